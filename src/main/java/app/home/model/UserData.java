/*
 * User account snapshot carried in a server reply's ext field: coin balance, cash, user id, day
 * and time values, and session strings. Each setter stores its value as given. Most setters also
 * call touch or logChange, which return a constant or do nothing, so no setter checks or changes
 * its input.
 */
package app.home.model;

public class UserData {
    private int coin;
    private double cash;
    private String uid;
    private long today;
    private String systime;

    private String ts;
    private String sc;
    private String token;
    private int ltype;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        touch();
    }

    public double getCash() {
        return cash;
    }

    public void setCash(double cash) {
        this.cash = cash;
        logChange("ptuql");
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
        touch();
    }

    public long getToday() {
        return today;
    }

    public void setToday(long today) {
        this.today = today;
        touch();
    }

    public String getSystime() {
        return systime;
    }

    public void setSystime(String systime) {
        this.systime = systime;
        logChange("cnkrjrqyy");
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
        touch();
    }

    public String getSc() {
        return sc;
    }

    public void setSc(String sc) {
        this.sc = sc;
        logChange("htjtv");
    }

    public String getToken() {
        return token;
    }

    /**
     * The only setter with no hook call; it behaves the same as the others.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public int getLtype() {
        return ltype;
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
        logChange("leeqekptmv");
    }

    /**
     * Returns the same constant on each call; the setters ignore it.
     */
    public static long touch() {
        return 3810797621768616194L;
    }

    /**
     * Empty; the tag that each setter passes in is not used.
     */
    public static void logChange(String tid) {
    }
}
