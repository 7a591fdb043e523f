/*
 * Content lambda for one contact status settings row. It passes a label from a string resource and
 * a fixed status colour to SettingsItem. When showOptions returns true, it also passes the option
 * at the current selected index. When its inputs are reported unchanged and skipping is allowed,
 * it only calls skipToGroupEnd.
 */
package com.zoho.modules.settings.preference.contacts.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.zoho.invoice.compose.components.SpacerComponents;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContactStatusComposable implements Function2 {
    public final int labelRes;
    public final Function0 showOptions;
    public final List options;
    public final MutableIntState selectedIndex;
    public final Function0 onSelected;

    public ContactStatusComposable(int labelRes, Function0 showOptions, List options, MutableIntState selectedIndex, Function0 onSelected) {
        this.labelRes = labelRes;
        this.showOptions = showOptions;
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.onSelected = onSelected;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        // (changed & 3) == 2 reports unchanged inputs. For example, changed 2 gives false and the
        // composer may skip, while 0, 1 or 3 makes the body run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Trace calls run only while a trace is recording, so the start and end checks must
            // stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1752232492, changed, -1, "com.zoho.modules.settings.preference.contacts.presentation.ContactPreferenceViewHandler.<anonymous> (ContactsPreferenceViewHandler.kt:132)");
            }
            String label = StringResources_androidKt.stringResource(labelRes, composer, 6);
            long colorResource = ColorResources_androidKt.colorResource(com.zoho.erp.manufacturing.R.color.zb_setting_status, composer, 0);
            String selectedOption;
            // The selected index is read only on this branch, so no read of selectedIndex happens
            // here while showOptions is false. showOptions must return a Boolean, and the index
            // must lie within options or get throws IndexOutOfBoundsException.
            if (((Boolean) showOptions.invoke()).booleanValue()) {
                int index = selectedIndex.getIntValue();
                selectedOption = (String) options.get(index);
            } else {
                selectedOption = null;
            }
            SpacerComponents.SettingsItem(null, colorResource, label, false, null, selectedOption, null, onSelected, composer, 0, 89);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
