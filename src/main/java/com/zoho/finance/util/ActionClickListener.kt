/*
 * Routes taps to one of several hosts, held untyped with an optional serializable argument, by an
 * action number fixed at construction. Action 0 hands a lookup value to a creation screen's custom
 * field coupler. Action 1 runs a contact's more-actions menu, and the tapped view's id picks the
 * menu action. Action 2 starts entity creation from a list, and any other number opens the entity
 * linked by a custom field. Each branch casts view and argument to its own types, so they must
 * match the action number or the cast throws.
 */
package com.zoho.finance.util

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.attachment2.AttachmentDialogHost
import com.zoho.finance.model.customfields.CustomField
import com.zoho.invoice.model.list.CustomersList
import com.zoho.invoice.modules.common.details.email.EmailTransactionActivity
import com.zoho.invoice.modules.common.list.ListFragment
import com.zoho.invoice.modules.common.list.MoreActionFragment
import app.constants.Constants
import java.io.Serializable

public class ActionClickListener : View.OnClickListener {

    private var view: Any? = null
    /**
     * A String for action 0, a contact for 1, a Triple for 2 and a CustomField for any other
     * number.
     */
    private var argument: Serializable? = null

    // Selects which host type and action this listener handles.
    private var actionId = 0

    // flags is ignored; this constructor always selects action 0.
    public constructor(view: CreationScreenComposables, argument: String?, flags: Int) {
        this.view = view
        this.argument = argument
    }

    public constructor(view: Any?, argument: Serializable?, actionId: Int) {
        this.view = view
        this.argument = argument
        this.actionId = actionId
    }

    override fun onClick(v: View?) {
        when (actionId) {

            // A null argument reaches the coupler as an empty string.
            0 -> {
                (view as CreationScreenComposables).mCustomFieldCoupler.onLookupSelected((argument as String?) ?: "")
            }

            1 -> {
                val fragment = view as MoreActionFragment
                // Only the email action uses this contact; the other menu actions read the
                // presenter's customer.
                val contact = argument as CustomersList?
                val contactId = contact?.contact_id
                val contactName = contact?.contact_name
                // v must be non-null, because its id picks the menu action; an id outside 0 to 3
                // does nothing.
                when (v!!.id) {
                    0 -> {
                        val intent = Intent(fragment.mActivity, EmailTransactionActivity::class.java)
                        intent.putExtra("entity", "customers")
                        intent.putExtra("entity_id", contactId)
                        intent.putExtra("contact_name", contactName)
                        fragment.startActivity(intent)
                    }
                    1 -> {
                        val parentFragmentManager = fragment.parentFragmentManager
                        // Any listener set on the parent fragment manager for '_list_fragment'
                        // gets this bundle, flagged as a contact statement request, before the
                        // menu is dismissed.
                        val bundle = Bundle()
                        bundle.putBoolean("contact_statement_fragment", true)
                        bundle.putSerializable(Constants.CONTACT_DETAILS, fragment.presenter?.customer)
                        parentFragmentManager.setFragmentResult("_list_fragment", bundle)
                        fragment.dismiss()
                    }
                    2 -> {
                        fragment.showLoading()
                        // Toggle the contact between active and inactive.
                        if (fragment.presenter?.customer?.status == "active") {
                            // Only a status of exactly 'active' sends 'inactive'; any other
                            // status, or a missing customer, sends 'active'. A missing contact id
                            // goes as an empty string, and loading is shown even when the
                            // presenter is null.
                            val presenter = fragment.presenter
                            if (presenter != null) {
                                val map = hashMapOf("status" to "inactive")
                                presenter.mAPIRequestController.postWithDefaults(
                                    442,
                                    presenter.customer?.contact_id ?: "", "",
                                    null, null, "inactive", params = map as HashMap<String, Any>
                                )
                            }
                        } else {
                            val presenter = fragment.presenter
                            if (presenter != null) {
                                val map = hashMapOf("status" to "active")
                                presenter.mAPIRequestController.postWithDefaults(
                                    442,
                                    presenter.customer?.contact_id ?: "", "",
                                    null, null, "active", params = map as HashMap<String, Any>
                                )
                            }
                        }
                    }
                    3 -> {
                        fragment.showLoading()
                        val presenter = fragment.presenter
                        if (presenter != null) {
                            // The map keeps a null contact id as null, while the id argument to
                            // deleteFrom falls back to an empty string.
                            val map = HashMap<String, Any?>()
                            map["entity_id"] = presenter.customer?.contact_id
                            map["entity"] = presenter.entityName
                            presenter.mAPIRequestController.deleteFrom(
                                "contacts", 420,
                                presenter.customer?.contact_id ?: "",
                                map as HashMap<String, Any>
                            )
                        }
                    }
                    else -> {
                        Bundle()
                    }
                }
            }

            2 -> {
                // Only the Triple's first item is used, as the entity to create.
                val argt = argument as Triple<String, Any, Any>
                (view as ListFragment).openCreateEntity(argt.first)
                (view as ListFragment).animateFabMenu(true)
            }

            else -> {
                val customField = argument as CustomField
                (view as AttachmentDialogHost).openEntityDetails(
                    AttachmentDialogHost.getModuleForEntity(customField.related_entity),
                    customField.value
                )
            }
        }
    }

}
