/*
 * Routes each click to one of several screen actions chosen by actionId, casting target to the
 * type that action expects, so a mismatched pair throws ClassCastException only when the view is
 * clicked. Values 0 to 7 each have their own branch, and any other value falls through to the
 * payment-mode handler. The actions include forwarding to a fragment, going back, switching
 * organization, expanding a FAB menu, navigating with a formatted total, launching pickers and
 * saving gateway options. The listener keeps no state of its own beyond its two constructor
 * values, so each click reads the target's fields as they are at that moment.
 */
package com.stripe.cots.activity.screen.collection

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.children
import com.zoho.erp.manufacturing.R
import com.zoho.finance.clientapi.core.ApiRequestSender
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.invoice.util.InvoiceUtil
import app.expense.state.EditorState
import app.expense.state.getExpenseNavigator
import paymentmodes.PaymentModeBottomSheet
import com.google.android.material.transition.MaterialArcMotion
import com.google.android.material.transition.MaterialContainerTransform
import passcode.AppFlags
import java.util.HashMap

/**
 * Click listener shared by several screens; [actionId] selects the handler
 * and [target] is the screen it acts on.
 */
class CollectionClickDispatcher(
        val target: Any,
        val actionId: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionId) {
            0 -> (target as com.stripe.cots.activity.screen.collection.CollectionFragment).handleClick(v)
            1 -> {
                (target as com.zoho.finance.gps.activity.ZFMileageGPS).onBackPressed()
            }
            2 -> {
                (target as com.zoho.invoice.launcher.OtherAppOrganizationsActivity)
                        .showProgressBar(true)
                // The clicked view's tag must be an Int index into orgList, or the cast throws; a
                // null orgList sends an empty company ID instead.
                val position = v.getTag() as Int
                // The progress bar is shown before this request goes out, so it stays visible
                // while the selected organization's company ID is sent.
                ApiRequestSender.postWithDefaults(
                        target.apiController,
                        405,
                        target.orgList?.get(position)?.companyID ?: "",
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        508
                )
            }
            3 -> {
                val listFragment = target as com.zoho.invoice.modules.common.list.ListFragment
                // A non-empty FAB menu container means sub-FABs exist, so the click expands them;
                // with no children the FAB instead opens creation of the list's current entity.
                if ((listFragment.binding?.fabMenuContainer?.getChildCount() ?: 0) > 0) {
                    val activity = listFragment.mActivity
                    val binding = listFragment.binding
                    val parent = binding?.coordinatorLayout
                    val animList = ArrayList<android.animation.Animator>()
                    val fabLayout =
                            parent?.findViewById<android.widget.LinearLayout>(
                                    com.zoho.erp.manufacturing.R.id.sub_fab_layout
                            )
                    // The delay grows by 20 ms per row. With three rows in reversed order, the
                    // last child starts at 0 ms, the middle at 20 ms and the first at 40 ms. Each
                    // row's icon and label share the same delay.
                    var subFabAnimDelay = 0L
                    val children = fabLayout?.children
                    // Sub FABs are animated from the last child to the first
                    val revChildren = children?.toList()?.asReversed() ?: emptyList<View>()
                    for (view in revChildren) {
                        val subFab =
                                view.findViewById<View>(com.zoho.erp.manufacturing.R.id.sub_fab)

                        // Visibility is set before the animators run so their changes can be seen.
                        subFab?.visibility = View.VISIBLE
                        val fabVisibleAnimator =
                                AnimatorInflater.loadAnimator(
                                        activity,
                                        com.zoho.erp.manufacturing.R.animator.zb_show_fab_anim
                                )
                        fabVisibleAnimator.setTarget(subFab)
                        fabVisibleAnimator.startDelay = subFabAnimDelay
                        animList.add(fabVisibleAnimator)

                        val subFabLabel =
                                view.findViewById<View>(com.zoho.erp.manufacturing.R.id.module_name)

                        subFabLabel?.visibility = View.VISIBLE
                        val fabTextVisibleAnimator =
                                AnimatorInflater.loadAnimator(
                                        activity,
                                        com.zoho.erp.manufacturing.R.animator.zb_show_fab_text_anim
                                )
                        fabTextVisibleAnimator.setTarget(subFabLabel)
                        fabTextVisibleAnimator.startDelay = subFabAnimDelay
                        animList.add(fabTextVisibleAnimator)

                        subFabAnimDelay += 20
                    }
                    val overlay =
                            parent?.findViewById<View>(com.zoho.erp.manufacturing.R.id.fab_overlay)

                    // The overlay is made visible and then faded from fully transparent to opaque
                    // over 250 ms.
                    overlay?.setVisibility(View.VISIBLE)
                    val overlayAlphaAnimator =
                            ObjectAnimator.ofFloat(overlay, View.ALPHA, 0f, 1f).apply {
                                duration = 250
                            }
                    animList.add(overlayAlphaAnimator)

                    // playTogether starts every animator at once; the per-animator startDelay
                    // values alone create the stagger.
                    val animatorSet = AnimatorSet()
                    animatorSet.playTogether(animList)
                    animatorSet.start()
                    val fab = parent?.findViewById<View>(com.zoho.erp.manufacturing.R.id.fab)
                    val closeFab =
                            parent?.findViewById<View>(
                                    com.zoho.erp.manufacturing.R.id.close_fab
                            )
                    // beginDelayedTransition must run before the visibility changes so the
                    // container transform captures both states and morphs fab into close_fab along
                    // an arc. If either view is missing, the sub-FABs still animate but the main
                    // FAB is not swapped.
                    if (closeFab != null && parent != null) {
                        val transitionSet =
                                MaterialContainerTransform().apply {
                                    startView = fab
                                    endView = closeFab
                                    addTarget(closeFab)
                                    setPathMotion(MaterialArcMotion())
                                    duration = 250
                                    scrimColor = 0
                                }
                        androidx.transition.TransitionManager.beginDelayedTransition(
                                parent,
                                transitionSet
                        )
                        fab?.visibility = View.GONE
                        closeFab.visibility = View.VISIBLE
                    }
                    // The banner is updated only on the expand path, not when the create screen
                    // opens.
                    listFragment.updateGenAiBanner()
                } else {
                    listFragment.openCreateEntity(listFragment.mListPresenter.entity)
                }
            }
            4 -> {
                (target as com.google.android.material.bottomsheet.BottomSheetDialog).dismiss()
            }
            5 -> {
                val fragment = target as com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.ExpenseLineItemFragment
                val viewModel = fragment.viewModel
                // The line form's state keeps the lines' total as its calculation result, in the expense's currency.
                val totalAmount = viewModel.mutableState.value.calculationResult.totalAmount
                val transactionCurrrencyCode = viewModel.repository.currencyCode()
                // The next screen receives the raw currency code under "currency" and the already
                // formatted total string under "calcResult".
                fragment.getExpenseNavigator().showScreen(
                        EditorState.ExpenseListState.ExpenseItemsState.INSTANCE,
                        bundleOf(
                                "currency" to transactionCurrrencyCode,
                                "calcResult" to InvoiceUtil.formatAmount(viewModel.mutableState.value.currencyFormat, transactionCurrrencyCode, totalAmount)
                        )
                )
            }
            6 -> {
                val bottomSheet = target as com.zoho.invoice.settings.template.SignatureBottomSheet
                // Any previously held signature file is cleared first. If imagePickerLauncher is
                // null nothing is launched, but the event is still tracked.
                bottomSheet.viewModel.signatureFile = null
                val intent = Intent(bottomSheet.mActivity, com.zoho.invoice.settings.preferences.SignatureActivity::class.java)
                bottomSheet.imagePickerLauncher?.launch(intent)
                com.zoho.finance.util.AppticsTrackingHelper.trackEvent("launch_signature_activity", "template_customisation") }
            7 -> {
                val activity = target as com.zoho.finance.multipleattachment.ZFCameraViewManagerActivity
                val intent = android.content.Intent()
                intent.setType(
                        when (activity.getIntent().getStringExtra("file_type")) {
                            "image" -> "image/*"
                            "pdf" -> "application/pdf"
                            else -> "*/*"
                        }
                )
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                intent.putExtra(
                        Intent.EXTRA_MIME_TYPES,
                        arrayOf(
                                "image/*",
                                "application/msword",
                                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                                "application/zip",
                                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                                "application/pdf"
                        )
                )
                intent.setAction(Intent.ACTION_GET_CONTENT)
                // The chooser result is delivered back to this activity under request code 1.
                activity.startActivityForResult(
                        Intent.createChooser(
                                intent,
                                activity.getString(
                                        com.zoho.erp.manufacturing.R.string.expense_receipt_pick_from
                                )
                        ),
                        1
                )
                // The toast shows the remaining capacity: with maxDocCount 5 and 2 attachments it
                // reports 3.
                if (activity.toastNeeded) {
                    Toast.makeText(
                                    activity,
                                    activity.getString(
                                            com.zoho.erp.manufacturing.R.string.zf_select_attachment_maximum,
                                            activity.maxDocCount - activity.attachments.size
                                    ),
                                    Toast.LENGTH_SHORT
                            )
                            .show()
                }
                // The external-launch callback and the pending-pick flag are set only when the app
                // delegate instance exists.
                BaseAppDelegate.instance?.let {
                    it.onExternalAppLaunched()
                    AppFlags.hasPendingPick = true
                }
            }
            else -> {
                val b = target as PaymentModeBottomSheet
                // Saving is blocked only when UPI is the sole checked mode. For example, card off,
                // bank off and UPI on shows the dialog and returns. Any card or bank selection
                // proceeds. A null binding reads every box as unchecked, so the condition is false
                // and it proceeds.
                if (!(b.binding?.cardCheckBox?.isChecked ?: false) &&
                                !(b.binding?.bankCheckBox?.isChecked ?: false) &&
                                (b.binding?.upiCheckBox?.isChecked ?: false)
                ) {
                    val context = b.requireActivity()
                    val builder =
                            AlertDialog.Builder(context)
                                    .setMessage(
                                            b.getString(
                                                    R.string.zb_choose_payment_modes
                                            )
                                                    ?: ""
                                    )

                    val dialog = builder.create()
                    androidx.appcompat.app.d.g(
                            dialog,
                            DialogInterface.BUTTON_POSITIVE,
                            context.getString(
                                    R.string.zohoinvoice_android_common_ok
                            )
                    )

                    // A BadTokenException from a window that is already gone is swallowed, and the
                    // early return still prevents saving.
                    try {
                        dialog.show()
                    } catch (e: WindowManager.BadTokenException) {
                        // The activity can no longer show a dialog
                    }
                    return
                }
                // Each flag is true only when the binding exists and its checkbox is checked, so a
                // null binding turns every mode off.
                b.presenter?.gatewayOptions?.isBankEnabled =
                        b.binding != null && b.binding?.bankCheckBox?.isChecked() ?: false
                b.presenter?.gatewayOptions?.isCardEnabled =
                        b.binding != null && b.binding?.cardCheckBox?.isChecked() ?: false
                b.presenter?.gatewayOptions?.isUpiEnabled =
                        b.binding != null && b.binding?.upiCheckBox?.isChecked() ?: false
                // With no presenter, neither the flags nor the request are applied. Otherwise
                // loading is shown, and the options are serialized to JSON under the "json"
                // parameter and sent with a PUT to the given path.
                b.presenter?.let { presenter ->
                    presenter.mView?.showLoading(true)
                    val params = HashMap<String, Any?>()
                    params["json"] = presenter.gatewayOptions.toJson()
                    ApiRequestSender.putWithDefaults(
                            presenter.mAPIRequestController,
                            243,
                            null,
                            null,
                            null,
                            "stripe/advanced",
                            params,
                            null,
                            414
                    )
                }
            }
        }
    }
}
