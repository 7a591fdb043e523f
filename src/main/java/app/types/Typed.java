package app.types;

import org.jetbrains.annotations.NotNull;

/**
 * Common supertype whose single method returns a non-null AttachmentPreview.
 */
public interface Typed {
    @NotNull
    AttachmentPreview getType();
}
