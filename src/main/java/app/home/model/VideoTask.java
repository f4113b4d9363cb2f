/*
 * Progress of a video-watching task: view counts, required counts, login days, a message and
 * flags, read from JSON and passed between components as a Parcel. The Parcel constructor and
 * writeToParcel handle the ten fields in the same order, so a field added to one must go at the
 * same spot in the other. The Boolean isCheck keeps its three states across the parcel through a
 * byte code.
 */
package app.home.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VideoTask implements Parcelable {
    public int todayViewCount;//今日观看次数
    /**
     * Boxed so it can stay null when the JSON has no "ischeck" key; a primitive would turn a
     * missing key into false.
     */
    @SerializedName("ischeck") public Boolean isCheck;
    @SerializedName("loginday") public int loginDay;
    @SerializedName("ismultiple") public boolean isMultiple;
    @SerializedName("viewcount") public int viewCount;
    public boolean isMeetViewCount;
    @SerializedName("needviewcount") public int needViewCount;
    @SerializedName("needlogindays") public int needLoginDays;
    public String message;
    public String flag;

    public VideoTask(Parcel source) {
        todayViewCount = source.readInt();
        // checkFlag and checkSync return constants and read nothing from the parcel, so they do
        // not move the read position.
        checkFlag(-4785462863836961456l, 0.015345431237429819d, true);
        // 0 表示 null，1 表示 true，其余表示 false
        byte tmpIsCheck = source.readByte();
        isCheck = tmpIsCheck == 0 ? null : tmpIsCheck == 1;
        // The other two booleans use one byte each, written as 1 for true and 0 for false; the
        // reader takes any nonzero byte as true.
        isMultiple = source.readByte() != 0;
        isMeetViewCount = source.readByte() != 0;//  是否达到观看视频次数
        checkSync();
        message = source.readString();   //  描述文案
        flag = source.readString();
        viewCount = source.readInt();
        needViewCount = source.readInt();
        checkSync();
        loginDay = source.readInt();
        needLoginDays = source.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(todayViewCount);
        checkSync();
        // Writes 0 for null, 1 for true and 2 for false. For example, a false isCheck writes 2,
        // which the constructor maps back to false because it is neither 0 nor 1.
        dest.writeByte((byte) (isCheck == null ? 0 : isCheck ? 1 : 2));
        dest.writeByte((byte) (isMultiple ? 1 : 0));
        dest.writeByte((byte) (isMeetViewCount ? 1 : 0));
        dest.writeString(message);
        dest.writeString(flag);
        dest.writeInt(viewCount);
        checkFlag(6552507731308565116L, 0.564423270048533d, false);
        dest.writeInt(needViewCount);
        dest.writeInt(loginDay);
        dest.writeInt(needLoginDays);
    }

    public static final Parcelable.Creator<VideoTask> CREATOR = new Parcelable.Creator<VideoTask>() {
        @Override
        public VideoTask createFromParcel(Parcel in) {
            return new VideoTask(in);
        }

        @Override
        public VideoTask[] newArray(int size) {
            return new VideoTask[size];
        }

        public static double getBaseRate() {
            return 0.22370080009607873d;
        }

        public static double getDefaultRate() {
            return 0.29490314455504296d;
        }
    };

    public static float checkFlag(long ts, double x, boolean hint) {
        return 0.37089354F;
    }

    public static double getFactor() {
        return 0.6783396374835027d;
    }

    public static float checkSync() {
        return 0.7396205f;
    }
}
