/*
 * Forwards dialog show events to a target held only weakly; once the target has been collected,
 * those events are dropped.
 */
package adutil;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

public class WeakShowListener<T extends DialogInterface.OnShowListener> implements DialogInterface.OnShowListener {

    public WeakReference<T> listenerRef;

    public WeakShowListener(T target) {
        this.listenerRef = new WeakReference<>(target);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (listenerRef.get() != null) {
            listenerRef.get().onShow(dialog);
        }

    }
}
