/*
 * Acts as a zero-argument function whose body is chosen by kind: kinds 0 to 5 each have a branch,
 * and every other value falls to the last one. Both arguments are fixed when the object is built,
 * so each invoke repeats the same branch on the same inputs. Callers must pair each kind with
 * arguments of that branch's types, because a mismatch shows up only at invoke, as a cast
 * exception.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View

import com.sdk.widget.Billing
import com.stripe.android.paymentsheet.PaymentOptionsViewModel
import com.stripe.android.paymentsheet.analytics.EventReporter
import com.stripe.jvmcore.restclient.RestResponse
import com.stripe.proto.model.rest.PaymentRecord
import com.stripe.stripeterminal.internal.common.resourcerepository.OnlineDirectResourceRepository
import com.zoho.finance.core.custommodules.model.FieldOption
import com.zoho.invoice.ui.CreateProjectActivity
import com.zoho.invoice.ui.CreateProjectUserActivity
import com.zoho.modules.settings.preference.general.presentation.GeneralPreferenceEvent
import com.zoho.modules.settings.preference.general.presentation.GeneralPreferenceScreen

import app.constants.Constants
import permission.UserPermissionChecker

import kotlin.jvm.internal.Ref

// Runs one of several unrelated actions, chosen by [kind].
class s0_2(
    val kind: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) : Function0<Any?> {
    /**
     * Returns whatever the chosen branch returns, and branches that only cause effects return
     * Unit. A null or wrongly typed argument makes the cast in its branch throw.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // Kinds 0 to 3 cast both arguments and pass them straight on, returning those calls'
            // results unchanged. Kind 0 also passes a class name and a member name to
            // app.lambda.libraryLambda.
            0 -> app.lambda.libraryLambda("androidx.compose.foundation.FocusableNode", "retrievePinnableContainer\$lambda\$0", firstArg as Ref.ObjectRef<*>, secondArg as FocusableNode)
            1 -> Billing.a(firstArg as Context, secondArg as AttributeSet)
            2 -> PaymentOptionsViewModel.h(firstArg as PaymentOptionsViewModel, secondArg as EventReporter)
            3 -> OnlineDirectResourceRepository.c(firstArg as RestResponse<*>, secondArg as PaymentRecord)
            4 -> {
                // Without the permission, this branch does nothing and yields Unit.
                if (UserPermissionChecker.canCreate(firstArg as CreateProjectActivity, "project_permission")) {
                    val intent = Intent(firstArg, CreateProjectUserActivity::class.java)
                    // The add_users view gets request code 5 and no user. Any other view id is
                    // read as a 1-based index into the project's users.
                    val id = (secondArg as View).id
                    val requestCode: Int
                    if (id == com.zoho.erp.manufacturing.R.id.add_users) {
                        requestCode = 5
                    } else {
                        // For example, view id 3 puts users[2] in the intent, and a null
                        // presenter, null details or null user list gives a null extra.
                        intent.putExtra("user", firstArg.presenter?.projectDetails?.users?.get(id - 1))
                        intent.putExtra("viewid", id)
                        requestCode = 6
                    }
                    // The safe calls here also mean that missing project details put nulls in the
                    // intent instead of failing.
                    intent.putExtra("project_id", firstArg.presenter?.projectDetails?.project_id)
                    intent.putExtra("projectName", firstArg.presenter?.projectDetails?.project_name)
                    intent.putExtra("currencyCode", firstArg.presenter?.projectDetails?.currencyCode)
                    val binding = firstArg.binding
                    // Spinner positions 0 to 3 map to four billing strings. A null binding or any
                    // other position adds no billing extra.
                    if (binding != null && binding.projectTypeSpinner.selectedItemPosition == 0) {
                        intent.putExtra(Constants.BILLING_METHOD_KEY, "fixed_cost_for_project")
                    } else {
                        val binding2 = firstArg.binding
                        if (binding2 != null && binding2.projectTypeSpinner.selectedItemPosition == 1) {
                            intent.putExtra(Constants.BILLING_METHOD_KEY, "based_on_project_hours")
                        } else {
                            val binding3 = firstArg.binding
                            if (binding3 != null && binding3.projectTypeSpinner.selectedItemPosition == 2) {
                                intent.putExtra(Constants.BILLING_METHOD_KEY, "based_on_task_hours")
                            } else {
                                val binding4 = firstArg.binding
                                if (binding4 != null && binding4.projectTypeSpinner.selectedItemPosition == 3) {
                                    intent.putExtra(Constants.BILLING_METHOD_KEY, "based_on_staff_hours")
                                }
                            }
                        }
                    }
                    val binding5 = firstArg.binding
                    // The budget uses the same scheme: position 2, for example, gives
                    // hours_per_task, and a null binding or a position past 3 leaves budgetType
                    // out.
                    if (binding5 != null && binding5.budgetTypeSpinner.selectedItemPosition == 0) {
                        intent.putExtra("budgetType", "total_project_cost")
                    } else {
                        val binding6 = firstArg.binding
                        if (binding6 != null && binding6.budgetTypeSpinner.selectedItemPosition == 1) {
                            intent.putExtra("budgetType", "total_project_hours")
                        } else {
                            val binding7 = firstArg.binding
                            if (binding7 != null && binding7.budgetTypeSpinner.selectedItemPosition == 2) {
                                intent.putExtra("budgetType", "hours_per_task")
                            } else {
                                val binding8 = firstArg.binding
                                if (binding8 != null && binding8.budgetTypeSpinner.selectedItemPosition == 3) {
                                    intent.putExtra("budgetType", "hours_per_staff")
                                }
                            }
                        }
                    }
                    // Request code 5 or 6 comes back with the activity result, which tells the
                    // add_users case apart from the others.
                    firstArg.startActivityForResult(intent, requestCode)
                } else {
                    Unit
                }
            }
            5 -> {
                val preferenceScreen = firstArg as GeneralPreferenceScreen
                // Forwards the string argument to the screen's view model as a ValueChanged event.
                preferenceScreen.viewModel.onEvent(GeneralPreferenceEvent.ValueChanged(secondArg as String))
                Unit
            }
            else -> {
                (firstArg as Function1<FieldOption, Unit>).invoke(secondArg as FieldOption)
                Unit
            }
        }
    }
}
