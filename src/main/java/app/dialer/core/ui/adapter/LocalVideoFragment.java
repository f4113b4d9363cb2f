/*
 * Lists videos from the device's MediaStore in a two-column grid after checking or requesting read
 * access (READ_MEDIA_VIDEO on API 33 and above, the "STORAGE" group below that). onCreateView
 * builds the views and then either starts loading or shows a tip with a permission button. The
 * button, pull-to-refresh, a ContentObserver on the video table and the return from the settings
 * screen all lead into loadVideos or resetLoader. A CursorLoader turns the query rows into
 * ApiResponse.Show items, which are set on ShowGridAdapter and stored in DataCache under
 * "LOCAL_VIDEO". onDestroy unregisters the observer, destroys the loader and closes the held
 * cursor.
 */
package app.dialer.core.ui.adapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.PermissionUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.client.main.ui.base.BaseFragment;

import evterex.rucjnwpfwu3.doooc2.fgk3.thlwyqhayn7.GridSpacingDecoration;
import app.client.data.model.ApiResponse;

import app.permission.PermissionHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import annotation.AttrsHint;
import org.jetbrains.annotations.NotNull;

import cache.DataCache;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class LocalVideoFragment extends BaseFragment {
    private static final int LOADER_ID = 1;
    public static final int PERMISSION_REQUEST_CODE = 101;
    private RecyclerView recyclerView;
    private TextView tipsView;
    private TextView permissionButton;
    private ShowGridAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private TextView titleView;
    private LinearLayout rootLayout;
    private int loadState = 1;
    private int retryCount = 1;
    private ContentObserver mediaObserver;
    private ContentResolver contentResolver;
    /**
     * One list instance, created on the first load and then cleared and refilled on each later
     * load, is handed to both the adapter and the cache.
     */
    private List<ApiResponse.Show> shows;
    /**
     * Read from the arguments in onCreate; 1 (the default) shows the toolbar, title and
     * background, and any other value hides them.
     */
    private int dialerType = 1;
    private Button actionButton;
    private LoaderManager loaderManager;
    /**
     * The last cursor the loader delivered, kept so it can be closed when a different one arrives
     * and in onDestroy.
     */
    private Cursor cursor;
    /**
     * Captured when the button is tapped, before the request is made, so onDenied can tell whether
     * the system would still show its own rationale.
     */
    private boolean shouldShowRationale = false;

    /**
     * The type goes through the arguments Bundle rather than a field, so it is restored when the
     * system recreates the fragment.
     */
    public static LocalVideoFragment newInstance(int dialerType) {
        Bundle args = new Bundle();
        args.putInt("dialerType", dialerType);
        LocalVideoFragment fragment = new LocalVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dialerType = getArguments().getInt("dialerType");
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_verify_4_dialer_show_v1;
    }

    @Override
    public boolean isToolbarVisible() {
        return dialerType == 1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        initRecyclerView();
        initRefreshLayout();
        // The same API 33 split is repeated in requestStoragePermission and onActivityResult, so
        // all three must stay in step.
        boolean granted = Build.VERSION.SDK_INT >= 33 ? PermissionUtils.isGranted(
                Manifest.permission.READ_MEDIA_VIDEO) :
                PermissionUtils.isGranted("STORAGE");
        setPermissionState(granted);

    }

    /**
     * Granted starts observing and loading; denied turns off pull-to-refresh, hides the grid and
     * shows the tip and the button that leads to requestStoragePermission.
     */
    private void setPermissionState(boolean isPermissionGranted) {
        if (isPermissionGranted) {
            registerMediaObserver();
            loadVideos();
            tipsView.setVisibility(View.INVISIBLE);
            permissionButton.setVisibility(View.INVISIBLE);
        } else {
            refreshLayout.setEnableRefresh(false);
            recyclerView.setVisibility(View.INVISIBLE);
            tipsView.setVisibility(View.VISIBLE);
            tipsView.setText(getString(R.string.storage_permission));
            permissionButton.setVisibility(View.VISIBLE);
        }
    }

    private void initViews() {
        rootLayout = (LinearLayout) findViewById(R.id.ll_parent);
        rootLayout.setBackground(dialerType == 1 ? getResources().getDrawable(R.drawable.bg_verify_4_dialer_show_v1) : null);
        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setVisibility(dialerType == 1 ? View.VISIBLE : View.GONE);
        tipsView = (TextView) findViewById(R.id.tv_tips);
        permissionButton = (TextView) findViewById(R.id.tv_get_permission);
        // Each tap re-reads the rationale flag and then asks for the permission again.
        QfqFunctionUtil.setClickEvent(permissionButton, () -> {
            refreshRationaleState();//用户重新点击需要刷新shouldShowPermissionRationale 状态
        });
    }

    private void initRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        // Spacing of 11dp, converted to pixels, between the 2 spans, matching the span count of
        // the layout manager.
        recyclerView.addItemDecoration(new GridSpacingDecoration(QfqDensityUtil.dip2px(getApplicationContext(), 11), 2, false));
        // Starts with no data; onLoadFinished fills it.
        adapter = new ShowGridAdapter(getActivity(), null, dialerType);
        recyclerView.setAdapter(adapter);
    }

    // 判断是否应该显示权限请求说明
    // 获取是否应该显示权限请求说明
    private void refreshRationaleState() {
        // shouldShowRequestPermissionRationale is true only after an earlier denial that still
        // allows the prompt, so a false value together with a forever-denied result sends the user
        // to settings.
        if (Build.VERSION.SDK_INT >= 33) {
            shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        requestStoragePermission();
    }


    private void initRefreshLayout() {
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(refreshHeader -> {
            onRefresh(refreshHeader);
        });
    }

    /**
     * Pull-to-refresh goes through resetLoader, so the query runs again instead of the loader
     * handing back its cached cursor; finishRefresh is called in onLoadFinished.
     */
    private void onRefresh(RefreshLayout refreshHeader) {
        //用户下拉刷新需要刷新数据加载状态
        resetLoader();
    }


    /**
     * Reached only from onActivityResult after settings; it uses resetLoader, which forces a fresh
     * query even if a loader already exists.
     */
    private void onPermissionGranted() {
        tipsView.setVisibility(View.INVISIBLE);
        permissionButton.setVisibility(View.INVISIBLE);
        registerMediaObserver();
        refreshLayout.setEnableRefresh(true);
        resetLoader();
    }

    public void requestStoragePermission() {
        PermissionUtils.permission(Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_VIDEO
                : "STORAGE").callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull @NotNull List<String> permissionsGranted) {
                tipsView.setVisibility(View.INVISIBLE);
                permissionButton.setVisibility(View.INVISIBLE);
                if (refreshLayout != null) {
                    // The null check guards a grant arriving before initRefreshLayout has run.
                    refreshLayout.setEnableRefresh(true);
                }
                registerMediaObserver();
                loadVideos();
            }

            @Override
            public void onDenied(@NonNull @NotNull List<String> permissionsDeniedForever, @NonNull @NotNull List<String> permissionsDenied) {
                // Settings open only when no rationale was due and at least one permission came
                // back denied forever; the result returns to onActivityResult with
                // PERMISSION_REQUEST_CODE.
                if (!shouldShowRationale) {
                    if (permissionsDeniedForever != null && permissionsDeniedForever.size() > 0) {
                        PermissionHelper.getInstance().startPermissionSettings(LocalVideoFragment.this, PERMISSION_REQUEST_CODE);
                    }
                }
                // On any denial the screen returns to the same state as the denied branch of
                // setPermissionState.
                refreshLayout.setEnableRefresh(false);
                recyclerView.setVisibility(View.INVISIBLE);
                tipsView.setText(getString(R.string.storage_permission));
                tipsView.setVisibility(View.VISIBLE);
                permissionButton.setVisibility(View.VISIBLE);
            }
        }).request();
    }


    private void loadVideos() {
        String[] projections = {
                MediaStore.Video.Media._ID,// "_id"
                MediaStore.Video.Media.DATA,// "_data"
                MediaStore.Video.Media._ID,// "_id"
                MediaStore.Video.Media.DATA,// "_data",
                MediaStore.Video.Media.DISPLAY_NAME,//"_display_name"
                MediaStore.Video.Media.DATE_MODIFIED,//"date_modified"
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.SIZE
        };
                // Joined into an SQL IN clause below, for example "mime_type in
                // ('video/mp4','video/x-vnd.on2.vp8',…)", so only rows whose MIME type is in this
                // array are returned.
                String[] mimeTypes = {
                "video/mp4",
                "video/x-vnd.on2.vp8",
                "video/x-vnd.on2.vp9",
                "video/avc",
                "video/hevc",
                "video/mpeg2",
                "video/mp4v-es",
                "video/3gpp",

                "audio/3gpp",
                "audio/amr-wb",
                "audio/mpeg",
                "audio/mp4a-latm",
                "audio/vorbis",
                "audio/g711-alaw",
                "audio/g711-mlaw"
        };

        // Created lazily, so resetLoader can skip destroyLoader before the first load.
        if (loaderManager == null) {
            loaderManager = LoaderManager.getInstance(this);
        }
        // initLoader reuses an existing loader with the same ID and redelivers its last result,
        // which is why resetLoader destroys the loader first.
        loaderManager.initLoader(LOADER_ID, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @NotNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable @AttrsHint Bundle args) {
                // Only LOADER_ID gets a loader; any other ID returns null.
                if (id == LOADER_ID) {
                    // Rows come newest-modified first, and the grid keeps that order.
                    return new CursorLoader(getActivity(),
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            projections,
                            MediaStore.Video.Media.MIME_TYPE + " in ('" + TextUtils.join("','", mimeTypes) + "')",
                            null,
                            MediaStore.Video.Media.DATE_MODIFIED + " desc");
                }
                return null;
            }

            @SuppressLint("Range")
            @Override
            public void onLoadFinished(@NonNull @NotNull Loader<Cursor> loader, Cursor cursor) {
                // A null cursor leaves the list and views unchanged.
                if (cursor != null) {
                    try {
                        // The previous cursor is closed only when it is a different object and
                        // still open, so a redelivered cursor is not closed under the loader.
                        if (LocalVideoFragment.this.cursor != null && LocalVideoFragment.this.cursor != cursor
                                && !LocalVideoFragment.this.cursor.isClosed()) {
                            LocalVideoFragment.this.cursor.close();
                        }
                        LocalVideoFragment.this.cursor = cursor;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A redelivered cursor may already be walked to its end, so it is moved back
                    // before its first row and read again for the current adapter.
                    cursor.moveToPosition(-1);
                    if (cursor.getPosition() == -1) {
                        if (shows == null) {
                            shows = new ArrayList<>();
                        }
                        // Clearing keeps a reload from adding rows to the previous results.
                        shows.clear();
                        while (cursor.moveToNext()) {
                            String id = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                            String name = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                            long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                            // Zero-byte entries are skipped, so they count toward neither the list
                            // nor the empty check.
                            if (size == 0) {
                                continue;
                            }
                            ApiResponse.Show show = new ApiResponse.Show();
                            // The file path serves as both the cover and the video source.
                            show.setDetailcover("" + path);
                            show.setVideo("" + path);
                            // An empty or non-numeric _ID leaves the id at 0, so several items can
                            // share id 0.
                            int videoId = 0;
                            if (!QfqStringUtil.isStringEmpty(id)) {
                                try {
                                    videoId = Integer.parseInt(id);
                                } catch (NumberFormatException e) {
                                    // Ignore and keep default 0
                                    e.printStackTrace();
                                }
                            }
                            show.setId(videoId);
                            String title = name;
                            if (!QfqStringUtil.isStringEmpty(title)) {
                                // Only the last extension is cut: "clip.final.mp4" becomes
                                // "clip.final", and a name without a dot is kept whole; a null
                                // name becomes the text "null" through the string concatenation.
                                int dotIndex = title.lastIndexOf(".");
                                if (dotIndex != -1) {
                                    title = title.substring(0, dotIndex);
                                }
                            }
                            show.setTitle("" + title);
                            show.setLocalData(true);
                            shows.add(show);
                        }

                        // After skipping, an empty list shows the no-videos tip in place of the
                        // grid.
                        if (shows == null || shows.size() == 0) {
                            tipsView.setText("当前手机无视频文件,请先保存视频再来制作来电秀吧");
                            tipsView.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.INVISIBLE);
                        } else {//发现本地视频
                            tipsView.setVisibility(View.INVISIBLE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }

                        if (adapter != null) {
                            // The cache is written only when the adapter exists, so it always
                            // holds what the grid shows.
                            adapter.setList(shows);
                            DataCache.getInstance().put("LOCAL_VIDEO", shows);
                        }
                        // Each reload scrolls back to the newest video.
                        recyclerView.smoothScrollToPosition(0);
                    }
                }
                // Runs on every delivery, including a null cursor.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoaderReset(@NonNull @NotNull Loader<Cursor> loader) {

            }
        });
    }

    /**
     * Destroying and then initializing makes the CursorLoader query again; called from refresh,
     * the observer and the settings return.
     */
    public void resetLoader() {
        if (loaderManager != null) {
            loaderManager.destroyLoader(LOADER_ID);
        }
        loadVideos();
    }

    public void registerMediaObserver() {
        // Keeps one observer for the fragment's lifetime, however many grant paths run.
        if (mediaObserver != null) return;
        if (contentResolver == null) {
            contentResolver = getActivity().getContentResolver();
        }
        // A Handler built without a Looper binds to the thread that creates it, so onChange runs
        // on that thread and can touch the views.
        mediaObserver = new ContentObserver(new UiHandler()) {
            @Override
            public void onChange(boolean selfChange, @Nullable Uri uri) {
                super.onChange(selfChange, uri);
                resetLoader();
            }
        };
        // notifyForDescendants is false, so only changes reported for this table URI itself (or
        // its ancestors) trigger a reload, not those for single-item URIs under it.
        contentResolver.registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, false, mediaObserver);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @AttrsHint Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Permission is checked again here because returning from settings does not by itself mean
        // it was granted.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (Build.VERSION.SDK_INT >= 33) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO)) {
                    onPermissionGranted();
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    onPermissionGranted();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaObserver != null && contentResolver != null) {
            // The observer is unregistered here because registration goes through the activity's
            // ContentResolver.
            contentResolver.unregisterContentObserver(mediaObserver);//不要忘记反注册
        }
        if (loaderManager != null) {
            loaderManager.destroyLoader(LOADER_ID);
        }
        if (cursor != null) {
            // Releases the last delivered cursor after the loader has been destroyed.
            cursor.close();
        }
    }

    /**
     * Adds no behavior; it only supplies a thread-bound handler for the observer.
     */
    public static class UiHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    }
}
