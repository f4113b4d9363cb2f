/*
 * Concrete one-argument property reference: get(receiver) passes the receiver to the reflected
 * getter's call, and the constructors pass the owner, name, signature and flags up to
 * PropertyReference1.
 */
package kotlin.jvm.internal;

import runtime.ClassBasedDeclarationContainer;

import reflect.DeclarationContainer;
import reflect.KClass;

import meta.SinceKotlin;

public class PropertyReference1Impl extends PropertyReference1 {

    public PropertyReference1Impl(DeclarationContainer owner, String name, String signature) {
        // Flags become 1 for an owner that is not a KClass and 0 for a KClass; the owner must be a
        // ClassBasedDeclarationContainer for the cast to succeed.
        super(NO_RECEIVER, ((ClassBasedDeclarationContainer) owner).getJavaClass(), name, signature,
                !(owner instanceof KClass) ? 1 : 0);
    }

    /**
     * 反射发起调用
     */
    @Override
    public Object get(Object receiver) {
        return getGetter().call(receiver);
    }

    @SinceKotlin(version = "1.4")
    public PropertyReference1Impl(Class owner, String name, String signature, int flags) {
        super(NO_RECEIVER, owner, name, signature, flags);
    }

    /**
     * This constructor binds the reference to the given receiver, while the other two use
     * NO_RECEIVER.
     */
    @SinceKotlin(version = "1.4")
    public PropertyReference1Impl(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
