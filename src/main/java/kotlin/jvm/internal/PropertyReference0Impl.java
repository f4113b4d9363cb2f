/*
 * Kotlin property reference that takes no arguments: get() calls the reflected getter with
 * nothing, and the constructors forward the owner class, name, signature and flags to
 * PropertyReference0.
 */
package kotlin.jvm.internal;

import runtime.ClassBasedDeclarationContainer;

import reflect.DeclarationContainer;
import reflect.KClass;

import meta.SinceKotlin;

public class PropertyReference0Impl extends PropertyReference0 {

    /**
     * Flags are 1 when the owner is not a KClass and 0 when it is; the owner is cast to
     * ClassBasedDeclarationContainer to obtain its Java class, so any other container type throws
     * ClassCastException.
     */
    public PropertyReference0Impl(DeclarationContainer owner, String name, String signature) {
        super(NO_RECEIVER, ((ClassBasedDeclarationContainer) owner).getJavaClass(), name, signature, !(owner instanceof KClass) ? 1 : 0);
    }

    @Override
    public Object get() {
        return this.getGetter().call();
    }

    @SinceKotlin(
            version = "1.4"
    )
    public PropertyReference0Impl(Class owner, String name, String signature, int flags) {
        super(NO_RECEIVER, owner, name, signature, flags);
    }

    @SinceKotlin(
            version = "1.4"
    )
    public PropertyReference0Impl(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
