package withdraw;

/**
 * The answer of "Withdraw/MinWithDrawData" (BaseShowFragment reads it as
 * withdrawdata.MinWithdrawData): under "additional", whether the big-money withdraw applies and
 * the progress towards the small one (big red packets claimed, days logged in).
 */
public class WithdrawInfo {

    public double money;
    public Additional additional;

    public static class Additional {
        public boolean isbigmoney;
        public Progress progress;
        public Progress loginday;
    }

    public static class Progress {
        public int current;
        public int total;
    }
}
