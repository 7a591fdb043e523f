package com.zoho.invoice.modules.applock

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.base.BaseActivity

/**
 * Shown when the app lock must end the session: its only way on is signing out. The app lock
 * exempts it (ZIAppDelegate), so the lock screen never covers it.
 */
class AppLockForceLogoutActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.h9_message_screen)
        requireViewById<TextView>(R.id.h9_message).setText(R.string.h9_app_lock_logout_message)
        val action = requireViewById<Button>(R.id.h9_action)
        action.setText(R.string.h9_logout)
        action.visibility = View.VISIBLE
        action.setOnClickListener { logout() }
        // Back does not leave the screen: the session is over.
        registerBackPressCallback { }
    }
}
