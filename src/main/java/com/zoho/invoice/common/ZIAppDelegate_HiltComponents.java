/*
 * Connects the app's own dependency graph to Hilt's Android component tree so that Hilt's managers
 * can inject screens and build view models. SingletonC wraps one app.di.AppComponent built from
 * the application context and passes its providers on. Under it, each ActivityRetainedC builds a
 * ModuleComponentImpl, each ActivityC an ActivityComponentImpl over both, and each FragmentC a
 * ListComponent over the AppComponent and its activity's component. Screens call the entry-point
 * methods on these classes, which mostly delegate to the app.di components. View models are built
 * on request by ViewModelC from a map of providers, and ActivityC also gives that map's key set to
 * Hilt's default view-model factories.
 */
package com.zoho.invoice.common;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailViewModel;
import com.zoho.finance.module.custommodule.list.viewmodel.CustomModuleListViewModel;
import com.zoho.invoice.clientapi.core.ZIApiController;
import com.zoho.invoice.settings.preferences.SignatureComponent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.zoho.finance.module.renbelio.details.repository.RenbeLioDetailRepositoryImpl;
import com.zoho.finance.module.renbelio.details.viewmodel.RenbeLioDetailViewModel;
import com.zoho.finance.module.renbelio.list.repository.RenbeLioListRepositoryImpl;
import com.zoho.finance.module.renbelio.list.viewmodel.RenbeLioSearchViewModel;
import com.zoho.finance.module.renbelio.navigation.RenbeLioEntryPoint;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * The component code that Hilt's processor generates for ZIAppDelegate, written by hand because no
 * processor runs in this build: singleton, activity-retained, activity, fragment and view-model
 * components with their builders, implementing the entry points through which Hilt's own managers
 * (ActivityComponentManager, ActivityRetainedComponentManager, FragmentComponentManager,
 * DefaultViewModelFactories, HiltViewModelFactory) reach them.
 *
 * To register a screen or view model, add one line each:
 * - A Hilt_X activity whose context listener casts s0() to an injector interface I: add I to the
 *   implements list of ActivityC and its method, setting X's @Inject fields from singletonC, e.g.
 *   {@code public void onActivityAvailable(ERPGSFragmentActivity a) { a.gsFragmentHelper = singletonC.launcherUtils.get(); }}
 *   The first commit's components (app.di.ActivityComponentImpl, ListComponent) fill the activities
 *   and fragments they cover; ActivityC and FragmentC hand those injections to them.
 *   (a fragment's injector goes on FragmentC the same way).
 * - A @HiltViewModel V: one line in ViewModelC.viewModels(), building it from the singleton's
 *   providers and the view model's SavedStateHandle, e.g.
 *   {@code map.put(V.class, () -> new V(savedStateHandle, singletonC.retrofit.get().create(VApi.class)));}
 *   Its key set, which the view-model factories check, is read from the same map.
 * - An app-wide object: a DoubleCheck provider field in SingletonC.
 */
public final class ZIAppDelegate_HiltComponents {
    /**
     * The outer class only groups the component classes, and the private constructor keeps it from
     * being instantiated.
     */
    private ZIAppDelegate_HiltComponents() {
    }

    /** The application-wide component. */
    public static final class SingletonC implements GeneratedComponent, ZIAppDelegate_GeneratedInjector,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            com.zoho.invoice.ui.voiceInput.data.MasterDataCacheProvider, com.zoho.modularization.CleanerMapProvider,
            com.zoho.modularization.ClearDataUtil.UseCaseProvider,
            dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
        /**
         * This is the application context from ApplicationContextModule, not an activity.
         * View-model providers use it to open the Room database, read preferences and look up the
         * organisation id, so they never hold a screen.
         */
        public final Context context;

        /** Hilt's flag set for the fragments' context fix: nothing turns the fix off. */
        @Override
        public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
            return java.util.Collections.emptySet();
        }
        /** The first commit's graph: the app-wide bindings below are its providers. */
        public final app.di.AppComponent appComponent;
        /**
         * These fields reuse AppComponent's provider objects rather than wrapping them. A get()
         * here therefore returns whatever AppComponent's provider returns, with the same caching,
         * so code using singletonC.gson and code using appComponent.gson get the same result.
         */
        public final dagger.internal.Provider<Gson> gson;
        /** The app's REST server, at the same base URL setting as ZIApiController (AppComponent's Retrofit). */
        public final dagger.internal.Provider<Retrofit> retrofit;

        /** The customers and items that pickers offer. */
        public final dagger.internal.Provider<com.zoho.invoice.ui.voiceInput.data.MasterDataCache> masterDataCache;

        /**
         * This implements MasterDataCacheProvider by asking AppComponent on each call instead of
         * reading the masterDataCache field. Both go through AppComponent, so callers of either
         * path get the same cache as long as AppComponent caches it.
         */
        @Override
        public com.zoho.invoice.ui.voiceInput.data.MasterDataCache provide() {
            return appComponent.getMasterDataCache();
        }

        /** The steps that clear the app's stored data (ClearDataUtil). */
        @Override
        public com.zoho.modularization.ClearAppDataUseCase provideUseCase() {
            // The use case is fetched from AppComponent on every call, so ClearDataUtil gets
            // whatever AppComponent's getter returns at that moment.
            return appComponent.getClearAppDataUseCase();
        }

        /** What opens a record of each kind named in a push (custom module records). */
        @Override
        public Map<String, cleanup.CleanerEntry> cleanerMap() {
            // The map comes from AppComponent's navigation modules and is not copied. What a
            // caller finds under a kind name is exactly what AppComponent registered.
            return appComponent.getNavigationModules();
        }

        /**
         * The ApplicationComponentManager in Hilt_ZIAppDelegate calls this through its lambda and
         * keeps the result. As a rule there is one SingletonC per process, and with it one
         * AppComponent.
         */
        public SingletonC(ApplicationContextModule applicationContextModule) {
            // The context must be resolved first because the next line passes it to
            // ApplicationModule. All the fields are final and set only in this constructor, so
            // this order cannot be changed without a compile error.
            this.context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
            // Every other component reaches the app-wide graph through this AppComponent
            // (appComponent fields, ModuleComponentImpl, ActivityComponentImpl and ListComponent).
            // Building a second one here would split scoped objects between two graphs.
            this.appComponent = new app.di.AppComponent(new appmodule.ApplicationModule(context));
            // The provider fields are copied only after appComponent exists, because they are read
            // from it.
            this.gson = appComponent.gson;
            this.retrofit = appComponent.retrofit;
            this.masterDataCache = appComponent.masterDataCache;
        }

        @Override
        public void injectZIAppDelegate(ZIAppDelegate zIAppDelegate) {
            // Hilt_ZIAppDelegate.hiltInternalInject calls this before super.onCreate and behind
            // its injected flag. The application's fields are therefore set once, and before any
            // onCreate code reads them.
            appComponent.injectAppDelegate(zIAppDelegate);
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // Hilt's ActivityRetainedComponentManager builds one retained component through this
            // builder for each activity's retained scope. Each build() returns a new
            // ActivityRetainedC, with its own ModuleComponentImpl.
            return new ActivityRetainedComponentBuilder() {
                @Override
                public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                    // The holder is accepted and then dropped. Nothing in ActivityRetainedC reads
                    // a SavedStateHandle, so returning this is enough to keep the builder chain
                    // going.
                    return this;
                }

                @Override
                public ActivityRetainedComponent build() {
                    return new ActivityRetainedC(SingletonC.this);
                }
            };
        }
    }

    /** Lives as long as an activity's configuration changes; its lifecycle is cleared with it. */
    public static final class ActivityRetainedC implements GeneratedComponent, ActivityRetainedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        public final SingletonC singletonC;
        /**
         * Hilt gets this lifecycle through getActivityRetainedLifecycle and clears it when the
         * retained scope ends. Each ActivityRetainedC owns its own instance, so listeners
         * registered for one activity's scope are not shared with another.
         */
        private final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();
        /** The first commit's retained component, parent of its activity components. */
        public final app.di.ModuleComponentImpl moduleComponent;

        ActivityRetainedC(SingletonC singletonC) {
            this.singletonC = singletonC;
            // This is built once per retained component. A recreated activity after a rotation
            // therefore gets a new ActivityC but shares this ModuleComponentImpl with the activity
            // it replaces.
            this.moduleComponent = new app.di.ModuleComponentImpl(singletonC.appComponent);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycle;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Hilt calls activity() and then build(). The builder only remembers the activity and
            // passes it, with this retained component, to a new ActivityC.
            return new ActivityComponentBuilder() {
                private Activity activity;

                @Override
                public ActivityComponentBuilder activity(Activity activity) {
                    this.activity = activity;
                    return this;
                }

                @Override
                public ActivityComponent build() {
                    // Every build() creates a new ActivityC, and so a new ActivityComponentImpl.
                    // Nothing at activity level survives recreation except what moduleComponent or
                    // appComponent hold.
                    return new ActivityC(singletonC, ActivityRetainedC.this, activity);
                }
            };
        }
    }

    /** One per activity: injects the activity and hands out its view-model factory. */
    public static final class ActivityC implements GeneratedComponent, ActivityComponent,
            DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint, SignatureComponent, RenbeLioEntryPoint,
            com.zoho.invoice.launcher.ActivityConsumer, com.zoho.invoice.launcher.ActivityNotifier,
            injection.GeneralPreferenceActivityInjector, injection.ContactPreferencesActivityInjector,
            com.zoho.invoice.ui.ExpenseDetailsActivityInjector,
            com.zoho.invoice.settings.subscription2.activities.NewSubscriptionComponent, components.SettingsComponent,
            injection.DetailsActivityComponent, injection.CreateTransactionActivityComponent, injection.LineItemActivityComponent,
            injection.AddOrEditTransportersActivityComponent, injection.ExpenseActivityComponent,
            com.zoho.finance.module.custommodule.navigation.CustomModuleActivityComponent,
            com.zoho.invoice.modules.transactions.common.details.stripetaptopay.ui.StripeTapToPayInjector,
            injection.CreateEWayBillActivityComponent, currency2.CurrencyActivity_GeneratedInjector,
            com.zoho.invoice.ui.voiceInput.view.VoiceInputActivityInjector {
        public final SingletonC singletonC;
        public final ActivityRetainedC activityRetainedC;
        public final Activity activity;
        /** The first commit's activity component: it fills the activities it covers. */
        public final app.di.ActivityComponentImpl component;

        ActivityC(SingletonC singletonC, ActivityRetainedC activityRetainedC, Activity activity) {
            this.singletonC = singletonC;
            this.activityRetainedC = activityRetainedC;
            this.activity = activity;
            // The activity component gets the app-wide graph and the retained moduleComponent.
            // This is why activity-level objects can depend on both scopes while being rebuilt for
            // each activity instance.
            this.component = new app.di.ActivityComponentImpl(singletonC.appComponent, activityRetainedC.moduleComponent);
        }

        @Override
        public void onActivityAvailable(com.zoho.invoice.launcher.ERPGSFragmentActivity a) {
            // Injection of ERPGSFragmentActivity is handed entirely to ActivityComponentImpl, so
            // the fields it sets are decided there, not here.
            component.injectErpGsActivity(a);
        }

        @Override
        public void injectGeneralPreferenceActivity(com.zoho.invoice.ui.preferences.GeneralPreferenceActivity a) {
            // This is the only injector here that sets a field itself. It builds a new
            // IAMTokenUtil for each injection and gives it the activity, not the application
            // context.
            a.iamTokenUtil = new com.zoho.invoice.ui.preferences.IAMTokenUtil(activity);
        }

        @Override
        public void inject(com.zoho.invoice.ui.voiceInput.view.VoiceInputActivity a) {
            // VoiceInputActivity is filled by ActivityComponentImpl. VoiceInputViewModel, further
            // down, gets the app-wide master data cache through singletonC.
            component.injectVoiceInput(a);
        }

        /**
         * This method has an empty body, so ContactPreferencesActivity receives no fields from
         * this component.
         */
        @Override
        public void injectContactPreferencesActivity(com.zoho.invoice.ui.preferences.ContactPreferencesActivity a) {
        }

        @Override
        public void injectCustomModuleActivity(com.zoho.finance.module.custommodule.navigation.CustomModuleActivity a) {
            // CustomModuleActivity is injected by ActivityComponentImpl. The custom-module view
            // models it shows are built separately by ViewModelC.
            component.injectCustomModuleActivity(a);
        }

        @Override
        public void onActivityReady(com.zoho.invoice.launcher.GSFragmentActivity a) {
            // GSFragmentActivity is injected through a different ActivityComponentImpl method from
            // ERPGSFragmentActivity (injectGsActivity rather than injectErpGsActivity).
            component.injectGsActivity(a);
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // This combines the view-model key set with a builder for ViewModelC, which Hilt's
            // default factories need. FragmentC returns this same result, so fragments resolve the
            // same set of view models as their activity.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
        }

        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            // The keys are read from a throwaway ViewModelC built with an empty SavedStateHandle.
            // The map's values are lambdas that are never called here, so no view model,
            // repository or Retrofit service is created. For example, CurrencyListViewModel
            // appears once as a key even though building it would need a CurrencyRepository.
            Map<Class<?>, Boolean> keys = new HashMap<>();
            // The key set is derived from viewModels() rather than kept as a second list. A view
            // model added there is therefore also reported here, and a class put twice appears
            // only once.
            for (Class<?> key : new ViewModelC(singletonC, new SavedStateHandle()).viewModels().keySet()) {
                keys.put(key, Boolean.TRUE);
            }
            // A new map is built on each call, so callers can change it without affecting other
            // callers.
            return keys;
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            // Hilt sets the SavedStateHandle and then calls build(). The handle is stored so that
            // every provider in the new ViewModelC can pass it on. If build() ran without it, the
            // view models would receive null.
            return new ViewModelComponentBuilder() {
                private SavedStateHandle savedStateHandle;

                @Override
                public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                    this.savedStateHandle = handle;
                    return this;
                }

                @Override
                public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
                    // The ViewModelLifecycle is not kept. No view model here registers clear
                    // callbacks through the component.
                    return this;
                }

                @Override
                public ViewModelComponent build() {
                    // This creates one ViewModelC per view-model request, tied to the app-wide
                    // singletonC and to that view model's own SavedStateHandle.
                    return new ViewModelC(singletonC, savedStateHandle);
                }
            };
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Hilt's FragmentComponentManager uses this builder once for each fragment it injects.
            return new FragmentComponentBuilder() {
                private Fragment fragment;

                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    this.fragment = fragment;
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    // A fragment component keeps a reference to its ActivityC, and through it to
                    // the activity's component and to the singleton.
                    return new FragmentC(ActivityC.this, fragment);
                }
            };
        }
    }

    /** One per fragment; its view models come from the activity's bindings. */
    public static final class FragmentC implements GeneratedComponent, FragmentComponent,
            DefaultViewModelFactories.FragmentEntryPoint, com.zoho.invoice.settings.template.SignatureBottomSheetInjector,
            com.zoho.invoice.modules.autoComplete.kotlin.presentation.ui.AutoCompleteFragmentInjector,
            com.zoho.invoice.modules.reportingTags.kotlin.presentation.view.ReportingTagsFragmentComponent,
            com.zoho.modules.listFilters.kotlin.bottomSheetFragment.ListFilterBottomSheetEntryPoint,
            com.zoho.invoice.modules.common.list.customization.ListCustomizationEntryPoint,
            actions.BaseSpinnerFragmentInjector,
            com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.ExpenseEntryPoint,
            com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.ExpenseLineItemEntryPoint,
            com.zoho.invoice.address.fragment.AddOrEditAddressFragmentEntryPoint,
            com.zoho.invoice.modules.common.list.ListFragmentInjector,
            com.zoho.invoice.modules.newExpense.kotlin.presentation.spinner.view.ExpenseSpinnerFragment_GeneratedInjector,
            com.zoho.invoice.ui.ExpenseDetailsCallback,
            com.zoho.invoice.modules.newTax.kotlin.presentation.taxOverride.view.TaxOverrideFragmentComponent,
            com.zoho.invoice.modules.newTax.kotlin.presentation.inputTaxCredit.view.InputTaxCreditFragment_GeneratedInjector,
            com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.SenderEmailVerifyScreen {
        public final ActivityC activityC;
        public final Fragment fragment;
        /** The first commit's fragment component: it fills the list and expense details fragments. */
        public final app.di.ListComponent component;

        FragmentC(ActivityC activityC, Fragment fragment) {
            this.activityC = activityC;
            this.fragment = fragment;
            // The ListComponent is built over the AppComponent and this activity's
            // ActivityComponentImpl. Fragments of the same activity therefore share activity-level
            // objects, while each fragment gets its own ListComponent.
            this.component = new app.di.ListComponent(activityC.singletonC.appComponent, activityC.component);
        }

        @Override
        public void inject(com.zoho.invoice.modules.common.list.ListFragment listFragment) {
            // ListFragment is injected entirely by ListComponent.
            component.injectListFragment(listFragment);
        }

        @Override
        public void onExpenseDetailsUpdated(com.zoho.invoice.ui.ExpenseDetailsFragment expenseDetailsFragment) {
            // Although the method is named as an update callback, its only action is to inject
            // ExpenseDetailsFragment through ListComponent.
            component.injectExpenseDetails(expenseDetailsFragment);
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Fragment view models come from the activity's factory. They get the same key set and
            // a ViewModelC over the same singleton; the fragment adds no bindings of its own.
            return activityC.getHiltInternalFactoryFactory();
        }
    }

    /** One per view model: builds the @HiltViewModel classes. */
    public static final class ViewModelC implements GeneratedComponent, ViewModelComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        public final SingletonC singletonC;
        public final SavedStateHandle savedStateHandle;

        /**
         * A ViewModelC holds only the singleton and one SavedStateHandle. Every provider in
         * viewModels() reads its arguments from these two fields when it is called.
         */
        ViewModelC(SingletonC singletonC, SavedStateHandle savedStateHandle) {
            this.singletonC = singletonC;
            this.savedStateHandle = savedStateHandle;
        }

        /** The bound view models, one line each. */
        Map<Class<?>, Provider<ViewModel>> viewModels() {
            // The map is rebuilt on every call. Each value is a lambda, so a view model and its
            // repositories are constructed only when Hilt calls get() for the class it was asked
            // for. Repositories created inside a lambda are new for each view model, while
            // appComponent providers return whatever they hold.
            Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();
            // The detail view model reads its arguments from the SavedStateHandle and loads
            // records through AppComponent's records API.
            map.put(CustomModuleDetailViewModel.class, () -> new CustomModuleDetailViewModel(savedStateHandle,
                    singletonC.appComponent.recordsApi.get()));
            map.put(com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailsViewModel.class,
                    () -> new com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailsViewModel(savedStateHandle));
            // The cast is needed because CustomFieldCreationViewModel takes the concrete
            // repository class. If AppComponent's provider ever returned another implementation,
            // building the view model would throw ClassCastException.
            map.put(com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel.class,
                    () -> new com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel(savedStateHandle,
                            (com.zoho.finance.module.custommodule.creation.repo.CustomModuleCreationRepositoryImpl)
                                    singletonC.appComponent.customModuleCreationRepository.get()));
            // The comments view model is made through app.di's factory chain, built over
            // AppComponent, and create() receives the module name string. This view model does not
            // receive the SavedStateHandle.
            map.put(com.finance.commentsandhistory.ui.viewmodel.CommentsAndHistoryViewModel.class,
                    () -> new app.di.CommentsViewModelFactory(new app.di.ViewModelFactory.SwitchingProvider(
                            new app.di.ViewModelFactory(singletonC.appComponent))).create("custommodules"));
            // The list view model gets the handle, the list repository and the capability set, all
            // from AppComponent providers.
            map.put(CustomModuleListViewModel.class, () -> new CustomModuleListViewModel(savedStateHandle,
                    singletonC.appComponent.customModuleListRepository.get(), singletonC.appComponent.customModuleCapabilities.get()));
            // A new RenbeLioDetailRepositoryImpl is built for each detail view model, using
            // AppComponent's job-card API and the shared Gson.
            map.put(RenbeLioDetailViewModel.class, () -> new RenbeLioDetailViewModel(new RenbeLioDetailRepositoryImpl(
                    singletonC.appComponent.jobCardApi.get(), singletonC.gson.get()), savedStateHandle, singletonC.context));
            // The list view model starts screens through a new CommunicationHolder wrapping
            // AppComponent's activity launcher. Its repository comes from renbeLioRepository(), so
            // it is new each time.
            map.put(com.zoho.finance.module.renbelio.list.viewmodel.RenbeLioListViewModel.class,
                    () -> new com.zoho.finance.module.renbelio.list.viewmodel.RenbeLioListViewModel(
                            new app.intent.CommunicationHolder(singletonC.appComponent.activityLauncher.get()), renbeLioRepository(),
                            savedStateHandle, singletonC.gson.get()));
            // The search view model gets its own repository instance, separate from the list view
            // model's, but the same AppComponent preference store.
            map.put(RenbeLioSearchViewModel.class, () -> new RenbeLioSearchViewModel(renbeLioRepository(),
                    singletonC.appComponent.renbeLioPreferencesDataStore.get(), singletonC.gson.get(), savedStateHandle));
            // The third argument is a function. Only when the view model calls it does it open the
            // Room database, read the organisation id and build a new ExpenseRepository, so
            // constructing the view model does not touch the database.
            map.put(com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.ExpenseViewModel.class,
                    () -> new com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.ExpenseViewModel(singletonC.appComponent.expenseApi.get(),
                            singletonC.appComponent.currencyApi.get(),
                            () -> new expense.repository.ExpenseRepository(
                                    com.zoho.core.database.CommonRoomDatabase.Companion.getDatabase(singletonC.context).getExpenseLineItemDao(),
                                    com.zoho.invoice.clientapi.core.ZIApiController.Companion.organizationId(singletonC.context), singletonC.appComponent.expenseApi.get())));
            // The autocomplete view model gets AppComponent's repository directly, so it shares
            // whatever that provider returns.
            map.put(com.zoho.invoice.modules.autoComplete.kotlin.presentation.viewmodel.AutoCompleteViewModel.class,
                    () -> new com.zoho.invoice.modules.autoComplete.kotlin.presentation.viewmodel.AutoCompleteViewModel(
                            singletonC.appComponent.autoCompleteRepository.get()));
            // The invalid-entities view model takes only AppComponent's invalid-transaction API.
            map.put(com.zoho.invoice.modules.transactions.common.create.taxAutomation.exception.vm.InvalidEntitiesViewModel.class,
                    () -> new com.zoho.invoice.modules.transactions.common.create.taxAutomation.exception.vm.InvalidEntitiesViewModel(
                            singletonC.appComponent.invalidTransactionApi.get()));
            // The transporter view model combines its SavedStateHandle with AppComponent's
            // transporter API.
            map.put(com.zoho.invoice.modules.newEWayBills.kotlin.viewmodel.TransporterViewModel.class,
                    () -> new com.zoho.invoice.modules.newEWayBills.kotlin.viewmodel.TransporterViewModel(savedStateHandle,
                            singletonC.appComponent.transporterApi.get()));
            // The DAO and organisation id are read when the view model is built. A change of
            // organisation made afterwards is not seen by an existing instance.
            map.put(com.zoho.invoice.modules.reportingTags.kotlin.presentation.viewmodel.ReportingTagsViewModel.class,
                    () -> new com.zoho.invoice.modules.reportingTags.kotlin.presentation.viewmodel.ReportingTagsViewModel(
                            com.zoho.core.database.CommonRoomDatabase.Companion.getDatabase(singletonC.context).getReportingTagDao(),
                            com.zoho.invoice.util.AppUtil.getOrganizationId(singletonC.context)));
            // The e-way bill view model gets three APIs from AppComponent: e-way bill,
            // autocomplete and address.
            map.put(com.zoho.invoice.modules.newEWayBills.kotlin.viewmodel.EWayBillViewModel.class,
                    () -> new com.zoho.invoice.modules.newEWayBills.kotlin.viewmodel.EWayBillViewModel(singletonC.appComponent.ewayBillApi.get(),
                            singletonC.appComponent.ewayBillAutocompleteApi.get(), singletonC.appComponent.addressApi.get()));
            // Unlike ExpenseViewModel, this one receives a repository built right away. The
            // database is opened and the organisation id read when the view model is constructed.
            map.put(com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.ExpenseLineItemViewModel.class,
                    () -> new com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.ExpenseLineItemViewModel(new expense.repository.ExpenseRepository(
                            com.zoho.core.database.CommonRoomDatabase.Companion.getDatabase(singletonC.context).getExpenseLineItemDao(),
                            com.zoho.invoice.clientapi.core.ZIApiController.Companion.organizationId(singletonC.context), singletonC.appComponent.expenseApi.get())));
            // The tax override view model depends only on its SavedStateHandle.
            map.put(com.zoho.invoice.modules.newTax.kotlin.presentation.taxOverride.view.TaxOverrideViewModel.class,
                    () -> new com.zoho.invoice.modules.newTax.kotlin.presentation.taxOverride.view.TaxOverrideViewModel(savedStateHandle));
            // The context, a new AppPreferencesImpl and a new ExpenseRepository are all created
            // for each NewExpenseViewModel.
            map.put(app.expense.viewmodel.NewExpenseViewModel.class,
                    () -> new app.expense.viewmodel.NewExpenseViewModel(singletonC.context, new com.zoho.core.sharedpreference.AppPreferencesImpl(singletonC.context),
                            new expense.repository.ExpenseRepository(com.zoho.core.database.CommonRoomDatabase.Companion.getDatabase(singletonC.context).getExpenseLineItemDao(),
                                    com.zoho.invoice.clientapi.core.ZIApiController.Companion.organizationId(singletonC.context), singletonC.appComponent.expenseApi.get())));
            // This uses jj.ExpenseRepository, which is a different class from
            // expense.repository.ExpenseRepository. A new ExpenseSpinnerApi is created from the
            // shared Retrofit for each view model.
            map.put(com.zoho.invoice.modules.newExpense.kotlin.presentation.spinner.viewmodel.ExpenseSpinnerViewModel.class,
                    () -> new com.zoho.invoice.modules.newExpense.kotlin.presentation.spinner.viewmodel.ExpenseSpinnerViewModel(singletonC.context,
                            new com.zoho.core.sharedpreference.AppPreferencesImpl(singletonC.context),
                            new jj.ExpenseRepository(singletonC.retrofit.get().create(jj.ExpenseSpinnerApi.class), singletonC.appComponent.expenseDao.get())));
            // The address view model gets the address and e-way bill APIs, both from AppComponent.
            map.put(com.zoho.invoice.address.viewmodel.AddressViewModel.class,
                    () -> new com.zoho.invoice.address.viewmodel.AddressViewModel(savedStateHandle, singletonC.appComponent.addressApi.get(),
                            singletonC.appComponent.ewayBillApi.get()));
            // A new SpeechRecognitionManager is made for each view model over the application
            // context. The master data cache comes from the singleton's provider.
            map.put(com.zoho.invoice.ui.voiceInput.viewmodel.VoiceInputViewModel.class,
                    () -> new com.zoho.invoice.ui.voiceInput.viewmodel.VoiceInputViewModel(
                            new app.speech.SpeechRecognitionManager(singletonC.context), singletonC.masterDataCache.get()));
            // The constructor reference calls InAppSubscribeViewModel's no-argument constructor on
            // each get().
            map.put(com.zoho.invoice.settings.subscription2.viewmodel.InAppSubscribeViewModel.class,
                    com.zoho.invoice.settings.subscription2.viewmodel.InAppSubscribeViewModel::new);
            // The viewer gets its own TemplatesSettingsRepository running on the IO dispatcher, so
            // it shares no repository state with the customisation view model.
            map.put(com.zoho.invoice.modules.settings.templates.viewmodel.TemplateViewerViewModel.class,
                    () -> new com.zoho.invoice.modules.settings.templates.viewmodel.TemplateViewerViewModel(
                            new com.zoho.invoice.modules.settings.templates.repo.TemplatesSettingsRepository(
                                    singletonC.appComponent.templateApi.get(), kotlinx.coroutines.Dispatchers.getIO()), savedStateHandle));
            // The gallery view model needs only its SavedStateHandle.
            map.put(com.zoho.invoice.modules.settings.templates.viewmodel.TemplatesGalleryViewModel.class,
                    () -> new com.zoho.invoice.modules.settings.templates.viewmodel.TemplatesGalleryViewModel(savedStateHandle));
            // This builds the same kind of repository as the viewer, but as a separate instance.
            map.put(com.zoho.invoice.modules.settings.templates.viewmodel.TemplateCustomisationViewModel.class,
                    () -> new com.zoho.invoice.modules.settings.templates.viewmodel.TemplateCustomisationViewModel(
                            new com.zoho.invoice.modules.settings.templates.repo.TemplatesSettingsRepository(
                                    singletonC.appComponent.templateApi.get(), kotlinx.coroutines.Dispatchers.getIO()), savedStateHandle));
            map.put(com.zoho.invoice.modules.transactions.common.create.taxAutomation.exception.vm.InvalidEntitiesViewModel.class,
                    () -> new com.zoho.invoice.modules.transactions.common.create.taxAutomation.exception.vm.InvalidEntitiesViewModel(singletonC.appComponent.invalidTransactionApi.get()));
            // The business-type API is created from the shared Retrofit, so it uses that
            // instance's base URL and converters.
            map.put(com.zoho.invoice.modules.home.ukBusinessType.viewmodel.BusinessTypeViewModel.class,
                    () -> new com.zoho.invoice.modules.home.ukBusinessType.viewmodel.BusinessTypeViewModel(
                            new com.zoho.invoice.modules.home.ukBusinessType.data.repository.BusinessTypeRepositoryImpl(
                                    singletonC.retrofit.get().create(business.type.BusinessTypeApi.class))));
            // The vendor-portal view model reads and writes settings through ZenmeRaSettingsRepo.
            // That repository is built from a Retrofit service, ServicePrefsAppPreferences and the
            // application context.
            map.put(com.zoho.modules.settings.preference.vendorPortal.data.viewmodel.VendorPortalViewModel.class,
                    () -> new com.zoho.modules.settings.preference.vendorPortal.data.viewmodel.VendorPortalViewModel(
                            new com.zoho.modules.settings.preference.zenmeRa.data.repo.ZenmeRaSettingsRepo(
                                    singletonC.retrofit.get().create(api.ZenmeRaApi.class),
                                    new datastore.ServicePrefsAppPreferences(singletonC.context), singletonC.context)));
            // AnalyticsHolder receives a new SettingsEventHandler each time it is built.
            map.put(viewmodels.AnalyticsHolder.class, () -> new viewmodels.AnalyticsHolder(new app.intent.SettingsEventHandler()));
            // The signature view model gets AppComponent's signature repository.
            map.put(com.zoho.invoice.settings.preferences.SignatureViewModel.class,
                    () -> new com.zoho.invoice.settings.preferences.SignatureViewModel(singletonC.appComponent.signatureRepository.get()));
            // The list and edit tax-registration view models each wrap the same AppComponent API
            // in their own TaxRegistrationRepo.
            map.put(com.zoho.invoice.modules.taxRegistration.kotlin.viewmodel.TaxRegistrationListViewModel.class,
                    () -> new com.zoho.invoice.modules.taxRegistration.kotlin.viewmodel.TaxRegistrationListViewModel(
                            new com.zoho.invoice.modules.taxRegistration.kotlin.repo.TaxRegistrationRepo(
                                    singletonC.appComponent.taxRegistrationApi.get())));
            map.put(com.zoho.invoice.modules.taxRegistration.kotlin.viewmodel.TaxRegistrationViewModel.class,
                    () -> new com.zoho.invoice.modules.taxRegistration.kotlin.viewmodel.TaxRegistrationViewModel(
                            new com.zoho.invoice.modules.taxRegistration.kotlin.repo.TaxRegistrationRepo(
                                    singletonC.appComponent.taxRegistrationApi.get())));
            // The general-preference view model gets a new repository over AppComponent's
            // general-preference API, plus the application context.
            map.put(com.zoho.modules.settings.preference.general.viewmodel.GeneralPreferenceViewModel.class,
                    () -> new com.zoho.modules.settings.preference.general.viewmodel.GeneralPreferenceViewModel(
                            new com.zoho.modules.settings.preference.general.repo.GeneralPreferenceRepo(
                                    singletonC.appComponent.generalPreferenceApi.get()), singletonC.context));
            // The contacts preference view model takes the general-preference API directly, with
            // no repository.
            map.put(com.zoho.modules.settings.preference.contacts.viewmodel.ContactsPreferenceViewModel.class,
                    () -> new com.zoho.modules.settings.preference.contacts.viewmodel.ContactsPreferenceViewModel(
                            singletonC.appComponent.generalPreferenceApi.get()));
            // Each of the three sender-email view models calls retrofit.create on its own, so each
            // holds a separate SenderEmailPreferenceApiService built from the same Retrofit.
            map.put(com.zoho.modules.settings.senderEmailPreference.viewModel.AuthenticateDomainViewModel.class,
                    () -> new com.zoho.modules.settings.senderEmailPreference.viewModel.AuthenticateDomainViewModel(
                            singletonC.retrofit.get().create(network.SenderEmailPreferenceApiService.class)));
            map.put(com.zoho.modules.settings.senderEmailPreference.viewModel.EmailDeliveryMethodViewModel.class,
                    () -> new com.zoho.modules.settings.senderEmailPreference.viewModel.EmailDeliveryMethodViewModel(
                            singletonC.retrofit.get().create(network.SenderEmailPreferenceApiService.class)));
            // Only this one wraps the service in SenderEmailPreferenceRepo; the other two take the
            // service directly.
            map.put(com.zoho.modules.settings.senderEmailPreference.viewModel.SenderEmailPreferenceViewModel.class,
                    () -> new com.zoho.modules.settings.senderEmailPreference.viewModel.SenderEmailPreferenceViewModel(
                            new com.zoho.modules.settings.senderEmailPreference.dataLayer.SenderEmailPreferenceRepo(
                                    singletonC.retrofit.get().create(network.SenderEmailPreferenceApiService.class))));
            // The tax-category view model gets a new repository over a newly created
            // TaxCategoryApi, plus its SavedStateHandle.
            map.put(com.zoho.modules.listFilters.kotlin.viewmodel.TaxCategoryViewModel.class,
                    () -> new com.zoho.modules.listFilters.kotlin.viewmodel.TaxCategoryViewModel(
                            new com.zoho.modules.listFilters.kotlin.repository.TaxCategoryRepoImpl(
                                    singletonC.retrofit.get().create(com.zoho.modules.listFilters.kotlin.tax.category.network.TaxCategoryApi.class)),
                            savedStateHandle));
            // Each currency view model gets its own repository from currencyRepository(), so the
            // four screens hold no repository state in common.
            map.put(com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyListViewModel.class,
                    () -> new com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyListViewModel(currencyRepository()));
            // The creation view models also take the SavedStateHandle, while the list and
            // exchange-rate view models do not.
            map.put(com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyCreationViewModel.class,
                    () -> new com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyCreationViewModel(currencyRepository(), savedStateHandle));
            map.put(com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyExchangeRateViewModel.class,
                    () -> new com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyExchangeRateViewModel(currencyRepository()));
            map.put(com.zoho.invoice.modules.currency.kotlin.viewModel.ExchangeRateCreationViewModel.class,
                    () -> new com.zoho.invoice.modules.currency.kotlin.viewModel.ExchangeRateCreationViewModel(currencyRepository(), savedStateHandle));
            return map;
        }

        /** The organisation's currencies on the server, with its settings in ServicePrefs. */
        private com.zoho.invoice.modules.currency.kotlin.repository.CurrencyRepository currencyRepository() {
            // A new repository is built on every call. The SharedPreferences object comes from
            // Android by file name, and within a process Android returns the same instance for a
            // given name, so all currency repositories read and write one preferences file.
            return new com.zoho.invoice.modules.currency.kotlin.repository.CurrencyRepository(
                    singletonC.appComponent.currencyApi.get(),
                    singletonC.context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE));
        }

        private RenbeLioListRepositoryImpl renbeLioRepository() {
            // The RenbeLio list and search view models each get a new repository, but both use
            // AppComponent's API service and Gson.
            return new RenbeLioListRepositoryImpl(singletonC.appComponent.renbeLioApiService.get(), singletonC.gson.get());
        }

        @Override
        public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            // This hands Hilt a freshly built map, and Hilt calls the provider for the class it
            // was asked for. A @HiltViewModel class with no entry in viewModels() cannot be built
            // through this component.
            return viewModels();
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // The assisted map is empty, so every view model here must be buildable from the plain
            // provider map.
            return Collections.emptyMap();
        }
    }
}
