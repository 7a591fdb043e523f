/*
 * Maps the permission object of the meta details onto one field per module key, 41 of them typed
 * EntityPermissions, plus a custom-module list, a timesheet flag and several blocks of plain
 * boolean flags. Gson matches each key named in @SerializedName to its field by reflection. A
 * module or block absent from the response is left null, so callers must null-check before reading
 * inside it. An absent boolean reads as false. Every accessor is a plain pass-through with no
 * validation, copying or side effect, and the fields are public, so code may also read and write
 * them directly.
 */
package com.zoho.invoice.model.organization;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/** The user's permissions in each module, report and setting, from the meta details. */
public class MetaPermission implements Serializable {
    /**
     * Gson fills only the modules present in the response. For example, a response holding just
     * invoice and bill leaves the other 39 module fields null, so getSalesorder() would return
     * null there.
     */
    @SerializedName("salesorder")
    public EntityPermissions salesorder;
    @SerializedName("customer")
    public EntityPermissions customer;
    /**
     * Most keys match their field names, but the annotation still decides. Renaming a field is
     * harmless to parsing, whereas changing the quoted key leaves the field null unless the
     * response sends the new key.
     */
    @SerializedName("subscriptions")
    public EntityPermissions subscriptions;
    @SerializedName("products")
    public EntityPermissions products;
    @SerializedName("plan")
    public EntityPermissions plan;
    @SerializedName("addon")
    public EntityPermissions addon;
    @SerializedName("coupon")
    public EntityPermissions coupon;
    /**
     * Here item yields one EntityPermissions object, while item under field_permissions in
     * MetaOrganizationData yields a list of field entries; they are separate keys in separate
     * objects.
     */
    @SerializedName("item")
    public EntityPermissions item;
    @SerializedName("project")
    public EntityPermissions project;
    @SerializedName("compositeitem")
    public EntityPermissions compositeitem;
    @SerializedName("bundle")
    public EntityPermissions bundle;
    @SerializedName("packages")
    public EntityPermissions packages;
    @SerializedName("invoice")
    public EntityPermissions invoice;
    /**
     * Fields with underscores mirror their keys exactly, and their getters keep the underscores
     * too, as in getInventory_adjustment.
     */
    @SerializedName("inventory_adjustment")
    public EntityPermissions inventory_adjustment;
    @SerializedName("transfer_order")
    public EntityPermissions transfer_order;
    @SerializedName("vendor")
    public EntityPermissions vendor;
    @SerializedName("shipment_order")
    public EntityPermissions shipment_order;
    @SerializedName("purchaseorder")
    public EntityPermissions purchaseorder;
    @SerializedName("bill")
    public EntityPermissions bill;
    @SerializedName("customer_payment")
    public EntityPermissions customer_payment;
    @SerializedName("vendor_payment")
    public EntityPermissions vendor_payment;
    @SerializedName("purchase_receive")
    public EntityPermissions purchase_receive;
    @SerializedName("salesreturn")
    public EntityPermissions salesreturn;
    @SerializedName("salesreturn_receive")
    public EntityPermissions salesreturn_receive;
    @SerializedName("picklist")
    public EntityPermissions picklist;
    @SerializedName("expense")
    public EntityPermissions expense;
    @SerializedName("estimate")
    public EntityPermissions estimate;
    @SerializedName("creditnote")
    public EntityPermissions creditnote;
    @SerializedName("vendor_credit")
    public EntityPermissions vendor_credit;
    @SerializedName("ewaybill")
    public EntityPermissions ewaybill;
    @SerializedName("bank")
    public EntityPermissions bank;
    @SerializedName("journal")
    public EntityPermissions journal;
    @SerializedName("deliverychallan")
    public EntityPermissions deliverychallan;
    @SerializedName("sales_receipt")
    public EntityPermissions sales_receipt;
    @SerializedName("inventorycount")
    public EntityPermissions inventorycount;
    @SerializedName("putaway")
    public EntityPermissions putaway;
    @SerializedName("moveorder")
    public EntityPermissions moveorder;
    @SerializedName("account")
    public EntityPermissions account;
    @SerializedName("task_reminder")
    public EntityPermissions task_reminder;
    @SerializedName("purchase_request")
    public EntityPermissions purchase_request;
    /**
     * This is the last module typed as EntityPermissions; the fields after it use types of their
     * own.
     */
    @SerializedName("property")
    public EntityPermissions property;
    /**
     * E-invoicing carries two plain flags rather than an EntityPermissions object. When einvoice
     * is absent this stays null rather than becoming a block of false flags.
     */
    @SerializedName("einvoice")
    public EInvoicePermission einvoice;
    /**
     * Custom-module permissions arrive as a list of cm_record entries, each pairing a name with
     * its own EntityPermissions. The list is null when the key is absent, and it keeps the
     * response's order and any repeated names.
     */
    @SerializedName("cm_record_permissions")
    public ArrayList<CmRecordPermission> cmRecordPermissions;
    @SerializedName("report")
    public ReportPermission report;
    /**
     * The camel-case field and the snake-case key self_assessment_tax_return differ only through
     * the annotation.
     */
    @SerializedName("self_assessment_tax_return")
    public SelfAssessmentTaxReturnPermission selfAssessmentTaxReturn;
    /**
     * This is the only flag held directly on this class; a response without it leaves it false.
     */
    @SerializedName("has_only_timesheet_access")
    public boolean has_only_timesheet_access;
    /**
     * The document, setting and dashboard blocks each group plain flags. Any block absent from the
     * response stays null, so its flags cannot be read through this object.
     */
    @SerializedName("documents")
    public DocumentPermission documents;
    @SerializedName("setting")
    public SettingPermission setting;
    /**
     * Java serialization of a MetaPermission writes every field, so each object stored in them
     * must itself be serializable. The nested classes in this file implement Serializable, as does
     * ArrayList.
     */
    @SerializedName("dashboard")
    public DashboardPermission dashboard;

    /**
     * Each accessor pair returns or replaces the stored reference with no copy, check or side
     * effect, so calls may come in any order and a set value is what the next get returns.
     */
    public EntityPermissions getSalesorder() {
        return salesorder;
    }

    public void setSalesorder(EntityPermissions salesorder) {
        this.salesorder = salesorder;
    }

    public EntityPermissions getCustomer() {
        return customer;
    }

    public void setCustomer(EntityPermissions customer) {
        this.customer = customer;
    }

    public EntityPermissions getSubscriptions() {
        return subscriptions;
    }

    public void setSubscriptions(EntityPermissions subscriptions) {
        this.subscriptions = subscriptions;
    }

    public EntityPermissions getProducts() {
        return products;
    }

    public void setProducts(EntityPermissions products) {
        this.products = products;
    }

    public EntityPermissions getPlan() {
        return plan;
    }

    public void setPlan(EntityPermissions plan) {
        this.plan = plan;
    }

    public EntityPermissions getAddon() {
        return addon;
    }

    public void setAddon(EntityPermissions addon) {
        this.addon = addon;
    }

    public EntityPermissions getCoupon() {
        return coupon;
    }

    public void setCoupon(EntityPermissions coupon) {
        this.coupon = coupon;
    }

    /**
     * This returns the module-level permission object, not the field list that
     * MetaOrganizationData.FieldPermissions.getItem returns.
     */
    public EntityPermissions getItem() {
        return item;
    }

    public void setItem(EntityPermissions item) {
        this.item = item;
    }

    public EntityPermissions getProject() {
        return project;
    }

    public void setProject(EntityPermissions project) {
        this.project = project;
    }

    public EntityPermissions getCompositeitem() {
        return compositeitem;
    }

    public void setCompositeitem(EntityPermissions compositeitem) {
        this.compositeitem = compositeitem;
    }

    public EntityPermissions getBundle() {
        return bundle;
    }

    public void setBundle(EntityPermissions bundle) {
        this.bundle = bundle;
    }

    public EntityPermissions getPackages() {
        return packages;
    }

    public void setPackages(EntityPermissions packages) {
        this.packages = packages;
    }

    public EntityPermissions getInvoice() {
        return invoice;
    }

    public void setInvoice(EntityPermissions invoice) {
        this.invoice = invoice;
    }

    public EntityPermissions getInventory_adjustment() {
        return inventory_adjustment;
    }

    public void setInventory_adjustment(EntityPermissions inventory_adjustment) {
        this.inventory_adjustment = inventory_adjustment;
    }

    public EntityPermissions getTransfer_order() {
        return transfer_order;
    }

    public void setTransfer_order(EntityPermissions transfer_order) {
        this.transfer_order = transfer_order;
    }

    public EntityPermissions getVendor() {
        return vendor;
    }

    public void setVendor(EntityPermissions vendor) {
        this.vendor = vendor;
    }

    public EntityPermissions getShipment_order() {
        return shipment_order;
    }

    public void setShipment_order(EntityPermissions shipment_order) {
        this.shipment_order = shipment_order;
    }

    public EntityPermissions getPurchaseorder() {
        return purchaseorder;
    }

    public void setPurchaseorder(EntityPermissions purchaseorder) {
        this.purchaseorder = purchaseorder;
    }

    public EntityPermissions getBill() {
        return bill;
    }

    public void setBill(EntityPermissions bill) {
        this.bill = bill;
    }

    public EntityPermissions getCustomer_payment() {
        return customer_payment;
    }

    public void setCustomer_payment(EntityPermissions customer_payment) {
        this.customer_payment = customer_payment;
    }

    public EntityPermissions getVendor_payment() {
        return vendor_payment;
    }

    public void setVendor_payment(EntityPermissions vendor_payment) {
        this.vendor_payment = vendor_payment;
    }

    public EntityPermissions getPurchase_receive() {
        return purchase_receive;
    }

    public void setPurchase_receive(EntityPermissions purchase_receive) {
        this.purchase_receive = purchase_receive;
    }

    public EntityPermissions getSalesreturn() {
        return salesreturn;
    }

    public void setSalesreturn(EntityPermissions salesreturn) {
        this.salesreturn = salesreturn;
    }

    public EntityPermissions getSalesreturn_receive() {
        return salesreturn_receive;
    }

    public void setSalesreturn_receive(EntityPermissions salesreturn_receive) {
        this.salesreturn_receive = salesreturn_receive;
    }

    public EntityPermissions getPicklist() {
        return picklist;
    }

    public void setPicklist(EntityPermissions picklist) {
        this.picklist = picklist;
    }

    public EntityPermissions getExpense() {
        return expense;
    }

    public void setExpense(EntityPermissions expense) {
        this.expense = expense;
    }

    public EntityPermissions getEstimate() {
        return estimate;
    }

    public void setEstimate(EntityPermissions estimate) {
        this.estimate = estimate;
    }

    public EntityPermissions getCreditnote() {
        return creditnote;
    }

    public void setCreditnote(EntityPermissions creditnote) {
        this.creditnote = creditnote;
    }

    public EntityPermissions getVendor_credit() {
        return vendor_credit;
    }

    public void setVendor_credit(EntityPermissions vendor_credit) {
        this.vendor_credit = vendor_credit;
    }

    public EntityPermissions getEwaybill() {
        return ewaybill;
    }

    public void setEwaybill(EntityPermissions ewaybill) {
        this.ewaybill = ewaybill;
    }

    public EntityPermissions getBank() {
        return bank;
    }

    public void setBank(EntityPermissions bank) {
        this.bank = bank;
    }

    public EntityPermissions getJournal() {
        return journal;
    }

    public void setJournal(EntityPermissions journal) {
        this.journal = journal;
    }

    public EntityPermissions getDeliverychallan() {
        return deliverychallan;
    }

    public void setDeliverychallan(EntityPermissions deliverychallan) {
        this.deliverychallan = deliverychallan;
    }

    public EntityPermissions getSales_receipt() {
        return sales_receipt;
    }

    public void setSales_receipt(EntityPermissions sales_receipt) {
        this.sales_receipt = sales_receipt;
    }

    public EntityPermissions getInventorycount() {
        return inventorycount;
    }

    public void setInventorycount(EntityPermissions inventorycount) {
        this.inventorycount = inventorycount;
    }

    public EntityPermissions getPutaway() {
        return putaway;
    }

    public void setPutaway(EntityPermissions putaway) {
        this.putaway = putaway;
    }

    public EntityPermissions getMoveorder() {
        return moveorder;
    }

    public void setMoveorder(EntityPermissions moveorder) {
        this.moveorder = moveorder;
    }

    public EntityPermissions getAccount() {
        return account;
    }

    public void setAccount(EntityPermissions account) {
        this.account = account;
    }

    public EntityPermissions getTask_reminder() {
        return task_reminder;
    }

    public void setTask_reminder(EntityPermissions task_reminder) {
        this.task_reminder = task_reminder;
    }

    public EntityPermissions getPurchase_request() {
        return purchase_request;
    }

    public void setPurchase_request(EntityPermissions purchase_request) {
        this.purchase_request = purchase_request;
    }

    public EntityPermissions getProperty() {
        return property;
    }

    public void setProperty(EntityPermissions property) {
        this.property = property;
    }

    public EInvoicePermission getEinvoice() {
        return einvoice;
    }

    public void setEinvoice(EInvoicePermission einvoice) {
        this.einvoice = einvoice;
    }

    /**
     * This returns the live list; entries added through it become part of this object's
     * permissions.
     */
    public ArrayList<CmRecordPermission> getCmRecordPermissions() {
        return cmRecordPermissions;
    }

    /**
     * This stores the caller's list as is, so later edits the caller makes to that list also show
     * up here.
     */
    public void setCmRecordPermissions(ArrayList<CmRecordPermission> cmRecordPermissions) {
        this.cmRecordPermissions = cmRecordPermissions;
    }

    public ReportPermission getReport() {
        return report;
    }

    public void setReport(ReportPermission report) {
        this.report = report;
    }

    public SelfAssessmentTaxReturnPermission getSelfAssessmentTaxReturn() {
        return selfAssessmentTaxReturn;
    }

    public void setSelfAssessmentTaxReturn(SelfAssessmentTaxReturnPermission selfAssessmentTaxReturn) {
        this.selfAssessmentTaxReturn = selfAssessmentTaxReturn;
    }

    /**
     * This boolean getter uses the get prefix, unlike the is form in MetaOrganizationData; bean
     * tools still treat it as a readable property.
     */
    public boolean getHas_only_timesheet_access() {
        return has_only_timesheet_access;
    }

    public void setHas_only_timesheet_access(boolean has_only_timesheet_access) {
        this.has_only_timesheet_access = has_only_timesheet_access;
    }

    public DocumentPermission getDocuments() {
        return documents;
    }

    public void setDocuments(DocumentPermission documents) {
        this.documents = documents;
    }

    public SettingPermission getSetting() {
        return setting;
    }

    public void setSetting(SettingPermission setting) {
        this.setting = setting;
    }

    public DashboardPermission getDashboard() {
        return dashboard;
    }

    public void setDashboard(DashboardPermission dashboard) {
        this.dashboard = dashboard;
    }


    /** Whether the user may push or cancel e-invoices. */
    public static class EInvoicePermission implements Serializable {
        /**
         * Each flag defaults to false when its key is absent, so push and cancel are read
         * separately and one can be true without the other.
         */
        @SerializedName("einvoice_push")
        public boolean einvoice_push;
        @SerializedName("einvoice_cancel")
        public boolean einvoice_cancel;

        public boolean getEinvoice_push() {
            return einvoice_push;
        }

        public void setEinvoice_push(boolean einvoice_push) {
            this.einvoice_push = einvoice_push;
        }

        public boolean getEinvoice_cancel() {
            return einvoice_cancel;
        }

        public void setEinvoice_cancel(boolean einvoice_cancel) {
            this.einvoice_cancel = einvoice_cancel;
        }

    }

    /** The user's permission in one custom module. */
    public static class CmRecordPermission implements Serializable {
        /**
         * This holds the cm_record value as a plain string. Finding the entry for one custom
         * module means scanning the list and comparing this value, since nothing here indexes it.
         */
        @SerializedName("cm_record")
        public String cmRecord;
        /**
         * This reuses the key permission, which in MetaOrganizationData names the whole
         * MetaPermission; here it is scoped to this entry and holds one EntityPermissions.
         */
        @SerializedName("permission")
        public EntityPermissions permission;

        public String getCmRecord() {
            return cmRecord;
        }

        public void setCmRecord(String cmRecord) {
            this.cmRecord = cmRecord;
        }

        public EntityPermissions getPermission() {
            return permission;
        }

        public void setPermission(EntityPermissions permission) {
            this.permission = permission;
        }

    }

    /** What the user may do with self-assessment tax returns. */
    public static class SelfAssessmentTaxReturnPermission implements Serializable {
        /**
         * The three flags are read independently. For example, a response with only can_file set
         * to true gives canFile true and the other two false.
         */
        @SerializedName("can_view_and_generate")
        public boolean canViewAndGenerate;
        @SerializedName("can_file")
        public boolean canFile;
        @SerializedName("can_export")
        public boolean canExport;

        /**
         * Getters here keep the get prefix even for booleans, like the other nested classes in
         * this file.
         */
        public boolean getCanViewAndGenerate() {
            return canViewAndGenerate;
        }

        public void setCanViewAndGenerate(boolean canViewAndGenerate) {
            this.canViewAndGenerate = canViewAndGenerate;
        }

        public boolean getCanFile() {
            return canFile;
        }

        public void setCanFile(boolean canFile) {
            this.canFile = canFile;
        }

        public boolean getCanExport() {
            return canExport;
        }

        public void setCanExport(boolean canExport) {
            this.canExport = canExport;
        }

    }

    /** What the user may do with documents. */
    public static class DocumentPermission implements Serializable {
        /**
         * Naming is mixed: document_view keeps the key's underscores while documentDelete and
         * documentUpload are camel case, so their getters differ in style too.
         */
        @SerializedName("document_view")
        public boolean document_view;
        /**
         * Only the annotation links this field to document_delete; renaming the field with the
         * annotation left alone keeps parsing unchanged.
         */
        @SerializedName("document_delete")
        public boolean documentDelete;
        @SerializedName("document_upload")
        public boolean documentUpload;

        public boolean getDocument_view() {
            return document_view;
        }

        public void setDocument_view(boolean document_view) {
            this.document_view = document_view;
        }

        public boolean getDocumentDelete() {
            return documentDelete;
        }

        public void setDocumentDelete(boolean documentDelete) {
            this.documentDelete = documentDelete;
        }

        public boolean getDocumentUpload() {
            return documentUpload;
        }

        public void setDocumentUpload(boolean documentUpload) {
            this.documentUpload = documentUpload;
        }

    }

    /** Which settings the user may change. */
    public static class SettingPermission implements Serializable {
        /**
         * These are nine independent flags, and none implies another in this code. Setting
         * full_access to true does not set manage_users or any other field here.
         */
        @SerializedName("manage_users")
        public boolean manage_users;
        @SerializedName("templates")
        public boolean templates;
        @SerializedName("update_org_profile")
        public boolean update_org_profile;
        @SerializedName("preferences")
        public boolean preferences;
        /**
         * full_access is also a key inside DashboardPermission. Keys are scoped to their class, so
         * the two flags are filled from different JSON objects.
         */
        @SerializedName("full_access")
        public boolean full_access;
        @SerializedName("tax")
        public boolean tax;
        @SerializedName("subscription")
        public boolean subscription;
        @SerializedName("tax_filing")
        public boolean tax_filing;
        @SerializedName("email_templates")
        public boolean email_templates;

        /**
         * Accessors here carry the snake-case key in their names, as in getManage_users.
         */
        public boolean getManage_users() {
            return manage_users;
        }

        public void setManage_users(boolean manage_users) {
            this.manage_users = manage_users;
        }

        public boolean getTemplates() {
            return templates;
        }

        public void setTemplates(boolean templates) {
            this.templates = templates;
        }

        public boolean getUpdate_org_profile() {
            return update_org_profile;
        }

        public void setUpdate_org_profile(boolean update_org_profile) {
            this.update_org_profile = update_org_profile;
        }

        public boolean getPreferences() {
            return preferences;
        }

        public void setPreferences(boolean preferences) {
            this.preferences = preferences;
        }

        public boolean getFull_access() {
            return full_access;
        }

        public void setFull_access(boolean full_access) {
            this.full_access = full_access;
        }

        public boolean getTax() {
            return tax;
        }

        public void setTax(boolean tax) {
            this.tax = tax;
        }

        public boolean getSubscription() {
            return subscription;
        }

        public void setSubscription(boolean subscription) {
            this.subscription = subscription;
        }

        public boolean getTax_filing() {
            return tax_filing;
        }

        public void setTax_filing(boolean tax_filing) {
            this.tax_filing = tax_filing;
        }

        public boolean getEmail_templates() {
            return email_templates;
        }

        /**
         * This is the last setting flag; a setting block that lacks email_templates leaves it
         * false.
         */
        public void setEmail_templates(boolean email_templates) {
            this.email_templates = email_templates;
        }

    }

    /** Which dashboard reports the user may see. */
    public static class DashboardPermission implements Serializable {
        /**
         * The first flags keep the key as the field name, while those from items_by_sales on are
         * camel case. Both styles parse the same because each field carries its own annotation.
         */
        @SerializedName("sales_activity_dashboard_report")
        public boolean sales_activity_dashboard_report;
        @SerializedName("inventory_summary_dashboard_report")
        public boolean inventory_summary_dashboard_report;
        @SerializedName("product_details_dashboard_report")
        public boolean product_details_dashboard_report;
        /**
         * The code derives nothing from full_access, so each report flag still holds only what its
         * own key sent.
         */
        @SerializedName("full_access")
        public boolean full_access;
        /**
         * The field and getter are camel case while the key is dashboard_view.
         */
        @SerializedName("dashboard_view")
        public boolean dashboardView;
        @SerializedName("cashflow")
        public boolean cashflow;
        @SerializedName("invoice_aging")
        public boolean invoice_aging;
        @SerializedName("profit_and_loss")
        public boolean profit_and_loss;
        @SerializedName("bill_aging")
        public boolean bill_aging;
        @SerializedName("top_expenses")
        public boolean top_expenses;
        @SerializedName("income_and_expense")
        public boolean income_and_expense;
        @SerializedName("bank_accounts")
        public boolean bank_accounts;
        @SerializedName("projects")
        public boolean projects;
        /**
         * From here on, fields are camel case with snake-case keys. A key in the response spelled
         * differently from the annotation is ignored, and the flag stays false.
         */
        @SerializedName("items_by_sales_dashboard_report")
        public boolean itemsBySalesDashboardReport;
        @SerializedName("items_by_views_dashboard_report")
        public boolean itemsByViewsDashboardReport;
        @SerializedName("sales_summary_dashboard_report")
        public boolean salesSummaryDashboardReport;
        @SerializedName("shipping_overview_dashboard_report")
        public boolean shippingOverviewDashboardReport;
        @SerializedName("online_store_visits_dashboard_report")
        public boolean onlineStoreVisitsDashboardReport;

        /**
         * All eighteen dashboard flags share one accessor shape: the getter returns the field, and
         * the setter overwrites it with the argument.
         */
        public boolean getSales_activity_dashboard_report() {
            return sales_activity_dashboard_report;
        }

        public void setSales_activity_dashboard_report(boolean sales_activity_dashboard_report) {
            this.sales_activity_dashboard_report = sales_activity_dashboard_report;
        }

        public boolean getInventory_summary_dashboard_report() {
            return inventory_summary_dashboard_report;
        }

        public void setInventory_summary_dashboard_report(boolean inventory_summary_dashboard_report) {
            this.inventory_summary_dashboard_report = inventory_summary_dashboard_report;
        }

        public boolean getProduct_details_dashboard_report() {
            return product_details_dashboard_report;
        }

        public void setProduct_details_dashboard_report(boolean product_details_dashboard_report) {
            this.product_details_dashboard_report = product_details_dashboard_report;
        }

        /**
         * This has the same name as SettingPermission.getFull_access but lives on a separate
         * object; reach it through getDashboard() to get the dashboard flag.
         */
        public boolean getFull_access() {
            return full_access;
        }

        public void setFull_access(boolean full_access) {
            this.full_access = full_access;
        }

        public boolean getDashboardView() {
            return dashboardView;
        }

        public void setDashboardView(boolean dashboardView) {
            this.dashboardView = dashboardView;
        }

        public boolean getCashflow() {
            return cashflow;
        }

        public void setCashflow(boolean cashflow) {
            this.cashflow = cashflow;
        }

        public boolean getInvoice_aging() {
            return invoice_aging;
        }

        public void setInvoice_aging(boolean invoice_aging) {
            this.invoice_aging = invoice_aging;
        }

        public boolean getProfit_and_loss() {
            return profit_and_loss;
        }

        public void setProfit_and_loss(boolean profit_and_loss) {
            this.profit_and_loss = profit_and_loss;
        }

        public boolean getBill_aging() {
            return bill_aging;
        }

        public void setBill_aging(boolean bill_aging) {
            this.bill_aging = bill_aging;
        }

        public boolean getTop_expenses() {
            return top_expenses;
        }

        public void setTop_expenses(boolean top_expenses) {
            this.top_expenses = top_expenses;
        }

        public boolean getIncome_and_expense() {
            return income_and_expense;
        }

        public void setIncome_and_expense(boolean income_and_expense) {
            this.income_and_expense = income_and_expense;
        }

        public boolean getBank_accounts() {
            return bank_accounts;
        }

        public void setBank_accounts(boolean bank_accounts) {
            this.bank_accounts = bank_accounts;
        }

        public boolean getProjects() {
            return projects;
        }

        public void setProjects(boolean projects) {
            this.projects = projects;
        }

        public boolean getItemsBySalesDashboardReport() {
            return itemsBySalesDashboardReport;
        }

        public void setItemsBySalesDashboardReport(boolean itemsBySalesDashboardReport) {
            this.itemsBySalesDashboardReport = itemsBySalesDashboardReport;
        }

        public boolean getItemsByViewsDashboardReport() {
            return itemsByViewsDashboardReport;
        }

        public void setItemsByViewsDashboardReport(boolean itemsByViewsDashboardReport) {
            this.itemsByViewsDashboardReport = itemsByViewsDashboardReport;
        }

        public boolean getSalesSummaryDashboardReport() {
            return salesSummaryDashboardReport;
        }

        public void setSalesSummaryDashboardReport(boolean salesSummaryDashboardReport) {
            this.salesSummaryDashboardReport = salesSummaryDashboardReport;
        }

        public boolean getShippingOverviewDashboardReport() {
            return shippingOverviewDashboardReport;
        }

        public void setShippingOverviewDashboardReport(boolean shippingOverviewDashboardReport) {
            this.shippingOverviewDashboardReport = shippingOverviewDashboardReport;
        }

        /**
         * Setting a flag changes only this in-memory object; nothing in this class sends it back
         * or refreshes it.
         */
        public boolean getOnlineStoreVisitsDashboardReport() {
            return onlineStoreVisitsDashboardReport;
        }

        public void setOnlineStoreVisitsDashboardReport(boolean onlineStoreVisitsDashboardReport) {
            this.onlineStoreVisitsDashboardReport = onlineStoreVisitsDashboardReport;
        }

    }
}
