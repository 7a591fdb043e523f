package app.trigger.model

/** The answer to a custom field's file upload under the name the form's attachment collector reads. */
typealias ValidationState = TempFileResponse
