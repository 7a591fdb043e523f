package uistate

import com.google.gson.annotations.SerializedName
import com.zoho.invoice.model.settings.subscription.LicenseDetails
import java.util.TreeMap
import vm.PlanDetails2

/**
 * What the in-app subscription screens show: the store plans grouped by plan, the organisation's
 * current subscription, and whether a load or a purchase is running.
 */
data class InAppSubscribeUiState(
    var planMap: TreeMap<Int, ArrayList<PlanDetails2>>? = null,
    var currentSubscription: SubscriptionResponse? = null,
    var isLoading: Boolean = false,
    var isProcessing: Boolean = false,
)

/** The subscription endpoint's answer: its data holds the current plan details. */
class SubscriptionResponse {
    @SerializedName("data")
    var data: SubscriptionData? = null
}

class SubscriptionData {
    @SerializedName("current_plan_details")
    var currentPlanDetails: ArrayList<CurrentPlanDetails?>? = null
}

class CurrentPlanDetails {
    @SerializedName("licensedetails")
    var licensedetails: LicenseDetails? = null
}
