// Stand-in for the accounts (sign-in) SDK's profile photo crop screen, which is not part of this
// program; the app only finishes it with its result.
package com.zoho.accounts.zohoaccounts;

import android.app.Activity;

public class ProfileCropActivity extends Activity {
}
