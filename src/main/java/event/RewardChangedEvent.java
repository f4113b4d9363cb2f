package event;

/**
 * Posted on the EventBus after a floating red-packet award (FloatingRedpacketRewardTipDialog):
 * the coin balance changed, so the floating red packet restarts its cool-down.
 */
public class RewardChangedEvent {
}
