/* Stand-in for vivo ads (not served; ad services are not rebuilt): (cut-down package admodel) the reward handed over when one is earned. */
package admodel;

public class AdReward {

    private final int type;
    private final int amount;

    public AdReward(int type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public int getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }
}
