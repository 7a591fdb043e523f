/*
 * An ArrayAdapter of strings that colors item text so that position 0 can act as a hint. Each
 * constructor sets the item and drop-down layouts, then calls configure, which overwrites only the
 * settings whose arguments are non-null. getView colors the closed spinner's text, using hintColor
 * at position 0 while the spinner is enabled. getDropDownView colors each list row, using
 * firstItemColor at position 0 and selectedColor at selectedPosition, and resets each row's
 * background. Both apply the typeface from FinanceUtil.
 */
package app.di

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.FinanceUtil
import com.zoho.invoice.base.BaseActivity

class HintSpinnerAdapter : ArrayAdapter<String> {

    private var hasHintSelection: Boolean = true
    private var hintColor: Int = R.color.zf_hint_color
    private var firstItemColor: Int = R.color.zf_hint_color
    /**
     * -1 means no row receives selectedColor.
     */
    private var selectedPosition: Int = -1
    private var selectedColor: Int = R.color.common_value_color
    /**
     * getDropDownView compares row positions against this value; at -1 it matches no row, so every
     * row gets a transparent background.
     */
    private val highlightPosition: Int = -1

    constructor(
        context: Context,
        dropDownList: Array<out String?>,
        hasHint: Boolean,
        hintColorResId: Int?,
        selectedFirstItemColorResId: Int?,
        selectedPositionForColor: Int?,
        selectedColorResId: Int?
    ) : super(context, R.layout.zf_spinner_item, dropDownList) {
        setDropDownViewResource(R.layout.zf_spinner_dropdown_item)
        configure(
            hasHint,
            hintColorResId,
            selectedFirstItemColorResId,
            selectedPositionForColor,
            selectedColorResId
        )
    }

    /**
     * Passes null for every color and position argument, so configure keeps all the defaults.
     */
    constructor(
        context: FragmentActivity,
        dropDownList: Array<out String?>,
        hasHint: Boolean = true
    ) : this(
        context as Context,
        dropDownList,
        hasHint,
        null,
        null,
        null,
        null
    )

    /**
     * Accepts an ArrayList and calls super directly, repeating the same layout setup and default
     * configuration.
     */
    constructor(
        context: BaseActivity,
        dropDownList: ArrayList<String>,
        hasHint: Boolean = true
    ) : super(context, R.layout.zf_spinner_item, dropDownList) {
        setDropDownViewResource(R.layout.zf_spinner_dropdown_item)
        configure(hasHint, null, null, null, null)
    }

    /**
     * A null argument keeps the current value, while hasHint is always overwritten. For example,
     * configure(true, null, c, 2, null) changes only firstItemColor to c and selectedPosition to
     * 2.
     */
    fun configure(
        hasHint: Boolean,
        hintColorResId: Int?,
        selectedFirstItemColorResId: Int?,
        selectedPositionForColor: Int?,
        selectedColorResId: Int?
    ) {
        this.hasHintSelection = hasHint
        hintColorResId?.let {
            this.hintColor = it
        }
        selectedFirstItemColorResId?.let {
            this.firstItemColor = it
        }

        selectedPositionForColor?.let {
            this.selectedPosition = it
        }

        selectedColorResId?.let {
            this.selectedColor = it
        }
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent)
        // The layout root must be a TextView, or this cast throws ClassCastException.
        val tv = view as TextView
        tv.typeface = FinanceUtil.getTypeface(context)
        if (hasHintSelection) {
            tv.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (position == 0) firstItemColor else R.color.common_value_color
                )
            )
        }
        // Runs after the hint coloring, so when selectedPosition is 0, row 0 ends up with
        // selectedColor instead of firstItemColor.
        if (selectedPosition != -1 && selectedPosition == position) {
            tv.setTextColor(ContextCompat.getColor(context, selectedColor))
        }
        // The background is set on every call because convertView can be a reused row that still
        // carries an earlier color.
        if (position == highlightPosition) {
            tv.setBackgroundColor(
                ContextCompat.getColor(context, R.color.dashboard_background_color)
            )
        } else {
            tv.setBackgroundColor(
                ContextCompat.getColor(context, android.R.color.transparent)
            )
        }
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        val tv = view as TextView
        tv.typeface = FinanceUtil.getTypeface(context)
        // While the spinner is disabled or hints are off, no color is set, so the text keeps
        // whatever color the inflated or reused view already has.
        if (hasHintSelection && parent.isEnabled) {
            tv.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (position == 0) hintColor else R.color.common_value_color
                )
            )
        }
        return view
    }
}
