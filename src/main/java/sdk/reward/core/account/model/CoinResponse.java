package sdk.reward.core.account.model;

import org.json.JSONObject;

import app.sdk.ad.common.bean.BaseResponse;

/**
 * The server's answer to a coin change (AccountServiceImpl): status, message and ext from
 * BaseResponse, and the coins in the model. Parsed with Gson.
 */
public class CoinResponse extends BaseResponse {

    private CoinModel model;

    public CoinModel getModel() {
        return model;
    }

    public void setModel(CoinModel model) {
        this.model = model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject json) {
        return this;
    }

    public static class CoinModel {
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }
    }
}
