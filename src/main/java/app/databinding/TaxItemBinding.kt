/*
 * Binds one tax row: the percentage text, the country text and its visibility, and a tag on the
 * row layout, all from a Tax. The constructor receives the views directly and starts with no
 * pending bits. setVariable sets bit 0x1 and invalidateAll sets 0x2. executeBindings takes and
 * clears them under the lock, then, when either was set, decides country visibility from the
 * country value and two preference checks before writing all four properties.
 */
package app.databinding

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import com.zoho.erp.manufacturing.R
import com.zoho.finance.views.RobotoRegularTextView
import com.zoho.invoice.modules.taxes.model.Tax
import com.zoho.invoice.util.InvoiceUtil
import kotlin.reflect.KClass

class TaxItemBinding(bindingComponent: DataBindingComponent?, root: View, `taxCountryText`: RobotoRegularTextView, `taxItemLayout`: LinearLayout, `taxPercText`: RobotoRegularTextView) : TaxItemBindingBase(bindingComponent, root, taxCountryText, taxItemLayout, taxPercText) {
    /**
     * This starts at 0, so hasPendingBindings is false and nothing is bound until setVariable or
     * invalidateAll is called.
     */
    @JvmField
    var mDirtyFlags: Long = 0

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 10 is handled. A null Tax leaves the country null, which hides the
        // country text on the next pass.
        if (10 == variableId) {
            this.tax = variable as Tax?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(10)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        // 0 is the platform's VISIBLE value, and it stays unless the country is hidden below.
        var taxCountryTextVisibility = 0
        var taxCountry: String? = null
        val taxPercentageText: String?
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val tax = this.tax
        // A new tax (0x1) or a full rebind (0x2) recomputes everything. Otherwise the percentage
        // text stays null and no view is written.
        if ((dirtyFlags and 0x3L) != 0L) {
            val taxPercentage: Double?
            if (tax != null) {
                taxCountry = tax.getCountry()
                taxPercentage = tax.getTax_percentage()
            } else {
                taxCountry = null
                taxPercentage = null
            }
            val taxCountryEmpty = TextUtils.isEmpty(taxCountry)
            // The percentage is followed by the percentage_symbol string resource, read from the
            // percentage view's resources. Example: 12.5 gives "12.5" followed by that symbol.
            taxPercentageText = taxPercentage.toString() + this.taxPercText.getResources().getString(R.string.percentage_symbol)
            if (dirtyFlags and 0x3L != 0L) {
                if (!taxCountryEmpty) {
                    dirtyFlags = dirtyFlags or 0x8L
                } else {
                    dirtyFlags = dirtyFlags or 0x4L
                }
            }
            val showTaxCountry: Boolean
            // Preferences are read only when a country is present. A null or empty country hides
            // the text without touching preferences.
            if (!taxCountryEmpty) {
                val preferences = InvoiceUtil.getPreferences(getRoot().getContext())
                val defaultValue: Any = false
                val valueClass: KClass<*> = Boolean::class
                // Typed preference lookup; the value type read here is Boolean
                val vatMossEnabled: Boolean = when {
                    valueClass == String::class -> (preferences.getString("is_vat_moss_enabled", "")
                            ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Boolean")) as Any as Boolean
                    valueClass == Int::class -> preferences.getInt("is_vat_moss_enabled", -1) as Any as Boolean
                    valueClass == Boolean::class -> preferences.getBoolean("is_vat_moss_enabled", false)
                    valueClass == Float::class -> preferences.getFloat("is_vat_moss_enabled", -1.0f) as Any as Boolean
                    valueClass == Long::class -> preferences.getLong("is_vat_moss_enabled", -1L) as Any as Boolean
                    valueClass == Set::class -> {
                        val defaultSet = defaultValue as? Set<String>
                        (preferences.getStringSet("is_vat_moss_enabled", defaultSet ?: emptySet())
                                ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Boolean")) as Any as Boolean
                    }
                    else -> throw UnsupportedOperationException("Not yet implemented")
                }
                // A true is_vat_moss_enabled shows the country outright. When it is false or
                // absent, InvoiceUtil.shouldShowTaxCountry decides from a fresh read of the same
                // preferences.
                if (vatMossEnabled) {
                    showTaxCountry = true
                } else {
                    showTaxCountry = InvoiceUtil.shouldShowTaxCountry(InvoiceUtil.getPreferences(getRoot().getContext()))
                }
            } else {
                showTaxCountry = false
            }
            if ((dirtyFlags and 0x3L) != 0L) {
                if (showTaxCountry) {
                    dirtyFlags = dirtyFlags or 0x20L
                } else {
                    dirtyFlags = dirtyFlags or 0x10L
                }
            }
            // 8 is the platform's GONE value. When the country is shown, visibility stays at 0.
            if (!showTaxCountry) {
                taxCountryTextVisibility = 8
            }
        } else {
            taxPercentageText = null
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.taxCountryText, taxCountry)
            this.taxCountryText.setVisibility(taxCountryTextVisibility)
            // The row layout's tag is the Tax object itself, or null when none is bound.
            this.taxItemLayout.setTag(tax)
            TextViewBindingAdapter.setText(this.taxPercText, taxPercentageText)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray?

        init {
            // Registers R.id.tax_name under slot 3 for lookup by id.
            val viewsWithIds = SparseIntArray()
            viewsWithIds.put(R.id.tax_name, 3)
            sViewsWithIds = viewsWithIds
        }
    }
}
