/*
 * Concrete two-receiver property reference whose get passes both receivers, in order, to the
 * reflected getter's call.
 */
package kotlin.jvm.internal;

import runtime.ClassBasedDeclarationContainer;

import reflect.DeclarationContainer;
import reflect.KClass;

import meta.SinceKotlin;

public class PropertyReference2Impl extends PropertyReference2 {

    public PropertyReference2Impl(DeclarationContainer owner, String name, String signature) {
        // Flags follow the same rule as the one-argument references: 1 for an owner that is not a
        // KClass and 0 for a KClass.
        super(((ClassBasedDeclarationContainer) owner).getJavaClass(), name, signature,
                !(owner instanceof KClass) ? 1 : 0);
    }

    @Override
    public Object get(Object receiver1, Object receiver2) {
        return getGetter().call(receiver1, receiver2);
    }

    @SinceKotlin(version = "1.4")
    public PropertyReference2Impl(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
