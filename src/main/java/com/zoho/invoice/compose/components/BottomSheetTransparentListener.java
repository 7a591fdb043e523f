/*
 * Once the dialog is shown, looks up its design_bottom_sheet view and gives that view a
 * transparent background resource.
 */
package com.zoho.invoice.compose.components;

import android.content.DialogInterface;
import android.view.View;

import com.zoho.erp.manufacturing.R;

public final class BottomSheetTransparentListener implements DialogInterface.OnShowListener {
	public final com.google.android.material.bottomsheet.BottomSheetDialog $bottomSheetDialog;

	public BottomSheetTransparentListener(com.google.android.material.bottomsheet.BottomSheetDialog bVar) {
		this.$bottomSheetDialog = bVar;
	}

	@Override
	public final void onShow(DialogInterface dialogInterface) {
		View findViewById = this.$bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
		// findViewById returns null when the dialog has no view with that id, and then the
		// background is left as it is.
		if (findViewById != null) {
			findViewById.setBackgroundResource(android.R.color.transparent);
		}
	}
}
