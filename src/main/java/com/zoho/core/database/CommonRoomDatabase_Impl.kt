/*
 * Supplies the concrete database that Room instantiates for CommonRoomDatabase. Each DAO sits in a
 * Kotlin Lazy whose initializer is built from this database and, for most fields, a number. The
 * overriding getters read those fields, so a DAO is created on first request and reused after
 * that. The class also gives Room its open delegate, the 30 table names to watch and to clear, an
 * empty converter requirement per DAO class and no auto migrations. Field names do not match the
 * getters that read them, so follow each getter to see which field backs it.
 */
package com.zoho.core.database

import androidx.activity.c_2
import androidx.compose.animation.core.q
import androidx.compose.foundation.a1_2
import androidx.compose.foundation.b1_2
import androidx.compose.foundation.gestures.a0_2
import androidx.compose.foundation.gestures.k1_2
import androidx.compose.foundation.gestures.w
import androidx.compose.foundation.layout.q0_2
import androidx.compose.foundation.lazy.n
import androidx.compose.foundation.pager.z
import androidx.compose.foundation.text.input.internal.z1_2
import androidx.compose.foundation.text.w2_2
import androidx.compose.foundation.x0_2
import androidx.compose.foundation.z0_2
import androidx.compose.material3.oa
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import app.database.DatabaseOpenDelegate
import queries.StateDao
import app.database.queries.TransporterDao
import app.address.dao.AddressCacheDao
import expensedb.ExpenseDao
import app.expense.ExpenseLineItemDao
import app.reporting.ReportingTagDao
import app.reporting.ReportingTagDependentDao
import app.reporting.ReportingTagDetailDao
import app.reporting.ModuleReportingTagDetailsQuery
import custommodule.CustomModuleDao
import app.tax.database.TaxDao
import accounts.storage.AccountListDao
import accounts.storage.ChartOfAccountTypeDao
import coil.g
import attachment.AttachmentPreview
import attachment.AttachmentDao
import app.local.dao.LocalDao
import paidthrough.PaidThroughAccountDao
import taxinfo.TaxInfoDao
import com.zoho.invoice.modules.currency.kotlin.data.database.dao.CurrencyDao
import com.zoho.invoice.modules.home.userAssociatedRoles.UserAssociatedRolesDao
import com.zoho.invoice.modules.taxRegistration.kotlin.data.database.dao.TaxRegistrationDao
import kotlin.reflect.KClass

/**
 * Each field casts its Lazy to a DAO type the compiler cannot check. A wrong type would surface
 * only as a cast failure in the getter, the first time it returns .value.
 */
@Suppress("UNCHECKED_CAST")
class CommonRoomDatabase_Impl : CommonRoomDatabase() {
  private val spinnerValueDao: Lazy<LocalDao> = lazy(x0_2(this)) as Lazy<LocalDao>

  // The reporting tag DAO its callers read (tags and options upserted, tags listed); a2_2's case 7
  // builds the spinner value DAO, which no caller reads.
  private val reportingTagDao: Lazy<ReportingTagDao> = lazy(b1_2(this, 11)) as Lazy<ReportingTagDao>

  /**
   * Read by getSpinnerDao, which returns this AddressCacheDao.
   */
  private val taxDao: Lazy<AddressCacheDao> = lazy(w2_2(this, 9)) as Lazy<AddressCacheDao>

  /**
   * Read by getPaidThroughAccountDao.
   */
  private val taxTreatmentDao: Lazy<PaidThroughAccountDao> = lazy(c_2(this, 7)) as Lazy<PaidThroughAccountDao>

  /**
   * Read by getExchangeRateDao, which returns this TransporterDao.
   */
  private val exchangeRateDao: Lazy<TransporterDao> =
      lazy(androidx.compose.foundation.a_2(this, 14)) as Lazy<TransporterDao>

  /**
   * Read by getStateDao.
   */
  private val expenseAccountDao: Lazy<StateDao> = lazy(g(this, 9)) as Lazy<StateDao>

  private val dashboardApiResponseDao: Lazy<AttachmentPreview> = lazy(a0_2(this)) as Lazy<AttachmentPreview>

  private val addressDao: Lazy<AttachmentDao> = lazy(androidx.window.embedding.a0_2(this)) as Lazy<AttachmentDao>

  /**
   * Read by getCurrencyDao.
   */
  private val currencyDao: Lazy<CurrencyDao> = lazy(z(this, 15)) as Lazy<CurrencyDao>

  /**
   * Read by getRemoteKeysDao, which returns this TaxDao.
   */
  private val expenseLineItemDao: Lazy<TaxDao> = lazy(androidx.compose.foundation.lazy.g(this, 12)) as Lazy<TaxDao>

  /**
   * Read by getExpenseAccountDao.
   */
  private val paidThroughAccountDao: Lazy<ExpenseDao> = lazy(z0_2(this, 10)) as Lazy<ExpenseDao>

  /**
   * Read by getExpenseLineItemDao.
   */
  private val reportingTagOptionDao: Lazy<ExpenseLineItemDao> = lazy(a1_2(this, 13)) as Lazy<ExpenseLineItemDao>

  /**
   * Built the same way as reportingTagDao, but held in its own Lazy and read only by
   * getTaxGroupDetailDao. Resolving one of the two fields therefore does not resolve the other.
   */
  private val taxGroupDetailDao: Lazy<ReportingTagDao> = lazy(b1_2(this, 11)) as Lazy<ReportingTagDao>

  /**
   * Read by getTaxDao, which returns this ReportingTagDetailDao.
   */
  private val stateDao: Lazy<ReportingTagDetailDao> = lazy(q0_2(this, 9)) as Lazy<ReportingTagDetailDao>

  /**
   * Read by getTaxTreatmentDao.
   */
  private val remoteKeysDao: Lazy<ReportingTagDependentDao> = lazy(q(this, 8)) as Lazy<ReportingTagDependentDao>

  /**
   * Read by getEmployeeDao, which returns this ModuleReportingTagDetailsQuery.
   */
  private val employeeDao: Lazy<ModuleReportingTagDetailsQuery> = lazy(oa(this, 9)) as Lazy<ModuleReportingTagDetailsQuery>

  /**
   * Read by getSpinnerValueDao.
   */
  private val chartOfAccountTypeDao: Lazy<ChartOfAccountTypeDao> =
      lazy(com.stripe.android.payments.bankaccount.ui.a_2(this, 9)) as Lazy<ChartOfAccountTypeDao>

  /**
   * Read by getDashboardApiResponseDao.
   */
  private val accountListDao: Lazy<AccountListDao> = lazy(n(this, 15)) as Lazy<AccountListDao>

  /**
   * Read by getUserAssociatedRolesDao.
   */
  private val userAssociatedRolesDao: Lazy<UserAssociatedRolesDao> =
      lazy(androidx.compose.foundation.text.contextmenu.internal.a_2(this, 15)) as Lazy<UserAssociatedRolesDao>

  /**
   * Read by getAddressDao, which returns this CustomModuleDao.
   */
  private val placeOfSupplyDao: Lazy<CustomModuleDao> = lazy(z1_2(this, 13)) as Lazy<CustomModuleDao>

  /**
   * Read by getTaxRegistrationDao.
   */
  private val taxRegistrationDao: Lazy<TaxRegistrationDao> = lazy(k1_2(this, 13)) as Lazy<TaxRegistrationDao>

  private val expenseStatesDao: Lazy<TaxInfoDao> = lazy(w(this)) as Lazy<TaxInfoDao>

  /**
   * Room asks for this delegate when it opens the database file. The delegate is given this
   * database so it can pass a connection to initInvalidationTracker.
   */
  protected override
      fun createOpenDelegate(): RoomOpenDelegateMarker = DatabaseOpenDelegate(this)

  /**
   * Both maps stay empty because no FTS shadow tables or views are declared. The names below must
   * equal the entities' table names: a table left out is not reported as changed, so observable
   * queries on it would not re-run after writes.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, shadowTablesMap, viewTables,
        "dashboard_api_response", "common_spinner_value", "Address", "states", "Transporters",
        "EWayBillLineItemTable", "support_panel_tickets", "remote_keys", "currency", "tax",
        "tax_group_detail", "expense_account", "paid_through_account", "expense_line_item",
        "reporting_tag", "reporting_tag_option", "reporting_tag_dependents",
        "module_reporting_tag_details", "employee", "tax_exemption", "exchange_rate",
        "chart_of_account_type", "account_list_entity", "user_associated_roles", "custom_modules",
        "tax_treatment", "tax_registration", "tax_info", "place_of_supply", "expense_states")
  }

  /**
   * Passing true tells Room the schema may use foreign keys, so their checks are deferred while
   * rows are deleted and the tables can be emptied in any order. A table missing from this list
   * would keep its rows after a clear.
   */
  public override fun clearAllTables() {
    super.performClear(true, "dashboard_api_response", "common_spinner_value", "Address", "states",
        "Transporters", "EWayBillLineItemTable", "support_panel_tickets", "remote_keys", "currency",
        "tax", "tax_group_detail", "expense_account", "paid_through_account", "expense_line_item",
        "reporting_tag", "reporting_tag_option", "reporting_tag_dependents",
        "module_reporting_tag_details", "employee", "tax_exemption", "exchange_rate",
        "chart_of_account_type", "account_list_entity", "user_associated_roles", "custom_modules",
        "tax_treatment", "tax_registration", "tax_info", "place_of_supply", "expense_states")
  }

  protected override
      fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    // No DAO requires a type converter of its own.
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(LocalDao::class, emptyList())
    _typeConvertersMap.put(ReportingTagDao::class, emptyList())
    _typeConvertersMap.put(AddressCacheDao::class, emptyList())
    _typeConvertersMap.put(PaidThroughAccountDao::class, emptyList())
    _typeConvertersMap.put(TransporterDao::class, emptyList())
    _typeConvertersMap.put(StateDao::class, emptyList())
    _typeConvertersMap.put(AttachmentPreview::class, emptyList())
    _typeConvertersMap.put(AttachmentDao::class, emptyList())
    _typeConvertersMap.put(CurrencyDao::class, emptyList())
    _typeConvertersMap.put(TaxDao::class, emptyList())
    _typeConvertersMap.put(ExpenseDao::class, emptyList())
    _typeConvertersMap.put(ExpenseLineItemDao::class, emptyList())
    // ReportingTagDao was already put above. This later put replaces that entry, so the map holds
    // a single key for it.
    _typeConvertersMap.put(ReportingTagDao::class, emptyList())
    _typeConvertersMap.put(ReportingTagDetailDao::class, emptyList())
    _typeConvertersMap.put(ReportingTagDependentDao::class, emptyList())
    _typeConvertersMap.put(ModuleReportingTagDetailsQuery::class, emptyList())
    _typeConvertersMap.put(ChartOfAccountTypeDao::class, emptyList())
    _typeConvertersMap.put(AccountListDao::class, emptyList())
    _typeConvertersMap.put(UserAssociatedRolesDao::class, emptyList())
    _typeConvertersMap.put(CustomModuleDao::class, emptyList())
    _typeConvertersMap.put(TaxRegistrationDao::class, emptyList())
    _typeConvertersMap.put(TaxInfoDao::class, emptyList())

    return _typeConvertersMap
  }

 public override
     /**
      * No spec classes are returned, matching the empty list from createAutoMigrations. The
      * builder in getDatabase adds no migrations either, so a version change falls to its
      * destructive fallback.
      */
     fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Room calls this with the specs built from the set above. That set is empty, so the map arrives
   * empty and no migration is produced.
   */
  public override fun createAutoMigrations(autoMigrationSpecs:
      Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration>
      {
    val autoMigrations: MutableList<Migration> = mutableListOf()
    return autoMigrations
  }

  /**
   * Each getter reads .value. The first call on a field runs its initializer under the lock that
   * Kotlin's default lazy uses, and every later call returns the same DAO object.
   */
  public override fun getSpinnerValueDao(): ChartOfAccountTypeDao = chartOfAccountTypeDao.value

  public override fun getSpinnerDao(): AddressCacheDao = taxDao.value

  public override fun getDashboardApiResponseDao(): AccountListDao = accountListDao.value

  public override fun getCurrencyDao(): CurrencyDao = currencyDao.value

  public override fun getAddressDao(): CustomModuleDao = placeOfSupplyDao.value

  public override fun getExpenseAccountDao(): ExpenseDao = paidThroughAccountDao.value

  public override fun getExpenseLineItemDao(): ExpenseLineItemDao = reportingTagOptionDao.value

  public override fun getStateDao(): StateDao = expenseAccountDao.value

  public override fun getTaxDao(): ReportingTagDetailDao = stateDao.value

  public override fun getTaxGroupDetailDao(): ReportingTagDao = taxGroupDetailDao.value

  public override fun getTaxTreatmentDao(): ReportingTagDependentDao = remoteKeysDao.value

  public override fun getReportingTagDao(): ReportingTagDao = reportingTagDao.value

  public override fun getPaidThroughAccountDao(): PaidThroughAccountDao =
      taxTreatmentDao.value

  public override fun getRemoteKeysDao(): TaxDao = expenseLineItemDao.value

  public override fun getTaxRegistrationDao(): TaxRegistrationDao = taxRegistrationDao.value

  public override fun getEmployeeDao(): ModuleReportingTagDetailsQuery = employeeDao.value

  public override fun getExchangeRateDao(): TransporterDao = exchangeRateDao.value

  public override fun getUserAssociatedRolesDao(): UserAssociatedRolesDao =
      userAssociatedRolesDao.value

  companion object {
    /** The schema version of @Database on CommonRoomDatabase; the DAO lambdas read it first. */
    const val SCHEMA_VERSION: Int = 50
  }
}
