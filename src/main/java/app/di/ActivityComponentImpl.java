/*
 * Activity-level dependency component that fills fields on several activities from the app
 * component's providers and builds a view model factory from a map of registered view model class
 * names. It keeps the app and module components it was created with, plus a reference to itself,
 * and passes them on to the objects it creates: the factory's SelectionBuilder, the billing client
 * factory and the option handler. Nothing is cached: the map, the factory and each
 * SelectionBuilder are built anew on every call.
 */
package app.di;

import com.zoho.core.sharedpreference.PreferenceDataStore;
import com.zoho.finance.module.custommodule.navigation.CustomModuleActivity;
import com.zoho.invoice.launcher.ERPGSFragmentActivity;
import com.zoho.invoice.launcher.GSFragmentActivity;
import com.zoho.invoice.ui.BaseListActivity;
import com.zoho.invoice.ui.ProjectDetailsActivity;
import com.zoho.invoice.ui.voiceInput.view.VoiceInputActivity;
import com.zoho.invoice.util.SelectionBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Optional;

public final class ActivityComponentImpl extends ComponentBase {

    public final AppComponent appComponent;
    public final ActivityComponentImpl selfComponent;

    public final ModuleComponentImpl moduleComponent;

    public ActivityComponentImpl(AppComponent appComponent, ModuleComponentImpl moduleComponent) {
        this.appComponent = appComponent;
        this.moduleComponent = moduleComponent;
        // selfComponent always equals this; billingClientFactory passes it on alongside the other
        // two components.
        this.selfComponent = this;
    }

    @Override
    public final jp.a_2.c_2 createFactory() {
        // The factory gets the map from viewModelMap and a SelectionBuilder built from the same
        // two components that provideOptionHandler uses; ListComponent reaches this method through
        // its own createFactory.
        return new jp.a_2.c_2(viewModelMap(), new com.zoho.invoice.util.SelectionBuilder(appComponent, moduleComponent));
    }

    // Class names of the view models bound in this component.
    @Override
    public final np.b viewModelMap() {
        // Filled with one call per view model class name, and every value is Boolean.TRUE, so an
        // entry carries nothing but its key.
        np.c_2 mapBuilder2 = new np.c_2<>(68);
        // Keys are plain strings, not class literals, so the compiler cannot catch a moved or
        // renamed class, and its entry must be edited by hand.
        mapBuilder2.a("com.zoho.invoice.modules.newChartOfAccounts.kotlin.presentation.spinners.viewModel.a", Boolean.TRUE);
        mapBuilder2.a("qh.a", Boolean.TRUE);
        mapBuilder2.a("com.zoho.invoice.address.viewmodel.AddressViewModel", Boolean.TRUE);
        mapBuilder2.a("com.zoho.modules.settings.senderEmailPreference.viewModel.AuthenticateDomainViewModel", Boolean.TRUE);
        mapBuilder2.a("com.finance.commentsandhistory.richtext.viewmodel.c", Boolean.TRUE);
        mapBuilder2.a("com.zoho.invoice.modules.autoComplete.kotlin.presentation.viewmodel.AutoCompleteViewModel", Boolean.TRUE);
        // This AutoCompleteViewModel shares its simple name with the entry above but sits in the
        // eWay bill package, so the two are separate keys.
        mapBuilder2.a("com.zoho.invoice.modules.newEWayBills.kotlin.viewmodel.AutoCompleteViewModel", Boolean.TRUE);
        mapBuilder2.a("jd.a", Boolean.TRUE);
        mapBuilder2.a("com.zoho.invoice.modules.home.ukBusinessType.viewmodel.b", Boolean.TRUE);
        mapBuilder2.a("com.zoho.finance.module.custommodule.details.viewmodel.a", Boolean.TRUE);
        mapBuilder2.a("com.finance.commentsandhistory.ui.viewmodel.CommentsAndHistoryViewModel", Boolean.TRUE);
        mapBuilder2.a("bm.a", Boolean.TRUE);
        mapBuilder2.a("mh.a", Boolean.TRUE);
        mapBuilder2.a("com.zoho.modules.settings.preference.contacts.viewmodel.ContactsPreferenceViewModel", Boolean.TRUE);
        mapBuilder2.a("com.zoho.invoice.modules.newChartOfAccounts.kotlin.presentation.viewModel.CreateAccountViewModel", Boolean.TRUE);
        mapBuilder2.a("com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyCreationViewModel", Boolean.TRUE);
        mapBuilder2.a("com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyExchangeRateViewModel", Boolean.TRUE);
        mapBuilder2.a("com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyListViewModel", Boolean.TRUE);
        mapBuilder2.a("com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel", Boolean.TRUE);
        mapBuilder2.a("com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailViewModel", Boolean.TRUE);
        mapBuilder2.a("com.zoho.finance.module.custommodule.list.viewmodel.CustomModuleListViewModel", Boolean.TRUE);
        mapBuilder2.a("zd.b", Boolean.TRUE);
        mapBuilder2.a("com.zoho.invoice.modules.newEWayBills.kotlin.viewmodel.EWayBillViewModel", Boolean.TRUE);
        mapBuilder2.a("com.zoho.modules.settings.senderEmailPreference.viewModel.EmailDeliveryMethodViewModel", Boolean.TRUE);
        mapBuilder2.a("cn.a", Boolean.TRUE);
        mapBuilder2.a("com.zoho.invoice.modules.common.list.customization.c", Boolean.TRUE);
        // Exchange rate creation is in the same currency package as the entries above but is
        // listed apart from them, so entries are not grouped by package; search by full name
        // before adding one so that no name is listed twice.
        mapBuilder2.a("com.zoho.invoice.modules.currency.kotlin.viewModel.ExchangeRateCreationViewModel", Boolean.TRUE);
        mapBuilder2.a("com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.b", Boolean.TRUE);
        mapBuilder2.a("com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.c", Boolean.TRUE);
        mapBuilder2.a("com.zoho.invoice.modules.newExpense.kotlin.presentation.spinner.viewmodel.ExpenseSpinnerViewModel", Boolean.TRUE);
        mapBuilder2.a("com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.d", Boolean.TRUE);
        mapBuilder2.a("com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.ExpenseViewModel", Boolean.TRUE);
        mapBuilder2.a("com.zoho.modules.settings.preference.general.viewmodel.GeneralPreferenceViewModel", Boolean.TRUE);
        mapBuilder2.a("modules.dashboard.viewmodel.a", Boolean.TRUE);
        mapBuilder2.a("ki.b", Boolean.TRUE);
        mapBuilder2.a("com.zoho.invoice.settings.subscription2.viewmodel.InAppSubscribeViewModel", Boolean.TRUE);
        mapBuilder2.a("ek.a", Boolean.TRUE);
        mapBuilder2.a("com.zoho.invoice.modules.transactions.common.create.taxAutomation.exception.vm.a", Boolean.TRUE);
        mapBuilder2.a("com.zoho.invoice.modules.newEWayBills.kotlin.viewmodel.ItemViewModel", Boolean.TRUE);
        mapBuilder2.a("com.zoho.invoice.modules.newEWayBills.kotlin.viewmodel.LocationViewModel", Boolean.TRUE);
        mapBuilder2.a("com.zoho.modules.invoice.viewmodel.b", Boolean.TRUE);
        mapBuilder2.a("gu.a", Boolean.TRUE);
        mapBuilder2.a("com.zoho.finance.reasonHandler.presentation.viewmodel.ReasonDialogViewModel", Boolean.TRUE);
        mapBuilder2.a("com.zoho.invoice.modules.reportingTags.kotlin.presentation.viewmodel.ReportingTagsViewModel", Boolean.TRUE);
        mapBuilder2.a("uh.a", Boolean.TRUE);
        mapBuilder2.a("qo.a", Boolean.TRUE);
        mapBuilder2.a("com.zoho.modules.settings.senderEmailPreference.viewModel.SenderEmailPreferenceViewModel", Boolean.TRUE);
        // The three renbelio entries cover the detail, list and search view models, which come
        // from two sub-packages.
        mapBuilder2.a("com.zoho.finance.module.renbelio.details.viewmodel.RenbeLioDetailViewModel", Boolean.TRUE);
        mapBuilder2.a("com.zoho.finance.module.renbelio.list.viewmodel.RenbeLioListViewModel", Boolean.TRUE);
        mapBuilder2.a("com.zoho.finance.module.renbelio.list.viewmodel.RenbeLioSearchViewModel", Boolean.TRUE);
        mapBuilder2.a("hf.a", Boolean.TRUE);
        mapBuilder2.a("qf.a", Boolean.TRUE);
        mapBuilder2.a("com.zoho.invoice.settings.preferences.SignatureViewModel", Boolean.TRUE);
        mapBuilder2.a("com.zoho.invoice.modules.states.java.viewmodel.StatesViewModel", Boolean.TRUE);
        mapBuilder2.a("com.zoho.invoice.modules.transactions.common.details.c", Boolean.TRUE);
        mapBuilder2.a("com.zoho.invoice.modules.transactions.common.details.stripetaptopay.viewmodel.StripeTapToPayViewModel", Boolean.TRUE);
        mapBuilder2.a("com.zoho.modules.listFilters.kotlin.viewmodel.TaxCategoryViewModel", Boolean.TRUE);
        mapBuilder2.a("gk.a", Boolean.TRUE);
        mapBuilder2.a("com.zoho.invoice.modules.taxRegistration.kotlin.viewmodel.TaxRegistrationListViewModel", Boolean.TRUE);
        mapBuilder2.a("com.zoho.invoice.modules.taxRegistration.kotlin.viewmodel.TaxRegistrationViewModel", Boolean.TRUE);
        mapBuilder2.a("com.zoho.invoice.modules.settings.templates.viewmodel.TemplateCustomisationViewModel", Boolean.TRUE);
        mapBuilder2.a("com.zoho.invoice.modules.settings.templates.viewmodel.TemplateViewerViewModel", Boolean.TRUE);
        mapBuilder2.a("com.zoho.invoice.modules.settings.templates.viewmodel.e", Boolean.TRUE);
        mapBuilder2.a("com.zoho.invoice.modules.newEWayBills.kotlin.viewmodel.i", Boolean.TRUE);
        mapBuilder2.a("com.zoho.invoice.modules.newEWayBills.kotlin.viewmodel.TransporterViewModel", Boolean.TRUE);
        mapBuilder2.a("qm.a", Boolean.TRUE);
        mapBuilder2.a("com.zoho.modules.settings.preference.zenmeRa.data.viewmodel.ZenmeRaViewModel", Boolean.TRUE);
        mapBuilder2.a("com.zoho.modules.settings.preference.vendorPortal.data.viewmodel.VendorPortalViewModel", Boolean.TRUE);
        mapBuilder2.a("com.zoho.invoice.ui.voiceInput.viewmodel.VoiceInputViewModel", Boolean.TRUE);
        // Reads the finished map from the builder's field a.
        Map builtMap = mapBuilder2.a;
        // An empty result is swapped for the shared Collections.EMPTY_MAP; otherwise the map is
        // wrapped in an unmodifiable view, so holders of the returned object cannot add or remove
        // keys through it.
        Map map = builtMap.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(builtMap);
        // The wrapped map goes into np.b, and createFactory passes that object on to the factory.
        return new np.b<>(map);
    }

    @Override
    public final void injectBaseListActivity(BaseListActivity baseListActivity) {
        // BaseListActivity gets an empty Optional, so this component supplies no action contracts
        // to it.
        baseListActivity.actionContracts = Optional.empty();
    }

    @Override
    public final void injectGsActivity(GSFragmentActivity gSFragmentActivity) {
        // The helper is read from the app component's provider at injection time.
        gSFragmentActivity.gsFragmentHelper = this.appComponent.gsFragmentHelperProvider.get();
        // A new PreferenceDataStore is wrapped around the settings store on each injection, so
        // each activity gets its own wrapper object.
        gSFragmentActivity.dataStore = new PreferenceDataStore(this.appComponent.settingsDataStore.get());
    }

    @Override
    public final void injectProjectDetails(ProjectDetailsActivity projectDetailsActivity) {
        // Project details, like BaseListActivity, get an empty Optional and so no action contracts
        // from this component.
        projectDetailsActivity.actionContracts = Optional.empty();
    }

    @Override
    public final void injectVoiceInput(VoiceInputActivity voiceInputActivity) {
        // The voice input screen needs only the master data cache, which is taken from the app
        // component.
        voiceInputActivity.masterDataCache = this.appComponent.masterDataCache.get();
    }

    @Override
    public final void injectErpGsActivity(ERPGSFragmentActivity eRPGSFragmentActivity) {
        // ERPGSFragmentActivity gets the same two fields as injectGsActivity, from the same
        // providers.
        eRPGSFragmentActivity.dataStore = new PreferenceDataStore(this.appComponent.settingsDataStore.get());
        eRPGSFragmentActivity.gsFragmentHelper = this.appComponent.gsFragmentHelperProvider.get();
    }

    @Override
    public final void injectCustomModuleActivity(CustomModuleActivity customModuleActivity) {
        // The repository and the data source come from two separate app component providers.
        customModuleActivity.customModuleRepository = this.appComponent.customModuleRepositoryProvider.get();
        customModuleActivity.customModuleDataSource = this.appComponent.customModuleDataSourceProvider.get();
    }

    @Override
    public final com.android.billingclient.api.r billingClientFactory() {
        // This is the only object created here that is also given selfComponent, not just the app
        // and module components.
        return new com.android.billingclient.api.r(appComponent, moduleComponent, selfComponent);
    }

    @Override
    public final com.zoho.invoice.util.SelectionBuilder provideOptionHandler() {
        // A new SelectionBuilder is built on each call from the same two components as the one
        // inside createFactory's factory, so the two are separate objects.
        return new com.zoho.invoice.util.SelectionBuilder(appComponent, moduleComponent);
    }
}
