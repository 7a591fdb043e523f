/*
 * Picasso load callback that styles the ImageView's parent frame by outcome: a border drawable on
 * success and no background on failure. The parent must be a FrameLayout; any other parent, or
 * none, leaves things unchanged.
 */
package com.zoho.invoice.util;

import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.zoho.erp.manufacturing.R;

public final class ImageLoadListener implements com.squareup.picasso.Callback {
    public final ImageView imageView;

    public ImageLoadListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void onError(Exception e) {
        ViewParent parent = this.imageView.getParent();
        FrameLayout frameLayout = parent instanceof FrameLayout ? (FrameLayout) parent : null;
        if (frameLayout != null) {
            // Clearing the background on error also removes any border left from an earlier
            // successful load into the same view.
            frameLayout.setBackground(null);
        }
    }

    @Override
    public final void onSuccess() {
        ViewParent parent = this.imageView.getParent();
        FrameLayout frameLayout = parent instanceof FrameLayout ? (FrameLayout) parent : null;
        if (frameLayout != null) {
            frameLayout.setBackground(ContextCompat.getDrawable(this.imageView.getContext(), R.drawable.zb_image_border));
        }
    }
}
