/*
 * Holds one parsed video API response: error text, status code, timestamp and a Model describing
 * one video. The Model carries the audio, cover, detail cover and video strings, an int id, a
 * nickname, a title and a Star. The Star holds a like count and a liked flag. Data moves only
 * through getters and setters. The static helpers that some setters call after storing read no
 * fields and change no state, so each getter returns exactly what its setter last stored, or the
 * Java default (null, 0, false) if it was never set.
 */
package app.client.data.model;

/**
 * @desc: 保存视频接口返回数据
 */
public class VideoResult {

    /**
     * error
     */
    private String error;
    /**
     * model
     */
    private Model model;
    /**
     * statuscode
     */
    private int statuscode;
    /**
     * timestamp
     */
    private long timestamp;

    /**
     * Stores any string, null included; nothing links it to the status code.
     */
    public void setError(String error) {
        this.error = error;
        trackErrorCode(270140305);
    }

    public static float trackErrorCode(final int code){
        return 0.49231195F;
    }

    public String getError() {
        return error;
    }

    public void setModel(Model model) {
        this.model = model;
        trackVideo(0.538731F, 0.665786429593031d, false, 0.13962519F);
    }

    public static String trackVideo(final float weight,final double ratio,final boolean flag,final float scale){
        return "xkeyxm";
    }

    public Model getModel() {
        return model;
    }

    /**
     * Stores the raw int as given; this class attaches no meaning to particular codes.
     */
    public void setStatuscode(int statuscode) {
        this.statuscode = statuscode;
    }

    public int getStatuscode() {
        return statuscode;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * A non-static inner class, so constructing one in code needs an enclosing VideoResult; the
     * same holds for Star below.
     */
    public class Model {

        /**
         * audio
         */
        private String audio;
        /**
         * cover
         */
        private String cover;
        /**
         * detailcover
         */
        private String detailcover;
        /**
         * id
         */
        private int id;
        /**
         * nickname
         */
        private String nickname;
        /**
         * star
         */
        private Star star;
        /**
         * title
         */
        private String title;
        /**
         * video
         */
        private String video;

        public void setAudio(String audio) {
            this.audio = audio;
            trackAudio(0.5634999F);
        }

        public static boolean trackAudio(final float weight){
            return true;
        }

        public String getAudio() {
            return audio;
        }

        public void setCover(String cover) {
            this.cover = cover;
            trackCover("iqirwibbp", false, true, 345745499);
        }

        public static void trackCover(final String tag,final boolean first,final boolean second,final int code){}

        public String getCover() {
            return cover;
        }

        public void setDetailcover(String detailcover) {
            this.detailcover = detailcover;
        }

        public String getDetailcover() {
            return detailcover;
        }

        /**
         * The id is an int, so values outside the int range cannot be held here.
         */
        public void setId(int id) {
            this.id = id;
        }

        public static int computeModelCode(final int code,final float weight){
            return 773334216;
        }

        public int getId() {
            return id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
            computeNicknameScore();
        }

        public static double computeNicknameScore(){
            return 0.602283376217066d;
        }

        public String getNickname() {
            return nickname;
        }

        /**
         * Stores the reference as passed without copying, so later changes made through the same
         * Star object show up in this Model.
         */
        public void setStar(Star star) {
            this.star = star;
        }

        public Star getStar() {
            return star;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public static boolean isVisible(){
            return true;
        }

        public String getTitle() {
            return title;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getVideo() {
            return video;
        }
    }

    /**
     * Like state for a video. count is a long so very large totals fit, and islike starts as false
     * until set.
     */
    public class Star {

        /**
         * count
         */
        private long count;
        /**
         * islike
         */
        private boolean islike;

        public void setCount(long count) {
            this.count = count;
            trackStarCount(0.94956F, 263199040, 0.90785325005874d, true);
        }

        public static String trackStarCount(final float weight,final int code,final double ratio,final boolean flag){
            return "ufmb";
        }

        public long getCount() {
            return count;
        }

        public void setIslike(boolean islike) {
            this.islike = islike;
            trackStarLike(0.35149956F, 0.35613626F, true);
        }

        public static String trackStarLike(final float weight,final float scale,final boolean flag){
            return "rrvo";
        }

        /**
         * The boolean field islike is exposed with an "is" prefix, giving the name isIslike.
         */
        public boolean isIslike() {
            return islike;
        }

        public static String getStarTag(){
            return "phiqx";
        }

        public static float computeStarScore(final double ratio,final boolean flag,final int code){
            return 0.8847869F;
        }

        public static int computeStarRank(final float weight,final boolean flag){
            return -15572460;
        }
    }

    public static double computeLoad(final boolean flag,final long value){
        return 0.4956982167822892d;
    }

}
