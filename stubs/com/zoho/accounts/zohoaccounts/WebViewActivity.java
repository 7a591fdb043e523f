// Stand-in (stubs/): the accounts (sign-in) SDK's web view screen, which is not part of this
// program; the app's merged click listener (ClickActionListener, case 0) closes it. No sign-in page
// is shown here.
package com.zoho.accounts.zohoaccounts;

import android.app.Activity;

public class WebViewActivity extends Activity {
}
