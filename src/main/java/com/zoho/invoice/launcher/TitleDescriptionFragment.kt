/*
 * A slide fragment that takes its typefaces from FinanceUtil and returns empty arrays for the dash
 * pattern, secondary colors and segment lengths. After the base view is created, it adjusts the
 * title and description according to the build's application ID. For two listed IDs the
 * description is hidden and the title enlarged. For a third ID, a title that contains a comma is
 * split over two lines with the first part colored, and the description gets a secondary text
 * color. Other IDs keep the base layout.
 */
package com.zoho.invoice.launcher

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zoho.erp.manufacturing.BuildConfig
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.FinanceUtil

import slides.BaseSlideFragment

class TitleDescriptionFragment : BaseSlideFragment() {

    /**
     * The getter runs on each access, so it uses whatever context the fragment has at that moment.
     */
    override val primaryTypeface: Typeface
        get() = FinanceUtil.primaryTypeface(context)

    override val secondaryTypeface: Typeface
        get() = FinanceUtil.secondaryTypeface(context)

    override fun getDashPattern(): IntArray {
        return intArrayOf()
    }

    override fun getSecondaryColors(): IntArray {
        return intArrayOf()
    }

    override fun getSegmentLengths(): IntArray {
        return intArrayOf()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (BuildConfig.APPLICATION_ID == "com.zoho.vikra.seller" || BuildConfig.APPLICATION_ID == "com.zoho.commerce") {
            view.findViewById<TextView>(R.id.description).visibility = View.GONE
            view.findViewById<TextView>(R.id.title).textSize = 22f
        } else if(BuildConfig.APPLICATION_ID == "com.zoho.procurement") {
            val titleView = view.findViewById<TextView>(R.id.title)

            val titleText = titleView.text.toString()

            if (titleText.contains(",")) {
                // limit = 2 keeps any later commas in the second part, and the first comma is
                // dropped. "Buy, track, pay" becomes "Buy" on the first line and "track, pay" on
                // the second, with only "Buy" colored.
                val parts = titleText.split(",", limit = 2)
                val firstPart = parts[0]
                val secondPart = parts.getOrElse(1) { "" }.trim()
                val combinedText = SpannableString("${firstPart}\n${secondPart}")

                combinedText.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.zf_cornell_red_color
                        )
                    ),
                    0,
                    firstPart.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                titleView.text = combinedText
            }
            // The description gets this color even when the title has no comma.
            view.findViewById<TextView>(R.id.description)?.setTextColor(
                (ContextCompat.getColor(requireContext(), R.color.zfSecondaryTextColor))
            )
        }

    }
}
