/*
 * Holds two untyped values whose meaning depends on the scope invoke runs in. In a lazy list they
 * must be a CustomField and a DetailField, which draw a table section. In a Box they must be an
 * integer state and a float state, which drive the promotion content.
 */
package com.zoho.finance.module.custommodule.details.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State

import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.VerticalSpacer
import com.zoho.promotions.PromotionCompleteContent
import com.zoho.promotions.PromotionProgressContent

import fields.CustomField

import app.trigger.model.DetailField

internal class ScreenSectionContent(private val kind: Int, private val primary: Any, private val secondary: Any) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // A value of the wrong type throws ClassCastException here, so callers must pair the
        // arguments with the scope they use.
        val field = primary as CustomField
        val details = secondary as DetailField
        DetailTableSection(
            field = field,
            isExpanded = details.isExpanded,
            sectionTitle = details.groupName,
        )
        VerticalSpacer(R.dimen.zf_core_20dp, 0)
    }

    @Composable
    operator fun BoxScope.invoke() {
        val state = primary as MutableIntState
        @Suppress("UNCHECKED_CAST")
        val scrollState = secondary as State<Float>
        // Only 0 and 2 draw anything, so a value of 1 or any other number leaves the box empty.
        when (state.intValue) {
            0 -> {
                PromotionProgressContent(scrollState.value)
            }

            2 -> {
                PromotionCompleteContent()
            }
        }
    }
}
