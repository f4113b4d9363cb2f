package entity;

/**
 * One row of the drama watch history (table WATCH_RECORD), keyed by the drama id: the drama's
 * card data, the episode reached, when it was last watched and whether it is followed.
 * Stored through WatchRecordDao. The readers name some fields differently: getDramaId is the id,
 * getCoverUrl the cover image, getEpisode and getWatchedEpisode the current episode and
 * getTotalEpisodes the total.
 */
public class WatchRecord {
    private Long id;
    private int status;
    private int current;
    private int total;
    private String title;
    private String coverImage;
    private String type;
    private String desc;
    private long watchTime;
    private int followStatus;

    public WatchRecord() {
    }

    public WatchRecord(Long id, int status, int current, int total, String title, String coverImage,
            String type, String desc, long watchTime, int followStatus) {
        this.id = id;
        this.status = status;
        this.current = current;
        this.total = total;
        this.title = title;
        this.coverImage = coverImage;
        this.type = type;
        this.desc = desc;
        this.watchTime = watchTime;
        this.followStatus = followStatus;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /** The drama id (the row key); 0 for a record not yet given one. */
    public long getDramaId() {
        return id == null ? 0 : id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getEpisode() {
        return current;
    }

    public int getWatchedEpisode() {
        return current;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotalEpisodes() {
        return total;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getCoverUrl() {
        return coverImage;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public long getWatchTime() {
        return watchTime;
    }

    public void setWatchTime(long watchTime) {
        this.watchTime = watchTime;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }
}
