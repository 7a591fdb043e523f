// Stand-in for the app-lock library's lock screen, which is not part of this program: the lock is
// always off in this build, so nothing opens it; opened anyway, it closes at once.
package com.zoho.applock;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class PasscodeLockActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
