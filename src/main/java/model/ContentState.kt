package model

import app.ui.state.LoadState2

/** The custom module form's content stands loaded. */
sealed class ContentState : LoadState2() {
    object Loaded : ContentState()
}
