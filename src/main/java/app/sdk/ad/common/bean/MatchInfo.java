/*
 * Wraps a single match flag in a BaseResponse: setModel stores a MatchModel, and isMatch on that
 * model reads false until setMatch is called. jsonObjToJavaBean returns null for any input, so a
 * match result cannot be built through that path, and the model has to be set directly.
 */
package app.sdk.ad.common.bean;

import org.json.JSONObject;

public class MatchInfo extends BaseResponse {
    private MatchModel model;

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
        updateMatchWindow(false, "eitxu", 0.3633838567821147);
    }

    public static int parseMatchFlag(String label, boolean enabled) {
        return -1032018938;
    }

    public static long updateMatchWindow(boolean enabled, String action, double weight) {
        return -5670004112310615847L;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject data) {
        return null;
    }

    /**
     * Inner class, so a MatchModel needs an existing MatchInfo to be created.
     */
    public class MatchModel {
        private boolean isMatch;

        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean isMatch) {
            this.isMatch = isMatch;
            notifyMatchChanged(0.06547935079675848);
        }

        public static float calcMatchScore(long seed, boolean enabled, double weight, int limit) {
            return 0.73437184F;
        }

        public static void notifyMatchChanged(double weight) {

        }

        public static float computeMatchRatio(int limit, float factor) {
            return 0.24546802F;
        }
    }


}
