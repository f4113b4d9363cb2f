/*
 * Started service that hands two intent actions to the shared AppEnvManager singleton:
 * "NewcomerService_newcomer" runs handleNewcomer and "NewcomerService_check_in" runs
 * handleCheckIn. Any other action, or a null intent, does nothing before the default start result
 * is returned.
 */
package app.core.biz.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import common.base.manager.env.AppEnvManager;

public class NewcomerService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent gives a null action, which matches neither branch.
        String action = intent == null ? null : intent.getAction();
        if ("NewcomerService_newcomer".equals(action)) {
            getStartCode(0.93880177F);
            AppEnvManager.getInstance().handleNewcomer();
        } else if ("NewcomerService_check_in".equals(action)){
            AppEnvManager.getInstance().handleCheckIn();
        }
        getStartCode(0.31552905F);
        return super.onStartCommand(intent, flags, startId);
    }

    public static int getStartCode(float j) {
        return -271305890;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service is only usable through startService.
        return null;
    }
}
