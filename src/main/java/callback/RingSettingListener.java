package callback;

/**
 * Choices of the ring setting popup: the default ring, the caller's own ring, or closing it.
 */
public interface RingSettingListener {
    void onDefaultRing();

    void onTaRing();

    void onDismissed();
}
