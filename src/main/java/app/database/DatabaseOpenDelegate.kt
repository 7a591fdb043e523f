/*
 * Creates, drops, opens and checks a Room SQLite schema of thirty tables plus Room's own
 * room_master_table. createAllTables runs the CREATE TABLE and CREATE UNIQUE INDEX statements and
 * records the identity hash. dropAllTables removes the same thirty tables. onOpen turns on foreign
 * key enforcement and hands the connection to the database's invalidation tracker.
 * onValidateSchema rebuilds the expected shape of each table and compares it with what the
 * connection reports. The DDL strings and the validation descriptions must change together,
 * because any column, nullability, key or index that differs between them makes validation fail
 * for that table.
 */
package app.database

import androidx.room.RoomOpenDelegate
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import com.zoho.core.database.CommonRoomDatabase_Impl

/**
 * Room drives the schema through this delegate. Per RoomOpenDelegate's constructor, the first
 * argument is the schema version, the second is the identity hash and the third is the legacy
 * identity hash. The second argument is the same string that createAllTables writes into
 * room_master_table. Keeping those two literals identical is what lets Room recognise a database
 * this delegate created.
 */
class DatabaseOpenDelegate(
    val database: CommonRoomDatabase_Impl,
) : RoomOpenDelegate(50, "6d0b805bd76f1208a23f8b111718639e", "8b926defd15a31b03da8972c401860f7") {
    /**
     * Every statement uses IF NOT EXISTS, so running this against tables that already exist leaves
     * them and their rows untouched instead of failing. It does not alter an existing table whose
     * columns differ; a table like that is only caught later by onValidateSchema. Each unique
     * index is created right after its table, because SQLite cannot create an index on a table
     * that does not exist yet.
     */
    override public fun createAllTables(connection: SQLiteConnection) {
        // Keyed by the pair (entity, organizationID), so each entity holds at most one stored JSON
        // response per organization. Inserting the same pair a second time conflicts with the
        // primary key. All three columns are NOT NULL, so SQLite rejects a null in any of them,
        // including the key columns.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `dashboard_api_response` (`jsonResponse` TEXT NOT NULL, `entity` TEXT NOT NULL, `organizationID` TEXT NOT NULL, PRIMARY KEY(`entity`, `organizationID`))")
        // AUTOINCREMENT makes SQLite hand out ids that are never reused, even after the row with
        // the highest id is deleted; SQLite tracks this in its sqlite_sequence table. Because the
        // id is always fresh, it cannot detect duplicate values, and the unique index on the next
        // line does that job instead.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `common_spinner_value` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `valueFormatted` TEXT NOT NULL, `valueUnFormatted` TEXT NOT NULL, `organizationID` TEXT NOT NULL, `entity` TEXT NOT NULL)")
        // Uniqueness covers the triple entity, organizationID and valueUnFormatted. The same raw
        // value may appear under a different entity or organization, but storing ('A', 'org1')
        // twice for one entity fails. valueFormatted is outside the index, so two rows that differ
        // only in their formatted text still collide.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_common_spinner_value_entity_organizationID_valueUnFormatted` ON `common_spinner_value` (`entity`, `organizationID`, `valueUnFormatted`)")
        // Every column except deletedAddressId is NOT NULL, so a missing fax, phone or street2 has
        // to be stored as a value rather than NULL. deletedAddressId is the only column that may
        // be left NULL. The AUTOINCREMENT id identifies rows, while addressId is the value the
        // unique index below is built on.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Address` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `address` TEXT NOT NULL, `addressId` TEXT NOT NULL, `attention` TEXT NOT NULL, `city` TEXT NOT NULL, `companyName` TEXT NOT NULL, `country` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `fax` TEXT NOT NULL, `phone` TEXT NOT NULL, `state` TEXT NOT NULL, `stateCode` TEXT NOT NULL, `street2` TEXT NOT NULL, `zip` TEXT NOT NULL, `organizationID` TEXT NOT NULL, `reportName` TEXT NOT NULL, `deletedAddressId` TEXT)")
        // Allows one row per (reportName, organizationID, addressId): the same addressId can be
        // stored once for each combination of report name and organization. All three columns are
        // NOT NULL, so no row can slip past this index by holding NULL.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Address_reportName_organizationID_addressId` ON `Address` (`reportName`, `organizationID`, `addressId`)")
        // states is keyed by id alone and has no organization column, so each state id is stored
        // once for the whole database. text and country may be NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `states` (`id` TEXT NOT NULL, `text` TEXT, `country` TEXT, PRIMARY KEY(`id`))")
        // Every column other than the auto-incremented id is nullable here, including
        // organizationID, unlike most tables in this schema where the organization column is NOT
        // NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Transporters` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `transporterID` TEXT, `transporterName` TEXT, `transporterRegistrationID` TEXT, `organizationID` TEXT)")
        // In SQLite a unique index treats NULLs as distinct values. Several rows with a NULL
        // transporterID or a NULL organizationID therefore never conflict with one another; only
        // rows where both columns are non-null and equal collide.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Transporters_transporterID_organizationID` ON `Transporters` (`transporterID`, `organizationID`)")
        // quantity is the only REAL column. The rate and the item total are stored as formatted
        // text, so they sort and compare as strings, not as numbers. eWayBillId ties a line to its
        // bill by value only; there is no foreign key behind it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `EWayBillLineItemTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lineItemId` TEXT, `name` TEXT, `rateFormatted` TEXT, `quantity` REAL, `hsnOrSac` TEXT, `itemTotalFormatted` TEXT, `organizationID` TEXT, `eWayBillId` TEXT)")
        // The NULL rule from the transporter index applies here too. A line whose organizationID,
        // eWayBillId or lineItemId is NULL is never treated as a duplicate, so this index only
        // deduplicates rows that have all three values set.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_EWayBillLineItemTable_organizationID_eWayBillId_lineItemId` ON `EWayBillLineItemTable` (`organizationID`, `eWayBillId`, `lineItemId`)")
        // Besides id, only organizationId, ticketId and offsetValue are NOT NULL. offsetValue is
        // an INTEGER with no DEFAULT clause, so every insert has to supply it, or SQLite rejects
        // the row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `support_panel_tickets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `organizationId` TEXT NOT NULL, `ticketId` TEXT NOT NULL, `networkTicketId` TEXT, `ticketDateFormatted` TEXT, `ticketUpdatedDateFormatted` TEXT, `categoryFormatted` TEXT, `userId` TEXT, `userName` TEXT, `orderId` TEXT, `status` TEXT, `statusFormatted` TEXT, `priorityFormatted` TEXT, `ticketSourceFormatted` TEXT, `shortDesc` TEXT, `longDesc` TEXT, `photoUrl` TEXT, `complainantName` TEXT, `dueDateFormatted` TEXT, `offsetValue` INTEGER NOT NULL)")
        // Enforces one row per ticketId within an organization. The column here is spelled
        // organizationId with a lower-case d, unlike the organizationID used by most other tables.
        // The index and the validation block both depend on this exact spelling.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_support_panel_tickets_organizationId_ticketId` ON `support_panel_tickets` (`organizationId`, `ticketId`)")
        // repoId is the text primary key, so each repoId has exactly one row. prevKey and nextKey
        // are nullable integers, so the only way this table can record a missing key is NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `remote_keys` (`repoId` TEXT NOT NULL, `moduleConstant` TEXT NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`repoId`))")
        // currency_id alone is the primary key, so a given currency_id can exist in only one row,
        // whatever its organizationID. is_base_currency and is_auto_exchange_rate_enabled are
        // INTEGER NOT NULL flags. exchange_rate is stored as text.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `currency` (`organizationID` TEXT NOT NULL, `currency_id` TEXT NOT NULL, `currency_code` TEXT, `currency_symbol` TEXT, `currency_name` TEXT, `currency_name_formatted` TEXT, `currency_format` TEXT, `price_precision` INTEGER, `is_base_currency` INTEGER NOT NULL, `is_auto_exchange_rate_enabled` INTEGER NOT NULL, `exchange_rate` TEXT, `effective_date` TEXT, `effective_date_formatted` TEXT, PRIMARY KEY(`currency_id`))")
        // Because currency_id is already unique on its own, this index can never reject a row that
        // the primary key would accept. It adds an index ordered by organizationID and then
        // currency_id.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_currency_organizationID_currency_id` ON `currency` (`organizationID`, `currency_id`)")
        // tax_percentage is REAL NOT NULL while tax_amount is TEXT NOT NULL, so a percentage
        // compares numerically but an amount compares as a string. tax_id alone is the primary
        // key, under the same rule as currency_id in the currency table.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tax` (`organizationID` TEXT NOT NULL, `tax_id` TEXT NOT NULL, `tax_name` TEXT NOT NULL, `tax_name_formatted` TEXT, `tax_amount` TEXT NOT NULL, `tax_percentage` REAL NOT NULL, `tax_percentage_formatted` TEXT, `tax_type` TEXT NOT NULL, `tax_type_formatted` TEXT, `is_deleted` INTEGER NOT NULL, PRIMARY KEY(`tax_id`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tax_organizationID_tax_id` ON `tax` (`organizationID`, `tax_id`)")
        // Each row pairs a tax_group_id with a tax_id under an AUTOINCREMENT surrogate id. Neither
        // tax_group_id nor tax_id has a foreign key to the tax table; they are plain text values.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tax_group_detail` (`organizationID` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tax_group_id` TEXT NOT NULL, `tax_id` TEXT NOT NULL)")
        // The surrogate id is always new, so this triple index is what stops the same tax_id from
        // being listed twice under one tax_group_id for one organization. Inserting that duplicate
        // fails on this index, not on the primary key.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tax_group_detail_organizationID_tax_group_id_tax_id` ON `tax_group_detail` (`organizationID`, `tax_group_id`, `tax_id`)")
        // disable_tax and is_mileage are INTEGER NOT NULL flags with no default, so every insert
        // must provide both. account_id alone is the primary key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `expense_account` (`organizationID` TEXT NOT NULL, `account_id` TEXT NOT NULL, `account_name` TEXT NOT NULL, `account_type` TEXT, `account_type_formatted` TEXT, `disable_tax` INTEGER NOT NULL, `is_mileage` INTEGER NOT NULL, PRIMARY KEY(`account_id`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_expense_account_organizationID_account_id` ON `expense_account` (`organizationID`, `account_id`)")
        // Unlike expense_account, this table also requires currency_code, currency_id and
        // associated_location_ids. associated_location_ids is a single TEXT column, so however
        // many location ids there are, they are stored as one string.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `paid_through_account` (`organizationID` TEXT NOT NULL, `account_id` TEXT NOT NULL, `account_name` TEXT NOT NULL, `account_type` TEXT, `account_type_formatted` TEXT, `account_code` TEXT, `currency_code` TEXT NOT NULL, `currency_id` TEXT NOT NULL, `associated_location_ids` TEXT NOT NULL, `disable_tax` INTEGER NOT NULL, PRIMARY KEY(`account_id`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_paid_through_account_organizationID_account_id` ON `paid_through_account` (`organizationID`, `account_id`)")
        // line_item_id is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, so inserting NULL
        // there makes SQLite assign the next id; the validation entry for this column matches by
        // expecting notNull false. Every other column except itc_eligibility and product_type is
        // NOT NULL, and reporting_tags is a single text value.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `expense_line_item` (`organizationID` TEXT NOT NULL, `line_item_id` INTEGER PRIMARY KEY AUTOINCREMENT, `account_id` TEXT NOT NULL, `account_name` TEXT NOT NULL, `amount` TEXT NOT NULL, `tax_id` TEXT NOT NULL, `tax_name_formatted` TEXT NOT NULL, `reverse_charge_tax_id` TEXT NOT NULL, `reverse_charge_tax_name_formatted` TEXT NOT NULL, `taxCategoryCode` TEXT NOT NULL, `taxCategoryName` TEXT NOT NULL, `description` TEXT NOT NULL, `reporting_tags` TEXT NOT NULL, `itc_eligibility` TEXT, `product_type` TEXT, `tax_exemption_code` TEXT NOT NULL, `tax_exemption_id` TEXT NOT NULL)")
        // line_item_id is already unique as the primary key, so this index adds an ordering by
        // organization and id without narrowing what may be inserted.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_expense_line_item_organizationID_line_item_id` ON `expense_line_item` (`organizationID`, `line_item_id`)")
        // tag_id has to stay the primary key of reporting_tag. reporting_tag_option's foreign key
        // points at this column, and SQLite requires the parent key of a foreign key to be unique.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `reporting_tag` (`organizationID` TEXT NOT NULL, `tag_id` TEXT NOT NULL, `tag_name` TEXT NOT NULL, `is_active` INTEGER NOT NULL, `is_tag_mandatory` INTEGER NOT NULL, PRIMARY KEY(`tag_id`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_reporting_tag_organizationID_tag_id` ON `reporting_tag` (`organizationID`, `tag_id`)")
        // Each option refers to its tag through tag_id. Once onOpen has enabled foreign keys,
        // deleting a reporting_tag row deletes all of its options (ON DELETE CASCADE). Changing
        // the tag_id of a tag that still has options is refused (ON UPDATE NO ACTION).
        connection.execSQL("CREATE TABLE IF NOT EXISTS `reporting_tag_option` (`organizationID` TEXT NOT NULL, `tag_id` TEXT NOT NULL, `tag_option_id` TEXT NOT NULL, `tag_option_name` TEXT NOT NULL, `is_active` INTEGER NOT NULL, PRIMARY KEY(`tag_option_id`), FOREIGN KEY(`tag_id`) REFERENCES `reporting_tag`(`tag_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Option ids are already unique through the primary key; this index orders the options by
        // organization and then by tag. All three of its columns are NOT NULL, so every option row
        // is covered by it.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_reporting_tag_option_organizationID_tag_id_tag_option_id` ON `reporting_tag_option` (`organizationID`, `tag_id`, `tag_option_id`)")
        // This table is created before module_reporting_tag_details, the table its foreign key
        // names. SQLite accepts that order because foreign keys are checked when rows change, not
        // when a table is created. Once foreign keys are on, inserting a dependent whose custom_id
        // has no parent row fails. The composite key allows one row per (custom_id,
        // dependent_tag_id).
        connection.execSQL("CREATE TABLE IF NOT EXISTS `reporting_tag_dependents` (`organization_id` TEXT NOT NULL, `custom_id` INTEGER NOT NULL, `dependent_tag_id` TEXT NOT NULL, PRIMARY KEY(`custom_id`, `dependent_tag_id`), FOREIGN KEY(`custom_id`) REFERENCES `module_reporting_tag_details`(`custom_id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // custom_id is the primary key that reporting_tag_dependents refers to. Through ON UPDATE
        // CASCADE, changing a custom_id here rewrites the matching dependent rows, and through ON
        // DELETE CASCADE, deleting a row here deletes them.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `module_reporting_tag_details` (`custom_id` INTEGER NOT NULL, `organization_id` TEXT NOT NULL, `tag_id` TEXT, `module_name` TEXT, `type` TEXT, `is_location_filter_configured` INTEGER, `is_tag_mandatory` INTEGER NOT NULL, PRIMARY KEY(`custom_id`))")
        // employee_id is the primary key, so it is unique across the whole table regardless of
        // organization. name and email are required; name_formatted may be NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `employee` (`organizationID` TEXT NOT NULL, `employee_id` TEXT NOT NULL, `name` TEXT NOT NULL, `email` TEXT NOT NULL, `name_formatted` TEXT, PRIMARY KEY(`employee_id`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_employee_organizationID_employee_id` ON `employee` (`organizationID`, `employee_id`)")
        // Keyed by taxExemptionId alone. Its column names are camel case, unlike the snake-case
        // columns of the neighbouring tax tables, and the validation block has to use exactly the
        // same spelling.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tax_exemption` (`organizationID` TEXT NOT NULL, `taxExemptionId` TEXT NOT NULL, `taxExemptionCode` TEXT NOT NULL, PRIMARY KEY(`taxExemptionId`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tax_exemption_organizationID_taxExemptionId` ON `tax_exemption` (`organizationID`, `taxExemptionId`)")
        // exchange_rate has no index besides its primary key. organization_id, currency_id and
        // base_currency_id are all nullable; apart from the key, only is_current_rate and rate are
        // NOT NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `exchange_rate` (`exchange_rate_id` TEXT NOT NULL, `organization_id` TEXT, `currency_id` TEXT, `base_currency_id` TEXT, `is_current_rate` INTEGER NOT NULL, `rate` TEXT NOT NULL, `rate_formatted` TEXT, `effective_date` TEXT, `effective_date_formatted` TEXT, PRIMARY KEY(`exchange_rate_id`))")
        // chart_of_account_type and the three tables after it have no organization column at all,
        // so the schema does not separate their rows by organization.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `chart_of_account_type` (`id` TEXT NOT NULL, `account_group` TEXT, `account_group_formatted` TEXT, `can_enable_in_ze` INTEGER NOT NULL, `is_sub_account_allowed` INTEGER NOT NULL, `text` TEXT, `account_type` TEXT, `account_type_formatted` TEXT, PRIMARY KEY(`id`))")
        // depth and is_standalone_account are INTEGER NOT NULL. parent_account_id is only a text
        // value with no foreign key, so SQLite does not check that a parent account exists.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `account_list_entity` (`account_id` TEXT NOT NULL, `account_name` TEXT, `account_type` TEXT, `account_type_formatted` TEXT, `account_code` TEXT, `account_group` TEXT, `is_standalone_account` INTEGER NOT NULL, `parent_account_id` TEXT, `parent_account_name` TEXT, `depth` INTEGER NOT NULL, PRIMARY KEY(`account_id`))")
        // role_id is the key and role_name may be NULL. The schema puts no limit on how many rows
        // have is_current_role set.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `user_associated_roles` (`role_name` TEXT, `role_id` TEXT NOT NULL, `is_current_role` INTEGER NOT NULL, PRIMARY KEY(`role_id`))")
        // module_id is the text key. is_active and can_show_in_tab_menu are NOT NULL integer
        // flags, and api_name and plural_name are nullable.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `custom_modules` (`module_id` TEXT NOT NULL, `api_name` TEXT, `plural_name` TEXT, `is_active` INTEGER NOT NULL, `can_show_in_tab_menu` INTEGER NOT NULL, PRIMARY KEY(`module_id`))")
        // code is an INTEGER and the sole primary key, so no two rows can share a code, even in
        // different organizations. value and value_formatted are both required.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tax_treatment` (`organizationID` TEXT NOT NULL, `code` INTEGER NOT NULL, `value` TEXT NOT NULL, `value_formatted` TEXT NOT NULL, PRIMARY KEY(`code`))")
        // The index adds value as a third column. Because code alone is already unique, the
        // primary key rejects a repeated code before this index could matter.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tax_treatment_organizationID_code_value` ON `tax_treatment` (`organizationID`, `code`, `value`)")
        // tax_registration_id keys the table. Every descriptive field, is_tax_registered included,
        // is nullable, and each date is stored twice as text, once raw and once formatted.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tax_registration` (`organizationID` TEXT NOT NULL, `tax_registration_id` TEXT NOT NULL, `jurisdiction` TEXT, `type` TEXT, `type_formatted` TEXT, `tax_reg_no` TEXT, `tax_reg_label` TEXT, `tax_registered_date` TEXT, `tax_registered_date_formatted` TEXT, `is_tax_registered` INTEGER, `tax_deregistered_date` TEXT, `tax_deregistered_date_formatted` TEXT, `tax_reg_status` TEXT, PRIMARY KEY(`tax_registration_id`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tax_registration_organizationID_tax_registration_id` ON `tax_registration` (`organizationID`, `tax_registration_id`)")
        // tax_info has no organization column and no extra index. Apart from the key, is_primary
        // is the only NOT NULL column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tax_info` (`tax_info_id` TEXT NOT NULL, `tax_registration_no` TEXT, `trader_name` TEXT, `legal_name` TEXT, `is_primary` INTEGER NOT NULL, PRIMARY KEY(`tax_info_id`))")
        // Keyed by country_code alone, so each country code is stored once across all
        // organizations. country may be NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `place_of_supply` (`organizationID` TEXT NOT NULL, `country_code` TEXT NOT NULL, `country` TEXT, PRIMARY KEY(`country_code`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_place_of_supply_organizationID_country_code` ON `place_of_supply` (`organizationID`, `country_code`)")
        // Has the same columns as states plus organizationID, but is still keyed by id alone, so
        // the same state id cannot be stored for two organizations.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `expense_states` (`organizationID` TEXT NOT NULL, `id` TEXT NOT NULL, `text` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_expense_states_organizationID_id` ON `expense_states` (`organizationID`, `id`)")
        // Room's own bookkeeping table. It is left out of both dropAllTables and onValidateSchema,
        // so it survives a destructive reset and is never compared like an entity table.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Because the id is fixed, INSERT OR REPLACE overwrites the existing row on every run
        // instead of adding another, leaving one row with this id. The hash literal must stay
        // identical to the second constructor argument.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6d0b805bd76f1208a23f8b111718639e')")
    }

    /**
     * Removes the same thirty tables that createAllTables makes. SQLite drops each table's indexes
     * along with it, so no DROP INDEX statements are needed. After this runs, createAllTables can
     * rebuild the schema from scratch.
     */
    override public fun dropAllTables(connection: SQLiteConnection) {
        // IF EXISTS lets each drop succeed whether or not its table is present, so a partly built
        // or already emptied database does not stop the reset.
        connection.execSQL("DROP TABLE IF EXISTS `dashboard_api_response`")
        connection.execSQL("DROP TABLE IF EXISTS `common_spinner_value`")
        connection.execSQL("DROP TABLE IF EXISTS `Address`")
        connection.execSQL("DROP TABLE IF EXISTS `states`")
        connection.execSQL("DROP TABLE IF EXISTS `Transporters`")
        connection.execSQL("DROP TABLE IF EXISTS `EWayBillLineItemTable`")
        connection.execSQL("DROP TABLE IF EXISTS `support_panel_tickets`")
        connection.execSQL("DROP TABLE IF EXISTS `remote_keys`")
        connection.execSQL("DROP TABLE IF EXISTS `currency`")
        connection.execSQL("DROP TABLE IF EXISTS `tax`")
        connection.execSQL("DROP TABLE IF EXISTS `tax_group_detail`")
        connection.execSQL("DROP TABLE IF EXISTS `expense_account`")
        connection.execSQL("DROP TABLE IF EXISTS `paid_through_account`")
        connection.execSQL("DROP TABLE IF EXISTS `expense_line_item`")
        // When foreign key enforcement is on, SQLite deletes a parent table's rows before dropping
        // the table. Dropping reporting_tag here therefore first removes its options through ON
        // DELETE CASCADE, and reporting_tag_option itself is dropped on the next line.
        connection.execSQL("DROP TABLE IF EXISTS `reporting_tag`")
        connection.execSQL("DROP TABLE IF EXISTS `reporting_tag_option`")
        // The dependents table is dropped before module_reporting_tag_details, the table it
        // references, so no cascading delete is triggered for this pair.
        connection.execSQL("DROP TABLE IF EXISTS `reporting_tag_dependents`")
        connection.execSQL("DROP TABLE IF EXISTS `module_reporting_tag_details`")
        connection.execSQL("DROP TABLE IF EXISTS `employee`")
        connection.execSQL("DROP TABLE IF EXISTS `tax_exemption`")
        connection.execSQL("DROP TABLE IF EXISTS `exchange_rate`")
        connection.execSQL("DROP TABLE IF EXISTS `chart_of_account_type`")
        connection.execSQL("DROP TABLE IF EXISTS `account_list_entity`")
        connection.execSQL("DROP TABLE IF EXISTS `user_associated_roles`")
        connection.execSQL("DROP TABLE IF EXISTS `custom_modules`")
        connection.execSQL("DROP TABLE IF EXISTS `tax_treatment`")
        connection.execSQL("DROP TABLE IF EXISTS `tax_registration`")
        connection.execSQL("DROP TABLE IF EXISTS `tax_info`")
        connection.execSQL("DROP TABLE IF EXISTS `place_of_supply`")
        // Last of the thirty drops. room_master_table stays in place, and createAllTables replaces
        // its hash row when it runs again.
        connection.execSQL("DROP TABLE IF EXISTS `expense_states`")
    }

    /**
     * Left empty: no rows are seeded and no extra objects are created once the tables exist.
     */
    override public fun onCreate(connection: SQLiteConnection) {
    }

    /**
     * Runs each time a connection is opened, so anything set here has to be set again on every
     * connection rather than stored in the database file.
     */
    override public fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        database.initInvalidationTracker(connection)
    }

    /**
     * Empty: nothing is rebuilt or adjusted after a migration, and the schema check happens in
     * onValidateSchema.
     */
    override public fun onPostMigrate(connection: SQLiteConnection) {
    }

    /**
     * Runs before migrations are applied to the connection.
     */
    override public fun onPreMigrate(connection: SQLiteConnection) {
        // Removes Room's FTS content sync triggers so migration steps can change tables without
        // those triggers firing. None of the tables created here is an FTS virtual table.
        dropFtsSyncTriggers(connection)
    }

    /**
     * Checks the thirty tables in the same order as createAllTables. For each one it builds the
     * expected TableInfo from columns, foreign keys and indices, reads the real one with read, and
     * returns a failing ValidationResult at the first table that differs. Tables after a failure
     * are not checked, and success is returned only when every table matches.
     */
    override public fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // Keys are column names. Map equality ignores insertion order, so only the set of entries
        // matters when the tables are compared.
        val _columnsDashboardApiResponse: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The Column arguments are name, declared type, notNull, primary key position, default
        // value and origin. Position 0 means the column is not part of the primary key, while 1
        // and 2 give its place in a composite key. This matches PRIMARY KEY(entity,
        // organizationID): entity is 1 and organizationID is 2.
        _columnsDashboardApiResponse.put("jsonResponse", TableInfo.Column("jsonResponse", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDashboardApiResponse.put("entity", TableInfo.Column("entity", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDashboardApiResponse.put("organizationID", TableInfo.Column("organizationID", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        // An empty set states that this table must have no foreign keys; a foreign key found on
        // the real table would make the comparison fail.
        val _foreignKeysDashboardApiResponse: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Empty because no CREATE INDEX is issued for dashboard_api_response.
        val _indicesDashboardApiResponse: MutableSet<TableInfo.Index> = mutableSetOf()
        // The expected description combines the table name, columns, foreign keys and indices, and
        // TableInfo equality compares these parts.
        val _infoDashboardApiResponse: TableInfo = TableInfo("dashboard_api_response", _columnsDashboardApiResponse, _foreignKeysDashboardApiResponse, _indicesDashboardApiResponse)
        // Reads the real columns, foreign keys and indices of the table through the connection. If
        // the table is missing, the result has no columns, so it cannot equal the expected
        // description.
        val _existingDashboardApiResponse: TableInfo = read(connection, "dashboard_api_response")
        // The expected description is on the left, so its equals does the comparison. A difference
        // in a column's name, type, nullability or key position, in a foreign key, or in an
        // index's uniqueness, columns or order fails the check.
        if (!_infoDashboardApiResponse.equals(_existingDashboardApiResponse)) {
            // The message gives the table name, the entity class in parentheses, and then the
            // expected and found descriptions on separate lines, so a failure log shows both
            // shapes together.
            return ValidationResult(false, "dashboard_api_response(com.zoho.core.database.modules.dashboard.entity.DashboardCache).\n"
                    + " Expected:\n" + _infoDashboardApiResponse + "\n"
                    + " Found:\n" + _existingDashboardApiResponse)
        }
        // id is expected as INTEGER, notNull true and position 1, matching the DDL's INTEGER
        // PRIMARY KEY AUTOINCREMENT NOT NULL.
        val _columnsCommonSpinnerValue: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCommonSpinnerValue.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonSpinnerValue.put("valueFormatted", TableInfo.Column("valueFormatted", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonSpinnerValue.put("valueUnFormatted", TableInfo.Column("valueUnFormatted", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonSpinnerValue.put("organizationID", TableInfo.Column("organizationID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonSpinnerValue.put("entity", TableInfo.Column("entity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCommonSpinnerValue: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCommonSpinnerValue: MutableSet<TableInfo.Index> = mutableSetOf()
        // The Index arguments are name, unique flag, column list and one sort order per column, so
        // three columns need three ASC entries. Listing the columns in any order other than
        // entity, organizationID, valueUnFormatted would fail validation.
        _indicesCommonSpinnerValue.add(TableInfo.Index("index_common_spinner_value_entity_organizationID_valueUnFormatted", true, listOf("entity", "organizationID", "valueUnFormatted"), listOf("ASC", "ASC", "ASC")))
        val _infoCommonSpinnerValue: TableInfo = TableInfo("common_spinner_value", _columnsCommonSpinnerValue, _foreignKeysCommonSpinnerValue, _indicesCommonSpinnerValue)
        val _existingCommonSpinnerValue: TableInfo = read(connection, "common_spinner_value")
        if (!_infoCommonSpinnerValue.equals(_existingCommonSpinnerValue)) {
            return ValidationResult(false, "common_spinner_value(com.zoho.invoice.modules.newEWayBills.kotlin.database.entity.SpinnerCache).\n"
                    + " Expected:\n" + _infoCommonSpinnerValue + "\n"
                    + " Found:\n" + _existingCommonSpinnerValue)
        }
        // Expects the integer id, fifteen required text columns and the nullable deletedAddressId;
        // each must agree with the CREATE TABLE for Address.
        val _columnsAddress: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAddress.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAddress.put("address", TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAddress.put("addressId", TableInfo.Column("addressId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAddress.put("attention", TableInfo.Column("attention", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAddress.put("city", TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAddress.put("companyName", TableInfo.Column("companyName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAddress.put("country", TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAddress.put("countryCode", TableInfo.Column("countryCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAddress.put("fax", TableInfo.Column("fax", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAddress.put("phone", TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAddress.put("state", TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAddress.put("stateCode", TableInfo.Column("stateCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAddress.put("street2", TableInfo.Column("street2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAddress.put("zip", TableInfo.Column("zip", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAddress.put("organizationID", TableInfo.Column("organizationID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAddress.put("reportName", TableInfo.Column("reportName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The one nullable Address column, so notNull is false. Flipping nullability in only the
        // DDL or only this entry breaks validation.
        _columnsAddress.put("deletedAddressId", TableInfo.Column("deletedAddressId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAddress: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAddress: MutableSet<TableInfo.Index> = mutableSetOf()
        // Columns are expected in the order reportName, organizationID, addressId, the same order
        // as the CREATE UNIQUE INDEX statement.
        _indicesAddress.add(TableInfo.Index("index_Address_reportName_organizationID_addressId", true, listOf("reportName", "organizationID", "addressId"), listOf("ASC", "ASC", "ASC")))
        val _infoAddress: TableInfo = TableInfo("Address", _columnsAddress, _foreignKeysAddress, _indicesAddress)
        val _existingAddress: TableInfo = read(connection, "Address")
        if (!_infoAddress.equals(_existingAddress)) {
            return ValidationResult(false, "Address(com.zoho.invoice.address.dataclass.AddressCache).\n"
                    + " Expected:\n" + _infoAddress + "\n"
                    + " Found:\n" + _existingAddress)
        }
        // Expects the text key id at position 1, nullable text and country, and neither an index
        // nor a foreign key.
        val _columnsStates: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsStates.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStates.put("text", TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStates.put("country", TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStates: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesStates: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoStates: TableInfo = TableInfo("states", _columnsStates, _foreignKeysStates, _indicesStates)
        val _existingStates: TableInfo = read(connection, "states")
        if (!_infoStates.equals(_existingStates)) {
            return ValidationResult(false, "states(com.zoho.invoice.modules.states.java.database.entity.State).\n"
                    + " Expected:\n" + _infoStates + "\n"
                    + " Found:\n" + _existingStates)
        }
        // Only id is notNull here, matching the DDL, where every other Transporters column lacks
        // NOT NULL.
        val _columnsTransporters: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTransporters.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransporters.put("transporterID", TableInfo.Column("transporterID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransporters.put("transporterName", TableInfo.Column("transporterName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransporters.put("transporterRegistrationID", TableInfo.Column("transporterRegistrationID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransporters.put("organizationID", TableInfo.Column("organizationID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTransporters: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTransporters: MutableSet<TableInfo.Index> = mutableSetOf()
        // This check compares only the index definition: its uniqueness, its two columns and their
        // order. SQLite's NULL handling inside the index plays no part in it.
        _indicesTransporters.add(TableInfo.Index("index_Transporters_transporterID_organizationID", true, listOf("transporterID", "organizationID"), listOf("ASC", "ASC")))
        val _infoTransporters: TableInfo = TableInfo("Transporters", _columnsTransporters, _foreignKeysTransporters, _indicesTransporters)
        val _existingTransporters: TableInfo = read(connection, "Transporters")
        if (!_infoTransporters.equals(_existingTransporters)) {
            return ValidationResult(false, "Transporters(com.zoho.invoice.modules.newEWayBills.kotlin.database.entity.TransportersDetails).\n"
                    + " Expected:\n" + _infoTransporters + "\n"
                    + " Found:\n" + _existingTransporters)
        }
        // Expects nine columns, all nullable except id, plus the three-column unique index.
        val _columnsEWayBillLineItemTable: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsEWayBillLineItemTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEWayBillLineItemTable.put("lineItemId", TableInfo.Column("lineItemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEWayBillLineItemTable.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEWayBillLineItemTable.put("rateFormatted", TableInfo.Column("rateFormatted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The declared type REAL has to match the DDL; declaring quantity as INTEGER in only one
        // of the two places would be reported as a mismatch.
        _columnsEWayBillLineItemTable.put("quantity", TableInfo.Column("quantity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEWayBillLineItemTable.put("hsnOrSac", TableInfo.Column("hsnOrSac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEWayBillLineItemTable.put("itemTotalFormatted", TableInfo.Column("itemTotalFormatted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEWayBillLineItemTable.put("organizationID", TableInfo.Column("organizationID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEWayBillLineItemTable.put("eWayBillId", TableInfo.Column("eWayBillId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysEWayBillLineItemTable: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesEWayBillLineItemTable: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesEWayBillLineItemTable.add(TableInfo.Index("index_EWayBillLineItemTable_organizationID_eWayBillId_lineItemId", true, listOf("organizationID", "eWayBillId", "lineItemId"), listOf("ASC", "ASC", "ASC")))
        val _infoEWayBillLineItemTable: TableInfo = TableInfo("EWayBillLineItemTable", _columnsEWayBillLineItemTable, _foreignKeysEWayBillLineItemTable, _indicesEWayBillLineItemTable)
        val _existingEWayBillLineItemTable: TableInfo = read(connection, "EWayBillLineItemTable")
        if (!_infoEWayBillLineItemTable.equals(_existingEWayBillLineItemTable)) {
            return ValidationResult(false, "EWayBillLineItemTable(com.zoho.invoice.modules.newEWayBills.kotlin.database.entity.EWayBillLineItem).\n"
                    + " Expected:\n" + _infoEWayBillLineItemTable + "\n"
                    + " Found:\n" + _existingEWayBillLineItemTable)
        }
        // Expects twenty columns, of which only id, organizationId, ticketId and offsetValue are
        // notNull.
        val _columnsSupportPanelTickets: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSupportPanelTickets.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSupportPanelTickets.put("organizationId", TableInfo.Column("organizationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSupportPanelTickets.put("ticketId", TableInfo.Column("ticketId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSupportPanelTickets.put("networkTicketId", TableInfo.Column("networkTicketId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSupportPanelTickets.put("ticketDateFormatted", TableInfo.Column("ticketDateFormatted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSupportPanelTickets.put("ticketUpdatedDateFormatted", TableInfo.Column("ticketUpdatedDateFormatted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSupportPanelTickets.put("categoryFormatted", TableInfo.Column("categoryFormatted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSupportPanelTickets.put("userId", TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSupportPanelTickets.put("userName", TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSupportPanelTickets.put("orderId", TableInfo.Column("orderId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSupportPanelTickets.put("status", TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSupportPanelTickets.put("statusFormatted", TableInfo.Column("statusFormatted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSupportPanelTickets.put("priorityFormatted", TableInfo.Column("priorityFormatted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSupportPanelTickets.put("ticketSourceFormatted", TableInfo.Column("ticketSourceFormatted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSupportPanelTickets.put("shortDesc", TableInfo.Column("shortDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSupportPanelTickets.put("longDesc", TableInfo.Column("longDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSupportPanelTickets.put("photoUrl", TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSupportPanelTickets.put("complainantName", TableInfo.Column("complainantName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSupportPanelTickets.put("dueDateFormatted", TableInfo.Column("dueDateFormatted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The default value is null here, matching the DDL, which gives offsetValue no DEFAULT
        // clause.
        _columnsSupportPanelTickets.put("offsetValue", TableInfo.Column("offsetValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSupportPanelTickets: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSupportPanelTickets: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesSupportPanelTickets.add(TableInfo.Index("index_support_panel_tickets_organizationId_ticketId", true, listOf("organizationId", "ticketId"), listOf("ASC", "ASC")))
        val _infoSupportPanelTickets: TableInfo = TableInfo("support_panel_tickets", _columnsSupportPanelTickets, _foreignKeysSupportPanelTickets, _indicesSupportPanelTickets)
        val _existingSupportPanelTickets: TableInfo = read(connection, "support_panel_tickets")
        if (!_infoSupportPanelTickets.equals(_existingSupportPanelTickets)) {
            return ValidationResult(false, "support_panel_tickets(com.zoho.core.database.model.SupportPanelTicket).\n"
                    + " Expected:\n" + _infoSupportPanelTickets + "\n"
                    + " Found:\n" + _existingSupportPanelTickets)
        }
        // repoId is key position 1; the nullable integers prevKey and nextKey have notNull false.
        val _columnsRemoteKeys: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRemoteKeys.put("repoId", TableInfo.Column("repoId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemoteKeys.put("moduleConstant", TableInfo.Column("moduleConstant", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemoteKeys.put("prevKey", TableInfo.Column("prevKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemoteKeys.put("nextKey", TableInfo.Column("nextKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRemoteKeys: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRemoteKeys: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRemoteKeys: TableInfo = TableInfo("remote_keys", _columnsRemoteKeys, _foreignKeysRemoteKeys, _indicesRemoteKeys)
        val _existingRemoteKeys: TableInfo = read(connection, "remote_keys")
        if (!_infoRemoteKeys.equals(_existingRemoteKeys)) {
            return ValidationResult(false, "remote_keys(com.zoho.core.database.model.RemoteKeys).\n"
                    + " Expected:\n" + _infoRemoteKeys + "\n"
                    + " Found:\n" + _existingRemoteKeys)
        }
        // organizationID is position 0 and currency_id position 1, because only currency_id is in
        // the primary key, even though the unique index lists organizationID first.
        val _columnsCurrency: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCurrency.put("organizationID", TableInfo.Column("organizationID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrency.put("currency_id", TableInfo.Column("currency_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrency.put("currency_code", TableInfo.Column("currency_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrency.put("currency_symbol", TableInfo.Column("currency_symbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrency.put("currency_name", TableInfo.Column("currency_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrency.put("currency_name_formatted", TableInfo.Column("currency_name_formatted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrency.put("currency_format", TableInfo.Column("currency_format", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrency.put("price_precision", TableInfo.Column("price_precision", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrency.put("is_base_currency", TableInfo.Column("is_base_currency", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrency.put("is_auto_exchange_rate_enabled", TableInfo.Column("is_auto_exchange_rate_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrency.put("exchange_rate", TableInfo.Column("exchange_rate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrency.put("effective_date", TableInfo.Column("effective_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrency.put("effective_date_formatted", TableInfo.Column("effective_date_formatted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCurrency: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCurrency: MutableSet<TableInfo.Index> = mutableSetOf()
        // The two-column index must be declared unique and list organizationID before currency_id,
        // as in the CREATE UNIQUE INDEX statement.
        _indicesCurrency.add(TableInfo.Index("index_currency_organizationID_currency_id", true, listOf("organizationID", "currency_id"), listOf("ASC", "ASC")))
        val _infoCurrency: TableInfo = TableInfo("currency", _columnsCurrency, _foreignKeysCurrency, _indicesCurrency)
        val _existingCurrency: TableInfo = read(connection, "currency")
        if (!_infoCurrency.equals(_existingCurrency)) {
            return ValidationResult(false, "currency(com.zoho.invoice.modules.currency.kotlin.data.database.entity.CurrencyEntity).\n"
                    + " Expected:\n" + _infoCurrency + "\n"
                    + " Found:\n" + _existingCurrency)
        }
        // tax_percentage is the only REAL column expected for tax; every other column is TEXT or
        // INTEGER, as in the DDL.
        val _columnsTax: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTax.put("organizationID", TableInfo.Column("organizationID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTax.put("tax_id", TableInfo.Column("tax_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTax.put("tax_name", TableInfo.Column("tax_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTax.put("tax_name_formatted", TableInfo.Column("tax_name_formatted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTax.put("tax_amount", TableInfo.Column("tax_amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTax.put("tax_percentage", TableInfo.Column("tax_percentage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTax.put("tax_percentage_formatted", TableInfo.Column("tax_percentage_formatted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTax.put("tax_type", TableInfo.Column("tax_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTax.put("tax_type_formatted", TableInfo.Column("tax_type_formatted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTax.put("is_deleted", TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTax: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTax: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesTax.add(TableInfo.Index("index_tax_organizationID_tax_id", true, listOf("organizationID", "tax_id"), listOf("ASC", "ASC")))
        val _infoTax: TableInfo = TableInfo("tax", _columnsTax, _foreignKeysTax, _indicesTax)
        val _existingTax: TableInfo = read(connection, "tax")
        if (!_infoTax.equals(_existingTax)) {
            return ValidationResult(false, "tax(com.zoho.invoice.modules.newTax.kotlin.data.database.entity.TaxEntity).\n"
                    + " Expected:\n" + _infoTax + "\n"
                    + " Found:\n" + _existingTax)
        }
        // id is position 1 even though it is the second column, because position counts places in
        // the primary key, not places in the table.
        val _columnsTaxGroupDetail: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTaxGroupDetail.put("organizationID", TableInfo.Column("organizationID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTaxGroupDetail.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTaxGroupDetail.put("tax_group_id", TableInfo.Column("tax_group_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTaxGroupDetail.put("tax_id", TableInfo.Column("tax_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTaxGroupDetail: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTaxGroupDetail: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesTaxGroupDetail.add(TableInfo.Index("index_tax_group_detail_organizationID_tax_group_id_tax_id", true, listOf("organizationID", "tax_group_id", "tax_id"), listOf("ASC", "ASC", "ASC")))
        val _infoTaxGroupDetail: TableInfo = TableInfo("tax_group_detail", _columnsTaxGroupDetail, _foreignKeysTaxGroupDetail, _indicesTaxGroupDetail)
        val _existingTaxGroupDetail: TableInfo = read(connection, "tax_group_detail")
        if (!_infoTaxGroupDetail.equals(_existingTaxGroupDetail)) {
            return ValidationResult(false, "tax_group_detail(com.zoho.invoice.modules.newTax.kotlin.data.database.entity.TaxGroupDetailEntity).\n"
                    + " Expected:\n" + _infoTaxGroupDetail + "\n"
                    + " Found:\n" + _existingTaxGroupDetail)
        }
        // Expects account_id as the only key column, account_name as required, and the two integer
        // flags as notNull.
        val _columnsExpenseAccount: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsExpenseAccount.put("organizationID", TableInfo.Column("organizationID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExpenseAccount.put("account_id", TableInfo.Column("account_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExpenseAccount.put("account_name", TableInfo.Column("account_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExpenseAccount.put("account_type", TableInfo.Column("account_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExpenseAccount.put("account_type_formatted", TableInfo.Column("account_type_formatted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExpenseAccount.put("disable_tax", TableInfo.Column("disable_tax", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExpenseAccount.put("is_mileage", TableInfo.Column("is_mileage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysExpenseAccount: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesExpenseAccount: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesExpenseAccount.add(TableInfo.Index("index_expense_account_organizationID_account_id", true, listOf("organizationID", "account_id"), listOf("ASC", "ASC")))
        val _infoExpenseAccount: TableInfo = TableInfo("expense_account", _columnsExpenseAccount, _foreignKeysExpenseAccount, _indicesExpenseAccount)
        val _existingExpenseAccount: TableInfo = read(connection, "expense_account")
        if (!_infoExpenseAccount.equals(_existingExpenseAccount)) {
            return ValidationResult(false, "expense_account(com.zoho.invoice.modules.newExpense.kotlin.data.database.entity.ExpenseAccountEntity).\n"
                    + " Expected:\n" + _infoExpenseAccount + "\n"
                    + " Found:\n" + _existingExpenseAccount)
        }
        // Expects ten columns. currency_code, currency_id and associated_location_ids are notNull
        // here, matching their NOT NULL in the DDL.
        val _columnsPaidThroughAccount: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPaidThroughAccount.put("organizationID", TableInfo.Column("organizationID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPaidThroughAccount.put("account_id", TableInfo.Column("account_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPaidThroughAccount.put("account_name", TableInfo.Column("account_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPaidThroughAccount.put("account_type", TableInfo.Column("account_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPaidThroughAccount.put("account_type_formatted", TableInfo.Column("account_type_formatted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPaidThroughAccount.put("account_code", TableInfo.Column("account_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPaidThroughAccount.put("currency_code", TableInfo.Column("currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPaidThroughAccount.put("currency_id", TableInfo.Column("currency_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPaidThroughAccount.put("associated_location_ids", TableInfo.Column("associated_location_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPaidThroughAccount.put("disable_tax", TableInfo.Column("disable_tax", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPaidThroughAccount: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPaidThroughAccount: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesPaidThroughAccount.add(TableInfo.Index("index_paid_through_account_organizationID_account_id", true, listOf("organizationID", "account_id"), listOf("ASC", "ASC")))
        val _infoPaidThroughAccount: TableInfo = TableInfo("paid_through_account", _columnsPaidThroughAccount, _foreignKeysPaidThroughAccount, _indicesPaidThroughAccount)
        val _existingPaidThroughAccount: TableInfo = read(connection, "paid_through_account")
        if (!_infoPaidThroughAccount.equals(_existingPaidThroughAccount)) {
            return ValidationResult(false, "paid_through_account(com.zoho.invoice.modules.newExpense.kotlin.data.database.entity.PaidThroughAccountEntity).\n"
                    + " Expected:\n" + _infoPaidThroughAccount + "\n"
                    + " Found:\n" + _existingPaidThroughAccount)
        }
        // Expects seventeen columns, all notNull except line_item_id, itc_eligibility and
        // product_type.
        val _columnsExpenseLineItem: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsExpenseLineItem.put("organizationID", TableInfo.Column("organizationID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // notNull is false because the DDL declares line_item_id without NOT NULL; position 1
        // still marks it as the primary key.
        _columnsExpenseLineItem.put("line_item_id", TableInfo.Column("line_item_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExpenseLineItem.put("account_id", TableInfo.Column("account_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExpenseLineItem.put("account_name", TableInfo.Column("account_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExpenseLineItem.put("amount", TableInfo.Column("amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExpenseLineItem.put("tax_id", TableInfo.Column("tax_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExpenseLineItem.put("tax_name_formatted", TableInfo.Column("tax_name_formatted", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExpenseLineItem.put("reverse_charge_tax_id", TableInfo.Column("reverse_charge_tax_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExpenseLineItem.put("reverse_charge_tax_name_formatted", TableInfo.Column("reverse_charge_tax_name_formatted", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExpenseLineItem.put("taxCategoryCode", TableInfo.Column("taxCategoryCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExpenseLineItem.put("taxCategoryName", TableInfo.Column("taxCategoryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExpenseLineItem.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExpenseLineItem.put("reporting_tags", TableInfo.Column("reporting_tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExpenseLineItem.put("itc_eligibility", TableInfo.Column("itc_eligibility", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExpenseLineItem.put("product_type", TableInfo.Column("product_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExpenseLineItem.put("tax_exemption_code", TableInfo.Column("tax_exemption_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExpenseLineItem.put("tax_exemption_id", TableInfo.Column("tax_exemption_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysExpenseLineItem: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesExpenseLineItem: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesExpenseLineItem.add(TableInfo.Index("index_expense_line_item_organizationID_line_item_id", true, listOf("organizationID", "line_item_id"), listOf("ASC", "ASC")))
        val _infoExpenseLineItem: TableInfo = TableInfo("expense_line_item", _columnsExpenseLineItem, _foreignKeysExpenseLineItem, _indicesExpenseLineItem)
        val _existingExpenseLineItem: TableInfo = read(connection, "expense_line_item")
        if (!_infoExpenseLineItem.equals(_existingExpenseLineItem)) {
            return ValidationResult(false, "expense_line_item(com.zoho.invoice.modules.newExpense.kotlin.data.database.entity.ExpenseLineItemEntity).\n"
                    + " Expected:\n" + _infoExpenseLineItem + "\n"
                    + " Found:\n" + _existingExpenseLineItem)
        }
        // reporting_tag has no foreign keys of its own. The relationship with options is checked
        // only from the option side.
        val _columnsReportingTag: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsReportingTag.put("organizationID", TableInfo.Column("organizationID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReportingTag.put("tag_id", TableInfo.Column("tag_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReportingTag.put("tag_name", TableInfo.Column("tag_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReportingTag.put("is_active", TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReportingTag.put("is_tag_mandatory", TableInfo.Column("is_tag_mandatory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysReportingTag: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesReportingTag: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesReportingTag.add(TableInfo.Index("index_reporting_tag_organizationID_tag_id", true, listOf("organizationID", "tag_id"), listOf("ASC", "ASC")))
        val _infoReportingTag: TableInfo = TableInfo("reporting_tag", _columnsReportingTag, _foreignKeysReportingTag, _indicesReportingTag)
        val _existingReportingTag: TableInfo = read(connection, "reporting_tag")
        if (!_infoReportingTag.equals(_existingReportingTag)) {
            return ValidationResult(false, "reporting_tag(com.zoho.invoice.modules.reportingTags.kotlin.data.database.entity.ReportingTagEntity).\n"
                    + " Expected:\n" + _infoReportingTag + "\n"
                    + " Found:\n" + _existingReportingTag)
        }
        // tag_id is position 0 here because it is a foreign key column, not part of
        // reporting_tag_option's primary key.
        val _columnsReportingTagOption: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsReportingTagOption.put("organizationID", TableInfo.Column("organizationID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReportingTagOption.put("tag_id", TableInfo.Column("tag_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReportingTagOption.put("tag_option_id", TableInfo.Column("tag_option_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReportingTagOption.put("tag_option_name", TableInfo.Column("tag_option_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReportingTagOption.put("is_active", TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysReportingTagOption: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // The ForeignKey arguments are the referenced table, the on-delete action, the on-update
        // action, the child columns and the parent columns. 'CASCADE', 'NO ACTION' therefore means
        // ON DELETE CASCADE and ON UPDATE NO ACTION, as in the DDL, and swapping the two strings
        // would fail validation.
        _foreignKeysReportingTagOption.add(TableInfo.ForeignKey("reporting_tag", "CASCADE", "NO ACTION", listOf("tag_id"), listOf("tag_id")))
        val _indicesReportingTagOption: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesReportingTagOption.add(TableInfo.Index("index_reporting_tag_option_organizationID_tag_id_tag_option_id", true, listOf("organizationID", "tag_id", "tag_option_id"), listOf("ASC", "ASC", "ASC")))
        val _infoReportingTagOption: TableInfo = TableInfo("reporting_tag_option", _columnsReportingTagOption, _foreignKeysReportingTagOption, _indicesReportingTagOption)
        val _existingReportingTagOption: TableInfo = read(connection, "reporting_tag_option")
        if (!_infoReportingTagOption.equals(_existingReportingTagOption)) {
            return ValidationResult(false, "reporting_tag_option(com.zoho.invoice.modules.reportingTags.kotlin.data.database.entity.ReportingTagOptionEntity).\n"
                    + " Expected:\n" + _infoReportingTagOption + "\n"
                    + " Found:\n" + _existingReportingTagOption)
        }
        // Expects no index, only the composite key and one foreign key.
        val _columnsReportingTagDependents: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsReportingTagDependents.put("organization_id", TableInfo.Column("organization_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // custom_id is 1 and dependent_tag_id is 2, following PRIMARY KEY(custom_id,
        // dependent_tag_id). Reversing the key columns in the DDL would reverse these positions.
        _columnsReportingTagDependents.put("custom_id", TableInfo.Column("custom_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReportingTagDependents.put("dependent_tag_id", TableInfo.Column("dependent_tag_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysReportingTagDependents: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Both actions are CASCADE, mirroring ON UPDATE CASCADE ON DELETE CASCADE in the DDL.
        _foreignKeysReportingTagDependents.add(TableInfo.ForeignKey("module_reporting_tag_details", "CASCADE", "CASCADE", listOf("custom_id"), listOf("custom_id")))
        val _indicesReportingTagDependents: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoReportingTagDependents: TableInfo = TableInfo("reporting_tag_dependents", _columnsReportingTagDependents, _foreignKeysReportingTagDependents, _indicesReportingTagDependents)
        val _existingReportingTagDependents: TableInfo = read(connection, "reporting_tag_dependents")
        if (!_infoReportingTagDependents.equals(_existingReportingTagDependents)) {
            return ValidationResult(false, "reporting_tag_dependents(com.zoho.invoice.modules.reportingTags.kotlin.data.database.entity.ReportingTagDependentsEntity).\n"
                    + " Expected:\n" + _infoReportingTagDependents + "\n"
                    + " Found:\n" + _existingReportingTagDependents)
        }
        // The parent table is checked after its child. The order does not matter, because each
        // table is read and compared on its own.
        val _columnsModuleReportingTagDetails: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsModuleReportingTagDetails.put("custom_id", TableInfo.Column("custom_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsModuleReportingTagDetails.put("organization_id", TableInfo.Column("organization_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsModuleReportingTagDetails.put("tag_id", TableInfo.Column("tag_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsModuleReportingTagDetails.put("module_name", TableInfo.Column("module_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsModuleReportingTagDetails.put("type", TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsModuleReportingTagDetails.put("is_location_filter_configured", TableInfo.Column("is_location_filter_configured", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsModuleReportingTagDetails.put("is_tag_mandatory", TableInfo.Column("is_tag_mandatory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysModuleReportingTagDetails: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesModuleReportingTagDetails: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoModuleReportingTagDetails: TableInfo = TableInfo("module_reporting_tag_details", _columnsModuleReportingTagDetails, _foreignKeysModuleReportingTagDetails, _indicesModuleReportingTagDetails)
        val _existingModuleReportingTagDetails: TableInfo = read(connection, "module_reporting_tag_details")
        if (!_infoModuleReportingTagDetails.equals(_existingModuleReportingTagDetails)) {
            return ValidationResult(false, "module_reporting_tag_details(com.zoho.invoice.modules.reportingTags.kotlin.data.database.entity.ModuleReportingTagDetailsEntity).\n"
                    + " Expected:\n" + _infoModuleReportingTagDetails + "\n"
                    + " Found:\n" + _existingModuleReportingTagDetails)
        }
        // Expects employee_id as key position 1, name and email as required, and name_formatted as
        // nullable.
        val _columnsEmployee: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsEmployee.put("organizationID", TableInfo.Column("organizationID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEmployee.put("employee_id", TableInfo.Column("employee_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEmployee.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEmployee.put("email", TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEmployee.put("name_formatted", TableInfo.Column("name_formatted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysEmployee: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesEmployee: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesEmployee.add(TableInfo.Index("index_employee_organizationID_employee_id", true, listOf("organizationID", "employee_id"), listOf("ASC", "ASC")))
        val _infoEmployee: TableInfo = TableInfo("employee", _columnsEmployee, _foreignKeysEmployee, _indicesEmployee)
        val _existingEmployee: TableInfo = read(connection, "employee")
        if (!_infoEmployee.equals(_existingEmployee)) {
            return ValidationResult(false, "employee(com.zoho.invoice.modules.newExpense.kotlin.data.database.entity.EmployeeEntity).\n"
                    + " Expected:\n" + _infoEmployee + "\n"
                    + " Found:\n" + _existingEmployee)
        }
        // The camel-case names taxExemptionId and taxExemptionCode have to match the DDL exactly,
        // since columns are matched by name.
        val _columnsTaxExemption: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTaxExemption.put("organizationID", TableInfo.Column("organizationID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTaxExemption.put("taxExemptionId", TableInfo.Column("taxExemptionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTaxExemption.put("taxExemptionCode", TableInfo.Column("taxExemptionCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTaxExemption: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTaxExemption: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesTaxExemption.add(TableInfo.Index("index_tax_exemption_organizationID_taxExemptionId", true, listOf("organizationID", "taxExemptionId"), listOf("ASC", "ASC")))
        val _infoTaxExemption: TableInfo = TableInfo("tax_exemption", _columnsTaxExemption, _foreignKeysTaxExemption, _indicesTaxExemption)
        val _existingTaxExemption: TableInfo = read(connection, "tax_exemption")
        if (!_infoTaxExemption.equals(_existingTaxExemption)) {
            return ValidationResult(false, "tax_exemption(com.zoho.invoice.modules.newTax.kotlin.data.database.entity.TaxExemptionEntity).\n"
                    + " Expected:\n" + _infoTaxExemption + "\n"
                    + " Found:\n" + _existingTaxExemption)
        }
        // Expects no index, and only exchange_rate_id, is_current_rate and rate as notNull.
        val _columnsExchangeRate: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsExchangeRate.put("exchange_rate_id", TableInfo.Column("exchange_rate_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExchangeRate.put("organization_id", TableInfo.Column("organization_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExchangeRate.put("currency_id", TableInfo.Column("currency_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExchangeRate.put("base_currency_id", TableInfo.Column("base_currency_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExchangeRate.put("is_current_rate", TableInfo.Column("is_current_rate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExchangeRate.put("rate", TableInfo.Column("rate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExchangeRate.put("rate_formatted", TableInfo.Column("rate_formatted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExchangeRate.put("effective_date", TableInfo.Column("effective_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExchangeRate.put("effective_date_formatted", TableInfo.Column("effective_date_formatted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysExchangeRate: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesExchangeRate: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoExchangeRate: TableInfo = TableInfo("exchange_rate", _columnsExchangeRate, _foreignKeysExchangeRate, _indicesExchangeRate)
        val _existingExchangeRate: TableInfo = read(connection, "exchange_rate")
        if (!_infoExchangeRate.equals(_existingExchangeRate)) {
            return ValidationResult(false, "exchange_rate(com.zoho.invoice.modules.currency.kotlin.data.database.entity.ExchangeRateEntity).\n"
                    + " Expected:\n" + _infoExchangeRate + "\n"
                    + " Found:\n" + _existingExchangeRate)
        }
        // can_enable_in_ze and is_sub_account_allowed are the two notNull integer columns besides
        // the text key id.
        val _columnsChartOfAccountType: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsChartOfAccountType.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChartOfAccountType.put("account_group", TableInfo.Column("account_group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChartOfAccountType.put("account_group_formatted", TableInfo.Column("account_group_formatted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChartOfAccountType.put("can_enable_in_ze", TableInfo.Column("can_enable_in_ze", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChartOfAccountType.put("is_sub_account_allowed", TableInfo.Column("is_sub_account_allowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChartOfAccountType.put("text", TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChartOfAccountType.put("account_type", TableInfo.Column("account_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChartOfAccountType.put("account_type_formatted", TableInfo.Column("account_type_formatted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysChartOfAccountType: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesChartOfAccountType: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoChartOfAccountType: TableInfo = TableInfo("chart_of_account_type", _columnsChartOfAccountType, _foreignKeysChartOfAccountType, _indicesChartOfAccountType)
        val _existingChartOfAccountType: TableInfo = read(connection, "chart_of_account_type")
        if (!_infoChartOfAccountType.equals(_existingChartOfAccountType)) {
            return ValidationResult(false, "chart_of_account_type(com.zoho.invoice.modules.newChartOfAccounts.kotlin.dataLayer.model.ChartOfAccountTypeItem).\n"
                    + " Expected:\n" + _infoChartOfAccountType + "\n"
                    + " Found:\n" + _existingChartOfAccountType)
        }
        // Expects ten columns with no foreign key, so parent_account_id is checked only as a
        // nullable text column.
        val _columnsAccountListEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAccountListEntity.put("account_id", TableInfo.Column("account_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountListEntity.put("account_name", TableInfo.Column("account_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountListEntity.put("account_type", TableInfo.Column("account_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountListEntity.put("account_type_formatted", TableInfo.Column("account_type_formatted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountListEntity.put("account_code", TableInfo.Column("account_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountListEntity.put("account_group", TableInfo.Column("account_group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountListEntity.put("is_standalone_account", TableInfo.Column("is_standalone_account", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountListEntity.put("parent_account_id", TableInfo.Column("parent_account_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountListEntity.put("parent_account_name", TableInfo.Column("parent_account_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountListEntity.put("depth", TableInfo.Column("depth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAccountListEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAccountListEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAccountListEntity: TableInfo = TableInfo("account_list_entity", _columnsAccountListEntity, _foreignKeysAccountListEntity, _indicesAccountListEntity)
        val _existingAccountListEntity: TableInfo = read(connection, "account_list_entity")
        if (!_infoAccountListEntity.equals(_existingAccountListEntity)) {
            return ValidationResult(false, "account_list_entity(com.zoho.invoice.modules.newChartOfAccounts.kotlin.dataLayer.model.ChartOfAccountListItem).\n"
                    + " Expected:\n" + _infoAccountListEntity + "\n"
                    + " Found:\n" + _existingAccountListEntity)
        }
        // role_name is listed first but has position 0; role_id carries position 1 as the key.
        val _columnsUserAssociatedRoles: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUserAssociatedRoles.put("role_name", TableInfo.Column("role_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserAssociatedRoles.put("role_id", TableInfo.Column("role_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserAssociatedRoles.put("is_current_role", TableInfo.Column("is_current_role", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserAssociatedRoles: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUserAssociatedRoles: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUserAssociatedRoles: TableInfo = TableInfo("user_associated_roles", _columnsUserAssociatedRoles, _foreignKeysUserAssociatedRoles, _indicesUserAssociatedRoles)
        val _existingUserAssociatedRoles: TableInfo = read(connection, "user_associated_roles")
        if (!_infoUserAssociatedRoles.equals(_existingUserAssociatedRoles)) {
            return ValidationResult(false, "user_associated_roles(com.zoho.invoice.modules.home.userAssociatedRoles.UserAssociatedRolesEntity).\n"
                    + " Expected:\n" + _infoUserAssociatedRoles + "\n"
                    + " Found:\n" + _existingUserAssociatedRoles)
        }
        // Expects module_id as key position 1 and the two integer flags as notNull.
        val _columnsCustomModules: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCustomModules.put("module_id", TableInfo.Column("module_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomModules.put("api_name", TableInfo.Column("api_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomModules.put("plural_name", TableInfo.Column("plural_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomModules.put("is_active", TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomModules.put("can_show_in_tab_menu", TableInfo.Column("can_show_in_tab_menu", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCustomModules: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCustomModules: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCustomModules: TableInfo = TableInfo("custom_modules", _columnsCustomModules, _foreignKeysCustomModules, _indicesCustomModules)
        val _existingCustomModules: TableInfo = read(connection, "custom_modules")
        if (!_infoCustomModules.equals(_existingCustomModules)) {
            return ValidationResult(false, "custom_modules(com.zoho.invoice.model.organization.metaparams.CustomModule).\n"
                    + " Expected:\n" + _infoCustomModules + "\n"
                    + " Found:\n" + _existingCustomModules)
        }
        // code is expected as INTEGER with position 1. Declaring it TEXT in only one place would
        // fail the type comparison.
        val _columnsTaxTreatment: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTaxTreatment.put("organizationID", TableInfo.Column("organizationID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTaxTreatment.put("code", TableInfo.Column("code", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTaxTreatment.put("value", TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTaxTreatment.put("value_formatted", TableInfo.Column("value_formatted", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTaxTreatment: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTaxTreatment: MutableSet<TableInfo.Index> = mutableSetOf()
        // The index is expected over organizationID, code and value in that order, each ascending.
        _indicesTaxTreatment.add(TableInfo.Index("index_tax_treatment_organizationID_code_value", true, listOf("organizationID", "code", "value"), listOf("ASC", "ASC", "ASC")))
        val _infoTaxTreatment: TableInfo = TableInfo("tax_treatment", _columnsTaxTreatment, _foreignKeysTaxTreatment, _indicesTaxTreatment)
        val _existingTaxTreatment: TableInfo = read(connection, "tax_treatment")
        if (!_infoTaxTreatment.equals(_existingTaxTreatment)) {
            return ValidationResult(false, "tax_treatment(com.zoho.invoice.modules.newTax.kotlin.data.database.entity.TaxTreatmentEntity).\n"
                    + " Expected:\n" + _infoTaxTreatment + "\n"
                    + " Found:\n" + _existingTaxTreatment)
        }
        // Expects thirteen columns, all nullable except organizationID and tax_registration_id.
        val _columnsTaxRegistration: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTaxRegistration.put("organizationID", TableInfo.Column("organizationID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTaxRegistration.put("tax_registration_id", TableInfo.Column("tax_registration_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTaxRegistration.put("jurisdiction", TableInfo.Column("jurisdiction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTaxRegistration.put("type", TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTaxRegistration.put("type_formatted", TableInfo.Column("type_formatted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTaxRegistration.put("tax_reg_no", TableInfo.Column("tax_reg_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTaxRegistration.put("tax_reg_label", TableInfo.Column("tax_reg_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTaxRegistration.put("tax_registered_date", TableInfo.Column("tax_registered_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTaxRegistration.put("tax_registered_date_formatted", TableInfo.Column("tax_registered_date_formatted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTaxRegistration.put("is_tax_registered", TableInfo.Column("is_tax_registered", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTaxRegistration.put("tax_deregistered_date", TableInfo.Column("tax_deregistered_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTaxRegistration.put("tax_deregistered_date_formatted", TableInfo.Column("tax_deregistered_date_formatted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTaxRegistration.put("tax_reg_status", TableInfo.Column("tax_reg_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTaxRegistration: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTaxRegistration: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesTaxRegistration.add(TableInfo.Index("index_tax_registration_organizationID_tax_registration_id", true, listOf("organizationID", "tax_registration_id"), listOf("ASC", "ASC")))
        val _infoTaxRegistration: TableInfo = TableInfo("tax_registration", _columnsTaxRegistration, _foreignKeysTaxRegistration, _indicesTaxRegistration)
        val _existingTaxRegistration: TableInfo = read(connection, "tax_registration")
        if (!_infoTaxRegistration.equals(_existingTaxRegistration)) {
            return ValidationResult(false, "tax_registration(com.zoho.invoice.modules.taxRegistration.kotlin.data.database.entity.TaxRegistrationEntity).\n"
                    + " Expected:\n" + _infoTaxRegistration + "\n"
                    + " Found:\n" + _existingTaxRegistration)
        }
        // Expects is_primary as the only notNull column besides the key.
        val _columnsTaxInfo: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTaxInfo.put("tax_info_id", TableInfo.Column("tax_info_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTaxInfo.put("tax_registration_no", TableInfo.Column("tax_registration_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTaxInfo.put("trader_name", TableInfo.Column("trader_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTaxInfo.put("legal_name", TableInfo.Column("legal_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTaxInfo.put("is_primary", TableInfo.Column("is_primary", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTaxInfo: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTaxInfo: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTaxInfo: TableInfo = TableInfo("tax_info", _columnsTaxInfo, _foreignKeysTaxInfo, _indicesTaxInfo)
        val _existingTaxInfo: TableInfo = read(connection, "tax_info")
        if (!_infoTaxInfo.equals(_existingTaxInfo)) {
            return ValidationResult(false, "tax_info(com.zoho.invoice.modules.taxInfo.TaxInfo).\n"
                    + " Expected:\n" + _infoTaxInfo + "\n"
                    + " Found:\n" + _existingTaxInfo)
        }
        // Expects country_code as key position 1 and organizationID outside the key, although the
        // unique index lists it first.
        val _columnsPlaceOfSupply: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPlaceOfSupply.put("organizationID", TableInfo.Column("organizationID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaceOfSupply.put("country_code", TableInfo.Column("country_code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaceOfSupply.put("country", TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPlaceOfSupply: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPlaceOfSupply: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesPlaceOfSupply.add(TableInfo.Index("index_place_of_supply_organizationID_country_code", true, listOf("organizationID", "country_code"), listOf("ASC", "ASC")))
        val _infoPlaceOfSupply: TableInfo = TableInfo("place_of_supply", _columnsPlaceOfSupply, _foreignKeysPlaceOfSupply, _indicesPlaceOfSupply)
        val _existingPlaceOfSupply: TableInfo = read(connection, "place_of_supply")
        if (!_infoPlaceOfSupply.equals(_existingPlaceOfSupply)) {
            return ValidationResult(false, "place_of_supply(com.zoho.invoice.modules.newExpense.kotlin.data.database.entity.PlaceOfSupplyEntity).\n"
                    + " Expected:\n" + _infoPlaceOfSupply + "\n"
                    + " Found:\n" + _existingPlaceOfSupply)
        }
        // The last table checked; passing it leads straight to the success result.
        val _columnsExpenseStates: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsExpenseStates.put("organizationID", TableInfo.Column("organizationID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExpenseStates.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExpenseStates.put("text", TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysExpenseStates: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesExpenseStates: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesExpenseStates.add(TableInfo.Index("index_expense_states_organizationID_id", true, listOf("organizationID", "id"), listOf("ASC", "ASC")))
        val _infoExpenseStates: TableInfo = TableInfo("expense_states", _columnsExpenseStates, _foreignKeysExpenseStates, _indicesExpenseStates)
        val _existingExpenseStates: TableInfo = read(connection, "expense_states")
        if (!_infoExpenseStates.equals(_existingExpenseStates)) {
            return ValidationResult(false, "expense_states(com.zoho.invoice.modules.newExpense.kotlin.data.database.entity.StatesEntity).\n"
                    + " Expected:\n" + _infoExpenseStates + "\n"
                    + " Found:\n" + _existingExpenseStates)
        }
        // Reached only when all thirty comparisons pass. The null message means there is nothing
        // to report.
        return ValidationResult(true, null)
    }
}
