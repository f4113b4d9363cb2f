/*
 * Forwards dialog dismiss events to a target held only weakly, so the dialog does not keep it
 * alive; once the target is collected, events are dropped.
 */
package adutil;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

public class WeakDismissListener<T extends DialogInterface.OnDismissListener> implements DialogInterface.OnDismissListener {

    public WeakReference<T> listenerRef;

    public WeakDismissListener(T target) {
        this.listenerRef = new WeakReference<>(target);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (listenerRef.get() != null) {
            listenerRef.get().onDismiss(dialog);
        }

    }
}
