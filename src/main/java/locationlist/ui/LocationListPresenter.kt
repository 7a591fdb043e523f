/*
 * Drives the Stripe Terminal locations sheet through the view's handleEvent. The constructor
 * registers this presenter as the controller's callback, so fetchLocations and createLocation,
 * both sent as request 685, end in notifySuccessResponse or notifyErrorResponse. A success either
 * closes the sheet after a create or stores the fetched publishable key and locations and shows
 * them. selectLocation saves the chosen terminal id in ServicePrefs.
 */
package locationlist.ui

import android.content.Context
import com.google.gson.Gson
import com.stripe.android.paymentsheet.addresselement.AddressDetails
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.invoice.base.BaseFragment
import com.zoho.invoice.base.BasePresenter
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.modules.paymentgateways.model.StripTerminalLocationResponse
import model.Location
import org.json.JSONObject

/**
 * Loads the organisation's Stripe Terminal locations (request 685), adds one from an address and
 * keeps the one the user picks as the configured device.
 */
class LocationListPresenter(view: LocationListView) : BasePresenter<LocationListView>(), ResponseCallback {

    /**
     * Null until the first list answer arrives; getLocationList returns it as is.
     */
    private var locationList: ArrayList<Location>? = null

    var publishableKey: String = ""

    init {
        // The cast throws unless the view is a BaseFragment, whose activity supplies the
        // preferences and the controller.
        val fragment = view as BaseFragment
        mSharedPreference = fragment.mActivity.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
        mAPIRequestController = ZIApiController(fragment.mActivity)
        mAPIRequestController.setNetworkCallback(this)
        attachView(view)
    }

    fun getLocationList(): ArrayList<Location>? = locationList

    fun fetchLocations() {
        mView?.handleEvent(LocationListIntent.ProgressBar(true))
        mAPIRequestController.sendGETRequest(685, "", "")
    }

    fun createLocation(address: AddressDetails) {
        // Several address parts are nullable, and JSONObject.put with a null value removes the
        // key, so missing parts are left out of the body.
        val json = JSONObject()
            .put("location_name", address.name)
            .put("address", JSONObject()
                .put("line1", address.address?.line1)
                .put("line2", address.address?.line2)
                .put("city", address.address?.city)
                .put("state", address.address?.state)
                .put("country", address.address?.country)
                .put("postal_code", address.address?.postalCode))
        mView?.handleEvent(LocationListIntent.ProgressBar(true))
        mAPIRequestController.sendApiRequest(685, "", "", json.toString())
    }

    fun selectLocation(location: Location) {
        mSharedPreference.edit().putString("stripe_configured_device_id", location.terminalId).apply()
        mView?.handleEvent(LocationListIntent.DismissBottomSheet(true))
    }

    override fun notifySuccessResponse(requestId: Int?, data: Any?) {
        val holder = data as ResponseHolder
        // A POST carries the new location as "json"; its answer closes the sheet with a reload.
        if (holder.dataHash?.containsKey("json") == true) {
            mView?.handleEvent(LocationListIntent.ShowToast(holder.message ?: ""))
            mView?.handleEvent(LocationListIntent.DismissBottomSheet(true))
            return
        }
        // Any answer without "json" is read as the list; a missing or empty devices array both
        // lead to ShowEmptyList.
        val response = Gson().fromJson(holder.jsonString, StripTerminalLocationResponse::class.java)
        // orEmpty keeps the key an empty string when the answer carries none.
        publishableKey = response.publishableKey.orEmpty()
        locationList = response.devices
        val list = locationList
        mView?.handleEvent(LocationListIntent.ListView(
            if (list.isNullOrEmpty()) LocationListIntent.ListViewState.ShowEmptyList
            else LocationListIntent.ListViewState.ShowAddressList(list)
        ))
        mView?.handleEvent(LocationListIntent.ProgressBar(false))
    }

    override fun notifyErrorResponse(requestId: Int?, data: Any?, errorMessage: String) {
        mView?.handleEvent(LocationListIntent.ProgressBar(false))
        // The holder's message is used over the controller's errorMessage when data is a
        // ResponseHolder that has one.
        mView?.handleEvent(LocationListIntent.ShowErrorDialogBox((data as? ResponseHolder)?.message ?: errorMessage))
    }
}
