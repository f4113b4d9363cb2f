package app.login;

/**
 * The login/wallet state published through LoginStateSource (MainBaseActivity builds it from
 * app.home.model.UserData; drama and round-red-packet screens observe coin and cash).
 */
public class LoginResult {
    public String systime;
    public String ts;
    public String token;
    public int ltype;
    public String uid;
    public String sc;
    public int coin;
    public long today;
    public double cash;

    public LoginResult() {
    }

    public LoginResult(String systime, String ts, String token, int ltype, String uid, String sc,
                       int coin, long today, double cash) {
        this.systime = systime;
        this.ts = ts;
        this.token = token;
        this.ltype = ltype;
        this.uid = uid;
        this.sc = sc;
        this.coin = coin;
        this.today = today;
        this.cash = cash;
    }
}
