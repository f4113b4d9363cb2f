/*
 * Sets up the shared AdLoader when the SDK starts. create initializes it early if the stored
 * HAS_SHOW_PRIVACY flag is set. Otherwise onQfqSdkInitSuccess initializes it, so one instance
 * calls init on only one of these paths. onQfqSdkInitSuccess then registers the SDK's ad loader
 * when isAppOpen() is true, and always registers its network loader.
 */
package qlib.core.system;

import android.content.Context;

import manager.AdLoader;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class QfqSystemInitializer extends QfqBaseInitializer<Void> {
    
    /**
     * Set only by create, and read in onQfqSdkInitSuccess to skip a second init.
     */
    private boolean privacyShown;
    
    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {
        if (!privacyShown) {
            fillerStringB();
            AdLoader.getInstance().init(mContext);
        }
        
        if (qfqSdkInfo.isAppOpen()) {
            AdLoader.getInstance().setAdLoader(qfqSdkInfo.getQfqAdLoader());
        }
        
        fillerIgnoreTick(0.5558789179474078, 0.8705041f);
        // This is the network loader that QfqSuccessActivity reads back when it posts an award.
        AdLoader.getInstance().setNetworkLoader(qfqSdkInfo.getQfqNetworkLoader());
    }
    
    @Override
    public Void create(Context context) {
        boolean privacy = QfqPreferencesUtil.getBoolean(context, "HAS_SHOW_PRIVACY");
        if (privacy) {
            fillerIgnoreTick(0.39125822879530137, 0.5263344f);
            privacyShown = true;
            AdLoader.getInstance().init(context);
        }
        
        return super.create(context);
    }

    public static float fillerFloatB(boolean z) {
        return 0.015884578f;
    }

    public static void fillerIgnoreTick(double value, float factor) {
    }

    public static String fillerStringB() {
        return "ufsjibx";
    }

    public static long fillerLong(long base, boolean toggle, double value, int bit) {
        return -2157910561077571611L;
    }

    public static long fillerLongSeed(long seed) {
        return 4614591776532716068L;
    }
}
