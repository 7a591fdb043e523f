/*
 * Works as a lazy supplier chosen by kind. Kind 0 maps a Resolvable through DescriptorMapper. Kind
 * 1 creates an error type of kind CANNOT_COMPUTE_ERASED_BOUND. Kind 2 wraps its k source in a new
 * k.a_2. Any other kind returns the Java reflection Type of one parameter of a callable. That
 * lookup works only when the callable's container is an a0_2 or the callable is a constructor, and
 * any other callable throws IllegalArgumentException.
 */
package resolution;

import java.lang.reflect.Type;

import app.reflect.CallableRef;
import app.reflect.CallableUtils;
import app.reflect.ParameterRef;

import errors.ErrorTypes;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

import model.DescriptorMapper;

import typesystem.ErasureContext;

public final class TypeFunction implements Function0 {
    public final int kind;
    public final Object source;

    public TypeFunction(Object obj, int i2) {
        this.kind = i2;
        this.source = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DescriptorMapper.map((Resolvable) this.source);
            case 1:
                // The erasure context's string form becomes the only argument of the error type.
                String typeParameterDescriptor = ((ErasureContext) this.source).toString();
                ErrorTypeKind errorTypeKind = ErrorTypeKind.CANNOT_COMPUTE_ERASED_BOUND;
                return ErrorTypes.create(errorTypeKind, new String[]{typeParameterDescriptor});
            case 2:
                return new kotlin.reflect.jvm.internal.k.a_2(((kotlin.reflect.jvm.internal.k) this.source));
            default:
                ParameterRef callableReference = (ParameterRef) this.source;
                CallableRef memberDescriptor = callableReference.callable;
                // The parameter's index picks an entry from the caller's list of parameter types.
                if ((memberDescriptor.getContainer() instanceof kotlin.reflect.jvm.internal.a0_2) || CallableUtils.isConstructor(memberDescriptor)) {
                    return (Type) memberDescriptor.getCallerImpl().getParameterTypes().get(callableReference.index);
                }
                throw new IllegalArgumentException(("Only constructors and top-level callables are supported for now: " + memberDescriptor).toString());
        }
    }
}
