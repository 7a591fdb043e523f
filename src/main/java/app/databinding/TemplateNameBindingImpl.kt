/*
 * Binds two string fields to the views firstView and secondView. One field picks a label format
 * and may hide a view; the other is inserted into that label. Setters and setVariable store a
 * value, mark a dirty bit under the object lock and request a rebind. executeBindings later takes
 * and clears those bits, adds branch bits to a local copy while it decides the case, and writes
 * only the views whose inputs changed. The format without a hyphen is chosen when secondValue is
 * "invoices" and an app setting is on, or when it is "credit_notes" and a shared-preference flag
 * is true.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import com.zoho.erp.manufacturing.R
import com.zoho.finance.views.RobotoRegularTextView
import com.zoho.invoice.util.AppUtil
import kotlin.reflect.KClass

class TemplateNameBindingImpl(
    component: DataBindingComponent,
    view: View,
    templateText: RobotoRegularTextView,
    namePlaceholder: RobotoRegularTextView
) : TextDataBinding(component, view, templateText, namePlaceholder) {

    @JvmField
    var mDirtyFlags: Long = 0L

    override fun setFirstValue(firstValue: String?) {
        // Stores into secondValue, the field that executeBindings compares against "invoices" and
        // "credit_notes", then notifies property id 32.
        this.secondValue = firstValue
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1L
        }
        this.notifyPropertyChanged(32)
        super.requestRebind()
    }

    override fun setSecondValue(secondValue: String?) {
        // Stores into firstValue, which is used only as the format argument of the label strings,
        // then notifies property id 43.
        this.firstValue = secondValue
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2L
        }
        this.notifyPropertyChanged(43)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them in, and bit 4 falls inside masks 7 and 5,
            // so the next pass recomputes both the text and the visibility.
            this.mDirtyFlags = 4L
        }
        super.requestRebind()
    }

    /**
     * No observable fields are registered here, so a field change never triggers a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Id 32 routes to setFirstValue and id 43 to setSecondValue. Any other id returns false so
        // the caller knows this binding does not handle it.
        if (32 == variableId) {
            setFirstValue(value as String?)
            return true
        }

        if (43 != variableId) {
            return false
        }

        setSecondValue(value as String?)
        return true
    }

    override fun executeBindings() {

        var dirtyFlags: Long

        // Copies and clears the flags in one locked step. A setter that runs after this sets its
        // bit again and requests another pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }

        val secondValue = this.secondValue
        val firstValue = this.firstValue

        var invoiceFlag = false

        if ((dirtyFlags and 7L) != 0L) {

            // This is equality on a nullable String, so a null secondValue counts as not an
            // invoice.
            val invoice = secondValue == "invoices"

            if ((dirtyFlags and 7L) != 0L) run {
                if (invoice) {
                    dirtyFlags = dirtyFlags or 0x40L
                } else {
                    dirtyFlags = dirtyFlags or 0x20L
                }
            }

            if (invoice) {
                val context = root.context
                // The setting is read only for invoices. For any other value invoiceFlag stays
                // false, which sets bit 8 below and sends evaluation to the credit note block.
                invoiceFlag = AppUtil.isSettingEnabled(AppUtil.getAppSetting(context))
            }

            if ((dirtyFlags and 7L) != 0L) {
                if (invoiceFlag) {
                    dirtyFlags = dirtyFlags or 0x10L
                } else {
                    dirtyFlags = dirtyFlags or 0x8L
                }
            }
        }

        // Credit notes are only checked when the invoice flag is not set
        var useWithoutHyphen = false

        // Example: secondValue "credit_notes" adds bits 0x20 and 0x8, so this block runs. An
        // invoice with the setting on adds 0x10 instead and skips it.
        if ((dirtyFlags and 8L) != 0L) {

            val creditNote = secondValue == "credit_notes"

            if ((dirtyFlags and 8L) != 0L) run {
                if (creditNote) {
                    dirtyFlags = dirtyFlags or 0x100L
                } else {
                    dirtyFlags = dirtyFlags or 0x80L
                }
            }

            if (creditNote) {

                val context = root.context

                // Reads from the "ServicePrefs" file opened in mode 0. Because propertyClass is
                // Boolean::class, the when takes the getBoolean branch with default false, so a
                // missing key keeps the hyphenated label.
                val sharedPreferences = context.getSharedPreferences("ServicePrefs", 0)
                val isCreditNotesMetaSentRenamedToOpen = "is_credit_notes_meta_sent_renamed_to_open"
                val defaultValue = false
                val propertyClass: KClass<*> = Boolean::class

                useWithoutHyphen = when (propertyClass) {
                    String::class -> {
                        sharedPreferences.getString(isCreditNotesMetaSentRenamedToOpen, "") as Boolean
                    }
                    Int::class -> {
                        sharedPreferences.getInt(isCreditNotesMetaSentRenamedToOpen, -1) as Boolean
                    }
                    Boolean::class -> {
                        sharedPreferences.getBoolean(isCreditNotesMetaSentRenamedToOpen, defaultValue)
                    }
                    Float::class -> {
                        sharedPreferences.getFloat(isCreditNotesMetaSentRenamedToOpen, -1.0f) as Boolean
                    }
                    Long::class -> {
                        sharedPreferences.getLong(isCreditNotesMetaSentRenamedToOpen, -1L) as Boolean
                    }
                    Set::class -> {
                        @Suppress("UNCHECKED_CAST")
                        val set = (defaultValue as Any) as? Set<String>
                        sharedPreferences.getStringSet(isCreditNotesMetaSentRenamedToOpen, set ?: emptySet()) as Boolean
                    }
                    else -> {
                        throw UnsupportedOperationException("Not yet implemented")
                    }
                }
            }
        }

        var visibility = 0

        // An invoice with the setting on forces the label without a hyphen here, because the
        // credit note block did not run for it.
        if ((dirtyFlags and 7L) != 0L) {
            if (invoiceFlag) {
                useWithoutHyphen = true
            }

            if ((dirtyFlags and 7L) != 0L) run {
                if (useWithoutHyphen) {
                    dirtyFlags = dirtyFlags or 0x400L
                } else {
                    dirtyFlags = dirtyFlags or 0x200L
                }
            }

            if ((dirtyFlags and 5L) != 0L) run {
                if (useWithoutHyphen) {
                    dirtyFlags = dirtyFlags or 0x1000L
                } else {
                    dirtyFlags = dirtyFlags or 0x800L
                }
            }

            // Visibility 8 is View.GONE; otherwise it stays 0, View.VISIBLE. Example:
            // setFirstValue("invoices") with the setting on sets bit 1, adds 0x400 and 0x1000, and
            // hides secondView.
            if ((dirtyFlags and 5L) != 0L && useWithoutHyphen) {
                visibility = 8
            }
        }

        var withoutHyphenText: String? = null
        var placeholderText: String? = null

        // Mask 0x600 covers both label branches. Only the string for the chosen branch is built,
        // with firstValue as its format argument, and the other stays null.
        if ((dirtyFlags and 0x600L) != 0L) {

            if ((dirtyFlags and 0x400L) != 0L) {
                val resources = firstView.resources
                withoutHyphenText = resources.getString(R.string.template_name_placeholder_without_hyphen, firstValue)
            }

            if ((dirtyFlags and 0x200L) != 0L) {
                val resources = firstView.resources
                placeholderText = resources.getString(R.string.template_name_placeholder, firstValue)
            }
        }

        var text: String? = null

        if ((dirtyFlags and 7L) != 0L) {
            text = if (useWithoutHyphen) withoutHyphenText else placeholderText
        }

        // Gated by mask 5, so a pass triggered only by setSecondValue (bit 2) leaves the
        // visibility unchanged while the text below is still rewritten.
        if ((dirtyFlags and 5L) != 0L) {
            secondView.visibility = visibility
        }

        if ((dirtyFlags and 7L) != 0L) {
            // TextViewBindingAdapter.setText skips the update when the shown text already equals
            // the new value.
            TextViewBindingAdapter.setText(firstView, text)
        }
    }

    companion object {
        @JvmField
        val viewIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.template_text, 3)
        }
    }
}
