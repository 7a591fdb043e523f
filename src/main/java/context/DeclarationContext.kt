/*
 * Context tied to a declaration descriptor that forwards its receiver type and optional key to
 * BaseContext and exposes a nullable parent context; its text shows only the descriptor.
 */
package context

import kotlin.reflect.jvm.internal.impl.descriptors.a_2
import scopes.ParentContext
import types.KotlinType

class DeclarationContext(
    val declarationDescriptor: a_2,
    receiverType: KotlinType,
    @JvmField val parentContext: ParentContext?,
    key: ContextKey?
) : BaseContext(receiverType, key), HasParentContext {

    override fun getParentContext(): ParentContext? = parentContext

    override fun toString(): String {
        return "Cxt { $declarationDescriptor }"
    }

}
