/*
 * Wraps a ClassId as a ContextKey whose equality and hash code depend on the id alone, so keys
 * built from equal ids match in hashed collections; the type and text come from classId.toType().
 */
package context

import ids.ClassId
import types.KotlinType

class ClassKey(val classId: ClassId) : ContextKey {

    // Holds the same reference as classId.
    val classIdCopy = classId

    override fun equals(other: Any?): Boolean {
        return classId == (other as? ClassKey)?.classId
    }

    override fun getType(): KotlinType {
        return classId.toType()
    }

    override fun hashCode(): Int {
        return classId.hashCode()
    }

    override fun toString(): String {
        return "Class{${classId.toType()}}"
    }
}
