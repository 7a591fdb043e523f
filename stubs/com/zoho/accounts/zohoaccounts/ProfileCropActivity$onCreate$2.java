// Stand-in for the accounts (sign-in) SDK's photo-load callback of its profile crop screen, which
// is not part of this program: the loaded photo goes into the crop view, a failed load closes the
// screen.
package com.zoho.accounts.zohoaccounts;

import android.graphics.Bitmap;

import com.zoho.accounts.zohoutil.coillib.ImageErrorCodes;

public class ProfileCropActivity$onCreate$2 {
    private final ProfileCropActivity activity;
    private final PhotoCropView cropView;

    public ProfileCropActivity$onCreate$2(ProfileCropActivity activity, PhotoCropView cropView) {
        this.activity = activity;
        this.cropView = cropView;
    }

    public void a(Bitmap bitmap) {
        cropView.setBitmap(bitmap);
    }

    public void b(ImageErrorCodes error) {
        activity.finish();
    }
}
