/*
 * Holds the user's permission flags for one module as Gson reads them from JSON, plus a list of
 * finer permissions for parts of the module. Nearly every flag is a primitive boolean, so an
 * absent key reads as false and a missing permission looks the same as a denied one.
 * vendor_bank_account is the one boxed Boolean and reads null instead. The flags are stored
 * independently, and nothing here derives can_view or any other flag from full_access.
 */
package com.zoho.invoice.model.organization;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/** What the user may do in one module. */
public class EntityPermissions implements Serializable {
    /**
     * full_access is one flag beside the others. A caller that wants it to imply the rest must
     * combine them itself.
     */
    @SerializedName("full_access")
    public boolean full_access;
    @SerializedName("can_create")
    public boolean can_create;
    @SerializedName("can_edit")
    public boolean can_edit;
    @SerializedName("can_view")
    public boolean can_view;
    @SerializedName("can_delete")
    public boolean can_delete;
    @SerializedName("can_approve")
    public boolean can_approve;
    @SerializedName("can_export")
    public boolean can_export;
    /**
     * Several fields use camel case while their keys keep underscores, such as can_access,
     * vendor_approval, opening_balance, assign_owner and the purchase request keys. Parsing
     * follows the annotation, so only the key matters for JSON.
     */
    @SerializedName("can_access")
    public boolean canAccess;
    @SerializedName("statement")
    public boolean statement;
    @SerializedName("email")
    public boolean email;
    @SerializedName("ewaybill_cancel")
    public boolean ewaybill_cancel;
    @SerializedName("ewaybill_generate")
    public boolean ewaybill_generate;
    @SerializedName("can_edit_approved")
    public boolean can_edit_approved;
    @SerializedName("can_count")
    public boolean can_count;
    @SerializedName("view_other_users_todo")
    public boolean view_other_users_todo;
    @SerializedName("vendor_approval")
    public boolean vendorApproval;
    /**
     * These purchase request flags are separate from can_view and can_approve above. A true
     * can_approve leaves canApproveAllPurchaseRequest at whatever value the server sent.
     */
    @SerializedName("can_view_all_purchase_request")
    public boolean canViewAllPurchaseRequest;
    @SerializedName("can_approve_all_purchase_request")
    public boolean canApproveAllPurchaseRequest;
    @SerializedName("can_close_purchase_request")
    public boolean canClosePurchaseRequest;
    @SerializedName("can_show_item_categories")
    public boolean can_show_item_categories;
    @SerializedName("item_group")
    public boolean item_group;
    @SerializedName("opening_balance")
    public boolean openingBalance;
    /**
     * Unlike the can_ flags, this key is worded as a prohibition. The value is stored as sent,
     * with no inversion.
     */
    @SerializedName("dont_allow_expense_timesheet")
    public boolean dont_allow_expense_timesheet;
    @SerializedName("manage_other_user_timeentry")
    public boolean manage_other_user_timeentry;
    @SerializedName("customer_credit_limit")
    public boolean customer_credit_limit;
    @SerializedName("assign_owner")
    public boolean assignOwner;
    /**
     * Boxed, so an absent key (null) can be told apart from an explicit false. Unboxing the result
     * of getVendor_bank_account into a boolean throws NullPointerException when the key was
     * missing.
     */
    @SerializedName("vendor_bank_account")
    public Boolean vendor_bank_account;
    /**
     * Null when the key is absent. Entries stay in JSON order and are not keyed by entity, so a
     * lookup scans the list, and nothing here stops two entries from naming the same entity.
     */
    @SerializedName("sub_entities")
    public ArrayList<SubEntityPermission> subEntities;

    /**
     * Boolean accessors use get rather than is. Gson reads and writes the fields directly, so
     * these names matter only to callers.
     */
    public boolean getFull_access() {
        return full_access;
    }

    public void setFull_access(boolean full_access) {
        this.full_access = full_access;
    }

    public boolean getCan_create() {
        return can_create;
    }

    public void setCan_create(boolean can_create) {
        this.can_create = can_create;
    }

    public boolean getCan_edit() {
        return can_edit;
    }

    public void setCan_edit(boolean can_edit) {
        this.can_edit = can_edit;
    }

    public boolean getCan_view() {
        return can_view;
    }

    public void setCan_view(boolean can_view) {
        this.can_view = can_view;
    }

    public boolean getCan_delete() {
        return can_delete;
    }

    public void setCan_delete(boolean can_delete) {
        this.can_delete = can_delete;
    }

    public boolean getCan_approve() {
        return can_approve;
    }

    public void setCan_approve(boolean can_approve) {
        this.can_approve = can_approve;
    }

    public boolean getCan_export() {
        return can_export;
    }

    public void setCan_export(boolean can_export) {
        this.can_export = can_export;
    }

    public boolean getCanAccess() {
        return canAccess;
    }

    public void setCanAccess(boolean canAccess) {
        this.canAccess = canAccess;
    }

    public boolean getStatement() {
        return statement;
    }

    public void setStatement(boolean statement) {
        this.statement = statement;
    }

    public boolean getEmail() {
        return email;
    }

    public void setEmail(boolean email) {
        this.email = email;
    }

    public boolean getEwaybill_cancel() {
        return ewaybill_cancel;
    }

    public void setEwaybill_cancel(boolean ewaybill_cancel) {
        this.ewaybill_cancel = ewaybill_cancel;
    }

    public boolean getEwaybill_generate() {
        return ewaybill_generate;
    }

    public void setEwaybill_generate(boolean ewaybill_generate) {
        this.ewaybill_generate = ewaybill_generate;
    }

    public boolean getCan_edit_approved() {
        return can_edit_approved;
    }

    public void setCan_edit_approved(boolean can_edit_approved) {
        this.can_edit_approved = can_edit_approved;
    }

    public boolean getCan_count() {
        return can_count;
    }

    public void setCan_count(boolean can_count) {
        this.can_count = can_count;
    }

    public boolean getView_other_users_todo() {
        return view_other_users_todo;
    }

    public void setView_other_users_todo(boolean view_other_users_todo) {
        this.view_other_users_todo = view_other_users_todo;
    }

    public boolean getVendorApproval() {
        return vendorApproval;
    }

    public void setVendorApproval(boolean vendorApproval) {
        this.vendorApproval = vendorApproval;
    }

    public boolean getCanViewAllPurchaseRequest() {
        return canViewAllPurchaseRequest;
    }

    public void setCanViewAllPurchaseRequest(boolean canViewAllPurchaseRequest) {
        this.canViewAllPurchaseRequest = canViewAllPurchaseRequest;
    }

    public boolean getCanApproveAllPurchaseRequest() {
        return canApproveAllPurchaseRequest;
    }

    public void setCanApproveAllPurchaseRequest(boolean canApproveAllPurchaseRequest) {
        this.canApproveAllPurchaseRequest = canApproveAllPurchaseRequest;
    }

    public boolean getCanClosePurchaseRequest() {
        return canClosePurchaseRequest;
    }

    public void setCanClosePurchaseRequest(boolean canClosePurchaseRequest) {
        this.canClosePurchaseRequest = canClosePurchaseRequest;
    }

    public boolean getCan_show_item_categories() {
        return can_show_item_categories;
    }

    public void setCan_show_item_categories(boolean can_show_item_categories) {
        this.can_show_item_categories = can_show_item_categories;
    }

    public boolean getItem_group() {
        return item_group;
    }

    public void setItem_group(boolean item_group) {
        this.item_group = item_group;
    }

    public boolean getOpeningBalance() {
        return openingBalance;
    }

    public void setOpeningBalance(boolean openingBalance) {
        this.openingBalance = openingBalance;
    }

    public boolean getDont_allow_expense_timesheet() {
        return dont_allow_expense_timesheet;
    }

    public void setDont_allow_expense_timesheet(boolean dont_allow_expense_timesheet) {
        this.dont_allow_expense_timesheet = dont_allow_expense_timesheet;
    }

    public boolean getManage_other_user_timeentry() {
        return manage_other_user_timeentry;
    }

    public void setManage_other_user_timeentry(boolean manage_other_user_timeentry) {
        this.manage_other_user_timeentry = manage_other_user_timeentry;
    }

    public boolean getCustomer_credit_limit() {
        return customer_credit_limit;
    }

    public void setCustomer_credit_limit(boolean customer_credit_limit) {
        this.customer_credit_limit = customer_credit_limit;
    }

    public boolean getAssignOwner() {
        return assignOwner;
    }

    public void setAssignOwner(boolean assignOwner) {
        this.assignOwner = assignOwner;
    }

    /**
     * Returns the boxed value, null included. Use Boolean.TRUE.equals on the result rather than
     * unboxing it when a missing key must count as false.
     */
    public Boolean getVendor_bank_account() {
        return vendor_bank_account;
    }

    public void setVendor_bank_account(Boolean vendor_bank_account) {
        this.vendor_bank_account = vendor_bank_account;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object.
     */
    public ArrayList<SubEntityPermission> getSubEntities() {
        return subEntities;
    }

    public void setSubEntities(ArrayList<SubEntityPermission> subEntities) {
        this.subEntities = subEntities;
    }


    /** What the user may do in a part of the module. */
    public static class SubEntityPermission implements Serializable {
        /**
         * Each sub-entity carries only view and manage flags, and both read false when their keys
         * are absent, as in the outer class.
         */
        @SerializedName("entity")
        public String entity;
        @SerializedName("can_view")
        public boolean canView;
        @SerializedName("can_manage")
        public boolean canManage;

        public String getEntity() {
            return entity;
        }

        public void setEntity(String entity) {
            this.entity = entity;
        }

        public boolean getCanView() {
            return canView;
        }

        public void setCanView(boolean canView) {
            this.canView = canView;
        }

        public boolean getCanManage() {
            return canManage;
        }

        public void setCanManage(boolean canManage) {
            this.canManage = canManage;
        }

    }
}
