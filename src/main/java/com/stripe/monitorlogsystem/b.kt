package com.stripe.monitorlogsystem

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.core.net.toUri

// Merged one-argument lambdas; id picks the body. Case 2, the currency list's caution note tap
// (CurrencyTextTapHandler), is the one built: the tapped link of the note opens in a browser, as
// CurrencyListContent2 does it in source form.
class b(
    private val layoutResult: MutableState<TextLayoutResult?>,
    private val text: AnnotatedString,
    private val id: Int,
    private val context: Context,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        val layout = layoutResult.value ?: return
        val position = layout.getOffsetForPosition(offset)
        text.getStringAnnotations("central_bank_of_gcc_hyper_link", position, position).firstOrNull()?.let {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, it.item.toUri()))
            } catch (e: ActivityNotFoundException) {
                // No app can open this link; the tap is ignored.
            }
        }
    }
}
