package com.zoho.invoice.model.customers

import java.io.Serializable

/** A contact's default templates. The contact only carries it. */
class DefaultTemplates : Serializable
