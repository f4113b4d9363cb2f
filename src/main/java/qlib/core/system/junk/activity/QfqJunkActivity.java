/*
 * Shows a storage-cleanup screen that lists apps with leftover files, lets the user pick some, and
 * hands the chosen paths to QfqCleanRomActivity. onCreate builds the views, then either starts the
 * AdLoader scan at once or first asks for storage permission through a dialog and a permission
 * request. The scan reports back through the ScanListener callbacks: each onAppFound adds or
 * updates a row, onProgress updates the path and size readout, and onTotalSize ends the scanning
 * state. The activity and JunkAdapter share one list, so checkbox changes made in the adapter are
 * recounted by updateSelection and read later by startCleanRom.
 */
package qlib.core.system.junk.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import qlib.core.system.R;

import junk.scanner.ScanListener;
import junk.scanner.AppJunkInfo;
import manager.AdLoader;
import app.util3.FileUtils2;

import vch.qqf.common.QfqStatistics;

public class QfqJunkActivity extends AppCompatActivity implements ScanListener {

    /**
     * Owned by the activity but also held by JunkAdapter, so rows added here must be followed by
     * adapter notify calls for the list to redraw.
     */
    private final List<AppJunkInfo> junkFiles = new ArrayList<>();
    private TextView pathText;
    private TextView ramTipsText;
    private ProgressBar progressBar;
    private Button clearButton;
    private JunkAdapter adapter;
    private TextView romValueText;
    private TextView romUnitText;
    private TextView junkCountText;
    /**
     * Set only when showCleanTips runs, so the dismiss paths check it for null.
     */
    private AlertDialog cleanTipDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window flags are set before super.onCreate so the colored status bar applies from the
        // first frame.
        Window window = getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor("#FFB600"));
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_junk);
        initViews();
        QfqStatistics.create("phoneclean").params("clean_event", "手机瘦身页面展示").send();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sums the selected rows and sends their total size and matching paths to the clean screen,
     * then closes this one.
     */
    private void startCleanRom(View view) {
        ArrayList<String> packageNames = new ArrayList<>();
        long totalJunkSize = 0L;
        for (AppJunkInfo junkFile : junkFiles) {
            if (junkFile.isSelected()) {
                packageNames.add(junkFile.getPackageName());
                totalJunkSize += junkFile.getSize();
            }
        }
        Intent intent = new Intent(this, QfqCleanRomActivity.class);
        // Copies every extra this activity was started with, so the clean screen gets them too.
        intent.putExtras(getIntent());
        intent.putExtra("TOTAL_JUNK_FILE_SIZE", totalJunkSize);
        // The clean screen deletes the scanned paths of the selected packages.
        ArrayList<String> selectedPaths = new ArrayList<>();
        // A path is kept when its package is selected; with apps A and B selected, every scanned
        // item of A or B goes in and items of other packages are dropped.
        for (junk.model.JunkPath p : AdLoader.getInstance().getJunkItems()) if (packageNames.contains(p.getPackageName())) selectedPaths.add(p.getPath());
        intent.putStringArrayListExtra("SELECTED_JUNK_PATH", selectedPaths);
        startActivity(intent);
        QfqStatistics.create("phoneclean").params("clean_event", "点击马上清理").send();
        // Finishing here means Back from the clean screen does not return to this list.
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 0 is the one sent by requestStoragePermission.
        switch (requestCode) {
            case 0:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // A result other than 0 (PERMISSION_GRANTED) for either permission counts as
                    // refused.
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0
                            || checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != 0) {
                        // When the system will not show a rationale for one of them, the toast
                        // points the user to the settings page instead.
                        if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                || !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            Toast.makeText(getApplicationContext(),
                                    "请去设置页手动开启存储空间权限",
                                    Toast.LENGTH_SHORT).show();
                        }
                        finish();
                        return;
                    } else {
                        // Both permissions granted, so the scan starts with this activity as its
                        // listener.
                        AdLoader.getInstance().load(this, this);
                        return;
                    }
                }
            // Below Android M, case 0 falls through to here and nothing happens.
            default:
                return;
        }

    }

    @Override
    public void onTotalSize(long total) {
        ramTipsText.setText("建议清理");
        progressBar.setVisibility(View.INVISIBLE);
        clearButton.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onProgress(int progress, String path, long size) {
        pathText.setText(path);
        progressBar.setProgress(progress);
        // Only a formatted size with exactly one space, such as 12.5 MB, is split into the value
        // and unit views; any other form leaves them unchanged.
        String[] bits = FileUtils2.formatSize(size).split(" ");
        if (bits.length == 2) {
            romValueText.setText(bits[0]);
            romUnitText.setText(bits[1]);
        }
    }

    @Override
    public void onAppFound(AppJunkInfo junkInfo) {
        if (junkCountText.getVisibility() != View.VISIBLE) {
            junkCountText.setVisibility(View.VISIBLE);
        }
        // Shows how many apps were listed before this result is merged.
        junkCountText.setText(String.valueOf(junkFiles.size()));
        boolean isUpdate = false;
        int i = 0;
        // Looks for a row with the same package; a match updates that row and returns, and
        // reaching the end without one appends the new app.
        while (true) {
            if (i < junkFiles.size()) {
                AppJunkInfo old = junkFiles.get(i);
                // Already listed: only refresh the row when its cleanable state changed
                if (old.getPackageName().equals(junkInfo.getPackageName())) {
                    isUpdate = true;
                    if (old.isCleanable() != junkInfo.isCleanable()) {
                        // The stored row is set cleanable whenever the new result differs, and
                        // only that position is redrawn.
                        old.setCleanable(true);
                        adapter.notifyItemChanged(i);
                        return;
                    }
                    return;
                }
                i++;
            } else {
                if (!isUpdate) {
                    junkFiles.add(junkInfo);
                    // The new item is last, so its index is size minus one.
                    adapter.notifyItemInserted(junkFiles.size() - 1);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Binds views and wires the list to the shared adapter before any scan result can arrive,
     * since the callbacks use these fields.
     */
    private void initViews() {
        findViewById(R.id.view).setBackgroundResource(R.drawable.shape_gradient_bg_orange);
        findViewById(R.id.tv_back).setOnClickListener(this::goBack);
        pathText = findViewById(R.id.tv_path);
        ramTipsText = findViewById(R.id.tv_ram_tips);
        progressBar = findViewById(R.id.progress);
        clearButton = findViewById(R.id.btn_clear);
        romValueText = findViewById(R.id.tv_rom_value);
        romUnitText = findViewById(R.id.tv_rom_unit);
        junkCountText = findViewById(R.id.tv_boost_count);
        ramTipsText.setText("正在扫描");
        clearButton.setOnClickListener(this::startCleanRom);
        adapter = new JunkAdapter(this, junkFiles);
        adapter.setCheckListener(this::updateSelection);
        RecyclerView listView = findViewById(R.id.lv_app_list);
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        listView.setAdapter(adapter);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Without both storage permissions, the explanation dialog is shown and the scan waits
            // for the permission result.
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0
                    || checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != 0) {
                showCleanTips();
                return;
            }
        }
        AdLoader.getInstance().load(this, this);
    }

    /**
     * Recounts the whole list on every checkbox change rather than adjusting by the one row, so
     * the count and size stay right however the change came about.
     */
    private void updateSelection(CompoundButton buttonView, boolean isChecked) {
        long selectSize = 0L;
        int selectCount = 0;
        int i = 0;
        for (AppJunkInfo junkInfo : junkFiles) {
            if (junkInfo.isSelected()) {
                selectSize += junkInfo.getSize();
                selectCount++;
            }
        }
        // No selection hides the counter (8 is View.GONE); otherwise i stays 0, View.VISIBLE. Two
        // selected rows of 100 and 200 bytes give a count of 2 and 300 bytes shown.
        if (selectCount <= 0) {
            i = 8;
        }
        junkCountText.setVisibility(i);
        junkCountText.setText(String.valueOf(selectCount));
        showTotalSize(selectSize);
    }

    private void showTotalSize(long selectSize) {
        String[] bits = FileUtils2.formatSize(selectSize).split(" ");
        if (bits.length == 2) {
            romValueText.setText(bits[0]);
            romUnitText.setText(bits[1]);
        }
    }

    /**
     * Builds a dialog that the user can leave only through its two buttons: one requests
     * permission, the other closes the screen.
     */
    private void showCleanTips() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_clean_tips, null);
        dialogView.findViewById(R.id.btn_clean).setOnClickListener(this::requestStoragePermission);
        dialogView.findViewById(R.id.iv_close).setOnClickListener(this::dismissTipAndFinish);
        cleanTipDialog = new AlertDialog.Builder(this).setView(dialogView).create();
        cleanTipDialog.setCancelable(false);
        cleanTipDialog.setCanceledOnTouchOutside(false);
        Window window = cleanTipDialog.getWindow();
        if (window != null) {
            // The transparent background lets the inflated layout's own shape show instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        cleanTipDialog.show();
    }

    private void goBack(View view) {
        finish();
    }

    private void dismissTipAndFinish(View view) {
        if (cleanTipDialog != null) {
            cleanTipDialog.dismiss();
        }
        finish();
    }

    /**
     * Below Android M no request is made and onRequestPermissionsResult never runs, so the dialog
     * just closes and no scan starts.
     */
    private void requestStoragePermission(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
        }
        if (cleanTipDialog != null) {
            cleanTipDialog.dismiss();
        }
    }


    /**
     * Draws one row per app from the list passed in, without copying it, and pushes each checkbox
     * change into the item and then to the check listener.
     */
    public static class JunkAdapter extends RecyclerView.Adapter<JunkAdapter.JunkViewHolder> {
        private LayoutInflater inflater;
        private CompoundButton.OnCheckedChangeListener checkListener;
        private final List<AppJunkInfo> junkList;

        public JunkAdapter(Context context, List<AppJunkInfo> junkFiles) {
            inflater = LayoutInflater.from(context);
            junkList = junkFiles;
        }

        /**
         * The item is updated before the listener runs, because updateSelection reads isSelected
         * from the list.
         */
        private void cascade(AppJunkInfo junkInfo, CompoundButton button, boolean checked) {
            junkInfo.setSelected(checked);
            if (checkListener != null) {
                checkListener.onCheckedChanged(button, checked);
            }
        }

        @Override
        public int getItemCount() {
            return junkList.size();
        }

        public void setCheckListener(CompoundButton.OnCheckedChangeListener listener) {
            checkListener = listener;
        }

        @NonNull
        @Override
        public JunkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = inflater.inflate(R.layout.item_junk_file, parent, false);
            return new JunkViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull JunkViewHolder holder, int position) {
            AppJunkInfo junkInfo = junkList.get(position);
            holder.appIcon.setImageDrawable(junkInfo.getIcon());
            holder.appName.setText(junkInfo.getLabel());
            holder.memoryText.setText(FileUtils2.formatSize(junkInfo.getSize()));
            // A row that is not yet cleanable shows a spinner in place of its checkbox.
            if (junkInfo.isCleanable()) {
                holder.progressBar.setVisibility(View.GONE);
                holder.checkBox.setVisibility(View.VISIBLE);
            } else {
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.checkBox.setVisibility(View.GONE);
            }
            // The listener is replaced before setChecked, so when a reused holder changes state
            // the callback updates this row's item and not the one it showed before.
            holder.checkBox.setOnCheckedChangeListener((compoundButton, checked) -> cascade(junkInfo,compoundButton,checked));
            // CompoundButton only calls the listener when the checked state really changes, so
            // binding a row whose box already matches does not call updateSelection.
            holder.checkBox.setChecked(junkInfo.isSelected());
        }

        /**
         * Caches the row's views once per holder so binding does no view lookups.
         */
        public static class JunkViewHolder extends RecyclerView.ViewHolder {
            public ImageView appIcon;
            public TextView appName;
            public TextView memoryText;
            public ProgressBar progressBar;
            public CheckBox checkBox;

            public JunkViewHolder(@NonNull View itemView) {
                super(itemView);
                appIcon = itemView.findViewById(R.id.iv_app_icon);
                appName = itemView.findViewById(R.id.tv_app_name);
                memoryText = itemView.findViewById(R.id.tv_memory);
                progressBar = itemView.findViewById(R.id.progress);
                checkBox = itemView.findViewById(R.id.cb_finish);
            }
        }
    }

}
