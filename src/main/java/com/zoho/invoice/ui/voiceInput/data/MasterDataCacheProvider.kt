package com.zoho.invoice.ui.voiceInput.data

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Hands the app-wide master data cache to screens that Hilt does not inject. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface MasterDataCacheProvider {
    fun provide(): MasterDataCache
}
