/*
 * Inflates the manual journal list row under Robolectric and binds a journal to it through its
 * generated binding. It then checks the row's texts, that the reference row is hidden, and the
 * root's tag. Finally it sets a reference number on the same object, binds it again, and checks
 * that the reference appears with that text.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.model.list.ManualJournalList
import com.zoho.invoice.ui.TestAppDelegate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestAppDelegate::class)
class ManualJournalListItemBindingTest {

    /** A manual journals list row, bound the way ListViewHolder binds it (variable 10). */
    @Test
    fun rowShowsTheJournalAndHidesAnEmptyReference() {
        val context = RuntimeEnvironment.getApplication()
        context.setTheme(R.style.Theme_AppCompat_Light)
        // Passing a parent with attachToRoot false gives the row the FrameLayout's layout params
        // without adding it to that parent.
        val view = LayoutInflater.from(context).inflate(R.layout.manual_journal_list_item, FrameLayout(context), false)
        val binding = ManualJournalListItemBinding(view, null)
        val journal = ManualJournalList().apply {
            entry_number = "MJ-7"
            journal_date_formatted = "16 Dec 2026"
            total_formatted = "Rs.1,200.00"
            status = "published"
            status_formatted = "Published"
        }

        binding.setVariable(10, journal)
        // executePendingBindings applies the variable at once. Without it the binding waits for a
        // later frame, and the assertions would read the unbound texts.
        binding.executePendingBindings()

        // The entry number is shown with a prefix, so "MJ-7" reads "Journal # MJ-7".
        assertEquals("Journal # MJ-7", binding.entryNumber.text.toString())
        assertEquals("16 Dec 2026", binding.journalDate.text.toString())
        assertEquals("Rs.1,200.00", binding.total.text.toString())
        assertEquals("Published", binding.status.text.toString())
        // No reference_number is set yet, so the reference view is expected to be GONE rather than
        // shown empty.
        assertEquals(View.GONE, binding.reference.visibility)
        assertEquals(journal, binding.root.tag)

        // The same instance is changed and bound again. Calling setVariable and
        // executePendingBindings a second time makes the binding re-read its fields.
        journal.reference_number = "REF-1"
        binding.setVariable(10, journal)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.reference.visibility)
        assertEquals("REF-1", binding.reference.text.toString())
    }
}
