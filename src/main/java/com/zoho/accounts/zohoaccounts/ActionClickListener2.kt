/*
 * Serves as one click handler for several unrelated screens and picks the action by actionId. Each
 * branch casts target to the type that action expects, so a target that does not match its id
 * throws ClassCastException. Ids 0 to 6 each have their own action. Any other id finishes the
 * activity of an ExceptionListFragment.
 */
package com.zoho.accounts.zohoaccounts

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zoho.books.sdk.fundtransfer.VendorFundTransferActivity
import com.zoho.invoice.handler.common.AutocompleteFieldController
import com.zoho.invoice.modules.common.create.CreateTransactionActivity
import com.zoho.invoice.modules.common.create.LineItemActivity
import com.zoho.invoice.modules.common.details.email.EmailContactChooseActivity
import com.zoho.invoice.modules.common.list.ListFragment
import com.zoho.invoice.modules.common.list.ListMoreActionsFragment
import com.zoho.invoice.ui.CreateProjectActivity
import com.zoho.invoice.ui.MileageOptionsActivity
import bankaccount.CreateBankAccountFragment
import exception.list.ExceptionListFragment

class ActionClickListener2(val target: Any, val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                // The user!! assertion throws if the dialog has no user when the button is tapped.
                with(target as CloseAccountDialogFragment) {
                    WebSessionHandler.getInstance()
                        .openWebSession(requireContext(), user!!, accountId)
                }
            }

            1 -> {
                (target as AutocompleteFieldController).run {
                    // The controller's items is cast to CreateProjectActivity, which both builds
                    // the intent and starts it for a result. Nothing happens when host3 is null.
                    host3?.run {
                        val bundle = Bundle()
                        bundle.putString("entity", "customers")
                        bundle.putBoolean("is_from_transaction", true)
                        val intent = Intent(items as CreateProjectActivity, CreateTransactionActivity::class.java)
                        intent.putExtras(bundle)
                        (items as CreateProjectActivity).startActivityForResult(intent, 32)
                    }
                }
            }

            2 -> {
                (target as EmailContactChooseActivity).run {
                    val intent = Intent(this, LineItemActivity::class.java)
                    // The contact type picks the source: "email_contacts" maps to
                    // "from_transaction_email", "sms_contacts" maps to "from_transaction_details",
                    // and any other type sends an empty string.
                    val src = when (type) {
                        "email_contacts" -> {
                            "from_transaction_email"
                        }

                        "sms_contacts" -> {
                            "from_transaction_details"
                        }

                        else -> {
                            ""
                        }
                    }
                    intent.putExtra("contact_id", contactId)
                    intent.putExtra("is_add_contact_person", true)
                    intent.putExtra("src", src)
                    intent.putExtra("action", "add_edit_contact_person")
                    intent.putExtra("isCustomer", isCustomer)
                    // The intent goes through the activity's registered launcher, so the result
                    // arrives in that launcher's callback and not in onActivityResult.
                    contactSelectionLauncher.launch(intent)
                }
            }

            3 -> {
                (target as ListFragment).openNotificationSettings()
            }

            4 -> {
                (target as ListMoreActionsFragment).fetchTotalCount()
            }

            5 -> {
                (target as MileageOptionsActivity).promptMileageConfiguration()
            }

            6 -> {
                ((target as VendorFundTransferActivity).mPstr.editpageData)?.debitBankAccounts?.run {
                    // Without a spinner (binding or bankSpinner null), position 0 is used.
                    val bankAccount = this.get((target).binding?.bankSpinner?.selectedItemPosition ?: 0)
                    // A null entry at the chosen position opens no sheet.
                    if (bankAccount != null) {
                        val bundle = Bundle()
                        bundle.putSerializable("bankAccount", bankAccount)
                        val fragment = CreateBankAccountFragment()
                        fragment.arguments = bundle
                        // The selected account is passed as a serializable argument to a
                        // CreateBankAccountFragment shown as a dialog.
                        fragment.show(target.supportFragmentManager, "createBankAccountFragment")
                    }
                }
            }

            else -> {
                (target as ExceptionListFragment).mActivity.finish()
            }
        }
    }
}
