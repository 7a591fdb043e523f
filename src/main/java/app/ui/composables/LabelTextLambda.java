/*
 * Draws the text label of one bottom bar item. The string is read from the item's labelRes and
 * shown in one of two captured colors, depending on whether the item is selected. The text size
 * comes from an sp dimension resource.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnit;

import com.zoho.finance.core.ui.components.MessageText;
import com.zoho.finance.core.ui.components.ResourceAccessorUtilKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelTextLambda implements Function2 {

    public final RenbeLioNavItem item;
    public final boolean isSelected;
    /**
     * Both colors are Compose color values packed in longs. selectedColor is used when isSelected
     * is true, and unselectedColor is used otherwise.
     */
    public final long selectedColor;
    public final long unselectedColor;

    public LabelTextLambda(RenbeLioNavItem item, boolean isSelected, long selectedColor, long unselectedColor) {
        this.item = item;
        this.isSelected = isSelected;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body is skipped when the low two changed bits are 2 and the composer can skip. The
        // trace start and end calls run only while tracing is on, and they come in pairs.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1379686392, intValue, -1, "com.zoho.finance.module.renbelio.common.ui.RenbeLioBottomBar.<anonymous>.<anonymous>.<anonymous> (RenbeLioBottomBar.kt:66)");
            }
            MessageText.text(StringResources_androidKt.stringResource(this.item.labelRes, composer, 0), null, null, this.isSelected ? this.selectedColor : this.unselectedColor, TextUnit.box_impl(ResourceAccessorUtilKt.spResource(composer, com.zoho.erp.manufacturing.R.dimen.zf_size_12sp)), 0, 0, 1, null, null, composer, 12582912, 870);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
