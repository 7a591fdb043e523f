package ui

import android.content.Context
import android.widget.Toast

/** A message for the user, shown briefly over the screen. */
sealed class UiMessage {
    abstract fun text(context: Context): String

    data class Text(val text: String) : UiMessage() {
        override fun text(context: Context) = text
    }

    fun displaySnackMsg(context: Context) = Toast.makeText(context, text(context), Toast.LENGTH_SHORT).show()
}
