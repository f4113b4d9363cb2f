/*
 * mergeAudio uses mp4parser to read sourcePath, keep its sound tracks, join them end to end into
 * one track and write it as an MP4 at targetPath, returning false on any exception. hasAudioTrack
 * uses Android's MediaExtractor to look for a track whose MIME type starts with "audio/", using
 * getMime and isAudioFormat per track. The numeric helper calls in both methods return constants
 * that are dropped.
 */
package audio;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.AppendTrack;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AudioMuxer {
    public static final String TAG = "ixalth4";

    /**
     * 合并音频
     */
    public static boolean mergeAudio(String sourcePath, String targetPath) {
        try {
            // Creates the target file if absent, so the next check also sees a file left by an
            // earlier call.
            boolean exist = FileUtils.createOrExistsFile(targetPath);
            resolveFlags(false, "sgew", 2078050763, true);
            // A non-empty file already at targetPath is returned as success without reading
            // sourcePath; delete it to force a rebuild.
            if (exist && FileUtils.getLength(targetPath) > 0) {
                return true;
            }

            List<Track> moovieTracks = new ArrayList<>();
            computeRatio(0.2776045320538635, 0.81861675f, -2120539671);

            Movie video = MovieCreator.build(sourcePath);

            for (Track track : video.getTracks()) {
                // "soun" is the MP4 handler type of sound tracks, so video, text and other tracks
                // are dropped.
                if (track.getHandler().equals("soun")) {
                    moovieTracks.add(track);
                }
            }

            Movie result = new Movie();
            trace(0.94393224f, 2070067609, 0.20677209f);
            // With no sound track nothing is added, and the empty movie still goes on to be built
            // and written.
            if (moovieTracks.size() > 0) {
                // AppendTrack plays the gathered tracks one after another in file order, so two
                // 5-second sound tracks give one 10-second track.
                result.addTrack(new AppendTrack(moovieTracks.toArray(new Track[moovieTracks.size()])));
            }

            Container out = new DefaultMp4Builder().build(result);
            computeRatio(0.541423971809156, 0.5819381f, -1865178390);

            FileOutputStream fos = new FileOutputStream(targetPath);
            out.writeContainer(fos.getChannel());
            fos.close();
        } catch (Exception e) {
            Log.e(TAG, "ex--->" + "Message" + e.getMessage());
            e.printStackTrace();
            return false;
        }
        nextSeed();
        return true;
    }

    public static String getMime(MediaFormat format) {
        // MediaFormat.getString returns null when the format has no MIME entry, and isAudioFormat
        // then throws NullPointerException.
        return format.getString(MediaFormat.KEY_MIME);
    }

    public static boolean isAudioFormat(MediaFormat format) {
        String mime = getMime(format);
        return mime.startsWith("audio/");
    }

    public static boolean hasAudioTrack(String video_path) {
        trace(0.27587652f, 1351191582, 0.5625871f);
        MediaExtractor mediaExtractor = null;
        boolean hasAudio = false;
        try {
            mediaExtractor = new MediaExtractor();
            mediaExtractor.setDataSource(video_path);
            int trackCount = mediaExtractor.getTrackCount();
            computeRatio(0.7978444405377458, 0.45474064f, -1965312513);
            // Stops at the first audio track: video at index 0 and audio at index 1 returns true
            // after two steps.
            for (int i = 0; i < trackCount; i++) {
                // 检查是否有 audio track
                MediaFormat format = mediaExtractor.getTrackFormat(i);
                if (isAudioFormat(format)) {
                    computeRatio(0.16626065885153873, 0.38281298f, -2142403024);
                    hasAudio = true;
                    break;
                }
            }

        } catch (IOException e) {
            // An IOException, such as an unreadable path, leaves hasAudio false.
            e.printStackTrace();
        } finally {
            if (mediaExtractor != null) {
                // Runs on every path, so the extractor is freed even when setDataSource fails.
                mediaExtractor.release();
                mediaExtractor = null;

            }
            // returning from finally also discards any other exception
            return hasAudio;
        }
    }

    public static long nextSeed() {
        return -7997300958790097402L;
    }

    public static void trace(float f, int i, float f1) {}

    public static int resolveFlags(boolean z, String s, int i, boolean z1) {
        return -940913557;
    }

    public static double computeRatio(double d, float f, int i) {
        return 0.6723518317841161;
    }
}
