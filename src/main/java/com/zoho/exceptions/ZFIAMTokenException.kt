package com.zoho.exceptions

import com.zoho.accounts.zohoaccounts.IAMErrorCodes

/** Thrown when no access token can be had from the accounts SDK; errorCode tells why. */
class ZFIAMTokenException(@JvmField val errorCode: IAMErrorCodes?) : Exception(errorCode?.description)
