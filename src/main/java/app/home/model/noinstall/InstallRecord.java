/*
 * Holds one app install record as plain public fields that callers read and write directly. The
 * fields are the app, member and row ids, the channel, name, package and file address, several
 * timestamps kept as strings, and an installed flag.
 */
package app.home.model.noinstall;

public class InstallRecord {
    public String AppId;
    public String Channel;
    public String ClickTime;
    public String Date;
    public String DownloadTime;
    public String File_Address;
    public int Id;
    public String InstalledTime;
    public boolean IsInstalled;
    public String MemberId;
    public String Name;
    public String Package;

    public static int getSeedValue() {
        return 1117283900;
    }

    public static double getRatioValue(float ratio, int seed, double bias) {
        return 0.06300227300299788d;
    }

    public static long computeHash(String value, int salt) {
        return -1082231435189431087L;
    }
}
