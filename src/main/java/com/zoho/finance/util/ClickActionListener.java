/*
 * Click listener whose variant is fixed by the constructor used. For a custom field on a creation
 * screen, it sends an attachment action with the field's id and position to the screen's
 * custom-field coupler. For an address list, it reports the id of the address at the clicked
 * position to the adapter's selection handler and then closes the popup.
 */
package com.zoho.finance.util;

import android.view.View;
import android.widget.PopupWindow;

import com.zoho.finance.model.customfields.CustomField;
import com.zoho.invoice.address.dataclass.AddressCache;

import address.list.AddressListAdapter;
import address.list.AddressSelectionHandler;

import java.util.List;

public final class ClickActionListener implements View.OnClickListener {
    public final int variant;
    public final Object first;
    public final Object second;
    public final int position;

    /**
     * Variant 0: first holds the custom field, second the screen, and position is passed on with
     * the action.
     */
    public ClickActionListener(CustomField customField, CreationScreenComposables creationScreenComposables, int i) {
        this.variant = 0;
        this.first = customField;
        this.second = creationScreenComposables;
        this.position = i;
    }

    /**
     * Variant 1: first holds the adapter, second the popup window closed after the selection.
     */
    public ClickActionListener(AddressListAdapter addressListAdapter, int i, PopupWindow popupWindow) {
        this.variant = 1;
        this.first = addressListAdapter;
        this.position = i;
        this.second = popupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        List<AddressCache> addresses;
        AddressCache addressCache;
        switch (this.variant) {
            case 0:
                CustomField customField = (CustomField) this.first;
                CreationScreenComposables creationScreenComposables = (CreationScreenComposables) this.second;
                String customfield_id = customField.getCustomfield_id();
                // A field without an id is ignored, and no attachment action is sent.
                if (customfield_id != null) {
                    creationScreenComposables.getMCustomFieldCoupler().onAttachmentAction(this.position, customfield_id);
                    break;
                }
                break;
            default:
                AddressListAdapter addressListAdapter = (AddressListAdapter) this.first;
                AddressSelectionHandler addressSelectionHandler = addressListAdapter.listener;
                String addressId = null;
                // A null list or a null entry gives a null id, which is still passed to the
                // handler; a position outside the list makes List.get throw
                // IndexOutOfBoundsException.
                if ((addresses = addressListAdapter.addresses) != null && (addressCache = addresses.get(this.position)) != null) {
                    addressId = addressCache.getAddressId();
                }
                // The handler is told before the popup is dismissed, so it runs while the popup is
                // still showing.
                addressSelectionHandler.onAddressSelected(addressId);
                ((PopupWindow) this.second).dismiss();
                break;
        }
    }
}
