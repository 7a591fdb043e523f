/*
 * Holds every module's custom-view filters in one object that Gson fills from JSON. Each
 * EntityFilters field takes the key in its annotation, and custom modules arrive separately as a
 * list that pairs a record name with its filters. A module whose key is missing stays null, so a
 * caller must check the field before reading its groups. Getters and setters read and replace the
 * public fields directly and hand back the same objects, not copies. The whole graph, including
 * CmRecordFilter and each EntityFilters, implements Serializable, so it can pass through Java
 * serialization as one unit.
 */
package com.zoho.invoice.model.organization;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/** The filters (custom views) of every module. */
public class CustomViewInfo implements Serializable {
    /**
     * Field names follow the JSON keys one to one, underscores and joined words included, except
     * packageFilter and cmRecordFilters. Gson ignores a key that matches no annotation, so a new
     * module needs its own field here before its filters are kept.
     */
    @SerializedName("salesorder")
    public EntityFilters salesorder;
    @SerializedName("item")
    public EntityFilters item;
    @SerializedName("bill")
    public EntityFilters bill;
    @SerializedName("purchaseorder")
    public EntityFilters purchaseorder;
    @SerializedName("customer")
    public EntityFilters customer;
    @SerializedName("vendor")
    public EntityFilters vendor;
    @SerializedName("invoice")
    public EntityFilters invoice;
    @SerializedName("creditnote")
    public EntityFilters creditnote;
    @SerializedName("subscriptions")
    public EntityFilters subscriptions;
    @SerializedName("product")
    public EntityFilters product;
    @SerializedName("retainer_invoice")
    public EntityFilters retainer_invoice;
    @SerializedName("recurring_invoice")
    public EntityFilters recurring_invoice;
    @SerializedName("expense")
    public EntityFilters expense;
    @SerializedName("customer_payment")
    public EntityFilters customer_payment;
    @SerializedName("estimate")
    public EntityFilters estimate;
    @SerializedName("deliverychallan")
    public EntityFilters deliverychallan;
    @SerializedName("vendor_payment")
    public EntityFilters vendor_payment;
    @SerializedName("vendor_credit")
    public EntityFilters vendor_credit;
    @SerializedName("payment_links")
    public EntityFilters payment_links;
    @SerializedName("project")
    public EntityFilters project;
    @SerializedName("inventory_adjustment")
    public EntityFilters inventory_adjustment;
    @SerializedName("transfer_order")
    public EntityFilters transfer_order;
    @SerializedName("picklist")
    public EntityFilters picklist;
    @SerializedName("salesreturn")
    public EntityFilters salesreturn;
    @SerializedName("sales_receipt")
    public EntityFilters sales_receipt;
    @SerializedName("timesheet")
    public EntityFilters timesheet;
    @SerializedName("shipment_order")
    public EntityFilters shipment_order;
    @SerializedName("inventorycount")
    public EntityFilters inventorycount;
    @SerializedName("journal")
    public EntityFilters journal;
    @SerializedName("purchase_receive")
    public EntityFilters purchase_receive;
    @SerializedName("bundle")
    public EntityFilters bundle;
    @SerializedName("procurement_approval_requests")
    public EntityFilters procurement_approval_requests;
    @SerializedName("purchase_request")
    public EntityFilters purchase_request;
    /**
     * This top-level approval entry is separate from the approval field inside each EntityFilters.
     * The two are filled from different places in the JSON, and nothing here copies one into the
     * other.
     */
    @SerializedName("approval")
    public EntityFilters approval;
    /**
     * The key package is a reserved word in Java and cannot name a field, so the annotation maps
     * it onto packageFilter. Its accessors follow the field name, not the key.
     */
    @SerializedName("package")
    public EntityFilters packageFilter;
    /**
     * Custom modules are not fixed fields but a list, one entry per record name in JSON order.
     * Finding a module's filters means scanning for its cmRecord, and the list is null when the
     * key is absent.
     */
    @SerializedName("cm_record_filters")
    public ArrayList<CmRecordFilter> cmRecordFilters;

    /**
     * Each getter returns the stored EntityFilters itself, or null when the module's key was
     * absent. A caller editing its lists therefore changes this object too.
     */
    public EntityFilters getSalesorder() {
        return salesorder;
    }

    /**
     * Setters replace the reference without copying, and passing null clears that module's
     * filters.
     */
    public void setSalesorder(EntityFilters salesorder) {
        this.salesorder = salesorder;
    }

    public EntityFilters getItem() {
        return item;
    }

    public void setItem(EntityFilters item) {
        this.item = item;
    }

    public EntityFilters getBill() {
        return bill;
    }

    public void setBill(EntityFilters bill) {
        this.bill = bill;
    }

    public EntityFilters getPurchaseorder() {
        return purchaseorder;
    }

    public void setPurchaseorder(EntityFilters purchaseorder) {
        this.purchaseorder = purchaseorder;
    }

    public EntityFilters getCustomer() {
        return customer;
    }

    public void setCustomer(EntityFilters customer) {
        this.customer = customer;
    }

    public EntityFilters getVendor() {
        return vendor;
    }

    public void setVendor(EntityFilters vendor) {
        this.vendor = vendor;
    }

    public EntityFilters getInvoice() {
        return invoice;
    }

    public void setInvoice(EntityFilters invoice) {
        this.invoice = invoice;
    }

    public EntityFilters getCreditnote() {
        return creditnote;
    }

    public void setCreditnote(EntityFilters creditnote) {
        this.creditnote = creditnote;
    }

    public EntityFilters getSubscriptions() {
        return subscriptions;
    }

    public void setSubscriptions(EntityFilters subscriptions) {
        this.subscriptions = subscriptions;
    }

    public EntityFilters getProduct() {
        return product;
    }

    public void setProduct(EntityFilters product) {
        this.product = product;
    }

    public EntityFilters getRetainer_invoice() {
        return retainer_invoice;
    }

    public void setRetainer_invoice(EntityFilters retainer_invoice) {
        this.retainer_invoice = retainer_invoice;
    }

    public EntityFilters getRecurring_invoice() {
        return recurring_invoice;
    }

    public void setRecurring_invoice(EntityFilters recurring_invoice) {
        this.recurring_invoice = recurring_invoice;
    }

    public EntityFilters getExpense() {
        return expense;
    }

    public void setExpense(EntityFilters expense) {
        this.expense = expense;
    }

    public EntityFilters getCustomer_payment() {
        return customer_payment;
    }

    public void setCustomer_payment(EntityFilters customer_payment) {
        this.customer_payment = customer_payment;
    }

    public EntityFilters getEstimate() {
        return estimate;
    }

    public void setEstimate(EntityFilters estimate) {
        this.estimate = estimate;
    }

    public EntityFilters getDeliverychallan() {
        return deliverychallan;
    }

    public void setDeliverychallan(EntityFilters deliverychallan) {
        this.deliverychallan = deliverychallan;
    }

    public EntityFilters getVendor_payment() {
        return vendor_payment;
    }

    public void setVendor_payment(EntityFilters vendor_payment) {
        this.vendor_payment = vendor_payment;
    }

    public EntityFilters getVendor_credit() {
        return vendor_credit;
    }

    public void setVendor_credit(EntityFilters vendor_credit) {
        this.vendor_credit = vendor_credit;
    }

    public EntityFilters getPayment_links() {
        return payment_links;
    }

    public void setPayment_links(EntityFilters payment_links) {
        this.payment_links = payment_links;
    }

    public EntityFilters getProject() {
        return project;
    }

    public void setProject(EntityFilters project) {
        this.project = project;
    }

    public EntityFilters getInventory_adjustment() {
        return inventory_adjustment;
    }

    public void setInventory_adjustment(EntityFilters inventory_adjustment) {
        this.inventory_adjustment = inventory_adjustment;
    }

    public EntityFilters getTransfer_order() {
        return transfer_order;
    }

    public void setTransfer_order(EntityFilters transfer_order) {
        this.transfer_order = transfer_order;
    }

    public EntityFilters getPicklist() {
        return picklist;
    }

    public void setPicklist(EntityFilters picklist) {
        this.picklist = picklist;
    }

    public EntityFilters getSalesreturn() {
        return salesreturn;
    }

    public void setSalesreturn(EntityFilters salesreturn) {
        this.salesreturn = salesreturn;
    }

    public EntityFilters getSales_receipt() {
        return sales_receipt;
    }

    public void setSales_receipt(EntityFilters sales_receipt) {
        this.sales_receipt = sales_receipt;
    }

    public EntityFilters getTimesheet() {
        return timesheet;
    }

    public void setTimesheet(EntityFilters timesheet) {
        this.timesheet = timesheet;
    }

    public EntityFilters getShipment_order() {
        return shipment_order;
    }

    public void setShipment_order(EntityFilters shipment_order) {
        this.shipment_order = shipment_order;
    }

    public EntityFilters getInventorycount() {
        return inventorycount;
    }

    public void setInventorycount(EntityFilters inventorycount) {
        this.inventorycount = inventorycount;
    }

    public EntityFilters getJournal() {
        return journal;
    }

    public void setJournal(EntityFilters journal) {
        this.journal = journal;
    }

    public EntityFilters getPurchase_receive() {
        return purchase_receive;
    }

    public void setPurchase_receive(EntityFilters purchase_receive) {
        this.purchase_receive = purchase_receive;
    }

    public EntityFilters getBundle() {
        return bundle;
    }

    public void setBundle(EntityFilters bundle) {
        this.bundle = bundle;
    }

    public EntityFilters getProcurement_approval_requests() {
        return procurement_approval_requests;
    }

    public void setProcurement_approval_requests(EntityFilters procurement_approval_requests) {
        this.procurement_approval_requests = procurement_approval_requests;
    }

    public EntityFilters getPurchase_request() {
        return purchase_request;
    }

    public void setPurchase_request(EntityFilters purchase_request) {
        this.purchase_request = purchase_request;
    }

    public EntityFilters getApproval() {
        return approval;
    }

    public void setApproval(EntityFilters approval) {
        this.approval = approval;
    }

    public EntityFilters getPackageFilter() {
        return packageFilter;
    }

    public void setPackageFilter(EntityFilters packageFilter) {
        this.packageFilter = packageFilter;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing entries through it changes
     * what this object holds and what it serializes.
     */
    public ArrayList<CmRecordFilter> getCmRecordFilters() {
        return cmRecordFilters;
    }

    public void setCmRecordFilters(ArrayList<CmRecordFilter> cmRecordFilters) {
        this.cmRecordFilters = cmRecordFilters;
    }


    /** The filters of one custom module. */
    public static class CmRecordFilter implements Serializable {
        /**
         * cmRecord is the only thing that tells entries apart. Nothing here checks it for null or
         * for repeats, so two entries may share a name.
         */
        @SerializedName("cm_record")
        public String cmRecord;
        /**
         * Has the same type as the module fields above, so code that reads filter groups works
         * unchanged on a custom module's filters.
         */
        @SerializedName("filter")
        public EntityFilters filter;

        public String getCmRecord() {
            return cmRecord;
        }

        public void setCmRecord(String cmRecord) {
            this.cmRecord = cmRecord;
        }

        public EntityFilters getFilter() {
            return filter;
        }

        public void setFilter(EntityFilters filter) {
            this.filter = filter;
        }

    }
}
