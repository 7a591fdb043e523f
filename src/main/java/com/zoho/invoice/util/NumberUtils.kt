package com.zoho.invoice.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import androidx.core.content.ContextCompat
import com.zoho.erp.manufacturing.R
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/** A phone number as "+code-number": its code and the number ("", number without a code). */
fun String?.splitSignedValue(): Pair<String, String> = NumberUtils.splitSignedValue(this)

object NumberUtils {
    @JvmStatic
    fun hasText(s: CharSequence?): Boolean = s.isNullOrBlank().not()

    @JvmStatic
    fun isNotEmpty(list: Collection<*>?): Boolean = list.isNullOrEmpty().not()

    @JvmStatic
    fun isNotEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty().not()

    /**
     * Splits a value such as "+1-5550100" at its first '-' into a prefix and the rest.
     *
     * Details:
     * - Returns Pair("", "") if input is null or blank.
     * - If the string contains no '-' it is returned as ("", trimmed).
     * - If the part before the first '-' starts with '+', returns Pair(prefix, rest).
     * - Otherwise returns Pair("", trimmed).
     */
    @JvmStatic
    fun splitSignedValue(value: String?): Pair<String, String> {
        if (value.isNullOrBlank()) return Pair("", "")
        val trimmed = value.trim()

        if (!trimmed.contains("-")) return Pair("", trimmed)

        // The prefix is trimmed, so "+1 - 5550100" yields "+1" and "5550100".
        val signSymbol = trimmed.substringBefore("-").trim()
        // Only the first '-' splits, so "+1-555-0100" gives the number "555-0100".
        val number = trimmed.substringAfter("-", trimmed).trim()

        return if (signSymbol.startsWith("+")) {
            Pair(signSymbol, number)
        } else {
            // A prefix without '+', as in "555-0100", keeps the whole trimmed string as the
            // number.
            Pair("", trimmed)
        }
    }

    @JvmStatic
    fun toBigDecimal(str: String?): BigDecimal {
        // isNumber parses the same string with BigDecimal, so anything that passes here cannot
        // throw in the constructor; "abc" or "" give ZERO.
        val decimal = if (str == null || str.isBlank() || !isNumber(str, false))
            BigDecimal.ZERO else BigDecimal(str)
        return decimal
    }

    @JvmStatic
    fun toDouble(str: String?): Double {
        return if (str != null && isNumber(str, false))
            str.toDouble() else 0.0
    }

    @JvmStatic
    fun isNumber(value: Any?, checkEmpty: Boolean): Boolean {
        return try {
            // A blank string is rejected whatever checkEmpty is.
            if (value is String && value.isBlank()) return false

            // A null value reaches the else branch as the text "null", which BigDecimal rejects,
            // so the result is false; a NaN or infinite Double also throws NumberFormatException
            // here.
            val s = when (value) {
                is String -> BigDecimal(value)
                is Double -> BigDecimal(value)
                is Int -> BigDecimal(value)
                else -> BigDecimal(value.toString())
            }
            // With checkEmpty set, zero in any scale is also rejected, because compareTo ignores
            // scale: "0.00" gives false.
            !checkEmpty || s.compareTo(BigDecimal.ZERO) != 0
        } catch (e: NumberFormatException) {
            false
        } catch (e: NullPointerException) {
            false
        }

    }

    @JvmField
    val decimalFormat = (NumberFormat.getNumberInstance(Locale.US) as DecimalFormat).apply {
        isDecimalSeparatorAlwaysShown = false
        // The pattern allows up to six fraction digits and no grouping, so 1234.5678901 formats as
        // "1234.56789" and 2.0 as "2".
        applyPattern("##.######")
    }


    @JvmStatic
    fun formatNumber(data: Any?): String {
        // Non-numbers are returned as their text, and null becomes "null".
        return if (isNumber(data, false)) {
            when (data) {
                is String -> decimalFormat.format(data.toDouble())
                is Double -> decimalFormat.format(data)
                is Int -> decimalFormat.format(data.toDouble())
                else -> decimalFormat.format(data.toString().toDouble())
            }
        } else {
            data.toString()
        }
    }

    @JvmStatic
    fun toLowerCaseIfEnglish(value: String?): String? {
        val locale = Locale.getDefault()
        // Only default locales that are exactly "en", "en_GB" or "en_CA" are lowercased; any other
        // locale, "en_US" included, returns the value unchanged.
        return if (locale.toString() == "en" || locale.toString() == "en_GB" || locale.toString() == "en_CA") {
            value?.lowercase(locale)
        } else {
            value
        }
    }

    @JvmStatic
    fun highlightSearchText(
        context: Context,
        searchText: String,
        original: String
    ): SpannableString {
        // Returning early for a blank term also prevents an endless loop, since an empty term
        // would match at the same index with zero length forever.
        if (!hasText(searchText)) return SpannableString(original)

        val spannable = SpannableString(original)
        var index = original.indexOf(searchText, startIndex = 0, ignoreCase = true)
        while (index != -1) {
            // Each match gets its own BackgroundColorSpan instance, because a span object set
            // again on the same text only moves to the new range.
            spannable.setSpan(
                BackgroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.zb_category_search_color
                    )
                ),
                index,
                index + searchText.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            // The search resumes after the end of the match, so matches never overlap: "aa" in
            // "aaa" highlights only the first two characters.
            index = original.indexOf(searchText, startIndex = index + searchText.length, ignoreCase = true)
        }
        return spannable
    }

    @JvmStatic
    fun hasValue(value: String?): Boolean = hasText(value)

    @JvmStatic
    fun isNotNullOrEmpty(list: Collection<*>?): Boolean = isNotEmpty(list)

    @JvmStatic
    fun isValidNumber(value: String?, checkEmpty: Boolean): Boolean = isNumber(value, checkEmpty)

    @JvmField
    val sDecimalFormat: DecimalFormat = decimalFormat
}

/** The receiver forms of NumberUtils' checks, as list helpers call them. */
fun CharSequence?.hasText(): Boolean = NumberUtils.hasText(this)

fun String?.toBigDecimal(): BigDecimal = NumberUtils.toBigDecimal(this)

fun Any?.isNumber(checkEmpty: Boolean): Boolean = NumberUtils.isNumber(this, checkEmpty)
