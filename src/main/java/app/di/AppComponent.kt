/*
 * Wires the app's object graph by hand in the style of a Dagger component. Each field is a
 * Provider tagged with an integer id, and SwitchingProvider.get switches on that id to build the
 * matching object. Dependencies are pulled from other fields of the same component at get time, so
 * a chain such as coreApiService, retrofit, okHttpClient, coreNetworkInterface resolves lazily,
 * one provider calling the next. Most network interfaces come from the shared Retrofit, and most
 * DAOs come from one of three databases built from the application context. The override methods
 * at the bottom hand a few of these objects, or objects assembled from them, to callers of
 * AppComponentBase.
 */
package app.di

import accounts.storage.AccountsCache
import accounts.storage.AccountsStorage
import address.AddressApi
import androidx.camera.camera2.internal.p0_2
import androidx.compose.material3.g4_2
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import api.DocumentApi
import api2.RecordsApi
import app.address.dao.AddressCacheDao
import app.api2.InvalidTransactionApi
import app.attachment.AttachmentRepository
import app.autocomplete.api.AutoCompleteApi
import app.currency.api.CurrencyApi
import app.database.queries.ReportingTagQueries
import queries.StateDao
import app.database.queries.TransporterDao
import app.detailcache.DetailCacheDao
import app.detailcache.DetailCacheRepository
import app.detailcache.DetailCacheRepositoryImpl
import app.ewaybill.network.EwayBillApi
import app.ewaybill.network.EwayBillAutocompleteApi
import app.ewaybill.network.TransporterApi
import expensedb.ExpenseDao
import app.expense.ExpenseLineItemDao
import app.features.ModuleSupport
import app.features.ModuleSupportImpl
import app.intent.ActivityLauncher
import app.intent.SettingsEventHandler
import app.jobcard.api.JobCardApi
import app.reporting.ModuleReportingTagDetailsQuery
import app.reporting.ReportingTagDao
import app.tax.database.TaxDao
import network.CoreNetworkInterface
import repository.AutoCompleteRepository
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zoho.core.database.CommonRoomDatabase
import com.zoho.core.sharedpreference.AppPreferences
import com.zoho.core.sharedpreference.AppPreferencesImpl
import com.zoho.finance.einvoice.database.ClearAllTablesTask
import com.zoho.finance.einvoice.database.EInvoiceDatabase
import com.zoho.finance.einvoice.permission.EInvoicePermissionRepositoryImpl
import com.zoho.finance.module.custommodule.common.CustomModuleCapabilities
import com.zoho.finance.module.custommodule.common.CustomModuleCapabilitiesImpl
import com.zoho.finance.module.custommodule.common.CustomModuleCapabilitiesStore
import com.zoho.finance.module.custommodule.common.CustomModuleCapabilitiesStoreImpl
import com.zoho.finance.module.custommodule.common.OrgIdProvider
import com.zoho.finance.module.custommodule.common.paging.CustomModuleRemoteKeysDao
import com.zoho.finance.module.custommodule.creation.repo.CustomModuleCreationRepository
import com.zoho.finance.module.custommodule.creation.repo.CustomModuleCreationRepositoryImpl
import com.zoho.finance.module.custommodule.database.CustomModuleDatabase
import com.zoho.finance.module.custommodule.database.DatabaseClearer
import com.zoho.finance.module.custommodule.details.commentrepo.CommentRepositoryImpl
import com.zoho.finance.module.custommodule.list.data.repository.CustomModuleListRepository
import com.zoho.finance.module.custommodule.list.data.repository.CustomModuleRepositoryImpl
import com.zoho.finance.module.custommodule.list.data.source.remote.CustomModuleRemoteApi
import com.zoho.finance.module.custommodule.list.data.source.remote.CustomModuleRemoteDataSourceWrapper
import com.zoho.finance.module.custommodule.navigation.CustomModuleNavigation
import com.zoho.finance.module.renbelio.list.remote.RenbeLioApiService
import com.zoho.finance.module.renbelio.preferences.RenbeLioPreferencesClearer
import com.zoho.finance.module.renbelio.preferences.RenbeLioPreferencesDataStore
import com.zoho.invoice.common.ZIAppDelegate
import com.zoho.invoice.launcher.LauncherUtils
import com.zoho.invoice.model.organization.metaparams.einvoice.DataStorePreferenceSerializer
import com.zoho.invoice.model.templates.network.SignatureApiService
import com.zoho.invoice.modules.currency.kotlin.data.database.dao.CurrencyDao
import com.zoho.invoice.modules.home.userAssociatedRoles.UserAssociatedRolesDataSource
import com.zoho.invoice.modules.taxRegistration.kotlin.data.database.dao.TaxRegistrationDao
import com.zoho.invoice.modules.transactions.common.details.stripetaptopay.stripeconnector.StripeConnectionToken
import com.zoho.invoice.modules.transactions.common.details.stripetaptopay.stripeconnector.TeldeDorApiService
import com.zoho.invoice.ui.voiceInput.data.MasterDataCache
import com.zoho.invoice.ui.voiceInput.data.VoiceInputSource
import com.zoho.modularization.ClearAppDataUseCase
import com.zoho.modularization.NoOpModuleInitializer
import com.zoho.modules.kotlin.data.repository.BulkActionRepositoryImpl
import com.zoho.modules.settings.preference.core.network.model.CustomFieldListDeserializer
import com.zoho.network.RetrofitRequestInterceptor
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions.checkNotNullFromProvides
import dagger.internal.Provider
import drawer.DrawerProvider
import einvoice.CancelEInvoiceHandler
import einvoice.EInvoiceCancelHandler
import einvoice.permission.PermissionStore
import expense.api.ExpenseApi
import cleanup.CleanerEntry
import app.inject.CancelEInvoiceUseCase
import app.inject.CustomViewRepositoryImpl
import app.inject.MarkEInvoiceAsCanceledUseCase
import app.inject.ModuleRepositoryImpl
import paidthrough.PaidThroughAccountDao
import cmlocal.CmLocalSource
import cmlocal.CmLocalSourceImpl
import cmlocal.CmNetworkService
import config.ConfigApi
import preferencesettings.PreferenceSettings
import contact.ContactApi
import signature.SignatureApi
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import lanrovik.SharedPrefsOrgIdProvider
import com.zoho.invoice.settings.preferences.SignatureRepository
import genai.GenAiService
import autocomplete.AutoCompleteService
import repository.api.ApiClient
import repository.api.ApiRepository
import retrofit2.Retrofit
import taxregistration.TaxRegistrationApi
import template.api.TemplateApi
import util.AppUtils
import solrovik.SolroVikStore
import coreapi.CoreApiService
import settings.SettingsApi
import network.ApiService
import erp.ErpApi
import feature.FeatureApi
import customfield.CustomFieldList
import misc.MiscApi
import widget.WidgetApi
import eo.GeneralPreferenceApi
import moduleaction.repository.ModuleActionRepository
import moduleaction.api.ModuleActionApi
import bulkaction.BulkActionApi
import transaction.TransactionApi
import commentsrepository.CommentRepository
import dao.BaseDao
import localsource.CustomModuleLocalDataSource
import localsource.CustomModuleLocalDataSourceImpl
import custommodule.CustomModuleRecordDao
import custommodule.CustomViewDao
import appmodule.ApplicationModule
import appmodule.ApplicationModuleProviders
import java.util.Collections
import java.util.Optional
import java.util.concurrent.TimeUnit

/**
 * Every branch that needs a Context gets it from this ApplicationModule through
 * ApplicationModuleProviders.provideContext. SwitchingProvider reads the component's fields only
 * inside get(), so a branch may read a field declared after its own; branch 39, for instance,
 * reads recordsApi. That holds only if get() runs after the constructor has assigned every field,
 * because a later field is still unset while construction is under way.
 */
class AppComponent(
    @JvmField val applicationModule: ApplicationModule
) : AppComponentBase() {

    /**
     * Passed to each provider below as the owner whose fields it reads. A branch therefore reaches
     * its dependencies through this reference, not through providers it captured.
     */
    @JvmField val self: AppComponent = this

    /**
     * Ids do not follow field order. This database is id 2, while the permission store built from
     * it (id 1) and the repository built from that store (id 0) come after it. A request for
     * eInvoicePermissionRepository runs branch 0, which pulls branch 1, which pulls branch 2.
     */
    @JvmField val eInvoiceDatabase: Provider<EInvoiceDatabase> = p0_2.d(self, 2)

    @JvmField val eInvoicePermissionSource: Provider<PermissionStore> = p0_2.d(self, 1)

    @JvmField val eInvoicePermissionRepository: Provider<EInvoicePermissionRepositoryImpl> = p0_2.d(self, 0)

    /**
     * Typed DataStore for PreferenceSettings, built by branch 3. injectAppDelegate hands it to the
     * app delegate.
     */
    @JvmField val settingsDataStore: Provider<DataStore<PreferenceSettings>> = p0_2.d(self, 3)

    @JvmField val loggingInterceptor: Provider<HttpLoggingInterceptor> = p0_2.d(self, 7)

    /**
     * DoubleCheck.provider wraps the SwitchingProvider, so the first get() builds an
     * ApiHeaderProvider through branch 8 and later calls return that same object. Branch 6 reads
     * it to build the request interceptor.
     */
    @JvmField val coreNetworkInterface: Provider<CoreNetworkInterface> = DoubleCheck.provider<CoreNetworkInterface>(SwitchingProvider<CoreNetworkInterface>(self, 8))

    /**
     * Branch 6 builds this client. The shared Retrofit of branch 5 and the separate Retrofit made
     * inside branch 34 both route their calls through it.
     */
    @JvmField val okHttpClient: Provider<OkHttpClient> = p0_2.d(self, 6)

    /**
     * Plain Gson with default settings. It drives the converter of the shared Retrofit and is
     * passed directly to the custom-module repositories in branches 39 and 45. customGson, by
     * contrast, adds a CustomFieldList deserializer.
     */
    @JvmField val gson: Provider<Gson> = p0_2.d(self, 9)

    /**
     * The shared Retrofit behind most service interfaces in this component. Each branch that calls
     * retrofit.create reads it through this field.
     */
    @JvmField val retrofit: Provider<Retrofit> = p0_2.d(self, 5)

    /**
     * The first interface created from retrofit. Like the others, it is a proxy whose calls go out
     * through okHttpClient.
     */
    @JvmField val coreApiService: Provider<CoreApiService> = p0_2.d(self, 4)

    @JvmField val solroVikStore: Provider<SolroVikStore> = p0_2.d(self, 10)

    /**
     * A Retrofit interface (branch 12) that branch 11 passes into MasterDataCache, which
     * getMasterDataCache exposes.
     */
    @JvmField val voiceInputSource: Provider<VoiceInputSource> = p0_2.d(self, 12)

    @JvmField val masterDataCache: Provider<MasterDataCache> = p0_2.d(self, 11)

    /**
     * Branch 13 assembles the use case from four data-clearing objects; getClearAppDataUseCase is
     * the way in from outside.
     */
    @JvmField val clearAppDataUseCase: Provider<ClearAppDataUseCase> = p0_2.d(self, 13)

    /**
     * Custom-module DAOs share this database. Branches 15, 18, 44, 49, 50 and 51 each ask this
     * provider for it before calling a DAO getter.
     */
    @JvmField val customModuleDatabase: Provider<CustomModuleDatabase> = p0_2.d(self, 16)

    @JvmField val customModuleSource: Provider<DetailCacheDao> = p0_2.d(self, 15)

    /**
     * Cached through DoubleCheck, so every caller shares one DetailCacheRepositoryImpl from branch
     * 14. It sits on the DetailCacheDao from customModuleSource.
     */
    @JvmField val customModuleRepositoryProvider: Provider<DetailCacheRepository> = DoubleCheck.provider<DetailCacheRepository>(SwitchingProvider<DetailCacheRepository>(self, 14))

    @JvmField val cmNetworkService: Provider<CmNetworkService> = p0_2.d(self, 18)

    /**
     * Cached through DoubleCheck; branch 17 builds a CmLocalSourceImpl from cmNetworkService.
     * customModuleDataSourceProvider further down is this same Provider object.
     */
    @JvmField val cmLocalSource: Provider<CmLocalSource> = DoubleCheck.provider<CmLocalSource>(SwitchingProvider<CmLocalSource>(self, 17))

    @JvmField val launcherUtils: Provider<LauncherUtils> = p0_2.d(self, 19)

    @JvmField val configApi: Provider<ConfigApi> = p0_2.d(self, 20)

    /**
     * Built by branch 22. It backs the DAOs of branches 21, 23, 26, 38, 59 to 62, 65, 66, 68 to 70
     * and 89, and userAssociatedRolesDataSource reads it as well.
     */
    @JvmField val commonRoomDatabase: Provider<CommonRoomDatabase> = p0_2.d(self, 22)

    @JvmField val accountsStorage: Provider<AccountsStorage> = p0_2.d(self, 21)

    @JvmField val accountsCache: Provider<AccountsCache> = p0_2.d(self, 23)

    @JvmField val contactApi: Provider<ContactApi> = p0_2.d(self, 24)

    @JvmField val addressApi: Provider<AddressApi> = p0_2.d(self, 25)

    @JvmField val addressCacheDao: Provider<AddressCacheDao> = p0_2.d(self, 26)

    @JvmField val autoCompleteService: Provider<AutoCompleteService> = p0_2.d(self, 28)

    /**
     * Branch 27 wraps the AutoCompleteService of branch 28. AutoCompleteApi on the next field is a
     * separate interface created from the same Retrofit.
     */
    @JvmField val autoCompleteRepository: Provider<AutoCompleteRepository> = p0_2.d(self, 27)

    @JvmField val autoCompleteApi: Provider<AutoCompleteApi> = p0_2.d(self, 29)

    @JvmField val ewayBillAutocompleteApi: Provider<EwayBillAutocompleteApi> = p0_2.d(self, 30)

    @JvmField val appPreferences: Provider<AppPreferences> = p0_2.d(self, 31)

    @JvmField val featureApi: Provider<FeatureApi> = p0_2.d(self, 32)

    @JvmField val settingsApi: Provider<SettingsApi> = p0_2.d(self, 33)

    /**
     * Id 35: a Gson that decodes CustomFieldList through CustomFieldListDeserializer. Only branch
     * 34, for ErpApi, reads this provider.
     */
    @JvmField val customGson: Provider<Gson> = p0_2.d(self, 35)

    @JvmField val erpApi: Provider<ErpApi> = p0_2.d(self, 34)

    @JvmField val moduleSupport: Provider<ModuleSupport> = p0_2.d(self, 36)

    @JvmField val currencyApi: Provider<CurrencyApi> = p0_2.d(self, 37)

    @JvmField val currencyDao: Provider<CurrencyDao> = p0_2.d(self, 38)

    @JvmField val documentApi: Provider<DocumentApi> = p0_2.d(self, 40)

    /**
     * Branch 39 combines documentApi, recordsApi, the plain gson and the context into
     * CustomModuleCreationRepositoryImpl.
     */
    @JvmField val customModuleCreationRepository: Provider<CustomModuleCreationRepository> = p0_2.d(self, 39)

    /**
     * This field and the next are both cached through DoubleCheck. Each takes only the application
     * context (branches 41 and 42).
     */
    @JvmField val customModuleCapabilities: Provider<CustomModuleCapabilities> = DoubleCheck.provider<CustomModuleCapabilities>(SwitchingProvider<CustomModuleCapabilities>(self, 41))

    @JvmField val customModuleCapabilitiesStore: Provider<CustomModuleCapabilitiesStore> = DoubleCheck.provider<CustomModuleCapabilitiesStore>(SwitchingProvider<CustomModuleCapabilitiesStore>(self, 42))

    @JvmField val recordsApi: Provider<RecordsApi> = p0_2.d(self, 43)

    @JvmField val baseDao: Provider<BaseDao> = p0_2.d(self, 44)

    @JvmField val customModuleRemoteApi: Provider<CustomModuleRemoteApi> = p0_2.d(self, 46)

    @JvmField val customModuleRemoteDataSourceWrapper: Provider<CustomModuleRemoteDataSourceWrapper> = p0_2.d(self, 47)

    @JvmField val customModuleRecordDao: Provider<CustomModuleRecordDao> = p0_2.d(self, 49)

    @JvmField val customModuleRemoteKeysDao: Provider<CustomModuleRemoteKeysDao> = p0_2.d(self, 50)

    @JvmField val customViewDao: Provider<CustomViewDao> = p0_2.d(self, 51)

    @JvmField val customModuleLocalDataSource: Provider<CustomModuleLocalDataSource> = p0_2.d(self, 48)

    @JvmField val orgIdProvider: Provider<OrgIdProvider> = p0_2.d(self, 52)

    /**
     * Top of the custom-module list stack. Branch 45 combines the remote API, its wrapper, the
     * local data source, the plain gson and the org id provider. The local source in turn combines
     * three DAOs from customModuleDatabase.
     */
    @JvmField val customModuleListRepository: Provider<CustomModuleListRepository> = p0_2.d(self, 45)

    @JvmField val apiService: Provider<ApiService> = p0_2.d(self, 56)

    /**
     * Branch 55 wraps the ApiService of branch 56 in an ApiRepository. Branches 54 and 57 both
     * read it through this field.
     */
    @JvmField val apiClient: Provider<ApiClient> = p0_2.d(self, 55)

    @JvmField val cancelEInvoiceUseCase: Provider<CancelEInvoiceUseCase> = DoubleCheck.provider<CancelEInvoiceUseCase>(SwitchingProvider<CancelEInvoiceUseCase>(self, 54))

    @JvmField val markEInvoiceAsCanceledUseCase: Provider<MarkEInvoiceAsCanceledUseCase> = DoubleCheck.provider<MarkEInvoiceAsCanceledUseCase>(SwitchingProvider<MarkEInvoiceAsCanceledUseCase>(self, 57))

    /**
     * Cached through DoubleCheck. Branch 53 builds a CancelEInvoiceHandler from the two cached use
     * cases declared just above, so every caller shares one handler and one pair of use cases.
     */
    @JvmField val eInvoiceCancelHandler: Provider<EInvoiceCancelHandler> = DoubleCheck.provider<EInvoiceCancelHandler>(SwitchingProvider<EInvoiceCancelHandler>(self, 53))

    @JvmField val ewayBillApi: Provider<EwayBillApi> = p0_2.d(self, 58)

    @JvmField val reportingTagQueries: Provider<ReportingTagQueries> = p0_2.d(self, 59)

    @JvmField val paidThroughAccountDao: Provider<PaidThroughAccountDao> = p0_2.d(self, 60)

    @JvmField val transporterDao: Provider<TransporterDao> = p0_2.d(self, 61)

    @JvmField val stateDao: Provider<StateDao> = p0_2.d(self, 62)

    @JvmField val moduleActionApi: Provider<ModuleActionApi> = p0_2.d(self, 64)

    /**
     * Branch 63 wraps the ModuleActionApi created by branch 64.
     */
    @JvmField val moduleActionRepository: Provider<ModuleActionRepository> = p0_2.d(self, 63)

    @JvmField val taxDao: Provider<TaxDao> = p0_2.d(self, 65)

    @JvmField val reportingTagDao: Provider<ReportingTagDao> = p0_2.d(self, 66)

    @JvmField val expenseApi: Provider<ExpenseApi> = p0_2.d(self, 67)

    @JvmField val expenseDao: Provider<ExpenseDao> = p0_2.d(self, 68)

    @JvmField val expenseLineItemDao: Provider<ExpenseLineItemDao> = p0_2.d(self, 69)

    @JvmField val moduleReportingTagDetailsQuery: Provider<ModuleReportingTagDetailsQuery> = p0_2.d(self, 70)

    @JvmField val generalPreferenceApi: Provider<GeneralPreferenceApi> = p0_2.d(self, 71)

    @JvmField val miscApi: Provider<MiscApi> = p0_2.d(self, 72)

    @JvmField val widgetApi: Provider<WidgetApi> = p0_2.d(self, 73)

    @JvmField val invalidTransactionApi: Provider<InvalidTransactionApi> = p0_2.d(self, 74)

    @JvmField val bulkActionApi: Provider<BulkActionApi> = p0_2.d(self, 76)

    @JvmField val attachmentRepository: Provider<AttachmentRepository> = p0_2.d(self, 75)

    @JvmField val jobCardApi: Provider<JobCardApi> = p0_2.d(self, 77)

    @JvmField val activityLauncher: Provider<ActivityLauncher> = p0_2.d(self, 78)

    @JvmField val renbeLioApiService: Provider<RenbeLioApiService> = p0_2.d(self, 79)

    @JvmField val renbeLioPreferencesDataStore: Provider<RenbeLioPreferencesDataStore> = p0_2.d(self, 80)

    @JvmField val signatureApi: Provider<SignatureApi> = p0_2.d(self, 82)

    /**
     * Branch 81 builds SignatureRepository from the SignatureApi of branch 82 and Dispatchers.IO.
     */
    @JvmField val signatureRepository: Provider<SignatureRepository> = p0_2.d(self, 81)

    @JvmField val appUtils: Provider<AppUtils> = p0_2.d(self, 83)

    @JvmField val signatureApiService: Provider<SignatureApiService> = p0_2.d(self, 84)

    @JvmField val teldeDorApiService: Provider<TeldeDorApiService> = p0_2.d(self, 86)

    /**
     * Branch 85 wraps the TeldeDorApiService created by branch 86.
     */
    @JvmField val stripeConnectionToken: Provider<StripeConnectionToken> = p0_2.d(self, 85)

    @JvmField val transactionApi: Provider<TransactionApi> = p0_2.d(self, 87)

    @JvmField val taxRegistrationApi: Provider<TaxRegistrationApi> = p0_2.d(self, 88)

    @JvmField val taxRegistrationDao: Provider<TaxRegistrationDao> = p0_2.d(self, 89)

    @JvmField val templateApi: Provider<TemplateApi> = p0_2.d(self, 90)

    @JvmField val transporterApi: Provider<TransporterApi> = p0_2.d(self, 91)

    /**
     * Branch 92 builds CommentRepositoryImpl from baseDao and the same recordsApi provider that
     * branch 39 uses.
     */
    @JvmField val commentRepository: Provider<CommentRepository> = p0_2.d(self, 92)

    /** The names the activity and fragment components read for the providers above. */
    @JvmField val gsFragmentHelperProvider: Provider<LauncherUtils> = launcherUtils

    /**
     * Assigned the existing Provider reference rather than a new one, so both names lead to the
     * same provider and to whatever it returns.
     */
    @JvmField val customModuleDataSourceProvider: Provider<CmLocalSource> = cmLocalSource

    @JvmField val hnRepository: Provider<SolroVikStore> = solroVikStore

    /**
     * Resolves branch 11 through masterDataCache, which pulls voiceInputSource and through it the
     * shared Retrofit and OkHttp client. The !! turns a null from the provider into a
     * NullPointerException at this call.
     */
    override fun getMasterDataCache(): MasterDataCache {
        val instance = masterDataCache.get()
        return instance!!
    }

    /**
     * Sets two fields on the delegate; a null delegate fails at the !! before either is set. The
     * data store comes from settingsDataStore, which reaches branch 3.
     */
    override fun injectAppDelegate(delegate: ZIAppDelegate?) {
        run {
            // Made with a direct constructor call instead of coreNetworkInterface.get(). The
            // delegate therefore holds a different ApiHeaderProvider instance from the cached one
            // that branch 6 gives the request interceptor.
            val coreNetworkInterface = ApiHeaderProvider(ApplicationModuleProviders.provideContext(applicationModule))
            delegate!!.coreNetworkInterface = coreNetworkInterface
            delegate.dataStore = settingsDataStore.get()
        }
    }

    /**
     * Reaches branch 13 through clearAppDataUseCase. The !! throws NullPointerException if the
     * provider yields null.
     */
    override fun getClearAppDataUseCase(): ClearAppDataUseCase {
        val instance = clearAppDataUseCase.get()
        return instance!!
    }

    /**
     * Collections.singletonMap returns a fixed one-entry map. Although the return type is
     * MutableMap, a caller's put or remove throws UnsupportedOperationException. Each call creates
     * a new CustomModuleNavigation under the key custom_module.
     */
    override fun getNavigationModules(): MutableMap<String, CleanerEntry> {
        return Collections.singletonMap("custom_module", CustomModuleNavigation())
    }

    override fun configureEmptySet() {
        val set = Collections.EMPTY_SET
    }

    /**
     * Each call returns a new DrawerProvider holding this component; nothing here caches it.
     */
    override fun drawerProvider(): DrawerProvider {
        return DrawerProvider(self)
    }

    /**
     * Built outside the provider fields, so every call creates a new
     * UserAssociatedRolesDataSource. It fetches AppPreferences through branch 31 and the DAO from
     * the database of branch 22.
     */
    fun userAssociatedRolesDataSource(): UserAssociatedRolesDataSource {
        val appPreferences = appPreferences.get()
        val db = commonRoomDatabase.get()
        // checkNotNullFromProvides throws NullPointerException if the database returns a null DAO,
        // so a missing DAO fails here rather than later inside the data source.
        val userAssociatedRolesDao = checkNotNullFromProvides(db.getUserAssociatedRolesDao())
        return checkNotNullFromProvides(UserAssociatedRolesDataSource(appPreferences, userAssociatedRolesDao))
    }

    // Creates the binding registered under the given id.
    class SwitchingProvider<T : Any?>(
        @JvmField val self: AppComponent,
        @JvmField val id: Int
    ) : Provider<T> {

        /**
         * Each branch builds the object for its id and reads its dependencies through self, so
         * chains resolve on demand. The as T casts are unchecked because T is erased. A branch
         * whose result does not match its field's declared type is not caught here; the
         * ClassCastException surfaces where the caller uses the value. Branches wrapped in
         * checkNotNullFromProvides throw NullPointerException on a null result; the rest return it
         * unchecked.
         */
        override fun get(): T {
            when (id) {
                // Needs the permission store of branch 1, whose get() can lead to opening the
                // e-invoice database of branch 2 first.
                0 -> {
                    val appContext = ApplicationModuleProviders.provideContext(self.applicationModule)
                    val eInvoicePermissionStore = self.eInvoicePermissionSource.get()
                    return EInvoicePermissionRepositoryImpl(appContext, eInvoicePermissionStore) as T
                }
                // Exposes only the DAO. The database from branch 2 is fetched through
                // self.eInvoiceDatabase each time this branch runs.
                1 -> {
                    val eInvoiceDatabase = self.eInvoiceDatabase.get()
                    return checkNotNullFromProvides(eInvoiceDatabase.getEInvoiceDao()) as T
                }
                2 -> {
                    val appContext = ApplicationModuleProviders.provideContext(self.applicationModule)
                    return checkNotNullFromProvides(EInvoiceDatabase.create(appContext)) as T
                }
                // Builds the typed DataStore for PreferenceSettings from
                // DataStorePreferenceSerializer and a file-producing function made from the
                // context. DataStore expects a single active instance per file within a process,
                // so this branch should feed only the provider held in settingsDataStore.
                3 -> {
                    val context = ApplicationModuleProviders.provideContext(self.applicationModule)
                    val produceFile = androidx.compose.foundation.text.input.internal.q(context, 16) as () -> java.io.File
                    val serializer = DataStorePreferenceSerializer
                    // When reading the file throws a CorruptionException,
                    // ReplaceFileCorruptionHandler replaces the stored data with the value its
                    // function produces. A damaged file then yields fresh data instead of a failed
                    // read.
                    val corruptionHandler = ReplaceFileCorruptionHandler(
                        g4_2(11)
                    )
                    return checkNotNullFromProvides(
                        DataStoreFactory.create(
                            serializer = serializer,
                            corruptionHandler = corruptionHandler,
                            produceFile = produceFile
                        )
                    ) as T
                }
                4 -> {
                    val retrofit = self.retrofit.get()
                    return checkNotNullFromProvides(retrofit.create(CoreApiService::class.java)) as T
                }
                // Combines okHttpClient from branch 6, the plain gson from branch 9 and the server
                // base URL into the shared Retrofit.
                5 -> {
                    val okHttpClient = self.okHttpClient.get()
                    val coreNetworkInterface = self.coreNetworkInterface.get()
                    val gson = self.gson.get()
                    // The base URL is the app's server setting, read when this Retrofit is built; a
                    // Retrofit already built keeps it. It ends in a slash, which Retrofit requires
                    // of a base URL; endpoint paths resolve beneath it.
                    val baseUrlString = com.zoho.invoice.clientapi.core.ZIApiController.baseUrl()
                    // callFactory hands every call made through this Retrofit to okHttpClient, so
                    // all interfaces created from it share branch 6's header interceptor and
                    // timeouts. baseUrl throws IllegalArgumentException for a string that cannot
                    // be parsed as an HTTP URL.
                    return checkNotNullFromProvides(
                        Retrofit.Builder()
                            .baseUrl(baseUrlString)
                            .addConverterFactory(hu.a_2(gson))
                            .callFactory(okHttpClient)
                            .build()
                    ) as T
                }
                // Builds the OkHttpClient through which both Retrofits send their requests.
                6 -> {
                    val loggingInterceptor = self.loggingInterceptor.get()
                    val coreNetworkInterface = self.coreNetworkInterface.get()
                    val context = ApplicationModuleProviders.provideContext(self.applicationModule)
                    // Receives the cached ApiHeaderProvider from branch 8 and the context. Because
                    // it is added with addInterceptor, it runs once per call, ahead of OkHttp's
                    // own retry and redirect handling.
                    val headerInterceptor = RetrofitRequestInterceptor(coreNetworkInterface, context)
                    self.coreNetworkInterface.get()
                    val cachePath = null
                    // retryOnConnectionFailure(false) stops OkHttp from quietly retrying after a
                    // connection failure, so such errors reach the caller at once. cache(null)
                    // leaves the client without an HTTP response cache. Connect, write and read
                    // timeouts are each three minutes.
                    return checkNotNullFromProvides(
                        OkHttpClient.Builder()
                            .addInterceptor(headerInterceptor)
                            .retryOnConnectionFailure(false)
                            .cache(cachePath)
                            .connectTimeout(3, TimeUnit.MINUTES)
                            .writeTimeout(3, TimeUnit.MINUTES)
                            .readTimeout(3, TimeUnit.MINUTES)
                            .build()
                    ) as T
                }
                // Level BODY logs request and response lines, headers and bodies for any client
                // this interceptor is added to.
                7 -> {
                    return checkNotNullFromProvides(
                        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
                    ) as T
                }
                // Reached only through coreNetworkInterface's DoubleCheck, so this path yields one
                // ApiHeaderProvider per component. Unlike most branches, its result is not passed
                // through checkNotNullFromProvides.
                8 -> {
                    val context = ApplicationModuleProviders.provideContext(self.applicationModule)
                    return ApiHeaderProvider(context) as T
                }
                // Default Gson with no registered adapters; branch 35 is the variant with a custom
                // deserializer.
                9 -> {
                    return checkNotNullFromProvides(Gson()) as T
                }
                10 -> {
                    val context = ApplicationModuleProviders.provideContext(self.applicationModule)
                    // SolroVikStore always receives an empty Optional here, so it is never
                    // given a GenAiService.
                    val empty = Optional.empty<GenAiService>()
                    return SolroVikStore(context, empty) as T
                }
                // MasterDataCache combines the context with the VoiceInputSource interface of
                // branch 12.
                11 -> {
                    val context = ApplicationModuleProviders.provideContext(self.applicationModule)
                    val voiceInputSource = self.voiceInputSource.get()
                    return MasterDataCache(context, voiceInputSource) as T
                }
                // Another Retrofit proxy; its only reader in this component is branch 11.
                12 -> {
                    val retrofit = self.retrofit.get()
                    return checkNotNullFromProvides(retrofit.create(VoiceInputSource::class.java)) as T
                }
                // Each run of this branch makes fresh DatabaseClearer, NoOpModuleInitializer,
                // ClearAllTablesTask and RenbeLioPreferencesClearer instances. ClearAppDataUseCase
                // receives the builder's result.
                13 -> {
                    val builder = np.e_2<Any?>(4)
                    builder.a(DatabaseClearer())
                    builder.a(NoOpModuleInitializer())
                    builder.a(ClearAllTablesTask())
                    builder.a(RenbeLioPreferencesClearer())
                    return ClearAppDataUseCase(builder.b()) as T
                }
                // Depends on branch 15's DAO, which in turn needs the custom-module database of
                // branch 16.
                14 -> {
                    val detailCacheDao = self.customModuleSource.get()
                    return DetailCacheRepositoryImpl(detailCacheDao) as T
                }
                15 -> {
                    val customModuleDatabase = self.customModuleDatabase.get()
                    return checkNotNullFromProvides(customModuleDatabase.getDetailCacheDao()) as T
                }
                // Creates the custom-module database from the application context. The DAO
                // branches that read self.customModuleDatabase share whatever that provider
                // returns.
                16 -> {
                    val context = ApplicationModuleProviders.provideContext(self.applicationModule)
                    return checkNotNullFromProvides(CustomModuleDatabase.create(context)) as T
                }
                // CmLocalSourceImpl takes only the cmNetworkService provider's value (id 18). The
                // DoubleCheck on cmLocalSource makes it a single shared instance.
                17 -> {
                    val cmNetworkService = self.cmNetworkService.get()
                    return CmLocalSourceImpl(cmNetworkService) as T
                }
                18 -> {
                    val customModuleDatabase = self.customModuleDatabase.get()
                    return checkNotNullFromProvides(customModuleDatabase.getCustomViewDao()) as T
                }
                // Needs no dependencies. The same provider is also exposed as
                // gsFragmentHelperProvider.
                19 -> {
                    return checkNotNullFromProvides(LauncherUtils()) as T
                }
                20 -> {
                    val retrofit = self.retrofit.get()
                    return checkNotNullFromProvides(retrofit.create(ConfigApi::class.java)) as T
                }
                21 -> {
                    val commonRoomDatabase = self.commonRoomDatabase.get()
                    return checkNotNullFromProvides(commonRoomDatabase.getDashboardApiResponseDao()) as T
                }
                // Creates the common database from the application context. DAO branches and
                // userAssociatedRolesDataSource get it through self.commonRoomDatabase instead of
                // calling create themselves.
                22 -> {
                    val context = ApplicationModuleProviders.provideContext(self.applicationModule)
                    return checkNotNullFromProvides(CommonRoomDatabase.create(context)) as T
                }
                23 -> {
                    val commonRoomDatabase = self.commonRoomDatabase.get()
                    return checkNotNullFromProvides(commonRoomDatabase.getSpinnerValueDao()) as T
                }
                // Interface branches like this one differ only in the class passed to
                // retrofit.create. Each takes its endpoints from the annotations on that interface
                // and sends them through the shared client.
                24 -> {
                    val retrofit = self.retrofit.get()
                    return checkNotNullFromProvides(retrofit.create(ContactApi::class.java)) as T
                }
                25 -> {
                    val retrofit = self.retrofit.get()
                    return checkNotNullFromProvides(retrofit.create(AddressApi::class.java)) as T
                }
                26 -> {
                    val commonRoomDatabase = self.commonRoomDatabase.get()
                    return checkNotNullFromProvides(commonRoomDatabase.getSpinnerDao()) as T
                }
                27 -> {
                    val autoCompleteService = self.autoCompleteService.get()
                    return checkNotNullFromProvides(AutoCompleteRepository(autoCompleteService)) as T
                }
                28 -> {
                    val retrofit = self.retrofit.get()
                    return checkNotNullFromProvides(retrofit.create(AutoCompleteService::class.java)) as T
                }
                29 -> {
                    val retrofit = self.retrofit.get()
                    return checkNotNullFromProvides(retrofit.create(AutoCompleteApi::class.java)) as T
                }
                30 -> {
                    val retrofit = self.retrofit.get()
                    return checkNotNullFromProvides(retrofit.create(EwayBillAutocompleteApi::class.java)) as T
                }
                // AppPreferencesImpl is built from the app context. Branch 36 and
                // userAssociatedRolesDataSource take their preferences from here.
                31 -> {
                    val context = ApplicationModuleProviders.provideContext(self.applicationModule)
                    return checkNotNullFromProvides(AppPreferencesImpl(context)) as T
                }
                32 -> {
                    val retrofit = self.retrofit.get()
                    return checkNotNullFromProvides(retrofit.create(FeatureApi::class.java)) as T
                }
                33 -> {
                    val retrofit = self.retrofit.get()
                    return checkNotNullFromProvides(retrofit.create(SettingsApi::class.java)) as T
                }
                // Uses customGson from branch 35 rather than the plain gson, so responses decoded
                // for ErpApi go through CustomFieldListDeserializer wherever a CustomFieldList
                // appears.
                34 -> {
                    val okHttpClient = self.okHttpClient.get()
                    val gson = self.customGson.get()
                    // ErpApi gets its own Retrofit on the same server setting instead of self.retrofit.
                    // It still shares okHttpClient, so the same header interceptor and timeouts
                    // apply. A new Retrofit is built each time this branch runs.
                    return checkNotNullFromProvides(
                        Retrofit.Builder()
                            .baseUrl(com.zoho.invoice.clientapi.core.ZIApiController.baseUrl())
                            .addConverterFactory(hu.a_2(gson))
                            .callFactory(okHttpClient)
                            .build().create(ErpApi::class.java)
                    ) as T
                }
                // registerTypeAdapter binds the deserializer to exactly CustomFieldList; any
                // subclass would fall back to Gson's default handling.
                35 -> {
                    return checkNotNullFromProvides(
                        GsonBuilder().registerTypeAdapter(CustomFieldList::class.java, CustomFieldListDeserializer()).create()
                    ) as T
                }
                // ModuleSupportImpl sits on the AppPreferences of branch 31.
                36 -> {
                    val appPreferences = self.appPreferences.get()
                    return checkNotNullFromProvides(ModuleSupportImpl(appPreferences)) as T
                }
                37 -> {
                    val retrofit = self.retrofit.get()
                    return checkNotNullFromProvides(retrofit.create(CurrencyApi::class.java)) as T
                }
                38 -> {
                    val commonRoomDatabase = self.commonRoomDatabase.get()
                    return checkNotNullFromProvides(commonRoomDatabase.getCurrencyDao()) as T
                }
                // Reads self.recordsApi, a field declared further down the component. This works
                // because the read happens only when get() runs, after construction has finished.
                39 -> {
                    val documentApi = self.documentApi.get()
                    val gson = self.gson.get()
                    val context = ApplicationModuleProviders.provideContext(self.applicationModule)
                    return checkNotNullFromProvides(CustomModuleCreationRepositoryImpl(documentApi, self.recordsApi.get(), gson, context)) as T
                }
                40 -> {
                    val retrofit = self.retrofit.get()
                    return checkNotNullFromProvides(retrofit.create(DocumentApi::class.java)) as T
                }
                // Like branch 42, it returns its object without checkNotNullFromProvides. The
                // DoubleCheck on its field caches the result.
                41 -> {
                    val context = ApplicationModuleProviders.provideContext(self.applicationModule)
                    return CustomModuleCapabilitiesImpl(context) as T
                }
                42 -> {
                    val context = ApplicationModuleProviders.provideContext(self.applicationModule)
                    return CustomModuleCapabilitiesStoreImpl(context) as T
                }
                // The same RecordsApi provider serves branches 39 and 92.
                43 -> {
                    val retrofit = self.retrofit.get()
                    return checkNotNullFromProvides(retrofit.create(RecordsApi::class.java)) as T
                }
                44 -> {
                    val customModuleDatabase = self.customModuleDatabase.get()
                    return checkNotNullFromProvides(customModuleDatabase.getCommentDetailsDao()) as T
                }
                // Pulls branches 46, 47, 48 and 52 plus the plain gson. The wrapper of branch 47
                // is also built from self.customModuleRemoteApi, so the repository and its wrapper
                // get their interfaces from the same provider.
                45 -> {
                    val customModuleRemoteApi = self.customModuleRemoteApi.get()
                    val customModuleRemoteDataSourceWrapper = self.customModuleRemoteDataSourceWrapper.get()
                    val customModuleLocalDataSource = self.customModuleLocalDataSource.get()
                    val gson = self.gson.get()
                    val orgIdProvider = self.orgIdProvider.get()
                    return checkNotNullFromProvides(
                        CustomModuleRepositoryImpl(
                            customModuleRemoteApi,
                            customModuleRemoteDataSourceWrapper,
                            customModuleLocalDataSource,
                            gson,
                            orgIdProvider
                        )
                    ) as T
                }
                46 -> {
                    val retrofit = self.retrofit.get()
                    return checkNotNullFromProvides(retrofit.create(CustomModuleRemoteApi::class.java)) as T
                }
                // Wraps the CustomModuleRemoteApi of branch 46; branch 45 receives both the
                // wrapper and the raw interface.
                47 -> {
                    val customModuleRemoteApi = self.customModuleRemoteApi.get()
                    return checkNotNullFromProvides(CustomModuleRemoteDataSourceWrapper(customModuleRemoteApi)) as T
                }
                // All three DAOs come from the database branch 16 builds, so everything the local
                // data source holds is backed by that one database.
                48 -> {
                    val customModuleRecordDao = self.customModuleRecordDao.get()
                    val customModuleRemoteKeysDao = self.customModuleRemoteKeysDao.get()
                    val customViewDao = self.customViewDao.get()
                    return checkNotNullFromProvides(
                        CustomModuleLocalDataSourceImpl(customModuleRecordDao, customModuleRemoteKeysDao, customViewDao)
                    ) as T
                }
                49 -> {
                    val customModuleDatabase = self.customModuleDatabase.get()
                    return checkNotNullFromProvides(customModuleDatabase.getCustomModuleRecordsDao()) as T
                }
                50 -> {
                    val customModuleDatabase = self.customModuleDatabase.get()
                    return checkNotNullFromProvides(customModuleDatabase.getRemoteKeysDao()) as T
                }
                51 -> {
                    val customModuleDatabase = self.customModuleDatabase.get()
                    return checkNotNullFromProvides(customModuleDatabase.getCustomViewDao()) as T
                }
                // SharedPrefsOrgIdProvider takes only the context; branch 45 hands it to the
                // custom-module repository.
                52 -> {
                    val context = ApplicationModuleProviders.provideContext(self.applicationModule)
                    return checkNotNullFromProvides(SharedPrefsOrgIdProvider(context)) as T
                }
                // Both use cases come from DoubleCheck providers and are shared. The handler
                // itself is cached by eInvoiceCancelHandler's DoubleCheck.
                53 -> {
                    val cancelEInvoiceUseCase = self.cancelEInvoiceUseCase.get()
                    val markEInvoiceAsCanceledUseCase = self.markEInvoiceAsCanceledUseCase.get()
                    return CancelEInvoiceHandler(cancelEInvoiceUseCase, markEInvoiceAsCanceledUseCase) as T
                }
                54 -> {
                    val apiClient = self.apiClient.get()
                    return CustomViewRepositoryImpl(apiClient) as T
                }
                // ApiRepository wraps the ApiService interface of branch 56; branches 54 and 57
                // read it through self.apiClient.
                55 -> {
                    val apiService = self.apiService.get()
                    return checkNotNullFromProvides(ApiRepository(apiService)) as T
                }
                56 -> {
                    val retrofit = self.retrofit.get()
                    return checkNotNullFromProvides(retrofit.create(ApiService::class.java)) as T
                }
                57 -> {
                    val apiClient = self.apiClient.get()
                    return ModuleRepositoryImpl(apiClient) as T
                }
                58 -> {
                    val retrofit = self.retrofit.get()
                    return checkNotNullFromProvides(retrofit.create(EwayBillApi::class.java)) as T
                }
                59 -> {
                    val commonRoomDatabase = self.commonRoomDatabase.get()
                    return checkNotNullFromProvides(commonRoomDatabase.getReportingTagDao()) as T
                }
                60 -> {
                    val commonRoomDatabase = self.commonRoomDatabase.get()
                    return checkNotNullFromProvides(commonRoomDatabase.getPaidThroughAccountDao()) as T
                }
                61 -> {
                    val commonRoomDatabase = self.commonRoomDatabase.get()
                    return checkNotNullFromProvides(commonRoomDatabase.getExchangeRateDao()) as T
                }
                // StateDao comes from the common database of branch 22.
                62 -> {
                    val commonRoomDatabase = self.commonRoomDatabase.get()
                    return checkNotNullFromProvides(commonRoomDatabase.getStateDao()) as T
                }
                // ModuleActionRepository wraps the interface created by branch 64.
                63 -> {
                    val moduleActionApi = self.moduleActionApi.get()
                    return checkNotNullFromProvides(ModuleActionRepository(moduleActionApi)) as T
                }
                64 -> {
                    val retrofit = self.retrofit.get()
                    return checkNotNullFromProvides(retrofit.create(ModuleActionApi::class.java)) as T
                }
                65 -> {
                    val commonRoomDatabase = self.commonRoomDatabase.get()
                    return checkNotNullFromProvides(commonRoomDatabase.getRemoteKeysDao()) as T
                }
                66 -> {
                    val commonRoomDatabase = self.commonRoomDatabase.get()
                    return checkNotNullFromProvides(commonRoomDatabase.getTaxGroupDetailDao()) as T
                }
                67 -> {
                    val retrofit = self.retrofit.get()
                    return checkNotNullFromProvides(retrofit.create(ExpenseApi::class.java)) as T
                }
                68 -> {
                    val commonRoomDatabase = self.commonRoomDatabase.get()
                    return checkNotNullFromProvides(commonRoomDatabase.getExpenseAccountDao()) as T
                }
                // The line-item DAO comes from the common database, as do the other expense DAOs.
                69 -> {
                    val commonRoomDatabase = self.commonRoomDatabase.get()
                    return checkNotNullFromProvides(commonRoomDatabase.getExpenseLineItemDao()) as T
                }
                70 -> {
                    val commonRoomDatabase = self.commonRoomDatabase.get()
                    return checkNotNullFromProvides(commonRoomDatabase.getEmployeeDao()) as T
                }
                71 -> {
                    val retrofit = self.retrofit.get()
                    return checkNotNullFromProvides(retrofit.create(GeneralPreferenceApi::class.java)) as T
                }
                72 -> {
                    val retrofit = self.retrofit.get()
                    return checkNotNullFromProvides(retrofit.create(MiscApi::class.java)) as T
                }
                73 -> {
                    val retrofit = self.retrofit.get()
                    return checkNotNullFromProvides(retrofit.create(WidgetApi::class.java)) as T
                }
                74 -> {
                    val retrofit = self.retrofit.get()
                    return checkNotNullFromProvides(retrofit.create(InvalidTransactionApi::class.java)) as T
                }
                75 -> {
                    val bulkActionApi = self.bulkActionApi.get()
                    return checkNotNullFromProvides(BulkActionRepositoryImpl(bulkActionApi)) as T
                }
                76 -> {
                    val retrofit = self.retrofit.get()
                    return checkNotNullFromProvides(retrofit.create(BulkActionApi::class.java)) as T
                }
                77 -> {
                    val retrofit = self.retrofit.get()
                    return checkNotNullFromProvides(retrofit.create(JobCardApi::class.java)) as T
                }
                78 -> {
                    return checkNotNullFromProvides(SettingsEventHandler()) as T
                }
                79 -> {
                    val retrofit = self.retrofit.get()
                    return checkNotNullFromProvides(retrofit.create(RenbeLioApiService::class.java)) as T
                }
                80 -> {
                    val context = ApplicationModuleProviders.provideContext(self.applicationModule)
                    return RenbeLioPreferencesDataStore(context) as T
                }
                // Passes Dispatchers.IO, the coroutine dispatcher backed by a shared pool meant
                // for blocking I/O, into SignatureRepository along with the SignatureApi of branch
                // 82.
                81 -> {
                    val signatureApi = self.signatureApi.get()
                    return checkNotNullFromProvides(SignatureRepository(signatureApi, kotlinx.coroutines.Dispatchers.IO)) as T
                }
                82 -> {
                    val retrofit = self.retrofit.get()
                    return checkNotNullFromProvides(retrofit.create(SignatureApi::class.java)) as T
                }
                83 -> {
                    val context = ApplicationModuleProviders.provideContext(self.applicationModule)
                    return checkNotNullFromProvides(AppUtils()) as T
                }
                84 -> {
                    val retrofit = self.retrofit.get()
                    return checkNotNullFromProvides(retrofit.create(SignatureApiService::class.java)) as T
                }
                // StripeConnectionToken wraps the TeldeDorApiService interface of branch 86, and
                // its result is not null-checked.
                85 -> {
                    val teldeDorApiService = self.teldeDorApiService.get()
                    return StripeConnectionToken(teldeDorApiService) as T
                }
                86 -> {
                    val retrofit = self.retrofit.get()
                    return checkNotNullFromProvides(retrofit.create(TeldeDorApiService::class.java)) as T
                }
                87 -> {
                    val retrofit = self.retrofit.get()
                    return checkNotNullFromProvides(retrofit.create(TransactionApi::class.java)) as T
                }
                88 -> {
                    val retrofit = self.retrofit.get()
                    return checkNotNullFromProvides(retrofit.create(TaxRegistrationApi::class.java)) as T
                }
                // The tax registration DAO comes from the common database of branch 22.
                89 -> {
                    val commonRoomDatabase = self.commonRoomDatabase.get()
                    return checkNotNullFromProvides(commonRoomDatabase.getTaxRegistrationDao()) as T
                }
                90 -> {
                    val retrofit = self.retrofit.get()
                    return checkNotNullFromProvides(retrofit.create(TemplateApi::class.java)) as T
                }
                91 -> {
                    val retrofit = self.retrofit.get()
                    return checkNotNullFromProvides(retrofit.create(TransporterApi::class.java)) as T
                }
                // Combines baseDao from branch 44 with recordsApi from branch 43, which branch 39
                // also reads.
                92 -> {
                    val baseDao = self.baseDao.get()
                    val recordsApi = self.recordsApi.get()
                    return checkNotNullFromProvides(CommentRepositoryImpl(baseDao, recordsApi)) as T
                }
            }
            // Reached only when id matches none of the branches above. The AssertionError carries
            // the id as its message, pointing at a field registered with an id that no branch
            // handles.
            throw AssertionError(id)
        }
    }
}
