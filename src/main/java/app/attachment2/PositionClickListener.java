/*
 * Click listener that ignores the clicked view and forwards the position captured at construction
 * to the host's onAttachmentClick, so each row or button needs its own instance.
 */
package app.attachment2;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final int $position;
    public final AttachmentDialogHost this$0;

    public PositionClickListener(AttachmentDialogHost attachmentDialogHost, int pos) {
        this.this$0 = attachmentDialogHost;
        this.$position = pos;
    }

    public final void onClick(View view) {
        this.this$0.onAttachmentClick(this.$position);
    }
}
