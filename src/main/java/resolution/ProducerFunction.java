/*
 * Works as a lazy supplier chosen by kind. Kind 0 builds a scope for each part class of a property
 * holder's class reference and returns the scopes as a ClassScope array. Kind 1 returns the setter
 * descriptor of an accessor's property. When the property has none, it creates a default setter
 * with the empty annotation set. Any other kind wraps the source in a new b0_2.a_2.
 */
package resolution;

import java.util.ArrayList;
import java.util.Map;

import annotations.AnnotationSet;

import app.reflect.descriptors.ClassScope;

import deserialization.PartScope;

import kotlin.jvm.functions.Function0;

import model.SetterDescriptor;

import resolve.DescriptorFactory;

import storage.StorageUtils;

import util.CollectionUtils;

public final class ProducerFunction implements Function0 {
    public final int kind;
    public final Object source;

    public ProducerFunction(Object obj, int i2) {
        this.kind = i2;
        this.source = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PropertyHolder propertyHolder = (PropertyHolder) this.source;
                ClassRef classRef = propertyHolder.classRef;
                ArrayList arrayList = new ArrayList();
                // Only the values of the part-class map are used, and its keys are ignored. The
                // map is fetched through StorageUtils.getValue with the first entry of
                // ClassRef.PROPERTIES.
                for (kotlin.reflect.jvm.internal.impl.load.kotlin.g partClass : (Iterable<kotlin.reflect.jvm.internal.impl.load.kotlin.g>) ((Map) StorageUtils.getValue(classRef.partClasses, ClassRef.PROPERTIES[0])).values()) {
                    PartScope scope = propertyHolder.context.components.resolver.createScope(classRef, partClass);
                    // Parts for which the resolver creates no scope are skipped, so the array can
                    // hold fewer entries than there are parts.
                    if (scope != null) {
                        arrayList.add(scope);
                    }
                }
                // Passing a zero-length array lets toArray allocate a ClassScope array of the
                // right size.
                return (ClassScope[]) CollectionUtils.compact(arrayList).toArray(new ClassScope[0]);
            case 1:
                kotlin.reflect.jvm.internal.h.a_2 accessor = (kotlin.reflect.jvm.internal.h.d) this.source;
                SetterDescriptor setter = accessor.x().k().getSetter();
                // A missing setter is replaced with a default one built for the same property
                // descriptor, with no annotations.
                return setter == null ? DescriptorFactory.createDefaultSetter(accessor.x().k(), AnnotationSet.Companion.EMPTY) : setter;
            default:
                kotlin.reflect.jvm.internal.b0_2 owner = (kotlin.reflect.jvm.internal.b0_2) this.source;
                return new kotlin.reflect.jvm.internal.b0_2.a_2<>(owner);
        }
    }
}
