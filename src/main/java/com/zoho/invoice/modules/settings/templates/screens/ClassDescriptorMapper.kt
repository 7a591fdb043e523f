/*
 * Maps one argument to a result based on the kind fixed at construction. Kind 0 reads an entry
 * from a list target and returns null. Any other kind treats the target as a ClassTypeConverter
 * and the argument as a ConversionInput. It then resolves the descriptor that encloses the class
 * id, either through the outer class or through the package resolver, and packs it into a
 * ConversionResult. Local class ids end in an exception instead.
 */
package com.zoho.invoice.modules.settings.templates.screens

import descriptors.ClassTypeConverter
import descriptors.ResolvedType
import descriptors.TypeDescriptor
import names.ClassId
import names.PackageFqName
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import storage.MemoizedFunction

class ClassDescriptorMapper(private val target: Any, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Only touches the list entry at the index; the result is always null
                val index: Int = (p1 as Number).toInt()
                (target as List<*>).get(index)
                return null
            }
            else -> {
                val converter: ClassTypeConverter = target as ClassTypeConverter
                val input: ClassTypeConverter.ConversionInput = p1 as ClassTypeConverter.ConversionInput
                val id: ClassId = input.classId
                val rawArgs: List<Int?> = input.argumentCounts

                if (!id.isLocal) {
                    val outerId: ClassId? = id.outerClassId()
                    val closestClassDescriptor: TypeDescriptor

                    // Nested classes resolve through their outer class, top-level ones through their package
                    if (outerId != null) {
                        // The first argument count is kept for this class, and the rest go to the
                        // outer class; for example counts [2, 1] pass [1] to the outer lookup and
                        // keep 2.
                        closestClassDescriptor = converter.resolveClass(outerId, rawArgs.drop(1))
                    } else {
                        val function: MemoizedFunction<PackageFqName, ResolvedType> = converter.resolver
                        val pkgName: PackageFqName = id.packageName
                        closestClassDescriptor = (function as LockBasedStorageManager.k).invoke(pkgName) as TypeDescriptor
                    }
                    // An empty argument count list gives an argument count of 0 here.
                    return ClassTypeConverter.ConversionResult(
                        converter.module,
                        closestClassDescriptor,
                        id.relativeClassName(),
                        id.isNested(),
                        rawArgs.firstOrNull() ?: 0
                    )
                } else {
                    // A local class has neither an outer class nor a package route in this code,
                    // so it cannot be resolved.
                    throw UnsupportedOperationException("Unresolved local class: $id")
                }
            }
        }
    }
}
