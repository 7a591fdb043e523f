package com.zoho.invoice.database

import android.content.ContentProviderOperation
import android.content.ContentResolver
import android.content.Context
import androidx.camera.core.impl.z
import androidx.compose.foundation.text.input.internal.n2_2
import com.google.gson.Gson
import com.stripe.android.PaymentConfiguration
import com.zoho.core.database.CommonRoomDatabase
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.invoice.common.ZIAppDelegate
import com.zoho.invoice.model.list.YodleeOBMeta
import com.zoho.invoice.model.organization.metaparams.MetaParamsData
import com.zoho.invoice.provider.ManufacturingContract
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.invoice.util.NumberUtils
import com.zoho.invoice.util.WarehouseFieldResolver
import database.DatabaseAccessor
import app.einvoice.TrackingHelper
import util.CachedKeySet
import kotlinx.coroutines.runBlocking

interface CommonPersistHelper {

    /**
     * Saves the organisation's meta parameters into shared preferences and refreshes the matching
     * content provider tables.
     */
    fun persistMetaParams(metaData: MetaParamsData, resolver: ContentResolver, companyId: String?, context: Context) {
        // This editor and the second one at the end share the "ServicePrefs" file. A missing
        // section here leaves its existing keys untouched rather than clearing them.
        val editor = context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit()
        metaData.zsign_details?.let {
            editor.putBoolean("is_invoice_zsign_enabled", it.is_invoice_zsign_required)
            editor.putBoolean("is_estimate_zsign_required", it.is_estimate_zsign_required)
            editor.putBoolean("is_estimate_client_zsign_required", it.is_estimate_client_zsign_required)
            editor.putBoolean("is_creditnote_zsign_required", it.is_creditnote_zsign_required)
            editor.putBoolean("is_user_dsign_mandatory", it.is_user_dsign_mandatory)
        }
        metaData.sms_details?.let {
            // A missing invoice or paymentlinks section is stored as false, not skipped.
            editor.putBoolean("is_invoice_sms_notify_permission", it.invoice?.entity_notification == true)
            editor.putBoolean("is_payment_link_sms_notify_premission", it.paymentlinks?.payment_link_notification == true)
            editor.putBoolean("txn_lvl_cp_sms_pref_enabled", it.txnLvlCpSmsPrefEnabled)
            editor.putBoolean("is_txn_lvl_sms_pref_mig_initiated", it.txnLvlPrefMigInitiated)
        }

        if (metaData.indirectTDS != null) {
            editor.putString("indirect_tds_type", metaData.indirectTDS!!.indirectTDSType)
            editor.putString("indirect_tds_label", metaData.indirectTDS!!.indirectTDSLabel)
            editor.putBoolean("is_indirect_tds_supported", metaData.indirectTDS!!.isIndirectTDSSupported)
        }

        metaData.branch_settings?.let {
            if (it.status != null) {
                // A null status leaves the stored flag unchanged. Both "branching_enabled" and
                // "branching_enable_in_progress" count as enabled.
                editor.putBoolean("is_multi_branch_enabled", it.status == "branching_enabled" || it.status == "branching_enable_in_progress")
            }
        }

        metaData.invoices_meta?.let {
            editor.putBoolean("can_generate_packing_slip", it.can_generate_packing_slip)
            editor.putBoolean("can_generate_delivery_note", it.can_generate_delivery_note)
            editor.putBoolean("is_invoice_level_payment_form", it.is_invoice_level_payment_form)
            editor.putBoolean("can_disable_invoice_number_field", it.disableNumberField)
            editor.putBoolean("is_invoices_meta_sent_renamed_to_open", it.isSentRenamedToOpen)
            editor.putBoolean("is_addon_supported", it.isAddonSupported)
        }

        metaData.creditnotes_meta?.let {
            editor.putBoolean("credit_note_payment_form_enabled", it.credit_note_payment_form_enabled)
            editor.putBoolean("can_disable_creditnotes_number_field", it.disableNumberField)
            editor.putBoolean("is_credit_notes_meta_sent_renamed_to_open", it.isSentRenamedToOpen)
        }

        // The key is written on every call, so previously stored details are replaced even when
        // the response has none.
        val orgRegistrationDetailsJson =
            metaData.orgComplianceMeta?.registrationDetails?.let { Gson().toJson(it) } ?: ""

        editor.putString("org_compliance_registration_details_json", orgRegistrationDetailsJson)

        metaData.currencyMeta?.let {
            editor.putBoolean("is_multi_currency_supported", it.isMultiCurrencySupported)
            editor.putBoolean("is_automatic_exchange_rate_supported", it.isAutomaticExchangeRateSupported)
        }

        metaData.clientPortalMeta?.let {
            editor.putBoolean("is_portal_rebranding_supported", it.isPortalRebrandingEnabled)
        }

        metaData.customers_meta?.let {
            editor.putBoolean("can_add_additional_address", it.can_add_additional_address)
            // -1 is stored when allowed_contact_persons is null.
            editor.putInt("allowed_contact_persons", it.allowed_contact_persons ?: -1)
            editor.putBoolean("is_customer_number_enabled", it.is_customer_number_enabled)
            editor.putBoolean("is_vendor_number_enabled", it.is_vendor_number_enabled)
            editor.putBoolean("can_enable_credit_limit", it.can_enable_credit_limit)
            editor.putBoolean("is_contact_company_id_field_supported", it.isCompanyIDSupported)
            editor.putBoolean(
                "can_show_business_location_code_in_contacts",
                it.canShowBusinessLocationCodeInContacts
            )
            // putString with a null value removes the key, so a null regex clears any earlier one.
            // The same applies to the other nullable putString calls in this method.
            editor.putString("contact_tax_reg_no_regex", it.contactTaxRegNoRegex)
            editor.putBoolean(
                "is_contact_billing_address_mandatory_for_country",
                it.billingAddressMandatoryFields?.both?.country ?: false
            )
            editor.putBoolean(
                "is_contact_registration_number_supported",
                it.isContactRegistrationNumberSupported
            )
            editor.putString("org_level_credit_limit", it.orgLevelCreditLimit)
            editor.putBoolean("is_org_level_credit_limit_available", it.isOrgLevelCreditLimitAvailable)
            editor.putBoolean(
                "is_contact_registration_number_label_supported",
                it.isContactRegistrationNumberLabelSupported
            )
            editor.putBoolean("can_show_identification_number", it.canShowIdentificationNumber)
        }

        metaData.tax_meta?.let {
            editor.putBoolean("is_sales_tax_override_supported", it.isSalesTaxOverrideSupported)
            editor.putBoolean("is_purchase_tax_override_supported", it.isPurchaseTaxOverrideSupported)
            editor.putBoolean("is_itc_eligible", it.isITCEligibilitySupported)
            editor.putBoolean("is_tax_group_supported", it.isTaxGroupSupported)
            editor.putBoolean("is_tax_specific_type_supported", it.isTaxSpecificTypeSupported)
            editor.putString("tax_settings_label", it.taxSettingsLabel)
            editor.putString("tax_reg_no_desc", it.taxRegNoDesc)
            editor.putBoolean(
                "is_tax_calculation_on_label_price_supported",
                it.isTaxCalculationOnLabelPriceSupported
            )
        }

        metaData.tax_rules?.let {
            editor.putBoolean("is_tax_rules_enabled", it.is_tax_rules_enabled)
            editor.putBoolean("can_show_tax_rules", it.can_show_tax_rules)
            editor.putBoolean("is_contact_tax_on_taxrule_supported", it.is_contact_tax_on_taxrule_supported)
        }

        metaData.construction_tax_meta?.let {
            editor.putString("construction_tax_rule", it.constructionTaxRole)
            editor.putBoolean("is_construction_tax_enabled", it.isConstructionTaxEnabled)
            editor.putBoolean("is_construction_tax_supported", it.isConstructionTaxSupported)
        }

        metaData.whatsappDetails?.let {
            editor.putBoolean("is_whatsapp_integration_enabled", it.isIntegrationEnabled)
            editor.putBoolean("is_whatsapp_integration_active", it.isIntegrationActive)
        }

        metaData.run {
            editor.putBoolean("can_switch_to_forever_freeplan", can_switch_to_forever_freeplan)
            editor.putBoolean("can_show_free_plan_migration", can_show_free_plan_migration)
            editor.putBoolean("is_msme_pmt_rule_supported", isMsmePmtRuleSupported)

            // This writes the two override keys from the tax_meta block above again. Both writes
            // read the same properties, so the values are unchanged; the rest are keys not written
            // elsewhere.
            tax_meta?.run {
                editor.putBoolean("is_sales_tax_override_supported", isSalesTaxOverrideSupported)
                editor.putBoolean("is_sales_tax_override_preference_supported", isSalesTaxOverridePreferenceSupported)
                editor.putBoolean("is_purchase_tax_override_supported", isPurchaseTaxOverrideSupported)
                editor.putBoolean("is_purchase_tax_override_preference_supported", isPurchaseTaxOverridePreferenceSupported)
                editor.putBoolean("is_use_tax_supported", isUseTaxSupported)
                editor.putBoolean("is_purchase_reverse_charge_preference_supported", isPurchaseReverseChargePreferenceSupported)
                editor.putBoolean("is_purchase_reverse_charge_enabled", isPurchaseReverseChargeEnabled)
            }

            if ("com.zoho.erp.manufacturing" == "com.zoho.books") {
                val yodleeOBMeta = yodleeObMeta ?: YodleeOBMeta()
                editor.putBoolean("can_use_yodlee_sandbox", yodleeOBMeta.canUseSandboxFastLink)
                editor.putBoolean("is_plaid_enabled", yodleeOBMeta.isPlaidEarlyAccessEnabled)
            }
        }

        // apply() updates the in-memory preferences at once and writes to disk later, so shPref
        // reads further down see these values.
        editor.apply()

        metaData.customButtons?.let {
            val operations = ArrayList<ContentProviderOperation>()
            val contentUri = ManufacturingContract.CustomButtons.CONTENT_URI
            // Both custom button tables are emptied only when customButtons is present, so a null
            // section keeps the old rows. The deletes run directly, outside the batch built below.
            resolver.delete(contentUri, null, null)
            resolver.delete(ManufacturingContract.CustomButtonFunctionDetails.CONTENT_URI, null, null)
            it.invoice?.let {invoiceCustomButtons->
                operations.addAll(prepareCustomButtons(invoiceCustomButtons, "invoices",  resolver,companyId,context))
            }
            it.subscriptions?.let { subscriptionCustomButtons->
                operations.addAll(prepareCustomButtons(subscriptionCustomButtons, "subscription", resolver, companyId, context))
            }
            it.customer?.let { customerCustomButtons->
                operations.addAll(prepareCustomButtons(customerCustomButtons , "customers",resolver,companyId,context))
            }
            it.vendor?.let { vendorCustomButtons->
                operations.addAll(prepareCustomButtons(vendorCustomButtons, "vendors",  resolver,companyId,context))
            }
            it.creditnote?.let {creditNoteCustomButtons->
                operations.addAll(prepareCustomButtons(creditNoteCustomButtons, "credit_notes", resolver,companyId,context))
            }
            it.estimate?.let { estimateCustomButtons->
                operations.addAll(prepareCustomButtons(estimateCustomButtons, "estimates", resolver,companyId,context))
            }
            it.salesOrder?.let { salesOrderCustomButtons->
                operations.addAll(prepareCustomButtons(salesOrderCustomButtons, "salesorder", resolver, companyId, context))
            }
            it.retainerInvoice?.let { retainerInvoiceCustomButtons->
                operations.addAll(prepareCustomButtons(retainerInvoiceCustomButtons, "retainer_invoices", resolver, companyId, context))
            }
            it.bill?.let { billCustomButtons->
                operations.addAll(prepareCustomButtons(billCustomButtons,"bills",  resolver, companyId, context))
            }
            it.purchaseOrder?.let { purchaseOrderCustomButtons->
                operations.addAll(prepareCustomButtons(purchaseOrderCustomButtons, "purchase_order", resolver, companyId, context))
            }
            it.purchaseRequest?.let{purchaseRequestCustomButtons->
                operations.addAll(prepareCustomButtons(purchaseRequestCustomButtons,"purchase_requests",  resolver,companyId,context))
            }
            it.packages?.let { packagesCustomButtons->
                operations.addAll(prepareCustomButtons(packagesCustomButtons, "packages", resolver, companyId, context))
            }
            it.shipmentOrder?.let { shipmentOrderCustomButtons->
                operations.addAll(prepareCustomButtons(shipmentOrderCustomButtons, "shipment", resolver, companyId, context))
            }
            it.customModules?.let { customModulesCustomButtons->
                operations.addAll(prepareCustomButtons(customModulesCustomButtons, "custom_modules_records", resolver, companyId, context))
            }
            // All modules' buttons go into one batch, built after the deletes above.
            applyBatch(resolver, operations)
            // Only the CustomButtons URI is notified. Observers of the function details table get
            // no change from this call.
            resolver.notifyChange(contentUri, null)
        }
        metaData.branch_settings?.let {
            if (it.locations != null) {
                val dbAccessor = DatabaseAccessor(context)
                // These tables are cleared only when locations is non-null. A null list keeps the
                // old rows, while an empty list leaves both tables empty.
                dbAccessor.clearTable(ManufacturingContract.MultiBranchGstn.CONTENT_URI)
                dbAccessor.clearTable(ManufacturingContract.BranchAddress.CONTENT_URI)
                val operations = ArrayList<ContentProviderOperation>()
                val storageLocationMap = HashMap<String, Boolean>()
                it.locations!!.forEach { branchDetails->
                    run {
                        val builder = ContentProviderOperation.newInsert(ManufacturingContract.MultiBranchGstn.CONTENT_URI)
                        builder.withValue("companyID", companyId)
                        builder.withValue("branch_id", branchDetails.location_id)
                        builder.withValue("branch_name", branchDetails.location_name)
                        builder.withValue("is_branch_active", branchDetails.is_location_active)
                        builder.withValue("tax_settings_id", branchDetails.tax_settings_id)
                        builder.withValue("is_einvoice_connected", branchDetails.is_einvoice_connected)
                        builder.withValue("parent_location_id", branchDetails.parent_location_id)
                        builder.withValue("is_permitted_location", branchDetails.is_permitted_location)
                        builder.withValue("type", branchDetails.type)
                        builder.withValue("is_storage_location_enabled", branchDetails.isStorageLocationEnabled)
                        builder.withValue("default_receiving_storage_id", branchDetails.default_receiving_storage_id)
                        builder.withValue("is_user_default_location", branchDetails.is_user_default_location)
                        builder.withValue("is_user_default_line_item_location", branchDetails.is_user_default_line_item_location)
                        // Locations without an id are left out of this map but still get a branch
                        // row. If two locations share an id, the later one's flag wins.
                        branchDetails.location_id?.let { locationId ->
                            storageLocationMap[locationId] = branchDetails.isStorageLocationEnabled
                        }
                        branchDetails.address?.let { address ->
                            val addressBuilder = ContentProviderOperation.newInsert(ManufacturingContract.BranchAddress.CONTENT_URI)
                            addressBuilder.withValue("companyID", companyId)
                            addressBuilder.withValue("branch_id", branchDetails.location_id)
                            addressBuilder.withValue("state_code", address.stateCode)
                            addressBuilder.withValue("state", address.state)
                            // Each address is applied as its own batch straight away, so address
                            // rows are written before any branch row from the batch below.
                            applyBatch(resolver, arrayListOf(addressBuilder.build()))
                        }
                        operations.add(builder.build())
                    }
                }
                applyBatch(resolver, operations)
                // Resolve the cached location flag once
                if (WarehouseFieldResolver.isLocationEnabled == null) {
                    if (z.d(InvoiceUtil.appName)) {
                        val cachedKeys = CachedKeySet.keys
                    }
                    WarehouseFieldResolver.isLocationEnabled = false
                }
                if ((WarehouseFieldResolver.isLocationEnabled ?: false) && storageLocationMap.isNotEmpty()) {
                    TrackingHelper.locationStorageMap.putAll(storageLocationMap)
                }
            }
        }
        metaData.branch_settings?.let {
            if (it.tax_settings != null) {
                // This clears the table only when tax_settings is non-null, as with locations
                // above.
                val dbAccessor = DatabaseAccessor(context)
                dbAccessor.clearTable(ManufacturingContract.MultiBranchTaxSettings.CONTENT_URI)
                val operations = ArrayList<ContentProviderOperation>()
                it.tax_settings!!.forEach { taxSettingsDetails->
                    run {
                        // Tax settings entries whose id has no text are skipped entirely.
                        if (NumberUtils.hasText(taxSettingsDetails.tax_settings_id)) {
                            val builder = ContentProviderOperation.newInsert(ManufacturingContract.MultiBranchTaxSettings.CONTENT_URI)
                            builder.withValue("companyID", companyId)
                            builder.withValue("tax_settings_id", taxSettingsDetails.tax_settings_id)
                            builder.withValue("is_sales_reverse_charge_enabled", taxSettingsDetails.is_sales_reverse_charge_enabled)
                            builder.withValue("is_registered_for_composite_scheme", taxSettingsDetails.is_registered_for_composite_scheme)
                            operations.add(builder.build())
                        }
                    }
                }
                applyBatch(resolver, operations)
            }
        }
        metaData.tax_meta?.let { taxMeta ->
            taxMeta.gcc_vat_implementing_date?.let{ gccVatImplementationDates->
                val operations = ArrayList<ContentProviderOperation>()
                gccVatImplementationDates.forEach { gccVatImplementationDate ->
                    run {
                        val builder = ContentProviderOperation.newInsert(ManufacturingContract.GccVatImplementationDate.CONTENT_URI)
                        builder.withValue("companyID", companyId)
                        builder.withValue("country_code", gccVatImplementationDate.country_code)
                        n2_2.g(builder, "vat_implemented_date", gccVatImplementationDate.vat_implementing_date, operations)
                    }
                }
                applyBatch(resolver, operations)
            }
        }

        // This runs only when a tax regime is sent.
        metaData.tax_meta?.tax_regime?.let{ taxRegime->
            insertTaxRegimeTaxFactors(taxRegime, resolver, companyId)
        }

        metaData.tax_meta?.reverseChargeConfiguration?.let { reverseChargeConfig->
            val dbAccessor = DatabaseAccessor(context)
            // This clears the table only when reverseChargeConfiguration is non-null. An empty
            // list leaves the table empty.
            dbAccessor.clearTable(ManufacturingContract.ReverseChargeMechanism.CONTENT_URI)
            val operations = ArrayList<ContentProviderOperation>()
            reverseChargeConfig.forEach { reverseChargeMech->
                    val builder = ContentProviderOperation.newInsert(ManufacturingContract.ReverseChargeMechanism.CONTENT_URI)
                    builder.withValue("companyID", companyId)
                    builder.withValue("can_apply_by_default", reverseChargeMech.canApplyByDefault)
                    builder.withValue("is_reverse_charge_supported", reverseChargeMech.isReverseChargeSupported)
                    builder.withValue("is_reverse_charge_required", reverseChargeMech.isReverseChargeRequired)
                    builder.withValue("reverse_charge_info", reverseChargeMech.reverseChargeInfo)
                    builder.withValue("reverse_charge_label", reverseChargeMech.reverseChargeLabel)
                    // Item types are stored as one comma-joined string, for example ["goods",
                    // "service"] becomes "goods,service". A null list stores null.
                    builder.withValue("supported_item_types", reverseChargeMech.supportedItemTypes?.joinToString(","))
                    builder.withValue("treatment", reverseChargeMech.treatment)
                    n2_2.g(builder, "contact_type", reverseChargeMech.contactType, operations)
            }
            applyBatch(resolver,operations)
        }
        metaData.whatsappDetails?.notificationList?.let{notificationList->
            val dbAccessor = DatabaseAccessor(context)
            // This clears the table only when notificationList is present. Each call below adds
            // rows for one module key, such as "invoices" or "payments_received".
            dbAccessor.clearTable(ManufacturingContract.WhatsappModulePermission.CONTENT_URI)
            val operations = ArrayList<ContentProviderOperation>()
            insertWhatsAppDetails(operations, notificationList.invoice, companyId, "invoices")
            insertWhatsAppDetails(operations, notificationList.contact, companyId, "customers")
            insertWhatsAppDetails(operations, notificationList.estimate, companyId, "estimates")
            insertWhatsAppDetails(operations, notificationList.creditNote, companyId, "credit_notes")
            insertWhatsAppDetails(operations, notificationList.customerPayment, companyId, "payments_received")
            insertWhatsAppDetails(operations, notificationList.retainerInvoice, companyId, "retainer_invoices")
            insertWhatsAppDetails(operations, notificationList.salesOrder, companyId, "salesorder")
            insertWhatsAppDetails(operations, notificationList.salesReceipt, companyId, "sales_receipt")
            applyBatch(resolver,operations)
        }
        val shPref = context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
        metaData.userMappedRolesMeta?.let { userMappedRoles ->
            runBlocking {
                val currentRoleId = shPref.getString("current_user_role_id", null)
                // Mark the stored current role only when one is known
                val updatedRoles = userMappedRoles.takeIf { NumberUtils.hasText(currentRoleId) }?.map { role ->
                    role.copy(isCurrentRole = role.roleID == currentRoleId)
                } ?: userMappedRoles
                CommonRoomDatabase.getInstance(context)
                    .getUserAssociatedRolesDao()
                    .insertAll(updatedRoles)
            }
        }
        // Everything put in this block is committed together by apply() at its end. The database
        // writes inside the block happen immediately, regardless of that apply().
        with(shPref.edit()) {
            putBoolean("is_document_temp_flow_enabled", metaData.is_document_temp_flow_enabled)
            metaData.preference_meta?.let {
                putBoolean("is_ksa_einvoice_enabled", it.is_ksa_einvoice_enabled)
                putBoolean("is_shipping_charge_supported", it.is_shipping_charge_supported)
                putBoolean("is_customfield_allowed", it.is_customfield_allowed)
                putBoolean("can_enable_tax_inclusive_discount_pref", it.canEnableTaxInclusiveDiscountPref)
                putBoolean("is_rounding_increment_supported", it.isRoundingIncrementSupported)
            }
            metaData.tds?.let {
                putBoolean("can_open_tds_advance_revamp_flow", it.can_open_tds_advance_revamp_flow)
                putBoolean("is_tds_enabled", it.is_tds_enabled)
                putBoolean("is_tds_supported", it.is_tds_supported)
                putBoolean("can_show_tds_preference", it.canShowTDSPreference)
                putString("tds_type", it.tds_type)
                putBoolean("is_tds_rounding_type_supported", it.isTDSRoundingTypeSupported)
            }
            metaData.feature_enabled_details?.let {
                putBoolean("is_late_fee_enabled", it.isLateFeeAvailable)
                putBoolean("is_retainer_drawn_status_supported", it.is_retainer_drawn_status_supported)
                putBoolean("is_line_item_discount_account_supported", it.isLineItemDiscountAccountSupported)
                putBoolean("is_customer_payment_status_enabled", it.isCustomerPaymentStatusEnabled)
                putBoolean("is_vendor_payment_status_enabled", it.isVendorPaymentStatusEnabled)
                putBoolean("is_line_item_header_and_subtotal_supported", it.canOpenAdditionalLineItem)
                putBoolean("can_show_revenue_recognition", it.can_show_revenue_recognition)
            }
            metaData.asset_price_meta?.let {
                putBoolean("can_show_asset_price_in_transfer_order", it.show_in_transferorder)
                putBoolean("can_show_asset_price_in_credit_note", it.show_in_creditnote)
            }
            metaData.custom_modules?.let { custom_modules ->
                val dbAccessor = DatabaseAccessor(context)
                // Custom modules are written both to the content provider table and to Room. This
                // batch goes through context.contentResolver, not the resolver parameter.
                dbAccessor.clearTable(ManufacturingContract.CustomModules.CONTENT_URI)
                val operations = ArrayList<ContentProviderOperation>()
                custom_modules.forEach { customModuleMetaData ->
                    run {
                        val builder =
                            ContentProviderOperation.newInsert(ManufacturingContract.CustomModules.CONTENT_URI)
                        builder.withValue("companyID", companyId)
                        builder.withValue(
                            "api_name",
                            customModuleMetaData.api_name
                        )
                        builder.withValue(
                            "plural_name",
                            customModuleMetaData.plural_name
                        )
                        builder.withValue(
                            "module",
                            customModuleMetaData.module_id
                        )
                        operations.add(builder.build())
                    }
                }
                applyBatch(
                    context.contentResolver,
                    operations
                )
                val db = CommonRoomDatabase.getInstance(context)
                db.getAddressDao().insertCustomModules(custom_modules)
            }
            metaData.mobile_meta?.let {
                putBoolean("is_custom_button_enabled_for_mobile", it.is_custom_button_enabled_in_mobile)
            }
            metaData.tax_meta?.let {
                putBoolean("is_profit_margin_scheme_enabled", it.isPartialExemptionSupported &&
                    ("com.zoho.erp.manufacturing" == "com.zoho.books" || "com.zoho.erp.manufacturing" == "com.zoho.inventory"))
                putBoolean("can_apply_tax_to_sales_transaction", it.canApplyTaxesToSalesTxns)
                putBoolean("can_apply_tax_to_purchase_transaction", it.canApplyTaxesToPurchaseTxn)
                putBoolean("can_show_tax_in_purchases", it.canShowTaxInPurchases)
                putString("sales_tax_type", it.salesTaxtype)
                putBoolean("is_expense_tax_override_supported", it.is_expense_tax_override_supported)
                putString("tax_automation_address_preference", it.taxAutomationAddressPreference)
                it.taxAutomationSupportedModules?.let { supportedModules ->
                    putString("tax_automation_supported_modules", supportedModules.joinToString(","))
                }
            }
            // This saves directly and does not go through this editor, so it is not held back
            // until apply().
            metaData.tax_meta?.taxRegistrationMeta?.let{taxRegistrationMeta->
                saveTaxRegistrationMeta(taxRegistrationMeta, resolver,companyId,context)
            }
            metaData.earlyPaymentDiscountMeta?.let{
                putBoolean("is_early_payment_discount_enabled", it.isEarlyPmtDiscountEnabled)
            }
            metaData.gatewayMeta?.let {
                // Gateway names must match exactly, in lower case. A null gatewaysConfigured list
                // stores false for both gateways.
                putBoolean("is_stripe_gateway_configured", it.gatewaysConfigured?.any { gatewayName -> gatewayName == "stripe" } ?: false)
                putBoolean("is_forte_configured", it.gatewaysConfigured?.any { gatewayName -> gatewayName == "forte" } ?: false)
                putBoolean("can_show_stripe_tap_to_pay", it.canShowStripeTapToPay)
                putString("stripe_initializer_key", it.stripeInitializerKey)
                // PaymentConfiguration.init runs only when a key is sent. It needs
                // BaseAppDelegate.instance to be set; otherwise the !! throws.
                it.stripeInitializerKey?.let { key ->
                    ZIAppDelegate()
                    PaymentConfiguration.init(
                        BaseAppDelegate.instance!!,
                        key
                    )
                }
            }
            metaData.baseCurrencyFormatter?.let {
                putString("decimal_separator", it.decimalSeparator)
            }
            metaData.partialExemptionMeta?.let {
                putBoolean("is_partial_exemption_enabled", it.isPartialExemptionEnabled)
                putString("partial_exemption_code", it.partialExemptionCode)
                // For these string sets, passing null removes the key, for example when
                // restrictedEntityTaxTreatments has no "bill" entry.
                putStringSet("supported_entities", it.supportedEntities)
                putStringSet("supported_product_types", it.supportedProductTypes)
                putStringSet("bill_restricted_treatment", it.restrictedEntityTaxTreatments?.get("bill"))
                putStringSet("vendor_credit_restricted_treatment", it.restrictedEntityTaxTreatments?.get("vendor_credit"))
            }
            metaData.revenue_recognition_meta?.let {
                putBoolean("is_revenue_allocation_enabled", it.is_revenue_recognition_enabled)
                putBoolean("is_revenue_allocation_mode_enabled", it.is_revenue_allocation_enabled)
            }
            metaData.progressiveInvoiceMeta?.let{
                putBoolean("is_progressive_invoice_enabled", it.isProgressInvoiceEnabled)
            }
            metaData.ediFormats?.let {
                putBoolean("can_export_xrechnung", it.canExportXRechnung)
                putBoolean("can_export_facturx", it.canExportFacturX)
            }
            metaData.items_meta?.let {
                putBoolean("is_kit_item_supported", it.is_kit_item_supported)
                putBoolean("can_show_product_code_for_goods", it.canShowProductCodeForGoods)
                putBoolean("can_show_product_code_for_services", it.canShowProductCodeForServices)
                putBoolean("is_physical_valuation_enabled", it.isPhysicalValuationEnabled)
                putBoolean("is_uqc_supported", it.isUqcSupported)
                putString("default_inventory_valuation_method", it.defaultInventoryValuationMethod)
                putBoolean("is_adjustment_line_item_account_enabled", it.isAdjustmentLineItemAccountEnabled)
                // Only the first item code entry is saved. Its null strings are stored as empty
                // strings, and missing line item properties as false.
                it.itemCode?.firstOrNull()?.apply {
                    putString("item_code_value_node", valueNode.orEmpty())
                    putString("item_code_content_node", contentNode.orEmpty())
                    putString("item_code_field_name", fieldName.orEmpty())
                    putBoolean("item_code_is_supported", isSupported)
                    putBoolean("item_code_is_mandatory", isMandatory)
                    putString("item_code_description", description.orEmpty())
                    putString("item_code_regex", regex.orEmpty())
                    putBoolean("item_code_can_allow_creation", canAllowCreation)
                    putBoolean("item_code_line_item_prop_is_supported", lineItemLevelProperties?.isSupported == true)
                    putBoolean("item_code_line_item_prop_is_editable", lineItemLevelProperties?.isEditable == true)
                    putBoolean("item_code_line_item_prop_is_mandatory", lineItemLevelProperties?.isMandatory == true)
                }
            }
            putBoolean("can_allow_new_batch_in_transfer_order", metaData.can_allow_new_batch_in_transfer_order)
            // These loaders run before apply() at the end of this block. Any preference values
            // they read are still the ones from before this block's puts.
            val trackingOptional = TrackingHelper.advancedTrackingOptional
            TrackingHelper.loadRestrictNewBatchInReturn()
            TrackingHelper.batchAutomationEnabled = TrackingHelper.loadCanAllowNewBatchInTransfer()
            TrackingHelper.entityFields = TrackingHelper.loadBatchTrackingActive()
            TrackingHelper.storageLocationList = ArrayList()
            TrackingHelper.loadSerialNumberReturnValidation()
            metaData.bankingMeta?.let {
                putBoolean("is_simplified_banking", it.isSimplifiedBanking)
            }
            metaData.smsCredits?.let {
                putBoolean("is_sms_free_credits_availed", it.isFreeCreditsAvailed)
                putBoolean("is_purchased_credits_once", it.isPurchasedCreditsOnce)
            }
            metaData.editionDynamicConfigurations?.let {
                it.taxMeta?.let {
                    // Null lists are stored as an empty set rather than removing the key.
                    putStringSet("tax_basis_supported_entities", it.taxBasisSupportedEntities?.toSet() ?: emptySet())
                    it.taxAutomationMeta?.let {
                        putBoolean("is_tax_automation_enabled", it.isTaxAutomationEnabled)
                        putBoolean("is_tax_automation_suspended", it.isTaxAutomationSuspended)
                        putBoolean("is_manual_address_verification_supported", it.isManualAddressVerificationSupported)
                        putStringSet("tax_automation_modes", it.taxAutomationModes?.toSet() ?: emptySet())
                        it.taxCategory?.let {
                            putBoolean("can_show_tax_category_code", it.canShowCode)
                            putBoolean("is_tax_category_mandatory", it.isMandatory)
                            putString("tax_category_node_value", it.nodeValue)
                            putString("shipping_charge_tax_category_code", it.shippingChargeTaxCategoryCode)
                            putString("shipping_charge_tax_category_name", it.shippingChargeTaxCategoryName)
                        }
                    }
                }
            }
            metaData.accountantMeta?.let{
                putBoolean("is_period_end_journal_enabled", it.isPeriodEndJournalEnabled)
                putBoolean("is_journal_approval_enabled", it.isJournalApprovalEnabled)
            }
            // Puts made in this editor are not visible through shPref until apply() below, so this
            // reads the value as it stood before this block. An existing role id is never
            // overwritten here; it is only filled in when missing or blank.
            val currentId = shPref.getString("current_user_role_id", null)
            if (currentId.isNullOrBlank()) {
                metaData.userMappedRolesMeta?.find { it.isCurrentRole }?.let { selectedUserAssociatedRole ->
                    putString("current_user_role_id",selectedUserAssociatedRole.roleID)
                }
            }
            // This is true whenever no role is marked current, because a null roleName is not
            // equal to "Default". It is false only when the current role is named exactly
            // "Default".
            putBoolean("is_admin_view_available", metaData.userMappedRolesMeta?.find { it.isCurrentRole }?.roleName !=  "Default")
            metaData.promotionMeta?.let {
                putBoolean("is_org_paid_in_billing", it.isOrgPaidInBilling)
                putBoolean("can_hide_inv_to_billing", it.canHideInvToBillingBanner)
                putBoolean("can_allow_recinv_migration", it.canAllowRecInvMigration )
            }
            metaData.invoiceBooksPromotionMeta?.let {
                putBoolean("is_upgraded_to_books", it.isUpgradedToBooks)
            }
            // When no account in a list is marked default, the stored default account id for that
            // list is left as it was.
            metaData.discountMeta?.let {
                it.salesDiscountAccountList?.let { saleDiscountAccountList ->
                    saleDiscountAccountList.find { saleDiscountAccount -> saleDiscountAccount.is_default }
                        ?.let { defaultSaleDiscountAccount ->
                            putString(
                                "default_sales_discount_account_id",
                                defaultSaleDiscountAccount.account_id
                            )
                        }
                }
                it.purchaseDiscountAccountList?.let { purchaseDiscountAccountList ->
                    purchaseDiscountAccountList.find { purchaseDiscountAccount ->
                        purchaseDiscountAccount.isDefaultPurchaseDiscountAccount
                    }?.let { defaultPurchaseDiscountAccount ->
                        putString(
                            "default_purchase_discount_account_id",
                            defaultPurchaseDiscountAccount.account_id
                        )
                    }
                }
            }
            metaData.zenmeRaDetails?.let {
                putBoolean("is_enhanced_vendor_onboarding_enabled", it.isEnhancedVendorOnboardingEnabled)
            }
            apply()
        }
    }

}
