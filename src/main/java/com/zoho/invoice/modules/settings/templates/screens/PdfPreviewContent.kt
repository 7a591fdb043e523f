/*
 * Shows a template preview in a white frame whose border uses the caller's packed color value. An
 * embedded Android view fills the frame, inset by 10 dp, and loads pdfUrl through its update
 * callback. When showOverlay is true, a light gray translucent layer is drawn over the whole
 * frame.
 */
package com.zoho.invoice.modules.settings.templates.screens

import android.content.Context
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.zoho.erp.manufacturing.R
import com.zoho.finance.module.custommodule.common.paging.WebViewUrlLoader

/**
 * Composable for PDF/template preview with web view and optional overlay.
 */
@Composable
fun ColumnScope.PdfPreviewContent(color: Long, showOverlay: Boolean, pdfUrl: String) {
    // The color arrives as the packed Compose color value
    val borderColor = Color(color.toULong())
    // The same 10 dp rounded shape is used for the frame's border.
    val containerShape = RoundedCornerShape(dimensionResource(R.dimen.zb_dimen_10dp))

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.zb_white))
            .border(1.5.dp, borderColor, containerShape),
        contentAlignment = Alignment.Center
    ) {
        // The factory is remembered with no keys, so the same factory is handed to AndroidView on
        // every recomposition.
        val viewportFactory = remember {
            androidx.compose.foundation.h(10) as (Context) -> View
        }
        // Keyed on pdfUrl, so a new URL produces a new update callback, which AndroidView runs
        // against the view it already created.
        val webViewLoader = remember(pdfUrl) {
            WebViewUrlLoader(pdfUrl, 1) as (View) -> Unit
        }
        AndroidView(
            factory = viewportFactory,
            modifier = Modifier
                .fillMaxSize()
                .padding(dimensionResource(R.dimen.zb_dimen_10dp)),
            update = webViewLoader
        )
        // The overlay is declared after the AndroidView inside the same Box, so it is drawn on top
        // of the preview.
        if (showOverlay) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .border(1.5.dp, Color.Transparent, RoundedCornerShape(dimensionResource(R.dimen.dimen_20dp)))
                    .background(Color.Gray.copy(alpha = 0.15f))
            )
        }
    }
}
