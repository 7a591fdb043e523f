package com.zoho.invoice.clientapi.core;

/** Base of the request helpers that map module ids to their API names. */
public class ClientApiHelper {
}
