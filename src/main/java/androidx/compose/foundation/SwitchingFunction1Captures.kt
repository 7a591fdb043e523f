/*
 * Implements a one-argument function with two captured values, where kind selects how first,
 * second and the call argument p0 are cast and combined. One branch passes all three to
 * app.lambda.libraryLambda with a class and member name, and another passes the two captures and
 * p0 to a pager lambda in the same way. A third registers a lifecycle observer and returns a
 * disposable for it, a fourth emits lazy list items for template fonts, and the default branch
 * inserts a draft through a DAO adapter. Nothing is cached between calls, so calling kind 2 twice
 * registers two separate observers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.Placeable
import androidx.lifecycle.LifecycleOwner
import androidx.sqlite.SQLiteConnection
import com.zoho.finance.module.custommodule.creation.ui.CustomFieldLifecycleObserver
import com.zoho.finance.module.custommodule.creation.ui.LifecycleObserverDisposable
import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel
import com.zoho.invoice.modules.settings.templates.screens.ClassDescriptorMapper
import com.zoho.invoice.modules.settings.templates.screens.CurrencyRouteScreen
import com.zoho.invoice.modules.settings.templates.viewmodel.TemplatesGalleryState
import drafts.CreationDraft
import drafts.CreationDraftDao

/** One-argument lambda with two captured values, whose behaviour is chosen by [kind]. */
class SwitchingFunction1Captures(val kind: Int, val first: Any, val second: Any) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        // Kind 4 and above fall to the default branch, which inserts the captured draft through
        // the DAO's insertAdapter on the SQLiteConnection given as p0 and returns Unit.
        return when (kind) {
            // p0 is expected to be the Throwable delivered to this callback, and it is passed
            // along with the interaction source and the cancel interaction.
            0 -> app.lambda.libraryLambda("androidx.compose.foundation.AbstractClickableNode", "handlePressInteractionCancel\$lambda\$0\$0\$0", first as MutableInteractionSource, second as PressInteraction.Cancel, p0 as Throwable)
            1 -> app.lambda.libraryLambda("androidx.compose.foundation.pager.PagerMeasureKt", "measurePager_7L1iB3k\$lambda\$18", first as MutableState<*>, second as List<*>, p0 as Placeable.PlacementScope)
            2 -> {
                val owner = first as LifecycleOwner
                val viewModel = second as CustomFieldCreationViewModel
                // A fresh observer wrapping the view model is created on each call.
                val observer = CustomFieldLifecycleObserver(viewModel)
                // The observer is attached before the disposable is built, so it is registered
                // even if the caller drops the returned value. The LifecycleObserverDisposable
                // receives the same owner and observer instance.
                owner.lifecycle.addObserver(observer)
                LifecycleObserverDisposable(owner, observer)
            }
            3 -> {
                val galleryState = first as TemplatesGalleryState
                val callback = second as Function1<Any?, Unit>
                // p0 is the receiver of a lazy list content block.
                val scope = p0 as LazyListScope
                val templateFonts = galleryState.fonts
                // When fonts is null nothing is emitted, and the block returns Unit without adding
                // items.
                if (templateFonts != null) {
                    // Emits one item per font: the count is templateFonts.size, the key is null,
                    // and the content type comes from a ClassDescriptorMapper over the same list.
                    // The item content is a composable lambda wrapping CurrencyRouteScreen, built
                    // from the fonts, the gallery state and the callback. For example, three fonts
                    // give item indices 0 to 2.
                    scope.items(templateFonts.size, null, ClassDescriptorMapper(templateFonts, 0),
                        composableLambdaInstance(2039820996, true, CurrencyRouteScreen(templateFonts, galleryState, callback)) as @Composable LazyItemScope.(Int) -> Unit)
                }
                Unit
            }
            else -> { val dao = first as CreationDraftDao; val draft = second as CreationDraft; dao.insertAdapter.insert(p0 as SQLiteConnection, draft); Unit }
        }
    }

}
