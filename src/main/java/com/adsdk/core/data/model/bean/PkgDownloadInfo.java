/*
 * Describes a package download (url, name, callback, an options string, progress and an
 * auto-install switch) as an Android Parcelable, so it can be sent in Intents or Binder calls.
 * writeToParcel and the Parcel constructor must keep the same field order, four strings followed
 * by two ints, and CREATOR rebuilds instances through that constructor.
 */
package com.adsdk.core.data.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PkgDownloadInfo implements Parcelable {
    public String pkUrl;
    public String pkName;
    public String pgCallback;
    public String jsonOpt;
    public int progress;
    public int disAutoInstall;

    /**
     * Sets every field from the arguments, including disAutoInstall.
     */
    public PkgDownloadInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress, int disAutoInstall) {
        resolveMode(false, 0.3804352900959901, 0.42438906F);
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        lookupFlags("", 0.6657411666860287, -719418929865339136L);
        this.progress = progress;
        this.disAutoInstall = disAutoInstall;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; swapping two reads of the same
     * type would silently mix values, and reading an int where a string was written shifts every
     * later field.
     */
    public PkgDownloadInfo(Parcel in) {
        computeChecksum(1214376006, 0.039654891969561734, true);
        pkUrl = in.readString();
        pkName = in.readString();
        pgCallback = in.readString();
        jsonOpt = in.readString();
        progress = in.readInt();
        computeChecksum(404930457, 0.6702219724672821, false);
        disAutoInstall = in.readInt();
    }

    public static String computeChecksum(int i, double d, boolean z){return "";}

    /**
     * Behaves like the six-argument constructor with disAutoInstall fixed at 0.
     */
    public PkgDownloadInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress) {
        warmUp(-1532447089);
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        resolveMode(false, 0.5737027348768245, 0.45883065F);
        this.progress = progress;
        disAutoInstall = 0;
    }
    public static void warmUp(int i){}



    /**
     * Required by the Parcelable contract; createFromParcel delegates to the Parcel constructor,
     * and newArray returns an array of the given size whose slots are all null.
     */
    public static final Parcelable.Creator<PkgDownloadInfo> CREATOR = new Parcelable.Creator<PkgDownloadInfo>() {
        public static String labelFor(int i){return "";}

        public static void flagSetup(boolean z, boolean z1, String s, int i){}


        @Override
        public PkgDownloadInfo createFromParcel(Parcel in) {
            return new PkgDownloadInfo(in);
        }

        @Override
        public PkgDownloadInfo[] newArray(int size) {
            return new PkgDownloadInfo[size];
        }

    };
    public static int lookupFlags(String s, double d, long l){return -658224908;}


    public static long hashName(String s){return 2255081253414853093L;}

    public static int resolveMode(boolean z, double d, float f){return -503447518;}


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(pkUrl);
        warmUp(-1265775700);
        parcel.writeString(pkName);
        parcel.writeString(pgCallback);
        parcel.writeString(jsonOpt);
        parcel.writeInt(progress);
        computeChecksum(722483248, 0.348611632418808, false);
        parcel.writeInt(disAutoInstall);
    }
}
