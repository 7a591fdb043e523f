package com.zoho.exceptions

import com.zoho.accounts.zohoaccounts.IAMErrorCodes

/**
 * Thrown when no access token can be had for a request; errorCode says why.
 */
class ZFIAMTokenException(val errorCode: IAMErrorCodes?) : Exception(errorCode?.description)
