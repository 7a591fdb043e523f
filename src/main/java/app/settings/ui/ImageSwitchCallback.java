/*
 * Picasso load callback that switches between two image views, showing the loaded view on success
 * and the placeholder on error.
 */
package app.settings.ui;

import android.widget.ImageView;

public final class ImageSwitchCallback implements com.squareup.picasso.Callback {
    public final ImageView successView;
    public final ImageView placeholderView;

    public ImageSwitchCallback(ImageView successView, ImageView placeholderView) {
        this.successView = successView;
        this.placeholderView = placeholderView;
    }

    @Override // com.squareup.picasso.Callback
    public final void onError(Exception e) {
        // 8 is View.GONE and 0 is View.VISIBLE, so the hidden view also gives up its layout space
        // rather than just turning invisible.
        this.successView.setVisibility(8);
        this.placeholderView.setVisibility(0);
    }

    @Override // com.squareup.picasso.Callback
    public final void onSuccess() {
        this.successView.setVisibility(0);
        this.placeholderView.setVisibility(8);
    }
}
