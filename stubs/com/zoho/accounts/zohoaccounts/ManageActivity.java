// Stand-in for the accounts (sign-in) SDK's manage-accounts screen, which is not part of this
// program; the app only opens it.
package com.zoho.accounts.zohoaccounts;

import android.app.Activity;

public class ManageActivity extends Activity {
}
