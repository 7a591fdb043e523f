/*
 * Implements a two-argument function with three bodies chosen by arity. Arity 0 builds a
 * CustomFieldEvent.DateSelected from the string in first plus the picked and formatted dates, and
 * passes it to the callback in second. Arity 1, set by the handler constructor, is a composable
 * body that shows PreferenceScreens.PlaceHolderSearchContent with that handler and callback. Any
 * other arity copies each coroutine context element it receives into the array in second.
 */
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.zoho.modules.settings.preference.core.presentation.InsertPlaceHoldersSearchHandler
import com.zoho.modules.settings.preference.core.presentation.PreferenceScreens
import customfields.event.CustomFieldEvent
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class InsertPlaceHolderLambda private constructor(
    // Selects which body invoke runs.
    val arity: Int,
    val second: Any?,
    val first: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * The callback becomes second and the handler first, which is the order the arity 1 branch
     * casts them in.
     */
    constructor(viewModel: InsertPlaceHoldersSearchHandler, viewModelEvent: (Any?) -> Unit) : this(
        1,
        viewModelEvent,
        viewModel
    )

    constructor(second: Any?, first: Serializable?, arity: Int) : this(
        arity,
        second,
        first
    )

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (arity) {
            0 -> {
                val date = p1 as String
                val dateFormatted = p2 as String
                (second as ((Any?) -> Unit)).invoke(
                    CustomFieldEvent.DateSelected(
                        first as String,
                        date,
                        dateFormatted
                    )
                )
            }

            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
                    if (isTraceInProgress()) traceEventStart(
                        -201890677,
                        changed,
                        -1,
                        "com.zoho.modules.settings.preference.core.presentation.InsertPlaceHolderBottomSheet.<anonymous> (InsertPlaceHolderBottomSheet.kt:47)"
                    )
                    PreferenceScreens.PlaceHolderSearchContent(
                        first as InsertPlaceHoldersSearchHandler,
                        second as ((Any?) -> Unit),
                        composer,
                        0
                    )
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val element = p2 as CoroutineContext.Element
                (second as Array<CoroutineContext>)[(first as Ref.IntRef).element++] = element
            }
        }

        return Unit
    }

}
