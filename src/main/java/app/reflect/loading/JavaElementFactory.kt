/*
 * Wraps structure-level Java elements in ElementWrapper objects that keep the same element and
 * hand it back typed as a JavaSourceElement.
 */
package app.reflect.loading

import runtime.JavaSourceElement
import sources.ElementWrapper
import sources.ElementWrapperFactory
import structure.JavaElement

object JavaElementFactory : ElementWrapperFactory {
  override fun wrap(javaElement: JavaElement): JavaElementWrapper {
    // The cast throws ClassCastException for any JavaElement that is not a JavaSourceElement, so
    // only source elements may be passed in.
    return JavaElementWrapper(javaElement as JavaSourceElement)
  }

  class JavaElementWrapper(private val javaElement: JavaSourceElement) : ElementWrapper {
    override fun getJavaElement(): JavaSourceElement {
      return javaElement
    }

    override fun toString(): String {
      return "${JavaElementWrapper::class.java.name}: $javaElement"
    }
  }
}
