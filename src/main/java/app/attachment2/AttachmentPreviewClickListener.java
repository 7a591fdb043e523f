/*
 * Opens a preview dialog for an attachment custom field when a view is clicked. It inflates the
 * preview layout from the host's activity and puts the field's formatted value in the name label.
 * It then builds an API URL for the file and passes it to CoilUtil along with the dialog view,
 * image view and download button. The download button calls back into the host with the stored
 * position through PositionClickListener. The close icon gets a DialogActionClickListener2 that
 * holds the built dialog.
 */
package app.attachment2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.compose.foundation.text.input.internal.selection.m;

import com.zoho.apptics.crash.AppticsNonFatals;
import com.zoho.erp.manufacturing.R;
import com.zoho.finance.common.BaseAppDelegate;
import com.zoho.finance.imageLoader.CoilUtil;
import com.zoho.finance.model.customfields.CustomField;
import com.zoho.invoice.handler.common.DialogActionClickListener2;
import com.zoho.invoice.util.APIUtil;

public final class AttachmentPreviewClickListener implements View.OnClickListener {
    public final AttachmentDialogHost this$0;
    public final CustomField $cfAttachment;
    public final int $cfUnitPosition;

    public AttachmentPreviewClickListener(AttachmentDialogHost attachmentDialogHost, CustomField customField, int pos) {
        this.this$0 = attachmentDialogHost;
        this.$cfAttachment = customField;
        this.$cfUnitPosition = pos;
    }

    public final void onClick(View view) {
        Activity activity = this.this$0.getActivity();
        View nameView = null;
        // Each view lookup runs only if the previous one is non-null, so with no activity every
        // view stays null and the dialog is still built with no content.
        LayoutInflater layoutInflater = activity != null ? activity.getLayoutInflater() : null;
        View dialogView = layoutInflater != null ? layoutInflater.inflate(R.layout.attachment_cf_preview, null) : null;
        ImageView imageView = dialogView != null ? (ImageView) dialogView.findViewById(R.id.attachment_cf_preview) : null;
        Button button = dialogView != null ? (Button) dialogView.findViewById(R.id.download) : null;
        CustomField customField = this.$cfAttachment;
        if (dialogView != null) {
            nameView = dialogView.findViewById(R.id.attachment_name);
        }
        TextView textView = (TextView) nameView;
        if (textView != null) {
            textView.setText(customField.getValue_formatted());
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this.this$0.context);
        builder.setView(dialogView);
        // Back presses and outside taps won't dismiss the dialog, so closing relies on the close
        // icon wired below.
        builder.setCancelable(false);
        try {
            // Temp files use the tempfiles endpoint with the field value as a file_id query
            // parameter, while other files pass the value as the documents path segment.
            String url = customField.is_temp_file() ? APIUtil.buildApiUrlWithDefaults(120, "tempfiles", "", "&file_id=" + customField.getValue(), null) : APIUtil.buildApiUrlWithDefaults(124, "documents", customField.getValue(), null, null);
            CoilUtil.INSTANCE.loadImage(imageView, new m(url, dialogView, imageView, button, 1));
        }
        catch(Exception e) {
            BaseAppDelegate appDelegate = BaseAppDelegate.instance;
            // The exception is swallowed in every case and is reported only when a delegate
            // instance exists and Apptics is enabled.
            if((appDelegate != null ? appDelegate : null) != null) {
                if(appDelegate.isAppticsEnabled()) {
                    AppticsNonFatals.a(e, null);
                }
            }
        }
        if(button != null) {
            button.setOnClickListener(new PositionClickListener(this.this$0, this.$cfUnitPosition));
        }
        AlertDialog dialog = builder.create();
        if(dialogView != null) {
            ImageView closeButton = (ImageView)dialogView.findViewById(R.id.close_attachment_cf);
            if(closeButton != null) {
                closeButton.setOnClickListener(new DialogActionClickListener2(dialog, 6));
            }
        }
        // show() throws BadTokenException when the activity's window token is no longer valid, for
        // example after the activity has finished, and the preview is then silently dropped.
        try {
            dialog.show();
        }
        catch(WindowManager.BadTokenException e) {
        }
    }
}
