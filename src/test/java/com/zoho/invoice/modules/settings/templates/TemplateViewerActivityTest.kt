/*
 * Drives the template viewer activity against a local ReplacementServer, creating templates and
 * invoices over HTTP with OkHttp and reading them back to check what the screens saved. openViewer
 * stores two invoice templates and opens the viewer on them. The Compose screens are then driven
 * through semantics: nodes collects every node under a view, label and texts read their text,
 * click invokes the nearest clickable ancestor and idles, and waitFor polls until a text appears.
 * Sheets and dialogs are reached through the fragment manager by tag or through ShadowDialog. The
 * teardown destroys every screen before it clears the property and stops the server.
 */
package com.zoho.invoice.modules.settings.templates

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.model.templates.model.Template
import com.zoho.invoice.modules.settings.templates.viewmodel.TemplateCustomizeState
import com.zoho.invoice.settings.template.AddTemplateBankDetailsBottomSheetFragment
import com.zoho.invoice.settings.template.SignatureBottomSheet
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.ReplacementServer
import org.robolectric.android.controller.ActivityController

/** The template viewer from the settings (a module, no transaction): its templates from the server, and one made the default from its menu; and for a transaction, the template it takes. */
@RunWith(RobolectricTestRunner::class)
class TemplateViewerActivityTest {
    /**
     * Every controller a test builds goes here. Tests also use screens.last() to reach the
     * activity that openViewer built.
     */
    private val screens = mutableListOf<ActivityController<*>>()
    /**
     * Started when the instance is built, and JUnit builds one instance per test, so each test
     * starts with an empty server.
     */
    private val server = ReplacementServer().start()

    @Before
    fun pointAtServer() {
        // Set before each test, so the app's requests go to this server.
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun tearDown() {
        // A dialog, sheet or menu is a window of its own: its screen is destroyed so no later test waits on it.
        screens.forEach { it.destroy() }
        // The screens are destroyed while the server still answers. Only then is the property
        // cleared and the server stopped.
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
        server.stop()
    }

    /**
     * Runs a request synchronously and parses the response body as JSON, and use closes the
     * response. A response without a body fails on the !!.
     */
    private fun call(request: Request.Builder) = OkHttpClient().newCall(request.build()).execute().use { JSONObject(it.body!!.string()) }

    /**
     * Lists the invoice templates in the server's order, each as its name paired with is_default.
     * optBoolean gives false where the flag is absent.
     */
    private fun defaults() = call(Request.Builder().url(server.baseUrl() + "settings/templates?template_group=invoices"))
        .getJSONArray("templates").let { list -> (0 until list.length()).map { list.getJSONObject(it).let { t -> t.getString("template_name") to t.optBoolean("is_default") } } }

    /** Two invoice templates on the server; the viewer opened on them from the settings (on the template [openOn] names, if given). */
    private fun openViewer(openOn: String? = null): View {
        // Each name is posted with its lower-case form as template_type. The map pairs each name
        // with the id the server returned.
        val ids = listOf("Standard", "Spreadsheet").associateWith { name ->
            val json = JSONObject().put("template_group", "invoices").put("template_name", name).put("template_type", name.lowercase()).toString()
            call(Request.Builder().url(server.baseUrl() + "settings/templates").post(FormBody.Builder().add("JSONString", json).build()))
                .getJSONObject("template").getString("template_id")
        }
        // With openOn null, ids[openOn] finds nothing and currentTemplateID is put as null.
        val intent = Intent(RuntimeEnvironment.getApplication(), ZITemplateViewerActivity::class.java).putExtra("entity", "invoices")
            .putExtra("currentTemplateID", ids[openOn])
        // setup runs create, start and resume. The decor view is returned because the Compose
        // roots sit under it.
        val root = Robolectric.buildActivity(ZITemplateViewerActivity::class.java, intent).setup().also { screens += it }.get().window.decorView
        // (Opened on the second template, the thumbnail row scrolls to it, and under the unadvanced clock shows no names.)
        waitFor(root, if (openOn == null) "Spreadsheet" else "Invoices Template")
        return root
    }

    /** The preview's more-options dots (the first image described "null"), then the entry of its menu. */
    private fun openMenuEntry(root: View, entry: String) {
        click(nodes(root).first { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("null") })
        // The menu is composed only after the dots are clicked, so the entry is waited for before
        // its click.
        waitFor(root, entry)
        click(nodes(root).first { SemanticsActions.OnClick in it.config && entry in label(it) })
    }

    @Test
    fun listsTheModulesTemplatesAndMakesTheShownOneTheDefault() {
        val root = openViewer()
        // The whole text list is the assert's message, so a failure shows what the screen held.
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Invoices Template", "Choose a template", "Standard")))
        openMenuEntry(root, "Set as Default")

        // DEFAULT appears once the server has answered. Standard, the template shown first, is
        // then the server's only default.
        waitFor(root, "DEFAULT")
        assertEquals(listOf("Standard" to true, "Spreadsheet" to false), defaults())
        // The shown (now default) template's thumbnail is marked: its border is neither the plain one nor the black one of the others.
        val plain = androidx.compose.ui.graphics.Color(root.context.getColor(R.color.zi_template_add_color))
        // The count is exactly one: only the shown template's thumbnail has a border of a third
        // colour.
        assertEquals(1, borders(root).count { it != plain && it != androidx.compose.ui.graphics.Color.Black })
        // The default is told once: opening the delete confirmation, which draws the screen again, tells it no second time.
        openMenuEntry(root, "Delete")
        // Waiting for OK in the dialog's window makes sure the screen has been drawn again before
        // the toast count is read.
        waitFor(ShadowDialog.getLatestDialog().window!!.decorView, "OK")
        // shownToastCount counts every toast in the test, so one means the default was announced
        // only once.
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun opensOnTheTemplateItIsHandedAndMakesThatOneTheDefault() {
        // Opened on Spreadsheet, the second template.
        val root = openViewer(openOn = "Spreadsheet")
        // The preview's more-options dots, drawn from their placeholder, carry its word.
        val dots = nodes(root).first { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("null") }
        assertTrue(com.zoho.modules.settings.carriesWord(com.zoho.modules.settings.paintedPicture(dots)))
        openMenuEntry(root, "Set as Default")

        waitFor(root, "DEFAULT")
        // Now Spreadsheet, the template the viewer was handed, is the only default.
        assertEquals(listOf("Standard" to false, "Spreadsheet" to true), defaults())
    }

    @Test
    fun theThumbnailsAndThePreviewShowTheirDesignsPictures() {
        // A copy-on-write list, so the polling loop can read it while the listener adds to it.
        val shown = java.util.concurrent.CopyOnWriteArrayList<String>()
        // Replaces Coil's process-wide loader with one whose listener records each successful
        // load. The finally block resets it, so later tests do not keep this loader.
        coil.Coil.setImageLoader(coil.ImageLoader.Builder(RuntimeEnvironment.getApplication()).eventListener(object : coil.EventListener {
            override fun onSuccess(request: coil.request.ImageRequest, result: coil.request.SuccessResult) {
                // For example, a URL ending in settings/templates/static/invoices/standard.png is
                // recorded as invoices/standard.png.
                shown += request.data.toString().substringAfter("settings/templates/static/")
            }
        }).build())
        try {
            openViewer()
            val deadline = System.currentTimeMillis() + 30_000
            // Waits for two distinct paths, one per design. The set ignores repeated loads of the
            // same picture.
            while (shown.toSet().size < 2) {
                if (System.currentTimeMillis() > deadline) throw AssertionError("TemplateViewerActivityTest.theThumbnailsAndThePreviewShowTheirDesignsPictures: timed out waiting, still shown.toSet().size < 2")
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertEquals(setOf("invoices/standard.png", "invoices/spreadsheet.png"), shown.toSet())
        } finally {
            coil.Coil.reset()
        }
    }

    @Test
    fun deletesTheShownTemplateOnlyOnceConfirmed() {
        val root = openViewer()
        openMenuEntry(root, "Delete")
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        waitFor(dialog, "Are you sure you want to delete this template?")
        // Cancel closes the confirmation, and both templates are still on the server.
        click(nodes(dialog).first { "Cancel" in label(it) })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, defaults().size)

        openMenuEntry(root, "Delete")
        val confirm = ShadowDialog.getLatestDialog().window!!.decorView
        waitFor(confirm, "OK")
        // OK deletes. The wait ends when Standard, the template that was shown, has left the
        // screen.
        click(nodes(confirm).first { "OK" in label(it) })
        val deadline = System.currentTimeMillis() + 30_000
        while ("Standard" in texts(root)) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("TemplateViewerActivityTest.deletesTheShownTemplateOnlyOnceConfirmed: timed out waiting, still \"Standard\" in texts(root)")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Only Spreadsheet is left, and it is still not the default.
        assertEquals(listOf("Spreadsheet" to false), defaults())
        assertEquals("The template has been deleted.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun addsATemplateFromTheGalleryThroughTheCustomiseScreen() {
        val root = openViewer()
        // The + tile opens the gallery of designs.
        click(nodes(root).first { SemanticsActions.OnClick in it.config && "+" in label(it) })
        // The gallery's designs; "Use this" takes the selected (first) one to the customise screen.
        waitFor(root, "Classic")
        click(nodes(root).first { SemanticsActions.OnClick in it.config && "Use This" in label(it) })
        waitFor(root, "Theme")
        // Once the server's page of the new template is in (Save shows), its name edits from the design's name, not from blank.
        waitFor(root, "Save")
        val edit = nodes(root).first { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") }
        // The name's edit icon: its placeholder art carries its word.
        assertTrue(com.zoho.modules.settings.carriesWord(com.zoho.modules.settings.paintedPicture(edit)))
        click(edit)
        // After the edit icon is clicked, exactly one editable text is on screen, and it holds
        // Standard.
        assertEquals(listOf("Standard"), nodes(root).mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text })
        // The name typed there is the one the template is saved under.
        nodes(root).first { SemanticsProperties.EditableText in it.config }.config[SemanticsActions.SetText].action!!(androidx.compose.ui.text.AnnotatedString("Standard copy"))
        // SetText has replaced the name through semantics, and the idle lets the state take the
        // new name before Save.
        shadowOf(Looper.getMainLooper()).idle()
        click(nodes(root).first { SemanticsActions.OnClick in it.config && "Save" in label(it) })

        waitFor(root, "Choose a template")
        // The server now has a third template under the typed name, and none of the three is the
        // default.
        assertEquals(listOf("Standard" to false, "Spreadsheet" to false, "Standard copy" to false), defaults())
        assertEquals("The template has been added.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aTemplateSavedAfterALeftVisitToTheGalleryListsTheTemplatesOnceForItsSave() {
        // The lists of templates the app asks of the server (through a local proxy).
        val lists = java.util.concurrent.atomic.AtomicInteger()
        // Only the last lambda is this test's own. It counts each request whose path ends in
        // /settings/templates and whose query holds template_group, that is, each listing of
        // templates.
        val proxy = app.di.slowNetwork(server.baseUrl(), { }) { if (it.path.endsWith("/settings/templates") && "template_group" in it.query.orEmpty()) lists.incrementAndGet() }
        try {
            val root = openViewer()
            val activity = screens.last().get() as ZITemplateViewerActivity
            // The gallery opened and left with Back, then opened again and a design saved from the customise screen.
            click(nodes(root).first { SemanticsActions.OnClick in it.config && "+" in label(it) })
            waitFor(root, "Classic")
            // Back leaves the gallery, and the loop waits until Classic is gone from the screen.
            activity.onBackPressedDispatcher.onBackPressed()
            val back = System.currentTimeMillis() + 30_000
            while ("Classic" in texts(root)) {
                if (System.currentTimeMillis() > back) throw AssertionError("TemplateViewerActivityTest.aTemplateSavedAfterALeftVisitToTheGalleryListsTheTemplatesOnceForItsSave: timed out waiting, still \"Classic\" in texts(root)")
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            click(nodes(root).first { SemanticsActions.OnClick in it.config && "+" in label(it) })
            waitFor(root, "Classic")
            click(nodes(root).first { SemanticsActions.OnClick in it.config && "Use This" in label(it) })
            waitFor(root, "Save")
            // The count starts from zero just before Save, so only listings caused by this save
            // and the return to the list are counted.
            lists.set(0)
            click(nodes(root).first { SemanticsActions.OnClick in it.config && "Save" in label(it) })
            waitFor(root, "Choose a template")
            // A fixed two-second settle gives late or repeated listings time to arrive before the
            // count is read.
            val settled = System.currentTimeMillis() + 2_000
            while (System.currentTimeMillis() < settled) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            // Once as the list comes back into view and once for the saved template, not once more for the earlier visit.
            assertEquals(2, lists.get())
        } finally {
            // Stopped in finally, so the proxy ends whether or not the test passes.
            proxy.stop(0)
        }
    }

    @Test
    fun eachSwipeOnTheGallerysPreviewMovesOnFromTheDesignShown() {
        val root = openViewer()
        click(nodes(root).first { SemanticsActions.OnClick in it.config && "+" in label(it) })
        waitFor(root, "Classic")
        // The preview card's title: the last design name shown (the row of designs comes first).
        fun preview() = nodes(root).last { node -> label(node).any { it in listOf("Standard", "Spreadsheet", "Classic") } }
        // Two swipes in a row, each started again at the card's current title.
        repeat(2) {
            // The swipe runs across the card, at its title.
            val at = preview().boundsInWindow.center
            // One time base for the gesture: each event's time is start plus 16 ms per step.
            val start = android.os.SystemClock.uptimeMillis()
            (0..10).forEach { step ->
                val action = when (step) { 0 -> android.view.MotionEvent.ACTION_DOWN; 10 -> android.view.MotionEvent.ACTION_UP; else -> android.view.MotionEvent.ACTION_MOVE }
                // Eleven events, down at step 0, up at step 10 and moves between. The x position
                // runs from 100 px right of the title to 100 px left of it, 20 px per step, a
                // leftward drag across the card.
                root.dispatchTouchEvent(android.view.MotionEvent.obtain(start, start + step * 16L, action, at.x + 100 - step * 20f, at.y, 0))
                // 16 ms of looper time after each event, so each drag spans 160 ms of clock.
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            }
        }
        // After the two swipes, the card's title is Classic.
        assertEquals(listOf("Classic"), label(preview()))
    }

    @Test
    fun forATransactionItsSaveSetsTheChosenTemplateOnTheRecordAndHandsTheResultOn() {
        // These two templates are created without a template_type. ids[1] belongs to Spreadsheet.
        val ids = listOf("Standard", "Spreadsheet").map { name ->
            val json = JSONObject().put("template_group", "invoices").put("template_name", name).toString()
            call(Request.Builder().url(server.baseUrl() + "settings/templates").post(FormBody.Builder().add("JSONString", json).build()))
                .getJSONObject("template").getString("template_id")
        }
        // An invoice is created on the server, and its id becomes the viewer's entity_id.
        val invoice = call(Request.Builder().url(server.baseUrl() + "invoices")
            .post(FormBody.Builder().add("JSONString", JSONObject().put("invoice_number", "INV-001").toString()).build()))
            .getJSONObject("invoice").getString("invoice_id")
        // entity_id makes the viewer work for this invoice. It opens on the second template's id.
        val intent = Intent(RuntimeEnvironment.getApplication(), ZITemplateViewerActivity::class.java)
            .putExtra("entity", "invoices").putExtra("entity_id", invoice).putExtra("currentTemplateID", ids[1])
        val activity = Robolectric.buildActivity(ZITemplateViewerActivity::class.java, intent).setup().also { screens += it }.get()
        val root = activity.window.decorView
        // The viewer is ready once Save shows.
        waitFor(root, "Save")
        // The window is compact (Robolectric's 320dp width), so the viewer keeps to portrait.
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        // No new template, no default or delete menu.
        assertTrue(texts(root).toString(), "+" !in texts(root))

        // Save sets the template the viewer was opened on on the invoice, then hands the change back.
        click(nodes(root).first { SemanticsActions.OnClick in it.config && "Save" in label(it) })
        // Save finishes the activity after the server call, and the loop waits for that.
        val deadline = System.currentTimeMillis() + 30_000
        while (!activity.isFinishing) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("TemplateViewerActivityTest.forATransactionItsSaveSetsTheChosenTemplateOnTheRecordAndHandsTheResultOn: timed out waiting, still !activity.isFinishing")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The invoice on the server now has the template the viewer was opened on.
        assertEquals(ids[1], call(Request.Builder().url(server.baseUrl() + "invoices/" + invoice)).getJSONObject("invoice").getString("template_id"))
        assertEquals("The template has been updated for this transaction.", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
        // RESULT_OK together with is_changes_made true is what the caller receives.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("is_changes_made", false))
    }

    @Test
    fun theSignatureSheetOfATemplateSavesItsLabelAndNameOnTheServerAndItsDisableTurnsItOff() {
        openViewer()
        // The customise screen of an existing template opens its signature sheet so.
        val activity = screens.last().get() as ZITemplateViewerActivity
        // The first template in the server's list. Its id drives the sheet and the reads that
        // follow.
        val template = call(Request.Builder().url(server.baseUrl() + "settings/templates?template_group=invoices")).getJSONArray("templates").getJSONObject(0)
        // openSignature is called directly with a state built by hand, instead of navigating to
        // the customise screen.
        activity.openSignature(TemplateCustomizeState(template = Template().apply { templateId = template.getString("template_id"); templateName = "Standard" }))
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is found by its signature tag.
        val sheet = (activity.supportFragmentManager.findFragmentByTag("signature") as SignatureBottomSheet).binding!!
        sheet.labelId.setText("Authorised by")
        sheet.signatureNameId.setText("A. Signer")
        sheet.saveBtn.performClick()

        val deadline = System.currentTimeMillis() + 30_000
        // The toast comes only after the save has been answered, so it marks the end of the save.
        while (ShadowToast.getTextOfLatestToast() == null) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("TemplateViewerActivityTest.theSignatureSheetOfATemplateSavesItsLabelAndNameOnTheServerAndItsDisableTurnsItOff: timed out waiting, still ShadowToast.getTextOfLatestToast() == null")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("The signature has been added to the template.", ShadowToast.getTextOfLatestToast())
        val saved = call(Request.Builder().url(server.baseUrl() + "settings/templates/" + template.getString("template_id"))).getJSONObject("template")
        // The label, the name and is_signature_required true are all stored together.
        assertEquals(listOf("Authorised by", "A. Signer", true), listOf(saved.getString("signature_label"), saved.getString("signature_text"), saved.getBoolean("is_signature_required")))

        // Opened again to edit it, the sheet's Disable turns the signature off and says so.
        while (activity.supportFragmentManager.findFragmentByTag("signature") != null) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("TemplateViewerActivityTest.theSignatureSheetOfATemplateSavesItsLabelAndNameOnTheServerAndItsDisableTurnsItOff: timed out waiting, still activity.supportFragmentManager.findFragmentByTag(\"signature\") != null")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The earlier toast is cleared so the next loop waits for a new one. The loops after the
        // first reuse the deadline set above, so all of them together must fit within 30 seconds.
        ShadowToast.reset()
        // With isSignatureAdded true, the sheet opens to edit the signature, which is where
        // Disable is offered.
        activity.openSignature(TemplateCustomizeState(template = Template().apply { templateId = template.getString("template_id"); templateName = "Standard" }, isSignatureAdded = true))
        shadowOf(Looper.getMainLooper()).idle()
        (activity.supportFragmentManager.findFragmentByTag("signature") as SignatureBottomSheet).binding!!.disableBtn.performClick()
        while (ShadowToast.getTextOfLatestToast() == null) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("TemplateViewerActivityTest.theSignatureSheetOfATemplateSavesItsLabelAndNameOnTheServerAndItsDisableTurnsItOff: timed out waiting, still ShadowToast.getTextOfLatestToast() == null")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("The signature has been disabled for this template.", ShadowToast.getTextOfLatestToast())
        // On the server, is_signature_required is now false.
        assertEquals(false, call(Request.Builder().url(server.baseUrl() + "settings/templates/" + template.getString("template_id"))).getJSONObject("template").getBoolean("is_signature_required"))
    }

    @Test
    fun aSignatureSavedFromTheCustomiseScreenOfATemplateRemakesItsPreview() {
        val root = openViewer()
        val activity = screens.last().get() as ZITemplateViewerActivity
        val id = call(Request.Builder().url(server.baseUrl() + "settings/templates?template_group=invoices")).getJSONArray("templates").getJSONObject(0).getString("template_id")
        // The customise screen of the existing template (the route a record's template opens on), with its preview.
        activity.navController.navigate("template?template_module=invoices&template_type=standard&template_id=$id")
        waitFor(root, "Create signature")
        // Finds WebViews anywhere under a view, depth first.
        fun webViews(view: View): List<android.webkit.WebView> = if (view is android.webkit.WebView) listOf(view)
            else if (view is ViewGroup) (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) } else emptyList()
        val deadline = System.currentTimeMillis() + 30_000
        // The preview's WebView only exists once the customise screen has been composed.
        while (webViews(root).isEmpty()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("TemplateViewerActivityTest.aSignatureSavedFromTheCustomiseScreenOfATemplateRemakesItsPreview: timed out waiting, still webViews(root).isEmpty()")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val preview = webViews(root).single()
        click(nodes(root).first { SemanticsActions.OnClick in it.config && "Create signature" in label(it) })
        val sheet = (activity.supportFragmentManager.findFragmentByTag("signature") as SignatureBottomSheet).binding!!
        sheet.labelId.setText("Authorised by")
        // Angle brackets in the name let the preview check show whether the page escaped it.
        sheet.signatureNameId.setText("A. Signer <CFO>")
        sheet.saveBtn.performClick()
        while (activity.supportFragmentManager.findFragmentByTag("signature") != null) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("TemplateViewerActivityTest.aSignatureSavedFromTheCustomiseScreenOfATemplateRemakesItsPreview: timed out waiting, still activity.supportFragmentManager.findFragmentByTag(\"signature\") != null")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("The signature has been added to the template.", ShadowToast.getTextOfLatestToast())
        // The screen is told (the activity's refresh): its preview is made again from the server, in a fresh page.
        while (webViews(root).singleOrNull().let { it == null || it === preview }) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("TemplateViewerActivityTest.aSignatureSavedFromTheCustomiseScreenOfATemplateRemakesItsPreview: timed out waiting, still webViews(root).singleOrNull().let { it == null || it === preview }")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val remade = webViews(root).single()
        assertTrue(remade !== preview)
        // The new page is loaded as a base64 data URL, whose payload after base64, is the HTML.
        assertTrue(shadowOf(remade).lastLoadedUrl.orEmpty().startsWith("data:text/html;base64,"))
        // ... and shows the signature as typed.
        val html = String(java.util.Base64.getDecoder().decode(shadowOf(remade).lastLoadedUrl!!.substringAfter("base64,")))
        // fromHtml turns the page into plain text. The typed name with its brackets can only
        // appear whole if the HTML escaped them.
        assertTrue(html, "Authorised by A. Signer <CFO>" in androidx.core.text.HtmlCompat.fromHtml(html, 0).toString())
        // The signature is now the template's: its chip and its sheet, opened again, edit it, showing its label and name.
        waitFor(root, "Edit signature")
        click(nodes(root).first { SemanticsActions.OnClick in it.config && "Edit signature" in label(it) })
        val reopened = (activity.supportFragmentManager.findFragmentByTag("signature") as SignatureBottomSheet).binding!!
        // (Its fields are filled once its state is collected.)
        val filled = System.currentTimeMillis() + 30_000
        // Polls until the reopened sheet's label field is no longer empty.
        while (reopened.labelId.text.isNullOrEmpty()) {
            if (System.currentTimeMillis() > filled) throw AssertionError("TemplateViewerActivityTest.aSignatureSavedFromTheCustomiseScreenOfATemplateRemakesItsPreview: timed out waiting, still reopened.labelId.text.isNullOrEmpty()")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The title, a visible Disable, and both fields as saved.
        assertEquals(listOf("Edit signature", View.VISIBLE, "Authorised by", "A. Signer <CFO>"),
            listOf(reopened.titleLayout.title.text.toString(), reopened.disableBtn.visibility, reopened.labelId.text.toString(), reopened.signatureNameId.text.toString()))
    }

    /** A signature sheet open when the phone turned still tells the customise screen of its save: the template's chip then edits it. */
    @Test
    fun aSignatureSavedFromASheetBroughtBackByARotationMarksTheTemplateSigned() {
        // The template id is not needed here.
        val (_, turned) = turnedWithSheetOpen("Create signature")
        val sheet = (turned.supportFragmentManager.findFragmentByTag("signature") as SignatureBottomSheet).binding!!
        sheet.labelId.setText("Authorised by")
        sheet.signatureNameId.setText("A. Signer")
        sheet.saveBtn.performClick()
        waitFor(turned.window.decorView, "Edit signature")
        // After the save, the sheet is gone and the chip reads Edit signature.
        assertEquals(listOf(null, true), listOf(turned.supportFragmentManager.findFragmentByTag("signature"), "Edit signature" in texts(turned.window.decorView)))
    }

    @Test
    fun theCustomiseScreensPreviewShowsATemplateNameWithAnAmpersandAndAngleBracketAsTyped() {
        val root = openViewer()
        val activity = screens.last().get() as ZITemplateViewerActivity
        // Creates a third template whose name contains an ampersand and angle brackets.
        val json = JSONObject().put("template_group", "invoices").put("template_name", "R&D <Draft>").put("template_type", "standard").toString()
        val id = call(Request.Builder().url(server.baseUrl() + "settings/templates").post(FormBody.Builder().add("JSONString", json).build()))
            .getJSONObject("template").getString("template_id")
        activity.navController.navigate("template?template_module=invoices&template_type=standard&template_id=$id")
        fun webViews(view: View): List<android.webkit.WebView> = if (view is android.webkit.WebView) listOf(view)
            else if (view is ViewGroup) (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) } else emptyList()
        // The current page's base64 payload, or null while there is no single WebView or nothing
        // loaded.
        fun page() = webViews(root).singleOrNull()?.let { shadowOf(it).lastLoadedUrl }?.removePrefix("data:text/html;base64,")
        val deadline = System.currentTimeMillis() + 30_000
        while (page().isNullOrEmpty()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("TemplateViewerActivityTest.theCustomiseScreensPreviewShowsATemplateNameWithAnAmpersandAndAngleBracketAsTyped: timed out waiting, still page().isNullOrEmpty()")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val html = String(android.util.Base64.decode(page(), android.util.Base64.DEFAULT))
        // Plain text equal to the typed name means the HTML escaped it. A raw tag would have been
        // dropped.
        assertTrue(html, androidx.core.text.HtmlCompat.fromHtml(html, 0).toString().contains("R&D <Draft>"))
    }

    @Test
    fun theGallerysPreviewCardShowsTheSelectedDesignsPictureFromTheServer() {
        val root = openViewer()
        click(nodes(root).first { SemanticsActions.OnClick in it.config && "+" in label(it) })
        waitFor(root, "Classic")
        fun webViews(view: View): List<android.webkit.WebView> = if (view is android.webkit.WebView) listOf(view)
            else if (view is ViewGroup) (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) } else emptyList()
        // The shadow records the base URL and the data given to loadDataWithBaseURL.
        val page = shadowOf(webViews(root).single()).lastLoadDataWithBaseURL
        // The card's page is the design's picture (its static path, under the server's base URL), not that path as text.
        assertEquals(listOf(server.baseUrl(), "<img src=\"settings/templates/static/invoices/standard/thumbnail.png\" width=\"100%\">"), listOf(page.baseUrl, page.data))
    }

    @Test
    fun theBankDetailsSheetShowsTheTemplatesBankDetailsAsTheirHtmlAndTheTemplateIsSavedWithTheEditedOnes() {
        val root = openViewer()
        val activity = screens.last().get() as ZITemplateViewerActivity
        val id = call(Request.Builder().url(server.baseUrl() + "settings/templates?template_group=invoices")).getJSONArray("templates").getJSONObject(0).getString("template_id")
        // The template's bank details are set by PUT as HTML, with the ampersand already written
        // as an entity.
        call(Request.Builder().url(server.baseUrl() + "settings/templates/$id").put(FormBody.Builder().add("JSONString", JSONObject().put("bank_details", "State Bank<br>A/C 1234 &amp; IFSC").toString()).build()))
        // The customise screen of the existing template, and its bank details chip.
        activity.navController.navigate("template?template_module=invoices&template_type=standard&template_id=$id")
        waitFor(root, "Add Bank Details")
        click(nodes(root).first { SemanticsActions.OnClick in it.config && "Add Bank Details" in label(it) })
        // The page is edited as HTML (Save reads back its innerHTML): the line break is a break, not the text "<br>".
        val sheet = activity.supportFragmentManager.findFragmentByTag("bank_details") as AddTemplateBankDetailsBottomSheetFragment
        // The sheet's page puts the stored HTML, unchanged, inside an editable div.
        assertEquals("<div contenteditable=\"true\">State Bank<br>A/C 1234 &amp; IFSC</div>", shadowOf(sheet.binding!!.webView).lastLoadDataWithBaseURL.data)

        // The sheet's Save gets the edited page back from its script, and the template's Save sends it.
        sheet.ScriptInterface().getMailContent("HDFC Bank<br>A/C 9876")
        // ScriptInterface is the class the page's script calls. Calling getMailContent plays the
        // script's reply, and the idle delivers it to the screen.
        shadowOf(Looper.getMainLooper()).idle()
        // The preview is made again, with the edited bank details.
        fun webViews(view: View): List<android.webkit.WebView> = if (view is android.webkit.WebView) listOf(view)
            else if (view is ViewGroup) (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) } else emptyList()
        // Decodes the payload of the last WebView's page. With no WebView or no base64 part, the
        // result is an empty page.
        fun page() = webViews(root).lastOrNull()?.let { shadowOf(it).lastLoadedUrl }.orEmpty().substringAfter("base64,", "").let { String(java.util.Base64.getDecoder().decode(it)) }
        val deadline = System.currentTimeMillis() + 30_000
        while ("HDFC Bank<br>A/C 9876" !in page()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("TemplateViewerActivityTest.theBankDetailsSheetShowsTheTemplatesBankDetailsAsTheirHtmlAndTheTemplateIsSavedWithTheEditedOnes: timed out waiting, still \"HDFC Bank<br>A/C 9876\" !in page()")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(page(), "HDFC Bank<br>A/C 9876" in page())
        click(nodes(root).first { SemanticsActions.OnClick in it.config && "Save" in label(it) })
        waitFor(root, "Choose a template")
        // The template's Save sends the edited bank details, which the server then holds.
        assertEquals("HDFC Bank<br>A/C 9876", call(Request.Builder().url(server.baseUrl() + "settings/templates/$id")).getJSONObject("template").getString("bank_details"))
    }

    /** The first invoice template's customise screen, its sheet opened by the [button] labelled so, turned: the template's id and the screen made again. */
    private fun turnedWithSheetOpen(button: String): Pair<String, ZITemplateViewerActivity> {
        // Stores and opens the viewer, then opens the first template's customise screen.
        openViewer()
        val activity = screens.last().get() as ZITemplateViewerActivity
        val id = call(Request.Builder().url(server.baseUrl() + "settings/templates?template_group=invoices")).getJSONArray("templates").getJSONObject(0).getString("template_id")
        activity.navController.navigate("template?template_module=invoices&template_type=standard&template_id=$id")
        waitFor(activity.window.decorView, button)
        click(nodes(activity.window.decorView).first { SemanticsActions.OnClick in it.config && button in label(it) })
        // recreate destroys the activity and builds it again, as a configuration change does. The
        // fragment manager brings the open sheet back into the new instance.
        val turned = screens.last().recreate().get() as ZITemplateViewerActivity
        waitFor(turned.window.decorView, button)
        return id to turned
    }

    /** A bank details sheet open when the phone turned still hands its save to the template: the template's Save sends the edited details. */
    @Test
    fun bankDetailsSavedFromASheetBroughtBackByARotationAreSavedWithTheTemplate() {
        val (id, turned) = turnedWithSheetOpen("Add Bank Details")
        (turned.supportFragmentManager.findFragmentByTag("bank_details") as AddTemplateBankDetailsBottomSheetFragment).ScriptInterface().getMailContent("HDFC Bank<br>A/C 9876")
        // The reply goes to the sheet restored by recreate, and its result still has to reach the
        // new screen.
        shadowOf(Looper.getMainLooper()).idle()
        click(nodes(turned.window.decorView).first { SemanticsActions.OnClick in it.config && "Save" in label(it) })
        waitFor(turned.window.decorView, "Choose a template")
        assertEquals("HDFC Bank<br>A/C 9876", call(Request.Builder().url(server.baseUrl() + "settings/templates/$id")).getJSONObject("template").getString("bank_details"))
    }

    @Test
    fun deletingTheUnsavedPictureOrClosingTheSignatureSheetKeepsTheSavedSignature() {
        openViewer()
        val activity = screens.last().get() as ZITemplateViewerActivity
        val id = call(Request.Builder().url(server.baseUrl() + "settings/templates?template_group=invoices")).getJSONArray("templates").getJSONObject(0).getString("template_id")
        // The signature is first saved on the server, so the read at the end shows whether
        // anything changed it.
        val signed = JSONObject().put("signature_label", "Authorised by").put("signature_text", "A. Signer").put("is_signature_required", true).toString()
        call(Request.Builder().url(server.baseUrl() + "settings/templates/$id").put(FormBody.Builder().add("JSONString", signed).build()))
        // The sheet opens for a template that already carries that signature.
        activity.openSignature(TemplateCustomizeState(template = Template().apply { templateId = id; templateName = "Standard"; signatureLabel = "Authorised by"; signatureText = "A. Signer"; is_signature_required = true }))
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("signature") as SignatureBottomSheet
        // A 4x4 RGB JPEG written to the cache directory, handed back below as the picked picture.
        val picture = java.io.File(activity.cacheDir, "drawn.jpg").also { javax.imageio.ImageIO.write(java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", it) }
        // Upload opens the picture picker; the picture picked there is shown, with Delete under it.
        sheet.binding!!.uploadSignature.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals("image/*", picker.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
        // The file's URI is returned as the picker's result, with RESULT_OK.
        shadowOf(activity).receiveResult(picker, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(picture)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(View.VISIBLE, true), listOf(sheet.binding!!.signatureContainer.visibility, sheet.viewModel.signatureFile != null))
        // Its storage request (1, asked below Android 11 alone) answered granted opens the same picker.
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Request code 1 with result 0, which is PERMISSION_GRANTED.
        sheet.onRequestPermissionsResult(1, arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE), intArrayOf(0))
        assertEquals("image/*", shadowOf(activity).nextStartedActivityForResult.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)

        // Delete drops the picked picture only.
        sheet.binding!!.deleteBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Deleted, it is no longer shown, and drawing or uploading one is offered again.
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(sheet.binding!!.signatureContainer.visibility, sheet.binding!!.signatureDetailsContainer.visibility))
        // The sheet's close button, its placeholder art alone, carries its word.
        assertTrue(com.zoho.modules.settings.carriesWord((sheet.binding!!.titleLayout.close.drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap))
        // The close button dismisses the sheet, and the loop waits until its fragment is gone.
        sheet.binding!!.titleLayout.close.performClick()
        val deadline = System.currentTimeMillis() + 30_000
        while (activity.supportFragmentManager.findFragmentByTag("signature") != null) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("TemplateViewerActivityTest.deletingTheUnsavedPictureOrClosingTheSignatureSheetKeepsTheSavedSignature: timed out waiting, still activity.supportFragmentManager.findFragmentByTag(\"signature\") != null")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("signature"))
        val saved = call(Request.Builder().url(server.baseUrl() + "settings/templates/$id")).getJSONObject("template")
        // The signature saved on the server is unchanged.
        assertEquals(listOf("Authorised by", "A. Signer", true), listOf(saved.getString("signature_label"), saved.getString("signature_text"), saved.getBoolean("is_signature_required")))
        // Only the unsaved picture is dropped.
        assertEquals(null, sheet.viewModel.signatureFile)
    }

    /**
     * Walks up from the node, the node itself included, to the first one that has OnClick, since a
     * text node inside a button may lack its own action. first throws if no ancestor is clickable.
     * The click is then followed by an idle.
     */
    private fun click(node: SemanticsNode) {
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Polls every 20 ms for the text among the screen's labels and fails after 30 seconds. The
     * closing assert always passes, but it prints the texts if it ever fails.
     */
    private fun waitFor(root: View, text: String) {
        val deadline = System.currentTimeMillis() + 30_000
        while (text !in texts(root)) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("TemplateViewerActivityTest.waitFor: timed out waiting, still text !in texts(root)")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(texts(root).toString(), text in texts(root))
    }

    /**
     * Gathers the semantics nodes of every Compose root under a view, using the merged tree.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The border colours on the screen (the thumbnails' and the "+" tile's). */
    private fun borders(root: View) = nodes(root).mapNotNull { n -> n.layoutInfo.getModifierInfo().firstNotNullOfOrNull { (it.modifier as? androidx.compose.ui.platform.InspectableValue)?.takeIf { v -> v.nameFallback == "border" }?.valueOverride } }

    /**
     * A node's Text values as plain strings. A node without text gives an empty list.
     */
    private fun label(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * Every text on the screen, in node order. Duplicates are kept.
     */
    private fun texts(root: View) = nodes(root).flatMap(::label)
}
