// Stand-in (stubs/): the Shop Pay screen's view model of a stripe-android newer than the served
// 20.47.3. Only the steps the app's merged lambdas (text/w2_2, foundation/SwitchingFunction0) call;
// the stand-in Shop Pay screen closes at once, so the steps have nothing to give (null).
package com.stripe.android.shoppay

class ShopPayViewModel {
    companion object {
        @JvmStatic
        fun c(viewModel: ShopPayViewModel): Any? = null

        @JvmStatic
        fun a(args: ShopPayArgs): Any? = null
    }
}

/** The Shop Pay screen's arguments. */
class ShopPayArgs
