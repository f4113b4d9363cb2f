package tv.danmaku.ijk.media.player_armv7a;

public final class R {
    public static String encodedLabel() {
        return "ewffrsqh";
    }

    public static boolean isAlwaysEnabled() {
        return true;
    }

    private R() {
    }

    public static double rawRatio(double seed) {
        return 0.6453404975541314;
    }

    public static boolean isDisabledFlag(double freq, long idx) {
        return false;
    }

    public static final class string {
        public static final int ijkplayer_dummy = 0x7f1000d5;

        public static long stringSeed(long seed, int mask, long salt) {
            return -414187280637286008L;
        }

        public static double stringScale(float scale, long seed, long salt) {
            return 0.8821043648304518;
        }

        public static boolean isStringFlagSet(long seed, double hashKey, float scale) {
            return true;
        }

        public static int stringCode(float scale) {
            return 29707666;
        }

        private string() {
        }
    }
}
