package com.zoho.finance.util

import com.zoho.erp.manufacturing.R
import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/** The form in which the server stores a date custom field. */
private const val STORED_DATE_FORMAT = "yyyy-MM-dd"

/**
 * A stored date ("2024-03-05") in the given display pattern. Text that is not a stored date is
 * returned as it is.
 */
fun String?.convertDate3(format: String): String? {
    if (this.isNullOrEmpty()) return this
    return try {
        val date = SimpleDateFormat(STORED_DATE_FORMAT, Locale.ENGLISH).parse(this) ?: return this
        SimpleDateFormat(format, Locale.ENGLISH).format(date)
    } catch (e: ParseException) {
        this
    }
}

/**
 * A date shown in the given pattern, read in locale or else in English (as the form's date picker
 * and convertDate3 write it), back in its stored form. Text that does not match the pattern is
 * returned as it is.
 */
fun String.convertDate2(format: String, locale: Locale): String {
    return try {
        val date = runCatching { SimpleDateFormat(format, locale).parse(this) }.getOrNull()
            ?: SimpleDateFormat(format, Locale.ENGLISH).parse(this) ?: return this
        SimpleDateFormat(STORED_DATE_FORMAT, Locale.ENGLISH).format(date)
    } catch (e: ParseException) {
        this
    }
}

/** A decimal without trailing zeros, e.g. "12.50" gives "12.5". Other text is returned as it is. */
fun String?.formatDecimalString(): String? {
    if (this.isNullOrEmpty()) return this
    return try {
        BigDecimal(this).stripTrailingZeros().toPlainString()
    } catch (e: NumberFormatException) {
        this
    }
}

/** The icon of an attached file of this type (an extension such as "pdf" or "png"). */
fun String?.getAttachmentDrawable(): Int = when {
    AttachmentUtils.isImageType(this) -> R.drawable.ic_file_type_image
    this.equals("pdf", ignoreCase = true) -> R.drawable.f2_ic_pdf
    else -> R.drawable.f2_ic_file
}
