/*
 * Wraps VendorPortalViewModel.save as a no-argument function object bound to one view model
 * instance.
 */
package com.zoho.modules.settings.preference.vendorPortal.ui;

import com.zoho.modules.settings.preference.vendorPortal.data.viewmodel.VendorPortalViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** The bound reference viewModel::save that the screen's Save action (ZenmeRaSaveButtonLambda) remembers. */
final class ZenmeRaSettingsScreenKt$ZenmeRaSettingsScreen$5$1$1 extends FunctionReferenceImpl implements Function0 {
    ZenmeRaSettingsScreenKt$ZenmeRaSettingsScreen$5$1$1(VendorPortalViewModel viewModel) {
        // Arity 0, the bound receiver, and save's owner class, name and JVM descriptor are what
        // Kotlin reflection and reference equality read.
        super(0, viewModel, VendorPortalViewModel.class, "save", "save()V", 0);
    }

    @Override
    public final Object invoke() {
        ((VendorPortalViewModel) this.receiver).save();
        // save returns nothing, so the function's result is Unit.
        return Unit.INSTANCE;
    }
}
