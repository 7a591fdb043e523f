// Stand-in for the app-lock library's passcode settings screen, which is not part of this program:
// no passcode can be set in this build, so the screen closes at once and the lock stays off.
package com.zoho.applock;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class PasscodeSettingsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
