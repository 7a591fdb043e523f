/*
 * Restart block for BarcodeComposables.TitledSection: it holds the volume text, three booleans and
 * four callbacks captured at first composition and replays them, in constructor order, with the
 * Composer handed to invoke.
 */
package app.ui.barcode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TitledSectionLambda implements Function2 {
    public final boolean $beepEnabled;
    public final int $$changed;
    public final boolean $enabled;
    public final Function0 $onClearMemory;
    public final Function1 $onSoundChanged;
    public final Function1 $onVibrationChanged;
    public final Function1 $onVolumeChanged;
    public final boolean $vibrationEnabled;
    public final String $volume;

    /**
     * All fields are final, so each restart replays exactly the values captured here.
     */
    public TitledSectionLambda(String volume, boolean enabled, boolean beepEnabled, boolean vibrationEnabled, Function1 onVolumeChanged, Function1 onSoundChanged, Function1 onVibrationChanged, Function0 onClearMemory, int changed) {
        this.$volume = volume;
        this.$enabled = enabled;
        this.$beepEnabled = beepEnabled;
        this.$vibrationEnabled = vibrationEnabled;
        this.$onVolumeChanged = onVolumeChanged;
        this.$onSoundChanged = onSoundChanged;
        this.$onVibrationChanged = onVibrationChanged;
        this.$onClearMemory = onClearMemory;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // Or-ing 1 sets the lowest bit, which marks the call as forced, and updateChangedFlags
        // rewrites the rest of the captured mask before it is passed on; the int given to invoke
        // takes no part.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        BarcodeComposables.TitledSection(this.$volume, this.$enabled, this.$beepEnabled, this.$vibrationEnabled, this.$onVolumeChanged, this.$onSoundChanged, this.$onVibrationChanged, this.$onClearMemory, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
