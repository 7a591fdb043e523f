/*
 * Provides a stateless set of attachment UI flags that always report read-only, not deletable and
 * not editable. Because the class has no fields, the one static instance can be shared by every
 * caller.
 */
package app.compose.lambdas;

import androidx.compose.runtime.internal.StabilityInferred;

import com.finance.attachments.ui.AttachmentsUiFlags;

import org.jetbrains.annotations.NotNull;

/**
 * Attachment UI flags with editing and deletion turned off.
 */
@StabilityInferred(parameters = 1)
public final class DisabledAttachmentOptions implements AttachmentsUiFlags {
    @NotNull
    public static final DisabledAttachmentOptions instance = new DisabledAttachmentOptions();

    @Override
    public final boolean isDeletable() {
        return false;
    }

    @Override
    public final boolean isEditable() {
        return false;
    }

    @Override
    public final boolean isReadOnly() {
        // Read-only is true while both permission flags are false, so the three answers never
        // contradict each other.
        return true;
    }
}
