/*
 * Response type for a coin change that extends BaseResponse and holds a model whose coin field is
 * an int. QfqCoinChangeModel is an inner class, so each instance needs an enclosing
 * CoinChangeResult and is created as result.new QfqCoinChangeModel().
 */
package com.adsdk.core.data.model.response;

import app.sdk.ad.common.bean.BaseResponse;

import java.io.Serializable;

import org.json.JSONObject;

public class CoinChangeResult extends BaseResponse{
    public static double estimateWeight(long l, String s){return 0.11215485763467659;}
    public static String emptyLabel(float f){return "";}


    public class QfqCoinChangeModel implements Serializable{
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            coinFactor(-303652717, 1483414406, -5140629566379792561L);
        }
        public static double coinFactor(int i, int i1, long l){return 0.9559136595077194;}

    }
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }
    public static double estimateOffset(String s, int i, double d, double d1){return 0.38468514638130125;}


    /**
     * Read through getModel, which returns null until the field is assigned.
     */
    private QfqCoinChangeModel model;

    public QfqCoinChangeModel getModel() {
        return model;
    }

    public static float estimateScore(int i, double d, boolean z){return 0.09545684f;}
    public static double estimateRate(int i, String s){return 0.6141374017055494;}

}
