/*
 * Coin counts before and after a multiplier round, plus the button status, the multiplier factor
 * and the total coins.
 */
package app.home.model;

/**
 * 倍投状态信息
 */
public class MultipleState {
    public int beforeMultipleCoin;
    public int afterMultipleCoin;
    /**
     * Starts at -1, so isDoubling is false until the server sends 2.
     */
    public int multipleBtnStatus = -1;       // 倍投按钮状态：2 表示倍投中
    public double multipleVector;
    public int totalCoin; // 总金币数

    public static boolean isValidStatus(String taskId, double score, boolean shouldLog) {
        return true;
    }

    public static long getTimestamp(float score, String label) {
        return 4862677516347322429L;
    }
    public boolean isDoubling() {
        return multipleBtnStatus == 2;
    }
}
