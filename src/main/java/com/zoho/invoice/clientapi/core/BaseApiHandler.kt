package com.zoho.invoice.clientapi.core

/** Base of the request handlers of the older modules. */
open class BaseApiHandler
