package main.core.sdk.base.event;

import android.view.View;
import android.widget.ProgressBar;

import factory.AdFactory;

/**
 * The app's global loading-status view creator, registered with {@link AdFactory} once the ad
 * config has arrived: a centred progress bar while loading, nothing shown in any other status.
 */
public class StartupEvent implements AdFactory.ItemViewCreator {

    @Override
    public View getView(AdFactory.AdController controller, View view, int viewType) {
        ProgressBar bar = view instanceof ProgressBar ? (ProgressBar) view : new ProgressBar(controller.getContext());
        bar.setVisibility(viewType == AdFactory.STATUS_LOADING ? View.VISIBLE : View.GONE);
        return bar;
    }
}
