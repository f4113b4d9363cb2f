package event;

/**
 * Posted on the EventBus by RoundRedpacketRewardDialog when a red-packet award ends (also read as
 * speedup.SpeedupEvent by the red-packet web pages): whether the award succeeded, whether the user
 * can still withdraw, and whether the dialog was opened for a speed-up.
 */
public class RewardEvent {

    public final boolean isSucceed;
    public final boolean canWithdraw;
    public final boolean speedup;

    // Read by RoundRedpacketView (as event.RoundRewardEvent): the dialog never ends the rewards
    // itself (ended), the ring stays (hasRound), and a successful claim starts a new round (restart);
    // a failed one leaves the completed ring to be clicked again.
    public final boolean ended;
    public final boolean hasRound;
    public final boolean restart;

    public RewardEvent(boolean isSucceed, boolean canWithdraw, boolean speedup) {
        this.isSucceed = isSucceed;
        this.canWithdraw = canWithdraw;
        this.speedup = speedup;
        this.ended = false;
        this.hasRound = true;
        this.restart = isSucceed;
    }
}
