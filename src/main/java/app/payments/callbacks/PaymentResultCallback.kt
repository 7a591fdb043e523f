/*
 * Receives activity results and routes each one by kind to one of three handlers. They forward a
 * bank-account result to a lambda, finish a challenge activity with the flow result, or turn a
 * gateway-configuration result into a Bundle for the hosting fragment. Target and result are
 * untyped, so each branch casts both, and a mismatch between kind and target fails with an
 * exception when the result is delivered.
 */
package app.payments.callbacks

import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.stripe.android.payments.PaymentFlowResult.Unvalidated
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountResultInternal
import com.zoho.finance.util.PreferenceUtil
import app.payment.BaseFragment
import app.payment.PaymentCallback

class PaymentResultCallback(
    val target: Any, // lambda/activity/fragment
    val kind: Int, // 0=bank account collection, 1=3DS2 challenge screen, else=gateway configuration result
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val lambda = target as (CollectBankAccountResultInternal) -> Unit
                // The result is handed to the lambda unchanged, and nothing else happens in this
                // branch.
                lambda(result as CollectBankAccountResultInternal)
            }
            1 -> {
                // The 3DS2 challenge screen finishes with the payment flow's result.
                val activity = target as android.app.Activity
                // The result is serialized into the new Intent's extras, so the launching screen
                // receives it as RESULT_OK data.
                activity.setResult(android.app.Activity.RESULT_OK, android.content.Intent().putExtras((result as Unvalidated).toBundle()))
                activity.finish()
            }
            else -> {
                // Gateway configuration result handling
                val fragment = target as BaseFragment
                val activityResult = result as ActivityResult

                // Cancelled or failed results end here without notifying the fragment.
                if (activityResult.resultCode != android.app.Activity.RESULT_OK) return

                val data = activityResult.data ?: return
                // A missing isConfigured extra counts as false, so nothing is reported unless the
                // launched screen sets it to true.
                if (!data.getBooleanExtra("isConfigured", false)) return

                val bundle = Bundle()
                val paymentGatewayName = activityResult.data?.getStringExtra("paymentGatewayName").orEmpty()
                // Reads the extra a second time instead of reusing paymentGatewayName; both reads
                // give the same value.
                bundle.putString("paymentGatewayName", activityResult.data?.getStringExtra("paymentGatewayName").orEmpty())

                // The match is exact and case-sensitive. For example, "Stripe" skips the flag and
                // the preference write but still reaches onResult.
                if (paymentGatewayName == "stripe") {
                    bundle.putBoolean("is_stripe_configuration_changed", true)
                    // With no presenter the preference write is skipped, yet the bundle still
                    // carries is_stripe_configuration_changed.
                    fragment.presenter?.let { basePresenter ->
                        PreferenceUtil.putPreference(basePresenter.mSharedPreference, "is_stripe_gateway_configured", true)
                    }
                }

                (fragment as PaymentCallback).onResult(bundle)
            }
        }
    }
}
