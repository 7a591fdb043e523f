package com.zoho.invoice.modules.newTax.kotlin.data.network.model

/** A tax group's member tax, as the tax calculation reads it: the stored tax group detail. */
typealias TaxGroupDetailData = taxentity.TaxGroupDetail
