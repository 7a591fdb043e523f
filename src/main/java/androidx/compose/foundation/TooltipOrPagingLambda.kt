/*
 * A one-argument function object whose two public constructors fix which of two bodies runs. The
 * tooltip constructor sets case 0, which forwards key, scope, state and the argument to a library
 * lambda body. The flow constructor sets case 1, which publishes a paged response's items to the
 * flow and maps its records into LookupItem objects. Both cases share the fields, so scopeOrFlow
 * and stateOrType hold different types depending on which constructor was used.
 */
package androidx.compose.foundation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.zoho.finance.module.custommodule.common.paging.LookupItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import app.ui.state.ExternalLookupItem
import app.ui.state.PagedResponse

/**
 * The constructor is private so that caseIndex always matches the field types. Only the two typed
 * constructors below can create an instance.
 */
class TooltipOrPagingLambda private constructor(
    val caseIndex: Int,
    val key: String,
    val scopeOrFlow: Any,
    val stateOrType: Any,
) : (Any?) -> Any? {
    constructor(
        key: String, scope: CoroutineScope, state: BasicTooltipState,
    ) : this(0, key, scope, state)

    constructor(
        flow: MutableStateFlow<List<ExternalLookupItem>>, key: String, type: String,
    ) : this(1, key, flow, type)

    override fun invoke(value: Any?) = when (caseIndex) {
        0 -> app.lambda.libraryLambda(
            "androidx.compose.foundation.BasicTooltipKt", "anchorSemantics\$lambda\$0",
            key,
            scopeOrFlow as CoroutineScope,
            stateOrType as BasicTooltipState,
            value as SemanticsPropertyReceiver,
        )
        else -> {
            @Suppress("UNCHECKED_CAST")
            val flow = scopeOrFlow as MutableStateFlow<List<ExternalLookupItem>>
            val type = stateOrType as String
            val response = value as PagedResponse
            // The flow is updated before the records are mapped. A null item list publishes an
            // empty list rather than leaving the old value.
            flow.value = response.items.orEmpty()
            // A null records list yields an empty result. Each mapped record is collected into an
            // ArrayList.
            response.records
                ?.mapNotNull { json ->
                    val id = json.get("id")?.asString ?: return@mapNotNull null
                    // A record with no id is dropped. A record missing the key field gets an empty
                    // name, and the record's full JSON text is kept. For example, {"id":"7"} with
                    // key "name" yields LookupItem("7", "", type, json).
                    LookupItem(
                        id,
                        json.get(key)?.asString.orEmpty(),
                        type,
                        json.toString(),
                    )
                }
                ?.toCollection(arrayListOf<LookupItem>())
                .orEmpty()
        }
    }
}
