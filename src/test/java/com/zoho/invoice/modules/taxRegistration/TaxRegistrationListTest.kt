/*
 * Exercises tax registrations end to end against a local ReplacementServer. A Retrofit
 * TaxRegistrationApi over the server's base URL backs a TaxRegistrationRepo, which seeds data and
 * reads the server's state after UI actions. Screen tests launch TaxRegistrationActivity, which
 * reaches the server through ZIApiController's base URL property, and drive its Compose UI through
 * semantics nodes gathered from the view tree or from all window roots. View model tests build
 * TaxRegistrationViewModel and TaxRegistrationListViewModel directly and poll their state flows.
 * waitUntil idles the main looper against a wall clock, while onPausedScreen pauses the
 * choreographer and moves the clock in 50 ms steps.
 */
package com.zoho.invoice.modules.taxRegistration

import android.app.AlertDialog
import android.os.Looper
import android.view.WindowManagerGlobal
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.modules.settings.carriesWord
import com.zoho.modules.settings.paintedPicture
import com.zoho.invoice.database.CommonPersistHelper
import com.zoho.invoice.model.organization.metaparams.TaxRegistrationMeta
import com.zoho.invoice.handler.common.DialogActionListener
import androidx.compose.ui.text.AnnotatedString
import com.zoho.invoice.modules.taxRegistration.kotlin.activity.TaxRegistrationActivity
import com.zoho.invoice.modules.taxRegistration.kotlin.constants.TaxRegistrationMode
import com.zoho.invoice.modules.taxRegistration.kotlin.repo.TaxRegistrationRepo
import com.zoho.invoice.modules.taxRegistration.kotlin.viewmodel.StatusToggleState
import com.zoho.invoice.modules.taxRegistration.kotlin.viewmodel.TaxRegistrationListViewModel
import com.zoho.invoice.modules.taxRegistration.kotlin.viewmodel.TaxRegistrationViewModel
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import network.ApiResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import retrofit2.Retrofit
import server.ReplacementServer
import taxregistration.TaxRegistrationApi

/** Tax registrations against the server replacement: the activity lists them and edits one in its form, a confirmed toggle marks one inactive, and the form deregisters and reregisters. */
@RunWith(RobolectricTestRunner::class)
class TaxRegistrationListTest {

    private lateinit var server: ReplacementServer
    /**
     * Built per test over the fresh server; tests seed registrations and check outcomes through it
     * rather than through the screen.
     */
    private lateinit var repository: TaxRegistrationRepo

    @Before
    fun setUp() {
        server = ReplacementServer().start()
        // These requests go to the server's own base URL directly, independent of the system
        // property the activity reads.
        val api = Retrofit.Builder().baseUrl(server.baseUrl()).build().create(TaxRegistrationApi::class.java)
        repository = TaxRegistrationRepo(api)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Polls done for up to 30 s of wall time, idling the main looper before each check so posted
     * UI work and results delivered to it run, and sleeping 20 ms so background threads progress;
     * under a paused choreographer this idle does not move the clock, which is why onPausedScreen
     * has its own wait.
     */
    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("TaxRegistrationListTest.waitUntil: the awaited condition did not hold within 30 s")
    }

    @Test
    fun aRowOpensTheFormWithItsDateAndTheSavedNumberShowsInTheList() {
        // Seeding happens before the activity opens so its first list load already contains the
        // registration; last() blocks until the create call has finished.
        runBlocking { repository.createRegistration("""{"tax_reg_no":"GB123456789","tax_registered_date":"2026-12-01"}""").last() }
        // A French organisation whose dates name their month: the device here is English.
        RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", 0).edit().putString("date_format", "dd MMM yyyy").putString("org_lang", "fr").commit()
        // Set after seeding and before the build, because the activity reads this property while
        // the repository does not.
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
        try {
            // setup() takes the activity through create, start and resume; its decor view contains
            // the Compose root that nodes() finds.
            val root = Robolectric.buildActivity(TaxRegistrationActivity::class.java).setup().get().window.decorView
            waitUntil { "GB123456789" in texts(root) }
            assertTrue(texts(root).toString(), "Active" in texts(root))
            // The row's more icon, drawn from its placeholder, carries its word.
            val more = nodes(root).first { SemanticsActions.OnClick in it.config && label(it).isEmpty() && generateSequence(it.parent) { p -> p.parent }.any { p -> "GB123456789" in label(p) } }
            assertTrue(carriesWord(paintedPicture(more)))
            // The row's clickable node carries the number in its merged text, so clicking it opens
            // that registration's form.
            nodes(root).first { SemanticsActions.OnClick in it.config && "GB123456789" in label(it) }.config[SemanticsActions.OnClick].action!!.invoke()
            // The form counts as open once its title shows and an editable field holds the stored
            // number.
            waitUntil { "Edit Tax Registration" in texts(root) && nodes(root).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "GB123456789" } }
            // Its date shows in the organisation's date format and language, as the first commit's DateFormatUtils writes dates, not as the API writes it.
            assertTrue(texts(root).toString(), "01 déc. 2026" in texts(root) && "2026-12-01" !in texts(root))
            // The first node accepting SetText is taken as the number field, and its text is
            // replaced with a new number.
            nodes(root).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("GB987654321"))
            // Idling lets the text change settle in the form's state before Save reads it.
            shadowOf(Looper.getMainLooper()).idle()
            nodes(root).first { SemanticsActions.OnClick in it.config && "Save" in label(it) }.config[SemanticsActions.OnClick].action!!.invoke()
            // Waiting for the new number to appear and the form title to disappear shows the save
            // returned and the list reloaded.
            waitUntil { "GB987654321" in texts(root) && "Edit Tax Registration" !in texts(root) }
            assertTrue(texts(root).toString(), "GB987654321" in texts(root) && "Edit Tax Registration" !in texts(root))
        } finally {
            System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
        }
    }

    @Test
    fun aStoredRegistrationsDatePickerOpensOnItsDateAndADayPickedThereIsShown() {
        runBlocking { repository.createRegistration("""{"tax_reg_no":"GB123456789","tax_registered_date":"2025-06-15"}""").last() }
        // With dd.MM.yyyy the stored 2025-06-15 is shown as 15.06.2025, the text tapped below to
        // open the picker.
        RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", 0).edit().putString("date_format", "dd.MM.yyyy").commit()
        // Searches all windows, so picker and dialog controls are found, and takes the last
        // clickable node with a text entry containing the given text as a substring.
        fun tap(text: String) = windowNodes().last { SemanticsActions.OnClick in it.config && label(it).any { t -> text in t } }.config[SemanticsActions.OnClick].action!!.invoke()
        // Up to 600 steps, each moving the paused clock 50 ms.
        onPausedScreen(600) { root, waitUntil ->
            waitUntil { "GB123456789" in texts(root) }
            tap("GB123456789")
            waitUntil { "15.06.2025" in texts(root) }
            tap("15.06.2025")
            // OK showing in some window marks the date picker dialog as open.
            waitUntil { "OK" in windowTexts() }
            // The picker opens on the registration's month with its day picked, so a day tapped there is June's.
            assertTrue(windowTexts().toString(), "June 2025" in windowTexts() && windowNodes().any { it.config.getOrNull(SemanticsProperties.Selected) == true && "Sunday, June 15, 2025" in label(it) })
            // Picking the 20th and confirming should bring the field to 20.06.2025 in the stored
            // format.
            tap("June 20, 2025")
            tap("OK")
            waitUntil { "20.06.2025" in texts(root) }
            assertTrue(texts(root).toString(), "20.06.2025" in texts(root))
        }
    }

    @Test
    fun theFormPicksTheRegistrationTypeFromTheOrganisationsSupportedTypes() {
        val context = RuntimeEnvironment.getApplication()
        // Supported type and date fields with their own names, a custom number label and two
        // supported types; the form is expected to use these names and choices.
        val meta = TaxRegistrationMeta().apply {
            taxRegistrationType = TaxRegistrationMeta.FieldMeta().apply { isSupported = true; fieldName = "Registration Type" }
            taxRegistrationNumberFieldName = "VAT Number"
            taxRegistrationDate = TaxRegistrationMeta.FieldMeta().apply { isSupported = true; fieldName = "Effective Date" }
            supportedTaxRegistrations = arrayListOf(
                TaxRegistrationMeta.SupportedTaxRegistration().apply { taxRegType = "vat"; taxRegTypeFormatted = "VAT" },
                TaxRegistrationMeta.SupportedTaxRegistration().apply { taxRegType = "oss"; taxRegTypeFormatted = "One Stop Shop" },
            )
        }
        // Stored under ZIApiController.organizationId before the activity opens, so the form finds
        // it for its organisation.
        CommonPersistHelper.saveTaxRegistrationMeta(meta, context.contentResolver, ZIApiController.organizationId(context), context)
        // A registration with only a number, no date and no type.
        runBlocking { repository.createRegistration("""{"tax_reg_no":"GB123456789"}""").last() }
        // 1500 steps leave room for the form's load, the type menu and the scroll.
        onPausedScreen(1500) { root, waitUntil ->
            waitUntil { "GB123456789" in texts(root) }
            nodes(root).first { SemanticsActions.OnClick in it.config && "GB123456789" in label(it) }.config[SemanticsActions.OnClick].action!!.invoke()
            // The form reads the registration as it opens (a spinner shows meanwhile): a type picked before its answer is replaced by the stored one.
            waitUntil { nodes(root).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "GB123456789" } }
            waitUntil { "Registration Type" in texts(root) }
            // The number and date fields take the organisation's names for them.
            assertTrue(texts(root).toString(), "VAT Number" in texts(root) && "Effective Date" in texts(root))
            // Its edition does not support deregistering (the meta leaves is_tax_deregistration_supported false): no Deregister is offered.
            assertTrue(texts(root).toString(), "Save" in texts(root) && "Deregister" !in texts(root))
            // The type field is found by the meta's name for it; its choices open in another
            // window, hence windowNodes below.
            nodes(root).first { SemanticsActions.OnClick in it.config && "Registration Type" in label(it) }.config[SemanticsActions.OnClick].action!!.invoke()
            waitUntil { "One Stop Shop" in windowTexts() }
            windowNodes().first { SemanticsActions.OnClick in it.config && "One Stop Shop" in label(it) }.config[SemanticsActions.OnClick].action!!.invoke()
            waitUntil { "One Stop Shop" in texts(root) }
            // On this small screen (Robolectric's 320x470dp) the buttons lie below the fields: the form scrolls down to Save, shown whole.
            val save = { nodes(root).first { SemanticsActions.OnClick in it.config && "Save" in label(it) } }
            // Walks up from Save to the nearest ancestor accepting ScrollBy, the form's scroll
            // container.
            val form = generateSequence(save().parent) { it.parent }.firstOrNull { SemanticsActions.ScrollBy in it.config }
            assertTrue("the form does not scroll", form != null)
            // A 10 000 px scroll is more than the form's height, so the end of the form comes into
            // view.
            form!!.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 10_000f)
            // Save is whole when its clipped bounds in the root are as tall as its measured size
            // and end within the root's height.
            waitUntil { save().boundsInRoot.height >= save().size.height && save().boundsInRoot.bottom <= root.height }
            assertTrue(save().boundsInRoot.toString(), save().size.height > 0 && save().boundsInRoot.height >= save().size.height && save().boundsInRoot.bottom <= root.height)
            save().config[SemanticsActions.OnClick].action!!.invoke()
            waitUntil { "Edit Tax Registration" !in texts(root) }
            // The server holds the type code oss, not the formatted name shown in the menu.
            assertEquals("oss", runBlocking { (repository.fetchRegistrations().last() as ApiResult.Success).data.taxRegistrations!!.single().type })
            // Reopened, the registration shows the type it was saved with.
            nodes(root).first { SemanticsActions.OnClick in it.config && "GB123456789" in label(it) }.config[SemanticsActions.OnClick].action!!.invoke()
            waitUntil { "One Stop Shop" in texts(root) }
            assertTrue(texts(root).toString(), "One Stop Shop" in texts(root))
        }
    }

    @Test
    fun aNewRegistrationOfAnEditionWithoutARegistrationDateAsksNone() {
        val context = RuntimeEnvironment.getApplication()
        // Only the date field's meta is set, and it is marked unsupported.
        val meta = TaxRegistrationMeta().apply { taxRegistrationDate = TaxRegistrationMeta.FieldMeta().apply { isSupported = false; fieldName = "Effective Date" } }
        CommonPersistHelper.saveTaxRegistrationMeta(meta, context.contentResolver, ZIApiController.organizationId(context), context)
        onPausedScreen(300) { root, waitUntil ->
            waitUntil { "Tax Registrations" in texts(root) }
            // The add button: the list's last unlabelled control.
            nodes(root).last { SemanticsActions.OnClick in it.config && label(it).isEmpty() }.config[SemanticsActions.OnClick].action!!.invoke()
            waitUntil { "New Tax Registration" in texts(root) }
            // Neither the meta's name for the date field nor Registered On appears in the new
            // form.
            assertTrue(texts(root).toString(), "Save" in texts(root) && "Effective Date" !in texts(root) && "Registered On" !in texts(root))
        }
    }

    @Test
    fun aNewRegistrationOfAnEditionThatRequiresTheDateIsNotSavedWithoutIt() {
        val context = RuntimeEnvironment.getApplication()
        // The date field is supported and marked mandatory, so saving without it is expected to
        // stop in the form.
        val meta = TaxRegistrationMeta().apply { taxRegistrationDate = TaxRegistrationMeta.FieldMeta().apply { isSupported = true; isMandatory = true; fieldName = "Effective Date" } }
        CommonPersistHelper.saveTaxRegistrationMeta(meta, context.contentResolver, ZIApiController.organizationId(context), context)
        onPausedScreen(300) { root, waitUntil ->
            waitUntil { "Tax Registrations" in texts(root) }
            // Same add button as in the previous test: the last clickable node without text.
            nodes(root).last { SemanticsActions.OnClick in it.config && label(it).isEmpty() }.config[SemanticsActions.OnClick].action!!.invoke()
            waitUntil { "New Tax Registration" in texts(root) }
            // The new form's first SetText node is taken as the number field.
            nodes(root).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("GB123456789"))
            waitUntil { nodes(root).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "GB123456789" } }
            nodes(root).first { SemanticsActions.OnClick in it.config && "Save" in label(it) }.config[SemanticsActions.OnClick].action!!.invoke()
            waitUntil { "Effective Date cannot be empty." in texts(root) }
            // The form stays, telling the date is missing, and nothing reaches the server.
            assertTrue(texts(root).toString(), "New Tax Registration" in texts(root) && "Effective Date cannot be empty." in texts(root))
            // orEmpty treats a null list as no registrations, so the check holds whether the
            // server sends an empty list or none.
            assertTrue(runBlocking { (repository.fetchRegistrations().last() as ApiResult.Success).data.taxRegistrations.orEmpty().isEmpty() })
        }
    }

    /**
     * Opens the registrations screen with frames coming only as the clock moves (waitUntil's idle does not move it), so an open
     * picker, sheet, menu or dialog does not ask for frames forever; [block] gets its root and a wait of up to [frames] steps.
     */
    private fun onPausedScreen(frames: Int, block: (root: View, waitUntil: (() -> Boolean) -> Unit) -> Unit) {
        // The activity reads this property, so it is set before the build; the finally block
        // clears it.
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
        // Paused before the activity is built, so frames run only when idleFor moves the clock.
        ShadowChoreographer.setPaused(true)
        val controller = Robolectric.buildActivity(TaxRegistrationActivity::class.java).setup()
        try {
            // Each step idles the main looper through 50 ms of clock time, which lets pending
            // frames draw, then sleeps 20 ms for background work; the wait fails once frames steps
            // have passed without done holding.
            block(controller.get().window.decorView) { done -> var steps = 0; while (!done()) { if (steps++ >= frames) throw AssertionError("TaxRegistrationListTest.onPausedScreen's waitUntil: the awaited condition did not hold within $frames steps"); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) } }
        } finally {
            // Runs even when block fails: the activity is destroyed before the choreographer is
            // unpaused, so later tests start with running frames and no base URL property.
            controller.pause().stop().destroy()
            ShadowChoreographer.setPaused(false)
            System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
        }
    }

    /** The nodes of every window: the activity's and the open sheet's. */
    private fun windowNodes() = WindowManagerGlobal.getInstance().let { windows -> windows.viewRootNames.map { windows.getRootView(it) }.flatMap(::nodes) }

    /**
     * Texts of all windows, used for picker, menu and dialog content that lies outside the
     * activity's view.
     */
    private fun windowTexts() = windowNodes().flatMap(::label)

    @Test
    fun theFormDeregistersAStoredRegistrationAndTakesItBack() {
        // The organisation's date format, in which the server writes its dates: the form says when it was deregistered in it.
        (java.net.URL(server.baseUrl() + "organizations").openConnection() as java.net.HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            // The JSON is URL-encoded so its quotes and braces arrive as one JSONString form
            // value.
            outputStream.use { it.write(("JSONString=" + java.net.URLEncoder.encode("""{"name":"Zylker","date_format":"dd.MM.yyyy"}""", "UTF-8")).toByteArray()) }
            assertEquals(200, responseCode)
        }
        val created = runBlocking { repository.createRegistration("""{"tax_reg_no":"GB123456789"}""").last() }
        val id = (created as ApiResult.Success).data.taxRegistration!!.taxRegID!!
        // The view model is driven without a screen; load(id) fetches the registration, and Edit
        // mode marks that its answer has arrived.
        val viewModel = TaxRegistrationViewModel(repository)
        viewModel.load(id)
        waitUntil { viewModel.uiState.value.mode == TaxRegistrationMode.Edit }
        assertEquals("GB123456789", viewModel.uiState.value.formState.taxRegNo)

        // The API takes the date as yyyy-MM-dd; the state shows it in the organisation's format,
        // so 2026-12-01 becomes 01.12.2026.
        viewModel.deregister("2026-12-01")
        waitUntil { viewModel.uiState.value.mode == TaxRegistrationMode.Deregistered }
        assertEquals("01.12.2026", viewModel.uiState.value.deRegistrationDate)
        // Undoing returns the form to Edit, clears the deregistration date, and puts the server's
        // status back to active.
        viewModel.undoDeregister()
        waitUntil { viewModel.uiState.value.mode == TaxRegistrationMode.Edit }
        assertNull(viewModel.uiState.value.deRegistrationDate)
        assertEquals("active", runBlocking { (repository.fetchRegistrations().last() as ApiResult.Success).data.taxRegistrations!!.single().taxRegStatus })
    }

    @Test
    fun aFormThatTheServerCannotTakeShowsTheMessageUntilItsButtonClearsIt() {
        // Port 1 on the loopback address refuses the connection, so the save request fails.
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1:1/api/v3/").build().create(TaxRegistrationApi::class.java)
        val viewModel = TaxRegistrationViewModel(TaxRegistrationRepo(api))
        // Only the number is set before saving.
        viewModel.onTaxRegNoChange("GB123456789")
        viewModel.save()
        // Waits until the failure has reached the dialog state.
        waitUntil { viewModel.uiState.value.baseUiState.dialogState != null }
        assertEquals("Problem in connection. Please try again.", viewModel.uiState.value.baseUiState.dialogState)
        assertEquals(false, viewModel.uiState.value.isSaved)
        // Pressing the positive button through DialogActionListener clears the message, which the
        // null check below confirms.
        DialogActionListener(viewModel, 1).onClick(AlertDialog.Builder(RuntimeEnvironment.getApplication()).create(), AlertDialog.BUTTON_POSITIVE)
        assertNull(viewModel.uiState.value.baseUiState.dialogState)
    }

    /**
     * A node's text entries as strings; the list is empty when the node has no Text property,
     * which is how the icon controls are told apart.
     */
    private fun label(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * Descends the view tree to each Compose root and takes its nodes from the merged semantics
     * tree, so a row's texts appear on its clickable node.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Flattens the text entries of all nodes under the view; "in" on this list compares whole
     * entries, unlike the substring checks made on labels.
     */
    private fun texts(view: View) = nodes(view).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun registrationsLoadAndAConfirmedToggleMarksOneInactiveThenActive() {
        val created = runBlocking { repository.createRegistration("""{"tax_reg_no":"GB123456789"}""").last() }
        val id = (created as ApiResult.Success).data.taxRegistration!!.taxRegID!!

        // The list view model starts loading when it is created; no call here starts it.
        val viewModel = TaxRegistrationListViewModel(repository)
        waitUntil { viewModel.registrations.value.isNotEmpty() }
        assertEquals(listOf("GB123456789"), viewModel.registrations.value.map { it.taxRegNo })

        // A click only sets the confirmation state: MarkInactive for an active registration.
        viewModel.onToggleStatusClick(id)
        assertEquals(StatusToggleState.MarkInactive(id), viewModel.statusToggleState.value)
        // Confirming clears the state at once, before the status change comes back from the
        // server.
        viewModel.confirmStatusToggle()
        assertNull(viewModel.statusToggleState.value)
        waitUntil { viewModel.registrations.value.firstOrNull()?.taxRegStatus == "inactive" }
        assertEquals("inactive", viewModel.registrations.value.single().taxRegStatus)

        // An inactive registration is offered to be marked active again.
        viewModel.onToggleStatusClick(id)
        assertEquals(StatusToggleState.MarkActive(id), viewModel.statusToggleState.value)
        viewModel.dismissStatusToggle()
        assertNull(viewModel.statusToggleState.value)
        // Confirmed, it is marked active again.
        viewModel.onToggleStatusClick(id)
        viewModel.confirmStatusToggle()
        waitUntil { viewModel.registrations.value.firstOrNull()?.taxRegStatus == "active" }
        assertEquals("active", viewModel.registrations.value.single().taxRegStatus)
    }

    @Test
    fun theToggleDialogDismissedByBackLeavesTheRegistrationAndShowsAgainToConfirm() {
        runBlocking { repository.createRegistration("""{"tax_reg_no":"GB123456789"}""").last() }
        // Reads the server's status of the one registration through the repository.
        fun status() = runBlocking { (repository.fetchRegistrations().last() as ApiResult.Success).data.taxRegistrations!!.single().taxRegStatus }
        // Takes the last clickable node in any window whose text entries include this exact text.
        fun tap(text: String) = windowNodes().last { SemanticsActions.OnClick in it.config && text in label(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        onPausedScreen(600) { root, waitUntil ->
            val openToggle = {
                waitUntil { "GB123456789" in texts(root) }
                // The row's more icon: its only unlabelled clickable.
                nodes(root).first { SemanticsActions.OnClick in it.config && label(it).isEmpty() && generateSequence(it.parent) { p -> p.parent }.any { p -> "GB123456789" in label(p) } }
                    .config[SemanticsActions.OnClick].action!!.invoke()
                waitUntil { "Mark as Inactive" in windowTexts() }
                tap("Mark as Inactive")
                waitUntil { "Mark Inactive" in windowTexts() }
            }
            openToggle()
            (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.activity.ComponentDialog).onBackPressedDispatcher.onBackPressed()
            waitUntil { "Mark Inactive" !in windowTexts() }
            // A confirmation would reach the server at once; give it the time it would take.
            val deadline = System.currentTimeMillis() + 2_000
            // Polls the server for up to 2 s and stops early if the status changes; the assert
            // then shows it stayed active.
            while (System.currentTimeMillis() < deadline && status() == "active") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) }
            assertEquals("active", status())
            // Asked again, the dialog shows and its confirm marks the registration inactive, as the server's snackbar says.
            openToggle()
            tap("Mark Inactive")
            waitUntil { status() == "inactive" }
            assertEquals("inactive", status())
            waitUntil { "The tax registration has been marked as inactive." in texts(root) }
            assertTrue(texts(root).toString(), "The tax registration has been marked as inactive." in texts(root))
        }
    }

    @Test
    fun anUnreachableServerLeavesAnErrorAndNoSpinner() {
        // Nothing listens on port 1 of this machine, so the connection is refused.
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1:1/api/v3/").build().create(TaxRegistrationApi::class.java)
        // The list view model is built over the refusing API, so its first load fails.
        val viewModel = TaxRegistrationListViewModel(TaxRegistrationRepo(api))
        waitUntil { viewModel.errorMessage.value != null }
        assertEquals("Problem in connection. Please try again.", viewModel.errorMessage.value)
        // Loading has ended after the failure, not stayed true.
        assertEquals(false, viewModel.isLoading.value)
        assertTrue(viewModel.registrations.value.isEmpty())
    }
}
