/*
 * Response bean made of a status, a message, a timing int and a list of ad entries. The entries
 * are QfqAdInfo objects carrying banner, content, title and url strings plus width, height and
 * type ints. QfqAdInfo is a non-static inner class, so each entry is tied to an enclosing
 * AdResponse instance.
 */
package app.sdk.ad.common.bean;

import java.io.Serializable;
import java.util.List;

public class AdResponse {
    private int QTime;
    private String message;
    private int status;
    /**
     * Null until setModel is called. Callers should check for null before iterating.
     */
    private List<QfqAdInfo> model;

    public String getMessage() {
        return message;
    }

    public List<QfqAdInfo> getModel() {
        return model;
    }

    public int getQTime() {
        return QTime;
    }

    public int getStatus() {
        return status;
    }
    public void setMessage(String message) {
        this.message = message;
    }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
    }

    public void setQTime(int QTime) {
        this.QTime = QTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Because it is an inner class, code outside AdResponse must create entries through an
     * existing response, for example response.new QfqAdInfo(). It implements Serializable, but
     * AdResponse itself does not.
     */
    public class QfqAdInfo implements Serializable {
        private String banner;
        private String content;
        private int height;
        private String title;

        private int type;

        private String url;
        private int width;

        public String getBanner() {
            return banner;
        }

        public String getContent() { return content; }

        public int getHeight() { return height; }

        public String getTitle() {
            return title;
        }

        public int getType() { return type; }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public void setContent(String content) { this.content = content; }

        public void setHeight(int height) { this.height = height; }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) { this.type = type; }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(int width) { this.width = width; }


    }
}
