/*
 * Lays out one gallery card as two parts. The first is a full-width title row on white, where a
 * null title shows as empty text. Below it sits a box of width cardWidth, taken directly as dp,
 * with a rounded preview border. Inside that box, HTML is built from the template_static_url
 * string resource, filled with a shortened form of templateUrl and the given suffix, then
 * rendered.
 */
package com.zoho.invoice.modules.settings.templates.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.AppTextComponents
import com.zoho.invoice.modules.settings.templates.ZITemplateViewerActivity
import templateui.HtmlContent
import urlutil.UrlHelper
import resutil.SpResources

/**
 * Inner content composable for gallery card items.
 */
@Composable
fun ColumnScope.TemplateGalleryCardContent(
    title: String?,
    cardWidth: Float,
    activity: ZITemplateViewerActivity,
    templateUrl: String,
    urlSuffix: String
) {
    AppTextComponents.Text(
        text = title ?: "",
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(
                vertical = dimensionResource(R.dimen.zb_dimen_16dp)
            ),
        fontSize = SpResources.spResource(R.dimen.zf_size_18sp)
    )
    // Padding comes before the border, so the rounded outline is drawn 5 dp inside the white
    // background.
    Box(
        modifier = Modifier
            .width(cardWidth.dp)
            .background(colorResource(R.color.zb_white))
            .padding(dimensionResource(R.dimen.zb_dimen_5dp))
            .border(
                1.5.dp,
                colorResource(R.color.zi_template_preview_border),
                RoundedCornerShape(dimensionResource(R.dimen.zf_size_14dp))
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // If shortening returns null, the resource is formatted with an empty string in its place.
        val shortUrl = UrlHelper.shortenUrl(templateUrl) ?: ""
        // The base URL passed here is the literal text "null", not a null value.
        HtmlContent.render(
            html = activity.getString(R.string.template_static_url, shortUrl, urlSuffix),
            baseUrl = "null",
            modifier = Modifier
                .padding(dimensionResource(R.dimen.zf_size_3dp))
        )
    }
}
