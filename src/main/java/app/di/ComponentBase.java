/*
 * Declares the abstract members of an activity-level dependency component. These are two accessors
 * whose result types are left as they stand, inject methods that fill an already created
 * activity's members, and providers of a billing client and a SelectionBuilder.
 */
package app.di;

import com.zoho.finance.module.custommodule.navigation.CustomModuleActivity;
import com.zoho.invoice.launcher.ERPGSFragmentActivity;
import com.zoho.invoice.launcher.GSFragmentActivity;
import com.zoho.invoice.ui.BaseListActivity;
import com.zoho.invoice.ui.ProjectDetailsActivity;
import com.zoho.invoice.ui.voiceInput.view.VoiceInputActivity;
import com.zoho.invoice.util.SelectionBuilder;

/**
 * The activity component (Hilt's ActivityC) as ActivityComponentImpl implements it: its view-model
 * factory and keys, the activities it fills, and the builders of its child components.
 */
public abstract class ComponentBase {
    public abstract jp.a_2.c_2 createFactory();

    public abstract np.b viewModelMap();

    /**
     * Each inject method takes an existing activity and fills its injected members, so it has to
     * run before the activity reads them.
     */
    public abstract void injectBaseListActivity(BaseListActivity baseListActivity);

    public abstract void injectGsActivity(GSFragmentActivity gSFragmentActivity);

    public abstract void injectProjectDetails(ProjectDetailsActivity projectDetailsActivity);

    public abstract void injectVoiceInput(VoiceInputActivity voiceInputActivity);

    public abstract void injectErpGsActivity(ERPGSFragmentActivity eRPGSFragmentActivity);

    public abstract void injectCustomModuleActivity(CustomModuleActivity customModuleActivity);

    public abstract com.android.billingclient.api.r billingClientFactory();

    public abstract SelectionBuilder provideOptionHandler();
}
