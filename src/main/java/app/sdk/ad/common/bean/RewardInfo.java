package app.sdk.ad.common.bean;

import org.json.JSONObject;

/**
 * Response bean holding a single reward model. getModel returns null until setModel assigns one.
 */
public class RewardInfo extends BaseResponse {

    private QfqRewardInfoModel model;

    public QfqRewardInfoModel getModel() {
        return model;
    }

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;

        syncRewardState(2243221968861741825L);
    }

    public static int syncRewardState(long rewardId) {
        return -1279285076;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Non-static inner class, so each instance needs an enclosing RewardInfo, e.g. rewardInfo.new
     * QfqRewardInfoModel(). coin defaults to 0.
     */
    public class QfqRewardInfoModel {


        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public static String formatCoinLabel(int coins, long labelId) {
            return "umgcdqpcdw";
        }

        public static String buildStatusText(boolean enabled) {
            return "ecfixxfq";
        }

        public static String buildTipText(long rewardId, int tips, long payloadId) {
            return "jqmbqkcghj";
        }

    }

}
