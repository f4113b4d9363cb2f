/*
 * Base for property references taking two receivers: invoke(first, second) forwards to get, and
 * getDelegate and getGetter cast the reflected property, built by Reflection.property2, to
 * Property2.
 */
package kotlin.jvm.internal;

import runtime.Reflection;

import reflect.KProperty;
import reflect.Property2;

import meta.SinceKotlin;

public abstract class PropertyReference2 extends PropertyReference implements Property2 {

    @Override
    @SinceKotlin(version = "1.1")
    public Object getDelegate(Object first, Object second) {
        return ((Property2) getReflected()).getDelegate(first, second);
    }

    @Override
    public Object invoke(Object first, Object second) {
        return get(first, second);
    }

    public PropertyReference2() {
    }

    /**
     * Always passes NO_RECEIVER, so the reference is unbound and both receivers arrive as call
     * arguments.
     */
    @SinceKotlin(version = "1.4")
    public PropertyReference2(Class owner, String name, String signature, int flags) {
        super(NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    public Property2.Getter getGetter() {
        return ((Property2) getReflected()).getGetter();
    }

    @Override
    public KProperty computeReflected() {
        return Reflection.property2(this);
    }
}
