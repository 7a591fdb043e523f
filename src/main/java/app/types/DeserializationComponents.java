/*
 * Defines a component that reads protobuf metadata. Each component creates extension objects for
 * packages, classes, constructors, types, type parameters, properties and functions. It also fills
 * in node objects from the matching ProtoBuf message, using the ReadContext it is given. The full
 * set of components is built lazily by ComponentListFactory and shared through the Companion.
 */
package app.types;

import extensionparts.ClassExtension;
import extensionparts.ConstructorExtension;
import extensionparts.FunctionExtension;
import extensionparts.PackageExtension;
import extensionparts.PropertyExtension;
import extensionparts.TypeExtension;
import extensionparts.TypeParameterExtension;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Constructor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$EnumEntry;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Function;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Package;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeAlias;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeParameter;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$ValueParameter;

import nodes.ClassNode;
import nodes.ConstructorNode;
import nodes.EnumEntryNode;
import nodes.FunctionNode;
import nodes.PackageNode;
import nodes.PropertyNode;
import nodes.TypeAliasNode;
import nodes.TypeNode;
import nodes.TypeParameterNode;
import nodes.ValueParameterNode;

import org.jetbrains.annotations.NotNull;

import reading.ReadContext;

public interface DeserializationComponents {
    /**
     * Reading COMPANION initializes the Companion class, which creates the Lazy holder but does
     * not yet build the component list.
     */
    @NotNull
    public static final Companion COMPANION = Companion.INSTANCE;

    /**
     * Every create method must return a non-null extension. The interface leaves it to
     * implementations whether each call makes a fresh object.
     */
    @NotNull
    PackageExtension createPackageExtension();

    @NotNull
    ClassExtension createClassExtension();

    @NotNull
    ConstructorExtension createConstructorExtension();

    @NotNull
    TypeExtension createTypeExtension();

    @NotNull
    TypeParameterExtension createTypeParameterExtension();

    @NotNull
    PropertyExtension createPropertyExtension();

    @NotNull
    FunctionExtension createFunctionExtension();

    /**
     * The read methods return nothing, so whatever they extract reaches callers only through side
     * effects on the node or context they are given.
     */
    void readClass(@NotNull ClassNode node, @NotNull ProtoBuf$Class proto, @NotNull ReadContext context);

    void readConstructor(@NotNull ConstructorNode node, @NotNull ProtoBuf$Constructor proto, @NotNull ReadContext context);

    void readEnumEntry(@NotNull EnumEntryNode node, @NotNull ProtoBuf$EnumEntry proto, @NotNull ReadContext context);

    void readFunction(@NotNull FunctionNode node, @NotNull ProtoBuf$Function proto, @NotNull ReadContext context);

    void readPackage(@NotNull PackageNode node, @NotNull ProtoBuf$Package proto, @NotNull ReadContext context);

    void readProperty(@NotNull PropertyNode node, @NotNull ProtoBuf$Property proto, @NotNull ReadContext context);

    void readType(@NotNull TypeNode node, @NotNull ProtoBuf$Type proto, @NotNull ReadContext context);

    void readTypeAlias(@NotNull TypeAliasNode node, @NotNull ProtoBuf$TypeAlias proto, @NotNull ReadContext context);

    void readTypeParameter(@NotNull TypeParameterNode node, @NotNull ProtoBuf$TypeParameter proto, @NotNull ReadContext context);

    void readValueParameter(@NotNull ValueParameterNode node, @NotNull ProtoBuf$ValueParameter proto, @NotNull ReadContext context);

    public static final class Companion {
        public static final Companion INSTANCE;
        @NotNull
        public static final Lazy<List<DeserializationComponents>> components;

        static {
            Companion companion = new Companion();
            INSTANCE = companion;
            // LazyKt.lazy without a mode argument is synchronized. ComponentListFactory therefore
            // runs on the first getComponents call rather than at class load, and every later call
            // returns that same list.
            components = LazyKt.lazy(ComponentListFactory.INSTANCE);
        }

        @NotNull
        public static List<DeserializationComponents> getComponents() {
            // If the factory throws, no value is cached, and the next call runs the factory again.
            return components.getValue();
        }
    }
}
