/*
 * Provides view extension helpers and data-binding adapters for insets, document URLs, images,
 * tooltips and styled text. applyInsetPadding records a view's padding as it is now and hands it
 * to a WindowInsetsPaddingListener, which adds insets on top of that saved padding whenever insets
 * are dispatched. buildApiDocumentUrl reads the "ServicePrefs" shared preferences on every call.
 * loadBorderedImage hands non-blank URLs to loadImage, which shows the empty-image drawable if
 * loading throws. The text adapters each build a SpannableStringBuilder piece by piece, setting
 * spans over each piece's range right after it is appended.
 */
@file:JvmName("BindingAdaptersKt")

package com.zoho.invoice.util

import android.content.Context
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.erp.manufacturing.BuildConfig
import com.zoho.erp.manufacturing.R
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.util.FinanceUtil
import com.zoho.finance.util.ImageLoader
import com.zoho.invoice.common.CustomTypefaceSpan
import com.zoho.invoice.handler.dialog.MultiActionClickListener
import toast.RoundedCornersTransform

fun View.applyInsetPadding(
    insetTypes: IntArray,
    addLeftInset: Boolean = true,
    addTopInset: Boolean = true,
    addRightInset: Boolean = true,
    addBottomInset: Boolean = true
) {
    // ORs the type masks into a single mask so the listener reads the combined insets of all
    // requested types; an empty array yields 0.
    val combinedInsetsType = insetTypes.fold(0) { acc, type -> acc or type }

    // Padding is captured once, at call time, as the base that insets are added to; calling this
    // again after insets were applied would take the already padded values as the new base.
    val paddingArray = IntArray(4).apply {
        this[0] = this@applyInsetPadding.paddingLeft
        this[1] = this@applyInsetPadding.paddingTop
        this[2] = this@applyInsetPadding.paddingRight
        this[3] = this@applyInsetPadding.paddingBottom
    }

    // Get margins if they exist, then create custom listener with margins
    val params = this.layoutParams as? ViewGroup.MarginLayoutParams
    val marginArray = params?.let {
        intArrayOf(it.leftMargin, it.topMargin, it.rightMargin, it.bottomMargin)
    } ?: IntArray(4) // Use zeros if no margins

    // Insets are not consumed, so after this view is padded the same insets still reach its
    // children.
    val customListener = WindowInsetsPaddingListener(
        insetsType = combinedInsetsType,
        addTopInset = addTopInset,
        basePadding = paddingArray,
        addBottomInset = addBottomInset,
        addLeftInset = addLeftInset,
        addRightInset = addRightInset,
        consumeInsets = false,
        baseMargin = marginArray
    )

    // Replaces any listener already set on this view; padding changes only when insets are
    // dispatched, for example on attach or after requestApplyInsets.
    ViewCompat.setOnApplyWindowInsetsListener(this, customListener)
}

/**
 * Builds the document URL in order: scheme, an optional data-centre prefix plus "-" when is_prefix
 * is set, the package prefix, then the stored base domain with a "/" added, or the fixed host when
 * the domain is missing or empty. After that come the documents path with docID, the inline and
 * large-image query flags, and organization_id. A missing org_id leaves that parameter empty.
 */
fun buildApiDocumentUrl(context: Context, docID: String): String {
    val prefs = context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
    val urlBuilder =
        StringBuilder("https://").apply {
            if (prefs.getBoolean("is_prefix", false))
                append(prefs.getString("dc_prefix", "eu")).append("-")
            append(FinanceUtil.getPackagePrefix(context.packageName)).append(
                prefs.getString("dc_basedomain", "")
                    .takeIf { !it.isNullOrEmpty() }?.let { "$it/" }
                    ?: "apphost.example/")
            append("api/v3/documents/").append(docID)
            append("?inline=true&image_size=large")
                .append("&organization_id=")
                .append(prefs.getString("org_id", "") ?: "")
        }
    return urlBuilder.toString()
}

/**
 * applyDimension applies the display's density and font scale. toInt truncates the result, so 14sp
 * at a factor of 2.625 gives 36.75, which becomes 36.
 */
fun Context.spToPx(sp: Float): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics
    ).toInt()
}

/**
 * The string resource must carry styling markup, because the cast to SpannedString throws for a
 * plain string. The first annotation whose value equals anno gets the clickable span and the link
 * colour over its exact range. If no annotation matches, the text is returned unstyled.
 */
fun AppCompatActivity.linkifyAnnotation(span: ClickableSpan, linkTextId: Int, anno: String): SpannableString {
    val text = getText(linkTextId) as SpannedString
    val spannableString = SpannableString(text)
    val annotations = text.getSpans(0, text.length, Annotation::class.java)
    val annotation = annotations?.find {
        it.value == anno
    }
    annotation?.let {
        spannableString.setSpan(span, text.getSpanStart(annotation), text.getSpanEnd(annotation),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(resources.getColor(com.zoho.erp.manufacturing.R.color.blue_option_text)), text.getSpanStart(annotation), text.getSpanEnd(annotation), 0)
    }
    return spannableString
}

@BindingAdapter("loadImageWithBorder")
fun FrameLayout.loadBorderedImage(url: String?) {
    // The layout must contain a child with the item_image id; otherwise the non-null assertion
    // throws.
    val imageView = findViewById<ImageView>(com.zoho.erp.manufacturing.R.id.item_image)!!
    // A blank or null URL shows the placeholder and removes this layout's background.
    if (url.isNullOrBlank()) {
        imageView.setImageResource(com.zoho.erp.manufacturing.R.drawable.zb_empty_image)
        background = null
        return
    }
    loadImage(imageView, url, withListener = true)
}

/**
 * An empty imageUrl returns without touching the view, so it keeps whatever it showed before.
 * cornerRadius is given in dp and converted to pixels, and the border is fixed at 10dp. The source
 * tag sent to buildImageUrl depends on the build's application id.
 */
fun loadImage(view: ImageView, imageUrl: String, cornerRadius: Float = 40F, withListener: Boolean = false) {
    if (!TextUtils.isEmpty(imageUrl) && view != null) {
        try {
            val source = if (BuildConfig.APPLICATION_ID == "com.zoho.commerce") "store" else ""
            val finalThumbnailUrl = FinanceUtil.buildImageUrl(view.context, imageUrl, source)
            val cornerSize = FinanceUtil.dpToPx(cornerRadius)
            val borderSize = FinanceUtil.dpToPx(10.0F).toFloat()
            val listener = if (withListener) ImageLoadListener(view) else null
            ImageLoader.load(view, 0, finalThumbnailUrl!!, R.drawable.zb_empty_image,
                RoundedCornersTransform(borderSize),
                cornerSize, listener = listener)
        } catch (e: Exception) {
            // On any failure, the view falls back to the empty-image drawable, and the exception
            // is reported as a non-fatal only when the app delegate exists and has reporting
            // enabled.
            ImageLoader.load(view, 4, R.drawable.zb_empty_image.toString(), R.drawable.zb_empty_image)
            BaseAppDelegate.instance?.let {
                if (it.isAppticsEnabled) AppticsNonFatals.a(e, null)
            }
        }
    }
}

@BindingAdapter("balloonTooltip")
fun View.setBalloonTooltip(text: String?) {
    // Blank text removes the click listener, so the view stops responding to taps.
    if (text.isNullOrBlank()) {
        setOnClickListener(null)
        return
    }
    val tooltipClickListener = MultiActionClickListener(text, 4)
    setOnClickListener(tooltipClickListener)
}

/**
 * requireAll is false, but both colour arguments are force-unwrapped, so every binding must supply
 * both colours. The quantity comes first at 15sp in the primary colour. A non-blank unit follows
 * after a space, at 14sp in the secondary colour. For example, qty "12" and unit "kg" give "12
 * kg".
 */
@BindingAdapter(requireAll = false, value = ["quantity", "unit", "primaryColorAttr", "secondaryColorAttr"])
fun TextView.setQuantityUnitText(qty: String?, unit: String?,
                                 @ColorInt primColor: Int?,
                                 @ColorInt secColor: Int?) {
    var primColor = primColor!!
    var secColor = secColor!!
    val stringBuilder = SpannableStringBuilder()

    val label = ""
    if (label.isNotBlank()) {
        val colorFg = ContextCompat.getColor(getContext(), R.color.zf_grey_color)
        val themePrimaryForegroundColor = ForegroundColorSpan(colorFg)
        val spannableStart = stringBuilder.length
        val suffixSpan = AbsoluteSizeSpan(context.spToPx(14F))
        val suffixStart = stringBuilder.length
        stringBuilder.append(getContext().getString(R.string.colon_placeholder, label))
        stringBuilder.setSpan(suffixSpan, suffixStart, stringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        stringBuilder.setSpan(themePrimaryForegroundColor, spannableStart, stringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        stringBuilder.append(" ")
    }

    var themePrimaryForegroundColor = ForegroundColorSpan(primColor)
    var spannableStart = stringBuilder.length
    var suffixSpan = AbsoluteSizeSpan(context.spToPx(15F))
    var suffixStart = stringBuilder.length

    stringBuilder.append(qty)

    // An exclusive end keeps text appended later, such as the space and the unit, from taking on
    // the quantity's size and colour.
    stringBuilder.setSpan(suffixSpan, suffixStart, stringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    stringBuilder.setSpan(themePrimaryForegroundColor, spannableStart, stringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

    if (NumberUtils.hasText(unit)) {
        // The separating space is appended before spannableStart is taken, so it gets no span.
        stringBuilder.append(" ")
        themePrimaryForegroundColor = ForegroundColorSpan(secColor)
        spannableStart = stringBuilder.length
        suffixSpan = AbsoluteSizeSpan(context.spToPx(14F))
        suffixStart = stringBuilder.length
        stringBuilder.append(unit)
        stringBuilder.setSpan(suffixSpan, suffixStart, stringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        stringBuilder.setSpan(themePrimaryForegroundColor, spannableStart, stringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    // The text is set as an immutable SpannedString copy and shown on one line, cut off with an
    // ellipsis at the end if it is too long.
    text = SpannedString(stringBuilder)
    maxLines = 1
    ellipsize = TextUtils.TruncateAt.END
}

/**
 * Null arguments count as empty, and when both are empty the text is cleared. The label and value
 * are joined with no separator, so "Total" and "5" become "Total5". Each part gets its own colour,
 * and only the value gets the custom typeface.
 */
@BindingAdapter(requireAll = false, value = ["labelText", "valueText"])
fun TextView.setLabelValueText(labelText: String?, valueText: String?) {
    val safeLabel = labelText?: ""
    val safeValue = valueText?: ""
    if (safeLabel.isEmpty() && safeValue.isEmpty()) {
        text = ""
        return
    }
    val labelColor = ContextCompat.getColor(context, R.color.zb_receipt_label_text)
    val valueColor = ContextCompat.getColor(context, R.color.zb_receipt_value_text)
    val builder = SpannableStringBuilder()
    if (safeLabel.isNotEmpty()) {
        val start = builder.length
        builder.append(safeLabel)
        builder.setSpan(
            ForegroundColorSpan(labelColor),
            start,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    if (safeValue.isNotEmpty()) {
        val start = builder.length
        builder.append(safeValue)
        builder.setSpan(
            ForegroundColorSpan(valueColor),
            start,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            CustomTypefaceSpan(FinanceUtil.getTypeface(context)),
            start,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    text = builder
}
