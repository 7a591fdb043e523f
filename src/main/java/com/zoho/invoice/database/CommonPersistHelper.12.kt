package com.zoho.invoice.database

import android.content.ContentProviderOperation
import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import androidx.camera.core.impl.z
import com.zoho.finance.util.FinanceUtil
import com.zoho.finance.util.PreferenceUtil
import com.zoho.finance.util.Version
import com.zoho.invoice.common.ZIAppDelegate
import com.zoho.invoice.model.organization.EntityDisplayNames
import com.zoho.invoice.model.organization.MetaOrganization
import com.zoho.invoice.model.organization.MetaOrganizationData
import com.zoho.invoice.model.organization.MetaPermission
import com.zoho.invoice.model.organization.MetaUser
import com.zoho.invoice.provider.ManufacturingContract
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.invoice.util.WarehouseFieldResolver

import database.DatabaseAccessor
import java.util.ArrayList
import app.einvoice.TrackingHelper
import util.CachedKeySet

interface CommonPersistHelper {
    companion object {
        // Stores organization, permission, user, display name, approval and edition settings in
        // shared preferences and rebuilds the stored field permissions and units.
        @JvmStatic
        fun persistMetaData(data: MetaOrganizationData?, cr: ContentResolver, newDefaultValue: String?, context: Context) {
            var displayNames: EntityDisplayNames?
            var permissions: MetaPermission?
            var organization: MetaOrganization?
            var user: MetaUser?
            val sp: SharedPreferences = AppUtil.getPreferences(context)
            val editor = sp.edit()

            // Each section below checks data separately; with null data, no organization,
            // permission or user values are written, and only the steps after editor.apply() run.
            if (data != null) {
                organization = data.organization
                if (organization != null) {

                    // The edition is saved straight away through PreferenceUtil rather than queued
                    // in the editor, so it is stored before any of the editor puts.
                    PreferenceUtil.savePreference(AppUtil.getPreferences(context), "org_version", organization.edition)

                    // Both sides are fixed strings, so whether this block runs depends only on
                    // those literals, never on the organization data.
                    if ("com.zoho.erp.manufacturing" != "com.zoho.invoice") {
                        PreferenceUtil.savePreference(AppUtil.getPreferences(context), "app_features", organization.features)
                        // The cached key set is reloaded right after the features are saved, not
                        // after editor.apply().
                        CachedKeySet.keys = CachedKeySet.loadKeys()
                    }

                    editor.putBoolean("can_show_tags", organization.can_show_tags)
                    editor.putBoolean("is_multi_discount_enabled", organization.isMultiDiscountEarlyAccessEnabled)
                    editor.putBoolean("is_dsign_required", organization.is_dsign_required)
                    editor.putBoolean("is_invoice_pmt_tds_allowed", organization.is_invoice_pmt_tds_allowed)
                    // On Android, putString with a null value removes the key, so every nullable
                    // string in this method clears any earlier stored value when the server omits
                    // it.
                    editor.putString("tax_registered_date", organization.tax_registered_date)
                    editor.putBoolean("is_international_trade_enabled", organization.is_international_trade_enabled)
                    editor.putBoolean("is_shipping_charge_tax_enabled", organization.is_shipping_charge_new_flow)
                    editor.putString("icici_status", organization.icici_status)
                    editor.putBoolean("require_alternate_primary_email", organization.require_alternate_primary_email)
                    editor.putString("reason_for_alternate_primary_email", organization.alternatePrimaryEmailReason)
                    editor.putBoolean("can_show_markup", organization.can_show_markup)
                    editor.putBoolean("is_einvoice_enabled", organization.einvoice_enabled)
                    editor.putBoolean("can_show_documents", organization.can_show_document_tab)
                    editor.putBoolean("can_show_ewaybill_tab", organization.can_show_ewaybill_tab)
                    editor.putBoolean("is_portal_created", organization.is_portal_created)
                    editor.putBoolean("is_avalara_enabled", organization.is_avalara_tax_settings)
                    editor.putString("currency_code", organization.currency_code)
                    editor.putString("currency_symbol", organization.currency_symbol)
                    editor.putString("currency_id", organization.currency_id)
                    editor.putString("org_lang", organization.language_code)
                    editor.putString("date_format", organization.date_format)
                    editor.putBoolean("is_composition_scheme_enabled", organization.is_registered_for_composite_scheme)
                    editor.putBoolean("is_sales_reverse_charge_enabled", organization.is_sales_reverse_charge_enabled)
                    editor.putBoolean("is_domestic_reverse_charge_enabled", organization.is_domestic_reverse_charge_enabled)
                    editor.putString("plan_name", organization.plan_name)
                    editor.putBoolean("is_vat_moss_enabled", organization.is_digital_service_enabled)
                    editor.putInt("custom_field_type", organization.custom_field_type)
                    editor.putInt("price_precision", organization.price_precision)
                    editor.putBoolean("is_trial_extended", organization.is_trial_period_extended)
                    editor.putString("clientportal_name", organization.portal_name)
                    editor.putString("brexit_date", organization.brexit_date)
                    editor.putBoolean("is_brexit_applicable", organization.is_brexit_applicable)
                    editor.putBoolean("is_ni_protocol_applicable", organization.is_ni_protocol_applicable)
                    editor.putBoolean("is_zom_pos_feature", organization.is_zom_pos_feature)
                    editor.putInt("plan_code", organization.account_status)
                    editor.putInt("trial_period", organization.trial_period)
                    // Both the fully enabled status and the in-progress status count as
                    // multi-branch enabled.
                    editor.putBoolean("is_multi_branch_enabled", organization.branching_status == "branching_enabled" || organization.branching_status == "branching_enable_in_progress")
                    // A list of ["a", "b"] is stored as "a,b". A null list passes null, and
                    // putString with null removes the key.
                    editor.putString("zf_apps_list", organization.zf_apps_list?.joinToString(","))
                    editor.putBoolean("can_show_inapp_subscription", organization.can_show_inapp_subscription)
                    editor.putInt("plan_type", organization.plan_type)
                    editor.putBoolean("can_enable_free_plan", organization.can_enable_free_plan)
                    editor.putBoolean("is_previous_plan_paid_expired", organization.is_previous_plan_paid_expired)
                    editor.putBoolean("is_books_free_plan", organization.is_books_free_plan)
                    editor.putBoolean("is_invoice_free_lite_plan", organization.isInvoiceFreeLitePlan)
                   
                    editor.putBoolean("org_read_only", organization.org_in_read_only_mode)
                    editor.putString("bankbiz_subscription_updated_time", organization.bankbiz_subscription_updated_time)
                    editor.putString("bankbiz_subscription_updated_time_formatted", organization.bankbiz_subscription_updated_time_formatted)
                    editor.putInt("bankbiz_trial_period", organization.bankbiz_trial_period)

                    // The creation date is only overwritten with a non-empty value, so a
                    // previously stored date survives an empty one.
                    if (!TextUtils.isEmpty(organization.org_creation_date))
                        editor.putString("org_creation_date", organization.org_creation_date)

                    // When hsn_preferences is null, is_small_taxpayer is stored as false. When it
                    // is present, the same keys are written again below with the same values.
                    editor.putBoolean("is_small_taxpayer", organization.hsn_preferences?.is_small_taxpayer ?: false)
                    editor.putString("hsn_sac_effective_date", organization.hsn_preferences?.hsn_sac_effective_date)
                    editor.putBoolean("is_tcs_enabled", organization.is_income_tcs_enabled)
                    editor.putBoolean("can_show_unbilled_bills", organization.can_show_unbilled_bills)
                    editor.putBoolean("is_tax_deregistered", organization.is_tax_deregistered)
                    editor.putString("tax_deregistered_date", organization.tax_deregistered_date)
                    editor.putBoolean("is_vendor_portal_enabled", organization.is_vendor_portal_enabled)
                    editor.putBoolean("is_user_dsign_mandatory", organization.is_user_dsign_mandatory)
                    editor.putBoolean("is_qbo_integrated", organization.is_qbo_integrated)
                    editor.putBoolean("is_multi_series_enabled", organization.isMultiSeriesEnabled)
                    editor.putBoolean("is_free", organization.is_free)
                    editor.putBoolean("is_retainer_tax_supported", organization.is_retainer_tax_supported)
                    editor.putBoolean("is_customer_multi_currency_enabled", organization.preferences.is_customer_multi_currency_enabled)
                    editor.putBoolean("is_wave_auto_downgraded_to_free", organization.is_wave_auto_downgraded_to_free)
                    editor.putBoolean("is_income_tds_enabled_in_invoice", organization.is_income_tds_enabled_in_invoice)
                    editor.putBoolean("can_show_mobile_verification_banner", organization.canShowMobileVerificationBanner)
                    editor.putBoolean("can_request_contact_payment_info", organization.can_request_contact_payment_info)
                    editor.putBoolean("is_customer_segmentation_enabled", organization.isCustomerSegmentationEnabled)
                    // This is true only when crminfo is present and its Bigin flag is true.
                    editor.putBoolean("is_bigin_enabled", organization.crminfo?.isBiginEnabled == true)

                    editor.putBoolean("can_show_expected_payment_mode", organization.canShowExpectedPaymentMode)

                    editor.putBoolean("can_show_bank_account_field", organization.canShowBankAccountField)
                    // If mailMeta is missing, the flow defaults to 1.
                    editor.putInt("public_domain_email_flow", organization.mailMeta?.publicDomainEmailFlow ?: 1)
                    editor.putBoolean("is_bill_reconciliation_enabled", organization.isBillReconciliationEnabled)
                    editor.putBoolean("can_show_po_against_bill_upload", organization.canShowPOAgainstBillUpload)
                    editor.putBoolean("is_vendor_portal_receipt_enabled", organization.isZenmeRaReceiptEnabled)
                    editor.putBoolean("pr_quantity_mapping_enabled", organization.pr_quantity_mapping_enabled)
                    editor.putBoolean("is_scan_preference_enabled", organization.is_scan_preference_enabled)
                    editor.putBoolean("is_user_mobile_field_enabled", organization.isUserMobileFieldEnabled)

                    // This compares two fixed strings, so whether this block runs does not depend
                    // on the data.
                    if ("com.zoho.erp.manufacturing" == "com.zoho.zsm") {
                        editor.putBoolean("is_metered_billing", organization.isMeteredBilling)
                        editor.putBoolean("can_show_pause_feature", organization.canShowPauseFeature)
                        editor.putBoolean("is_advance_invoice_enabled", organization.isAdvanceInvoiceEnabled)
                        editor.putBoolean("is_exrate_feeds_enabled", organization.is_exrate_feeds_enabled)
                        editor.putString("org_mode", organization.mode)
                        editor.putBoolean("is_razorpay_and_ab_gtw_configured", organization.isRazorpayAndAbGatewayConfigured)

                        // The CRM keys are written only when crminfo is present; otherwise their
                        // earlier stored values stay.
                        organization.crminfo?.let { crmInfo ->
                            editor.putBoolean("is_crm_active", crmInfo.is_crm_active)
                            editor.putBoolean("is_crm_enabled", crmInfo.is_crm_enabled)
                            editor.putBoolean("is_new_crm", crmInfo.is_new_crm)
                            editor.putBoolean("is_valid_crm_credentials", crmInfo.valid_crm_credentials)
                            editor.putString("crm_contact_sync_type", crmInfo.crm_contact_sync_type)
                            editor.putBoolean("can_show_standalone_contacts_changes", crmInfo.can_show_standalone_contacts_changes)
                        }
                    }

                    // Tax registration is chosen by edition. The Gulf editions and mx use
                    // is_tax_registered, uk and eu use is_ukoreu_vat_reg, global is always
                    // registered, and every other edition uses is_registered_for_sales_tax. This
                    // is written through AppUtil, not this editor.
                    AppUtil.setTaxRegistered(context, if (organization.edition == Version.uae.toString() || organization.edition == Version.saudiarabia.toString() || organization.edition == Version.bahrain.toString()
                            || organization.edition == Version.oman.toString() || organization.edition == Version.kuwait.toString() || organization.edition == Version.qatar.toString() || organization.edition == Version.mx.toString()) {
                        organization.is_tax_registered
                    } else if (organization.edition == Version.uk.toString() || organization.edition == Version.eu.toString()) {
                        organization.is_ukoreu_vat_reg
                    } else if (organization.edition == Version.global.toString()) {
                        true
                    } else {
                        organization.is_registered_for_sales_tax
                    })

                    // These writes use the same keys as above; within one editor, the last put on
                    // a key wins.
                    organization.hsn_preferences?.let {
                        editor.putBoolean("is_small_taxpayer", it.is_small_taxpayer)
                        editor.putString("hsn_sac_effective_date", it.hsn_sac_effective_date)
                    }

                    // The setup keys are written only when setup_states is present.
                    organization.setup_states?.let {
                        editor.putBoolean("is_org_setup_completed", it.org_settings)
                        editor.putBoolean("is_payment_gateway_integrated", it.payment_gateway)
                    }
                    organization.preferences.let {
                        editor.putBoolean("is_purchase_approval_enabled", it.is_purchase_approval_enabled)
                        editor.putBoolean("is_sales_approval_enabled", it.is_sales_approval_enabled)
                        editor.putBoolean("is_lineitem_outofscope_enabled", it.is_lineitem_outofscope_enabled)
                        editor.putBoolean("is_zoho_inventory_enabled", it.is_zoho_inventory_enabled)
                        editor.putBoolean("is_customer_credit_limit_enabled", it.is_customer_creditlimit_enabled)
                        editor.putBoolean("can_show_customer_credit_limit_error", it.can_show_customer_creditlimit_error)
                        editor.putBoolean("is_credit_limit_enabled_for_sales_order", it.is_customer_creditlimit_for_salesorders_enabled)
                        editor.putString("purchase_approval_type", it.purchase_approval_type)
                        editor.putBoolean("is_sku_enabled", it.is_sku_enabled)
                        editor.putBoolean("is_mrp_enabled", it.is_mrp_enabled)
                        editor.putBoolean("is_mrp_mandatory", it.is_mrp_mandatory)
                        editor.putBoolean("is_po_enabled", it.is_purchaseorder_enabled)
                        editor.putBoolean("is_purchase_request_enabled", it.is_purchase_request_enabled)
                        // The appended comparison is between fixed strings, so the stored value
                        // depends on it only through those literals.
                        editor.putBoolean("is_so_enabled", it.is_salesorder_enabled || "com.zoho.erp.manufacturing" == "com.zoho.commerce")
                        editor.putBoolean("is_inventory_enabled", it.is_inventory_enabled)
                        editor.putString("sales_approval_type", it.sales_approval_type)
                        editor.putBoolean("is_customer_debit_note_enabled", it.is_customer_debit_note_enabled)
                        editor.putBoolean("is_item_image_enabled", it.is_item_image_enabled || "com.zoho.erp.manufacturing" == "com.zoho.commerce")
                        editor.putBoolean("is_line_item_level_price_book_enabled", it.can_show_lineitem_pricebook)
                        editor.putBoolean("is_payment_links_enabled", it.is_payment_links_enabled)
                        editor.putBoolean("is_hsn_or_sac_enabled", it.is_hsn_or_sac_enabled)
                        editor.putBoolean("is_warehouse_restriction_enabled", it.is_warehouse_restriction_enabled)
                        editor.putBoolean("is_warehouse_enabled", it.is_warehouse_enabled)
                        editor.putBoolean("is_composite_item_enabled", it.is_composite_item_enabled)
                        editor.putBoolean("is_picklist_enabled", it.is_picklist_enabled)
                        editor.putBoolean("is_estimate_enabled", it.is_estimate_enabled)
                        editor.putBoolean("is_retainer_inv_enabled", it.is_retainerinvoice_enabled)
                        editor.putBoolean("is_deliverychallan_enabled", it.is_deliverychallan_enabled)
                        editor.putBoolean("is_recurring_invoice_enabled", it.is_recurring_invoice_enabled)
                        editor.putBoolean("is_subscriptions_module_enabled", it.isSubscriptionEnabled)
                        editor.putBoolean("is_project_enabled", it.is_project_enabled)
                        editor.putBoolean("is_bill_of_supply_enabled", it.is_bill_of_supply_enabled)
                        editor.putBoolean("is_sku_mandatory", it.is_sku_mandatory)
                        editor.putBoolean("is_batch_tracking_enabled", it.is_batch_tracking_enabled)
                        editor.putBoolean("is_serial_number_enabled", it.is_serial_number_enabled)
                        editor.putBoolean("is_reorder_notification_enabled", it.is_reorder_notification_enabled)
                        editor.putBoolean("can_vendor_update_stock", it.can_vendor_update_stock)
                        editor.putBoolean("is_unit_conversion_enabled", it.is_unit_conversion_enabled)
                        editor.putBoolean("is_composite_bundling_enabled", it.is_composite_bundling_enabled)
                        editor.putBoolean("is_item_category_enabled", it.is_item_category_enabled)
                        editor.putBoolean("is_credit_note_enabled", it.is_creditnote_enabled)
                        editor.putBoolean("is_price_books_enabled", it.is_pricebooks_enabled)
                        editor.putBoolean("is_exchange_rate_feeds_enabled", it.is_exrate_feeds_enabled)
                        editor.putBoolean("can_show_out_of_stock_warning", it.warning_out_of_stock)
                        editor.putBoolean("is_inventory_approval_enabled", it.is_inventory_approval_enabled)
                        editor.putString("inventory_approval_type", it.inventory_approval_type)
                        editor.putBoolean("is_physical_stock_tracking", it.show_actual_stock)
                        editor.putBoolean("is_manual_shipment_notification_enabled", it.is_manualshipment_notification_enabled)
                        editor.putBoolean("is_online_shipment_notification_enabled", it.is_onlineshipment_notification_enabled)
                        val isAdvancedTrackingOptional = it.advanced_inventory_tracking_optional
                        // This is saved straight away rather than through the editor, and
                        // TrackingHelper is reloaded right after, before editor.apply() runs.
                        PreferenceUtil.savePreference(AppUtil.getPreferences(context), "is_advanced_inventory_tracking_optional", isAdvancedTrackingOptional)
                        TrackingHelper.advancedTrackingOptional = TrackingHelper.loadAdvancedTrackingOptional()
                        editor.putBoolean("is_sales_receipt_enabled", it.is_sales_receipt_enabled)
                        editor.putBoolean("is_inventorycounting_enabled", it.is_inventorycounting_enabled)
                        editor.putBoolean("is_unit_conversion_supported", it.is_unit_conversion_supported)
                        editor.putBoolean("is_storage_location_tracking_enabled", it.is_storage_location_tracking_enabled)
                        editor.putBoolean("is_decouple_item_type_enabled", it.decouple_item_type)
                        editor.putBoolean("is_sms_integration_enabled", it.is_sms_integration_enabled)
                        editor.putBoolean("is_currency_level_exrate_supported", it.is_currency_level_exrate_supported)
                        editor.putBoolean("is_todo_enabled", it.isTodoEnabled)
                        // This is written only when the subscription and its flag are present;
                        // otherwise the earlier stored value is kept.
                        it.orgSubscription?.isTaskReminderSupported?.let { isSupported -> editor.putBoolean("is_task_reminder_supported", isSupported) }

                    }

                    organization.address?.let {
                        editor.putString("state_code", it.state_code)
                        editor.putString("org_country", it.country)
                        editor.putString("org_country_code", it.country_code)
                        editor.putString("org_street_address_1", it.street_address1)
                        editor.putString("org_street_address_2", it.street_address2)
                        editor.putString("org_city", it.city)
                        editor.putString("org_zip_code", it.zip)
                        editor.putString("organization_state", it.state)
                        editor.putString("organization_phone", it.phone)
                        // This compares two fixed strings, so the address-updated check is decided
                        // by the literals, not by the data.
                        if ("com.zoho.erp.manufacturing" == "com.zoho.invoice") {
                            // The flag is only ever raised here, never cleared, so once it is
                            // stored as true, later calls leave it true.
                            if (!sp.getBoolean("is_org_address_updated", false)) {
                                // Elvis binds tighter than ">" and "&&" binds tighter than "||".
                                // The address counts as updated when city, street 1 or street 2 is
                                // non-empty, or the zip is non-empty outside the mx edition, or a
                                // logo is uploaded. An mx organization with only a zip does not
                                // count.
                                if (it.city?.length ?: 0 > 0 || it.street_address1?.length ?: 0 > 0 || it.street_address2?.length ?: 0 > 0 || (it.zip?.length ?: 0 > 0
                                        && (organization.edition != Version.mx.toString()) || organization.is_logo_uploaded)) {
                                    editor.putBoolean("is_org_address_updated", true)
                                }
                            }
                        }
                       
                    }

                    // The CIS keys are written only when cis_details is present; otherwise the
                    // earlier stored values remain.
                    organization.cis_details?.let {
                        editor.putBoolean("is_cis_supported", it.is_cis_supported)
                        editor.putBoolean("is_cis_enabled", it.is_cis_enabled)
                        editor.putString("cis_role", it.cis_role)
                    }

                   
                    // This compares two fixed strings, so whether the banking flags are written
                    // does not depend on the data.
                    if ("com.zoho.erp.manufacturing" == "com.zoho.books") {
                        // A missing address gives an empty country code, which is passed to the EU
                        // check.
                        val orgCountryCode = organization.address?.country_code ?: ""
                        val isEuCountry = InvoiceUtil.isEuCountry(orgCountryCode)
                        val isSaudiDomain = FinanceUtil.getServerDomain() == "sa.example"
                        // Token IO is always stored as false here.
                        val isTokenIO = false
                        val isEdition = organization.edition == Version.india.toString()
                        // Yodlee is enabled unless the country is in the EU or the server domain
                        // matches the listed one. For example, a non-EU country on any other
                        // domain gives true.
                        val isYodlee: Boolean = !isEuCountry && !isSaudiDomain
                        // Direct PayPal is disabled only for the india edition.
                        val isBPPayPal: Boolean = !isEdition

                        editor.putBoolean("is_token_io_enabled", isTokenIO)
                        editor.putBoolean("is_yodlee_enabled", isYodlee)
                        editor.putBoolean("banking_can_show_direct_paypal", isBPPayPal)
                    }
                  
                }
            }


            if (data != null) {
                permissions = data.permission
                if (permissions != null) {
                    editor.putBoolean("has_only_timesheet_access", permissions.has_only_timesheet_access)
                    permissions.item?.let { editor.putBoolean("can_access_item_group", it.item_group) }
                    permissions.account?.let { editor.putBoolean("can_update_opening_balance", it.openingBalance) }
                    permissions.project?.let {
                        editor.putBoolean("should_restrict_expense_time_sheet", it.dont_allow_expense_timesheet)
                        editor.putBoolean("can_manage_other_user_time_entry", it.manage_other_user_timeentry)
                    }
                    permissions.documents?.let {
                        editor.putBoolean("can_view_documents", it.document_view)
                        editor.putBoolean("can_delete_documents", it.documentDelete)
                        editor.putBoolean("can_upload_documents", it.documentUpload)
                    }
                    permissions.customer?.let {
                        editor.putBoolean("can_access_customer_credit_limit", it.customer_credit_limit)
                        editor.putBoolean("can_assign_customer_owner", it.assignOwner)
                    }
                    permissions.vendor?.let {
                        // Sub-entity permissions take precedence. If the list has no
                        // "vendor_bank_account" entry, both view and manage are stored as false.
                        if (!it.subEntities.isNullOrEmpty()) {
                            val bankAccountPermission = it.subEntities!!.find { permission -> permission.entity == "vendor_bank_account" }
                            editor.putBoolean("can_view_vendor_bank_account", bankAccountPermission?.canView == true)
                            editor.putBoolean("can_manage_vendor_bank_account", bankAccountPermission?.canManage == true)
                        } else {
                            editor.putBoolean("can_view_vendor_bank_account", it.vendor_bank_account == true)
                            editor.putBoolean("can_manage_vendor_bank_account", it.vendor_bank_account == true)
                        }
                    }
                    permissions.setting?.let {
                        editor.putBoolean("can_manage_users", it.manage_users)
                        editor.putBoolean("can_manage_templates", it.templates)
                        editor.putBoolean("can_update_org_profile", it.update_org_profile)
                        editor.putBoolean("can_update_general_preferences", it.preferences)
                        editor.putBoolean("has_full_settings_access", it.full_access)
                        editor.putBoolean("can_access_taxes", it.tax)
                        editor.putBoolean("can_access_subscription", it.subscription)
                        editor.putBoolean("can_show_vat_filing", it.tax_filing)
                        editor.putBoolean("can_manage_email_templates", it.email_templates)
                    }
                    permissions.dashboard?.let {
                        editor.putBoolean("has_sales_activity_dashboard_permission", it.sales_activity_dashboard_report)
                        editor.putBoolean("has_inventory_summary_dashboard_permission", it.inventory_summary_dashboard_report)
                        editor.putBoolean("has_product_details_dashboard_permission", it.product_details_dashboard_report)
                        editor.putBoolean("has_full_dashboard_access", it.full_access)
                        editor.putBoolean("has_dashboard_view_access", it.dashboardView)
                        editor.putBoolean("dashboard_cash_flow_permission", it.cashflow)
                        editor.putBoolean("dashboard_invoice_aging_permission", it.invoice_aging)
                        editor.putBoolean("dashboard_profit_and_loss_permission", it.profit_and_loss)
                        editor.putBoolean("dashboard_bill_aging_permission", it.bill_aging)
                        editor.putBoolean("dashboard_top_expenses_permission", it.top_expenses)
                        editor.putBoolean("dashboard_income_and_expense_permission", it.income_and_expense)
                        editor.putBoolean("dashboard_banking_permission", it.bank_accounts)
                        editor.putBoolean("dashboard_projects_permission", it.projects)

                        // Only the chart reports whose flags are true are stored. With no flags
                        // set, an empty set is stored rather than the key being removed.
                        editor.putStringSet("dashboard_chart_preference", listOfNotNull(
                            "items_by_sales_dashboard_report".takeIf { _ -> it.itemsBySalesDashboardReport },
                            "items_by_views_dashboard_report".takeIf { _ -> it.itemsByViewsDashboardReport },
                            "sales_summary_dashboard_report".takeIf { _ -> it.salesSummaryDashboardReport },
                            "shipping_overview_dashboard_report".takeIf { _ -> it.shippingOverviewDashboardReport },
                            "online_store_visits_dashboard_report".takeIf { _ -> it.onlineStoreVisitsDashboardReport }
                        ).toSet())
                    }
                 

                }
            }

            if (data != null) {
                user = data.user
                if (user != null) {
                    editor.putString("user_id", user.user_id)
                    editor.putBoolean("can_access_all_warehouses", user.all_warehouses_permitted)
                    editor.putBoolean("is_verified_user", user.is_verified_user)
                    editor.putBoolean("bankbiz_unverified_user_restrict", user.bankbiz_unverified_user_restrict)
                    editor.putString("name_of_current_user", user.name)
                    editor.putString("zuid", user.zuId)
                    // An empty email leaves the stored login id unchanged.
                    if (!TextUtils.isEmpty(user.userEmailAddress)) {
                        editor.putString("login_id", user.userEmailAddress)
                    }
                    // This is true when any role has type "standard_user"; null roles, or no
                    // matching role, give false.
                    editor.putBoolean("is_standard_user", user.roles?.any { role -> role?.role_type == "standard_user" } ?: false)
                }
            }

            if (data != null) {
                displayNames = data.entity_display_names
                if (displayNames != null) {
                    // Missing estimate names store null, which removes these keys.
                    editor.putString("title_estimate_plural", displayNames.estimate?.plural?.titlecase)
                    editor.putString("title_estimate_singular", displayNames.estimate?.singular?.titlecase)
                    editor.putString("lower_case_estimate_singular", displayNames.estimate?.singular?.lowercase)
                    editor.putString("lower_case_estimate_plural", displayNames.estimate?.plural?.lowercase)
                   
                }
            }

            if (data != null) {
                organization = data.organization
                if (organization != null) {
                    // The approval keys are written only when approvalPreference is present, so
                    // earlier values stay when it is absent.
                    organization.approvalPreference?.let {
                        editor.putString("bill_approval_type", it.bill?.approvalType)
                        editor.putString("credit_note_approval_type", it.creditNote?.approvalType)
                        editor.putString("estimate_approval_type", it.estimate?.approvalType)
                        editor.putString("inventory_adjustment_approval_type", it.inventoryAdjustment?.approvalType)
                        editor.putString("invoice_approval_type", it.invoice?.approvalType)
                        editor.putString("journal_approval_type", it.journal?.approvalType)
                        editor.putString("purchase_receive_approval_type", it.purchaseReceive?.approvalType)
                        editor.putString("purchase_order_approval_type", it.purchaseorder?.approvalType)
                        editor.putString("retainer_inv_approval_type", it.retainerInvoice?.approvalType)
                        editor.putString("sales_order_approval_type", it.salesorder?.approvalType)
                        editor.putString("sales_return_approval_type", it.salesReturn?.approvalType)
                        editor.putString("transfer_order_approval_type", it.transferOrder?.approvalType)
                        editor.putString("vendor_credit_approval_type", it.vendorCredit?.approvalType)
                        editor.putString("vendor_payment_approval_type", it.vendorPayment?.approvalType)
                        // Each custom record gets its own key built from cmRecord; a record named
                        // R is stored under "R_approval_type".
                        it.cmApprovalPreferences?.forEach { cmPref ->
                            editor.putString("${cmPref.cmRecord}_approval_type", cmPref.approvalPreference?.approvalType)
                        }
                        // This stores the vendor approval type as a string, despite the "is_" key.
                        editor.putString("is_vendor_approval_pref", it.vendor?.approvalType)
                    }
                }
            }

            if (data != null) {
                organization = data.organization
                if (organization != null) {
                    // The key is suffixed with the user's zuId, so each user keeps a separate
                    // flag; for zuId "123" the key is "is_new_approval_flow_enabled123". data.user
                    // must be non-null whenever an organization is present, or the !! throws
                    // before editor.apply() runs.
                    editor.putBoolean("is_new_approval_flow_enabled" + data.user!!.zuId, organization.isNewApprovalFlowEnabled)
                }
            }

            if (data != null) {
                val editionStaticConfigurations = data.editionStaticConfigurations
                if (editionStaticConfigurations != null) {
                    // A missing credit note meta stores false for both invoice-number flags.
                    editor.putBoolean("is_invoice_number_supported_in_cn", editionStaticConfigurations.entityMetaData?.creditNoteMeta?.isInvNumberSupported == true)
                    editor.putBoolean("is_invoice_number_mandatory_in_cn", editionStaticConfigurations.entityMetaData?.creditNoteMeta?.isInvNumberMandatory == true)
                    editionStaticConfigurations.entityMetaData?.additionalAddressFields?.let {
                        editor.putBoolean("is_additional_number_field_supported", it.isAdditionalNumberFieldSupported)
                        editor.putBoolean("is_building_number_field_supported", it.isBuildingNumberFieldSupported)
                        editor.putBoolean("is_district_field_supported", it.isDistrictFieldSupported)
                    }
                }
            }

            if (data != null) {
                val taxMetaData = data.taxMetaData
                if (taxMetaData != null) {
                    editor.putBoolean("is_global_tax_return_flow", taxMetaData.isGlobalTaxReturnFlow)
                }
            }

            // All editor puts above are committed together here; apply() updates memory at once
            // and writes to disk in the background. Values written through
            // PreferenceUtil.savePreference or AppUtil.setTaxRegistered were stored earlier,
            // outside this batch.
            editor.apply()

            if (z.d(InvoiceUtil)) {
                val currentReceiptImages: Set<String>? = CachedKeySet.keys
            }

            // This is reset on every call, even when data is null.
            WarehouseFieldResolver.locationEnabled = false

            if (data != null) {
                val fieldPermissionList = data.field_permissions
                if (fieldPermissionList != null) {
                    fieldPermissionList.item?.let { fieldPermissions ->
                        DatabaseAccessor(context).clearTable(ManufacturingContract.FieldPermissions.CONTENT_URI)
                        val operations = ArrayList<ContentProviderOperation>()
                        for (fieldPermission in fieldPermissions) {
                            val ops = ContentProviderOperation.newInsert(ManufacturingContract.FieldPermissions.CONTENT_URI)
                            // Every row is tagged with newDefaultValue as companyID and "items" as
                            // the entity, whatever the permission entry holds.
                            ops.withValue("companyID", newDefaultValue)
                            ops.withValue("entity", "items")
                            ops.withValue("permission", fieldPermission.permission)
                            ops.withValue("field", fieldPermission.field_name)
                            operations.add(ops.build())
                        }
                        // Every insert is sent to the resolver in a single batch call.
                        applyBatch(cr, operations)
                    }
                }
            }

            // The units are inserted only for the india edition. If data is null, the left side is
            // null and the check fails, so the data!! on the next line cannot throw.
            if (data?.organization?.edition == Version.india.toString()) {
                data!!.organization?.uqc_list?.let {
                    insertItemConfigurationUnits(cr, context, newDefaultValue, it)
                }
            }
            // This runs even when data is null, in which case a null permission object is passed.
            replacePermissions(data?.permission, cr, newDefaultValue, context)
            // The delegate is notified only after the preference batch is applied and the tables
            // are rebuilt.
            ZIAppDelegate.instance.onMetaDetailsLoaded()
            // The loaded flag goes to the separate "ServicePrefs" file and is written last, so it
            // is set only after all the steps above have run without throwing.
            PreferenceUtil.savePreference(context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE), "is_meta_details_loaded", true)
        }

    }
}
