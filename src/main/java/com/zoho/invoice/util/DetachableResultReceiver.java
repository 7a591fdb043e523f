/*
 * ResultReceiver that passes results to a replaceable callback; when no callback is set, results
 * are logged and dropped rather than queued.
 */
package com.zoho.invoice.util;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Log;

public class DetachableResultReceiver extends ResultReceiver {
    /**
     * Assigning null detaches the listener; results that arrive while it is null are lost and
     * never replayed.
     */
    public OnResultListener callback;

    public interface OnResultListener {
        void onReceiveResult(int i, Bundle bundle);
    }

    public DetachableResultReceiver(Handler handler) {
        super(handler);
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        OnResultListener listener = this.callback;
        if (listener != null) {
            listener.onReceiveResult(resultCode, resultData);
            return;
        }
        Log.w("DResultReceiver", "Dropping result on floor for code " + resultCode + ": " + resultData.toString());
    }
}
