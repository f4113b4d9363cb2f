/*
 * Base for Kotlin property references taking one argument: invoke forwards to the subclass's get,
 * while getDelegate and getGetter go to the reflected property produced by Reflection.property1.
 */
package kotlin.jvm.internal;

import runtime.Reflection;

import reflect.KProperty;
import reflect.MatchCallback;

import meta.SinceKotlin;

public abstract class PropertyReference1 extends PropertyReference implements MatchCallback {

    @Override
    @SinceKotlin(version = "1.1")
    public Object getDelegate(Object arg) {
        // The reflected object is cast to MatchCallback here and in getGetter, so a reflected
        // object of any other type fails with ClassCastException.
        return ((MatchCallback) getReflected()).getDelegate(arg);
    }

    @Override
    public Object invoke(Object arg1) {
        return get(arg1);
    }

    public PropertyReference1() {
    }

    @SinceKotlin(version = "1.1")
    public PropertyReference1(Object receiver) {
        super(receiver);
    }

    @SinceKotlin(version = "1.4")
    public PropertyReference1(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    /**
     * 指代 PropertyReference1Impl 调用了 getGetter()
     * @see PropertyReference1Impl
     */
    @Override
    public MatchCallback.Getter getGetter() {
        return ((MatchCallback) getReflected()).getGetter();
    }

    @Override
    public KProperty computeReflected() {
        return Reflection.property1(this);
    }
}
