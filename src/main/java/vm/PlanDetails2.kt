package vm

import java.io.Serializable

/**
 * A store plan as the subscription screens show it: the store's product id and prices (micros are
 * millionths of a unit), and the card's title, description, colours and feature rows.
 */
data class PlanDetails2(
    var productId: String? = null,
    var price: Float? = null,
    var priceMicros: Float? = null,
    var formattedPrice: String? = null,
    var currency: String? = null,
    var titleRes: Int? = null,
    var description: String? = null,
    var gradientStartRes: Int? = null,
    var priceColorRes: Int? = null,
    /** Each row is an icon resource and the feature's text. */
    var features: List<Pair<Int, String>>? = null,
) : Serializable
