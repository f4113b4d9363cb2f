/*
 * Links a phone number to a local video path and a local audio path, with a Long id that can be
 * null. It implements Parcelable, so it can travel between Android components, and the parcel
 * layout is a marker byte, an optional long id, then the phone, video and audio strings in that
 * order. The constructor that reads a Parcel and writeToParcel must keep exactly this order, or
 * the fields will be read into the wrong places.
 */
package app.client.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LocalMediaRecord implements Parcelable {

    /**
     * A boxed Long, so null can mean no id has been assigned yet.
     */
    private Long id;

    private String phoneNumber;
    private String videoLocalPath;
    private String audioLocalPath;

    public LocalMediaRecord(Long id, String phoneNumber, String videoLocalPath, String audioLocalPath) {
        this.id = id;
        this.phoneNumber = phoneNumber;
        this.videoLocalPath = videoLocalPath;
        this.audioLocalPath = audioLocalPath;
    }

    /**
     * Leaves every field null until the setters are called.
     */
    public LocalMediaRecord() {

    }

    public String getAudioLocalPath() {
        return this.audioLocalPath;
    }

    public Long getId() {
        return this.id;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public String getVideoLocalPath() {
        return this.videoLocalPath;
    }

    public void setAudioLocalPath(String audioLocalPath) {
        this.audioLocalPath = audioLocalPath;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setVideoLocalPath(String videoLocalPath) {
        this.videoLocalPath = videoLocalPath;
    }


    /**
     * Reads the marker byte first: 0 means the id was null and no long follows; any other value
     * means a long id comes next.
     */
    public LocalMediaRecord(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        phoneNumber = in.readString();
        videoLocalPath = in.readString();
        audioLocalPath = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null id writes only the marker 0, while an id of 5 writes marker 1 and then the long
        // 5, which keeps null apart from any real number.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(phoneNumber);
        dest.writeString(videoLocalPath);
        dest.writeString(audioLocalPath);
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel carries no file descriptors.
        return 0;
    }


    /**
     * Android uses this to rebuild records from a Parcel and to make typed arrays of them.
     */
    public static final Creator<LocalMediaRecord> CREATOR = new Creator<LocalMediaRecord>() {
        @Override
        public LocalMediaRecord createFromParcel(Parcel in) {
            return new LocalMediaRecord(in);
        }

        @Override
        public LocalMediaRecord[] newArray(int size) {
            return new LocalMediaRecord[size];
        }
    };
}
