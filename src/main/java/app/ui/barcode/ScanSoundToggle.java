/*
 * Click handler that flips the captured sound setting, records an analytics event with the new
 * value, and then hands that value to the callback.
 */
package app.ui.barcode;

import com.zoho.finance.util.AppticsTrackingHelper;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScanSoundToggle implements Function0 {
    public final boolean $enabled;
    public final Function1 $onToggled;

    public ScanSoundToggle(boolean enabled, Function1 onToggled) {
        this.$enabled = enabled;
        this.$onToggled = onToggled;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The negated value goes both ways: when enabled is true, the event property is the string
        // false and the callback receives false.
        Boolean boxBoolean = Boolean.valueOf(!this.$enabled);
        HashMap map = new HashMap();
        map.put("scan_sound_preference", String.valueOf(boxBoolean));
        AppticsTrackingHelper.trackEventWithProperties("enable_scan_sound", "barcode_scan", map);
        this.$onToggled.invoke(boxBoolean);
        return Unit.INSTANCE;
    }
}
