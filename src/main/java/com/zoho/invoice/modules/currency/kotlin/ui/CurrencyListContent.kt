/*
 * Renders the trailing more-options control of a list screen when the list has items: an
 * end-aligned box, padded at its end, holding a more-options button and the list's option menu.
 * The button's click handler is remembered once and built from isMenuOpen. The value of isMenuOpen
 * and of isCurrencyScreen is read during composition and passed to the menu along with the add and
 * filter callbacks. An empty list emits only an empty group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zoho.invoice.modules.currency.kotlin.ui

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.dimensionResource
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.SpacerComponents

/**
 * isMenuOpen is mutable state whose current value tells the menu whether it is open. isEmpty alone
 * decides whether anything is drawn.
 */
class CurrencyListContent(
    val isEmpty: Boolean,
    val onAddClick: () -> Unit,
    val onFilterClick: () -> Unit,
    val isMenuOpen: MutableState<Boolean>,
    val isCurrencyScreen: State<Boolean>
) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // When changed marks the inputs as unchanged and skipping is allowed, the previous output
        // is kept.
        if (composer.shouldExecute((changed and 0b0011) != 0b0010, changed and 0b0001)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    511437004,
                    changed,
                    -1,
                    "com.zoho.invoice.modules.currency.kotlin.ui.CurrencyListScreen.<anonymous>.<anonymous> (CurrencyListScreen.kt:204)"
                )
            }
            // The control is drawn only for a non-empty list. The two branches use different group
            // keys so Compose can tell them apart.
            if (!isEmpty) {
                composer.startReplaceGroup(1970897056)
                // The node-building steps run inside this lambda, which is invoked at once with
                // the same composer, so they still fall within the replace group. Reading
                // isMenuOpen.value and isCurrencyScreen.value inside it makes the content
                // recompose when either state changes.
                val body: @Composable () -> Unit = {
                // Box aligned to the end holding the more-options button and its menu
                val companion = Modifier
                val modifier = companion.padding(
                    end = dimensionResource(R.dimen.zf_size_8dp)
                )
                val policy = maybeCachedBoxMeasurePolicy(Alignment.CenterEnd, false)
                val hashCode = composer.compositeKeyHashCode.hashCode()
                val currentCompositionLocalMap = composer.currentCompositionLocalMap
                val materializedModifier = composer.materialize(modifier)
                val uiNode = ComposeUiNode.Companion
                val constructor = uiNode.Constructor
                if (composer.applier == null) {
                    // Reached only when the composer has no applier, before any node is started.
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    // A new box node is created on first composition and the existing one is
                    // reused afterwards. endNode inside the lambda closes it.
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val updater = Updater<ComposeUiNode>(composer)
                androidx.camera.video.internal.a_2.g(
                    uiNode,
                    composer,
                    policy,
                    composer,
                    currentCompositionLocalMap
                )
                updater.set(
                    materializedModifier,
                    androidx.camera.core.impl.utils.a_2.d(uiNode, composer, hashCode, composer) as ComposeUiNode.(Modifier) -> Unit
                )
                val buttonModifier = companion.size(
                    dimensionResource(R.dimen.zf_size_30dp)
                )
                var onMenuClick = composer.rememberedValue()
                val empty = Composer.Empty
                if (onMenuClick == empty) {
                    // The handler is built only when nothing is stored yet. No input is compared,
                    // so later recompositions reuse the first handler.
                    onMenuClick = com.stripe.android.uicore.elements.n(isMenuOpen, 1)
                    composer.updateRememberedValue(onMenuClick)
                }
                SpacerComponents.MoreOptionsButton(
                    buttonModifier,
                    onMenuClick as Function0<Unit>,
                )
                val menuOpen = isMenuOpen.value
                val currencyScreen = isCurrencyScreen.value
                ShowListScreenMoreOptionMenu(
                    companion,
                    menuOpen,
                    onAddClick,
                    onFilterClick,
                    currencyScreen,
                )
                composer.endNode()
                }
                (body as Function2<Composer, Int, Unit>)(composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1971871510)
                composer.endReplaceGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
