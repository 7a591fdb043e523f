// Stand-in for the analytics SDK's remote configuration, which is not part of this program: there
// is no configuration server, so every key is answered with no value.
package com.zoho.apptics.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppticsRemoteConfig {
    private AppticsRemoteConfig() {
    }

    /** Hands the key's value to the callback: none, here. */
    public static void d(String key, Function1<? super String, Unit> callback) {
        callback.invoke(null);
    }
}
