/*
 * Callbacks for a video renderer's lifecycle, plus a nested dispatcher that moves each call onto a
 * given Handler's thread. Each dispatch method captures its arguments in final locals and posts an
 * EventRunnable to the handler; when it runs, the matching listener method is called. With no
 * listener, nothing is posted and no handler is required.
 */
package media.video;

import android.os.Handler;
import android.view.Surface;

import com.vivo.google.android.exoplayer3.Format;

import media.decoder.DecoderCounters;
import media.util.EventRunnable;
import media.util.HandlerUtil;

public interface VideoRendererListener {

  public static final class VideoEventDispatcher {

    public final Handler handler;
    public final VideoRendererListener listener;

    public VideoEventDispatcher(Handler handler, VideoRendererListener listener) {
      // A handler is demanded only when there is a listener, because every dispatch method returns
      // early on a null listener and never touches the handler.
      this.handler = listener != null ? HandlerUtil.checkNotNull(handler) : null;
      this.listener = listener;
    }

    public void dispatchVideoInputFormatChanged(final Format format) {
      if (listener != null) {
        handler.post(new EventRunnable() {
          @Override
          public void runEvent() {
            listener.onVideoInputFormatChanged(format);
          }
        });
      }
    }

    public void dispatchVideoDecoderInitialized(final String decoderName,
        final long initializedTimestampMs, final long initializationDurationMs) {
      if (listener != null) {
        handler.post(new EventRunnable() {
          @Override
          public void runEvent() {
            listener.onVideoDecoderInitialized(decoderName, initializedTimestampMs,
                initializationDurationMs);
          }
        });
      }
    }

    public void dispatchDroppedFrames(final int droppedFrames, final long elapsedMs) {
      if (listener != null) {
        handler.post(new EventRunnable() {
          @Override
          public void runEvent() {
            listener.onDroppedFrames(droppedFrames, elapsedMs);
          }
        });
      }
    }

    public void dispatchVideoDisabled(final DecoderCounters counters) {
      if (listener != null) {
        handler.post(new EventRunnable() {
          @Override
          public void runEvent() {
            // The counters are updated on the handler thread just before the listener reads them;
            // the enabled event passes them on without this step.
            counters.ensureUpdated();
            listener.onVideoDisabled(counters);
          }
        });
      }
    }

    public void dispatchVideoEnabled(final DecoderCounters counters) {
      if (listener != null) {
        handler.post(new EventRunnable() {
          @Override
          public void runEvent() {
            listener.onVideoEnabled(counters);
          }
        });
      }
    }

    /**
     * All four primitives are copied into the runnable, so the listener sees the values from
     * dispatch time even if another size is reported before the handler runs.
     */
    public void dispatchVideoSizeChanged(final int width, final int height,
        final int unappliedRotationDegrees, final float pixelWidthHeightRatio) {
      if (listener != null) {
        handler.post(new EventRunnable() {
          @Override
          public void runEvent() {
            listener.onVideoSizeChanged(
                width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
          }
        });
      }
    }

    public void dispatchSurfaceReady(final Surface surface) {
      if (listener != null) {
        handler.post(new EventRunnable() {
          @Override
          public void runEvent() {
            listener.onSurfaceReady(surface);
          }
        });
      }
    }
  }

  void onVideoEnabled(DecoderCounters counters);

  void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs,
      long initializationDurationMs);

  void onVideoInputFormatChanged(Format format);

  void onDroppedFrames(int count, long elapsedMs);

  void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees,
      float pixelWidthHeightRatio);

  void onSurfaceReady(Surface surface);

  void onVideoDisabled(DecoderCounters counters);

}
