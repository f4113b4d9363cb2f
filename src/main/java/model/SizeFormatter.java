package model;

/**
 * The answer of "video/award-coin" (also imported as bean.SizeFormatter): the coins granted,
 * whether the claim went through, the yuanbao granted with it, the offer to multiply it by
 * watching a video, and isEmpty (read by RoundRedpacketRewardDialog as "can withdraw").
 */
public class SizeFormatter {

    public boolean success;
    public int coin;
    public int yuanbao;
    public Multiple multiple;
    public boolean isEmpty;

    public boolean isSuccess() {
        return success;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    /** The multiply offer: the factor and the code the "Multiple" request sends back. */
    public static class Multiple {
        public int multiple;
        public String multiplecode;
    }
}
