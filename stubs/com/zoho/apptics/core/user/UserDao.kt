/*
 * Stand-in for Apptics' store of the signed-in user (analytics is not served; the app's merged
 * lambda callbacks/TaxQueryLambda, case 3, names it). No analytics runs, so nothing is stored.
 */
package com.zoho.apptics.core.user

import kotlin.coroutines.Continuation

/** The user that analytics reports under. */
class AppticsUserInfo(val userId: String? = null)

interface UserDao {
    object DefaultImpls {
        /** Stores the user (the DAO's default method); the stand-in keeps nothing. */
        @JvmStatic
        fun a(dao: UserDao, userInfo: AppticsUserInfo, continuation: Continuation<*>): Any? = Unit
    }
}

class UserDao_Impl : UserDao
