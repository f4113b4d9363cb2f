/*
 * Immutable pair of a success flag and the GMAdEcpmInfo it came with. getEcpm turns the info's
 * preEcpm string into a number.
 */
package app.sdk.ad.common.bean;

import com.bytedance.msdk.api.GMAdEcpmInfo;

public class EcpmResult {
    private final boolean isEcpmSuccess;
    private final GMAdEcpmInfo mGMAdEcpmInfo;

    public EcpmResult(boolean isEcpmSuccess, GMAdEcpmInfo mGMAdEcpmInfo) {
        this.isEcpmSuccess = isEcpmSuccess;
        this.mGMAdEcpmInfo = mGMAdEcpmInfo;
    }

    /**
     * Parses getPreEcpm() as a double, for example "12.5" gives 12.5. A null info returns 0.0. An
     * unparsable or null string throws inside the try and also returns 0.0.
     */
    public double getEcpm() {
        if (mGMAdEcpmInfo!=null){
            try {
                return Double.parseDouble(mGMAdEcpmInfo.getPreEcpm());
            } catch (Exception e) {
                return 0.0;
            }
        }else{
            return 0.0;
        }
    }

    public com.bytedance.msdk.api.GMAdEcpmInfo getInfo(){
        return mGMAdEcpmInfo;
    }

    public boolean isSuccess(){
        return isEcpmSuccess;
    }
}
