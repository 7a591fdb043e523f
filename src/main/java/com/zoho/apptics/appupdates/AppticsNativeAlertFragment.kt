/*
 * Shows an update prompt as an alert dialog built from the AppticsAppUpdateAlertData passed in the
 * "updateData" argument. The h field picks the buttons and whether the dialog can be cancelled:
 * "2" adds a remind-later button, "1" adds remind-later and ignore buttons, and "3" or "2" makes
 * the dialog non-cancelable. Cancelling records an ignore through the same j and n calls used by
 * the ignore branch of FragmentClickListener. After the dialog is shown, onResume replaces the
 * positive button's listener.
 */
package com.zoho.apptics.appupdates

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class AppticsNativeAlertFragment : DialogFragment() {

    /**
     * Evaluated once, on first access; requireArguments throws if no arguments were set, and !!
     * throws if "updateData" is absent.
     */
    val updateDataLazy: Lazy<AppticsAppUpdateAlertData> = lazy {
        requireArguments().getParcelable<AppticsAppUpdateAlertData>("updateData")!!
    }

    inline val updateData: AppticsAppUpdateAlertData
        get() = updateDataLazy.value

    /**
     * Reached only while the dialog is cancelable, so never when h is "2" or "3".
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        AppticsInAppUpdates.j()
        AppticsInAppUpdates.n(
            updateData.a,
            AppticsInAppUpdates.AppticsInAppUpdateStats.IGNORE_CLICKED
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // When the Material builder cannot be loaded at runtime, the plain AppCompat builder is used
        // instead.
        val builder = try {
            MaterialAlertDialogBuilder(requireActivity())
        } catch (e: NoClassDefFoundError) {
            AlertDialog.Builder(requireActivity())
        }
        val alertDialogBuilder = builder.setTitle(updateData.c)
            .setMessage(updateData.d)
            .setPositiveButton(
                updateData.f,
                AppticsAlertButtonListener(this, 0)
            )
        // Any h other than "1" or "2" leaves only the positive button.
        if (updateData.h == "2") {
            alertDialogBuilder.setNegativeButton(
                updateData.e,
                AppticsRemindLaterListener(this)
            )
        } else if (updateData.h == "1") {
            alertDialogBuilder.setNegativeButton(updateData.e, AppticsRemindLaterListener(this))
            alertDialogBuilder.setNeutralButton(updateData.g, AppticsIgnoreListener(this))
        }
        if (updateData.h == "3" || updateData.h == "2") {
            this.isCancelable = false
        }
        return alertDialogBuilder.create()
    }

    override fun onResume() {
        super.onResume()
        // An AlertDialog's buttons exist only once it is shown. Setting the button's click
        // listener directly replaces the builder's AppticsAlertButtonListener and the dialog's
        // built-in dismiss-on-click.
        val dialog = dialog as AlertDialog?
        if (dialog != null) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setOnClickListener(
                AppticsViewClickListener(0, this, dialog)
            )
        }
    }
}
