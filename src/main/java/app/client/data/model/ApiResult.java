/*
 * Holds one parsed API response: an error text, an ext string, a status code, a timestamp and a
 * nested Model with coin, coin type, remark and show id values. Each field is reached through a
 * plain getter and setter pair. Several setters call a static helper after storing the value.
 * Those helpers read no fields and change no state, so each getter returns exactly what its setter
 * last stored, or the Java default if it was never set.
 */
package app.client.data.model;

/**
 * @desc: 保存接口返回数据
 */
public class ApiResult {

    /**
     * error
     */
    private String error;
    /**
     * ext
     */
    private String ext;
    /**
     * model
     */
    private Model model;
    /**
     * statuscode
     */
    private int statuscode;
    /**
     * timestamp
     */
    private long timestamp;

    /**
     * Stores the text as given, null included; nothing ties it to the status code.
     */
    public void setError(String error) {
        this.error = error;
    }

    public String getError() {
        return error;
    }

    public void setExt(String ext) {
        this.ext = ext;
        trackExt(1490046439,true,0.85215086F);
    }

    public static String trackExt(final int code,final boolean flag,final float weight){
        return "commhpnof";
    }

    public String getExt() {
        return ext;
    }

    public void setModel(Model model) {
        this.model = model;
        trackRecord(0.7557871F, 9096071410987432565L, "foguubudv", true);
    }

    public static double trackRecord(final float weight,final long value,final String tag,final boolean flag){
        return 0.4836828951531209d;
    }

    public Model getModel() {
        return model;
    }

    /**
     * Keeps the raw int with no range check, so zero, negative and any other code value are
     * accepted alike.
     */
    public void setStatuscode(int statuscode) {
        this.statuscode = statuscode;
        trackStatus(0.045055628F);
    }

    public static boolean trackStatus(final float weight){
        return true;
    }

    public int getStatuscode() {
        return statuscode;
    }

    /**
     * Stored as the long it is given; this class fixes no unit or time base for it.
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        trackRecord(0.12108725F, -4493611081777716622L, "hajiumx", false);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public static double computeFactor(final boolean flag,final double value,final int start,final int end){
        return 0.14019767515341264d;
    }

    /**
     * A non-static inner class, so code that builds a Model directly needs an enclosing ApiResult
     * instance. Its ints start at 0 and its remark at null until set.
     */
    public class Model {

        private int coin;
        private int cointype;
        private String remark;
        private int showid;

        public void setCoin(int coin) {
            this.coin = coin;
            trackModelChange(0.2426182195974823d, 8774857151424222925L, true);
        }

        public static boolean trackModelChange(final double weight,final long value,final boolean flag){
            return false;
        }

        public int getCoin() {
            return coin;
        }

        public void setCointype(int cointype) {
            this.cointype = cointype;
            computeCointypeCode(false);
        }

        public static int computeCointypeCode(final boolean flag){
            return -59819901;
        }

        public int getCointype() {
            return cointype;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRemark() {
            return remark;
        }

        public void setShowid(int showid) {
            this.showid = showid;
            trackModelChange(0.5922164050165414d, -8421863273024435557L, true);
        }

        public int getShowid() {
            return showid;
        }
    }

}
