package com.zoho.finance.module.custommodule.common

/** The preferences store behind [CustomModuleCapabilitiesImpl]. */
interface CustomModuleCapabilitiesStore
