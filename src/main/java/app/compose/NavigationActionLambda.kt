/*
 * Implements a no-argument action whose body is chosen by arity, and each body returns Unit. Arity
 * 0 sends a FieldReset for the field string in second to the callback in first. Arity 1 runs a
 * menu's click handler and then the item's handler. Arity 2 stores a pending action from l1_2 on a
 * bottom sheet state and hides the sheet. Arity 3 asks an AttachmentPreviewer for access with an
 * action from e0_2. Any other arity passes a domain type to a callback.
 */
package app.compose

import androidx.compose.animation.core.e0_2
import androidx.compose.foundation.layout.l1_2
import attachment2.AttachmentPreviewer
import com.zoho.finance.core.ui.components.ActionItem
import com.zoho.finance.core.ui.components.ActionMenu
import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailViewModel
import com.zoho.finance.module.renbelio.details.viewmodel.RenbeLioDetailViewModel
import com.zoho.modules.settings.senderEmailPreference.model.SenderEmailPreferenceDomainType
import components.BottomSheetState2
import components.SheetValue
import customfields.event.CustomFieldEvent

class NavigationActionLambda(
    // Selects which body invoke runs.
    val arity: Int,
    val first: Any?,
    val second: Any?,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (arity) {
            0 -> {
                (first as ((CustomFieldEvent.FieldReset) -> Unit)).invoke(
                    CustomFieldEvent.FieldReset(
                        second as String,
                        null,
                        null
                    )
                )
                return Unit
            }

            1 -> {
                (first as ActionMenu).onItemClick.invoke()
                (second as ActionItem).onClick.invoke()
                return Unit
            }

            2 -> {
                (first as BottomSheetState2).pendingAction = l1_2(
                    second as CustomModuleDetailViewModel,
                    7
                )
                (first as BottomSheetState2).sheetValue.value = SheetValue.Hidden
                return Unit
            }

            3 -> {
                (first as AttachmentPreviewer).ensureAccess(
                    e0_2(
                        second as RenbeLioDetailViewModel,
                        11
                    )
                )
                return Unit
            }

            else -> {
                (first as ((SenderEmailPreferenceDomainType) -> Unit)).invoke(second as SenderEmailPreferenceDomainType)
                return Unit
            }

        }
    }

}
