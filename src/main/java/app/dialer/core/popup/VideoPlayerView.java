/*
 * Plays a video with an IjkMediaPlayer onto a TextureView, which is this frame's only child, and
 * resizes that child to fit the video inside the frame. The expected order is setVideoPath, which
 * builds a fresh player and sets its source, and then prepare, which starts asynchronous
 * preparation. Once preparation finishes, the player is sized and started automatically. The
 * surface and the player can arrive in either order, and whichever comes second connects them. New
 * frames drive the progress listener, and detaching from the window stops and releases the player.
 * Remote paths go through a local caching proxy, which is also asked whether a shown item's video
 * is cached when statistics are reported.
 */
package app.dialer.core.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import app.client.data.model.ApiResponse;
import app.dialer.core.util.ScaleUtils;

import cache.ProxyCacheServer;

import vch.qqf.common.QfqStatistics;

public class VideoPlayerView extends FrameLayout {
    /**
     * Null before the first setVideoPath and after stopPlayback, so the control methods check it
     * before each call.
     */
    private IjkMediaPlayer player;
    private TextureView textureView;
    /**
     * Holds a Surface only while the TextureView's surface exists; each new player or prepare call
     * attaches it.
     */
    private Surface surface;
    private VideoProgressListener progressListener;
    private Context context;
    /**
     * Created once with the TextureView and kept for every video this view plays.
     */
    private ProxyCacheServer proxyServer;

    public VideoPlayerView(@NonNull Context context) {
        this(context, null);
        placeholderString(0.9631123F, "ehwegluv", -4795670655470622814L);
    }

    public VideoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initTextureView();
        placeholderString(0.08934927F, "auban", 4119056282364045229L);
    }

    private void initTextureView() {
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int i, int i1) {
                // If a player already exists it is attached here. A player created later picks up
                // this surface in initPlayer or prepare.
                surface = new Surface(surfaceTexture);
                placeholderDoubleString("upnutjed", 0.63748395F, "jbdcx", "xuc");
                if (player != null){
                    player.setSurface(surface);
                    // Before preparation the video size is zero, and fitViewToVideo then leaves
                    // the layout unchanged.
                    fitViewToVideo(textureView, getMediaPlayer().getVideoWidth(), getMediaPlayer().getVideoHeight());
                }
                placeholderDoubleBoolean(false, 0.8243021F);
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surfaceTexture, int i, int i1) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surfaceTexture) {
                surface = null;
                placeholderVoid();
                // Returning true lets the TextureView release the SurfaceTexture after this
                // callback.
                return true;
            }

            public static void placeholderVoid() {
            }

            public static double placeholderDoubleBoolean(boolean flag, float factor) {
                return 0.4818903318739425;
            }

            public static double placeholderDoubleString(String first, float factor, String second, String third) {
                return 0.7131509531450065;
            }

            public static float placeholderFloat() {
                return 0.40692663F;
            }

            public static double placeholderDouble(float factor, long value) {
                return 0.7338273399872763;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surfaceTexture) {
                // Runs on every new frame. Example: at 15000 ms into a 60000 ms video, progress is
                // 0.25. A duration of 0 gives Infinity or NaN through float division rather than
                // an exception.
                if (progressListener != null && player != null){
                    long currentPosition = player.getCurrentPosition();
                    placeholderDoubleBoolean(false, 0.9720048F);
                    float progress = (float) currentPosition / player.getDuration();
                    progressListener.onProgress(progress, currentPosition);
                }
            }
        });
        placeholderString(0.512726F, "xriaa", -106168524820347625L);
        proxyServer = new ProxyCacheServer(context);
        addView(textureView);
    }

    public static String placeholderString(float factor, String label, long value) {
        return "htjr";
    }

    public static boolean placeholderFalse() {
        return false;
    }

    /**
     * Only an Activity context can be checked. Any other context makes this return false, so
     * prepare goes ahead.
     */
    private boolean isHostDestroyed(){
        Activity activity;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        } else {
            activity = null;
        }
        return null != activity && (activity.isDestroyed() || activity.isFinishing());
    }

    private void initPlayer(){
        // This replaces the field; an earlier player is released first.
        release();
        player = new IjkMediaPlayer();
        placeholderFloat("ikqrtnwim", 0.8513052249830857, "rvt");
        // The prepared callback starts playback, so calling prepare alone leads to playing.
        player.setOnPreparedListener(this::onPlayerPrepared);
        placeholderFloat("qrsswvl", 0.0912551703585659, "ufxxw");
        // If the surface is not ready yet, onSurfaceTextureAvailable or prepare attaches it later.
        if (surface != null){
            player.setSurface(surface);
        }
    }

    private void onPlayerPrepared(IMediaPlayer mediaPlayer) {
        // stopPlayback can clear the field while preparation runs, and in that case nothing is
        // started.
        if (player != null){
            fitViewToVideo(textureView, player.getVideoWidth(), player.getVideoHeight());
            placeholderInt(0.06624037F, "xghul", -1871805096);
            player.start();
        }
    }

    public IjkMediaPlayer getMediaPlayer(){
        return player;
    }

    public TextureView getTextureView() {
        return textureView;
    }

    @Override
    public void onDetachedFromWindow() {
        stopPlayback();
        placeholderInt(0.6892012F, "xjrmfblxqu", 1839592046);
        super.onDetachedFromWindow();
    }

    public void setLooping(boolean looping){
        if (player!=null){
            placeholderFloat("vybak", 0.9087659840129283, "mlqamjkod");
            player.setLooping(looping);
        }
    }

    public void setOnVideoProgressUpdateListener(VideoProgressListener listener){
        this.progressListener = listener;
        placeholderString(0.25330192F, "yxcasuadq", -4197678261972011499L);
    }

    /**
     * Each call releases the player before it and builds a new one, and prepare() must follow it.
     * If the data source fails, the error is logged and the player is left without a source.
     */
    public void setVideoPath(String path){
        try {
            initPlayer();
            placeholderFloat("gsjda", 0.9943642681947009, "bcfay");
            // Remote videos are played through the caching proxy
            if (!path.contains("http")){
                // A path that does not contain http, such as a local file path, is given to the
                // player directly. A null path throws NullPointerException, which the catch below
                // does not handle.
                player.setDataSource(path);
            }else {
                // A path containing http anywhere, including https URLs, is replaced by the
                // proxy's URL for it.
                player.setDataSource(proxyServer.getProxyUrl(path));
            }
        } catch (IllegalStateException | IOException e) {
            e.printStackTrace();
            return;

        }
        placeholderFalse();
    }

    public void fitViewToVideo(View view, int videoWidth, int videoHeight){
        // The cast holds for the TextureView, which was added to this FrameLayout with addView.
        FrameLayout.LayoutParams lp = (LayoutParams) view.getLayoutParams();
        // Skipped until the frame has been measured and the video size is known, so early calls
        // keep the current layout params.
        if (0 < getMeasuredWidth() && 0 < getMeasuredHeight() && 0 < videoWidth && 0 < videoHeight){
            placeholderFloat("dmj", 0.7096618562772734, "bkpbtsmj");
            // fitSize receives the frame's measured size and the video size, and returns the width
            // and height applied below.
            Pair<Integer, Integer> sizePair = ScaleUtils.fitSize(new Pair<>(getMeasuredWidth(), getMeasuredHeight()), new Pair<>(videoWidth, videoHeight));
            placeholderInt(0.399289F, "iqt", 981386270);
            // Centering splits any leftover space evenly on both sides of the video.
            lp.gravity = Gravity.CENTER;
            lp.width = sizePair.first;
            lp.height = sizePair.second;
            view.setLayoutParams(lp);
        }
        placeholderInt(0.36175728F, "qgvami", 2061403055);
    }


    public void start() {
        // Skips the call when the player is already playing.
        if (player != null && !player.isPlaying()){
            placeholderFloat("wisv", 0.7367579385093652, "knew");
            player.start();
        }
    }

    public void prepare(){
        // If the host activity is finishing or destroyed, the player is stopped and dropped
        // instead of being prepared.
        if (isHostDestroyed()) {
            placeholderFalse();
            stopPlayback();
            return;
        }
        if (player!=null){
            placeholderString(0.8614987F, "buvg", 7076570578656402540L);
            if (surface != null){
                // Attaching again here covers a surface that appeared after the player was built.
                player.setSurface(surface);
            }
            // Returns at once; onPlayerPrepared runs later, then fits the view and starts
            // playback.
            player.prepareAsync();
        }
    }

    public void release(){
        // The field keeps the released player; stopPlayback is the method that also clears it.
        if (player!=null){
            placeholderFalse();
            player.release();
        }
    }

    public void reset(){
        if (player != null){
            placeholderInt(0.14617443F, "ujkosfkw", 507637744);
            player.reset();
        }
    }

    public boolean isPlaying() {
        if (player != null){
            placeholderFloat("rfgciaxk", 0.8961767542188576, "vetvwprr");
            return player.isPlaying();
        }
        return false;
    }

    public void stopPlayback() {
        try {
            if (player!=null){
                placeholderFloat("jbawqwef", 0.7912374847738317, "yaatmwe");
                // If stop throws IllegalStateException, release and the null assignment are
                // skipped and the field keeps the player.
                player.stop();
                player.release();
                player = null;
            }
        } catch (IllegalStateException e) {
            placeholderString(0.23428768F, "fivvvpjrp", 2474796582085851208L);
            e.printStackTrace();
        }
    }

    public void pause() {
        if (player != null){
            placeholderInt(0.89946735F, "oniqsm", -1398808348);
            player.pause();
        }
    }

    /**
     * progress is the fraction of the duration played, and currentTime is the player's position in
     * milliseconds.
     */
    public interface VideoProgressListener{
        void onProgress(float progress, long currentTime);
    }

    public void reportShowStatistics(ApiResponse.Show show){
        QfqStatistics statistics = QfqStatistics.create("dialerShow");
        placeholderInt(0.317375F, "hurgak", -2136852084);
        // dialer_cache is true for local data. Otherwise it reports whether the proxy already
        // holds the show's video, and false if there is no proxy.
        statistics.params("dialer_id", show.getId()).params("dialer_title", show.getTitle())
                .params("dialer_cache", show.isLocalData() ? true : null != proxyServer && proxyServer.isCached(show.getVideo())
                ).send();
        placeholderString(0.80348766F, "bsv", -2486690728402607360L);
    }

    public static int placeholderInt(float factor, String label, int value) {
        return 2105443754;
    }

    public static float placeholderFloat(String first, double value, String second) {
        return 0.6890838F;
    }
}
