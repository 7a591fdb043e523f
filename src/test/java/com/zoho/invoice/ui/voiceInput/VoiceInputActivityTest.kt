/*
 * Drives the voice input screen through its Compose semantics nodes instead of classic views. A
 * shared setup stores organisation 7 with one customer and two items. draft() types a command,
 * presses Draft invoice and waits until the reviewed draft shows Proceed. Each test then checks
 * the drafted lines, the matched customer, the item picker, an organisation switch, the
 * not-understood text, or the speech path. The helpers walk the window's view tree, collect nodes
 * from every Compose root in it, and call those nodes' own click and set-text actions. Every
 * screen a test builds goes into screens so the After step can destroy it.
 */
package com.zoho.invoice.ui.voiceInput

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.model.items.LineItem
import com.zoho.invoice.ui.voiceInput.view.VoiceInputActivity
import com.zoho.modules.settings.carriesWord
import com.zoho.modules.settings.paintedPicture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.robolectric.android.controller.ActivityController

/** Voice input: a typed command is drafted against the organisation's customers and items, reviewed, and handed on. */
@RunWith(RobolectricTestRunner::class)
class VoiceInputActivityTest {
    /**
     * Each test that builds a screen appends its controller here, and destroyScreens walks this
     * list once the test ends.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun destroyScreens() {
        // A dialog, sheet or menu is a window of its own: its screen is destroyed so no later test waits on it.
        screens.forEach { it.destroy() }
    }
    /**
     * The Robolectric application, used for preferences, the content resolver and string lookups.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun organisationWithCustomersAndItems() {
        // commit writes synchronously, so org 7 is stored before any screen reads it. The rows
        // below use the same value in companyID.
        context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit().putString("org_id", "7").commit()
        val resolver = context.contentResolver
        // Rows go in through the app's provider URIs with companyID 7. The later switch to org 8
        // expects rows from this org to stay out of that org's drafts.
        resolver.insert(Uri.parse("content://com.zoho.erp.manufacturing/path_customers"), ContentValues().apply {
            put("companyID", "7"); put("contact_id", "c1"); put("contact_name", "Acme Corp")
        })
        // There are two items, so a command can match one and leave the other out. For example, 3
        // tables matches Table but not Chair.
        listOf("i1" to "Chair", "i2" to "Table").forEach { (id, name) ->
            resolver.insert(Uri.parse("content://com.zoho.erp.manufacturing/path_items"), ContentValues().apply {
                put("companyID", "7"); put("item_id", id); put("item_name", name)
            })
        }
    }

    /**
     * Polls done() and idles the main looper between tries, so posted UI work and delivered
     * results can run. The 20 ms sleep gives background work time. After 30 seconds the loop
     * throws an AssertionError instead of hanging.
     */
    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("VoiceInputActivityTest.waitUntil: timed out waiting, still !done()")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Descends the view tree. A Compose root yields every node of its merged semantics tree (the
     * true flag), any other ViewGroup is searched child by child, and a plain view adds nothing. A
     * dialog's window is not under the activity's decor view, so its nodes are found only when its
     * own decor view is passed in.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Flattens the Text property of every node into one list of strings. Nodes without text add
     * nothing, so the assertions test membership rather than order or count.
     */
    private fun texts(view: View) = nodes(view).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * Depth-first search for a classic TextView whose text equals the given text exactly. It
     * returns the first match or null, and is used on the picker sheet's views.
     */
    private fun find(view: View, text: String): View? = when {
        view is android.widget.TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Runs the OnClick action of the first clickable node whose text includes an exact match.
     * first throws NoSuchElementException when no node matches, so a missing button fails the test
     * at that point.
     */
    private fun click(view: View, text: String) = nodes(view).first { n ->
        SemanticsActions.OnClick in n.config && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
    }.config[SemanticsActions.OnClick].action!!.invoke()

    /**
     * Opens the screen in the given launch mode and types the command into the first node that
     * accepts SetText. It then presses Draft invoice and returns once a Proceed label appears,
     * which the tests treat as the draft being ready.
     */
    private fun draft(mode: VoiceInputLaunchMode, command: String): VoiceInputActivity {
        val intent = Intent(context, VoiceInputActivity::class.java).putExtra("voice_input_launch_mode", mode.value)
        val activity = Robolectric.buildActivity(VoiceInputActivity::class.java, intent).setup().also { screens += it }.get()
        val root = activity.window.decorView
        // Setting the text through the semantics action skips the keyboard. The idle afterwards
        // lets the new text settle before the button is pressed.
        nodes(root).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(command))
        shadowOf(Looper.getMainLooper()).idle()
        click(root, "Draft invoice")
        waitUntil { "Proceed" in texts(root) }
        return activity
    }

    @Test
    fun lineItemsCommandReturnsTheMatchedLines() {
        // In line-items-only mode this command should match Chair with quantity 2, list lamp as
        // not matched, and show no customer.
        val activity = draft(VoiceInputLaunchMode.LINE_ITEMS_ONLY, "2 chairs and a lamp")
        val root = activity.window.decorView
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Matched", "Chair", "Not matched", "lamp")))
        assertTrue("Acme Corp" !in texts(root))
        // The feedback's thumbs down and up, drawn from their placeholders, carry their words.
        val thumbs = listOf(R.string.zf_voice_cd_thumbs_down, R.string.zf_voice_cd_thumbs_up).map { description ->
            nodes(root).first { n -> SemanticsActions.OnClick in n.config && context.getString(description) in n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        }
        // Each thumb, down then up, must pass the check, so the expected list is two trues in that
        // order.
        assertEquals(listOf(true, true), thumbs.map { carriesWord(paintedPicture(it)) })

        // Proceed finishes the screen, and the wait covers the finish being processed on the
        // looper.
        click(root, "Proceed")
        waitUntil { activity.isFinishing }
        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val lines = result.getSerializableExtra("transaction_line_items") as ArrayList<LineItem>
        // Only the matched line comes back: item i1 with quantity 2.0. The unmatched lamp is
        // dropped, and the spoken 2 becomes the quantity.
        assertEquals(listOf("i1" to 2.0), lines.map { it.item_id to it.quantity })
    }

    @Test
    fun invoiceCommandMatchesTheCustomerAndTheChangedLineIsKept() {
        // The customer is named here in lower case and is still expected to match the stored one.
        // 3 tables should match Table with quantity 3.
        val activity = draft(VoiceInputLaunchMode.CREATE_INVOICE, "Create an invoice for acme corp with 3 tables")
        val root = activity.window.decorView
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Acme Corp", "Table", "Quantity: 3")))

        // The line's Change opens the item picker on the organisation's items; the item picked replaces the line's.
        nodes(root).filter { n -> SemanticsActions.OnClick in n.config && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Change" } }
            .maxBy { it.boundsInRoot.top }.config[SemanticsActions.OnClick].action!!.invoke()
        // The sheet is looked up again on every poll, because the dialog fragment and its window
        // exist only after the Change click is processed. The wait ends once the sheet's views
        // show Chair.
        var sheet: View? = null
        waitUntil {
            sheet = (activity.supportFragmentManager.findFragmentByTag("voice_picker") as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView
            sheet?.let { find(it, "Chair") } != null
        }
        // The matching TextView may have no click listener of its own, so the loop below climbs to
        // the nearest ancestor that has one, the row that handles the pick.
        var row: View = find(sheet!!, "Chair")!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        waitUntil { "Chair" in texts(root) }
        // The picked item must replace Table on the line, not sit next to it.
        assertTrue(texts(root).toString(), "Chair" in texts(root) && "Table" !in texts(root))
    }

    @Test
    fun aCustomerCreatedInOneOrganisationIsNotOfferedInTheOneSwitchedTo() {
        // Organisation 7: the customer created from the draft comes back (request 32) and is offered at once.
        val first = draft(VoiceInputLaunchMode.CREATE_INVOICE, "Create an invoice for acme corp with 3 tables")
        // The action of this intent is never resolved. receiveResult delivers an OK result for
        // request 32 with new contact details, as the customer creation screen would return them.
        val create = Intent("create.customer")
        first.startActivityForResult(create, 32)
        shadowOf(first).receiveResult(create, Activity.RESULT_OK, Intent().putExtra("contactDetails",
            com.zoho.invoice.model.contact.ContactDetails().apply { contact_id = "c9"; contact_name = "Nova Traders" }))
        // The new customer should show on the open draft without typing a new command.
        waitUntil { "Nova Traders" in texts(first.window.decorView) }
        assertTrue("Nova Traders" in texts(first.window.decorView))

        // Switched to organisation 8 (the org the switch stores): its own customers and items only.
        context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit().putString("org_id", "8").commit()
        // Org 8 gets a Table item and no customer rows, so the new customer could only appear
        // through what was kept from org 7.
        context.contentResolver.insert(Uri.parse("content://com.zoho.erp.manufacturing/path_items"), ContentValues().apply {
            put("companyID", "8"); put("item_id", "i8"); put("item_name", "Table")
        })
        // The second draft is built while the first screen is still alive. The assertion requires
        // Table to match and the customer created under org 7 to be absent.
        val root = draft(VoiceInputLaunchMode.CREATE_INVOICE, "Create an invoice for nova traders with 3 tables").window.decorView
        assertTrue(texts(root).toString(), "Table" in texts(root) && "Nova Traders" !in texts(root))
    }

    @Test
    fun aContactNamePickedOpensTheCustomerCreationForItsResult() {
        val activity = Robolectric.buildActivity(VoiceInputActivity::class.java, Intent(context, VoiceInputActivity::class.java)).setup().also { screens += it }.get()
        // NavigationDispatchLambda is built for this activity with 6 and invoked with a name. The
        // test expects this to start a screen for result with request code 32 and the name as
        // contact_name.
        androidx.compose.foundation.layout.NavigationDispatchLambda(activity, 6).invoke("Nova Traders")
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(32, started.requestCode)
        assertEquals("Nova Traders", started.intent.getStringExtra("contact_name"))
    }

    @Test
    fun aCommandWithNothingAfterTheRequestIsNotUnderstood() {
        // No launch mode extra is set here, so the screen starts in whatever mode it uses by
        // default.
        val intent = Intent(context, VoiceInputActivity::class.java)
        val activity = Robolectric.buildActivity(VoiceInputActivity::class.java, intent).setup().also { screens += it }.get()
        val root = activity.window.decorView
        // A request with nothing after it should produce the failure text and no Proceed.
        nodes(root).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Create an invoice"))
        shadowOf(Looper.getMainLooper()).idle()
        click(root, "Draft invoice")
        waitUntil { "Could not understand. Please try again." in texts(root) }
        assertTrue(texts(root).toString(), "Could not understand. Please try again." in texts(root) && "Proceed" !in texts(root))
    }

    @Test
    fun speakingFillsTheCommandAndAMissingRecognizerIsReported() {
        // The mode is given as the literal string line_items_only rather than through
        // VoiceInputLaunchMode.
        val intent = Intent(context, VoiceInputActivity::class.java).putExtra("voice_input_launch_mode", "line_items_only")
        val activity = Robolectric.buildActivity(VoiceInputActivity::class.java, intent).setup().also { screens += it }.get()
        val root = activity.window.decorView
        // No recognition service is registered yet, so Speak is expected to show the unavailable
        // message.
        click(root, "Speak")
        waitUntil { "Speech recognition is not available on this device." in texts(root) }
        assertTrue(texts(root).toString(), "Speech recognition is not available on this device." in texts(root))

        val service = android.content.pm.ResolveInfo().apply {
            serviceInfo = android.content.pm.ServiceInfo().apply { packageName = "speech.engine"; name = "speech.engine.Service" }
        }
        // Registering a service for the recognition interface lets the second Speak go ahead.
        shadowOf(context.packageManager).addResolveInfoForIntent(Intent(android.speech.RecognitionService.SERVICE_INTERFACE), service)
        click(root, "Speak")
        shadowOf(Looper.getMainLooper()).idle()
        // Results go straight into the view model's speech listener as a recognition bundle, so no
        // real engine runs. The recognised 3 tables should then fill the command.
        activity.viewModel.speechInput.onResults(android.os.Bundle().apply {
            putStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("3 tables"))
        })
        // Stop and then Draft invoice draft from the recognised text. Table with Quantity: 3 in
        // the result shows the words reached the command.
        click(root, "Stop")
        shadowOf(Looper.getMainLooper()).idle()
        click(root, "Draft invoice")
        waitUntil { "Proceed" in texts(root) }
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Table", "Quantity: 3")))
    }
}
