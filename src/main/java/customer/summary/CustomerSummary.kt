/*
 * Gson-mapped customer summary holding a full name, a customer id and a nested order summary;
 * every field is private, nullable and null until parsed.
 */
package customer.summary

import com.google.gson.annotations.SerializedName

class CustomerSummary {
    @SerializedName("full_name")
    private var fullName: String? = null

    @SerializedName("order_summary")
    private var orderSummary: OrderSummary? = null

    @SerializedName("customer_id")
    private var customerId: String? = null
}
