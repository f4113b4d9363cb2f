package app.main.res.widget.loading.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

/**
 * The spinner of the loading overlay (layout qfq_view_loading, driven by app.ui2.ProgressView).
 * It spins while loading and hides itself once the load has succeeded or failed.
 */
public class ProgressWidget extends ProgressBar {

    public enum Status {
        Loading, LoadSuccess, LoadFail
    }

    private Status status = Status.Loading;

    public ProgressWidget(Context context) {
        this(context, null);
    }

    public ProgressWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void onLoadSuccess() {
        setVisibility(View.GONE);
    }

    public void onLoadFail() {
        setVisibility(View.GONE);
    }
}
