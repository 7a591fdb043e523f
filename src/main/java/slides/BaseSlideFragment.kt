package slides

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zoho.erp.manufacturing.R

/**
 * One page of the getting-started pager: the title and description of the page named by the
 * "page" argument, in the typefaces the subclass gives.
 */
abstract class BaseSlideFragment : Fragment() {

    abstract val primaryTypeface: Typeface

    abstract val secondaryTypeface: Typeface

    abstract fun getDashPattern(): IntArray

    abstract fun getSecondaryColors(): IntArray

    abstract fun getSegmentLengths(): IntArray

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.getting_started_slide, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titles = resources.getStringArray(R.array.getting_started_titles)
        val descriptions = resources.getStringArray(R.array.getting_started_descriptions)
        // Pages past the end of the text arrays show the last page's text.
        val page = (arguments?.getInt("page") ?: 0).coerceIn(0, titles.size - 1)
        view.findViewById<TextView>(R.id.title)?.apply {
            text = titles[page]
            typeface = primaryTypeface
        }
        view.findViewById<TextView>(R.id.description)?.apply {
            text = descriptions[page]
            typeface = secondaryTypeface
        }
    }
}
