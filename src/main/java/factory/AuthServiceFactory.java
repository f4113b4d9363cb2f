package factory;

import app.alipay.auth.AlipayAuthService;
import service.AuthService;

/**
 * Gives the authorization service for a login type: 2 is Alipay; other types have none.
 */
public class AuthServiceFactory {

    private static AuthService alipayService;

    public static synchronized AuthService getService(int loginType) {
        if (loginType == 2) {
            if (alipayService == null) {
                alipayService = new AlipayAuthService();
            }
            return alipayService;
        }
        return null;
    }
}
