package listener;

/**
 * Base type of the video ad load listeners; see RewardAdListener and FullScreenAdListener.
 */
public interface AdListener {
}
