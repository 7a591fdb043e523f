package com.zoho.invoice.provider;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zoho.apptics.crash.AppticsNonFatals;
import com.zoho.finance.common.BaseAppDelegate;

/**
 * Each table created here has a companyID column, and most pair it with an entity id in a UNIQUE
 * ... ON CONFLICT REPLACE clause. Inserting a record a second time therefore overwrites the
 * earlier copy instead of failing. SQLite carries this out by deleting the old row and inserting
 * the new one. The replacement gets a fresh _id, and any column the new insert leaves out becomes
 * NULL rather than keeping its old value.
 */
public final class InvoiceDatabaseHelper extends SQLiteOpenHelper {
    /**
     * The name ZInvoice.db resolves inside the app's private database directory, and the null
     * factory selects the default cursor type. 203 is the schema version compared against the one
     * stored in the file. Constructing the helper opens nothing; the file is created or migrated
     * on the first getReadableDatabase or getWritableDatabase call. A column change to any table
     * in dropAllTables' list reaches existing installs only after this number changes, because
     * that change is what triggers onUpgrade.
     */
    public InvoiceDatabaseHelper(Context context) {
        super(context, "ZInvoice.db", null, 203);
    }

    /**
     * Returns a new builder holding the leading columns shared by the transaction list tables. The
     * text ends in a trailing comma and has neither the opening parenthesis nor the closing
     * clause. Each caller must put '(' before it and append its own extra columns, a UNIQUE clause
     * and ')'. A fresh builder is made on every call, so appending to one result cannot carry
     * columns into another table's statement.
     */
    public static StringBuilder transactionBaseColumns() {
        // _id comes first as the AUTOINCREMENT rowid alias. companyID is the only NOT NULL column,
        // so transaction_id may be NULL. SQLite treats NULLs in a UNIQUE key as distinct, so rows
        // without a transaction_id never replace one another. offset_value is the last shared
        // column, and the comma after it lets the caller's next column follow directly.
        return new StringBuilder("_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "companyID TEXT NOT NULL,"
                + "transaction_id TEXT,"
                + "transaction_number TEXT,"
                + "date_formatted TEXT,"
                + "status_formatted TEXT,"
                + "reference_number TEXT,"
                + "contact_name TEXT,"
                + "status TEXT,"
                + "total_formatted TEXT,"
                + "custom_status_color TEXT,"
                + "offset_value INTEGER,");
    }

    /**
     * Builds a complete CREATE TABLE IF NOT EXISTS statement for the address table the caller
     * names, so contact_address and delivery_address share one column list. tableName is pasted
     * into the SQL as written, so it must be a plain table name and must not be null, since equals
     * is called on it below. Example: addressTableSql("delivery_address") yields the shared
     * columns followed directly by the UNIQUE clause, while "contact_address" gets tax_info_id in
     * between.
     */
    public static String addressTableSql(String tableName) {
        StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName).append(" (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "companyID TEXT NOT NULL,"
                + "contact_id TEXT NOT NULL,"
                + "address_id TEXT,"
                + "attention TEXT,"
                + "address TEXT,"
                + "street2 TEXT,"
                + "city TEXT,"
                + "state TEXT,"
                + "zip TEXT,"
                + "country TEXT,"
                + "fax TEXT,"
                + "phone TEXT,"
                + "is_primary BOOLEAN,"
                + "country_code TEXT,"
                + "state_code TEXT,"
                + "location_id TEXT,"
                + "company_name TEXT,"
                + "address_verification_status TEXT,"
                + "additional_number TEXT,"
                + "district TEXT,");
        // Only the exact, case-sensitive name contact_address gets tax_info_id; any other name
        // builds the table without that column.
        if (tableName.equals("contact_address")) {
            sb.append("tax_info_id TEXT,");
        }
        // The key is companyID plus address_id, not contact_id, so an address id that arrives
        // again under any contact replaces the stored row. An address with a NULL address_id is
        // never replaced, because NULLs do not collide in a UNIQUE key. The final ')' closes the
        // column list opened after the table name.
        sb.append("UNIQUE (companyID,address_id ) ON CONFLICT REPLACE)");
        return sb.toString();
    }

    /**
     * Returns the column list and closing clause for the invoice-style tables, without the CREATE
     * TABLE prefix or the opening parenthesis. onCreate supplies the prefix and '(' and reuses
     * this text for invoice, invoice_search and invoice_tax_exception, which keeps the three
     * tables identical column for column.
     */
    public static String invoiceTableSql() {
        // Adding a String to the returned StringBuilder converts the builder with toString, so the
        // result is a plain String. The invoice columns follow offset_value, and the row key is
        // companyID plus transaction_id.
        return transactionBaseColumns()
                + "einvoice_status TEXT,"
                + "einvoice_status_formatted TEXT,"
                + "einvoice_expiry_in_days TEXT,"
                + "invoice_type TEXT,"
                + "is_edited_after_sign BOOLEAN,"
                + "due_days TEXT,"
                + "balance_formatted TEXT,"
                + "balance TEXT,"
                + "is_viewed_by_client BOOLEAN,"
                + "client_viewed_time_formatted TEXT,"
                + "is_emailed BOOLEAN,"
                + "is_viewed_in_mail BOOLEAN,"
                + "UNIQUE (companyID,transaction_id) ON CONFLICT REPLACE)";
    }

    /**
     * Follows the same pattern as invoiceTableSql but adds the three formatted recurring-schedule
     * columns. onCreate wraps it for recurring_invoice, recurring_invoice_search and
     * recurring_invoice_tax_exception. The closing ')' is part of the returned text, so callers
     * add only the prefix and '('.
     */
    public static String recurringInvoiceTableSql() {
        return transactionBaseColumns()
                + "next_invoice_date_formatted TEXT,"
                + "last_invoice_date_formatted TEXT,"
                + "recurring_frequency_formatted TEXT,"
                + "UNIQUE (companyID,transaction_id) ON CONFLICT REPLACE)";
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // companyID is declared INTEGER here, unlike the TEXT companyID of most tables, so SQLite
        // stores a numeric id in this table as an integer. The key is companyID alone, giving at
        // most one row per company, and saving the organization again replaces that row. The
        // REPLACE action covers only the UNIQUE constraint, so an insert without a name fails on
        // NOT NULL instead of replacing anything.
        String organizationTableSql = "CREATE TABLE IF NOT EXISTS organization"
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "companyID INTEGER NOT NULL,"
                + "name TEXT NOT NULL,"
                + "role TEXT,"
                + "isDefault TEXT,"
                + "push_notifications_count INTEGER,"
                + "joined_apps_list TEXT,"
                + "is_scan_preference_enabled BOOLEAN,"
                + "is_zbclient BOOLEAN,"
                + "org_action TEXT,"
                + "source INTEGER,"
                + "version TEXT,"
                + "country_code TEXT,"
                + "UNIQUE (companyID) ON CONFLICT REPLACE)";
        db.execSQL(organizationTableSql);
        // Paging state is keyed by companyID and module, so each module of a company has a single
        // row, and storing a newer page overwrites the earlier state. total_page is TEXT while
        // page and per_page are INTEGER, so only the latter two compare numerically.
        String pagecontextTableSql = "CREATE TABLE IF NOT EXISTS pagecontext"
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "companyID TEXT NOT NULL,"
                + "page INTEGER,"
                + "per_page INTEGER,"
                + "total_page TEXT,"
                + "has_more_page BOOLEAN,"
                + "module TEXT,"
                + "entity_id TEXT,"
                + "UNIQUE (companyID,module) ON CONFLICT REPLACE)";
        db.execSQL(pagecontextTableSql);
        // No UNIQUE clause, so each insert adds a row even when uqc_name repeats; the rows go only
        // when dropAllTables drops the table.
        String configureUnitsTableSql = "CREATE TABLE IF NOT EXISTS configure_units"
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,uqc_name TEXT,uqc_display_name TEXT)";
        db.execSQL(configureUnitsTableSql);
        // Expense list rows are keyed by companyID and expense_id. expense_id is NOT NULL here, so
        // every row takes part in the key and saving the same expense again replaces it.
        // expensee_total is spelled that way and is TEXT, so totals need converting before
        // arithmetic.
        db.execSQL("CREATE TABLE IF NOT EXISTS expense"
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,expense_id TEXT NOT NULL,"
                + "expense_status_formatted TEXT,"
                + "expense_date TEXT,"
                + "expensee_total TEXT,"
                + "expense_category TEXT,"
                + "has_attachment BOOLEAN,"
                + "offset_value INTEGER,"
                + "status TEXT,"
                + "customer_name TEXT,"
                + "vendor_name TEXT,"
                + "UNIQUE (companyID,expense_id) ON CONFLICT REPLACE)");
        // Has exactly the columns and key of expense, so a row can be read or written by the same
        // column names in either table; a column added to one has to be added to the other to keep
        // that true.
        db.execSQL("CREATE TABLE IF NOT EXISTS expense_search"
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,expense_id TEXT NOT NULL,"
                + "expense_status_formatted TEXT,"
                + "expense_date TEXT,"
                + "expensee_total TEXT,"
                + "expense_category TEXT,"
                + "has_attachment BOOLEAN,"
                + "offset_value INTEGER,"
                + "status TEXT,"
                + "customer_name TEXT,"
                + "vendor_name TEXT,"
                + "UNIQUE (companyID,expense_id) ON CONFLICT REPLACE)");
        // code is INTEGER and part of the key, so each treatment code appears once per company.
        // The sales and purchase flags are BOOLEAN, which SQLite gives NUMERIC affinity, so a
        // boolean written through Android's ContentValues is stored as 1 or 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS tax_treatment"
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,code INTEGER,value_formatted TEXT,"
                + "value TEXT,"
                + "is_allowed_for_sales BOOLEAN,"
                + "is_allowed_for_purchase BOOLEAN,"
                + "UNIQUE (companyID,code) ON CONFLICT REPLACE)");
        // Unlike most tables, the key here is country_code alone, without companyID. Storing a
        // country code for a second company replaces the first company's row, companyID included.
        // Example: inserting (companyID 'A', code 'AE') and then (companyID 'B', code 'AE') leaves
        // one row whose companyID is 'B'.
        db.execSQL("CREATE TABLE IF NOT EXISTS gcc_emirates"
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,country_code TEXT,"
                + "emirate TEXT,"
                + "is_emirate BOOLEAN,"
                + "country TEXT,"
                + "vat_effective_date TEXT,"
                + "UNIQUE (country_code) ON CONFLICT REPLACE)");
        // countrues is keyed on country_code alone, as gcc_emirates is. Each country code keeps
        // one row, holding the companyID, country_id and mobile_code of whichever insert came
        // last.
        db.execSQL("CREATE TABLE IF NOT EXISTS countrues"
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,country_code TEXT,"
                + "country_id TEXT,"
                + "search_text TEXT,"
                + "country TEXT,"
                + "mobile_code TEXT,"
                + "UNIQUE (country_code) ON CONFLICT REPLACE)");
        // category_id is NOT NULL and joins companyID in the key, so every category can be
        // replaced by id. is_mileage is a BOOLEAN stored numerically.
        String categoryTableSql = "CREATE TABLE IF NOT EXISTS category"
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,category_id TEXT NOT NULL,"
                + "category_name TEXT,"
                + "category_desc TEXT,"
                + "category_status TEXT,"
                + "category_createdtime TEXT,"
                + "is_mileage BOOLEAN,"
                + "UNIQUE (companyID,category_id) ON CONFLICT REPLACE)";
        db.execSQL(categoryTableSql);
        // is_base_currency is TEXT while is_auto_exchange_rate_enabled is BOOLEAN. The first keeps
        // whatever text is inserted, and the second gets NUMERIC affinity. cur_decimal_place is
        // also TEXT, so using it as a count of digits needs a conversion after reading.
        String currencyTableSql = "CREATE TABLE IF NOT EXISTS currency"
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,cur_id TEXT NOT NULL,cur_name TEXT,cur_symbol TEXT,cur_format TEXT,cur_code TEXT,cur_decimal_place TEXT,is_base_currency TEXT,is_auto_exchange_rate_enabled BOOLEAN,UNIQUE (companyID,cur_id) ON CONFLICT REPLACE)";
        db.execSQL(currencyTableSql);
        // tax_percent is TEXT while tax_percent_value is DOUBLE, which SQLite maps to REAL
        // affinity, so only tax_percent_value orders and compares numerically. Example: as text
        // '10' sorts before '5', while as REAL 5.0 sorts before 10.0.
        db.execSQL("CREATE TABLE IF NOT EXISTS tax (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,tax_id TEXT NOT NULL,tax_name TEXT,tax_percent TEXT,tax_percent_value DOUBLE,tax_type TEXT,tax_type_value TEXT,tax_authority_name TEXT,is_value_added BOOLEAN,tax_specific_type TEXT,tax_specification TEXT,country TEXT,is_deleted BOOLEAN,is_default_tax BOOLEAN,is_editable BOOLEAN,UNIQUE (companyID,tax_id) ON CONFLICT REPLACE)");
        // Gateways are keyed by gateway_name rather than by an id, so a company has one row per
        // gateway name, and a later insert under the same name replaces the currency and default
        // flag stored with it.
        db.execSQL("CREATE TABLE IF NOT EXISTS paymentgateways (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,gateway_name TEXT,gateway_name_formatted TEXT,additional_field1 TEXT,currency_id TEXT,is_default BOOLEAN,UNIQUE (companyID,gateway_name) ON CONFLICT REPLACE)");
        // No UNIQUE clause, so the same term_id inserted twice is stored as two rows.
        // early_discount_days and early_discount_percentage are TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS paymentterms (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,term_id TEXT,days TEXT,early_discount_days TEXT,early_discount_percentage TEXT,is_default BOOLEAN,label TEXT)");
        // A company has one settings row per entity. entity is NOT NULL, so every row is keyed,
        // and saving an entity's settings replaces the whole row. Any column the new insert omits
        // becomes NULL after the replace, so changing a few fields needs an UPDATE rather than a
        // fresh insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS transaction_settings (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,entity TEXT NOT NULL,is_autogenerate_number TEXT,notes TEXT,terms TEXT,is_adjustment_required BOOLEAN,is_sales_person_required BOOLEAN,is_discount_before_tax BOOLEAN,is_open_invoice_editable BOOLEAN,is_shipping_charge_required BOOLEAN,attach_expense_receipt_to_invoice BOOLEAN, adjustment_description TEXT,discount_type TEXT,prefix_string TEXT,ph_replaced_prefix TEXT,next_number TEXT,est_to_inv_convertion TEXT,is_partial_payment_allowed BOOLEAN,is_inclusive_tax BOOLEAN,sales_tax_type TEXT,tax_rounding_type TEXT,bill_mark_up_percent TEXT,is_auto_generate_retainer_invoice_number_enabled BOOLEAN,default_transaction_number_series_id TEXT,default_shipping_charge_sac_code TEXT,tax_override_preference TEXT,tax_on_discount_preference TEXT,UNIQUE (companyID,entity) ON CONFLICT REPLACE)");
        // index_value is TEXT here but INTEGER in inv_custom_fields, so the same index compares as
        // text in this table. For example, '10' sorts before '2' here but after 2 there.
        db.execSQL("CREATE TABLE IF NOT EXISTS customer_custom_fields (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,index_value TEXT NOT NULL,label TEXT,UNIQUE (companyID,index_value) ON CONFLICT REPLACE)");
        // The currency and account_code columns come before _id, so a SELECT * or positional
        // cursor read sees this order rather than the order of the other account tables.
        // currency_code and currency_id are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS paid_through_accounts (currency_code TEXT NOT NULL,currency_id TEXT NOT NULL,account_code TEXT,_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,account_name TEXT,is_default BOOLEAN,account_id TEXT,account_type TEXT,is_primary_account BOOLEAN,UNIQUE (companyID,account_id) ON CONFLICT REPLACE)");
        // salesperson_name is NOT NULL as well as salesperson_id. An insert missing the name fails
        // with a constraint error, because the REPLACE action belongs to the UNIQUE clause and
        // does not apply to NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS sales_person (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,salesperson_id TEXT NOT NULL,salesperson_name TEXT NOT NULL,salesperson_email TEXT,UNIQUE (companyID,salesperson_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS merchant (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,merchant_id TEXT NOT NULL,merchant_name TEXT NOT NULL,gst_no TEXT,UNIQUE (companyID,merchant_id) ON CONFLICT REPLACE)");
        // Both the id and the method text are NOT NULL, so a delivery method needs both to be
        // stored.
        db.execSQL("CREATE TABLE IF NOT EXISTS delivery_method (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,delivery_method_id TEXT NOT NULL,delivery_method TEXT NOT NULL,UNIQUE (companyID,delivery_method_id) ON CONFLICT REPLACE)");
        // label is NOT NULL, and rows are keyed by companyID and the INTEGER index_value. A row
        // with a NULL index_value never replaces an existing one.
        db.execSQL("CREATE TABLE IF NOT EXISTS inv_custom_fields (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,index_value INTEGER,show_in_all_pdf BOOLEAN,label TEXT NOT NULL,UNIQUE (companyID,index_value) ON CONFLICT REPLACE)");
        // Every column except _id and type_formatted is NOT NULL, so an exemption lacking its
        // code, description or type is rejected outright rather than stored partially.
        db.execSQL("CREATE TABLE IF NOT EXISTS tax_exemption (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,exemption_id TEXT NOT NULL,exemption_code TEXT NOT NULL,description TEXT NOT NULL,type TEXT NOT NULL,type_formatted TEXT,UNIQUE (companyID,exemption_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS tax_authorities (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,authority_id TEXT NOT NULL,authority_name TEXT NOT NULL,description TEXT NOT NULL,UNIQUE (companyID,authority_id) ON CONFLICT REPLACE)");
        // A company has one row per tax_reg_type, describing how that registration type's number
        // and date fields behave. The is_supported and is_mandatory columns are BOOLEAN flags,
        // while the field names, label ids, regex and description are stored as text.
        db.execSQL("CREATE TABLE IF NOT EXISTS supported_tax_registration (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,tax_reg_type TEXT NOT NULL,tax_reg_type_formatted TEXT,tax_authority_name TEXT,jurisdiction TEXT,tax_reg_num_label_is_supported BOOLEAN,tax_reg_num_label_field_name TEXT,tax_reg_num_label_ids TEXT,tax_reg_date_is_supported BOOLEAN,tax_reg_date_is_mandatory BOOLEAN,tax_reg_date_field_name TEXT,tax_reg_num_regex TEXT,tax_reg_num_description TEXT,tax_reg_num_is_mandatory BOOLEAN,tax_reg_num_field_name TEXT,UNIQUE (companyID,tax_reg_type) ON CONFLICT REPLACE)");
        // currency_code, currency_id, name, price_book_type and status are all NOT NULL, so a
        // price book missing any of them cannot be stored. percentage, sales_or_purchase_type and
        // pricing_scheme may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS price_books (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,price_book_id TEXT NOT NULL,currency_code TEXT NOT NULL,currency_id TEXT NOT NULL,is_increase BOOLEAN ,name TEXT NOT NULL,percentage TEXT,price_book_type TEXT NOT NULL,status TEXT NOT NULL,sales_or_purchase_type TEXT,pricing_scheme TEXT,UNIQUE (companyID,price_book_id) ON CONFLICT REPLACE)");
        // Every column except zuid and is_super_admin is NOT NULL. An incoming user without, for
        // example, a mobile value raises a constraint error instead of being stored, because the
        // REPLACE action covers only the companyID and user_id key.
        db.execSQL("CREATE TABLE IF NOT EXISTS user (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,name TEXT NOT NULL,user_id TEXT NOT NULL,email TEXT NOT NULL,mobile TEXT NOT NULL,role_id TEXT NOT NULL,status TEXT NOT NULL,status_formatted TEXT NOT NULL,user_role TEXT NOT NULL,user_role_formatted TEXT NOT NULL,zuid TEXT,is_super_admin BOOLEAN,UNIQUE (companyID,user_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS avatax_tax_codes (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,tax_code_id TEXT NOT NULL,tax_code TEXT NOT NULL,UNIQUE (companyID,tax_code_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS avatax_use_codes (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,use_code_id TEXT NOT NULL,use_code TEXT NOT NULL,description TEXT NOT NULL,UNIQUE (companyID,use_code_id) ON CONFLICT REPLACE)");
        // Bank transactions are keyed by companyID and transaction_id, and account_id,
        // account_type, date and date_formatted are NOT NULL. amount and price_precision are TEXT,
        // so both need parsing before any arithmetic.
        db.execSQL("CREATE TABLE IF NOT EXISTS bank_transactions (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,transaction_id TEXT NOT NULL,imported_transaction_id TEXT,account_id TEXT NOT NULL,account_type TEXT NOT NULL,date_formatted TEXT NOT NULL,date TEXT NOT NULL,reference_number TEXT,description TEXT,payee TEXT,transaction_type TEXT,transaction_type_formatted TEXT,status TEXT,status_formatted TEXT,amount TEXT,amount_formatted TEXT,is_debit BOOLEAN,offset_account_name TEXT,customer_id TEXT,currency_code TEXT,currency_id TEXT,price_precision TEXT,UNIQUE (companyID,transaction_id) ON CONFLICT REPLACE)");
        // Matches bank_transactions except that there is no account_type column. Values copied
        // from a bank_transactions row must leave that column out before they can be inserted
        // here.
        db.execSQL("CREATE TABLE IF NOT EXISTS bank_transactions_filter (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,transaction_id TEXT NOT NULL,imported_transaction_id TEXT,account_id TEXT NOT NULL,date_formatted TEXT NOT NULL,date TEXT NOT NULL,reference_number TEXT,description TEXT,payee TEXT,transaction_type TEXT,transaction_type_formatted TEXT,status TEXT,status_formatted TEXT,amount TEXT,amount_formatted TEXT,is_debit BOOLEAN,offset_account_name TEXT,customer_id TEXT,currency_code TEXT,currency_id TEXT,price_precision TEXT,UNIQUE (companyID,transaction_id) ON CONFLICT REPLACE)");
        // entity_id is NOT NULL alongside notification_id, so a notification without an entity is
        // rejected. is_unread is a BOOLEAN stored as a number.
        db.execSQL("CREATE TABLE IF NOT EXISTS push_notifications (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,notification_id TEXT NOT NULL,notification_type TEXT,message TEXT,entity_id TEXT NOT NULL,entity_type TEXT,ref_type TEXT,ref_id TEXT,date TEXT,date_formatted TEXT,is_unread BOOLEAN,banner_url TEXT,UNIQUE (companyID,notification_id) ON CONFLICT REPLACE)");
        // date is declared DATE, which SQLite gives NUMERIC affinity. A value that reads as a
        // number is stored as one, and anything else, such as a hyphenated date string, stays
        // text.
        db.execSQL("CREATE TABLE IF NOT EXISTS mileagerates (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,rate_id TEXT,date_formatted TEXT,date DATE,rate TEXT,rate_formatted TEXT,UNIQUE (companyID,rate_id) ON CONFLICT REPLACE)");
        // Custom field definitions are keyed by companyID and customfield_id only, so each field
        // id has one row whatever its entity. The value columns sit in the same row as the
        // definition. table_custom_field_line_items repeats this column list and adds
        // line_item_index.
        db.execSQL("CREATE TABLE IF NOT EXISTS datatype_custom_fields (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,customfield_id TEXT,value TEXT,ms_value TEXT,msl_value TEXT,autocomplete_url TEXT,attachment_file_type TEXT,image_file_type TEXT,value_formatted TEXT,data_type TEXT,data_type_formatted TEXT,label TEXT,autonumber_prefix TEXT,autonumber_starting TEXT,autonumber_suffix TEXT,entity TEXT,is_mandatory BOOLEAN,is_base_currency_amount BOOLEAN,pii_type TEXT,show_in_all_pdf BOOLEAN,is_active BOOLEAN,status TEXT,index_value INTEGER,related_entity TEXT,related_entity_formatted TEXT,is_custom_field BOOLEAN,api_name TEXT,can_show_in_pdf BOOLEAN,can_disable BOOLEAN,can_mark_mandatory BOOLEAN,is_inherited_value BOOLEAN,default_value TEXT,rendering_type TEXT,display_param TEXT,entity_param_id TEXT,is_supported_lookup_field BOOLEAN,lookup_autocomplete_entity_constant INTEGER,lookup_field TEXT,UNIQUE (companyID,customfield_id) ON CONFLICT REPLACE)");
        // id is nullable and part of the key, so rows with a NULL id never collide and are all
        // kept; the same holds for employees below.
        db.execSQL("CREATE TABLE IF NOT EXISTS languages (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,id TEXT,value TEXT,UNIQUE (companyID,id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS employees (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,id TEXT,name TEXT,email TEXT,UNIQUE (companyID,id) ON CONFLICT REPLACE)");
        // The key is the triple companyID, tax_group_id and tax_id, so a tax can belong to several
        // groups while each pairing is stored once.
        db.execSQL("CREATE TABLE IF NOT EXISTS tax_groups_details (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,tax_group_id TEXT,tax_id TEXT,UNIQUE (companyID,tax_group_id,tax_id) ON CONFLICT REPLACE)");
        // The key is search_text and module without companyID. The same query in the same module
        // is therefore stored once across all companies, and saving it again for another company
        // moves the row to that companyID. The semicolon inside the string ends the single
        // statement that execSQL runs.
        db.execSQL("CREATE TABLE IF NOT EXISTS search_history"
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "companyID TEXT NOT NULL,search_text TEXT NOT NULL,last_modified_time TEXT,module TEXT,"
                + "UNIQUE (search_text,module) ON CONFLICT REPLACE);");
        // Document rows are keyed by companyID and document_id, and offset_value is the only
        // INTEGER column. uploaded_bills, inbox_search, all_files, all_files_search and
        // folders_files use this exact column list and key.
        db.execSQL("CREATE TABLE IF NOT EXISTS inbox (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,document_id TEXT NOT NULL,scan_status TEXT,scan_status_formatted TEXT,file_name TEXT,file_type TEXT,uploaded_by TEXT,scanned_amount_formatted TEXT,scanned_amount TEXT,vendor_name TEXT,scanned_receipt_date_formatted TEXT,entity_number TEXT,file_size_formatted TEXT,createdtime TEXT,createdtime_formatted TEXT,offset_value INTEGER,preferred_entity TEXT,UNIQUE (companyID,document_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS uploaded_bills (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,document_id TEXT NOT NULL,scan_status TEXT,scan_status_formatted TEXT,file_name TEXT,file_type TEXT,uploaded_by TEXT,scanned_amount_formatted TEXT,scanned_amount TEXT,vendor_name TEXT,scanned_receipt_date_formatted TEXT,entity_number TEXT,file_size_formatted TEXT,createdtime TEXT,createdtime_formatted TEXT,offset_value INTEGER,preferred_entity TEXT,UNIQUE (companyID,document_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS inbox_search (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,document_id TEXT NOT NULL,scan_status TEXT,scan_status_formatted TEXT,file_name TEXT,file_type TEXT,uploaded_by TEXT,scanned_amount_formatted TEXT,scanned_amount TEXT,vendor_name TEXT,scanned_receipt_date_formatted TEXT,entity_number TEXT,file_size_formatted TEXT,createdtime TEXT,createdtime_formatted TEXT,offset_value INTEGER,preferred_entity TEXT,UNIQUE (companyID,document_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS all_files (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,document_id TEXT NOT NULL,scan_status TEXT,scan_status_formatted TEXT,file_name TEXT,file_type TEXT,uploaded_by TEXT,scanned_amount_formatted TEXT,scanned_amount TEXT,vendor_name TEXT,scanned_receipt_date_formatted TEXT,entity_number TEXT,file_size_formatted TEXT,createdtime TEXT,createdtime_formatted TEXT,offset_value INTEGER,preferred_entity TEXT,UNIQUE (companyID,document_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS all_files_search (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,document_id TEXT NOT NULL,scan_status TEXT,scan_status_formatted TEXT,file_name TEXT,file_type TEXT,uploaded_by TEXT,scanned_amount_formatted TEXT,scanned_amount TEXT,vendor_name TEXT,scanned_receipt_date_formatted TEXT,entity_number TEXT,file_size_formatted TEXT,createdtime TEXT,createdtime_formatted TEXT,offset_value INTEGER,preferred_entity TEXT,UNIQUE (companyID,document_id) ON CONFLICT REPLACE)");
        // folder_order is INTEGER, so ordering by it is numeric, while document_count is TEXT and
        // compares as text.
        db.execSQL("CREATE TABLE IF NOT EXISTS folders (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,folder_id TEXT,folder_name TEXT,document_count TEXT,folder_order INTEGER,UNIQUE (companyID,folder_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS folders_files (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,document_id TEXT NOT NULL,scan_status TEXT,scan_status_formatted TEXT,file_name TEXT,file_type TEXT,uploaded_by TEXT,scanned_amount_formatted TEXT,scanned_amount TEXT,vendor_name TEXT,scanned_receipt_date_formatted TEXT,entity_number TEXT,file_size_formatted TEXT,createdtime TEXT,createdtime_formatted TEXT,offset_value INTEGER,preferred_entity TEXT,UNIQUE (companyID,document_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS journal_accounts (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,account_id TEXT NOT NULL,account_name TEXT NOT NULL,account_tax_disability BOOLEAN,is_accounts_payable BOOLEAN,is_accounts_receivable BOOLEAN,account_type_formatted TEXT NOT NULL,UNIQUE (companyID,account_id) ON CONFLICT REPLACE)");
        // name is part of the key, so one custom field holds several dropdown options, one row per
        // distinct name. order_number is INTEGER and sorts numerically.
        db.execSQL("CREATE TABLE IF NOT EXISTS dropdown_custom_field_values (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,customfield_id TEXT NOT NULL,order_number INTEGER,name TEXT,UNIQUE (companyID,customfield_id,name) ON CONFLICT REPLACE)");
        // The key is companyID, country and id, so the same state id can exist under different
        // countries. A row with a NULL country or id is never replaced.
        db.execSQL("CREATE TABLE IF NOT EXISTS states (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,id TEXT,text TEXT,country TEXT,UNIQUE (companyID,country,id) ON CONFLICT REPLACE)");
        // A company has one permission row per entity, with each capability in its own BOOLEAN
        // column. Replacing a row rewrites every flag, so a newly added permission column has to
        // be written on every insert, or it reads NULL after the next refresh.
        String query = "CREATE TABLE IF NOT EXISTS user_permissions"
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,entity TEXT NOT NULL,full_access BOOLEAN,can_create BOOLEAN,can_edit BOOLEAN,can_view BOOLEAN,can_delete BOOLEAN,can_approve BOOLEAN,statement BOOLEAN,ewaybill_cancel BOOLEAN,ewaybill_generate BOOLEAN,can_push_einvoice BOOLEAN,can_cancel_einvoice BOOLEAN,can_edit_approved BOOLEAN,can_count BOOLEAN,email BOOLEAN,view_other_users_todo BOOLEAN,vendor_approval BOOLEAN,can_view_all_purchase_request BOOLEAN,can_approve_all_purchase_request BOOLEAN,can_close_purchase_request BOOLEAN,can_show_item_categories BOOLEAN,UNIQUE (companyID,entity) ON CONFLICT REPLACE)";
        db.execSQL(query);
        // No UNIQUE clause: each entity, permission and field combination is its own row, and
        // inserting the same combination twice keeps both copies.
        db.execSQL("CREATE TABLE IF NOT EXISTS field_permissions (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,entity TEXT NOT NULL,permission TEXT NOT NULL,field TEXT NOT NULL)");
        // No UNIQUE clause, so filters accumulate until they are deleted. entity is declared TEXT.
        // dropAllTables drops this table when it finds entity stored as INT, which is how this
        // declaration reaches files that already hold the table.
        db.execSQL("CREATE TABLE IF NOT EXISTS entity_filters (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,entity TEXT,is_default BOOLEAN,is_favorite BOOLEAN,is_created_by_me BOOLEAN,is_shared_with_me BOOLEAN,is_header_label BOOLEAN,customview_id TEXT,empty_msg TEXT,title TEXT,value TEXT,status TEXT,filter_key TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS reporting_tags (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,tag_id TEXT NOT NULL,tag_name TEXT,is_active BOOLEAN,is_tag_mandatory BOOLEAN,UNIQUE (companyID,tag_id) ON CONFLICT REPLACE)");
        // Options are keyed by companyID and tag_option_id without tag_id. Storing the same option
        // id under another tag_id replaces the earlier row rather than adding a second one.
        db.execSQL("CREATE TABLE IF NOT EXISTS reporting_tag_options (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,tag_option_id TEXT NOT NULL,tag_id TEXT NOT NULL,tag_option_name TEXT,is_active BOOLEAN,UNIQUE (companyID,tag_option_id) ON CONFLICT REPLACE)");
        // Both address tables come from addressTableSql, and only the contact_address call adds
        // tax_info_id.
        db.execSQL(addressTableSql("contact_address"));
        db.execSQL(addressTableSql("delivery_address"));
        // Bills linked to a customer are keyed by companyID and bill_id only, so a bill stored
        // under a second customer_id replaces the row for the first. pms_associated_bill has the
        // same shape without customer_id.
        db.execSQL("CREATE TABLE IF NOT EXISTS customer_associated_bill (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,bill_id TEXT NOT NULL,bill_number TEXT,customer_id TEXT,vendor_name TEXT,total_formatted TEXT,date_formatted TEXT,billable_amount_formatted TEXT,UNIQUE (companyID,bill_id ) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS pms_associated_bill (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,bill_id TEXT NOT NULL,bill_number TEXT,vendor_name TEXT,total_formatted TEXT,date_formatted TEXT,billable_amount_formatted TEXT,UNIQUE (companyID,bill_id ) ON CONFLICT REPLACE)");
        // companyID carries no NOT NULL here, and there is no UNIQUE clause, so every insert adds
        // a row.
        db.execSQL("CREATE TABLE IF NOT EXISTS billed_unbilled_tasks ( _id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT, task_name TEXT, task_time TEXT, task_date TEXT ) ");
        // Branches are keyed by companyID and branch_id. The BOOLEAN flags for e-invoice
        // connection, activity, permission, storage and user defaults are stored as 1 or 0 when
        // written through ContentValues. multi_branch_tax_setting is keyed by the same
        // tax_settings_id column name.
        db.execSQL("CREATE TABLE IF NOT EXISTS multi_branch_gstn (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,branch_id TEXT NOT NULL,branch_name TEXT,is_einvoice_connected BOOLEAN,tax_settings_id TEXT,is_branch_active BOOLEAN,parent_location_id TEXT,is_permitted_location BOOLEAN,type TEXT,is_storage_location_enabled BOOLEAN,default_receiving_storage_id TEXT,is_user_default_location BOOLEAN,is_user_default_line_item_location BOOLEAN,UNIQUE (companyID,branch_id ) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS multi_branch_tax_setting (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,tax_settings_id TEXT NOT NULL,is_sales_reverse_charge_enabled BOOLEAN,is_registered_for_composite_scheme BOOLEAN,UNIQUE (companyID,tax_settings_id ) ON CONFLICT REPLACE)");
        // Concatenating the StringBuilder into the String calls toString, so the shared columns
        // sit between '(' and the one extra column. The UNIQUE clause and ')' are spelled out here
        // rather than taken from a builder. vendor_credits_search is built from the same pieces.
        db.execSQL("CREATE TABLE IF NOT EXISTS vendor_credits"
                + " (" + transactionBaseColumns() + "einvoice_status TEXT,UNIQUE (companyID,transaction_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS vendor_credits_search"
                + " (" + transactionBaseColumns() + "einvoice_status TEXT,UNIQUE (companyID,transaction_id) ON CONFLICT REPLACE)");
        // Keyed by companyID and expense_id without customer_id, so an expense stored for a second
        // customer replaces the first customer's row.
        db.execSQL("CREATE TABLE IF NOT EXISTS customer_associated_expense ( _id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL, account_name TEXT, expense_id TEXT, date_formatted TEXT, total_formatted TEXT, customer_id TEXT, UNIQUE (companyID,expense_id) ON CONFLICT REPLACE)");
        // E-way bill rows are keyed by companyID and ewaybill_id. total and total_formatted are
        // both TEXT, and offset_value is the only INTEGER column.
        db.execSQL("CREATE TABLE IF NOT EXISTS e_way_bills ( _id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL, ewaybill_id TEXT, entity_number TEXT, entity_date_formatted TEXT, customer_name TEXT, customer_gstin TEXT, total TEXT, total_formatted TEXT, ewaybill_number TEXT, ewaybill_status TEXT, ewaybill_status_formatted TEXT, ewaybill_type TEXT, entity_id TEXT, offset_value INTEGER, UNIQUE (companyID,ewaybill_id) ON CONFLICT REPLACE)");
        // Each filter_type of a company keeps one row with its count stored as TEXT; refreshing
        // the counts replaces each filter's row.
        db.execSQL("CREATE TABLE IF NOT EXISTS e_way_bills_status_filter ( _id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL, filter_type TEXT, count TEXT, UNIQUE (companyID,filter_type) ON CONFLICT REPLACE)");
        // tds_taxes and tcs_taxes share one schema. tax_name is NOT NULL, and tax_percent is
        // DOUBLE, so percentages compare numerically here, unlike the TEXT tax_percent of the tax
        // table.
        db.execSQL("CREATE TABLE IF NOT EXISTS tds_taxes ( _id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL, tax_id TEXT NOT NULL, tax_name TEXT NOT NULL, tax_percent DOUBLE, tax_specific_type_formatted TEXT, is_deleted BOOLEAN,UNIQUE (companyID,tax_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS tcs_taxes ( _id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL, tax_id TEXT NOT NULL, tax_name TEXT NOT NULL, tax_percent DOUBLE, tax_specific_type_formatted TEXT, is_deleted BOOLEAN,UNIQUE (companyID,tax_id) ON CONFLICT REPLACE)");
        // Keyed by the triple companyID, tax_group_id and tax_id, so one tax can appear in several
        // groups. tax_text and type are NOT NULL. tds_tax_autocomplete_details holds rows keyed by
        // tax_id alone.
        db.execSQL("CREATE TABLE IF NOT EXISTS tds_group_autocomplete_details ( _id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL, tax_group_id TEXT NOT NULL, tax_id TEXT NOT NULL, tax_text TEXT NOT NULL, type TEXT NOT NULL, tax_percent DOUBLE, is_deleted BOOLEAN,UNIQUE (companyID,tax_group_id,tax_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS tds_tax_autocomplete_details ( _id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL, tax_id TEXT NOT NULL, tax_text TEXT NOT NULL, tax_percent DOUBLE, type TEXT NOT NULL, is_deleted BOOLEAN,UNIQUE (companyID,tax_id) ON CONFLICT REPLACE)");
        // No UNIQUE clause, so loading the same codes twice adds duplicate rows. item_class_level
        // is INTEGER NOT NULL, so every row needs a level.
        db.execSQL("CREATE TABLE IF NOT EXISTS item_classification_codes ( _id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL, can_use_code TEXT NOT NULL, item_class_name TEXT NOT NULL, item_class_level INTEGER NOT NULL, item_classification_code TEXT NOT NULL )");
        // There is no _id column: the composite PRIMARY KEY on companyID and classification_code
        // identifies rows, and its ON CONFLICT REPLACE makes a repeated code overwrite its
        // description. That key is not a single INTEGER column, so SQLite keeps a separate hidden
        // rowid for each row.
        db.execSQL("CREATE TABLE IF NOT EXISTS item_classification_code_values ( companyID TEXT NOT NULL, classification_code TEXT NOT NULL, description TEXT, PRIMARY KEY (companyID, classification_code) ON CONFLICT REPLACE )");
        // sort_order is INTEGER NOT NULL, so ordering by it is numeric. There is no UNIQUE clause,
        // so the same code stored twice keeps both rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS package_unit_codes ( _id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL, can_use_code TEXT NOT NULL, code TEXT NOT NULL, sort_order INTEGER NOT NULL, code_name TEXT NOT NULL, code_description TEXT NOT NULL )");
        // rule_id is NOT NULL but not unique, so loading the same rules twice duplicates them.
        // is_default is the only BOOLEAN column.
        db.execSQL("CREATE TABLE IF NOT EXISTS revenue_recognition_rules ( _id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL, name TEXT NOT NULL, rule_id TEXT NOT NULL,is_default BOOLEAN,deferred_revenue_account_id TEXT,deferred_revenue_account_name TEXT,allocation_mode TEXT )");
        // timezone_text is NOT NULL, and rows are keyed by timezone_id per company. The UNIQUE
        // clause is joined on as a second literal, which yields one continuous statement.
        db.execSQL("CREATE TABLE IF NOT EXISTS timezones (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,timezone_id TEXT NOT NULL,timezone_text TEXT NOT NULL," + "UNIQUE (companyID,timezone_id) ON CONFLICT REPLACE)");
        // Industries are keyed by their text, not by the nullable INTEGER id. Two industries with
        // the same id but different text are both kept.
        db.execSQL("CREATE TABLE IF NOT EXISTS industries (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,text TEXT NOT NULL,id INTEGER," + "UNIQUE (companyID,text) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS business_types (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,business_type TEXT NOT NULL,business_type_formatted TEXT NOT NULL," + "UNIQUE (companyID,business_type) ON CONFLICT REPLACE)");
        // Each branch of a company keeps one row with its state and state_code, keyed by
        // branch_id.
        db.execSQL("CREATE TABLE IF NOT EXISTS branch_address (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,branch_id TEXT,state_code TEXT,state TEXT,UNIQUE (companyID,branch_id) ON CONFLICT REPLACE)");
        // customers and customers_search share columns and key, and the two receivables columns
        // are TEXT. contact_id is nullable, so a customer without an id is stored but never
        // replaced.
        db.execSQL("CREATE TABLE IF NOT EXISTS customers (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,contact_id TEXT,contact_name TEXT,status TEXT,email TEXT,phone_formatted TEXT,mobile_formatted TEXT,offset_value INTEGER,contact_number TEXT,receivables TEXT,unused_credits_receivables TEXT,UNIQUE (companyID,contact_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS customers_search (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,contact_id TEXT,contact_name TEXT,status TEXT,email TEXT,phone_formatted TEXT,mobile_formatted TEXT,offset_value INTEGER,contact_number TEXT,receivables TEXT,unused_credits_receivables TEXT,UNIQUE (companyID,contact_id) ON CONFLICT REPLACE)");
        // vendors mirrors customers except that payables and unused_credits_payables take the
        // place of the two receivables columns. Code reading both tables must select different
        // column names for those balances.
        db.execSQL("CREATE TABLE IF NOT EXISTS vendors (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,contact_id TEXT,contact_name TEXT,status TEXT,email TEXT,phone_formatted TEXT,mobile_formatted TEXT,offset_value INTEGER,contact_number TEXT,payables TEXT,unused_credits_payables TEXT,UNIQUE (companyID,contact_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS vendors_search (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,contact_id TEXT,contact_name TEXT,status TEXT,email TEXT,phone_formatted TEXT,mobile_formatted TEXT,offset_value INTEGER,contact_number TEXT,payables TEXT,unused_credits_payables TEXT,UNIQUE (companyID,contact_id) ON CONFLICT REPLACE)");
        // Estimates take the shared transaction columns plus the signing and client-view flags,
        // and estimate_search repeats the identical definition.
        db.execSQL("CREATE TABLE IF NOT EXISTS estimate"
                + " (" + transactionBaseColumns() + "is_edited_after_sign BOOLEAN,is_viewed_by_client BOOLEAN,client_viewed_time_formatted TEXT,is_emailed BOOLEAN,is_viewed_in_mail BOOLEAN,UNIQUE (companyID,transaction_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS estimate_search"
                + " (" + transactionBaseColumns() + "is_edited_after_sign BOOLEAN,is_viewed_by_client BOOLEAN,client_viewed_time_formatted TEXT,is_emailed BOOLEAN,is_viewed_in_mail BOOLEAN,UNIQUE (companyID,transaction_id) ON CONFLICT REPLACE)");
        // subscription_id is NOT NULL and keyed with companyID. next_billing_at and
        // next_billing_at_formatted are both TEXT, so ordering by next_billing_at is textual.
        db.execSQL("CREATE TABLE IF NOT EXISTS subscription"
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,subscription_id TEXT NOT NULL,customer_name TEXT,plan_name TEXT,status TEXT,status_formatted TEXT,amount_formatted TEXT,next_billing_at_formatted TEXT,next_billing_at TEXT,pause_date TEXT,offset_value INTEGER,UNIQUE (companyID,subscription_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS subscription_search"
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,subscription_id TEXT NOT NULL,customer_name TEXT,plan_name TEXT,status TEXT,status_formatted TEXT,amount_formatted TEXT,next_billing_at_formatted TEXT,next_billing_at TEXT,pause_date TEXT,offset_value INTEGER,UNIQUE (companyID,subscription_id) ON CONFLICT REPLACE)");
        // The three counts are INTEGER columns, so they sum and sort numerically. A company has
        // one product row per product_id.
        db.execSQL("CREATE TABLE IF NOT EXISTS product"
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,product_id TEXT NOT NULL,product_name TEXT,plans_count INTEGER,addons_count INTEGER,coupons_count INTEGER,status TEXT,offset_value INTEGER,UNIQUE (companyID,product_id) ON CONFLICT REPLACE)");
        // Retainer invoices add project_estimate_name and the drawn_status pair to the shared
        // columns, and retainer_invoice_search copies the definition.
        db.execSQL("CREATE TABLE IF NOT EXISTS retainer_invoice"
                + " (" + transactionBaseColumns() + "project_estimate_name TEXT,drawn_status TEXT,drawn_status_formatted TEXT,is_viewed_by_client BOOLEAN,client_viewed_time_formatted TEXT,is_emailed BOOLEAN,is_viewed_in_mail BOOLEAN,UNIQUE (companyID,transaction_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS retainer_invoice_search"
                + " (" + transactionBaseColumns() + "project_estimate_name TEXT,drawn_status TEXT,drawn_status_formatted TEXT,is_viewed_by_client BOOLEAN,client_viewed_time_formatted TEXT,is_emailed BOOLEAN,is_viewed_in_mail BOOLEAN,UNIQUE (companyID,transaction_id) ON CONFLICT REPLACE)");
        // Delivery challans add only invoice_status and invoice_status_formatted to the shared
        // columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS delivery_challan"
                + " (" + transactionBaseColumns() + "invoice_status TEXT,invoice_status_formatted TEXT,UNIQUE (companyID,transaction_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS delivery_challan_search"
                + " (" + transactionBaseColumns() + "invoice_status TEXT,invoice_status_formatted TEXT,UNIQUE (companyID,transaction_id) ON CONFLICT REPLACE)");
        // recurringInvoiceTableSql returns everything after '(' including the closing parenthesis,
        // so only the prefix is written here.
        db.execSQL("CREATE TABLE IF NOT EXISTS recurring_invoice (" + recurringInvoiceTableSql());
        db.execSQL("CREATE TABLE IF NOT EXISTS recurring_invoice_search (" + recurringInvoiceTableSql());
        // Built from the same method, so this table keeps the recurring_invoice columns and key
        // exactly.
        db.execSQL("CREATE TABLE IF NOT EXISTS recurring_invoice_tax_exception (" + recurringInvoiceTableSql());
        // customers_tax_exception repeats the customers definition, as item_tax_exception repeats
        // new_item and invoice_tax_exception repeats invoice.
        db.execSQL("CREATE TABLE IF NOT EXISTS customers_tax_exception (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,contact_id TEXT,contact_name TEXT,status TEXT,email TEXT,phone_formatted TEXT,mobile_formatted TEXT,offset_value INTEGER,contact_number TEXT,receivables TEXT,unused_credits_receivables TEXT,UNIQUE (companyID,contact_id) ON CONFLICT REPLACE)");
        // Item list rows are keyed by companyID and item_id. The prices and available_stock are
        // TEXT, while the sold, purchased, inventory and combo flags are BOOLEAN. new_item_search,
        // composite_items and composite_items_search reuse this column list exactly.
        db.execSQL("CREATE TABLE IF NOT EXISTS new_item (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,item_id TEXT,sales_price TEXT,purchase_price TEXT,can_be_sold BOOLEAN,can_be_purchased BOOLEAN,track_inventory BOOLEAN,item_name TEXT,sku TEXT,available_stock TEXT,status TEXT,unit TEXT,is_combo_product BOOLEAN,image_document_id TEXT,combo_type TEXT,combo_type_formatted TEXT,offset_value INTEGER,UNIQUE (companyID,item_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS new_item_search (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,item_id TEXT,sales_price TEXT,purchase_price TEXT,can_be_sold BOOLEAN,can_be_purchased BOOLEAN,track_inventory BOOLEAN,item_name TEXT,sku TEXT,available_stock TEXT,status TEXT,unit TEXT,is_combo_product BOOLEAN,image_document_id TEXT,combo_type TEXT,combo_type_formatted TEXT,offset_value INTEGER,UNIQUE (companyID,item_id) ON CONFLICT REPLACE)");
        // Written out column by column, but identical to new_item in columns and key.
        db.execSQL("CREATE TABLE IF NOT EXISTS item_tax_exception"
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,item_id TEXT,"
                + "sales_price TEXT,"
                + "purchase_price TEXT,"
                + "can_be_sold BOOLEAN,"
                + "can_be_purchased BOOLEAN,"
                + "track_inventory BOOLEAN,"
                + "item_name TEXT,"
                + "sku TEXT,"
                + "available_stock TEXT,"
                + "status TEXT,"
                + "unit TEXT,"
                + "is_combo_product BOOLEAN,"
                + "image_document_id TEXT,"
                + "combo_type TEXT,"
                + "combo_type_formatted TEXT,"
                + "offset_value INTEGER,"
                + "UNIQUE (companyID,item_id) ON CONFLICT REPLACE)");
        // Unlike inbox, this table carries source, source_formatted and vendor_id, and it names
        // its time columns created_time and created_time_formatted rather than createdtime.
        // Queries shared with the inbox tables need the other names here.
        db.execSQL("CREATE TABLE IF NOT EXISTS receipt_inbox (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,document_id TEXT,file_name TEXT,file_type TEXT,source TEXT,source_formatted TEXT,uploaded_by TEXT,created_time TEXT,created_time_formatted TEXT,scan_status TEXT,scanned_amount_formatted TEXT,scanned_receipt_date_formatted TEXT,vendor_name TEXT,vendor_id TEXT,offset_value INTEGER,UNIQUE (companyID,document_id) ON CONFLICT REPLACE)");
        // Assemblies are keyed by companyID and bundle_id, and assembly_search repeats the
        // definition.
        db.execSQL("CREATE TABLE IF NOT EXISTS assembly (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,bundle_id TEXT,date_formatted TEXT,reference_number TEXT,location_name TEXT,composite_item_name TEXT,quantity_to_bundle_formatted TEXT,total_formatted TEXT,status TEXT,status_formatted TEXT,offset_value INTEGER,UNIQUE (companyID,bundle_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS assembly_search (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,bundle_id TEXT,date_formatted TEXT,reference_number TEXT,location_name TEXT,composite_item_name TEXT,quantity_to_bundle_formatted TEXT,total_formatted TEXT,status TEXT,status_formatted TEXT,offset_value INTEGER,UNIQUE (companyID,bundle_id) ON CONFLICT REPLACE)");
        // Projects are keyed by companyID and project_id. rate_formatted and
        // billing_type_formatted are stored only as text, and project_search mirrors the table.
        db.execSQL("CREATE TABLE IF NOT EXISTS project (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,project_id TEXT,project_name TEXT,status TEXT,customer_name TEXT,billing_type_formatted TEXT,rate_formatted TEXT,offset_value INTEGER,UNIQUE (companyID,project_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS project_search (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,project_id TEXT,project_name TEXT,status TEXT,customer_name TEXT,billing_type_formatted TEXT,rate_formatted TEXT,offset_value INTEGER,UNIQUE (companyID,project_id) ON CONFLICT REPLACE)");
        // companyID and is_active are both INTEGER here. A flag written as 1 or 0 reads back the
        // same as it would from a BOOLEAN column.
        db.execSQL("CREATE TABLE IF NOT EXISTS adjustment_reasons (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID INTEGER NOT NULL,reason TEXT,reason_id TEXT,is_active INTEGER,UNIQUE (companyID,reason_id) ON CONFLICT REPLACE)");
        // invoiceTableSql supplies the columns, the UNIQUE clause and the closing ')', so this
        // statement, invoice_search and invoice_tax_exception differ only in the table name.
        db.execSQL("CREATE TABLE IF NOT EXISTS invoice (" + invoiceTableSql());
        db.execSQL("CREATE TABLE IF NOT EXISTS invoice_search (" + invoiceTableSql());
        db.execSQL("CREATE TABLE IF NOT EXISTS invoice_tax_exception (" + invoiceTableSql());
        // Credit notes add the einvoice status pair and balance_formatted to the shared columns,
        // and credit_note_search copies the inline definition.
        db.execSQL("CREATE TABLE IF NOT EXISTS credit_note (" + transactionBaseColumns() + "einvoice_status TEXT,einvoice_status_formatted TEXT,balance_formatted TEXT,UNIQUE (companyID,transaction_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS credit_note_search (" + transactionBaseColumns() + "einvoice_status TEXT,einvoice_status_formatted TEXT,balance_formatted TEXT,UNIQUE (companyID,transaction_id) ON CONFLICT REPLACE)");
        // Payments received are keyed by companyID and payment_id. Both payment_type and
        // payment_mode are stored, next to the einvoice status pair, and payment_received_search
        // mirrors the table.
        db.execSQL("CREATE TABLE IF NOT EXISTS payment_received (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,payment_id TEXT,customer_name TEXT,invoice_numbers TEXT,date_formatted TEXT,amount_formatted TEXT,payment_type TEXT,payment_mode TEXT,einvoice_status TEXT,einvoice_status_formatted TEXT,offset_value INTEGER,UNIQUE (companyID,payment_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS payment_received_search (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,payment_id TEXT,customer_name TEXT,invoice_numbers TEXT,date_formatted TEXT,amount_formatted TEXT,payment_type TEXT,payment_mode TEXT,einvoice_status TEXT,einvoice_status_formatted TEXT,offset_value INTEGER,UNIQUE (companyID,payment_id) ON CONFLICT REPLACE)");
        // payments_made uses vendor_name instead of customer_name and adds the ach_payment_status
        // and status pairs. It has no payment_type or einvoice columns, so it cannot share an
        // insert with payment_received.
        db.execSQL("CREATE TABLE IF NOT EXISTS payments_made (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,payment_id TEXT,vendor_name TEXT,invoice_numbers TEXT,date_formatted TEXT,amount_formatted TEXT,payment_mode TEXT,offset_value INTEGER,ach_payment_status TEXT,ach_payment_status_formatted TEXT,status TEXT,status_formatted TEXT,UNIQUE (companyID,payment_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS payments_made_search (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,payment_id TEXT,vendor_name TEXT,invoice_numbers TEXT,date_formatted TEXT,amount_formatted TEXT,payment_mode TEXT,offset_value INTEGER,ach_payment_status TEXT,ach_payment_status_formatted TEXT,status TEXT,status_formatted TEXT,UNIQUE (companyID,payment_id) ON CONFLICT REPLACE)");
        // Payment links are keyed by companyID and payment_link_id. payment_amount is TEXT and
        // customer_id is stored with each link, and payment_links_search mirrors the table.
        db.execSQL("CREATE TABLE IF NOT EXISTS payment_links (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,payment_link_id TEXT,customer_name TEXT,payment_link_number TEXT,expiry_time_formatted TEXT,payment_amount TEXT,status TEXT,status_formatted TEXT,customer_id TEXT,offset_value INTEGER,UNIQUE (companyID,payment_link_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS payment_links_search (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,payment_link_id TEXT,customer_name TEXT,payment_link_number TEXT,expiry_time_formatted TEXT,payment_amount TEXT,status TEXT,status_formatted TEXT,customer_id TEXT,offset_value INTEGER,UNIQUE (companyID,payment_link_id) ON CONFLICT REPLACE)");
        // The key combines companyID, display_name and status_code, so one status code with two
        // display names yields two rows. entity is outside the key, so the same code and name
        // stored under a second entity replaces the first.
        db.execSQL("CREATE TABLE IF NOT EXISTS status (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,status_code TEXT,"
                + "display_name TEXT,"
                + "entity TEXT,"
                + "UNIQUE (companyID,"
                + "display_name,"
                + "status_code) ON CONFLICT REPLACE)");
        // Purchase orders add order, billed and received statuses to the shared columns, with
        // is_drop_shipment and is_backorder as BOOLEAN flags. purchase_order_search repeats the
        // definition.
        db.execSQL("CREATE TABLE IF NOT EXISTS purchase_order"
                + " (" + transactionBaseColumns() + "order_status TEXT,order_status_formatted TEXT,is_drop_shipment BOOLEAN,order_sub_status_formatted TEXT,is_backorder BOOLEAN,billed_status TEXT,received_status TEXT,received_status_formatted TEXT,billed_status_formatted TEXT,UNIQUE (companyID,transaction_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS purchase_order_search"
                + " (" + transactionBaseColumns() + "order_status TEXT,order_status_formatted TEXT,is_drop_shipment BOOLEAN,order_sub_status_formatted TEXT,is_backorder BOOLEAN,billed_status TEXT,received_status TEXT,received_status_formatted TEXT,billed_status_formatted TEXT,UNIQUE (companyID,transaction_id) ON CONFLICT REPLACE)");
        // Bills add due_days, balance, balance_formatted, vendor_id and a reconciliation flag.
        // balance is TEXT, so comparing balances needs a numeric conversion first.
        db.execSQL("CREATE TABLE IF NOT EXISTS bills (" + transactionBaseColumns() + "due_days TEXT,balance_formatted TEXT,balance TEXT,vendor_id TEXT,einvoice_status TEXT,is_bill_reconciliation_violated BOOLEAN,UNIQUE (companyID,transaction_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS bills_search (" + transactionBaseColumns() + "due_days TEXT,balance_formatted TEXT,balance TEXT,vendor_id TEXT,einvoice_status TEXT,is_bill_reconciliation_violated BOOLEAN,UNIQUE (companyID,transaction_id) ON CONFLICT REPLACE)");
        // Brands are keyed by companyID and brand_id, with an INTEGER companyID and an is_selected
        // BOOLEAN.
        db.execSQL("CREATE TABLE IF NOT EXISTS item_brand (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID INTEGER NOT NULL,brand_id TEXT,brand_name TEXT,is_selected BOOLEAN,UNIQUE (companyID,brand_id) ON CONFLICT REPLACE)");
        // payment_mode, payment_forms and units use an INTEGER companyID and are keyed by their
        // own id or value column.
        db.execSQL("CREATE TABLE IF NOT EXISTS payment_mode (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID INTEGER NOT NULL,is_default BOOLEAN,payment_mode TEXT,payment_mode_id TEXT,UNIQUE (companyID,payment_mode_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS payment_forms (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID INTEGER NOT NULL,is_default BOOLEAN,value TEXT,value_formatted TEXT,UNIQUE (companyID,value) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS units (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID INTEGER NOT NULL,unit_name TEXT,unit_id TEXT,uqc TEXT,name TEXT,UNIQUE (companyID,unit_id) ON CONFLICT REPLACE)");
        // sales_accounts, purchase_accounts and the other account tables that follow share one
        // shape: rows keyed by companyID and account_id, with is_default and is_primary_account
        // flags. Each account list lives in its own table, so refreshing one list never touches
        // another.
        db.execSQL("CREATE TABLE IF NOT EXISTS sales_accounts (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,account_name TEXT,is_default BOOLEAN,account_id TEXT,account_type TEXT,is_primary_account BOOLEAN,UNIQUE (companyID,account_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS purchase_accounts (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,account_name TEXT,is_default BOOLEAN,account_id TEXT,account_type TEXT,is_primary_account BOOLEAN,UNIQUE (companyID,account_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS inventory_accounts (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,account_name TEXT,is_default BOOLEAN,account_id TEXT,account_type TEXT,is_primary_account BOOLEAN,UNIQUE (companyID,account_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS intermediate_accounts (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,account_name TEXT,is_default BOOLEAN,account_id TEXT,account_type TEXT,is_primary_account BOOLEAN,UNIQUE (companyID,account_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS tax_accounts (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,account_name TEXT,is_default BOOLEAN,account_id TEXT,account_type TEXT,is_primary_account BOOLEAN,UNIQUE (companyID,account_id) ON CONFLICT REPLACE)");
        // deposit_accounts adds account_code, placed before _id, to the shared account shape.
        db.execSQL("CREATE TABLE IF NOT EXISTS deposit_accounts (account_code TEXT,_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,account_name TEXT,is_default BOOLEAN,account_id TEXT,account_type TEXT,is_primary_account BOOLEAN,UNIQUE (companyID,account_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS accounts (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,account_name TEXT,is_default BOOLEAN,account_id TEXT,account_type TEXT,is_primary_account BOOLEAN,UNIQUE (companyID,account_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS item_manufacturer (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID INTEGER NOT NULL,manufacturer_id TEXT,manufacturer_name TEXT,is_selected BOOLEAN,UNIQUE (companyID,manufacturer_id) ON CONFLICT REPLACE)");
        // Sales orders take the shared columns plus order, shipping, invoicing, settlement and
        // payment statuses. invoiced_so_status, shipped_so_status and packed_so_status are
        // INTEGER, so they compare numerically, while the other statuses are text.
        db.execSQL("CREATE TABLE IF NOT EXISTS sales_order"
                + " (" + transactionBaseColumns() + "is_backorder BOOLEAN,is_drop_shipment BOOLEAN,order_status_formatted TEXT,order_status TEXT,order_sub_status TEXT,order_sub_status_formatted TEXT,shipped_status TEXT,sales_channel TEXT,invoiced_so_status INTEGER,shipped_so_status INTEGER,packed_so_status INTEGER,settlement_status TEXT,settlement_status_formatted TEXT,order_fulfillment_type TEXT,is_partial_cancel_applicable BOOLEAN,paid_status_formatted TEXT,paid_status TEXT,UNIQUE (companyID,transaction_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS sales_order_search"
                + " (" + transactionBaseColumns() + "is_backorder BOOLEAN,is_drop_shipment BOOLEAN,order_status_formatted TEXT,order_status TEXT,order_sub_status TEXT,order_sub_status_formatted TEXT,shipped_status TEXT,sales_channel TEXT,invoiced_so_status INTEGER,shipped_so_status INTEGER,packed_so_status INTEGER,settlement_status TEXT,settlement_status_formatted TEXT,order_fulfillment_type TEXT,is_partial_cancel_applicable BOOLEAN,paid_status_formatted TEXT,paid_status TEXT,UNIQUE (companyID,transaction_id) ON CONFLICT REPLACE)");
        // There is no _id column, so rows are identified by SQLite's implicit rowid and the
        // companyID plus journal_id key. A cursor over this table has no _id column unless the
        // query aliases rowid as _id. manual_journal_search matches it.
        db.execSQL("CREATE TABLE IF NOT EXISTS manual_journal (companyID TEXT NOT NULL,journal_id TEXT,entry_number TEXT,reference_number TEXT,status TEXT,status_formatted TEXT,total_formatted TEXT,journal_date_formatted TEXT,notes TEXT,offset_value INTEGER,UNIQUE (companyID,journal_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS manual_journal_search (companyID TEXT NOT NULL,journal_id TEXT,entry_number TEXT,reference_number TEXT,status TEXT,status_formatted TEXT,total_formatted TEXT,journal_date_formatted TEXT,notes TEXT,offset_value INTEGER,UNIQUE (companyID,journal_id) ON CONFLICT REPLACE)");
        // Time entries are keyed by companyID and time_entry_id. log_time, begin_time, end_time
        // and timer_started_at are TEXT, and is_paused, is_billable, is_current_user and
        // can_start_timer are BOOLEAN. time_sheet_search repeats the definition.
        db.execSQL("CREATE TABLE IF NOT EXISTS time_sheet (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,time_entry_id TEXT,project_name TEXT,task_id TEXT,task_name TEXT,user_id TEXT,user_name TEXT,log_date_formatted TEXT,log_time TEXT,is_paused BOOLEAN,is_billable BOOLEAN,timer_started_at TEXT,is_current_user BOOLEAN,project_id TEXT,log_date TEXT,notes TEXT,end_time TEXT,begin_time TEXT,offset_value INTEGER,billed_status_formatted TEXT,billed_status_unformatted TEXT,customer_name TEXT,can_start_timer BOOLEAN,UNIQUE (companyID,time_entry_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS time_sheet_search (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,time_entry_id TEXT,project_name TEXT,task_id TEXT,task_name TEXT,user_id TEXT,user_name TEXT,log_date_formatted TEXT,log_time TEXT,is_paused BOOLEAN,is_billable BOOLEAN,timer_started_at TEXT,is_current_user BOOLEAN,project_id TEXT,log_date TEXT,notes TEXT,end_time TEXT,begin_time TEXT,offset_value INTEGER,billed_status_formatted TEXT,billed_status_unformatted TEXT,customer_name TEXT,can_start_timer BOOLEAN,UNIQUE (companyID,time_entry_id) ON CONFLICT REPLACE)");
        // companyID is INTEGER, and each task_id is stored once per company.
        db.execSQL("CREATE TABLE IF NOT EXISTS project_task_name (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID INTEGER NOT NULL,task_id TEXT,task_name TEXT,UNIQUE (companyID,task_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS item_brand (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID INTEGER NOT NULL,brand_id TEXT,brand_name TEXT,UNIQUE (companyID,brand_id) ON CONFLICT REPLACE)");
        // A company has one row per module and field_name, with three BOOLEAN flags: is_active,
        // is_mandatory and can_show_in_pdf.
        db.execSQL("CREATE TABLE IF NOT EXISTS entity_fields"
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "companyID INTEGER NOT NULL,"
                + "field_name TEXT,"
                + "field_name_formatted TEXT,"
                + "module TEXT,"
                + "is_active BOOLEAN,"
                + "is_mandatory BOOLEAN,"
                + "can_show_in_pdf BOOLEAN,"
                + "UNIQUE (companyID,"
                + "module,"
                + "field_name"
                + ") ON CONFLICT REPLACE)");
        // Warehouses are keyed by warehouse_id per company, with an INTEGER companyID. branch_id
        // is a plain TEXT column, not tied by any constraint to the branch tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS warehouse (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID INTEGER NOT NULL,warehouse_id TEXT,warehouse_name TEXT,is_primary BOOLEAN,is_permitted_warehouse BOOLEAN,status TEXT,branch_id TEXT,is_storage_location_enabled BOOLEAN,default_receiving_storage_id TEXT,tax_reg_no TEXT,UNIQUE (companyID,warehouse_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS gst_reason (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID INTEGER NOT NULL,reason TEXT,reason_formatted TEXT,UNIQUE (companyID,reason) ON CONFLICT REPLACE)");
        // The key includes both project_id and customer_id, so one project may be recorded under
        // several customers while each pairing is stored once.
        db.execSQL("CREATE TABLE IF NOT EXISTS customer_project (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "companyID INTEGER NOT NULL,"
                + "project_id TEXT,"
                + "project_name TEXT,"
                + "customer_id TEXT,"
                + "UNIQUE (companyID,project_id,customer_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS challan_types (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID INTEGER NOT NULL,challan_type TEXT,challan_type_formatted TEXT,UNIQUE (companyID,challan_type) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS recurrence_frequency (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID INTEGER NOT NULL,recurrence_frequency_id TEXT,recurrence_frequency TEXT,UNIQUE (companyID,recurrence_frequency_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS reference_invoice_type (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID INTEGER NOT NULL,reference_invoice_type TEXT,reference_invoice_type_formatted TEXT,UNIQUE (companyID,reference_invoice_type) ON CONFLICT REPLACE)");
        // Keyed by view_type rather than by item_name, so each INTEGER view type has a single
        // item_name per company.
        db.execSQL("CREATE TABLE IF NOT EXISTS project_view_type (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID INTEGER NOT NULL,item_name TEXT,view_type INTEGER,UNIQUE (companyID,view_type) ON CONFLICT REPLACE)");
        // project_item_name and project_item_description share the label, value and view_type
        // columns and have no UNIQUE clause, so each insert adds a row.
        db.execSQL("CREATE TABLE IF NOT EXISTS project_item_name (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,label TEXT,value TEXT,view_type INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS project_item_description (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,label TEXT,value TEXT,view_type INTEGER)");
        // Unlike gcc_emirates, this table keys on companyID and country_code together, so each
        // company keeps its own date per country.
        db.execSQL("CREATE TABLE IF NOT EXISTS gcc_vat_implementation_dates (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID INTEGER NOT NULL,country_code TEXT,vat_implemented_date TEXT,UNIQUE (companyID,country_code) ON CONFLICT REPLACE)");
        // No UNIQUE clause, and the table is absent from the drop list in dropAllTables, so its
        // rows survive version changes and accumulate until deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS entity_sort (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID INTEGER NOT NULL,label TEXT,value TEXT,entity TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS expense_accounts (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,account_name TEXT,is_default BOOLEAN,account_id TEXT,account_type TEXT,is_primary_account BOOLEAN,UNIQUE (companyID,account_id) ON CONFLICT REPLACE)");
        // The label itself is the key, so each distinct label is stored once per company.
        db.execSQL("CREATE TABLE IF NOT EXISTS buyer_id_labels (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,buyer_id_label TEXT,UNIQUE (companyID,buyer_id_label) ON CONFLICT REPLACE)");
        // Each transaction_type of a company is stored once with its formatted form.
        db.execSQL("CREATE TABLE IF NOT EXISTS transaction_type (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,"
                + "transaction_type TEXT,"
                + "transaction_type_formatted TEXT,"
                + "UNIQUE (companyID,"
                + "transaction_type) ON CONFLICT REPLACE)");
        // Every column except _id is NOT NULL, so a number series missing its prefix or next
        // number is rejected. Rows are keyed by the group id.
        db.execSQL("CREATE TABLE IF NOT EXISTS multi_series (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,auto_number_generation_group_name TEXT NOT NULL,auto_number_generation_group_id TEXT NOT NULL,next_number TEXT NOT NULL,number_prefix TEXT NOT NULL,number_ph_replaced_prefix TEXT NOT NULL,UNIQUE (companyID,auto_number_generation_group_id) ON CONFLICT REPLACE)");
        // The four dashboard tables are keyed by companyID alone, so each company has one row per
        // table, and each refresh replaces it. Here and in dashboard_package_details the counts
        // are REAL, while dashboard_po_status and dashboard_product_details keep theirs as TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS dashboard_so_status (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID INTEGER NOT NULL,to_be_packed REAL,to_be_invoiced REAL,to_be_shipped REAL,UNIQUE (companyID) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS dashboard_package_details (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID INTEGER NOT NULL,to_be_shipped REAL,to_be_delivered REAL,UNIQUE (companyID) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS dashboard_po_status (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID INTEGER NOT NULL,to_be_received TEXT,UNIQUE (companyID) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS dashboard_product_details (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID INTEGER NOT NULL,in_hand TEXT,UNIQUE (companyID) ON CONFLICT REPLACE)");
        // associated_items_count is INTEGER, so it sorts numerically, and rows are keyed by
        // item_group_id per company.
        db.execSQL("CREATE TABLE IF NOT EXISTS item_groups (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID INTEGER NOT NULL,item_group_id TEXT,item_group_name TEXT,associated_items_count INTEGER,offset_value INTEGER,UNIQUE (companyID,item_group_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS composite_items (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,item_id TEXT,sales_price TEXT,purchase_price TEXT,can_be_sold BOOLEAN,can_be_purchased BOOLEAN,track_inventory BOOLEAN,item_name TEXT,sku TEXT,available_stock TEXT,status TEXT,unit TEXT,is_combo_product BOOLEAN,image_document_id TEXT,combo_type TEXT,combo_type_formatted TEXT,offset_value INTEGER,UNIQUE (companyID,item_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS composite_items_search (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,item_id TEXT,sales_price TEXT,purchase_price TEXT,can_be_sold BOOLEAN,can_be_purchased BOOLEAN,track_inventory BOOLEAN,item_name TEXT,sku TEXT,available_stock TEXT,status TEXT,unit TEXT,is_combo_product BOOLEAN,image_document_id TEXT,combo_type TEXT,combo_type_formatted TEXT,offset_value INTEGER,UNIQUE (companyID,item_id) ON CONFLICT REPLACE)");
        // adjustment_id is NOT NULL and keyed with companyID. adjustment_type, reason and
        // warehouse_name are plain text, and inventory_adjustments_search mirrors the table.
        db.execSQL("CREATE TABLE IF NOT EXISTS inventory_adjustments (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,adjustment_id TEXT NOT NULL,adjusted_by TEXT,adjustment_type TEXT,reference_number TEXT,date_formatted TEXT,reason TEXT,status_formatted TEXT,status TEXT,warehouse_name TEXT,offset_value INTEGER,UNIQUE (companyID,adjustment_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS inventory_adjustments_search (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,adjustment_id TEXT NOT NULL,adjusted_by TEXT,adjustment_type TEXT,reference_number TEXT,date_formatted TEXT,reason TEXT,status_formatted TEXT,status TEXT,warehouse_name TEXT,offset_value INTEGER,UNIQUE (companyID,adjustment_id) ON CONFLICT REPLACE)");
        // transfer_order_id is NOT NULL. quantity_transferred is TEXT, so totals need conversion,
        // and transfer_orders_search mirrors the table.
        db.execSQL("CREATE TABLE IF NOT EXISTS transfer_orders (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,transfer_order_id TEXT NOT NULL,transfer_order_number TEXT,quantity_transferred TEXT,source_warehouse TEXT,date_formatted TEXT,destination_warehouse TEXT,status_formatted TEXT,status TEXT,offset_value INTEGER,UNIQUE (companyID,transfer_order_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS transfer_orders_search (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,transfer_order_id TEXT NOT NULL,transfer_order_number TEXT,quantity_transferred TEXT,source_warehouse TEXT,date_formatted TEXT,destination_warehouse TEXT,status_formatted TEXT,status TEXT,offset_value INTEGER,UNIQUE (companyID,transfer_order_id) ON CONFLICT REPLACE)");
        // Packages store both date and date_formatted as TEXT, keyed by package_id, and
        // packages_search repeats the definition.
        db.execSQL("CREATE TABLE IF NOT EXISTS packages (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,package_id TEXT NOT NULL,customer_name TEXT,package_number TEXT,salesorder_number TEXT,date_formatted TEXT,date TEXT,quantity_formatted TEXT,created_time TEXT,delivery_method TEXT,status_formatted TEXT,status TEXT,offset_value INTEGER,UNIQUE (companyID,package_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS packages_search (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,package_id TEXT NOT NULL,customer_name TEXT,package_number TEXT,salesorder_number TEXT,date_formatted TEXT,date TEXT,quantity_formatted TEXT,created_time TEXT,delivery_method TEXT,status_formatted TEXT,status TEXT,offset_value INTEGER,UNIQUE (companyID,package_id) ON CONFLICT REPLACE)");
        // Carriers are keyed by value, so each carrier value appears once per company with its
        // label.
        db.execSQL("CREATE TABLE IF NOT EXISTS tracking_carriers (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID INTEGER NOT NULL,label TEXT,value TEXT,UNIQUE (companyID,value) ON CONFLICT REPLACE)");
        // SALESORDER_ID is written in capitals, and SQLite matches column names without regard to
        // case, so queries may also write salesorder_id. The key covers companyID, package_id and
        // that id, so one package can be recorded against several sales orders.
        db.execSQL("CREATE TABLE IF NOT EXISTS package_details (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID INTEGER NOT NULL,package_number TEXT,package_id TEXT,SALESORDER_ID TEXT,UNIQUE (companyID,package_id,SALESORDER_ID) ON CONFLICT REPLACE)");
        // Picklists keep four generic secondary data columns next to assignee and status, keyed by
        // picklist_id, and picklist_search mirrors them.
        db.execSQL("CREATE TABLE IF NOT EXISTS picklist (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,picklist_id TEXT NOT NULL,assignee_id TEXT,assignee_name TEXT,picklist_number TEXT,status_formatted TEXT,status TEXT,first_secondary_data TEXT,second_secondary_data TEXT,third_secondary_data TEXT,fourth_secondary_data TEXT,offset_value INTEGER,UNIQUE (companyID,picklist_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS picklist_search (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,picklist_id TEXT NOT NULL,assignee_id TEXT,assignee_name TEXT,picklist_number TEXT,status_formatted TEXT,status TEXT,first_secondary_data TEXT,second_secondary_data TEXT,third_secondary_data TEXT,fourth_secondary_data TEXT,offset_value INTEGER,UNIQUE (companyID,picklist_id) ON CONFLICT REPLACE)");
        // The refund status column is spelled refundstatus, without the underscore used in
        // receive_status. Queries must use that exact spelling. Rows are keyed by sales_return_id,
        // and sales_returns_search mirrors the table.
        db.execSQL("CREATE TABLE IF NOT EXISTS sales_returns (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,contact_name TEXT,status_formatted TEXT,date_formatted TEXT,sales_return_number TEXT,sales_return_id TEXT,salesorder_number TEXT,returned_quantity TEXT,receive_status_formatted TEXT,refund_status_formatted TEXT,status TEXT,receive_status TEXT,refundstatus TEXT,offset_value INTEGER,UNIQUE (companyID,sales_return_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS sales_returns_search (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,contact_name TEXT,status_formatted TEXT,date_formatted TEXT,sales_return_number TEXT,sales_return_id TEXT,salesorder_number TEXT,returned_quantity TEXT,receive_status_formatted TEXT,refund_status_formatted TEXT,status TEXT,receive_status TEXT,refundstatus TEXT,offset_value INTEGER,UNIQUE (companyID,sales_return_id) ON CONFLICT REPLACE)");
        // The separator text itself is the key, so each distinct separator is stored once per
        // company.
        db.execSQL("CREATE TABLE IF NOT EXISTS date_format_field_separator (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID INTEGER NOT NULL,field_separator TEXT,UNIQUE (companyID,field_separator) ON CONFLICT REPLACE)");
        // The key is companyID, date_format_id and date_format_field_separator, so a format id can
        // be stored once for each separator.
        db.execSQL("CREATE TABLE IF NOT EXISTS date_formats (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID INTEGER NOT NULL,date_format_id TEXT,date_format_name TEXT,date_format_group TEXT,date_format_field_separator TEXT,UNIQUE (companyID,date_format_id,date_format_field_separator) ON CONFLICT REPLACE)");
        // Rows of several entities share this table, told apart by the entity column. The key is
        // companyID and transaction_id without entity, so two entities with the same transaction
        // id would overwrite each other.
        db.execSQL("CREATE TABLE IF NOT EXISTS customer_associated_transaction_list (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,transaction_id TEXT,date_formatted TEXT,reference_number TEXT,total_formatted TEXT,status_formatted TEXT,transaction_number TEXT,balance_formatted TEXT,created_time_formatted TEXT,expiry_time_formatted TEXT,payment_mode_formatted TEXT,shipment_date_formatted TEXT,recurrence_frequency TEXT,next_invoice_date_formatted TEXT,billing_type_formatted TEXT,entry_number TEXT,vendor_name TEXT,entity TEXT,offset_value INTEGER,status TEXT,cust_id TEXT,order_status TEXT,order_status_formatted TEXT,plan_name TEXT,sub_status TEXT,sub_status_formatted TEXT,is_tracked_shipment BOOLEAN,carrier TEXT,UNIQUE (companyID,transaction_id) ON CONFLICT REPLACE)");
        // Extends the shared transaction columns with balance, vendor, journal and account fields.
        // As in the customer list, entity is outside the key, so a transaction_id stands for one
        // row across every entity a company stores here.
        db.execSQL("CREATE TABLE IF NOT EXISTS vendor_associated_transactions"
                + " (" + transactionBaseColumns() + "balance_formatted TEXT,vendor_id TEXT,entry_number TEXT,"
                + "entity TEXT,"
                + "paid_through_account TEXT,"
                + "credit_total_formatted TEXT,"
                + "debit_total_formatted TEXT,"
                + "UNIQUE (companyID,transaction_id) ON CONFLICT REPLACE)");
        // Refund modes are keyed by refund_mode_id per company, with an INTEGER companyID and an
        // is_default flag.
        db.execSQL("CREATE TABLE IF NOT EXISTS refund_modes (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID INTEGER NOT NULL,is_default BOOLEAN,refund_mode TEXT,refund_mode_id TEXT,UNIQUE (companyID,refund_mode_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS refund_accounts (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,account_name TEXT,is_default BOOLEAN,account_id TEXT,account_type TEXT,is_primary_account BOOLEAN,UNIQUE (companyID,account_id) ON CONFLICT REPLACE)");
        // supported_entities is a single TEXT column per regime value, and the value is the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS tax_regime (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID INTEGER NOT NULL,supported_entities TEXT,value TEXT,value_formatted TEXT,UNIQUE (companyID,value) ON CONFLICT REPLACE)");
        // The key is companyID, value and entity, so one value may be listed under several
        // entities. value, value_formatted and entity are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS cfdi_requirement_and_usage (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID INTEGER NOT NULL,supported_tax_regimes TEXT,value TEXT NOT NULL,value_formatted TEXT NOT NULL,entity TEXT NOT NULL,UNIQUE (companyID,value,entity) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS contact_business_type (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID INTEGER NOT NULL,value TEXT NOT NULL,label TEXT NOT NULL,UNIQUE (companyID,value) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS tax_factor (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID INTEGER NOT NULL,value_formatted TEXT NOT NULL,value TEXT NOT NULL,UNIQUE (companyID,value) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS payment_methods (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID INTEGER NOT NULL,code BOOLEAN,value TEXT,UNIQUE (companyID,code) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS tax_specific_types (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID INTEGER NOT NULL,value TEXT,value_formatted TEXT,UNIQUE (companyID,value) ON CONFLICT REPLACE)");
        // sales_tax_rule and purchase_tax_rule share one shape, keyed by the NOT NULL tax_id.
        db.execSQL("CREATE TABLE IF NOT EXISTS sales_tax_rule (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,tax_id TEXT NOT NULL,tax_name TEXT,UNIQUE (companyID,tax_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS purchase_tax_rule (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,tax_id TEXT NOT NULL,tax_name TEXT,UNIQUE (companyID,tax_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS offset_accounts (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,account_name TEXT,is_default BOOLEAN,account_id TEXT,account_type TEXT,is_primary_account BOOLEAN,UNIQUE (companyID,account_id) ON CONFLICT REPLACE)");
        // Sales receipts add only payment_mode to the shared columns, and sales_receipt_search
        // matches them.
        db.execSQL("CREATE TABLE IF NOT EXISTS sales_receipt (" + transactionBaseColumns() + "payment_mode TEXT,UNIQUE (companyID,transaction_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS sales_receipt_search (" + transactionBaseColumns() + "payment_mode TEXT,UNIQUE (companyID,transaction_id) ON CONFLICT REPLACE)");
        // A company has one row per entity with report-level flags. dropAllTables keeps this table
        // across version changes unless its stored columns lack can_access; in that case it is
        // dropped, and this statement recreates it with every column listed here.
        db.execSQL("CREATE TABLE IF NOT EXISTS report_permissions (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,entity TEXT NOT NULL,full_access BOOLEAN,can_create BOOLEAN,can_edit BOOLEAN,can_view BOOLEAN,can_delete BOOLEAN,can_export BOOLEAN,can_access BOOLEAN,UNIQUE (companyID,entity) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS vat_tracking_accounts (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,account_name TEXT,is_default BOOLEAN,account_id TEXT,account_type TEXT,is_primary_account BOOLEAN,UNIQUE (companyID,account_id) ON CONFLICT REPLACE)");
        // The input and output VAT tracking account tables add account_code before _id, like
        // deposit_accounts.
        db.execSQL("CREATE TABLE IF NOT EXISTS vat_tracking_input_tax_accounts (account_code TEXT,_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,account_name TEXT,is_default BOOLEAN,account_id TEXT,account_type TEXT,is_primary_account BOOLEAN,UNIQUE (companyID,account_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS vat_tracking_output_tax_accounts (account_code TEXT,_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,account_name TEXT,is_default BOOLEAN,account_id TEXT,account_type TEXT,is_primary_account BOOLEAN,UNIQUE (companyID,account_id) ON CONFLICT REPLACE)");
        // transaction_type is declared as Text, and SQLite reads type names without regard to
        // case, so it has TEXT affinity. Comments are keyed by comment_id per company.
        db.execSQL("CREATE TABLE IF NOT EXISTS comments_and_history (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,comment_id TEXT,commented_by TEXT,commented_by_id TEXT,comment_date_formatted TEXT,entity_id TEXT,description TEXT,operation_type TEXT,transaction_type Text,UNIQUE (companyID,comment_id) ON CONFLICT REPLACE)");
        // Inventory counts are keyed by inventory_count_id, which is NOT NULL. number_of_items is
        // TEXT, so it compares as text.
        db.execSQL("CREATE TABLE IF NOT EXISTS inventory_counting (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "companyID TEXT NOT NULL,"
                + "inventory_count_id TEXT NOT NULL,"
                + "inventory_count_number TEXT,"
                + "count_date_formatted TEXT,"
                + "status TEXT,"
                + "status_formatted TEXT,"
                + "number_of_items TEXT,"
                + "warehouse_name TEXT,"
                + "offset_value INTEGER,"
                + "UNIQUE (companyID,"
                + "inventory_count_id) ON CONFLICT REPLACE)");
        // The key includes entity as well as transaction_id, so rows of different entities with
        // the same transaction id are kept apart. item_id is outside the key, so the same
        // transaction stored for a second item replaces the first item's row.
        db.execSQL("CREATE TABLE IF NOT EXISTS items_associated_list (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "companyID TEXT NOT NULL,"
                + "transaction_id TEXT NOT NULL,"
                + "transaction_number TEXT,"
                + "status_formatted TEXT,"
                + "status TEXT,"
                + "date_formatted TEXT,"
                + "contact_name TEXT,"
                + "item_quantity_formatted TEXT,"
                + "item_price_formatted TEXT,"
                + "item_total_price_formatted TEXT,"
                + "from_warehouse_name TEXT,"
                + "to_warehouse_name TEXT,"
                + "quantity_transfer_formatted TEXT,"
                + "adjustment_type_formatted TEXT,"
                + "quantity_adjusted_formatted TEXT,"
                + "reason TEXT,"
                + "entity TEXT,"
                + "item_id TEXT,"
                + "offset_value INTEGER,"
                + "UNIQUE (companyID"
                + ",entity"
                + ",transaction_id) ON CONFLICT REPLACE)");
        // Receives are keyed by receive_id per company, with the received and billed status pairs,
        // and purchase_receives_search mirrors the table.
        db.execSQL("CREATE TABLE IF NOT EXISTS purchase_receives (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,receive_number TEXT,received_status TEXT, received_status_formatted TEXT, billed_status TEXT, billed_status_formatted TEXT, date_formatted TEXT,receive_id TEXT,purchase_order_number TEXT,received_quantity TEXT,vendor_name TEXT,offset_value INTEGER,UNIQUE (companyID,receive_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS purchase_receives_search (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,receive_number TEXT,received_status TEXT, received_status_formatted TEXT, billed_status TEXT, billed_status_formatted TEXT, date_formatted TEXT,receive_id TEXT,purchase_order_number TEXT,received_quantity TEXT,vendor_name TEXT,offset_value INTEGER,UNIQUE (companyID,receive_id) ON CONFLICT REPLACE)");
        // comments_count is INTEGER. Submitter and approver are each stored by name and zuid.
        // purchase_requests_list_search repeats the definition.
        db.execSQL("CREATE TABLE IF NOT EXISTS purchase_requests_list (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "companyID TEXT NOT NULL,"
                + "purchase_request_id TEXT,"
                + "purchase_request_number TEXT,"
                + "amount_formatted TEXT,"
                + "expected_date_formatted TEXT,"
                + "date_formatted TEXT,"
                + "status TEXT,"
                + "status_formatted TEXT,"
                + "comments_count INTEGER,"
                + "submitter_name TEXT,"
                + "submitter_zuid TEXT,"
                + "approver_name TEXT,"
                + "approver_zuid TEXT,"
                + "offset_value INTEGER,"
                + "UNIQUE (companyID"
                + ", purchase_request_id"
                + ") ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS purchase_requests_list_search (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "companyID TEXT NOT NULL,"
                + "purchase_request_id TEXT,"
                + "purchase_request_number TEXT,"
                + "amount_formatted TEXT,"
                + "expected_date_formatted TEXT,"
                + "date_formatted TEXT,"
                + "status TEXT,"
                + "status_formatted TEXT,"
                + "comments_count INTEGER,"
                + "submitter_name TEXT,"
                + "submitter_zuid TEXT,"
                + "approver_name TEXT,"
                + "approver_zuid TEXT,"
                + "offset_value INTEGER,"
                + "UNIQUE (companyID"
                + ", purchase_request_id"
                + ") ON CONFLICT REPLACE)");
        // The approval lists drop the comments count and approver columns of
        // purchase_requests_list and add entity_type, with the same key.
        // purchase_requests_approval_search repeats them.
        db.execSQL("CREATE TABLE IF NOT EXISTS purchase_requests_approval (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "companyID TEXT NOT NULL,"
                + "purchase_request_id TEXT,"
                + "purchase_request_number TEXT,"
                + "amount_formatted TEXT,"
                + "expected_date_formatted TEXT,"
                + "date_formatted TEXT,"
                + "status TEXT,"
                + "status_formatted TEXT,"
                + "entity_type TEXT,"
                + "submitter_name TEXT,"
                + "offset_value INTEGER,"
                + "UNIQUE (companyID"
                + ", purchase_request_id"
                + ") ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS purchase_requests_approval_search (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "companyID TEXT NOT NULL,"
                + "purchase_request_id TEXT,"
                + "purchase_request_number TEXT,"
                + "amount_formatted TEXT,"
                + "expected_date_formatted TEXT,"
                + "date_formatted TEXT,"
                + "status TEXT,"
                + "status_formatted TEXT,"
                + "entity_type TEXT,"
                + "submitter_name TEXT,"
                + "offset_value INTEGER,"
                + "UNIQUE (companyID"
                + ", purchase_request_id"
                + ") ON CONFLICT REPLACE)");
        // entity is NOT NULL and menu_item_id is INTEGER. Rows are keyed by custom_button_id
        // within a company, so the same button id stored under another entity replaces the earlier
        // row.
        db.execSQL("CREATE TABLE IF NOT EXISTS custom_buttons (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "companyID TEXT NOT NULL,"
                + "entity TEXT NOT NULL,"
                + "menu_item_id INTEGER,"
                + "custom_button_id TEXT,"
                + "entity_type TEXT,"
                + "entity_type_formatted TEXT,"
                + "cb_name TEXT,"
                + "action_id TEXT,"
                + "placeholder TEXT,"
                + "action_type TEXT,"
                + "is_redirect BOOLEAN,"
                + "page_view TEXT,"
                + "UNIQUE (companyID,custom_button_id) ON CONFLICT REPLACE)");
        // The key is companyID, param_name and param_order without custom_button_id. Two buttons
        // with a parameter of the same name at the same order therefore share one row, the one
        // stored last. Example: button A's param x at order 1, followed by button B's param x at
        // order 1, leaves only B's row.
        db.execSQL("CREATE TABLE IF NOT EXISTS custom_buttons_function_params (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "companyID TEXT NOT NULL,"
                + "custom_button_id TEXT,"
                + "is_additional_param BOOLEAN,"
                + "param_value TEXT,"
                + "sample_value TEXT,"
                + "param_name TEXT,"
                + "param_type TEXT,"
                + "param_order INTEGER,"
                + "UNIQUE (companyID,param_name,param_order) ON CONFLICT REPLACE)");
        // Templates are keyed by the date text, so each distinct date keeps one date_value per
        // company.
        db.execSQL("CREATE TABLE IF NOT EXISTS date_templates (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "companyID TEXT NOT NULL,"
                + "date TEXT,"
                + "date_value TEXT,"
                + "UNIQUE (companyID,date) ON CONFLICT REPLACE)");
        // Every column except _id and is_default is NOT NULL, so a role without a description or
        // type is rejected.
        db.execSQL("CREATE TABLE IF NOT EXISTS user_roles (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,role_id TEXT NOT NULL,role_description TEXT NOT NULL,role_name TEXT NOT NULL,is_default BOOLEAN,role_type TEXT NOT NULL," + "UNIQUE (companyID,role_id) ON CONFLICT REPLACE)");
        // Count line items are keyed by companyID, count_id and line_item_id, so one count holds
        // many lines, and saving a line again replaces it. actual_quantity and counted_quantity
        // are DOUBLE, giving REAL storage for arithmetic, while serial_numbers is a single TEXT
        // column.
        db.execSQL("CREATE TABLE IF NOT EXISTS inventory_count_items (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "companyID TEXT NOT NULL,"
                + "count_id TEXT,"
                + "count_number TEXT,"
                + "line_item_id TEXT,"
                + "item_id TEXT,"
                + "item_name TEXT,"
                + "image_id TEXT,"
                + "reason_id TEXT,"
                + "reason TEXT,"
                + "sku TEXT,"
                + "unit TEXT,"
                + "upc TEXT,"
                + "isbn TEXT,"
                + "ean TEXT,"
                + "mpn TEXT,"
                + "actual_quantity DOUBLE,"
                + "counted_quantity DOUBLE,"
                + "is_serial_tracked BOOLEAN,"
                + "is_batch_tracked BOOLEAN,"
                + "serial_numbers TEXT,"
                + "brand_id TEXT,"
                + "category_id TEXT,"
                + "manufacturer_id TEXT,"
                + "storage_id TEXT,"
                + "storage_name TEXT,"
                + "is_storage_location_enabled BOOLEAN,"
                + "is_item_count_updated BOOLEAN,"
                + "UNIQUE (companyID,count_id,line_item_id) ON CONFLICT REPLACE)");
        // Has exactly the columns and key of inventory_count_items, so a row can move between the
        // two tables under the same column names.
        db.execSQL("CREATE TABLE IF NOT EXISTS temp_inventory_count_items (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "companyID TEXT NOT NULL,"
                + "count_id TEXT,"
                + "count_number TEXT,"
                + "line_item_id TEXT,"
                + "item_id TEXT,"
                + "item_name TEXT,"
                + "image_id TEXT,"
                + "reason_id TEXT,"
                + "reason TEXT,"
                + "sku TEXT,"
                + "unit TEXT,"
                + "upc TEXT,"
                + "isbn TEXT,"
                + "ean TEXT,"
                + "mpn TEXT,"
                + "actual_quantity DOUBLE,"
                + "counted_quantity DOUBLE,"
                + "is_serial_tracked BOOLEAN,"
                + "is_batch_tracked BOOLEAN,"
                + "serial_numbers TEXT,"
                + "brand_id TEXT,"
                + "category_id TEXT,"
                + "manufacturer_id TEXT,"
                + "storage_id TEXT,"
                + "storage_name TEXT,"
                + "is_storage_location_enabled BOOLEAN,"
                + "is_item_count_updated BOOLEAN,"
                + "UNIQUE (companyID,count_id,line_item_id) ON CONFLICT REPLACE)");
        // Repeats the inventory_count_items definition again, column for column and key for key.
        db.execSQL("CREATE TABLE IF NOT EXISTS inventory_count_item_with_bins (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "companyID TEXT NOT NULL,"
                + "count_id TEXT,"
                + "count_number TEXT,"
                + "line_item_id TEXT,"
                + "item_id TEXT,"
                + "item_name TEXT,"
                + "image_id TEXT,"
                + "reason_id TEXT,"
                + "reason TEXT,"
                + "sku TEXT,"
                + "unit TEXT,"
                + "upc TEXT,"
                + "isbn TEXT,"
                + "ean TEXT,"
                + "mpn TEXT,"
                + "actual_quantity DOUBLE,"
                + "counted_quantity DOUBLE,"
                + "is_serial_tracked BOOLEAN,"
                + "is_batch_tracked BOOLEAN,"
                + "serial_numbers TEXT,"
                + "brand_id TEXT,"
                + "category_id TEXT,"
                + "manufacturer_id TEXT,"
                + "storage_id TEXT,"
                + "storage_name TEXT,"
                + "is_storage_location_enabled BOOLEAN,"
                + "is_item_count_updated BOOLEAN,"
                + "UNIQUE (companyID,count_id,line_item_id) ON CONFLICT REPLACE)");
        // Batches hang off a count line through count_id and line_item_id, and batch_number
        // completes the key, so each batch of a line is stored once. The temp and with_bins batch
        // tables below repeat this definition.
        db.execSQL("CREATE TABLE IF NOT EXISTS inventory_count_batches (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "companyID TEXT NOT NULL,"
                + "count_id TEXT,"
                + "line_item_id TEXT,"
                + "batch_number TEXT,"
                + "counted_quantity DOUBLE,"
                + "UNIQUE (companyID,"
                + "count_id,"
                + "line_item_id,"
                + "batch_number) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS temp_inventory_count_batches (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "companyID TEXT NOT NULL,"
                + "count_id TEXT,"
                + "line_item_id TEXT,"
                + "batch_number TEXT,"
                + "counted_quantity DOUBLE,"
                + "UNIQUE (companyID,"
                + "count_id,"
                + "line_item_id,"
                + "batch_number) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS inventory_count_item_with_bins_batches (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "companyID TEXT NOT NULL,"
                + "count_id TEXT,"
                + "line_item_id TEXT,"
                + "batch_number TEXT,"
                + "counted_quantity DOUBLE,"
                + "UNIQUE (companyID,"
                + "count_id,"
                + "line_item_id,"
                + "batch_number) ON CONFLICT REPLACE)");
        // parent_category_id is stored with each category, with no constraint tying it to another
        // row's category_id. Rows are keyed by category_id per company.
        db.execSQL("CREATE TABLE IF NOT EXISTS item_category (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "companyID INTEGER NOT NULL,"
                + "name TEXT,"
                + "category_id TEXT,"
                + "is_selected BOOLEAN,"
                + "parent_category_id TEXT," + "UNIQUE (companyID,category_id) ON CONFLICT REPLACE)");
        // Extends the count item columns with stock_variance, the status pair and is_item_counted,
        // and keeps the same three-part key.
        db.execSQL("CREATE TABLE IF NOT EXISTS inventory_count_items_details (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "companyID TEXT NOT NULL,"
                + "count_id TEXT,"
                + "count_number TEXT,"
                + "line_item_id TEXT,"
                + "item_id TEXT,"
                + "item_name TEXT,"
                + "image_id TEXT,"
                + "reason_id TEXT,"
                + "reason TEXT,"
                + "sku TEXT,"
                + "unit TEXT,"
                + "upc TEXT,"
                + "isbn TEXT,"
                + "ean TEXT,"
                + "mpn TEXT,"
                + "actual_quantity DOUBLE,"
                + "counted_quantity DOUBLE,"
                + "is_serial_tracked BOOLEAN,"
                + "is_batch_tracked BOOLEAN,"
                + "serial_numbers TEXT,"
                + "brand_id TEXT,"
                + "category_id TEXT,"
                + "manufacturer_id TEXT,"
                + "storage_id TEXT,"
                + "storage_name TEXT,"
                + "is_storage_location_enabled BOOLEAN,"
                + "is_item_count_updated BOOLEAN,"
                + "stock_variance TEXT,"
                + "status TEXT,"
                + "status_formatted TEXT,"
                + "is_item_counted BOOLEAN,"
                + "UNIQUE (companyID,"
                + "count_id,"
                + "line_item_id) ON CONFLICT REPLACE)");
        // Same definition as inventory_count_batches, applied to the detail view's batches.
        db.execSQL("CREATE TABLE IF NOT EXISTS inventory_count_details_batches (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "companyID TEXT NOT NULL,"
                + "count_id TEXT,"
                + "line_item_id TEXT,"
                + "batch_number TEXT,"
                + "counted_quantity DOUBLE,"
                + "UNIQUE (companyID,"
                + "count_id,"
                + "line_item_id,"
                + "batch_number) ON CONFLICT REPLACE)");
        // announcement_id is NOT NULL and keyed with companyID, and is_unread is a BOOLEAN. The
        // CTA names and URLs are stored as plain text.
        db.execSQL("CREATE TABLE IF NOT EXISTS announcements (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "companyID TEXT NOT NULL,"
                + "is_valid_sub_type BOOLEAN,"
                + "sub_type TEXT,"
                + "announcement_id TEXT NOT NULL,"
                + "title TEXT,"
                + "description TEXT,"
                + "image_url TEXT,"
                + "primary_cta_name TEXT,"
                + "primary_cta_url TEXT,"
                + "secondary_cta_name TEXT,"
                + "secondary_cta_url TEXT,"
                + "date_formatted TEXT,"
                + "time_formatted TEXT,"
                + "location TEXT,"
                + "is_unread BOOLEAN,"
                + "UNIQUE (companyID,"
                + "announcement_id) ON CONFLICT REPLACE)");
        // Shipments use the shared transaction columns but key on companyID and shipment_id
        // instead of transaction_id, so transaction_id may repeat across shipments while
        // shipment_id may not. A row with a NULL shipment_id is never replaced. shipment_search
        // repeats the definition.
        db.execSQL("CREATE TABLE IF NOT EXISTS shipment (" + transactionBaseColumns() + "shipment_number TEXT,customer_name TEXT,salesorder_number TEXT,shipment_sub_status TEXT,shipment_sub_status_formatted TEXT,associated_packages TEXT,carrier TEXT,shipment_id TEXT,is_tracked_shipment BOOLEAN,UNIQUE (companyID,shipment_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS shipment_search (" + transactionBaseColumns() + "shipment_number TEXT,customer_name TEXT,salesorder_number TEXT,shipment_sub_status TEXT,shipment_sub_status_formatted TEXT,associated_packages TEXT,carrier TEXT,shipment_id TEXT,is_tracked_shipment BOOLEAN,UNIQUE (companyID,shipment_id) ON CONFLICT REPLACE)");
        // A company has one WhatsApp setting row per module, holding the enabled flag and
        // notification_type.
        db.execSQL("CREATE TABLE IF NOT EXISTS whatsapp_permission (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,module TEXT,is_notification_enabled BOOLEAN,notification_type TEXT,UNIQUE (companyID,module) ON CONFLICT REPLACE)");
        // The key is companyID, base_unit_id and unit_conversion_id. conversion_rate is TEXT, so
        // it needs converting before it can multiply a quantity.
        db.execSQL("CREATE TABLE IF NOT EXISTS units_conversions (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID INTEGER NOT NULL,base_unit_id TEXT,unit_conversion_id TEXT,target_unit TEXT,conversion_rate TEXT,base_unit TEXT,target_unit_name TEXT,unit_group_id TEXT,UNIQUE (companyID,base_unit_id,unit_conversion_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS whatsapp_permission (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,module TEXT,is_notification_enabled BOOLEAN,notification_type TEXT,UNIQUE (companyID,module) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS item_classification_codes ( _id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL, can_use_code TEXT NOT NULL, item_class_name TEXT NOT NULL, item_class_level INTEGER NOT NULL, item_classification_code TEXT NOT NULL )");
        db.execSQL("CREATE TABLE IF NOT EXISTS package_unit_codes ( _id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL, can_use_code TEXT NOT NULL, code TEXT NOT NULL, sort_order INTEGER NOT NULL, code_name TEXT NOT NULL, code_description TEXT NOT NULL )");
        // Overrides are keyed by tax_id per company. tax_amount is TEXT, and companyID is INTEGER
        // here.
        db.execSQL("CREATE TABLE IF NOT EXISTS tax_override_details (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID INTEGER NOT NULL,tax_id TEXT,tax_name TEXT,tax_amount TEXT,status TEXT,UNIQUE (companyID,tax_id) ON CONFLICT REPLACE)");
        // putaways and moveorders share one shape, each keyed by its own id with a warehouse name,
        // date and offset.
        db.execSQL("CREATE TABLE IF NOT EXISTS putaways (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,putaway_id TEXT,putaway_number TEXT,warehouse_name TEXT,date_formatted TEXT,offset_value INTEGER,UNIQUE (companyID,putaway_id) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS moveorders (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID TEXT NOT NULL,moveorder_id TEXT,moveorder_number TEXT,warehouse_name TEXT,date_formatted TEXT,offset_value INTEGER,UNIQUE (companyID,moveorder_id) ON CONFLICT REPLACE)");
        // Custom modules are keyed by module per company. The table is absent from the drop list
        // in dropAllTables, so it keeps its rows across version changes.
        db.execSQL("CREATE TABLE IF NOT EXISTS custom_modules (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "companyID INTEGER NOT NULL,"
                + "api_name TEXT,"
                + "plural_name TEXT,"
                + "module TEXT,"
                + "UNIQUE (companyID,module) ON CONFLICT REPLACE)");
        // Records of every custom module share this table, told apart by custom_module, which is
        // part of the key together with record_id. custom_module_record_list_search repeats it.
        db.execSQL("CREATE TABLE IF NOT EXISTS custom_module_record_list (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "companyID TEXT NOT NULL,"
                + "record_id TEXT NOT NULL,"
                + "record_name TEXT,"
                + "created_by TEXT,"
                + "custom_module TEXT,"
                + "offset_value INTEGER,"
                + "UNIQUE (companyID,"
                + "record_id,"
                + "custom_module) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS custom_module_record_list_search (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "companyID TEXT NOT NULL,"
                + "record_id TEXT NOT NULL,"
                + "record_name TEXT,"
                + "created_by TEXT,"
                + "custom_module TEXT,"
                + "offset_value INTEGER,"
                + "UNIQUE (companyID,"
                + "record_id,"
                + "custom_module) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS table_custom_field_line_items (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "companyID TEXT NOT NULL,"
                + "customfield_id TEXT,"
                + "value TEXT,"
                + "ms_value TEXT,"
                + "msl_value TEXT,"
                + "autocomplete_url TEXT,"
                + "attachment_file_type TEXT,"
                + "image_file_type TEXT,"
                + "value_formatted TEXT,"
                + "data_type TEXT,"
                + "data_type_formatted TEXT,"
                + "label TEXT,"
                + "autonumber_prefix TEXT,"
                + "autonumber_starting TEXT,"
                + "autonumber_suffix TEXT,"
                + "entity TEXT,"
                + "is_mandatory BOOLEAN,"
                + "is_base_currency_amount BOOLEAN,"
                + "pii_type TEXT,"
                + "show_in_all_pdf BOOLEAN,"
                + "is_active BOOLEAN,"
                + "status TEXT,"
                + "index_value INTEGER,"
                + "related_entity TEXT,"
                + "related_entity_formatted TEXT,"
                + "is_custom_field BOOLEAN,"
                + "api_name TEXT,"
                + "can_show_in_pdf BOOLEAN,"
                + "can_disable BOOLEAN,"
                + "can_mark_mandatory BOOLEAN,"
                + "is_inherited_value BOOLEAN,"
                + "default_value TEXT,"
                + "rendering_type TEXT,"
                + "display_param TEXT,"
                + "entity_param_id TEXT,"
                + "is_supported_lookup_field BOOLEAN,"
                + "lookup_autocomplete_entity_constant INTEGER,"
                + "lookup_field TEXT,"
                + "line_item_index INTEGER,"
                + "UNIQUE (companyID"
                + ",entity"
                + ",line_item_index"
                + ",customfield_id) ON CONFLICT REPLACE)");
        // A reduced form keyed by companyID, entity and customfield_id without a line index, so it
        // holds one value per field and entity at a time. companyID is INTEGER here but TEXT in
        // the full table.
        db.execSQL("CREATE TABLE IF NOT EXISTS temp_table_custom_field_line_items (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "companyID INTEGER NOT NULL,"
                + "customfield_id TEXT,"
                + "value TEXT,"
                + "entity TEXT,"
                + "value_formatted TEXT,"
                + "ms_value TEXT,"
                + "attachment_file_type TEXT,"
                + "UNIQUE (companyID,entity,customfield_id) ON CONFLICT REPLACE)");
        // Storage rows are keyed by companyID, count_storage_id and count_id. storage_index is
        // INTEGER, and the item and quantity counts are TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS count_storage_details (_id INTEGER PRIMARY KEY AUTOINCREMENT,companyID INTEGER NOT NULL,count_storage_id TEXT,count_storage_name TEXT,count_id TEXT,line_item_count TEXT,items_counted TEXT,counted_quantity TEXT,storage_index INTEGER,UNIQUE (companyID,count_storage_id,count_id) ON CONFLICT REPLACE)");
        // Sites are keyed by site_id per company. The table is not in dropAllTables' list, so it
        // survives version changes with its rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS sites (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "companyID INTEGER NOT NULL,"
                + "site_id TEXT,"
                + "site_title TEXT,"
                + "url_prefix TEXT,"
                + "base_url TEXT," + "UNIQUE (companyID,site_id) ON CONFLICT REPLACE)");
        // The tracking flags is_serial_tracked, is_batch_tracked and is_storage_enabled are TEXT
        // here, unlike the BOOLEAN flags of the count tables, so they keep whatever text is
        // written. serial_numbers and storages are single TEXT columns. Rows are keyed by
        // picklist_id and line_item_id per company.
        db.execSQL("CREATE TABLE IF NOT EXISTS picklist_items (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "companyID INTEGER NOT NULL,"
                + "picklist_id TEXT,"
                + "sales_order_number TEXT,"
                + "sales_order_id TEXT,"
                + "to_be_picked_quantity DOUBLE,"
                + "picked_quantity DOUBLE,"
                + "status TEXT,"
                + "status_formatted TEXT,"
                + "track_serial_for_package BOOLEAN,"
                + "track_batch_for_package BOOLEAN,"
                + "sales_order_line_item_id TEXT,"
                + "preferred_storage_id TEXT,"
                + "preferred_storage_name TEXT,"
                + "assignee_name TEXT,"
                + "parent_line_item_id TEXT,"
                + "line_item_id TEXT,"
                + "item_id TEXT,"
                + "item_name TEXT,"
                + "image_id TEXT,"
                + "sku TEXT,"
                + "upc TEXT,"
                + "isbn TEXT,"
                + "ean TEXT,"
                + "mpn TEXT,"
                + "unit TEXT,"
                + "is_serial_tracked TEXT,"
                + "is_batch_tracked TEXT,"
                + "is_storage_enabled TEXT,"
                + "serial_numbers TEXT,"
                + "storages TEXT,"
                + "location_id TEXT,"
                + "location_name TEXT,"
                + "unit_conversion_id TEXT,"
                + "UNIQUE (companyID,"
                + "picklist_id,"
                + "line_item_id) ON CONFLICT REPLACE)");
        // Picked, balance and out quantities are DOUBLE, while storages and batch_custom_fields
        // are single TEXT columns. The key adds batch_id to the picklist and line ids.
        db.execSQL("CREATE TABLE IF NOT EXISTS picklist_batches (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "companyID INTEGER NOT NULL,"
                + "picklist_id TEXT,"
                + "picked_quantity DOUBLE,"
                + "line_item_id TEXT,"
                + "batch_id TEXT,"
                + "batch_number TEXT,"
                + "batch_in_id TEXT,"
                + "batch_out_id TEXT,"
                + "manufacturer_batch_number TEXT,"
                + "balance_quantity DOUBLE,"
                + "manufacturer_date_formatted TEXT,"
                + "expiry_date_formatted TEXT,"
                + "storages TEXT,"
                + "out_quantity DOUBLE,"
                + "batch_custom_fields TEXT,"
                + "UNIQUE (companyID,"
                + "picklist_id,"
                + "line_item_id,"
                + "batch_id) ON CONFLICT REPLACE)");
        // The key is companyID, contact_type and treatment, so each pairing of contact type and
        // treatment has one configuration row.
        db.execSQL("CREATE TABLE IF NOT EXISTS reverse_charge_configuration (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "companyID INTEGER NOT NULL,"
                + "can_apply_by_default BOOLEAN,"
                + "is_reverse_charge_supported BOOLEAN,"
                + "is_reverse_charge_required BOOLEAN,"
                + "reverse_charge_info TEXT,"
                + "reverse_charge_label TEXT,"
                + "supported_item_types TEXT,"
                + "contact_type TEXT,"
                + "treatment TEXT,"
                + "UNIQUE (companyID,"
                + "contact_type,"
                + "treatment) ON CONFLICT REPLACE)");
        // indirect_tds_percentage is DOUBLE, so percentages compare numerically, and rows are
        // keyed by indirect_tds_id.
        db.execSQL("CREATE TABLE IF NOT EXISTS indirect_tds_list (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "companyID TEXT NOT NULL,"
                + "indirect_tds_id TEXT,"
                + "indirect_tds_name TEXT,"
                + "indirect_tds_percentage DOUBLE," + "UNIQUE (companyID,indirect_tds_id) ON CONFLICT REPLACE)");
        // Keyed by companyID, module and value, so each column value appears once per module.
        // Neither this table nor entity_list_customized_columns is in dropAllTables' list, so both
        // keep their rows across version changes.
        db.execSQL("CREATE TABLE IF NOT EXISTS entity_list_columns"
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "companyID TEXT NOT NULL,"
                + "key TEXT," + "value TEXT,"
                + "module TEXT,"
                + "UNIQUE (companyID,"
                + "module," + "value" + ") ON CONFLICT REPLACE"
                + ")");
        // Keyed by position instead of by value, so each position in a module holds one column,
        // and writing a different column to the same position replaces it. position is TEXT, so
        // ordering by it is textual, with '10' before '2'.
        db.execSQL("CREATE TABLE IF NOT EXISTS entity_list_customized_columns"
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "companyID TEXT NOT NULL,"
                + "key TEXT," + "value TEXT,"
                + "module TEXT,"
                + "position TEXT,"
                + "UNIQUE (companyID,"
                + "module," + "position" + ") ON CONFLICT REPLACE"
                + ")");
    }

    @Override
    public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        dropAllTables(db);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        dropAllTables(db);
    }

    public final void dropAllTables(SQLiteDatabase db) {
        // IF EXISTS makes each statement succeed whether or not the stored file holds that table,
        // so the list may name tables the file never had.
        db.execSQL("DROP TABLE IF EXISTS organization");
        db.execSQL("DROP TABLE IF EXISTS pagecontext");
        db.execSQL("DROP TABLE IF EXISTS expense");
        db.execSQL("DROP TABLE IF EXISTS expense_search");
        db.execSQL("DROP TABLE IF EXISTS category");
        db.execSQL("DROP TABLE IF EXISTS currency");
        db.execSQL("DROP TABLE IF EXISTS tax");
        db.execSQL("DROP TABLE IF EXISTS paymentgateways");
        db.execSQL("DROP TABLE IF EXISTS paymentterms");
        db.execSQL("DROP TABLE IF EXISTS transaction_settings");
        db.execSQL("DROP TABLE IF EXISTS customer_custom_fields");
        db.execSQL("DROP TABLE IF EXISTS paid_through_accounts");
        db.execSQL("DROP TABLE IF EXISTS sales_person");
        db.execSQL("DROP TABLE IF EXISTS merchant");
        db.execSQL("DROP TABLE IF EXISTS inv_custom_fields");
        db.execSQL("DROP TABLE IF EXISTS recurring_inv_custom_fields");
        db.execSQL("DROP TABLE IF EXISTS po_custom_fields");
        db.execSQL("DROP TABLE IF EXISTS est_custom_fields");
        db.execSQL("DROP TABLE IF EXISTS retainer_invoice_custom_fields");
        db.execSQL("DROP TABLE IF EXISTS tax_exemption");
        db.execSQL("DROP TABLE IF EXISTS tax_authorities");
        db.execSQL("DROP TABLE IF EXISTS supported_tax_registration");
        db.execSQL("DROP TABLE IF EXISTS price_books");
        db.execSQL("DROP TABLE IF EXISTS user");
        db.execSQL("DROP TABLE IF EXISTS avatax_tax_codes");
        db.execSQL("DROP TABLE IF EXISTS avatax_use_codes");
        db.execSQL("DROP TABLE IF EXISTS bank");
        db.execSQL("DROP TABLE IF EXISTS bank_transactions");
        db.execSQL("DROP TABLE IF EXISTS bank_transactions_filter");
        db.execSQL("DROP TABLE IF EXISTS push_notifications");
        db.execSQL("DROP TABLE IF EXISTS soprefs");
        db.execSQL("DROP TABLE IF EXISTS so_custom_fields");
        db.execSQL("DROP TABLE IF EXISTS mileagerates");
        db.execSQL("DROP TABLE IF EXISTS delivery_method");
        db.execSQL("DROP TABLE IF EXISTS datatype_custom_fields");
        db.execSQL("DROP TABLE IF EXISTS languages");
        db.execSQL("DROP TABLE IF EXISTS employees");
        db.execSQL("DROP TABLE IF EXISTS tax_groups_details");
        db.execSQL("DROP TABLE IF EXISTS search_history");
        db.execSQL("DROP TABLE IF EXISTS inbox");
        db.execSQL("DROP TABLE IF EXISTS inbox_search");
        db.execSQL("DROP TABLE IF EXISTS all_files");
        db.execSQL("DROP TABLE IF EXISTS all_files_search");
        db.execSQL("DROP TABLE IF EXISTS folders");
        db.execSQL("DROP TABLE IF EXISTS folders_files");
        db.execSQL("DROP TABLE IF EXISTS journal_accounts");
        db.execSQL("DROP TABLE IF EXISTS tax_treatment");
        db.execSQL("DROP TABLE IF EXISTS dropdown_custom_field_values");
        db.execSQL("DROP TABLE IF EXISTS states");
        db.execSQL("DROP TABLE IF EXISTS user_permissions");
        db.execSQL("DROP TABLE IF EXISTS gcc_emirates");
        db.execSQL("DROP TABLE IF EXISTS configure_units");
        db.execSQL("DROP TABLE IF EXISTS field_permissions");
        db.execSQL("DROP TABLE IF EXISTS reporting_tags");
        db.execSQL("DROP TABLE IF EXISTS reporting_tag_options");
        db.execSQL("DROP TABLE IF EXISTS contact_address");
        db.execSQL("DROP TABLE IF EXISTS customer_associated_bill");
        db.execSQL("DROP TABLE IF EXISTS pms_associated_bill");
        db.execSQL("DROP TABLE IF EXISTS countrues");
        db.execSQL("DROP TABLE IF EXISTS billed_unbilled_tasks");
        db.execSQL("DROP TABLE IF EXISTS customer_associated_expense");
        db.execSQL("DROP TABLE IF EXISTS e_way_bills");
        db.execSQL("DROP TABLE IF EXISTS e_way_bills_status_filter");
        db.execSQL("DROP TABLE IF EXISTS tds_taxes");
        db.execSQL("DROP TABLE IF EXISTS branch_address");
        db.execSQL("DROP TABLE IF EXISTS manual_journal");
        db.execSQL("DROP TABLE IF EXISTS manual_journal_search");
        db.execSQL("DROP TABLE IF EXISTS project");
        db.execSQL("DROP TABLE IF EXISTS project_search");
        db.execSQL("DROP TABLE IF EXISTS units");
        db.execSQL("DROP TABLE IF EXISTS sales_accounts");
        db.execSQL("DROP TABLE IF EXISTS purchase_accounts");
        db.execSQL("DROP TABLE IF EXISTS inventory_accounts");
        db.execSQL("DROP TABLE IF EXISTS intermediate_accounts");
        db.execSQL("DROP TABLE IF EXISTS accounts");
        db.execSQL("DROP TABLE IF EXISTS item_manufacturer");
        db.execSQL("DROP TABLE IF EXISTS item_brand");
        db.execSQL("DROP TABLE IF EXISTS new_item");
        db.execSQL("DROP TABLE IF EXISTS new_item_search");
        db.execSQL("DROP TABLE IF EXISTS customers");
        db.execSQL("DROP TABLE IF EXISTS customers_search");
        db.execSQL("DROP TABLE IF EXISTS status");
        db.execSQL("DROP TABLE IF EXISTS adjustment_reasons");
        db.execSQL("DROP TABLE IF EXISTS vendors");
        db.execSQL("DROP TABLE IF EXISTS vendors_search");
        db.execSQL("DROP TABLE IF EXISTS estimate");
        db.execSQL("DROP TABLE IF EXISTS estimate_search");
        db.execSQL("DROP TABLE IF EXISTS subscription");
        db.execSQL("DROP TABLE IF EXISTS subscription_search");
        db.execSQL("DROP TABLE IF EXISTS retainer_invoice");
        db.execSQL("DROP TABLE IF EXISTS retainer_invoice_search");
        db.execSQL("DROP TABLE IF EXISTS delivery_challan");
        db.execSQL("DROP TABLE IF EXISTS delivery_challan_search");
        db.execSQL("DROP TABLE IF EXISTS recurring_invoice");
        db.execSQL("DROP TABLE IF EXISTS recurring_invoice_search");
        db.execSQL("DROP TABLE IF EXISTS recurring_invoice_tax_exception");
        db.execSQL("DROP TABLE IF EXISTS customers_tax_exception");
        db.execSQL("DROP TABLE IF EXISTS item_tax_exception");
        db.execSQL("DROP TABLE IF EXISTS invoice");
        db.execSQL("DROP TABLE IF EXISTS invoice_search");
        db.execSQL("DROP TABLE IF EXISTS invoice_tax_exception");
        db.execSQL("DROP TABLE IF EXISTS credit_note");
        db.execSQL("DROP TABLE IF EXISTS credit_note_search");
        db.execSQL("DROP TABLE IF EXISTS payment_received");
        db.execSQL("DROP TABLE IF EXISTS payment_received_search");
        db.execSQL("DROP TABLE IF EXISTS payments_made");
        db.execSQL("DROP TABLE IF EXISTS payments_made_search");
        db.execSQL("DROP TABLE IF EXISTS payment_links");
        db.execSQL("DROP TABLE IF EXISTS payment_links_search");
        db.execSQL("DROP TABLE IF EXISTS warehouse");
        db.execSQL("DROP TABLE IF EXISTS purchase_order");
        db.execSQL("DROP TABLE IF EXISTS purchase_order_search");
        db.execSQL("DROP TABLE IF EXISTS bills");
        db.execSQL("DROP TABLE IF EXISTS bills_search");
        db.execSQL("DROP TABLE IF EXISTS sales_order");
        db.execSQL("DROP TABLE IF EXISTS sales_order_search");
        db.execSQL("DROP TABLE IF EXISTS vendor_credits");
        db.execSQL("DROP TABLE IF EXISTS vendor_credits_search");
        db.execSQL("DROP TABLE IF EXISTS multi_branch_gstn");
        db.execSQL("DROP TABLE IF EXISTS multi_branch_tax_setting");
        db.execSQL("DROP TABLE IF EXISTS timezones");
        db.execSQL("DROP TABLE IF EXISTS business_types");
        db.execSQL("DROP TABLE IF EXISTS industries");
        db.execSQL("DROP TABLE IF EXISTS time_sheet");
        db.execSQL("DROP TABLE IF EXISTS time_sheet_search");
        db.execSQL("DROP TABLE IF EXISTS project_task_name");
        db.execSQL("DROP TABLE IF EXISTS entity_fields");
        db.execSQL("DROP TABLE IF EXISTS delivery_address");
        db.execSQL("DROP TABLE IF EXISTS gst_reason");
        db.execSQL("DROP TABLE IF EXISTS customer_project");
        db.execSQL("DROP TABLE IF EXISTS challan_types");
        db.execSQL("DROP TABLE IF EXISTS tcs_taxes");
        db.execSQL("DROP TABLE IF EXISTS recurrence_frequency");
        db.execSQL("DROP TABLE IF EXISTS reference_invoice_type");
        db.execSQL("DROP TABLE IF EXISTS project_view_type");
        db.execSQL("DROP TABLE IF EXISTS project_item_name");
        db.execSQL("DROP TABLE IF EXISTS project_item_description");
        db.execSQL("DROP TABLE IF EXISTS gcc_vat_implementation_dates");
        db.execSQL("DROP TABLE IF EXISTS payment_mode");
        db.execSQL("DROP TABLE IF EXISTS payment_forms");
        db.execSQL("DROP TABLE IF EXISTS tax_accounts");
        db.execSQL("DROP TABLE IF EXISTS deposit_accounts");
        db.execSQL("DROP TABLE IF EXISTS expense_accounts");
        db.execSQL("DROP TABLE IF EXISTS buyer_id_labels");
        db.execSQL("DROP TABLE IF EXISTS transaction_type");
        db.execSQL("DROP TABLE IF EXISTS multi_series");
        db.execSQL("DROP TABLE IF EXISTS dashboard_so_status");
        db.execSQL("DROP TABLE IF EXISTS dashboard_package_details");
        db.execSQL("DROP TABLE IF EXISTS dashboard_po_status");
        db.execSQL("DROP TABLE IF EXISTS dashboard_product_details");
        db.execSQL("DROP TABLE IF EXISTS item_groups");
        db.execSQL("DROP TABLE IF EXISTS composite_items");
        db.execSQL("DROP TABLE IF EXISTS composite_items_search");
        db.execSQL("DROP TABLE IF EXISTS inventory_adjustments");
        db.execSQL("DROP TABLE IF EXISTS inventory_adjustments_search");
        db.execSQL("DROP TABLE IF EXISTS assembly");
        db.execSQL("DROP TABLE IF EXISTS assembly_search");
        db.execSQL("DROP TABLE IF EXISTS transfer_orders");
        db.execSQL("DROP TABLE IF EXISTS transfer_orders_search");
        db.execSQL("DROP TABLE IF EXISTS packages");
        db.execSQL("DROP TABLE IF EXISTS packages_search");
        db.execSQL("DROP TABLE IF EXISTS tracking_carriers");
        db.execSQL("DROP TABLE IF EXISTS package_details");
        db.execSQL("DROP TABLE IF EXISTS picklist");
        db.execSQL("DROP TABLE IF EXISTS picklist_search");
        db.execSQL("DROP TABLE IF EXISTS sales_returns");
        db.execSQL("DROP TABLE IF EXISTS sales_returns_search");
        db.execSQL("DROP TABLE IF EXISTS date_format_field_separator");
        db.execSQL("DROP TABLE IF EXISTS date_formats");
        db.execSQL("DROP TABLE IF EXISTS customer_associated_transaction_list");
        db.execSQL("DROP TABLE IF EXISTS refund_modes");
        db.execSQL("DROP TABLE IF EXISTS refund_accounts");
        db.execSQL("DROP TABLE IF EXISTS tax_regime");
        db.execSQL("DROP TABLE IF EXISTS cfdi_requirement_and_usage");
        db.execSQL("DROP TABLE IF EXISTS contact_business_type");
        db.execSQL("DROP TABLE IF EXISTS tax_factor");
        db.execSQL("DROP TABLE IF EXISTS payment_methods");
        db.execSQL("DROP TABLE IF EXISTS tax_specific_types");
        db.execSQL("DROP TABLE IF EXISTS vendor_associated_transactions");
        db.execSQL("DROP TABLE IF EXISTS offset_accounts");
        db.execSQL("DROP TABLE IF EXISTS sales_receipt");
        db.execSQL("DROP TABLE IF EXISTS sales_receipt_search");
        db.execSQL("DROP TABLE IF EXISTS vat_tracking_accounts");
        db.execSQL("DROP TABLE IF EXISTS vat_tracking_input_tax_accounts");
        db.execSQL("DROP TABLE IF EXISTS vat_tracking_output_tax_accounts");
        db.execSQL("DROP TABLE IF EXISTS sales_tax_rule");
        db.execSQL("DROP TABLE IF EXISTS purchase_tax_rule");
        db.execSQL("DROP TABLE IF EXISTS comments_and_history");
        db.execSQL("DROP TABLE IF EXISTS inventory_counting");
        db.execSQL("DROP TABLE IF EXISTS inventory_count_items");
        db.execSQL("DROP TABLE IF EXISTS inventory_count_batches");
        db.execSQL("DROP TABLE IF EXISTS item_category");
        db.execSQL("DROP TABLE IF EXISTS inventory_count_items_details");
        db.execSQL("DROP TABLE IF EXISTS inventory_count_details_batches");
        db.execSQL("DROP TABLE IF EXISTS items_associated_list");
        db.execSQL("DROP TABLE IF EXISTS purchase_receives");
        db.execSQL("DROP TABLE IF EXISTS purchase_receives_search");
        db.execSQL("DROP TABLE IF EXISTS user_roles");
        db.execSQL("DROP TABLE IF EXISTS product");
        db.execSQL("DROP TABLE IF EXISTS custom_buttons_function_params");
        db.execSQL("DROP TABLE IF EXISTS custom_buttons");
        db.execSQL("DROP TABLE IF EXISTS date_templates");
        db.execSQL("DROP TABLE IF EXISTS announcements");
        db.execSQL("DROP TABLE IF EXISTS shipment");
        db.execSQL("DROP TABLE IF EXISTS shipment_search");
        db.execSQL("DROP TABLE IF EXISTS whatsapp_permission");
        db.execSQL("DROP TABLE IF EXISTS tds_group_autocomplete_details");
        db.execSQL("DROP TABLE IF EXISTS tds_tax_autocomplete_details");
        db.execSQL("DROP TABLE IF EXISTS tax_override_details");
        db.execSQL("DROP TABLE IF EXISTS item_classification_codes");
        db.execSQL("DROP TABLE IF EXISTS item_classification_code_values");
        db.execSQL("DROP TABLE IF EXISTS package_unit_codes");
        db.execSQL("DROP TABLE IF EXISTS units_conversions");
        db.execSQL("DROP TABLE IF EXISTS putaways");
        db.execSQL("DROP TABLE IF EXISTS moveorders");
        db.execSQL("DROP TABLE IF EXISTS custom_module_record_list");
        db.execSQL("DROP TABLE IF EXISTS custom_module_record_list_search");
        db.execSQL("DROP TABLE IF EXISTS table_custom_field_line_items");
        db.execSQL("DROP TABLE IF EXISTS temp_table_custom_field_line_items");
        db.execSQL("DROP TABLE IF EXISTS count_storage_details");
        db.execSQL("DROP TABLE IF EXISTS temp_inventory_count_items");
        db.execSQL("DROP TABLE IF EXISTS temp_inventory_count_batches");
        db.execSQL("DROP TABLE IF EXISTS picklist_items");
        db.execSQL("DROP TABLE IF EXISTS picklist_batches");
        db.execSQL("DROP TABLE IF EXISTS revenue_recognition_rules");
        db.execSQL("DROP TABLE IF EXISTS inventory_count_item_with_bins");
        db.execSQL("DROP TABLE IF EXISTS inventory_count_item_with_bins_batches");
        db.execSQL("DROP TABLE IF EXISTS reverse_charge_configuration");
        db.execSQL("DROP TABLE IF EXISTS indirect_tds_list");
        db.execSQL("DROP TABLE IF EXISTS purchase_requests_list");
        db.execSQL("DROP TABLE IF EXISTS purchase_requests_list_search");
        db.execSQL("DROP TABLE IF EXISTS purchase_requests_approval");
        db.execSQL("DROP TABLE IF EXISTS purchase_requests_approval_search");
        db.execSQL("DROP TABLE IF EXISTS receipt_inbox");
        db.execSQL("DROP TABLE IF EXISTS uploaded_bills");
        db.execSQL("DROP TABLE IF EXISTS dynamic_meta_collection");

        // Drop kept tables whose stored schema is outdated so onCreate rebuilds them
        try {
            Cursor table_info = db.rawQuery("PRAGMA table_info(entity_filters)", null);
            while (table_info.moveToNext()) {
                if (table_info.getString(table_info.getColumnIndex("name")).equals("entity")) {
                    String columnType = table_info.getString(table_info.getColumnIndex("type"));
                    // The comparison is exact, so only a stored declared type of exactly INT
                    // causes the drop. Example: a file whose entity column was declared INT loses
                    // the table here, and onCreate recreates it with entity TEXT. A file already
                    // holding TEXT keeps the table and its rows.
                    if (columnType.equals("INT")) {
                        db.execSQL("DROP TABLE IF EXISTS entity_filters");
                    }
                    // Once the entity column is found, no other column matters, so the loop stops.
                    break;
                }
            }
            table_info.close();
            Cursor cursor = db.rawQuery("PRAGMA table_info(report_permissions)", null);
            // Starting from true treats a table without a can_access column as outdated. A missing
            // table also yields no rows and stays flagged, and the DROP with IF EXISTS then does
            // nothing.
            boolean reportTableOutdated = true;
            while (cursor.moveToNext()) {
                String columnName = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                // Putting the literal first means equals is never called on a null column name.
                if ("can_access".equals(columnName)) {
                    reportTableOutdated = false;
                    break;
                }
            }
            cursor.close();
            // Dropping report_permissions here lets onCreate recreate it with can_access and the
            // other current columns; its old rows go with it.
            if (reportTableOutdated) {
                db.execSQL("DROP TABLE IF EXISTS report_permissions");
            }
        } catch (Exception ex) {
            // A failure in either check is reported but never rethrown, and onCreate below still
            // runs. A table the check could not inspect therefore keeps its stored columns. The
            // report is sent only when the delegate instance exists and isAppticsEnabled is set;
            // otherwise the exception is discarded.
            BaseAppDelegate appDelegate = BaseAppDelegate.instance;
            if (appDelegate != null && appDelegate.isAppticsEnabled()) {
                AppticsNonFatals.a(ex, null);
            }
        }
        // Recreates every dropped table and creates any table not yet present. SQLiteOpenHelper
        // writes version 203 into the file only after this callback returns without error.
        onCreate(db);
    }
}
