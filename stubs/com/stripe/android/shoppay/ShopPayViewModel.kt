// Stand-in (stubs/): the Shop Pay screen's view model of a stripe-android newer than the served
// 20.47.3. Only the step the app's merged lambda (text/w2_2) calls; the stand-in Shop Pay screen
// closes at once, so the step has nothing to give (null).
package com.stripe.android.shoppay

class ShopPayViewModel {
    companion object {
        @JvmStatic
        fun c(viewModel: ShopPayViewModel): Any? = null
    }
}
