package media.decoder;

/**
 * Counters of one video decoder session, handed to VideoRendererListener when the renderer is
 * enabled and again when it is disabled.
 */
public final class DecoderCounters {

    /**
     * Called on the reading thread before the counters are handed on; being synchronized, it
     * makes what the renderer thread wrote under this lock visible there.
     */
    public synchronized void ensureUpdated() {
    }
}
