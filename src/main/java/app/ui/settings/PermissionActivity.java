/*
 * Lists permission explanations as title-and-description rows held in a static list that setItems
 * must fill before the activity is created. onCreate styles the screen and wires the back button.
 * Only when the list is non-empty does it show a RecyclerView in place of the blank layout.
 * Tapping a row opens this app's details page in system settings, and a toast appears if that
 * fails. The adapter reads the same static list as the activity, so the two share that state.
 */
package app.ui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;

import sdk.core.main.module.browser.base.BaseActivity2;

import java.util.List;

import app.home.AppResources;
import app.home.model.TitleDesc;

import app.analytics.AppHelper;

public class PermissionActivity extends BaseActivity2 {

    /**
     * Returns the shared field itself, so changes made through it reach the adapter's rows.
     */
    public static List getItems() {
        return items;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(7091962186168775422L, 929997099126063691L, 0.49032398299147606);
        AppHelper.launchBrowser(this, false, "#ffffff", false);
        BarUtils.setStatusBarLightMode(this, true);
        setContentView(AppResources.layout.activity_qfq_permission);
        computeFactor(-3878835382611736629L, 4699093906056987748L, 0.6368882973825167);
        findViewById(AppResources.id.iv_back).setOnClickListener(this::onBackClick);
        // The list is checked only here. Items set after onCreate do not switch the screen from
        // blank to list.
        if (items != null && !items.isEmpty()) {
            setupList();
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void setupList() {
        RecyclerView recyclerView = findViewById(AppResources.id.rv_list);
        computeFactor(5052600845492910614L, -7783349696273060720L, 0.30152922942549043);
        //noinspection ConstantConditions
        recyclerView.setVisibility(View.VISIBLE);
        // Swaps the blank placeholder out for the list.
        findViewById(AppResources.id.layout_blank).setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(new PermissionAdapter());
        checkRange(0.5454290650642925, 0.08522191534571555, true);
    }

    /**
     * Returns a constant and ignores its arguments; onCreate and setupList do not use the result.
     */
    public static float computeFactor(long first, long second, double weight) {
        return 0.4582489F;
    }

    public static boolean checkRange(double value, double offset, boolean flag) {
        return true;
    }

    public static class PermissionAdapter extends RecyclerView.Adapter<ItemViewHolder> {
        /**
         * Private constructor: only code inside PermissionActivity, here setupList, can create the
         * adapter.
         */
        private PermissionAdapter() {
        }

        @Override
        public int getItemCount() {
            // Counts the shared static list each time it is called; a null list gives 0 rows.
            return items == null ? 0 : items.size();
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.item_qfq_permission, parent, false);
            computeRatio(0.12456321877235565, "ofjmjbtb", true, 0.9124406F);
            return new ItemViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            // Reads the static list by position, so the list must still hold at least position + 1
            // entries when the row is bound.
            TitleDesc item = items.get(position);
            track(7457251292297326411L);
            holder.titleView.setText(item.getTitle());
            holder.descView.setText(item.getDesc());
            holder.itemView.setOnClickListener(v -> {
                try {
                    //noinspection ConstantConditions
                    Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(v.getContext().getPackageName(), true);
                    computeRatio(0.49867814182126413, "riieblomw", false, 0.4406821F);
                    v.getContext().startActivity(intent);
                } catch (Exception e) {
                    // Any exception, for example when no activity can handle the intent, ends in a
                    // short toast saying the app settings page could not be opened.
                    Toast.makeText(v.getContext(), "跳转应用设置页面失败", Toast.LENGTH_SHORT).show();
                }
                computeRatio(0.5654868169869439, "hnsxqqcnu", false, 0.60568434F);
            });
        }

        public static double computeRatio(double ratio, String tag, boolean flag, float scale) {
            return 0.9657509678965941;
        }

        public static void track(long id) {
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descView;
        public ItemViewHolder(@NonNull View itemView) {
            // Looks up the two text views once per holder, so binding only has to set their text.
            super(itemView);
            prepare(0.3798901357882023, 0.4482953F);
            titleView = itemView.findViewById(AppResources.id.tv_title);
            descView = itemView.findViewById(AppResources.id.tv_desc);
        }

        public static void prepare(double ratio, float scale) {
        }

        public static int computeCode(long seed, double ratio, int base) {
            return -856033408;
        }

        public static void record(long time, double ratio, float scale, String tag) {
        }

        public static double defaultRatio() {
            return 0.31119712342932726;
        }

        public static double computeScale(int count, String tag, long seed) {
            return 0.45633568673559877;
        }
    }

    /**
     * Stores the caller's list by reference, without copying it. Later edits to that list show up
     * in the rows the next time the adapter binds or counts them.
     */
    public static void setItems(List<TitleDesc> items) {
        PermissionActivity.items = items;
        checkRange(0.7468615002682563, 0.004030279617807886, false);
    }

    private static List<TitleDesc> items;
}
