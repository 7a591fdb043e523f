/*
 * Holds up to six captured values plus an Int and a kind, and on invoke reads them as the inputs
 * of one of three bodies. Kind 0, which the second constructor builds, turns an attachment list
 * and five strings into a fixed-position list for state saving. Kind 1 forwards everything to a
 * sign-up screen composable with the incoming changed flags, and any other kind recomposes a
 * currency list screen. The captured values are cast only at invoke time, so a mismatch between
 * kind and captured types shows up then as a ClassCastException.
 */
package com.finance.attachments.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavHostController
import com.stripe.android.link.ui.signup.SignUpScreenKt
import com.stripe.android.link.ui.signup.SignUpScreenState
import com.stripe.android.uicore.elements.PhoneNumberController
import com.stripe.android.uicore.elements.TextFieldController
import com.zoho.invoice.modules.currency.kotlin.ui.CurrencyListScreenKt
import com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyListViewModel

/** Two-argument lambda whose body is chosen by kind; kind 0 saves the attachment list state. */
class MultiStateLambda : Function2<Any?, Any?, Any?> {
    /**
     * kind picks the body; number means something different in each one: a saved entry for kind 0,
     * a forwarded argument for kind 1, and the base changed flags otherwise.
     */
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?
    val sixth: Any?
    val number: Int

    /**
     * General constructor for any kind; fifth and sixth must be functions or null here, matching
     * the callback casts in kinds 1 and 2.
     */
    constructor(
        first: Any?, second: Any?, third: Any?, fourth: Any?,
        fifth: Function<*>?, sixth: Function<*>?, number: Int, kind: Int
    ) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.number = number
    }

    /**
     * Always builds a kind 0 instance from the list, number and five strings that the saver writes
     * out.
     */
    constructor(first: List<*>?, number: Int, second: String?, third: String?, fourth: String?, fifth: String?, sixth: String?) {
        this.kind = 0
        this.first = first
        this.number = number
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> { // listSaver save
            val items = first as List<*>?
            val second = second as String?
            val third = third as String?
            val fourth = fourth as String?
            val fifth = fifth as String?
            val sixth = sixth as String?
            val scope = p1 as SaverScope
            val state = p2 as AttachmentListState
            // The twelve positions are fixed: the items as Gson JSON, then constants, number and
            // the captured strings in set slots; anything that reads this list depends on that
            // order.
            listOf(AttachmentListState.gson.toJson(items), false, number, second, third, fourth, false, true, 0, false, fifth, sixth)
        }
        1 -> { // SignUpScreen content
            val emailController = first as TextFieldController
            val phoneController = second as PhoneNumberController
            val nameController = third as TextFieldController
            val signUpState = fourth as SignUpScreenState
            val onSignUp = fifth as Function0<*>
            val onChange = sixth as Function1<*, *>
            val composer = p1 as Composer
            val changed = p2 as Int
            // The incoming changed flags pass through unchanged, together with number.
            SignUpScreenKt.o(emailController, phoneController, nameController, signUpState, onSignUp, onChange, number, composer, changed)
        }
        else -> { // CurrencyListScreen recomposition
            val controller = first as NavHostController
            val currencyViewModel = second as CurrencyListViewModel
            val onBack = third as Function0<*>
            val onAction = fourth as Function2<*, *, *>
            val onItem = fifth as Function3<*, *, *, *>
            val onAdd = sixth as Function0<*>
            val composer = p1 as Composer
            // p2 is only checked to be an Int; the flags actually used come from number.
            p2 as Int
            // number or 1 sets the lowest bit before updateChangedFlags; for example, 6 becomes 7
            // and 7 stays 7.
            CurrencyListScreenKt.CurrencyListScreen(
                controller, currencyViewModel, onBack, onAction, onItem, onAdd, composer,
                updateChangedFlags(number or 1)
            )
            Unit
        }
    }
}
