/*
 * Dialog cancel listener that runs the same two calls as the click listener in d, whenever the
 * dialog is cancelled.
 */
package com.zoho.apptics.crash;

import android.content.DialogInterface;

import com.zoho.apptics.DebugLogger;

public final class f implements DialogInterface.OnCancelListener{

        @Override
        public final void onCancel(DialogInterface dialog) {
            AppticsCrashTracker.INSTANCE.x().f();
            DebugLogger.a(DebugLogger.a);
        }
    }
