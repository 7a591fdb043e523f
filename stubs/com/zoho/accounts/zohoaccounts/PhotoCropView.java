// Stand-in for the accounts (sign-in) SDK's profile photo crop view, which is not part of this
// program: it holds the photo and the part of it that is kept.
package com.zoho.accounts.zohoaccounts;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.View;

public class PhotoCropView extends View {
    private Bitmap bitmap;
    private final RectF crop = new RectF();

    public PhotoCropView(Context context) {
        super(context);
    }

    /** Shows the photo, kept whole until the user crops it. */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        crop.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        invalidate();
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /** The kept part, in the photo's own pixels. */
    public RectF getImageCoordinates() {
        return new RectF(crop);
    }
}
