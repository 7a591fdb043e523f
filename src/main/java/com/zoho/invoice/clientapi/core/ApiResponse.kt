package com.zoho.invoice.clientapi.core

/** Base of the answers that the request code hands back; subclasses add what they read. */
open class ApiResponse
