package app.di

import android.content.Context
import com.zoho.core.database.CommonRoomDatabase
import com.zoho.finance.einvoice.database.EInvoiceDatabase
import com.zoho.finance.module.custommodule.database.CustomModuleDatabase
import einvoice.permission.PermissionDao
import einvoice.permission.PermissionStore

/** The app's databases as the app component builds them: the shared instance of each. */
fun CommonRoomDatabase.Companion.create(context: Context): CommonRoomDatabase = getDatabase(context)

fun CustomModuleDatabase.Companion.create(context: Context): CustomModuleDatabase = getInstance(context)

fun EInvoiceDatabase.Companion.create(context: Context): EInvoiceDatabase = getInstance(context)

/** The e-invoicing permissions' DAO over this database. */
fun EInvoiceDatabase.getEInvoiceDao(): PermissionStore = PermissionDao(this)
