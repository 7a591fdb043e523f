/*
 * Builds a sort bottom sheet in Jetpack Compose: a scrollable list of sort options, an info hint,
 * and a footer that summarises the current choice next to a Sort button. Two MutableState holders
 * carry the selected sort id and order. The footer looks up the matching SortOption by id and
 * formats its order text through SortLabelFormatter. The two callbacks are handed to the button's
 * remembered click handler, and the footer title and button take their colour from the theme
 * attribute actionButtonColor.
 */
package sortsheet

import android.content.Context
import android.util.TypedValue
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.input.internal.selection.p
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.AppButton
import com.zoho.finance.core.ui.components.AppDivider
import com.zoho.finance.core.ui.components.AppIcon
import com.zoho.finance.core.ui.components.AppLabelText
import com.zoho.finance.core.ui.components.AppText
import com.zoho.finance.core.ui.components.VerticalSpacer
import com.zoho.finance.core.ui.components.fontDimensionResource

/**
 * Only the values of selectedSort and selectedOrder are read during composition, and reading them
 * inside invoke subscribes it, so a write to either state from anywhere refreshes the footer
 * summary.
 */
class SortBottomSheetContent(
    private val items: List<SortOption>,
    private val selectedSort: MutableState<String>,
    private val selectedOrder: MutableState<String>,
    private val context: Context,
    private val onSortChanged: (String, String) -> Unit,
    private val onDismiss: () -> Unit
) {

    /**
     * Because invoke is an operator, another composable emits this sheet by calling the instance
     * like a function, for example content().
     */
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {
            // weight(1f, false) caps the list area at the height left over after the hint, divider
            // and footer, yet lets it shrink to its content when there are few options, which
            // keeps the footer in view when options overflow.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f, false)
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.zf_core_10dp),
                        vertical = dimensionResource(id = R.dimen.zf_core_15dp)
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The inner weight gives the LazyColumn a bounded maximum height, which a lazy
                // list needs inside a vertical Column; rows past that height scroll.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f, false)
                ) {
                    // The list rows are built by the shared lambda class p.
                    p(items, selectedSort, 5, selectedOrder).invoke(this)
                }
            }

            // Modifier order matters here: padding before background acts as a margin and padding
            // after it as inner spacing, so the tinted box sits 20dp in from each side (12 + 8)
            // and 8dp from top and bottom, while its content is inset 12dp vertically, 10dp at the
            // start and 15dp at the end.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(id = R.dimen.zf_core_12dp))
                    .padding(all = dimensionResource(id = R.dimen.zf_core_8dp))
                    .background(colorResource(id = R.color.zf_core_sort_info_bg))
                    .padding(vertical = dimensionResource(id = R.dimen.zf_core_12dp))
                    .padding(
                        start = dimensionResource(id = R.dimen.zf_core_10dp),
                        end = dimensionResource(id = R.dimen.zf_core_15dp)
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AppIcon(
                    drawableRes = R.drawable.ic_zf_info_rounded,
                    contentDescription = stringResource(id = R.string.zf_core_info),
                    modifier = Modifier.padding(end = dimensionResource(id = R.dimen.zf_core_5dp)),
                )

                AppText(
                    text = stringResource(id = R.string.zf_core_sort_info_hint),
                    textAlign = TextAlign.Start,
                    color = colorResource(id = R.color.zf_core_secondary_text)
                )
            }

            VerticalSpacer(height = R.dimen.zf_core_10dp)
            AppDivider(
                thickness = dimensionResource(id = R.dimen.dp1),
                color = colorResource(id = R.color.zf_core_divider_bg)
            )

            // With resolveRefs set to true, resolveAttribute follows actionButtonColor through
            // theme references, so resourceId names a colour resource that colorResource loads for
            // the footer title.
            val typedValue = TypedValue()
            context.theme.resolveAttribute(R.attr.actionButtonColor, typedValue, true)

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(id = R.color.zf_core_white))
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.zf_core_15dp),
                        vertical = dimensionResource(id = R.dimen.zf_core_8dp)
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives this summary column whatever width remains after the Sort
                // button is measured, so a long label wraps here instead of squeezing the button.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = dimensionResource(id = R.dimen.zf_core_10dp)),
                    verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.zf_core_3dp)),
                    horizontalAlignment = Alignment.Start
                ) {
                    AppText(
                        text = stringResource(id = R.string.zf_core_sort_selected),
                        color = colorResource(typedValue.resourceId),
                        fontSize = fontDimensionResource(id = R.dimen.zf_core_text_15sp)
                    )

                    // find returns the first option whose id equals the stored sort id; with no
                    // match it is null, so the label shows an empty string and the formatter
                    // receives a null order.
                    val selectedItem = items.find { it.id == selectedSort.value }

                    // FlowRow moves the order text to the next line when it no longer fits beside
                    // the label; on one line the two sit 8dp apart (5dp spacing plus 3dp start
                    // padding).
                    FlowRow(
                        verticalArrangement = Arrangement.Center,
                        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.zf_core_5dp))
                    ) {
                        AppLabelText(
                            text = selectedItem?.label ?: "",
                            textAlign = TextAlign.Start
                        )
                        // The formatter receives the stored sort id, the stored order and the
                        // matched option's own order, and its result is shown in parentheses.
                        AppText(
                            text = "(${
                                SortLabelFormatter.sortOrderLabel(
                                    selectedSort.value,
                                    selectedOrder.value,
                                    selectedItem?.order
                                )
                            })",
                            modifier = Modifier.padding(start = dimensionResource(id = R.dimen.zf_core_3dp)),
                            textAlign = TextAlign.Start,
                        )
                    }
                }


                val typedValue1 = TypedValue()
                // The same theme attribute is resolved again here to colour the Sort button's
                // background.
                context.theme.resolveAttribute(R.attr.actionButtonColor, typedValue1, true)
                AppButton(
                    text = stringResource(id = R.string.zf_core_sort),
                    modifier = Modifier.padding(all = dimensionResource(id = R.dimen.zf_core_10dp)),
                    backgroundColor = colorResource(typedValue1.resourceId),
                    contentColor = colorResource(id = R.color.zf_core_white),
                    paddingValues = PaddingValues(
                        horizontal = dimensionResource(id = R.dimen.zf_core_50dp),
                        vertical = dimensionResource(id = R.dimen.zf_core_13dp)
                    ),
                    fontSize = fontDimensionResource(id = R.dimen.zf_size_16sp),
                    onClick = remember(onSortChanged, onDismiss) {
                        // remember keyed on both callbacks keeps one click handler across
                        // recompositions and builds a new BaseSpinnerFragment only when
                        // onSortChanged or onDismiss changes; the two state holders are passed in
                        // but are not keys.
                        BaseSpinnerFragment(onSortChanged, onDismiss, selectedSort, selectedOrder)
                    }
                )
            }
        }
    }
}
