/*
 * Confirms deletion of a custom field. On click it shows the activity's progress bar and sends a
 * delete request through the activity's API controller.
 */
package com.zoho.invoice.ui;

import android.content.DialogInterface;

import com.zoho.finance.clientapi.core.ApiRequestSender;
import com.zoho.invoice.clientapi.core.ZIApiController;
import com.zoho.finance.model.customfields.CustomField;

public final class CustomFieldDeleteListener implements DialogInterface.OnClickListener {
    public final AddDataTypeCustomField activity;

    public CustomFieldDeleteListener(AddDataTypeCustomField addDataTypeCustomField) {
        this.activity = addDataTypeCustomField;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String fieldName;
        AddDataTypeCustomField addDataTypeCustomField = this.activity;
        // The progress bar is shown before the request is sent, so it is visible for the whole
        // call.
        addDataTypeCustomField.showProgressBar(true);
        ZIApiController apiController = addDataTypeCustomField.getApiController();
        CustomField customField = addDataTypeCustomField.customField;
        if (customField != null) {
            fieldName = customField.getCustomfield_id();
        } else {
            fieldName = null;
        }
        // The field id is the path argument. The query fragment is built by c_2.e from "&entity="
        // and the activity's entity, and the numeric codes are passed as they stand.
        ApiRequestSender.deleteWithDefaults(apiController, 280, String.valueOf(fieldName), androidx.browser.trusted.c_2.e("&entity=", addDataTypeCustomField.entity), null, null, null, 504);
    }
}
