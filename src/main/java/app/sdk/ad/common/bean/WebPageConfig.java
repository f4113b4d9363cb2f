/*
 * Carries web page display settings across Android component boundaries as a Parcelable. There are
 * two ways to get an instance: the nested Builder assembles one through the private no-argument
 * constructor, and CREATOR rebuilds one from a Parcel. Nothing reaches the private constructor
 * except those two paths. writeToParcel and the Parcel constructor must read and write the fields
 * in the same sequence: url, title, orientation, the four boolean flags, toolbarStatus,
 * statusBarColor. If that sequence differs, each value lands in the wrong field.
 */
package app.sdk.ad.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WebPageConfig implements Parcelable {

    /**
     * Android's Parcelable unmarshalling looks up this static CREATOR field. Both methods just
     * delegate to the Parcel constructor or allocate an empty array.
     */
    public static final Creator<WebPageConfig> CREATOR = new Creator<WebPageConfig>() {
        @Override
        public WebPageConfig createFromParcel(Parcel source) {
            return new WebPageConfig(source);
        }

        @Override
        public WebPageConfig[] newArray(int size) {
            return new WebPageConfig[size];
        }
    };
    private boolean hasRefresh;
    private boolean hasBack;
    private boolean hasClose;
    private boolean hasInterceptBackBtn;
    private int toolbarStatus;
    private String statusBarColor;
    private String title;
    private String url;
    private int orientation;

    /**
     * Only Builder.build calls this. The defaults it sets match the primitive defaults and are
     * overwritten by build.
     */
    private WebPageConfig() {
        this.hasRefresh = false;
        this.hasBack = false;
        this.hasClose = false;
        this.hasInterceptBackBtn = false;
        this.toolbarStatus = 0;
    }

    /**
     * The defaults assigned first are all replaced by the reads that follow. The reads must
     * consume the parcel in exactly the order writeToParcel used.
     */
    public WebPageConfig(Parcel source) {
        this.hasRefresh = false;
        this.hasBack = false;
        this.hasClose = false;
        this.hasInterceptBackBtn = false;
        this.toolbarStatus = 0;
        this.url = source.readString();
        this.title = source.readString();
        this.orientation = source.readInt();
        // Each flag is read from one byte, and any nonzero byte counts as true. This mirrors the 1
        // or 0 byte that writeToParcel writes.
        this.hasRefresh = source.readByte() != 0;
        this.hasBack = source.readByte() != 0;
        this.hasClose = source.readByte() != 0;
        this.hasInterceptBackBtn = source.readByte() != 0;
        this.toolbarStatus = source.readInt();
        this.statusBarColor = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getOrientation() {
        return this.orientation;
    }

    public String getStatusBarColor() {
        return this.statusBarColor;
    }

    public String getTitle() {
        return this.title;
    }

    public int getToolbarStatus() {
        return this.toolbarStatus;
    }

    public String getUrl() {
        return this.url;
    }

    public boolean isHasBack() {
        return this.hasBack;
    }

    public boolean isHasClose() {
        return this.hasClose;
    }

    public boolean isHasInterceptBackBtn() {
        return this.hasInterceptBackBtn;
    }

    public boolean isHasRefresh() {
        return this.hasRefresh;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.title);
        dest.writeInt(this.orientation);
        // Parcel has no boolean write here, so each flag is stored as a byte: 1 for true, 0 for
        // false.
        dest.writeByte(this.hasRefresh ? (byte) 1 : 0);
        dest.writeByte(this.hasBack ? (byte) 1 : 0);
        dest.writeByte(this.hasClose ? (byte) 1 : 0);
        dest.writeByte(this.hasInterceptBackBtn ? (byte) 1 : 0);
        dest.writeInt(this.toolbarStatus);
        // always written so the reading constructor stays aligned with the parcel
        dest.writeString(this.statusBarColor);
    }

    /**
     * Collects every setting through chained methods that each return this, then hands them to
     * build(). Flags default to false and toolbarStatus to 0. Orientation stays 0 and the strings
     * stay null unless set.
     */
    public static class Builder {
        private boolean hasRefresh;
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private int toolbarStatus;
        private String statusBarColor;
        private String title;
        private String url;
        private int orientation;

        public Builder() {
            this.hasRefresh = false;
            this.hasBack = false;
            this.hasClose = false;
            this.hasInterceptBackBtn = false;
            this.toolbarStatus = 0;
        }

        /**
         * Copies all nine settings into a new WebPageConfig on every call. Later changes to the
         * Builder do not affect configs already built.
         */
        public WebPageConfig build() {
            WebPageConfig config = new WebPageConfig();

            config.url = this.url;
            config.hasBack = this.hasBack;
            config.hasClose = this.hasClose;
            config.hasInterceptBackBtn = this.hasInterceptBackBtn;
            config.hasRefresh = this.hasRefresh;
            config.toolbarStatus = this.toolbarStatus;
            config.statusBarColor = this.statusBarColor;
            config.title = this.title;
            config.orientation = this.orientation;

            return config;
        }

        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }
    }
}
