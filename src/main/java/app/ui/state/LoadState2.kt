package app.ui.state

/**
 * Where the custom field creation form's loading stands: a request runs, or nothing is loading
 * (its content loaded is model.ContentState).
 */
abstract class LoadState2 {
    object LoadStateInProgress : LoadState2()

    object CustomFieldNone : LoadState2()
}
