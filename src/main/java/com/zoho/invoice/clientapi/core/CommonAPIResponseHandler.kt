package com.zoho.invoice.clientapi.core

/** Marks the shared handler of answers that need no screen of their own. */
interface CommonAPIResponseHandler
