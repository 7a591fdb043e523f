/*
 * Declares a Room database. The @Database annotation lists the entity classes whose tables share
 * one file at schema version 50, and the abstract getters name the DAOs a caller can request.
 * CommonRoomDatabase_Impl supplies those getters and the table lists Room needs at run time. The
 * companion hands out one shared instance, built lazily under a lock. Callers get the database
 * through getDatabase and then a DAO through a getter, and the DAO a getter returns is fixed by
 * its declared type.
 */
package com.zoho.core.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.SQLiteConnection
import com.zoho.core.database.model.SupportPanelTicket
import com.zoho.invoice.address.dataclass.AddressCache
import com.zoho.invoice.model.organization.metaparams.CustomModule
import com.zoho.invoice.modules.home.userAssociatedRoles.UserAssociatedRolesEntity
import com.zoho.invoice.modules.newEWayBills.kotlin.database.entity.EWayBillLineItem
import com.zoho.invoice.modules.newEWayBills.kotlin.database.entity.TransportersDetails
import com.zoho.invoice.modules.taxInfo.TaxInfo
import com.zoho.invoice.modules.currency.kotlin.data.database.dao.CurrencyDao
import com.zoho.invoice.modules.taxRegistration.kotlin.data.database.dao.TaxRegistrationDao
import com.zoho.invoice.modules.home.userAssociatedRoles.UserAssociatedRolesDao
import accounts.storage.AccountListDao
import accounts.storage.ChartOfAccountTypeDao
import app.address.dao.AddressCacheDao
import custommodule.CustomModuleDao
import queries.StateDao
import app.database.queries.TransporterDao
import expensedb.ExpenseDao
import app.expense.ExpenseLineItemDao
import app.reporting.ReportingTagDao
import app.reporting.ReportingTagDependentDao
import app.reporting.ReportingTagDetailDao
import app.reporting.ModuleReportingTagDetailsQuery
import app.spinner.CommonSpinnerValue
import app.state.State
import app.tax.database.TaxDao
import dashboard.DashboardApiResponseEntity
import chartofaccounts.ChartOfAccountListItem
import chartofaccounts.ChartOfAccountTypeItem
import entity.Employee
import entity.ExpenseAccount
import entity.ExpenseLineItem
import entity.ExpenseState
import entity.PaidThroughAccount
import entity.PlaceOfSupply
import com.zoho.finance.module.custommodule.common.paging.RemoteKey
import converter.DecimalConverter
import paidthrough.PaidThroughAccountDao
import entity.TaxRegistration
import tagconverters.ReportingTagConverter
import reportingtag.ModuleReportingTagDetailsEntity
import reportingtag.ReportingTagDependent
import reportingtag.ReportingTagEntity
import reportingtag.ReportingTagOptionEntity
import currency.ExchangeRate
import currency.OrganizationCurrency
import taxentity.TaxEntity
import taxentity.TaxExemption2
import taxentity.TaxGroupDetail
import taxentity.TaxTreatment2

/**
 * With exportSchema = false, Room writes no schema file. No migrations are supplied, so raising
 * version sends the builder's destructive fallback to drop and recreate every table, and all
 * stored rows are lost. Each entity listed here needs its table name in the Impl's invalidation
 * tracker list and in its clearAllTables list.
 */
@Database(
    entities = [DashboardApiResponseEntity::class, CommonSpinnerValue::class,
    AddressCache::class, State::class, TransportersDetails::class, EWayBillLineItem::class,
    SupportPanelTicket::class, RemoteKey::class, OrganizationCurrency::class,
    TaxEntity::class, TaxGroupDetail::class, ExpenseAccount::class, PaidThroughAccount::class, ExpenseLineItem::class,
    ReportingTagEntity::class, ReportingTagOptionEntity::class, ReportingTagDependent::class,
    ModuleReportingTagDetailsEntity::class, Employee::class,
    TaxExemption2::class, ExchangeRate::class, ChartOfAccountTypeItem::class, ChartOfAccountListItem::class,
    UserAssociatedRolesEntity::class, CustomModule::class, TaxTreatment2::class, TaxRegistration::class, TaxInfo::class,
    PlaceOfSupply::class,
    ExpenseState::class
    ], version = 50, exportSchema = false)
/**
 * Converters declared at database level apply to every entity and DAO in it, which is why the Impl
 * demands no per-DAO converters from the builder.
 */
@TypeConverters(DecimalConverter::class, ReportingTagConverter::class)
abstract class CommonRoomDatabase : RoomDatabase() {
    /**
     * Return types, not names, decide what each getter yields. For example, getTaxDao returns a
     * ReportingTagDetailDao, and both getTaxGroupDetailDao and getReportingTagDao return
     * ReportingTagDao.
     */
    abstract fun getDashboardApiResponseDao(): AccountListDao
    abstract fun getSpinnerValueDao(): ChartOfAccountTypeDao
    abstract fun getSpinnerDao(): AddressCacheDao
    abstract fun getCurrencyDao(): CurrencyDao
    abstract fun getAddressDao(): CustomModuleDao
    abstract fun getExpenseAccountDao(): ExpenseDao
    abstract fun getExpenseLineItemDao(): ExpenseLineItemDao
    abstract fun getStateDao(): StateDao
    abstract fun getTaxDao(): ReportingTagDetailDao
    abstract fun getTaxGroupDetailDao(): ReportingTagDao
    abstract fun getTaxTreatmentDao(): ReportingTagDependentDao
    abstract fun getReportingTagDao(): ReportingTagDao
    abstract fun getPaidThroughAccountDao(): PaidThroughAccountDao
    abstract fun getRemoteKeysDao(): TaxDao
    abstract fun getTaxRegistrationDao(): TaxRegistrationDao
    abstract fun getEmployeeDao(): ModuleReportingTagDetailsQuery
    abstract fun getExchangeRateDao(): TransporterDao
    abstract fun getUserAssociatedRolesDao(): UserAssociatedRolesDao

    /** Lets the open delegate, a separate class, hook a connection into the invalidation tracker. */
    fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

    companion object {
        // @Volatile makes a write to instance by one thread visible to other threads that read it.
        @Volatile
        private var instance: CommonRoomDatabase? = null

        /** Returns the shared database, building it on first use. */
        fun getDatabase(context: Context): CommonRoomDatabase {
            // Every call takes the companion's lock, even after the build. If two threads race on
            // first use, only one database is built.
            synchronized(this) {
                // Once instance is set it is kept, so the context passed on any later call is
                // ignored.
                if (instance == null) {
                    // The application context is passed rather than the caller's, so the shared
                    // database does not hold on to a shorter-lived component's context.
                    instance = Room.databaseBuilder(
                        context.applicationContext,
                        CommonRoomDatabase::class.java, "ZInvoice_room.db"
                    ).fallbackToDestructiveMigration().build()
                }
            }
            // The cast cannot fail here, because the block above leaves instance set before the
            // lock is released.
            return instance as CommonRoomDatabase
        }
    }
}
