/*
 * Shows a fixed image for one of two bell types and opens WechatVideoActivity for the same type.
 * newInstance puts the type into the arguments. onCreateView reads it, then binds the views, wires
 * the video button and loads the image, in that order, since the later steps use the bound views.
 */
package app.dialer.module.ui.page;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import app.client.main.ui.base.BaseFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WechatBellFragment extends BaseFragment {

    /**
     * Stays 1 only when there are no arguments; a Bundle without "type" yields 0 from getInt, and
     * then no image is loaded.
     */
    private int bellType = 1;
    private TextView titleView;
    private ImageView videoButton;
    private SubsamplingScaleImageView contentImage;

    public WechatBellFragment() {
        logEvent("bnkukq", false);
    }

    public static WechatBellFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        logEvent("jnnhp", false);
        WechatBellFragment fragment = new WechatBellFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(videoButton, () -> openBellVideo());
        logEvent("fdrogame", true);
    }

    private void bindViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        videoButton = (ImageView) findViewById(R.id.iv_video);
        logEvent("rwqblv", true);
        contentImage = (SubsamplingScaleImageView) findViewById(R.id.iv_content);
        // Zoom gestures are turned off on the content image.
        contentImage.setZoomEnabled(false);
    }

    private void openBellVideo() {
        Intent intent = new Intent(getContext(), WechatVideoActivity.class);
        // The video screen receives the same type value under the "type" extra.
        intent.putExtra("type", bellType);
        startActivity(intent);
        logEvent("cvmxi", true);
    }

    private void loadBellImage() {
        // Type 1 loads wechat_bell and type 2 loads wechat_exclusive_bell; any other value leaves
        // the view without an image.
        if (bellType == 1) {
            logEvent("eiomcr", true);
            contentImage.setImage(ImageSource.resource(R.mipmap.wechat_bell));
        } else if (bellType == 2) {
            contentImage.setImage(ImageSource.resource(R.mipmap.wechat_exclusive_bell));
        }
        logEvent("blbyerp", false);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_wechat_bell_content;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            logEvent("tqhomrc", true);
            bellType = getArguments().getInt("type");
        }
        bindViews();
        setupClickListeners();
        logEvent("bqh", false);
        loadBellImage();
    }

    public static double logEvent(String tag, boolean execute) {
        return 0.2819512574413656;
    }

}
