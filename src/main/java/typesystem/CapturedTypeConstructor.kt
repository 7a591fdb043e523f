/*
 * Type constructor for a captured type built from a non-invariant type argument. It has no
 * parameters and no declaration, is not denotable, and borrows its member scope from the projected
 * type. Its one supertype is the projected type for an out projection, and otherwise the default
 * supertype of that scope.
 */
package typesystem

import app.eltaza.TypeScope
import descriptors.ClassifierDescriptor
import descriptors.TypeParameter
import kotlin.reflect.jvm.internal.impl.types.Variance
import scopes.MemberScope
import types.KotlinType
import types.TypeArgument

class CapturedTypeConstructor(
  override val projection: TypeArgument
) : TypeConstructor {

  var cachedScope: TypeScope? = null

  init {
    // assert runs only when JVM assertions are enabled, so without them an invariant projection is
    // accepted silently.
    assert(projection.getProjectionKind() !== Variance.INVARIANT) {
      "Only nontrivial projections can be captured, not: $projection"
    }
  }

  override fun getParameters() = listOf<TypeParameter>()

  override fun getSupertypes(): Collection<KotlinType> {
    val typeProjection = projection
    // Any kind other than out falls back to the member scope's default supertype instead of the
    // projected type.
    val superType = if (typeProjection.getProjectionKind() === Variance.OUT_VARIANCE) projection.type
    else getMemberScope().getDefaultSupertype()

    return listOf(superType)
  }

  override fun getDeclarationDescriptor(): ClassifierDescriptor? {
    return null
  }

  /**
   * The scope is looked up anew through the projected type's constructor on every call, including
   * each getSupertypes call for a non-out projection.
   */
  override fun getMemberScope(): MemberScope {
    val memberScope = projection.type.getConstructor().getMemberScope()
    return memberScope
  }

  override fun isDenotable() = false

  override fun toString() = "CapturedTypeConstructor($projection)"
}
