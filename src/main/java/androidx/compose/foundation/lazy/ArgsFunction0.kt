/*
 * A no-argument function that holds three captured values and a case number. Its invoke casts the
 * values to the types that case needs and runs one action. Case 0 forwards all three values to
 * app.lambda.libraryLambda. Case 1 hides the keyboard, clears focus and opens the DECIMAL_PLACES
 * bottom sheet. Any other case does the same keyboard and focus reset and then calls onRetry.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.lazy

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.zoho.invoice.modules.currency.kotlin.viewModel.BottomSheetType
import com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyCreationViewModel
import customfields.RetryHolder

/**
 * Which value sits in which slot depends on case: arg is the keyboard controller in case 1 but the
 * RetryHolder in the last branch.
 */
class ArgsFunction0(
    @JvmField val arg: Any?,
    @JvmField val arg2: Any?,
    @JvmField val case: Int,
    @JvmField val arg3: Any?,
) : () -> Any? {


    override fun invoke(): Any? {
        when (case) {
            0 -> {
                return app.lambda.libraryLambda(
                    "androidx.compose.foundation.lazy.LazyListItemProviderKt", "rememberLazyListItemProviderLambda\$lambda\$0\$1",
                    arg as State<*>,
                    arg2 as LazyListState,
                    arg3 as LazyItemScopeImpl
                )
            }

            1 -> {
                val keyboardController = arg as SoftwareKeyboardController?
                val focusManager = arg2 as FocusManager
                val uiState = arg3 as CurrencyCreationViewModel
                // The controller may be null, and then hiding is skipped while focus is still
                // cleared.
                keyboardController?.hide()
                focusManager.clearFocus()
                uiState.showBottomSheet(BottomSheetType.DECIMAL_PLACES)
                return Unit
            }
            else -> {
                val retryHolder = arg as RetryHolder
                val keyboardController = arg2 as SoftwareKeyboardController?
                val focusManager = arg3 as FocusManager
                // When isLocked is true, nothing runs and Unit is still returned.
                if (!retryHolder.isLocked) {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                    retryHolder.onRetry()
                }
                return Unit
            }
        }
    }
}
