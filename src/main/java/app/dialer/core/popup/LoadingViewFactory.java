/*
 * Supplies the view for a loading-type ad item. getView reuses the passed-in view when it is
 * already a GlobalLoadingStatusView, and otherwise builds one from the controller's context and
 * callback. It then sets that view's visibility from the view type. The inner view inflates its
 * layout into itself as a vertical, horizontally centered stack.
 */
package app.dialer.core.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.app_dialer.library.R;

import factory.AdFactory;

public class LoadingViewFactory implements AdFactory.ItemViewCreator {
    @Override
    public View getView(AdFactory.AdController controller, View view, int viewType) {
        GlobalLoadingStatusView cacheView = null;
        // A null view or a view of any other class is not reused, so a new one is built below.
        if (null != view && view instanceof GlobalLoadingStatusView){
            placeholderLong(-3871905254281865342L, 0.35206014F, "llfxgqnxlt");
            cacheView = (GlobalLoadingStatusView) view;
        }
        if (null == cacheView){
            // A new view is needed whenever nothing reusable was passed in, for example on the
            // first call for an item slot.
            cacheView = new GlobalLoadingStatusView(controller.getContext(), controller.getCallback());
        }
        placeholderLong(-6646847831284524366L, 0.82660306F, "higfd");
        // This runs on reused views too, and applyState sets visibility for every state, so a reused
        // view shows the visibility of its new view type.
        cacheView.applyState(viewType);
        return cacheView;
    }

    public class GlobalLoadingStatusView extends LinearLayout{
        public GlobalLoadingStatusView(Context context, Runnable callback) {
            super(context);
            placeholderBool();
            setOrientation(LinearLayout.VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            // With attachToRoot set to true, the layout's children are added directly to this
            // LinearLayout, so they stack vertically under the orientation and gravity set above.
            LayoutInflater.from(context).inflate(R.layout.layout_goble_loading_view, this, true);
            placeholderVoid("rsss", "nxbmmfdj", -928344289);
        }

        // State 2 hides the loading view
        public void applyState(int viewType) {
            // Every view type other than 2, including 0 and negative values, leaves the view
            // visible.
            if (viewType == 2){
                setVisibility(View.GONE);
            } else {
                setVisibility(View.VISIBLE);
            }
            placeholderLong();
        }

        public static long placeholderLong() {
            return -43296684357234453L;
        }

        public static String placeholderString(String text, boolean flag) {
            return "snt";
        }

        public static boolean placeholderBool() {
            return false;
        }

        public static float placeholderFloat(long value) {
            return 0.7409406F;
        }

        public static void placeholderVoid(String first, String second, int value) {
        }
    }

    public static long placeholderLong(long seed, float factor, String label) {
        return -3435613582530205047L;
    }
}
