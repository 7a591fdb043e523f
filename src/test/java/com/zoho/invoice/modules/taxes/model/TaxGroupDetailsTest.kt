/*
 * Checks the JSON that TaxGroupDetails builds for a tax group request: the name and tax ids pass
 * through, a draft flag appears only when it is set, and the recurring, subscription and project
 * update flags are true even though none is set.
 */
package com.zoho.invoice.modules.taxes.model

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TaxGroupDetailsTest {

    @Test
    fun taxGroupRequestSendsDraftFlagsOnlyWhenSetAndAlwaysUpdatesRecurringDocuments() {
        val group = TaxGroupDetails().apply {
            taxGroupName = "GST 18"
            selectedTaxes = "101,102"
            updateDraftInvoice = true
        }
        // constructTaxGroupJsonObject returns a map whose "json" entry is the request body as a
        // string, parsed back here.
        val json = JSONObject(group.constructTaxGroupJsonObject()["json"] as String)

        assertEquals("GST 18", json.getString("tax_group_name"))
        assertEquals("101,102", json.getString("taxes"))
        assertTrue(json.getBoolean("update_draft_invoice"))
        assertFalse(json.has("update_draft_so"))
        for (key in listOf("update_recurring_invoice", "update_recurring_expense", "update_recurring_bills", "update_subscription", "update_project")) {
            assertTrue(key, json.getBoolean(key))
        }
    }
}
