/*
 * End-to-end Robolectric tests of the expense form in ExpenseActivity. Each test seeds the server
 * over HTTP with form-encoded JSONString posts, opens the form through openForm, drives it with
 * clicks, typed text, fragment results and direct view-model events, and then reads back what the
 * server stored under expenses/{id}. Work that crosses threads is waited for with await, which
 * idles the main looper in a polling loop with a 30-second limit. The private helpers build on one
 * another: saveFuelExpense finishes a plain expense, openLine and saveWithAFuelLine drive the
 * itemised line screen, and pickTheOnlyStoredState seeds one state row before tapTheSheetsFirstRow
 * picks it. State shared within a test lives in the server, the ZIApiController base URL property,
 * the ServicePrefs preferences and util.CachedKeySet, and teardown destroys every recorded screen
 * before stopping the server.
 */
package com.zoho.invoice.modules.newExpense

import android.os.Looper
import android.widget.EditText
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.modules.newExpense.kotlin.domain.model.spinner.SpinnerListItem
import com.zoho.invoice.modules.newExpense.kotlin.presentation.common.view.ExpenseActivity
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.ExpenseFragment
import events.ExpenseEvents
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import kotlinx.coroutines.flow.update
import androidx.core.os.bundleOf
import com.zoho.invoice.modules.newExpense.kotlin.domain.model.spinner.SpinnerProps
import com.zoho.invoice.modules.autoComplete.kotlin.domain.constants.AutoCompleteEntity
import com.zoho.invoice.modules.autoComplete.kotlin.domain.model.AutoCompleteProps
import com.zoho.invoice.modules.autoComplete.kotlin.domain.model.AutoCompleteResult
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.ReplacementServer
import java.net.HttpURLConnection
import com.zoho.invoice.modules.newExpense.kotlin.presentation.spinner.view.ExpenseSpinnerFragment
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.ExpenseLineItemFragment
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.ExpenseItemsBottomSheetFragment
import expenseevents.LineItemEvents
import com.zoho.invoice.modules.newTax.kotlin.presentation.inputTaxCredit.view.InputTaxCreditFragment
import com.zoho.invoice.modules.autoComplete.kotlin.presentation.ui.AutoCompleteFragment
import java.net.URL
import java.net.URLEncoder
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class ExpenseActivityTest {
    /**
     * Every ActivityController a test builds, including the details screen and the recreated
     * screen, is added here so teardown can destroy it.
     */
    private val screens = mutableListOf<ActivityController<*>>()
    /**
     * Started anew for each test; several tests call stop() on it before a save so that the save's
     * requests fail.
     */
    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = ReplacementServer().start()
        // Set before any screen is built, so the screens built later see this test's server
        // address.
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        // A dialog, sheet or menu is a window of its own: its screen is destroyed so no later test waits on it.
        screens.forEach { it.destroy() }
        // The feature keys a test stored are read again from the next test's preferences.
        util.CachedKeySet.clear()
        // The server is stopped only after the screens are destroyed, and the property is cleared
        // so the next test sets its own address.
        server.stop()
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    /** The expense form as the app opens it, in an organisation of the given version if one is named: its screen and the form fragment. */
    private fun openForm(intent: android.content.Intent? = null, orgVersion: String? = null): Pair<ExpenseActivity, ExpenseFragment> {
        // Written with commit(), which returns only after the write, so the activity built next
        // reads the organisation version; with no version, the preferences are left as earlier
        // steps wrote them.
        orgVersion?.let { org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", android.content.Context.MODE_PRIVATE).edit().putString("org_version", it).commit() }
        // setup() takes the activity through create, start and resume; the intent, null included,
        // is passed to Robolectric as it is.
        val activity = Robolectric.buildActivity(ExpenseActivity::class.java, intent).setup().also { screens += it }.get()
        // Runs the transactions setup posted, so the form fragment is attached before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails at once if the activity holds no form fragment or more than one.
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<ExpenseFragment>().single()
    }

    @Test
    fun theExpenseTypedInTheFormIsSavedOnTheServer() {
        // The list opens the expense flow on its form, which shows today's date in the organisation's date format (as its meta load stores it).
        // It is in the organisation's base currency (its id kept by the meta load), named on the currency row as the server names it.
        val base = URL(server.baseUrl() + "settings/currencies").openConnection() as HttpURLConnection
        base.requestMethod = "POST"
        base.doOutput = true
        base.outputStream.use { it.write(("JSONString=" + URLEncoder.encode("""{"currency_code":"INR","currency_name":"Indian Rupee","is_base_currency":true}""", "UTF-8")).toByteArray()) }
        // Reading the answer sends the request; the new currency's id is taken from its currency
        // object.
        val baseId = JSONObject(base.inputStream.reader().readText()).getJSONObject("currency").getString("currency_id")
        // Mode 0 is Context.MODE_PRIVATE. The date format and the base currency id are stored
        // before openForm, so the form's first load uses them.
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", 0).edit().putString("date_format", "dd.MM.yyyy").putString("currency_id", baseId).commit()
        // The expenses' custom field, which the edit page lists: the form shows it under its other fields.
        val field = URL(server.baseUrl() + "settings/customfields").openConnection() as HttpURLConnection
        field.requestMethod = "POST"
        field.doOutput = true
        field.outputStream.use { it.write(("JSONString=" + URLEncoder.encode("""{"entity":"expenses","label":"Vehicle","data_type":"string","is_mandatory":true}""", "UTF-8")).toByteArray()) }
        // Kept to match the custom_fields entry of the stored expense at the end.
        val fieldId = JSONObject(field.inputStream.reader().readText()).getJSONObject("customfield").getString("customfield_id")
        val (activity, form) = openForm()
        // Today in the same dd.MM.yyyy pattern. The form may show it in either of its two date
        // views, so both are checked.
        val today = java.text.SimpleDateFormat("dd.MM.yyyy", java.util.Locale.US).format(java.util.Date())
        assertTrue(today in form.binding!!.run { listOf(expenseDateText.text.toString(), expenseDateAltText.text.toString()) })
        // The currency row is read only after the exchange-rate load has ended.
        await(form) { !form.viewModel.uiState.value.isExchangeRateLoading }
        // The row shows the code, a hyphen, a space and the currency's name.
        assertEquals("INR- Indian Rupee", activity.findViewById<TextView>(R.id.currency_name_view).text.toString())
        // The organisation's date format, currency symbol and decimals, which the server formats its answers in.
        val org = URL(server.baseUrl() + "organizations").openConnection() as HttpURLConnection
        org.requestMethod = "POST"
        org.doOutput = true
        org.outputStream.use { it.write(("JSONString=" + URLEncoder.encode("""{"name":"Zylker","date_format":"dd.MM.yyyy","currency_symbol":"$","price_precision":3}""", "UTF-8")).toByteArray()) }
        // responseCode sends the request and waits for its answer. The dollar symbol and the three
        // decimals stored here are checked on the details screen at the end.
        assertEquals(200, org.responseCode)
        // The account row opens the accounts sheet, which lists the organisation's accounts; the one tapped shows in the row.
        val post = URL(server.baseUrl() + "chartofaccounts").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.outputStream.use { it.write(("JSONString=" + URLEncoder.encode("""{"account_name":"Fuel","account_type":"expense"}""", "UTF-8")).toByteArray()) }
        // The account exists on the server before its row is tapped, so the sheet's load lists it.
        assertEquals(200, post.responseCode)
        activity.findViewById<View>(R.id.expense_account_layout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<ExpenseSpinnerFragment>().single()
        // The sheet loads its rows asynchronously; the wait ends once the adapter has at least
        // one.
        await(form) { (sheet.adapter?.itemCount ?: 0) > 0 }
        val adapter = sheet.adapter!!
        // A holder is created and bound directly from the adapter for position 0, so the click
        // reaches the row the adapter bound without the list being laid out.
        val row = adapter.onCreateViewHolder(sheet.binding!!.recyclerView, 0)
        adapter.onBindViewHolder(row, 0)
        row.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Fuel is the only stored account, so row 0 is that account.
        assertEquals("Fuel", form.binding!!.expenseAccountText.text.toString())
        // The auto-complete sheet hands back the vendor chosen.
        activity.supportFragmentManager.setFragmentResult("auto_complete_spinner",
            bundleOf("auto_complete_props" to AutoCompleteProps(AutoCompleteEntity.Vendor, AutoCompleteResult("4600001", "Acme Fuels"))))
        // Runs the fragment result listener, which fills the vendor row with the chosen name.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Acme Fuels", activity.findViewById<TextView>(R.id.input_vendor).text.toString())
        // The amount is typed as 120.50, and the stored expense must keep that same string.
        activity.findViewById<EditText>(R.id.amount_edit_text).setText("120.50")
        activity.findViewById<EditText>(R.id.reference_number_input).setText("FUEL-7")
        val fields = form.binding!!.customFieldsContainer
        // The custom field's row is added once the edit page's fields arrive, and exactly one is
        // expected.
        await(form) { fields.childCount == 1 }
        assertEquals(View.VISIBLE, form.binding!!.customFieldsLayout.visibility)
        // A mandatory field's label ends with a space and an asterisk.
        assertEquals("Vehicle *", fields.getChildAt(0).findViewById<TextView>(R.id.label).text.toString())
        // Left empty, the mandatory field keeps the expense from being sent and says which field it is.
        activity.findViewById<android.view.View>(R.id.save_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog's message names the field by its label.
        assertEquals("Vehicle cannot be empty.", ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString())
        // The server's expense list is still empty, so validation stopped the send.
        assertEquals(0, JSONObject(URL(server.baseUrl() + "expenses").readText()).getJSONArray("expenses").length())
        // Filling the mandatory field lets the next save go through.
        fields.getChildAt(0).findViewById<EditText>(R.id.value).setText("KA-01-1234")
        // The receipt picked in the attachments section goes with the expense.
        val receipt = java.io.File(activity.cacheDir, "fuel-receipt.pdf").apply { writeText("%PDF-1.4") }
        // The attachments controller is handed one file from the cache directory, given by its
        // path; the stored expense's first document must carry that file name.
        form.attachmentsController!!.onAttachmentsChanged(arrayListOf(com.zoho.finance.model.AttachmentDetails(documentName = receipt.name).apply { fileLocalPath = receipt.path }))
        activity.findViewById<android.view.View>(R.id.save_button).performClick()

        // end also sets the deadline of the later wait on the details screen, which may run until
        // 30 s past it.
        val end = System.currentTimeMillis() + 30_000
        while (form.viewModel.uiState.value.savedExpenseId == null) {
            if (System.currentTimeMillis() > end) throw AssertionError("ExpenseActivityTest.theExpenseTypedInTheFormIsSavedOnTheServer: timed out waiting, still form.viewModel.uiState.value.savedExpenseId == null")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val id = form.viewModel.uiState.value.savedExpenseId!!
        // The stored expense is read back from the server by the id the view model reports, not
        // taken from the form.
        val stored = JSONObject(URL(server.baseUrl() + "expenses/" + id).readText()).getJSONObject("expense")
        // The account is checked by name through chartofaccounts/{account_id}, so the stored id
        // must be the one the server gave the Fuel account.
        assertEquals("Fuel", JSONObject(URL(server.baseUrl() + "chartofaccounts/" + stored.getString("account_id")).readText())
            .getJSONObject("chartofaccount").getString("account_name"))
        assertEquals("120.50", stored.getString("amount"))
        assertEquals("FUEL-7", stored.getString("reference_number"))
        assertEquals("4600001", stored.getString("vendor_id"))
        // The single custom field is sent with its server id and the typed value.
        assertEquals(listOf(fieldId, "KA-01-1234"), stored.getJSONArray("custom_fields").getJSONObject(0).let { listOf(it.getString("customfield_id"), it.getString("value")) })
        assertEquals("fuel-receipt.pdf", stored.getJSONArray("documents").getJSONObject(0).getString("file_name"))
        // Opened from its list, the saved expense names its account and shows its date and amount as the organisation writes them.
        val details = Robolectric.buildActivity(com.zoho.invoice.ui.ExpenseDetailsActivity::class.java,
            android.content.Intent().putExtra("details", id).putExtra("entity_id", id)).setup().also { screens += it }.get()
        // Collects text from the details screen: a TextView, EditText included, gives its text, a
        // ViewGroup gives its children's texts, and any other view gives nothing.
        fun shown(view: View): List<String> = (view as? TextView)?.let { listOf(it.text.toString()) }
            ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { shown(group.getChildAt(it)) } }.orEmpty()
        // The details load in the background; the loop idles until the account name appears or its
        // time runs out.
        while ("Fuel" !in shown(details.window.decorView)) {
            if (System.currentTimeMillis() > end + 30_000) throw AssertionError("ExpenseActivityTest.theExpenseTypedInTheFormIsSavedOnTheServer: timed out waiting, still \"Fuel\" !in shown(details.window.decorView)")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(shown(details.window.decorView).toString(), "Fuel" in shown(details.window.decorView))
        // The server's yyyy-MM-dd date becomes the organisation's dd.MM.yyyy by reversing its
        // three parts.
        val date = stored.getString("date").split("-").reversed().joinToString(".")
        // 120.50, shown with the organisation's dollar symbol and its three decimals, becomes
        // $120.500.
        assertTrue(shown(details.window.decorView).toString(), shown(details.window.decorView).containsAll(listOf(date, "\$120.500")))
    }

    @Test
    fun theFormsBoxesSetTheExpenseAndItsRowsFollowTheExpense() {
        val (activity, form) = openForm()
        // The clicks reach the view model synchronously, so the flags are read without idling.
        activity.findViewById<CheckBox>(R.id.billable_checkbox).performClick()
        activity.findViewById<CheckBox>(R.id.reverse_charge_checkbox).performClick()
        assertTrue(form.viewModel.uiState.value.expenseData.isBillable)
        assertTrue(form.viewModel.uiState.value.expenseData.isReverseChargeApplied)
        // The expense type follows the expense (goods at first) and a tap chooses the other one.
        assertTrue(activity.findViewById<android.widget.RadioButton>(R.id.expense_type_goods).isChecked)
        activity.findViewById<android.widget.RadioButton>(R.id.expense_type_service).performClick()
        assertFalse(form.viewModel.uiState.value.expenseData.isGoods)
        // The spinner sheet hands back the employee chosen.
        activity.supportFragmentManager.setFragmentResult("expenseSpinner",
            bundleOf("expenseSpinnerProps" to SpinnerProps("employees", SpinnerListItem.Entry("4600009", "Ravi Kumar"))))
        // Runs the listener for the expenseSpinner result, which fills the employee row.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Ravi Kumar", activity.findViewById<TextView>(R.id.employee_input).text.toString())
        // With no vendor the tax registration row is hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.et_control_value).visibility)

        // The view model's state flow is set directly, as a load would set it: vendor, customer,
        // tax registration number, HSN or SAC code, billable off and an exemption reason.
        form.viewModel.uiState.update {
            it.copy(
                expenseData = it.expenseData.copy(vendorId = "4600001", vendorName = "Acme Fuels", customerName = "Zylker", taxRegNo = "29ABCDE1234F1Z5", hsnOrSac = "996511", isBillable = false),
                exemptionReason = "Exempt supply",
            )
        }
        // The form's collector runs on the main looper and must run before the views are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Acme Fuels", activity.findViewById<TextView>(R.id.input_vendor).text.toString())
        assertEquals("Zylker", activity.findViewById<TextView>(R.id.csl_customer).text.toString())
        // The box shows the false value the state set.
        assertFalse(activity.findViewById<CheckBox>(R.id.billable_checkbox).isChecked)
        // With a vendor id set, the tax registration row shows.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.et_control_value).visibility)
        assertEquals("29ABCDE1234F1Z5", activity.findViewById<EditText>(R.id.tax_reg_no_input).text.toString())
        assertEquals("996511", activity.findViewById<EditText>(R.id.hsn_or_sac_input).text.toString())
        assertEquals("Exempt supply", activity.findViewById<TextView>(R.id.exemption_reason_text).text.toString())
        // The exemption reason's text is filled, but its layout stays hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.exemption_reason_layout).visibility)
        // Unchecking the box (the state set it without its listener) reaches the view model again.
        activity.findViewById<CheckBox>(R.id.billable_checkbox).performClick()
        // isBillable was false, so one click makes it true.
        assertTrue(form.viewModel.uiState.value.expenseData.isBillable)
    }

    @Test
    fun anExpenseOfACustomerIsBilledToThemWithTheMarkupGiven() {
        // The organisation shows markups (its meta load stores can_show_markup).
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", 0).edit().putBoolean("can_show_markup", true).commit()
        // openForm runs after the preference write, so can_show_markup is read on the first load.
        val (activity, form) = openForm()
        val billable = activity.findViewById<View>(R.id.billable_layout)
        // Without a customer the billable row is hidden, while the markup row shows.
        assertEquals(View.GONE, billable.visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.markup_layout).visibility)
        activity.supportFragmentManager.setFragmentResult("auto_complete_spinner",
            bundleOf("auto_complete_props" to AutoCompleteProps(AutoCompleteEntity.Customer, AutoCompleteResult("4600002", "Zylker"))))
        shadowOf(Looper.getMainLooper()).idle()
        // A chosen customer shows both the billable row and its divider.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(billable.visibility, activity.findViewById<View>(R.id.customer_billable_divider).visibility))
        activity.findViewById<CheckBox>(R.id.billable_checkbox).performClick()
        // A markup of 15 percent, expected in the stored expense as 15.
        activity.findViewById<EditText>(R.id.markup_percent_input).setText("15")
        // Saved with save-and-new, so the form stays open for the next expense.
        val stored = saveFuelExpense(activity, form, R.id.save_and_new_button)
        shadowOf(Looper.getMainLooper()).idle()
        // customer_id, is_billable, status and markup_percent are each read as strings from the
        // stored expense.
        assertEquals(listOf("4600002", "true", "unbilled", "15"), listOf("customer_id", "is_billable", "status", "markup_percent").map { stored.getString(it) })
        // The next expense has no customer yet, so it has no billable row.
        assertEquals(View.GONE, billable.visibility)
    }

    /** Saves the form as a Fuel expense of 80 (by save, or by the button given) and answers the expense the server stored. */
    private fun saveFuelExpense(activity: ExpenseActivity, form: ExpenseFragment, button: Int = R.id.save_button): JSONObject {
        // The account is set by an event, without the accounts sheet; its id is passed as it
        // stands.
        form.viewModel.onEvent(ExpenseEvents.UpdateSpinnerSelection(SpinnerListItem.Entry("460000000000388", "Fuel"), "expenseAccounts"))
        activity.findViewById<EditText>(R.id.amount_edit_text).setText("80")
        // button defaults to save; callers pass save_and_new_button to keep the form open.
        activity.findViewById<View>(button).performClick()
        // The view model reports the saved id once the server has answered.
        await(form) { form.viewModel.uiState.value.savedExpenseId != null }
        // A fresh GET on expenses/{id} returns what the server stored, not what the form holds.
        val stored = JSONObject(URL(server.baseUrl() + "expenses/" + form.viewModel.uiState.value.savedExpenseId).readText()).getJSONObject("expense")
        return stored
    }

    /** Turns the form to itemised lines and opens the screen of a new line. */
    private fun openLine(activity: ExpenseActivity): ExpenseLineItemFragment {
        // switch_view turns the form to itemised lines, which brings up the add-line button.
        activity.findViewById<View>(R.id.switch_view).performClick()
        activity.findViewById<View>(R.id.add_line_item_button).performClick()
        // The line screen is added by a transaction that runs on idle.
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if there is no line screen or more than one.
        return activity.supportFragmentManager.fragments.filterIsInstance<ExpenseLineItemFragment>().single()
    }

    /** Saves the line as Fuel of 40 and then the expense; answers the line as the server stored it. */
    private fun saveWithAFuelLine(activity: ExpenseActivity, form: ExpenseFragment, line: ExpenseLineItemFragment): JSONObject {
        // The line's account is set by an event, without its sheet.
        line.viewModel.onEvent(LineItemEvents.SpinnerSelection(SpinnerListItem.Entry("460000000000388", "Fuel"), "expenseAccounts"))
        line.binding!!.amountInput.setText("40")
        // Saving the line returns to the form; the wait below ends once the form holds exactly one
        // itemised line.
        line.binding!!.saveButton.performClick()
        await(form) { form.viewModel.uiState.value.itemizedExpenses.size == 1 }
        // The expense itself is saved only after the line is on the form.
        activity.findViewById<View>(R.id.save_button).performClick()
        await(form) { form.viewModel.uiState.value.savedExpenseId != null }
        // Only the first stored line is returned.
        return JSONObject(URL(server.baseUrl() + "expenses/" + form.viewModel.uiState.value.savedExpenseId).readText())
            .getJSONObject("expense").getJSONArray("line_items").getJSONObject(0)
    }

    /** Stores the currency [currency] on the server, picks it on a new expense's form and saves a Fuel line of [amount] in it. */
    private fun saveAFuelLineInANewCurrency(currency: String, code: String, amount: String): Pair<ExpenseActivity, ExpenseFragment> {
        // currency is the record's JSON; code is the label the currency entry carries on the form.
        val post = URL(server.baseUrl() + "settings/currencies").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.outputStream.use {
            it.write(("JSONString=" + URLEncoder.encode(currency, "UTF-8")).toByteArray())
        }
        // The server's id for the new currency is what the currency sheet's result hands back.
        val currencyId = JSONObject(post.inputStream.reader().readText()).getJSONObject("currency").getString("currency_id")
        val (activity, form) = openForm()
        activity.supportFragmentManager.setFragmentResult("expenseSpinner",
            bundleOf("expenseSpinnerProps" to SpinnerProps("currencies", SpinnerListItem.Entry(currencyId, code))))
        // The line is opened only after the chosen currency's exchange rate has loaded.
        await(form) { form.viewModel.uiState.value.expenseData.exchangeRate != null }
        val first = openLine(activity)
        first.viewModel.onEvent(LineItemEvents.SpinnerSelection(SpinnerListItem.Entry("460000000000388", "Fuel"), "expenseAccounts"))
        first.binding!!.amountInput.setText(amount)
        // The save is only clicked here; callers wait for the form to get the line back.
        first.binding!!.saveButton.performClick()
        return activity to form
    }

    /**
     * Polls done() until it holds. Each round idles the main looper, which runs posted work and
     * state collectors, then sleeps 10 ms so background requests can progress; after 30 s it fails
     * with an AssertionError.
     */
    private fun await(form: ExpenseFragment, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("ExpenseActivityTest.await: timed out waiting, still !done()")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun anItemisedExpenseInAnotherCurrencyIsSentWithItsLinesAndRate() {
        val post = URL(server.baseUrl() + "settings/currencies").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.outputStream.use {
            // EUR at a rate of 90.5, which the rate editor shows later.
            it.write(("JSONString=" + URLEncoder.encode("""{"currency_code":"EUR","currency_symbol":"€","currency_name":"Euro","exchange_rate":"90.5"}""", "UTF-8")).toByteArray())
        }
        // The server's id for EUR, handed back by the currency sheet's result and expected as the
        // stored currency_id.
        val currencyId = JSONObject(post.inputStream.reader().readText()).getJSONObject("currency").getString("currency_id")
        // A line an earlier expense left in the line store (the app's database) is not this new expense's.
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // runBlocking waits for the upsert of a Rent line of 900 under this organisation. If that
        // line were counted, the line screen would show Items: 2 on the second pass and the total
        // would be 1050.50 instead of 150.50.
        kotlinx.coroutines.runBlocking { com.zoho.core.database.CommonRoomDatabase.getDatabase(app).getExpenseLineItemDao()
            .upsert(entity.ExpenseLineItem(ZIApiController.organizationId(app), accountName = "Rent", amount = "900", reportingTags = emptyList())) }
        val (activity, form) = openForm()
        // The currency sheet hands back the currency chosen; its name (as the server shows it, after its code), code and rate follow.
        activity.supportFragmentManager.setFragmentResult("expenseSpinner",
            bundleOf("expenseSpinnerProps" to SpinnerProps("currencies", SpinnerListItem.Entry(currencyId, "EUR"))))
        // The currency row is read once the chosen currency's rate has loaded.
        await(form) { form.viewModel.uiState.value.expenseData.exchangeRate != null }
        assertEquals("EUR- Euro", activity.findViewById<TextView>(R.id.currency_name_view).text.toString())
        assertEquals("EUR", activity.findViewById<TextView>(R.id.currency_code_view).text.toString())
        // The loader is hidden once the rate load ends.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.loader).visibility)
        // The exchange rate row opens its editor on the rate; the rate saved there is the expense's.
        activity.findViewById<View>(R.id.exchange_rate_layout).performClick()
        // The rate editor opens on idle.
        shadowOf(Looper.getMainLooper()).idle()
        val rateSheet = activity.supportFragmentManager.fragments.filterIsInstance<actions.ExchangeRateFragment>().single()
        // The editor opens on the currency's rate from the server.
        assertEquals("90.5", rateSheet.binding!!.exchangeRateValue.text.toString())
        rateSheet.binding!!.exchangeRateValue.setText("91.25")
        // 91.25 replaces 90.5, and the stored exchange_rate below must be 91.25.
        rateSheet.binding!!.saveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<View>(R.id.switch_view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The itemised section shows after the switch.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.itemized_section).visibility)
        // Each line is added on the line screen over the form, which comes back with the stored lines.
        for ((account, amount) in listOf(SpinnerListItem.Entry("460000000000388", "Fuel") to "100.50", SpinnerListItem.Entry("460000000000390", "Meals") to "50")) {
            activity.findViewById<View>(R.id.add_line_item_button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Each pass opens a new line screen, so exactly one is present.
            val line = activity.supportFragmentManager.fragments.filterIsInstance<ExpenseLineItemFragment>().single()
            // The line screen is in the expense's currency, not the organisation's.
            assertEquals("EUR", line.binding!!.currencyText.text.toString())
            // Only on the second pass is a line already stored.
            if (amount == "50") {
                // With a line stored, the line screen's count of lines opens them with their total.
                val dropdown = line.binding!!.linearLayoutItemDetailsDropdown
                // The dropdown shows once the line screen knows of the stored line.
                await(form) { dropdown.visibility == View.VISIBLE }
                // One line is counted: the Rent line left in the store is not this expense's.
                assertEquals("Items: 1", line.binding!!.btnAddItem.text.toString())
                dropdown.performClick()
                shadowOf(Looper.getMainLooper()).idle()
                val items = activity.supportFragmentManager.fragments.filterIsInstance<ExpenseItemsBottomSheetFragment>().single()
                // The sheet's root holds a container as its first child, and the rows are that
                // container's children.
                val shown = ((items.requireView() as android.view.ViewGroup).getChildAt(0) as android.view.ViewGroup)
                // The sheet shows its total at once and its lines once their state is loaded.
                await(form) { shown.childCount == 2 }
                // The single line (name, four spaces, amount) comes first, then the total in the
                // expense's currency.
                assertEquals(listOf("Fuel    100.50", "Total: EUR 100.50"), (0 until shown.childCount).map { (shown.getChildAt(it) as TextView).text.toString() })
                // dismissNow removes the sheet at once, before the line is filled in.
                items.dismissNow()
            }
            // The account comes from this pass's pair and is set by an event.
            line.viewModel.onEvent(LineItemEvents.SpinnerSelection(account, "expenseAccounts"))
            line.binding!!.amountInput.setText(amount)
            line.binding!!.saveButton.performClick()
            // Back on the form, with no line screen left and the form resumed, before the next
            // line is added.
            await(form) { activity.supportFragmentManager.fragments.none { it is ExpenseLineItemFragment } && form.isResumed }
        }
        // Both lines have reached the form's state.
        await(form) { form.viewModel.uiState.value.itemizedExpenses.size == 2 }
        shadowOf(Looper.getMainLooper()).idle()
        // The form's list adapter shows the two lines.
        assertEquals(2, form.itemAdapter!!.itemCount)
        // 100.50 plus 50 gives the total 150.50, shown after the currency code.
        assertEquals("Total: EUR 150.50", activity.findViewById<TextView>(R.id.subtotal_row).text.toString())
        activity.findViewById<View>(R.id.save_button).performClick()
        await(form) { form.viewModel.uiState.value.savedExpenseId != null }

        val stored = JSONObject(URL(server.baseUrl() + "expenses/" + form.viewModel.uiState.value.savedExpenseId).readText()).getJSONObject("expense")
        assertEquals(currencyId, stored.getString("currency_id"))
        // The stored rate is the one typed in the editor, not the currency's 90.5.
        assertEquals("91.25", stored.getString("exchange_rate"))
        // The amount is the sum of the lines.
        assertEquals("150.50", stored.getString("amount"))
        val lines = stored.getJSONArray("line_items")
        assertEquals(2, lines.length())
        // The second stored line is Meals, so the lines keep the order in which they were added.
        assertEquals("460000000000390", lines.getJSONObject(1).getString("account_id"))
    }

    @Test
    fun anItemisedExpensesTotalIsShownInItsCurrencysFormat() {
        // A dinar with three decimals and a format that groups with dots and marks decimals with a
        // comma, with one Fuel line of 1234.5005.
        val (activity, form) = saveAFuelLineInANewCurrency("""{"currency_code":"TND","currency_name":"Tunisian Dinar","exchange_rate":"28","price_precision":3,"currency_format":"1.234.567,899"}""", "TND", "1234.5005")
        // Back on the form after the line's save.
        await(form) { activity.supportFragmentManager.fragments.none { it is ExpenseLineItemFragment } && form.isResumed }
        // The form's own total of its lines is written in the dinar's format too, as the list shows the saved expense's total, rounded half up.
        await(form) { form.viewModel.uiState.value.itemizedExpenses.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()
        // 1234.5005 to three decimals, with the trailing 5 rounded up, is 1234.501, which reads
        // 1.234,501 in the dinar's format.
        assertEquals("Total: TND 1.234,501", activity.findViewById<TextView>(R.id.subtotal_row).text.toString())
        // A second line screen is opened only to read its total of the lines and its sheet.
        activity.findViewById<View>(R.id.add_line_item_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val line = activity.supportFragmentManager.fragments.filterIsInstance<ExpenseLineItemFragment>().single()
        // The dropdown shows once the line screen knows of the stored line.
        await(form) { line.binding!!.linearLayoutItemDetailsDropdown.visibility == View.VISIBLE }
        // The lines' total on the line screen and on its sheet of lines keeps the dinar's three decimals and its format's separators.
        assertEquals("TND 1.234,501", line.binding!!.tvTotalAmount.text.toString())
        // Opens the sheet of lines, whose last row is its total.
        line.binding!!.linearLayoutItemDetailsDropdown.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val items = activity.supportFragmentManager.fragments.filterIsInstance<ExpenseItemsBottomSheetFragment>().single()
        val shown = (items.requireView() as android.view.ViewGroup).getChildAt(0) as android.view.ViewGroup
        // The last child of the sheet's container is the total row.
        assertEquals("Total: TND 1.234,501", (shown.getChildAt(shown.childCount - 1) as TextView).text.toString())
    }

    @Test
    fun anItemisedExpensesTotalIsGroupedByLakhsInACurrencyWhoseFormatIsSo() {
        // A rupee with two decimals and a format that groups the last three digits and then pairs,
        // with one Fuel line of 1234567.5.
        val (activity, form) = saveAFuelLineInANewCurrency("""{"currency_code":"INR","currency_name":"Indian Rupee","exchange_rate":"0.012","price_precision":2,"currency_format":"12,34,567.89"}""", "INR", "1234567.5")
        // Waits until the line is on the form and the form is resumed.
        await(form) { form.viewModel.uiState.value.itemizedExpenses.isNotEmpty() && form.isResumed }
        shadowOf(Looper.getMainLooper()).idle()
        // 1234567.5 with two decimals is 1234567.50, grouped as 12,34,567 before the decimals.
        assertEquals("Total: INR 12,34,567.50", activity.findViewById<TextView>(R.id.subtotal_row).text.toString())
    }

    @Test
    fun aTaxedItemisedExpenseShowsItsTaxBreakdownWhichOpensTheTaxOverride() {
        // The organisation's tax and its rate, which the expense edit page lists.
        val taxId = (URL(server.baseUrl() + "settings/taxes").openConnection() as HttpURLConnection).run {
            // The run block posts the tax, and its last expression yields the tax's server id.
            requestMethod = "POST"
            doOutput = true
            outputStream.use { it.write(("JSONString=" + URLEncoder.encode("""{"tax_name":"IGST","tax_percentage":18}""", "UTF-8")).toByteArray()) }
            JSONObject(inputStream.reader().readText()).getJSONObject("tax").getString("tax_id")
        }
        // The form, then a new line screen over it.
        val (activity, form) = openForm()
        val line = openLine(activity)
        // The tax is picked before the account, by an event, with the label the tax row shows
        // later.
        line.viewModel.onEvent(LineItemEvents.SpinnerSelection(SpinnerListItem.Entry(taxId, "IGST [18%]"), "taxes"))
        line.viewModel.onEvent(LineItemEvents.SpinnerSelection(SpinnerListItem.Entry("460000000000388", "Fuel"), "expenseAccounts"))
        line.binding!!.amountInput.setText("100.50")
        // Saving the line returns to the form, whose lines header then shows the tax.
        line.binding!!.saveButton.performClick()
        // The lines' header shows the tax on the line, and a tap on it opens the tax override on that breakdown.
        await(form) { form.isResumed && activity.findViewById<View>(R.id.tax_row)?.visibility == View.VISIBLE }
        // 18% of 100.50 is 18.09; the row shows the tax label, two spaces and the amount.
        assertEquals("IGST [18%]  18.09", activity.findViewById<TextView>(R.id.tax_row).text.toString())
        // Tapping the header opens the tax override sheet.
        activity.findViewById<View>(R.id.selection_header).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<com.zoho.invoice.modules.newTax.kotlin.presentation.taxOverride.view.TaxOverrideFragment>().single()
        // The sheet is shown as a dialog.
        assertTrue(sheet.dialog!!.isShowing)
        // The breakdown is passed to the sheet as a serializable list under taxBreakdown.
        val taxes = sheet.requireArguments().getSerializable("taxBreakdown") as List<*>
        // One tax of exactly 18.09; a delta of 0.0 allows no rounding.
        assertEquals(18.09, (taxes.single() as com.zoho.invoice.modules.newTax.kotlin.data.network.model.TaxData).taxAmount!!.toDouble(), 0.0)
        // The sheet shows the tax and its amount; a field left blank falls back to zero, and the amount typed goes back to the form with Done.
        assertEquals("IGST [18%]", sheet.requireView().findViewById<TextView>(R.id.tax_name).text.toString())
        // The field starts at the breakdown's amount.
        val field = sheet.requireView().findViewById<EditText>(R.id.edit_text)
        assertEquals("18.09", field.text.toString())
        field.requestFocus()
        field.setText("")
        // Losing focus with the field empty writes 0 into it.
        field.clearFocus()
        assertEquals("0", field.text.toString())
        field.setText("20")
        // Done sends the amount 20 back to the form.
        sheet.requireView().findViewById<View>(R.id.done_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The row now shows 20 with two decimals.
        assertEquals("IGST [18%]  20.00", activity.findViewById<TextView>(R.id.tax_row).text.toString())
    }

    @Test
    fun aCurrencyWithNoRateOfItsOwnTakesItsLatestExchangeRate() {
        // Posts a record to the path and returns the server's JSON answer.
        fun post(path: String, json: String) = JSONObject((URL(server.baseUrl() + path).openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            outputStream.use { it.write(("JSONString=" + URLEncoder.encode(json, "UTF-8")).toByteArray()) }
            inputStream.reader().readText()
        })
        // A currency sent with no exchange_rate of its own.
        val currencyId = post("settings/currencies", """{"currency_code":"EUR"}""").getJSONObject("currency").getString("currency_id")
        // A rate effective from a day still to come is not yet the currency's rate.
        for ((date, rate) in listOf("2026-01-05" to "80", "2026-03-01" to "82", "2026-02-01" to "81", "2999-01-01" to "99")) {
            // Each rate is posted with its effective date, out of date order; the one dated far
            // ahead has not yet taken effect.
            post("settings/currencies/$currencyId/exchangerates", """{"effective_date":"$date","rate":"$rate"}""")
        }
        val (activity, form) = openForm()
        activity.supportFragmentManager.setFragmentResult("expenseSpinner",
            bundleOf("expenseSpinnerProps" to SpinnerProps("currencies", SpinnerListItem.Entry(currencyId, "EUR"))))
        // The rate is read once the currency pick has loaded one.
        await(form) { form.viewModel.uiState.value.expenseData.exchangeRate != null }
        // 82 is the rate with the latest effective date already reached, while 99 is still to
        // come; toPlainString prints the BigDecimal without an exponent.
        assertEquals("82", form.viewModel.uiState.value.expenseData.exchangeRate?.toPlainString())
    }

    @Test
    fun theVendorCustomerAndProjectRowsOpenTheAutoCompleteSheet() {
        val (activity, form) = openForm()
        // Taps a row, takes the latest auto-complete sheet, dismisses it at once and returns the
        // props it was opened with; its arguments can still be read after the dismissal.
        fun openedProps(row: Int): AutoCompleteProps {
            activity.findViewById<View>(row).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val sheet = activity.supportFragmentManager.fragments.filterIsInstance<AutoCompleteFragment>().last()
            sheet.dismissNow()
            return sheet.requireArguments().getSerializable("auto_complete_props") as AutoCompleteProps
        }
        val vendor = openedProps(R.id.vendor_layout)
        // The vendor sheet opens with nothing chosen yet.
        assertEquals(AutoCompleteEntity.Vendor, vendor.entity)
        assertEquals(null, vendor.selectedResult)
        // A chosen customer is preselected, and the projects are searched for that customer.
        form.viewModel.onEvent(ExpenseEvents.UpdateAutoCompleteSelection(AutoCompleteEntity.Customer, AutoCompleteResult("4600002", "Zylker")))
        // The chosen customer's id is passed to the sheet as its selected result.
        assertEquals("4600002", openedProps(R.id.customer_layout).selectedResult?.id)
        val project = openedProps(R.id.project_layout)
        assertEquals(AutoCompleteEntity.Project, project.entity)
        // The project search is limited to the chosen customer through customer_id.
        assertEquals(mapOf("customer_id" to "4600002"), project.requestParams)
    }

    @Test
    fun anExpenseSavedWithTheServerOutOfReachTellsOfTheConnectionAndKeepsTheForm() {
        val (activity, form) = openForm()
        form.viewModel.onEvent(ExpenseEvents.UpdateSpinnerSelection(SpinnerListItem.Entry("460000000000388", "Fuel"), "expenseAccounts"))
        activity.findViewById<EditText>(R.id.amount_edit_text).setText("80")
        // Stopping the server before the save makes the save's request fail.
        server.stop()
        activity.findViewById<View>(R.id.save_button).performClick()
        // The failure shows as a dialog, so the wait ends when one is showing.
        await(form) { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The app's own lost-connection message (the error dialog's -5005 case), not the exception's text.
        assertEquals(activity.getString(R.string.zohoinvoice_android_common_networkProblem),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        // The typed amount stays in the field.
        assertEquals("80", activity.findViewById<EditText>(R.id.amount_edit_text).text.toString())
        // The form is not closed.
        assertFalse(activity.isFinishing)
        // The loading state ends with the failure.
        assertFalse(form.viewModel.uiState.value.screenState.isLoading)
        // There is no saved id, since nothing was saved.
        assertEquals(null, form.viewModel.uiState.value.savedExpenseId)
    }

    /** An amount typed with a thousands separator is kept as the field shows it, without the separator. */
    @Test
    fun anAmountTypedWithASeparatorIsKeptAsTheFieldShowsIt() {
        val (activity, form) = openForm()
        // Typed with a comma as a thousands separator.
        activity.findViewById<EditText>(R.id.amount_edit_text).setText("1,250.50")
        shadowOf(Looper.getMainLooper()).idle()
        // The comma is removed both from the field itself and from the view model's amount.
        assertEquals("1250.50", activity.findViewById<EditText>(R.id.amount_edit_text).text.toString())
        assertEquals("1250.50", form.viewModel.uiState.value.expenseData.amount)
    }

    @Test
    fun anExpenseTheServerDoesNotAnswerInTimeTellsOfATimeout() {
        app.di.waitForAnswersOnly(3)
        val (activity, form) = openForm()
        form.viewModel.onEvent(ExpenseEvents.UpdateSpinnerSelection(SpinnerListItem.Entry("460000000000388", "Fuel"), "expenseAccounts"))
        activity.findViewById<EditText>(R.id.amount_edit_text).setText("80")
        // The server answers one request at a time (its handler holds its lock): held, the save's answer does not come.
        synchronized(server) {
            // While the lock is held the server cannot answer, so the save waits until the app
            // gives up and shows its dialog; the lock is released only after that.
            activity.findViewById<View>(R.id.save_button).performClick()
            await(form) { ShadowDialog.getLatestDialog()?.isShowing == true }
        }
        // The error dialog's timeout case (-5006, as the first commit's safeApiCall tells a timeout), not its lost connection's.
        assertEquals(activity.getString(R.string.zf_common_error_try_again_message),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
    }

    @Test
    fun aCurrencyTheServerNoLongerHoldsShowsItsRefusalOnTheForm() {
        val (activity, form) = openForm()
        // A currency id the server does not hold.
        activity.supportFragmentManager.setFragmentResult("expenseSpinner",
            bundleOf("expenseSpinnerProps" to SpinnerProps("currencies", SpinnerListItem.Entry("999999", "EUR"))))
        // The wait is for an androidx AlertDialog that is showing.
        await(form) { (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.isShowing == true }
        // The server's message from its answer's body, not the HTTP status line.
        assertEquals("The record 999999 does not exist.", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        // The loader started by the pick is hidden again after the refusal.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.loader).visibility)
    }

    @Test
    fun aVendorWithItsOwnTaxOffersToReplaceTheExpensesTaxUnderAWarningIconThatStandsOutOnItsDialog() {
        val post = URL(server.baseUrl() + "contacts").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        // The vendor carries its own tax id and tax name.
        post.outputStream.use { it.write(("JSONString=" + URLEncoder.encode("""{"contact_name":"Acme Fuels","tax_id":"4600071","tax_name":"GST 18"}""", "UTF-8")).toByteArray()) }
        // The vendor's id on the server, handed back by the auto-complete result below.
        val vendorId = JSONObject(post.inputStream.reader().readText()).getJSONObject("contact").getString("contact_id")
        val (activity, form) = openForm()
        // The form's tax is first set to a different tax through the spinner result.
        activity.supportFragmentManager.setFragmentResult("expenseSpinner",
            bundleOf("expenseSpinnerProps" to SpinnerProps("taxes", SpinnerListItem.Entry("4600070", "GST 5"))))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("GST 5", activity.findViewById<TextView>(R.id.tax_spinner).text.toString())
        // The vendor's own tax differs, so the form asks before replacing the one chosen.
        activity.supportFragmentManager.setFragmentResult("auto_complete_spinner",
            bundleOf("auto_complete_props" to AutoCompleteProps(AutoCompleteEntity.Vendor, AutoCompleteResult(vendorId, "Acme Fuels"))))
        // The vendor's tax differs from the form's, so a dialog asks before replacing it.
        await(form) { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // The question names the vendor's tax.
        assertTrue(dialog.findViewById<TextView>(R.id.message).text.contains("GST 18"))
        // Until the question is answered, the form keeps its own tax.
        assertEquals("GST 5", activity.findViewById<TextView>(R.id.tax_spinner).text.toString())
        // The warning's icon stands out on the dialog's white.
        val icon = dialog.findViewById<android.widget.ImageView>(R.id.warning_image)
        // The icon's drawable is a GradientDrawable, and its colour list's default colour is the
        // icon's colour.
        val colour = (icon.drawable as android.graphics.drawable.GradientDrawable).color!!.defaultColor
        // The background is that of the icon's parent, a ColorDrawable.
        val background = ((icon.parent as View).background as android.graphics.drawable.ColorDrawable).color
        // calculateContrast returns a ratio from 1 for equal colours up to 21 for black on white,
        // and throws if the background is not opaque.
        val contrast = androidx.core.graphics.ColorUtils.calculateContrast(colour, background)
        // On failure the message gives both colours in hex and the ratio.
        assertTrue("${Integer.toHexString(colour)} on ${Integer.toHexString(background)} ($contrast)", contrast >= 3)
        // The positive button accepts the vendor's tax.
        dialog.findViewById<View>(R.id.positive_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("GST 18", activity.findViewById<TextView>(R.id.tax_spinner).text.toString())
        // The pop-up is marked so that it is not shown again.
        assertFalse(form.viewModel.uiState.value.expensePopUpData.canShowPopUp)
        val stored = saveFuelExpense(activity, form)
        // The saved expense carries the vendor's tax id.
        assertEquals("4600071", stored.getString("tax_id"))
    }

    @Test
    fun aGstOrganisationsExpenseShowsItsTaxRowsAndTheCodeOfItsType() {
        // With the india organisation version, the HSN, reverse charge and supply rows show.
        val (activity, form) = openForm(orgVersion = "india")
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.hsn_layout).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.reverse_charge_layout).visibility)
        // Source of Supply is marked as required by its asterisk.
        assertEquals("Source of Supply *", activity.findViewById<TextView>(R.id.supply_label).text.toString())
        // Goods take an HSN code, services a SAC.
        assertEquals("HSN Code", activity.findViewById<TextView>(R.id.hsn_sac_label).text.toString())
        activity.findViewById<android.widget.RadioButton>(R.id.expense_type_service).performClick()
        // Runs the work the type change posts.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(form.viewModel.uiState.value.expenseData.isGoods)
        // Service shows SAC in place of HSN Code.
        assertEquals("SAC", activity.findViewById<TextView>(R.id.hsn_sac_label).text.toString())
        // The supply row's state, picked on its sheet from the organisation's states (meta/states), is sent with the expense.
        pickTheOnlyStoredState(activity, form, R.id.source_of_supply_spinner, """{"id":"KA","text":"Karnataka"}""")
        // The stored state's row, tapped on the sheet, shows its text.
        assertEquals("Karnataka", activity.findViewById<TextView>(R.id.source_of_supply_spinner).text.toString())
        // Tax inclusive is turned on and is sent as is_inclusive_tax true.
        activity.findViewById<CheckBox>(R.id.tax_inclusive_checkbox).performClick()
        // The input tax credit row opens its choice; the one tapped shows in the row and is sent.
        activity.findViewById<View>(R.id.itc_eligibility_layout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The input tax credit choice is a fragment of its own.
        val itc = activity.supportFragmentManager.fragments.filterIsInstance<InputTaxCreditFragment>().single()
        // Its root's second child is the ListView of choices.
        val choices = (itc.requireView() as android.view.ViewGroup).getChildAt(1) as android.widget.ListView
        // Clicks position 2 with the view the adapter makes for it: the third choice, shown as
        // Ineligible others and sent as ineligible_others.
        choices.performItemClick(choices.adapter.getView(2, null, choices), 2, 2)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Ineligible others", activity.findViewById<TextView>(R.id.itc_eligibility_text).text.toString())
        val stored = saveFuelExpense(activity, form)
        // The state's id, not its text, is sent.
        assertEquals("KA", stored.getString("source_of_supply"))
        assertEquals("service", stored.getString("product_type"))
        assertTrue(stored.getBoolean("is_inclusive_tax"))
        assertEquals("ineligible_others", stored.getString("itc_eligibility"))
    }

    @Test
    fun aGstVendorsNumberShowsOnTheExpenseAndIsSentWithIt() {
        val post = URL(server.baseUrl() + "contacts").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        // The vendor carries a GST number.
        post.outputStream.use { it.write(("JSONString=" + URLEncoder.encode("""{"contact_name":"Acme Fuels","gst_no":"29ABCDE1234F1Z5"}""", "UTF-8")).toByteArray()) }
        val vendorId = JSONObject(post.inputStream.reader().readText()).getJSONObject("contact").getString("contact_id")
        // The india organisation version allows the tax registration row to show.
        val (activity, form) = openForm(orgVersion = "india")
        activity.supportFragmentManager.setFragmentResult("auto_complete_spinner",
            bundleOf("auto_complete_props" to AutoCompleteProps(AutoCompleteEntity.Vendor, AutoCompleteResult(vendorId, "Acme Fuels"))))
        val field = activity.findViewById<EditText>(R.id.tax_reg_no_input)
        // The number arrives with the vendor's record, so the wait ends once the field is filled.
        await(form) { field.text.isNotEmpty() }
        assertEquals("29ABCDE1234F1Z5", field.text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.et_control_value).visibility)
        // The number is sent as gst_no.
        assertEquals("29ABCDE1234F1Z5", saveFuelExpense(activity, form).getString("gst_no"))
    }

    @Test
    fun aVendorPickedBeforeTheLastOnesAnswerKeepsItsOwnGstNumber() {
        // Posts a contact and returns its server id.
        fun store(json: String) = (URL(server.baseUrl() + "contacts").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            outputStream.use { it.write(("JSONString=" + URLEncoder.encode(json, "UTF-8")).toByteArray()) }
            JSONObject(inputStream.reader().readText()).getJSONObject("contact").getString("contact_id")
        }
        val first = store("""{"contact_name":"Acme Fuels","gst_no":"29ABCDE1234F1Z5"}""")
        val second = store("""{"contact_name":"Birch Oils","gst_no":"27BIRCH1234F1Z5"}""")
        // A slow network between the app and the server: the first vendor's record is answered after the second's.
        val secondAnswered = java.util.concurrent.CountDownLatch(1)
        // secondAnswered opens once the second vendor's request has passed, and firstAnswered once
        // the first vendor's has.
        val firstAnswered = java.util.concurrent.CountDownLatch(1)
        // The first callback holds any request for the first vendor's record until the second
        // vendor's has passed, for up to 30 s; the second callback counts the latches down as each
        // vendor's request passes.
        val proxy = app.di.slowNetwork(server.baseUrl(), { if (it.path.endsWith("/contacts/$first")) secondAnswered.await(30, java.util.concurrent.TimeUnit.SECONDS) }) {
            if (it.path.endsWith("/contacts/$second")) secondAnswered.countDown()
            if (it.path.endsWith("/contacts/$first")) firstAnswered.countDown()
        }
        try {
            val (activity, form) = openForm(orgVersion = "india")
            // The first vendor is picked, then the second, with no idle in between.
            for ((id, name) in listOf(first to "Acme Fuels", second to "Birch Oils")) activity.supportFragmentManager.setFragmentResult("auto_complete_spinner",
                bundleOf("auto_complete_props" to AutoCompleteProps(AutoCompleteEntity.Vendor, AutoCompleteResult(id, name))))
            // The first vendor's held request has now passed.
            assertTrue(firstAnswered.await(30, java.util.concurrent.TimeUnit.SECONDS))
            // The late answer, given its time to arrive, leaves the number of the vendor picked last.
            val settled = System.currentTimeMillis() + 2_000
            // Two more seconds of idling give the late answer time to reach the form before the
            // checks.
            await(form) { System.currentTimeMillis() > settled }
            assertEquals("Birch Oils", form.viewModel.uiState.value.expenseData.vendorName)
            // The number is the second vendor's, even though the first vendor's record was
            // answered last.
            assertEquals("27BIRCH1234F1Z5", activity.findViewById<EditText>(R.id.tax_reg_no_input).text.toString())
        } finally {
            // Stopped in finally, so a failed assertion does not leave it running.
            proxy.stop(0)
        }
    }

    @Test
    fun saveAndNewStartsTheNextGstExpenseWithReverseChargeOffAsItShows() {
        val (activity, form) = openForm(orgVersion = "india")
        val reverseCharge = activity.findViewById<CheckBox>(R.id.reverse_charge_checkbox)
        reverseCharge.performClick()
        // The click reaches the view model synchronously.
        assertTrue(form.viewModel.uiState.value.expenseData.isReverseChargeApplied)
        form.viewModel.onEvent(ExpenseEvents.UpdateSpinnerSelection(SpinnerListItem.Entry("460000000000388", "Fuel"), "expenseAccounts"))
        activity.findViewById<EditText>(R.id.amount_edit_text).setText("80")
        // Save-and-new keeps the form open and starts the next expense.
        activity.findViewById<View>(R.id.save_and_new_button).performClick()
        await(form) { form.viewModel.uiState.value.savedExpenseId != null }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(form.viewModel.uiState.value.expenseData.isReverseChargeApplied)
        // Both the state and the box show reverse charge off.
        assertFalse(reverseCharge.isChecked)
    }

    @Test
    fun aMexicanOrganisationsTaxSheetIsTitledVatAsItsTaxListIs() {
        // The mx organisation version; only the activity is needed.
        val (activity, _) = openForm(orgVersion = "mx")
        activity.findViewById<View>(R.id.tax_spinner).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val spinner = activity.supportFragmentManager.fragments.filterIsInstance<ExpenseSpinnerFragment>().single()
        // The sheet opened from the tax row is titled VAT.
        assertEquals("VAT", spinner.binding!!.toolbarLayout.titleText.text.toString())
    }

    @Test
    fun aGulfOrganisationsExpenseIsSentWithItsPlaceOfSupply() {
        val (activity, form) = openForm(orgVersion = "uae")
        // The Gulf organisation version shows the place of supply row.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.place_of_supply_layout).visibility)
        activity.supportFragmentManager.setFragmentResult("expenseSpinner",
            bundleOf("expenseSpinnerProps" to SpinnerProps("place_of_supply", SpinnerListItem.Entry("DU", "Dubai"))))
        // Runs the listener for the spinner result, which fills the row.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Dubai", activity.findViewById<TextView>(R.id.place_of_supply_spinner).text.toString())
        // Saved with save-and-new, so the next expense can be checked afterwards.
        val stored = saveFuelExpense(activity, form, R.id.save_and_new_button)
        shadowOf(Looper.getMainLooper()).idle()
        // The id DU is sent, not the name.
        assertEquals("DU", stored.getString("place_of_supply"))
        // The next expense goes to the place its row still shows.
        assertEquals("Dubai", activity.findViewById<TextView>(R.id.place_of_supply_spinner).text.toString())
        // The next expense keeps the place's id in its data as well as on its row.
        assertEquals("DU", form.viewModel.uiState.value.expenseData.placeOfSupply)
    }

    @Test
    fun aGulfOrganisationsPlaceOfSupplyPickedOnItsSheetIsShownAndSent() {
        val (activity, form) = openForm(orgVersion = "saudiarabia")
        // A states row with country_code and country, the fields this row is read from.
        pickTheOnlyStoredState(activity, form, R.id.place_of_supply_spinner, """{"country_code":"BH","country":"Bahrain"}""")
        assertEquals("Bahrain", activity.findViewById<TextView>(R.id.place_of_supply_spinner).text.toString())
        // The country code is sent as place_of_supply.
        assertEquals("BH", saveFuelExpense(activity, form).getString("place_of_supply"))
    }

    @Test
    fun aGstLineOfServicesIsSentAsAService() {
        val (activity, form) = openForm(orgVersion = "india")
        val line = openLine(activity)
        // The line's own service option, found in the line screen's root.
        line.binding!!.root.findViewById<View>(R.id.line_product_type_service).performClick()
        // The line is stored with product_type service.
        assertEquals("service", saveWithAFuelLine(activity, form, line).getString("product_type"))
    }

    /** Stores the organisation's tag Region, with its option North, on the server, whose edit page brings it to the form; answers its id. */
    /** Stores a record on the server replacement as a form would send it. */
    private fun storeJson(path: String, json: String) = (URL(server.baseUrl() + path).openConnection() as HttpURLConnection).run {
        requestMethod = "POST"
        doOutput = true
        outputStream.use { it.write(("JSONString=" + URLEncoder.encode(json, "UTF-8")).toByteArray()) }
        // The answer must be 200; the function returns nothing.
        assertEquals(200, responseCode)
    }

    /**
     * Reads tag_id from the tag object of the answer.
     */
    private fun storeRegionTag(): String {
        val post = URL(server.baseUrl() + "settings/tags").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.outputStream.use { it.write(("JSONString=" + URLEncoder.encode("""{"tag_name":"Region","tag_options":[{"tag_option_id":"o1","tag_option_name":"North"}]}""", "UTF-8")).toByteArray()) }
        return JSONObject(post.inputStream.reader().readText()).getJSONObject("tag").getString("tag_id")
    }

    @Test
    fun aLinesReportingTagIsChosenOnItsRowAndSentWithTheLine() {
        val tagId = storeRegionTag()
        val (activity, form) = openForm()
        val line = openLine(activity)
        // The organisation has tags, so the line shows their row, which opens the tags sheet.
        await(form) { line.binding!!.reportingTagsLayout.visibility == View.VISIBLE }
        // The row opens the tags sheet.
        line.binding!!.reportingTagsLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is found by its reporting_tags tag on the activity's fragment manager.
        val sheet = activity.supportFragmentManager.findFragmentByTag("reporting_tags") as com.zoho.invoice.modules.reportingTags.kotlin.presentation.view.ReportingTagsFragment
        val rows = sheet.requireView().findViewById<android.widget.LinearLayout>(R.id.reporting_tags_container)
        // Two children are expected. The one at index 1 is a Spinner, whose selection 1 must be
        // the tag's only option, o1, as the check at the end requires.
        await(form) { rows.childCount == 2 }
        (rows.getChildAt(1) as android.widget.Spinner).setSelection(1)
        // The 100 ms lets the spinner's selection callback, which Android delivers through the
        // main looper, run before Done is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        // Done hands the chosen option to the line.
        sheet.requireView().findViewById<View>(R.id.done_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tag = saveWithAFuelLine(activity, form, line).getJSONArray("tags").getJSONObject(0)
        // The line is sent with the tag's id and option o1.
        assertEquals(tagId to "o1", tag.getString("tag_id") to tag.getString("tag_option_id"))
    }

    @Test
    fun aLineOpenedBeforeTheEditPageAnswersShowsItsTagsRowOnceTheTagsAreStored() {
        // The tag exists on the server, so the edit page lists it.
        storeRegionTag()
        // No tags that an earlier test stored: the line finds none when it opens.
        kotlin.concurrent.thread { kotlinx.coroutines.runBlocking { com.zoho.core.database.CommonRoomDatabase.getDatabase(org.robolectric.RuntimeEnvironment.getApplication()).getReportingTagDao().deleteAll() } }.join()
        // The replacement answers one request at a time (its handler holds it): held, the form's edit page answers only after the line is open.
        val (form, line) = synchronized(server) { openForm().let { (activity, form) -> form to openLine(activity) } }
        // The row shows once the edit page has answered and its tags are stored.
        await(form) { line.binding!!.reportingTagsLayout.visibility == View.VISIBLE }
        // The form's state marks the tags row as visible too.
        assertTrue(form.viewModel.uiState.value.viewsVisibility.isReportingTagsVisible)
        assertEquals(View.VISIBLE, line.binding!!.reportingTagsLayout.visibility)
    }

    @Test
    fun aLinesAccountIsPickedOnTheAccountsSheetItsFieldOpens() {
        val post = URL(server.baseUrl() + "chartofaccounts").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.outputStream.use { it.write(("JSONString=" + URLEncoder.encode("""{"account_name":"Fuel","account_type":"expense"}""", "UTF-8")).toByteArray()) }
        // The id the server gave the Fuel account, checked against the line at the end.
        val fuelId = JSONObject(post.inputStream.reader().readText()).getJSONObject("chartofaccount").getString("account_id")
        val (activity, form) = openForm()
        val line = openLine(activity)
        // The line's account field opens the accounts sheet.
        line.binding!!.expenseAccountField.performClick()
        // Fuel is the only stored account, so the first row is that account.
        tapTheSheetsFirstRow(activity, form)
        // The line saved with the account picked goes to the expense's lines with it.
        line.binding!!.amountInput.setText("40")
        line.binding!!.saveButton.performClick()
        await(form) { form.viewModel.uiState.value.itemizedExpenses.size == 1 }
        // The line reached the form with Fuel's id.
        assertEquals(fuelId, form.viewModel.uiState.value.itemizedExpenses.single().expenseAccountId)
    }

    @Test
    fun theAccountPickedOnTheAccountsSheetIsMarkedApartFromTheOthersWhenTheSheetOpensAgain() {
        // Two accounts, so the sheet has exactly two rows.
        listOf("Fuel", "Tolls").forEach { name -> storeJson("chartofaccounts", """{"account_name":"$name","account_type":"expense"}""") }
        val (activity, form) = openForm()
        // The account row opens the accounts sheet: its rows by name, each as it is drawn (its name's colour, its background colour).
        fun openSheet(): Map<String, adapter.SpinnerAdapter.ViewHolder> {
            // Opens the sheet, waits for both rows, then binds a fresh holder for each position,
            // keyed by the title it shows.
            activity.findViewById<View>(R.id.expense_account_layout).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val sheet = activity.supportFragmentManager.fragments.filterIsInstance<ExpenseSpinnerFragment>().single()
            await(form) { (sheet.adapter?.itemCount ?: 0) == 2 }
            // Each holder is created and bound from the adapter, without the list being laid out.
            return (0 until 2).map { sheet.adapter!!.onCreateViewHolder(sheet.binding!!.recyclerView, 0).also { row -> sheet.adapter!!.onBindViewHolder(row, it) } }
                .associateBy { it.title.text.toString() }
        }
        // A row's look is its title colour paired with its background colour, which is null when
        // the background is not a ColorDrawable.
        fun look(row: adapter.SpinnerAdapter.ViewHolder) = row.title.currentTextColor to (row.itemView.background as? android.graphics.drawable.ColorDrawable)?.color
        // Picking Tolls closes the sheet and fills the account row.
        openSheet().getValue("Tolls").itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Tolls", form.binding!!.expenseAccountText.text.toString())
        val rows = openSheet()
        // When the sheet is reopened, the picked row is drawn differently from the other one.
        assertTrue(look(rows.getValue("Tolls")) != look(rows.getValue("Fuel")))
    }

    @Test
    fun aReverseChargeTaxAndAnExemptionPickedOnALineAreSentWithIt() {
        // Posts a record and returns the field named by id from the answer's object named by key.
        fun post(path: String, json: String, key: String, id: String) = (URL(server.baseUrl() + path).openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            outputStream.use { it.write(("JSONString=" + URLEncoder.encode(json, "UTF-8")).toByteArray()) }
            JSONObject(inputStream.reader().readText()).getJSONObject(key).getString(id)
        }
        val taxId = post("settings/taxes", """{"tax_name":"IGST","tax_percentage":18}""", "tax", "tax_id")
        val exemptionId = post("settings/taxexemptions", """{"tax_exemption_code":"NIL RATED"}""", "taxexemption", "tax_exemption_id")
        val (activity, form) = openForm(orgVersion = "india")
        // Reverse charge is turned on for the expense before the line is opened.
        activity.findViewById<CheckBox>(R.id.reverse_charge_checkbox).performClick()
        val line = openLine(activity)
        // Each field opens the common spinner sheet; its first row is picked and shows in the field.
        listOf(line.binding!!.reverseChargeTaxField, line.binding!!.taxExemptionLayout).forEach { field ->
            field.performClick()
            // Each sheet lists one row, the record posted above.
            tapTheSheetsFirstRow(activity, form)
        }
        // The exemption field shows the picked code.
        assertEquals("NIL RATED", line.binding!!.taxExemptionText.text.toString())
        val sent = saveWithAFuelLine(activity, form, line)
        // optString is used so that a missing key fails the comparison instead of throwing.
        assertEquals(taxId to exemptionId, sent.optString("reverse_charge_tax_id") to sent.optString("tax_exemption_id"))
    }

    @Test
    fun theExemptionPickedOnALineIsMarkedWhenItsSheetOpensAgain() {
        // Two exemption codes, so the sheet lists two rows.
        listOf("NIL RATED", "EXEMPT").forEach { code -> storeJson("settings/taxexemptions", """{"tax_exemption_code":"$code"}""") }
        val (activity, form) = openForm(orgVersion = "india")
        val line = openLine(activity)
        // The exemption row opens its sheet: its rows by code, each as it is drawn.
        fun openSheet(): Map<String, adapter.SpinnerAdapter.ViewHolder> {
            line.binding!!.taxExemptionLayout.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // last() is used because the sheet opened from the line screen is the latest spinner
            // sheet.
            val sheet = activity.supportFragmentManager.fragments.filterIsInstance<ExpenseSpinnerFragment>().last()
            await(form) { (sheet.adapter?.itemCount ?: 0) == 2 }
            return (0 until 2).map { sheet.adapter!!.onCreateViewHolder(sheet.binding!!.recyclerView, 0).also { row -> sheet.adapter!!.onBindViewHolder(row, it) } }
                .associateBy { it.title.text.toString() }
        }
        openSheet().getValue("EXEMPT").itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("EXEMPT", line.binding!!.taxExemptionText.text.toString())
        val rows = openSheet()
        // The picked row is selected and the other is not.
        assertTrue(rows.getValue("EXEMPT").itemView.isSelected)
        assertFalse(rows.getValue("NIL RATED").itemView.isSelected)
    }

    @Test
    fun aTaxCategoryPickedOnALineGivesTheLineItsDefaultTax() {
        val post = URL(server.baseUrl() + "settings/producttaxcategories").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        // A category whose default tax is t9, named Sales Tax [9%].
        post.outputStream.use { it.write(("JSONString=" + URLEncoder.encode("""{"code":"PC040100","name":"Clothing","tax_id":"t9","tax_name":"Sales Tax [9%]"}""", "UTF-8")).toByteArray()) }
        assertEquals(200, post.responseCode)
        val (activity, form) = openForm()
        val line = openLine(activity)
        // The line's tax category field opens the tax category sheet; the category tapped there gives the line its default tax (items/taxes).
        line.binding!!.taxCategoryField.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The category sheet is a child of the line screen and is found by its tag there.
        val list = (line.childFragmentManager.findFragmentByTag("common_spinner_bottomsheet") as com.zoho.modules.listFilters.kotlin.bottomSheetFragment.ListFilterBottomSheet)
            .requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.tax_category_list)
        // Waits until the single category is listed.
        await(form) { list.adapter!!.itemCount == 1 }
        // RecyclerView creates view holders only during layout, so the list is measured at 1080
        // wide and up to 1920 high and laid out, after which the holder at position 0 exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        // Tapping the category starts the load of its default tax.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The line's tax becomes the category's tax, t9.
        await(form) { line.viewModel.mutableState.value.expenseLineItem.taxId == "t9" }
        assertEquals("Sales Tax [9%]", line.viewModel.mutableState.value.expenseLineItem.taxNameFormatted)
        // The load has ended.
        assertFalse(line.viewModel.mutableState.value.loadingState.isLoading)
        // The line is sent with its category and that tax.
        val sent = saveWithAFuelLine(activity, form, line)
        // The line is sent with the category code and that tax.
        assertEquals("PC040100" to "t9", sent.getString("tax_category_code") to sent.getString("tax_id"))
    }

    @Test
    fun saveAndNewOnALineStartsTheNextLineWithItsTax() {
        val post = URL(server.baseUrl() + "settings/taxes").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.outputStream.use { it.write(("JSONString=" + URLEncoder.encode("""{"tax_name":"Sales Tax","tax_percentage":9}""", "UTF-8")).toByteArray()) }
        // The tax's server id, expected on both stored lines.
        val t9 = JSONObject(post.inputStream.reader().readText()).getJSONObject("tax").getString("tax_id")
        val (activity, form) = openForm()
        val line = openLine(activity)
        val fuel = SpinnerListItem.Entry("460000000000388", "Fuel")
        // The tax is set first, then the account, both by events.
        line.viewModel.onEvent(LineItemEvents.SpinnerSelection(SpinnerListItem.Entry(t9, "Sales Tax [9%]"), "taxes"))
        line.viewModel.onEvent(LineItemEvents.SpinnerSelection(fuel, "expenseAccounts"))
        line.binding!!.amountInput.setText("62")
        // Save-and-new on the line screen stores the line and keeps the screen open for the next
        // one.
        line.binding!!.saveAndNewButton.performClick()
        // The line screen counts one stored line.
        await(form) { line.viewModel.mutableState.value.noOfLineItems == 1 }
        // The next line starts blank but for the tax, which the organisation's taxes being on keep for it.
        assertEquals("" to t9, line.binding!!.amountInput.text.toString() to line.viewModel.mutableState.value.expenseLineItem.taxId)
        line.viewModel.onEvent(LineItemEvents.SpinnerSelection(fuel, "expenseAccounts"))
        // The second line's amount; together with 62 it makes 64.5 before tax.
        line.binding!!.amountInput.setText("2.5")
        line.binding!!.saveButton.performClick()
        await(form) { form.viewModel.uiState.value.itemizedExpenses.size == 2 }
        // Save-and-new on the expense, so the form stays open for the next one.
        activity.findViewById<View>(R.id.save_and_new_button).performClick()
        await(form) { form.viewModel.uiState.value.savedExpenseId != null }
        // The next expense, turned itemised, has no lines and so no tax breakdown of the saved one's.
        activity.findViewById<View>(R.id.switch_view).performClick()
        // Runs the work the switch posts.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true to View.GONE, form.viewModel.uiState.value.isItemized to activity.findViewById<View>(R.id.tax_row).visibility)
        val expense = JSONObject(URL(server.baseUrl() + "expenses/" + form.viewModel.uiState.value.savedExpenseId).readText()).getJSONObject("expense")
        val sent = expense.getJSONArray("line_items")
        // Both stored lines carry the tax, the second having kept it from the first.
        assertEquals(listOf(t9, t9), (0 until sent.length()).map { sent.getJSONObject(it).optString("tax_id") })
        // The total the expenses list shows is that of its lines with their tax, 62 and 2.5 at 9% (70.305), rounded half up.
        assertEquals("70.31", expense.getString("total_formatted"))
    }

    @Test
    fun aLineSavedWithSaveAndNewStaysWithTheExpenseWhenBackLeavesTheLineScreen() {
        val (activity, form) = openForm()
        val line = openLine(activity)
        line.viewModel.onEvent(LineItemEvents.SpinnerSelection(SpinnerListItem.Entry("460000000000388", "Fuel"), "expenseAccounts"))
        line.binding!!.amountInput.setText("60")
        // Save-and-new stores the line and keeps the line screen open.
        line.binding!!.saveAndNewButton.performClick()
        await(form) { line.viewModel.mutableState.value.noOfLineItems == 1 }
        // Back leaves the line screen without a second save.
        activity.onBackPressedDispatcher.onBackPressed()
        await(form) { form.viewModel.uiState.value.itemizedExpenses.isNotEmpty() }
        // The line stored by save-and-new is on the expense, and it is the only one.
        assertEquals(listOf("60"), form.viewModel.uiState.value.itemizedExpenses.map { it.amount })
    }

    @Test
    fun saveAndNewStartsTheNextExpenseWithNoAttachmentsOrVendor() {
        val post = URL(server.baseUrl() + "settings/currencies").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        // EUR at 90.5, which the next expense keeps.
        post.outputStream.use { it.write(("JSONString=" + URLEncoder.encode("""{"currency_code":"EUR","exchange_rate":"90.5"}""", "UTF-8")).toByteArray()) }
        val currencyId = JSONObject(post.inputStream.reader().readText()).getJSONObject("currency").getString("currency_id")
        // A custom field with a default value, replaced by a typed value before the save.
        storeJson("settings/customfields", """{"entity":"expenses","label":"Vehicle","data_type":"string","default_value":"Pool car"}""")
        val (activity, form) = openForm()
        val fields = form.binding!!.customFieldsContainer
        await(form) { fields.childCount == 1 }
        // Looks the field up again on each call, so it reads the row the form shows at that
        // moment.
        fun vehicle() = fields.getChildAt(0).findViewById<EditText>(R.id.value)
        vehicle().setText("KA-01-1234")
        activity.supportFragmentManager.setFragmentResult("expenseSpinner",
            bundleOf("expenseSpinnerProps" to SpinnerProps("currencies", SpinnerListItem.Entry(currencyId, "EUR"))))
        // Waits for the chosen currency's rate.
        await(form) { form.viewModel.uiState.value.expenseData.exchangeRate != null }
        form.viewModel.onEvent(ExpenseEvents.UpdateSpinnerSelection(SpinnerListItem.Entry("460000000000388", "Fuel"), "expenseAccounts"))
        activity.findViewById<EditText>(R.id.amount_edit_text).setText("80")
        val receipt = java.io.File(activity.cacheDir, "taxi.pdf").apply { writeText("%PDF-1.4") }
        // A receipt from the cache directory is attached.
        form.attachmentsController!!.onAttachmentsChanged(arrayListOf(com.zoho.finance.model.AttachmentDetails(documentName = receipt.name).apply { fileLocalPath = receipt.path }))
        activity.supportFragmentManager.setFragmentResult("auto_complete_spinner",
            bundleOf("auto_complete_props" to AutoCompleteProps(AutoCompleteEntity.Vendor, AutoCompleteResult("4600001", "Acme Fuels"))))
        shadowOf(Looper.getMainLooper()).idle()
        val vendor = activity.findViewById<TextView>(R.id.input_vendor)
        assertEquals("Acme Fuels", vendor.text.toString())
        // Save-and-new, so the same form starts the next expense.
        activity.findViewById<View>(R.id.save_and_new_button).performClick()
        await(form) { form.viewModel.uiState.value.savedExpenseId != null }
        shadowOf(Looper.getMainLooper()).idle()
        // The next expense starts without the receipt, the vendor and the custom field's value the saved one took (the field back at its default),
        // in the same currency at its rate.
        assertEquals("KA-01-1234", JSONObject(URL(server.baseUrl() + "expenses/" + form.viewModel.uiState.value.savedExpenseId).readText())
            .getJSONObject("expense").getJSONArray("custom_fields").getJSONObject(0).getString("value"))
        // The field is back at its default value.
        assertEquals("Pool car", vehicle().text.toString())
        // No attachments carry over.
        assertEquals(0, form.attachmentsController!!.presenter.attachments!!.size)
        // The vendor id and the vendor row are both cleared.
        assertEquals("" to "", form.viewModel.uiState.value.expenseData.vendorId to vendor.text.toString())
        assertEquals("EUR", form.viewModel.uiState.value.currencyData.currencyCode)
        // The currency and its rate stay.
        assertEquals("90.5", form.viewModel.uiState.value.expenseData.exchangeRate?.toPlainString())
    }

    @Test
    fun aReceiptAttachedBeforeTheLinesAreAddedIsSavedWithTheItemisedExpense() {
        val (activity, form) = openForm()
        val receipt = java.io.File(activity.cacheDir, "meals.pdf").apply { writeText("%PDF-1.4") }
        // The receipt is attached on the form before the line screen is opened.
        form.attachmentsController!!.onAttachmentsChanged(arrayListOf(com.zoho.finance.model.AttachmentDetails(documentName = receipt.name).apply { fileLocalPath = receipt.path }))
        // Back from the line screen the form's view is made again; the receipt stays with the expense.
        saveWithAFuelLine(activity, form, openLine(activity))
        val stored = JSONObject(URL(server.baseUrl() + "expenses/" + form.viewModel.uiState.value.savedExpenseId).readText()).getJSONObject("expense")
        // The stored expense carries the receipt's file name.
        assertEquals("meals.pdf", stored.getJSONArray("documents").getJSONObject(0).getString("file_name"))
    }

    /** The attachments section's own button acts on the attachment shown (its download): on a new expense, with none attached, it leaves the form as it is. */
    @Test
    fun theAttachmentsSectionsButtonOfANewExpenseLeavesTheFormAsItIs() {
        // External storage is reported as mounted for this test.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
        val (activity, form) = openForm()
        // The add_button inside the attachments section.
        activity.findViewById<View>(R.id.attachments_section).findViewById<View>(R.id.add_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // No attachment was added.
        assertEquals(0, form.attachmentsController!!.presenter.attachments!!.size)
        assertEquals(false, activity.isFinishing)
    }

    @Test
    fun aReceiptOfTheReceiptInboxIsSavedAsAnExpenseOfItsVendor() {
        // A receipt uploaded to the inbox (the organisation's documents), as the inbox's upload sends it.
        val upload = URL(server.baseUrl() + "documents").openConnection() as HttpURLConnection
        upload.requestMethod = "POST"
        upload.doOutput = true
        // A hand-built multipart body with boundary b and one part named attachment holding
        // fuel.pdf.
        upload.setRequestProperty("Content-Type", "multipart/form-data; boundary=b")
        upload.outputStream.use { it.write("--b\r\nContent-Disposition: form-data; name=\"attachment\"; filename=\"fuel.pdf\"\r\n\r\n%PDF-1.4 fuel\r\n--b--\r\n".toByteArray()) }
        // The document's server id, passed to the form and expected among the stored expense's
        // documents.
        val receipt = JSONObject(upload.inputStream.bufferedReader().readText()).getJSONObject("document").getString("document_id")
        // The receipt inbox hands on its receipt (a document on the server) and the vendor scanned from it, as its list does;
        // the organisation has documents (its features, as its details are kept).
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
        // app_features is set to document.
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", 0).edit().putString("app_features", "document").commit()
        // Cleared after the write, so keys cached earlier are read again from the preferences.
        util.CachedKeySet.clear()
        // The extras the inbox passes: the source, the document id, the file name and type, and
        // the vendor's id and name.
        val (activity, form) = openForm(android.content.Intent().putExtra("src", "receipt_inbox").putExtra("document_id", receipt)
            .putExtra("file_name", "fuel.pdf").putExtra("file_type", "pdf").putExtra("vendor_id", "4600001").putExtra("vendor_name", "Acme Fuels"))
        assertEquals("Acme Fuels", activity.findViewById<TextView>(R.id.input_vendor).text.toString())
        // The receipt shows in the attachments section as its page, whose Preview opens the receipt's file in a viewer.
        val section = form.childFragmentManager.findFragmentByTag("multiple_attachments") as app.attachments.AttachmentFragment
        // The section's page for the single attachment.
        val page = section.childFragmentManager.fragments.filterIsInstance<attachment.AttachmentFragment>().single().binding!!
        assertEquals("fuel.pdf", page.docName.text.toString())
        // Preview starts a viewer for the receipt's file.
        page.previewButton.performClick()
        var viewer: android.content.Intent? = null
        // nextStartedActivityForResult takes the started intent off Robolectric's queue; the loop
        // waits until one is there and keeps it.
        await(form) { viewer = shadowOf(activity).nextStartedActivityForResult?.intent; viewer != null }
        // The viewer's content URI yields the bytes uploaded above.
        assertEquals("%PDF-1.4 fuel", activity.contentResolver.openInputStream(viewer!!.data!!)!!.bufferedReader().readText())
        val stored = saveFuelExpense(activity, form)
        assertEquals("4600001", stored.getString("vendor_id"))
        // The stored expense links the inbox's document by its id.
        assertEquals(receipt, stored.getJSONArray("documents").getJSONObject(0).getString("document_id"))
    }

    @Test
    fun aReceiptOfTheReceiptInboxStaysWithTheExpenseWhenTheFormIsMadeAgain() {
        // The device turned (or the system took the screen back) before the save: the form comes back from its saved state.
        val screen = Robolectric.buildActivity(ExpenseActivity::class.java, android.content.Intent().putExtra("src", "receipt_inbox")
            .putExtra("document_id", "81").putExtra("file_name", "fuel.jpg").putExtra("file_type", "jpg")).setup().also { screens += it }
        // recreate() destroys the activity and builds a new one from its saved state, as a
        // rotation would.
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // The form fragment of the new activity.
        val form = screen.get().supportFragmentManager.fragments.filterIsInstance<ExpenseFragment>().single()
        // The document id from the first intent survived the recreation and is sent with the
        // expense.
        assertEquals("81", saveFuelExpense(screen.get(), form).getJSONArray("documents").getJSONObject(0).getString("document_id"))
    }

    @Test
    fun aPlainSaveClosesTheFormWithItsResult() {
        val (activity, form) = openForm()
        form.viewModel.onEvent(ExpenseEvents.UpdateSpinnerSelection(SpinnerListItem.Entry("460000000000388", "Fuel"), "expenseAccounts"))
        activity.findViewById<EditText>(R.id.amount_edit_text).setText("80")
        activity.findViewById<View>(R.id.save_button).performClick()
        // A plain save finishes the activity once the server has answered.
        await(form) { activity.isFinishing }
        assertTrue(activity.isFinishing)
        // The result handed to the caller is RESULT_OK.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun aSaveWithNoAccountOrAmountSaysWhatIsMissing() {
        // Built without openForm, and no field is filled.
        val activity = Robolectric.buildActivity(ExpenseActivity::class.java).setup().also { screens += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        // Saves with nothing filled in.
        activity.findViewById<View>(R.id.save_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Each error view shows its own message: the account is required and the amount is
        // invalid.
        for ((view, text) in listOf(R.id.expense_account_error_view to R.string.zb_expense_account_required, R.id.amount_error_view to R.string.zb_invalid_amount_error)) {
            assertEquals(View.VISIBLE, activity.findViewById<View>(view).visibility)
            assertEquals(activity.getString(text), activity.findViewById<TextView>(view).text.toString())
        }
        // Typing the amount clears its error only; nothing was sent.
        activity.findViewById<EditText>(R.id.amount_edit_text).setText("12")
        shadowOf(Looper.getMainLooper()).idle()
        // The amount's error is hidden while the account's error stays.
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(R.id.amount_error_view, R.id.expense_account_error_view).map { activity.findViewById<View>(it).visibility })
        // The server holds no expense.
        assertEquals(0, JSONObject(URL(server.baseUrl() + "expenses").readText()).getJSONArray("expenses").length())
    }

    @Test
    fun withTheServerDownTheTaxCategorySheetTellsOfTheLostConnection() {
        val (activity, form) = openForm()
        val line = openLine(activity)
        // Stopped after the line screen is open, so only the sheet's search fails.
        server.stop()
        line.binding!!.taxCategoryField.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet opens even with the server down.
        assertTrue(line.childFragmentManager.findFragmentByTag("common_spinner_bottomsheet") != null)
        // The search fails; the sheet says why its list is empty. (The sheet is a dialog itself: the wait is for one with a message.)
        await(form) { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text != null }
        assertEquals(activity.getString(R.string.zohoinvoice_android_common_networkProblem),
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString())
    }

    @Test
    fun aTaxCategorySearchedForByItsParentCategorysNameIsListedOnTheLinesSheet() {
        // Two categories with different parent names.
        listOf("""{"code":"PC040100","name":"Clothing","parent_product_category_name":"Apparel"}""", """{"code":"PC050100","name":"Bread","parent_product_category_name":"Food"}""").forEach { category -> storeJson("settings/producttaxcategories", category) }
        val (activity, form) = openForm()
        val line = openLine(activity)
        line.binding!!.taxCategoryField.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = line.childFragmentManager.findFragmentByTag("common_spinner_bottomsheet")!!
        // ViewModelProvider with the sheet as its owner returns the sheet's own
        // TaxCategoryViewModel, so the test reads the state the sheet shows.
        val search = androidx.lifecycle.ViewModelProvider(sheet)[com.zoho.modules.listFilters.kotlin.viewmodel.TaxCategoryViewModel::class.java]
        // The first list holds both categories.
        await(form) { search.taxCategoryState.value.results?.size == 2 }
        // The sheet highlights what is typed in a category's parent name, so a category is found by it.
        sheet.requireView().findViewById<EditText>(R.id.search_text).setText("apparel")
        // Waits until the typed text has reached the view model and its search has ended.
        await(form) { search.taxCategoryState.value.let { it.searchText == "apparel" && !it.isLoading } }
        shadowOf(Looper.getMainLooper()).idle()
        val list = sheet.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.tax_category_list)
        // Only Clothing, whose parent is Apparel, matches the lower-case search.
        assertEquals(listOf("Clothing"), (list.adapter as taxcategory.TaxCategoryAdapter).items?.map { (it as com.zoho.modules.listFilters.kotlin.tax.category.network.ProductCategory).name })
    }

    @Test
    fun aTaxCategoryPickedFromTheLinesSearchIsTheOneSearchedForThoughTheSheetsFirstListIsAnsweredLater() {
        listOf("""{"code":"PC050100","name":"Bread","parent_product_category_name":"Food"}""", """{"code":"PC040100","name":"Clothing","parent_product_category_name":"Apparel"}""").forEach { category -> storeJson("settings/producttaxcategories", category) }
        // A slow network between the app and the server: the sheet's first list (every category) is answered after the search typed in it,
        // to the app if it still waits for it.
        val searched = java.util.concurrent.CountDownLatch(1)
        // late opens once the held first list has been let through.
        val late = java.util.concurrent.CountDownLatch(1)
        // Matches any request for the categories list.
        fun isCategories(uri: java.net.URI) = uri.path.endsWith("/settings/producttaxcategories")
        // The first list has no search_text in its query, whereas searches do.
        fun isFirstList(uri: java.net.URI) = isCategories(uri) && "search_text" !in uri.rawQuery.orEmpty()
        // The first list is held until a search request has passed, for up to 30 s, and then late
        // is counted down; the second callback counts searched down when a search passes.
        val proxy = app.di.slowNetwork(server.baseUrl(), { if (isFirstList(it)) { searched.await(30, java.util.concurrent.TimeUnit.SECONDS); late.countDown() } }) {
            if (isCategories(it) && !isFirstList(it)) searched.countDown()
        }
        try {
            val (activity, form) = openForm()
            val line = openLine(activity)
            line.binding!!.taxCategoryField.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val sheet = line.childFragmentManager.findFragmentByTag("common_spinner_bottomsheet")!!
            // Typing starts the search while the first list is still held.
            sheet.requireView().findViewById<EditText>(R.id.search_text).setText("apparel")
            // The first list has been let through.
            assertTrue(late.await(30, java.util.concurrent.TimeUnit.SECONDS))
            // The late list, given its time to arrive, leaves the search's match first, and the row tapped there is the line's category.
            val settled = System.currentTimeMillis() + 2_000
            // Two seconds of idling let the late list reach the sheet.
            await(form) { System.currentTimeMillis() > settled }
            val list = sheet.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.tax_category_list)
            // Laid out so that the first row's holder exists.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, list.measuredHeight)
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The line holds Clothing's code and name.
            assertEquals("PC040100" to "Clothing", line.viewModel.uiState.value.expenseLineItem.let { it.taxCategoryCode to it.taxCategoryName })
        } finally {
            proxy.stop(0)
        }
    }

    @Test
    fun withTheServerDownALinesTaxCategoryTellsOfTheLostConnectionEachTimeOneIsPicked() {
        val (activity, form) = openForm()
        // A line screen is open, but its fragment is not needed.
        openLine(activity)
        server.stop()
        // The message of the latest dialog, or null if none is showing.
        fun shown() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()
        // Two categories are picked in turn.
        for ((code, name) in listOf("PC040100" to "Clothing", "PC040200" to "Footwear")) {
            // Each pick is delivered as the sheet's result on the activity's fragment manager,
            // with the entity, code and name.
            activity.supportFragmentManager.setFragmentResult("common_spinner_bottomsheet",
                bundleOf("entity" to "tax_category_filter_type", "tax_category_code" to code, "tax_category_name" to name))
            await(form) { shown() != null }
            // The category's name is the failure message, so a failure tells which pick went
            // wrong.
            assertEquals(name, activity.getString(R.string.zohoinvoice_android_common_networkProblem), shown())
            // Dismissed so that the next pass waits for a new dialog.
            ShadowDialog.getLatestDialog().dismiss()
        }
    }

    /** Stores one row of the organisation's states (meta/states), opens the row's sheet and taps the row it lists. */
    private fun pickTheOnlyStoredState(activity: ExpenseActivity, form: ExpenseFragment, spinner: Int, state: String) {
        // Posts the given state as one meta/states row and checks for the 200 answer.
        val post = URL(server.baseUrl() + "meta/states").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.outputStream.use { it.write(("JSONString=" + URLEncoder.encode(state, "UTF-8")).toByteArray()) }
        assertEquals(200, post.responseCode)
        // Opens the sheet from the given row.
        activity.findViewById<View>(spinner).performClick()
        // The sheet lists only that row.
        tapTheSheetsFirstRow(activity, form)
    }

    /** Taps the first row that the last opened spinner sheet lists, once it lists one. */
    private fun tapTheSheetsFirstRow(activity: ExpenseActivity, form: ExpenseFragment) {
        // Runs the transaction that opened the sheet.
        shadowOf(Looper.getMainLooper()).idle()
        // last() picks the latest spinner sheet when an earlier one is still held.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<ExpenseSpinnerFragment>().last()
        // Waits until the sheet has loaded a row.
        await(form) { (sheet.adapter?.itemCount ?: 0) > 0 }
        // Row 0 is bound to a fresh holder and clicked without the list being laid out.
        val row = sheet.adapter!!.onCreateViewHolder(sheet.binding!!.recyclerView, 0)
        sheet.adapter!!.onBindViewHolder(row, 0)
        row.itemView.performClick()
        // Runs the work the pick posts.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
