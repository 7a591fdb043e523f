package jd

import android.content.Context
import com.zoho.erp.manufacturing.R

/** The messages of the custom field form's checks. */
object CustomFieldStateOwner {
    /** A mandatory field left empty: "<label> cannot be empty." */
    @JvmStatic
    fun validationMessage(params: FieldValidationParams, context: Context): String =
        context.getString(R.string.zohoinvoice_android_mandatory_empty_warning, params.label)
}
