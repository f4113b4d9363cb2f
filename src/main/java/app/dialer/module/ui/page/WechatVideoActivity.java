/*
 * Plays one of two fixed looping videos chosen by the intent's type extra, with play/pause, a
 * seconds-based seek bar, elapsed and total time labels, and a native feed ad. initPage runs in a
 * set order: read the type, find views, attach listeners, then load the video and the ad, since
 * the listeners and video setup use the views found first. Player progress callbacks move the seek
 * bar and elapsed label unless the user is dragging, tracked by the shared seeking flag; the bar
 * stays disabled until the player reports it is prepared and its duration is known. Lifecycle
 * callbacks pause on pause, restart on resume and release the player on destroy.
 */
package app.dialer.module.ui.page;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.adsdk.ui.feed.NativeFeedAdView;

import app.client.main.ui.base.BaseActivity2;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import app.dialer.core.popup.VideoPlayerView;

import app.dialer2.TimeFormatUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WechatVideoActivity extends BaseActivity2 {


    private VideoPlayerView videoView;
    private NativeFeedAdView nativeFeedView;
    private ImageView backView;

    private ImageView playStatusView;
    private TextView nowTimeText;
    private TextView allTimeText;
    private SeekBar progressBar;
    /**
     * True while the user drags the seek bar; it suppresses player progress updates so they do not
     * fight the thumb.
     */
    private boolean seeking = false;
    /**
     * 1 or 2 selects a video; any other value leaves loadVideo without a URL, so nothing plays.
     */
    private int videoType = 1;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_wechat_video;
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        if (getIntent() != null){
            // Defaults to 1 when the extra is absent.
            videoType = getIntent().getIntExtra("type", 1);
        }
        initViews();
        initListeners();
        loadVideo();
        loadNativeFeed();

    }

    private void initViews() {
        backView = findViewById(R.id.iv_back);

        playStatusView = findViewById(R.id.iv_play_status);
        nowTimeText = findViewById(R.id.tv_video_now_time);
        allTimeText = findViewById(R.id.tv_video_all_time);
        progressBar = findViewById(R.id.seekBar);
        nativeFeedView = findViewById(R.id.native_feed);
        videoView = findViewById(R.id.video_view);


    }

    private void initListeners() {

        QfqFunctionUtil.setClickEvent(backView, this::closePage);
        QfqFunctionUtil.setClickEvent(playStatusView, this::togglePlayPause);
        // Disabled until onPrepared sets the maximum, since the bar's units are seconds of the
        // video's duration.
        progressBar.setEnabled(false);
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the label here; player-driven progress updates it in
                // loadVideo.
                if (fromUser){
                    if (nowTimeText != null){
                        nowTimeText.setText(TimeFormatUtil.format(progress));
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seeking = false;
                if (videoView != null
                    && videoView.getMediaPlayer() != null){
                    // Progress is in seconds while seekTo takes milliseconds, so 42 on the bar
                    // seeks to 42000.
                    videoView.getMediaPlayer().seekTo(seekBar.getProgress() * 1000);
                }

            }
        });

    }

    private void loadVideo() {
        String videoUrl = null;
        if (videoType == 1) {
            videoUrl = "https://res2.media.example/dialer/video/0b0a0f1085d04ab4ba9add2f271c6a7e.mp4";
        } else if (videoType == 2) {
            videoUrl = "https://res2.media.example/dialer/video/c7ad8cb0dea3438a9f0e2a38e86e4803.mp4";
        }
        // An unknown type leaves the URL null, and nothing is set up or prepared.
        if (!StringUtils.isEmpty(videoUrl)) {
            if (videoView != null) {
                // 设置视频路径
                videoView.setVideoPath(videoUrl);
                // 设置循环播放
                videoView.setLooping(true);
                // 添加进度更新监听器
                videoView.setOnVideoProgressUpdateListener(new VideoPlayerView.VideoProgressListener() {
                    @Override
                    public void onProgress(float progress, long currentTime) {
                        // 更新进度条和时间显示
                        int seconds = (int) (currentTime / 1000);

                    if (progressBar != null
                            && !seeking){
                        progressBar.setProgress(seconds);
                    }
                        if (nowTimeText != null
                            && !seeking){
                            nowTimeText.setText(TimeFormatUtil.format(seconds) + "");
                        }

                    }
                });
                // The prepared listener is attached only if the player already exists at this
                // point, before prepare is called.
                if (videoView.getMediaPlayer() != null){
                    videoView.getMediaPlayer().setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(IMediaPlayer iMediaPlayer) {

                            if (videoView.getMediaPlayer() != null) {
                                // 视频宽高适配
                                videoView.fitViewToVideo(
                                        videoView.getTextureView(),
                                        videoView.getMediaPlayer().getVideoWidth(),
                                        videoView.getMediaPlayer().getVideoHeight()
                                );
                                videoView.getMediaPlayer().start();
                            }
                            // The bar is enabled and sized only now because the duration is
                            // unknown before preparation.
                            progressBar.setEnabled(true);
                            // The duration is cast to int before dividing, so 95500 ms gives a
                            // maximum of 95 seconds.
                            int allSeconds = (int)videoView.getMediaPlayer().getDuration() / 1000;
                            progressBar.setMax(allSeconds);
                            if (allTimeText != null){
                                allTimeText.setText(TimeFormatUtil.format(allSeconds) + "");
                            }
                        }
                    });
                }

                // 准备视频（自动缓冲后开始播放）
                videoView.prepare();
            }

        }
    }

    /**
     * 加载原生信息流视图
     */
    private void loadNativeFeed() {
        if (nativeFeedView != null) {
            nativeFeedView.loadAd();

        }
    }


    private void togglePlayPause() {
        if (videoView != null) {
            if (videoView.isPlaying()) {
                videoView.pause();
                // The button shows the action the next tap will take: play while paused, pause
                // while playing.
                playStatusView.setImageResource(R.drawable.icon_playback_play);
            } else {
                videoView.start();
                playStatusView.setImageResource(R.drawable.icon_playback_pause);
            }
        }
    }

    private void closePage() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            // Frees the player once the activity is destroyed; playback was already paused in
            // onPause.
            videoView.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // 暂停视频播放
        if (videoView != null) {
            videoView.pause();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // 恢复视频播放
        if (videoView != null) {
            // Resuming always restarts playback, including after the user paused it with the
            // button.
            videoView.start();
        }

    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}
