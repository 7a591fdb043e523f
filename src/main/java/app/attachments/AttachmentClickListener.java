/*
 * Handles a click on a dialog button for the selected attachment, reading the fragment's listener,
 * attachment list and selected position at the moment of the click. In notify-only mode it only
 * reports the position and that attachment's document ID to the listener. Otherwise it reports the
 * position with an empty string, then passes the document ID to the fragment's handleDocument.
 */
package app.attachments;

import android.content.DialogInterface;

import com.zoho.finance.model.AttachmentDetails;

import java.util.ArrayList;

public final class AttachmentClickListener implements DialogInterface.OnClickListener {
    public final AttachmentFragment owner;

    public AttachmentClickListener(AttachmentFragment attachmentFragment) {
        this.owner = attachmentFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AttachmentFragment attachmentFragment = this.owner;
        String str = null;
        // Both notify-only branches return, so handleDocument is never reached from here, and
        // nothing at all happens when no listener is set.
        if (attachmentFragment.notifyListenerOnly) {
            AttachmentListener attachmentListener = attachmentFragment.attachmentListener;
            if (attachmentListener != null) {
                ArrayList<AttachmentDetails> arrayList = attachmentFragment.attachmentList;
                if (arrayList != null) {
                    // The selected position must be a valid index, or ArrayList.get throws; a null
                    // list or a null entry leaves the ID null.
                    AttachmentDetails attachmentDetails = arrayList.get(attachmentFragment.getSelectedPosition());
                    if (attachmentDetails != null) {
                        str = attachmentDetails.getDocumentID();
                    }
                }
                attachmentListener.onErrorCode(attachmentFragment.getSelectedPosition(), str);
                return;
            }
            return;
        }
        AttachmentListener attachmentListener2 = attachmentFragment.attachmentListener;
        if (attachmentListener2 != null) {
            // The listener is told first, with an empty string in place of the ID, before the
            // document is handled.
            attachmentListener2.onErrorCode(attachmentFragment.getSelectedPosition(), "");
        }
        ArrayList<AttachmentDetails> arrayList2 = attachmentFragment.attachmentList;
        if (arrayList2 != null) {
            AttachmentDetails attachmentDetails2 = arrayList2.get(attachmentFragment.getSelectedPosition());
            if (attachmentDetails2 != null) {
                str = attachmentDetails2.getDocumentID();
            }
        }
        // handleDocument can receive null here when the list or the selected entry is null.
        attachmentFragment.handleDocument(str);
    }
}
