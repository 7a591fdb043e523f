/*
 * Wraps another FlexibleType and forwards its members to it, with two exceptions. get passes a
 * found argument through TypeSubstitutor.substituteArgument together with the key's type
 * parameter, and isApproximationEnabled is fixed at true.
 */
package typesystem

import annotations.Annotations
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.TypeSubstitutor
import descriptors.TypeParameter
import kotlin.reflect.jvm.internal.impl.types.Variance
import types.FlexibleType
import types.KotlinType
import types.TypeArgument

class DelegatingTypeSubstitution(private val delegate: FlexibleType) : FlexibleType() {

  override val isEmpty: Boolean get() = delegate.isEmpty
  /**
   * This stays true whatever the delegate reports.
   */
  override val isApproximationEnabled: Boolean = true

  override fun filterAnnotations(annotations: Annotations): Annotations {
    return delegate.filterAnnotations(annotations)
  }

  override fun get(key: KotlinType): TypeArgument? {
    // A key the delegate does not map returns null without substitution, and the type parameter
    // passed on is null when the key's declaration is not a TypeParameter.
    val result = delegate[key] ?: return null
    return TypeSubstitutor.substituteArgument(
      result,
      key.getConstructor().getDeclarationDescriptor() as? TypeParameter
    )
  }

  override fun approximatesCapturedTypes(): Boolean {
    return delegate.approximatesCapturedTypes()
  }

  override fun approximateType(
    position: Variance,
    topLevelType: KotlinType
  ): KotlinType {
    return delegate.approximateType(position, topLevelType)
  }
}
