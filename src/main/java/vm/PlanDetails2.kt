package vm

import java.io.Serializable

/**
 * A store plan as the subscription screens show it: the store's product id and prices (micros are
 * millionths of a unit), and the card's title, description, colours and feature rows.
 */
data class PlanDetails2(
    @JvmField var productId: String? = null,
    @JvmField var price: Float? = null,
    @JvmField var priceMicros: Float? = null,
    @JvmField var formattedPrice: String? = null,
    @JvmField var currency: String? = null,
    @JvmField var titleRes: Int? = null,
    @JvmField var description: String? = null,
    @JvmField var gradientStartRes: Int? = null,
    @JvmField var priceColorRes: Int? = null,
    /** Each row is an icon resource and the feature's text. */
    @JvmField var features: List<Pair<Int, String>>? = null,
) : Serializable
