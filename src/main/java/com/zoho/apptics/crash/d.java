/*
 * Dialog click listener that calls f() on the result of AppticsCrashTracker.INSTANCE.x() and then
 * DebugLogger.a, whatever button was pressed.
 */
package com.zoho.apptics.crash;

import android.content.DialogInterface;

import com.zoho.apptics.DebugLogger;

public final class d implements DialogInterface.OnClickListener{

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            AppticsCrashTracker.INSTANCE.x().f();
            DebugLogger.a(DebugLogger.a);
        }
    }
