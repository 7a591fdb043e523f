/*
 * Gson-mapped order, cancel and return counts; each count stays at zero when its key is absent
 * from the JSON.
 */
package customer.summary

import com.google.gson.annotations.SerializedName

class OrderSummary {

    @SerializedName("order_count")
    private var orderCount: Int = 0

    @SerializedName("cancel_count")
    private var cancelCount: Int = 0

    @SerializedName("return_count")
    private var returnCount: Int = 0
}
