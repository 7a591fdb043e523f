package com.stripe.android.payments.bankaccount.ui

import androidx.navigation.NavHostController
import com.zoho.core.database.CommonRoomDatabase_Impl
import com.zoho.modules.settings.senderEmailPreference.ui.SenderEmailItemSerializable
import accounts.storage.ChartOfAccountTypeDao

/**
 * One of the app's merged no-argument lambdas: type picks the body, and target must be the type
 * that body casts to. 8 opens the sender e-mail settings' delivery method screen (EmailDeliveryMethod's route);
 * 9 builds the database's chart of account type DAO (CommonRoomDatabase_Impl's lazy DAO field).
 */
class a_2(private val target: Any, private val type: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (type) {
            8 -> (target as NavHostController).navigate(SenderEmailItemSerializable.INSTANCE)
            9 -> return ChartOfAccountTypeDao(target as CommonRoomDatabase_Impl)
        }
        return Unit
    }
}
