/*
 * Double-checked lazy holder: get calls compute under the instance lock until it yields non-null,
 * then returns that cached value to every thread.
 */
package app.util3;

/**
 * 值懒加载
 * para T 对象类型
 */
public abstract class LazyValue<T> {
    private volatile T value;

    public abstract T compute();

    public final T get() {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = compute();
                }
            }
        }
        return value;
    }

}
