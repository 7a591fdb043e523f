/*
 * Function object that styles the save buttons for edit or create mode. In edit mode the
 * save-and-new button is removed from the layout and the save button gets a theme color background
 * with white text. Otherwise both buttons show, with a light blue background and blue text.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.zoho.erp.manufacturing.R

internal class SaveButtonViewsReference(
    private val fragment: ExpenseLineItemFragment
) : (Boolean) -> Unit {
    override fun invoke(isEdit: Boolean) {
        // Nothing changes while the fragment's binding is null.
        fragment.binding?.let { binding ->
            binding.saveAndNewButton.visibility = if (isEdit) View.GONE else View.VISIBLE
            val button = binding.saveButton
            // Each branch builds a pair, background color first and text color second.
            val (backgroundColor, textColor) =
                if (isEdit) {
                    val typedValue = TypedValue()
                    // References are followed, and the resolved data field is then used as the
                    // background color.
                    button.context.theme.resolveAttribute(R.attr.actionButtonColor, typedValue, true)
                    typedValue.data to ContextCompat.getColor(
                        button.context,
                        R.color.white
                    )
                } else {
                    ContextCompat.getColor(
                        button.context,
                        R.color.zb_primary_light_blue
                    ) to ContextCompat.getColor(button.context, R.color.blue)
                }
            // The background is set as a tint with a single color state list, not as a new
            // drawable.
            button.backgroundTintList = ColorStateList.valueOf(backgroundColor)
            button.setTextColor(textColor)
        }
    }
}
