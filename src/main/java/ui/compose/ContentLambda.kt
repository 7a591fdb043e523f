package ui.compose

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import com.stripe.android.model.CardBrand
import com.stripe.android.ui.core.elements.DefaultCardNumberController
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.MessageText
import components.BottomSheetTitle
import customfields.FieldValueHolder

/**
 * Decoration box of the comment field: shows a hint while the text is empty, then the inner text field.
 */
internal fun addCommentDecorationBox(editText: TextFieldValue): @Composable (innerTextField: @Composable () -> Unit) -> Unit =
    { innerTextField ->
        if (editText.text.isEmpty()) {
            // The hint is composed only while the text is empty, and before innerTextField, so the
            // field draws over it. innerTextField must still be called once on every pass, or the
            // editable field itself would not appear.
            BottomSheetTitle(
                text = "Add a comment...",
                modifier = Modifier.padding(top = dimensionResource(id = R.dimen.zf_size_2dp)),
                textAlign = TextAlign.Start,
                textColor = colorResource(id = R.color.zb_grey_60),
                fontSize = MaterialTheme.typography.bodyMedium.fontSize
            )
        }
        innerTextField()
    }

/**
 * Flow row content of the custom field aggregate creation section: the field's label.
 */
@OptIn(ExperimentalLayoutApi::class)
internal fun customFieldAggregateItem(customViewHolder: FieldValueHolder): @Composable FlowRowScope.() -> Unit =
    {
        MessageText(
            text = customViewHolder.labelText() ?: "",
            textAlign = TextAlign.Start,
            textColor = colorResource(id = R.color.zf_core_label_text_color)
        )
    }

/**
 * Forwards the card number, the available brands and the chosen brand to the controller.
 */
internal fun cardNumberBrandCallback(controller: DefaultCardNumberController): (String, List<CardBrand>, CardBrand) -> Any? =
    { number, brands, brand ->
        DefaultCardNumberController.k(controller, number, brands, brand)
    }
