package app.trigger.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import com.google.gson.annotations.SerializedName

/** A custom button of a record's menu: its action name (the button's id), label and type ("link" opens a page). */
class ApprovalInfo(
    @SerializedName("custombutton_id")
    val name: String? = null,
    val label: String? = null,
    val type: String? = null,
    @SerializedName("is_hidden")
    val isHidden: Boolean = false,
    @SerializedName("is_disabled")
    val isDisabled: Boolean = false,
) {
    companion object {
        /** The action a custom button runs: its action name (empty when it has none). */
        @JvmStatic
        fun resolve(info: ApprovalInfo): String = info.name ?: ""
    }
}

/** One entry of a record's bottom bar or its more-options sheet (menuId names the action). */
class BottomAction(
    val label: String,
    val icon: Int,
    val iconTint: ColorFilter? = null,
    val trailingIcon: Int? = null,
    val trailingIconTint: ColorFilter? = null,
    val isDisabled: Boolean = false,
    val textColor: Color = Color.Unspecified,
    val menuId: String? = null,
    val onClick: () -> Unit = {},
)

/** The actions a record's bottom bar shows, and whether the record may be edited. */
class BottomActions(
    val primaryAction: BottomAction? = null,
    val secondaryAction: BottomAction? = null,
    val tertiaryAction: BottomAction? = null,
    val useSecondaryColor: Boolean = false,
    val canEdit: Boolean = true,
)
