/*
 * Models the server's JSON-style reply: a status code, error text, a timestamp and a Model payload
 * holding label lists, show items, grouped sections, search keys and paging flags. The nested
 * static classes are the item types; Show, LabellistBean, RecommendWord and EmptyBean implement
 * MultiItemEntity, so a multi-type adapter from the same library can choose a layout by
 * getItemType. All the types here are Serializable, so a whole response or a single item can be
 * passed around as serialized data.
 */
package app.client.data.model;

import java.io.Serializable;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ApiResponse implements Serializable {

    private Model model;
    /**
     * Raw status code as received; nothing in this class interprets or checks it.
     */
    private int statuscode;
    /**
     * Held as a long, so a millisecond epoch value fits without overflow.
     */
    private long timestamp;



    /**
     * Error text from the reply; it may be null when no error was sent.
     */
    private String error;
    public String getError() {
        return error;
    }


    public Model getModel() {
        return model;
    }

    public int getStatuscode() {
        return statuscode;
    }



    public void setError(String error) {
        this.error = error;
    }


    public void setModel(Model model) {
        this.model = model;
    }

    public void setStatuscode(int statuscode) {
        this.statuscode = statuscode;
    }

    public long getTimestamp() {
        return timestamp;
    }


    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Model is an inner, not static, class, so every instance holds a reference to its enclosing
     * ApiResponse, and serializing a Model also serializes that response.
     */
    public class Model implements Serializable {

        private List<Label> label;
        private List<Show> show;
        private List<LabellistBean> labellist;
        /**
         * Search keys are plain strings, unlike RecommendWord, which wraps a word in an adapter
         * item.
         */
        private List<String> searchkeys;
        /**
         * Paging flag: true means another page can be requested; its default false means no more
         * pages.
         */
        private boolean nextPage;
        private boolean isOpenDetail;


        public List<Label> getLabel() {
            return label;
        }

        public List<Show> getShow() {
            return show;
        }

        public List<LabellistBean> getLabellist() {
            return labellist;
        }

        public List<String> getSearchkeys() {
            return searchkeys;
        }

        public boolean isNextPage() {
            return nextPage;
        }

        public boolean isOpenDetail() {
            return isOpenDetail;
        }



        public void setLabel(List<Label> label) {
            this.label = label;
        }

        public void setShow(List<Show> show) {
            this.show = show;
        }

        public void setLabellist(List<LabellistBean> labellist) {
            this.labellist = labellist;
        }

        public void setSearchkeys(List<String> searchkeys) {
            this.searchkeys = searchkeys;
        }

        public void setNextPage(boolean nextPage) {
            this.nextPage = nextPage;
        }

        public void setOpenDetail(boolean isOpenDetail) {
            this.isOpenDetail = isOpenDetail;
        }

    }
   /**
    * Like state for a Show: whether the current user liked it, plus a long total count.
    */
   public static class Star implements Serializable {

        private boolean islike;
        private long count;


        public boolean isIslike() {
            return islike;
        }

        public long getCount() {
            return count;
        }



   public void setIslike(boolean islike) {
            this.islike = islike;
        }

        public void setCount(long count) {
            this.count = count;
        }

    }

    public static class Label implements Serializable {

        private int id;
        private String text;


        public int getId() {
            return id;
        }

        public String getText() {
            return text;
        }



        public void setId(int id) {
            this.id = id;
        }

        public void setText(String text) {
            this.text = text;
        }

    }

    /**
     * One playable item with cover images, a video reference and an optional Star; reports item
     * type 0 to a multi-type adapter.
     */
    public static class Show implements Serializable, MultiItemEntity {

        private int id;
        private int labelId;
        private String title;
        private String detailcover;
        private String cover;
        private String video;
        /**
         * Starts true, so a Show built without calling setCanPlay counts as playable.
         */
        private boolean canPlay = true;
        private String nickname;
        private Star star;
        /**
         * Defaults to false; it is set only through setLocalData.
         */
        private boolean localData;


        public int getId() {
            return id;
        }

        public int getLabelId() {
            return labelId;
        }

        public String getTitle() {
            return title;
        }

        public String getDetailcover() {
            return detailcover;
        }

        public String getCover() {
            return cover;
        }

        public String getVideo() {
            return video;
        }

        public boolean isCanPlay() {
            return canPlay;
        }

        public String getNickname() {
            return nickname;
        }

        public Star getStar() {
            return star;
        }

        /**
         * Type 0, the same value RecommendWord returns, so an adapter keyed on item type treats
         * both alike.
         */
        @Override
        public int getItemType() {
            return 0;
        }

        public boolean isLocalData() {
            return localData;
        }



        public void setId(int id) {
            this.id = id;
        }

        public void setLabelId(int labelId) {
            this.labelId = labelId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDetailcover(String detailcover) {
            this.detailcover = detailcover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public void setCanPlay(boolean canPlay) {
            this.canPlay = canPlay;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setStar(Star star) {
            this.star = star;
        }

        public void setLocalData(boolean localData) {
            this.localData = localData;
        }

    }

     /**
      * Groups a list of Show items under one label string, as item type 2.
      */
     public static class LabellistBean implements Serializable, MultiItemEntity {

        private String label;
        /**
         * The group's shows; null until setList is called.
         */
        private List<Show> list;


        public String getLabel() {
            return label;
        }

        public List<Show> getList() {
            return list;
        }

        @Override
        public int getItemType() {
            return 2;
        }



        public void setLabel(String label) {
            this.label = label;
        }

        public void setList(List<Show> list) {
            this.list = list;
        }

    }

    /**
     * Single word entry for an adapter, as item type 0.
     */
    public static class RecommendWord implements Serializable, MultiItemEntity {
        @Override
        public int getItemType() {
            return 0;
        }

        private String word;


        public String getWord() {
            return word;
        }



        public void setWord(String word) {
            this.word = word;
        }

    }

    /**
     * Has no fields; it only gives an adapter an item of type 1, the one value no other class here
     * uses.
     */
    public static class EmptyBean implements Serializable, MultiItemEntity {
        @Override
        public int getItemType() {
            return 1;
        }
    }

}
