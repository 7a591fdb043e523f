package com.zoho.finance.module.custommodule.common

/** The organization whose records the custom module screens read and cache. */
interface OrgIdProvider {
    fun getOrgId(): String
}
