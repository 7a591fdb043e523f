/*
 * Context that records a ClassId and passes its receiver type to BaseContext with a null key,
 * exposing an optional parent context.
 */
package context

import ids.ClassId
import scopes.ParentContext
import types.KotlinType

class ClassReceiverContext(
    val classId: ClassId,
    receiverType: KotlinType,
    @JvmField val parentContext: ParentContext?
) : BaseContext(receiverType, null), HasParentContext {

    override fun getParentContext(): ParentContext? = parentContext

    override fun toString(): String {
        return "${type}: Ctx { $classId }"
    }
}
