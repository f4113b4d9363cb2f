/*
 * Shows the novel reader from the novel SDK inside this fragment's novel_frame container. On view
 * creation it initialises NovelManager with the application and an error callback. onError2 only
 * shows a failure toast. onShow checks that NovelManager has a fragment, swaps the SDK's novel
 * fragment into the frame, and then pads the SDK's content below the status bar.
 */
package cn.braretro.content.ui.noval;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import cn.braretro.content.R;

import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.novel.pangolin.NovelSDK;

import image.NovelManager;

import app.ads.FragmentHelper;

import app.helpers.ErrorCallback;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

public class NovelListFragment extends QfqBaseFragment2 {
    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_novel_list;
    }

    /**
     * The arguments Bundle is empty, so the fragment is built only with the no-argument
     * constructor.
     */
    public static NovelListFragment newInstance() {
        Bundle args = new Bundle();
        NovelListFragment fragment = new NovelListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);

        // The whole display path runs inside this callback, so nothing is shown until NovelManager
        // reports onShow or onError2.
        NovelManager.getInstance().init(getActivity().getApplication(), new ErrorCallback() {
            @Override
            public void onError2(int i, String s) {
                ToastUtils.showShort("小说内容初始化失败");
            }

            @Override
            public void onShow() {
                // A null fragment from NovelManager ends here with the same toast as onError2, and
                // the frame is left empty.
                if (NovelManager.getInstance().getFragment() == null) {
                    ToastUtils.showShort("小说内容初始化失败");
                    return;
                }

                FragmentHelper.replaceFragment(getChildFragmentManager(), R.id.novel_frame, NovelSDK.INSTANCE.getNovelFragment());

                FrameLayout novelFrame = (FrameLayout) findViewById(R.id.novel_frame);
                // Posting defers the padding to a later main-thread pass, after the replace
                // transaction has had a chance to add the SDK view to the frame.
                novelFrame.post(() -> {
                    // If the frame has no child by then, no padding is applied.
                    if (novelFrame.getChildCount() > 0) {
                        // 获取SDK内容的第一个子视图
                        View contentView = novelFrame.getChildAt(0);
                        // 顶部内边距设为状态栏高度
                        contentView.setPadding(0,
                                QfqDensityUtil.getStatusBarHeight(getActivity()),
                                0, 0);
                    }
                });

            }

        });

    }
}
