/*
 * Declares the abstract entry points that the application reads from its dependency graph: the
 * master data cache, app delegate injection, the clear-data use case, and navigation modules keyed
 * by string. It also covers an empty-set setup step and the drawer provider. It extends
 * linked.LinkSource.
 */
package app.di

import cleanup.CleanerEntry
import com.zoho.invoice.common.ZIAppDelegate
import com.zoho.invoice.ui.voiceInput.data.MasterDataCache
import com.zoho.modularization.ClearAppDataUseCase
import drawer.DrawerProvider

/** What the application reads from its component: the entry points AppComponent implements. */
abstract class AppComponentBase : linked.LinkSource {
    abstract fun getMasterDataCache(): MasterDataCache

    abstract fun injectAppDelegate(delegate: ZIAppDelegate?)

    abstract fun getClearAppDataUseCase(): ClearAppDataUseCase

    abstract fun getNavigationModules(): MutableMap<String, CleanerEntry>

    abstract fun configureEmptySet()

    abstract fun drawerProvider(): DrawerProvider
}
