/*
 * Models an ad response: a status code, a message, a style number and a model whose list holds ad
 * action entries with type, content, width and height. AdaList and QfqActionInfo are inner
 * classes, not static ones, so each instance is tied to an enclosing AdResponse and is created as
 * response.new AdaList(); serializing one also writes that enclosing response.
 */
package com.adsdk.core.data.model.response;

import java.io.Serializable;
import java.util.List;

public class AdResponse implements Serializable {

    private int status ;
    private String message ;
    private int originalityStyle;
    /**
     * Public as well as exposed through getModel and setModel, so it can be read or replaced
     * directly; it is null until set.
     */
    public AdaList model;


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        markDirty(true, 0.007323146F);
    }
    public static int markDirty(boolean z, float f){return 1477568693;}


    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public AdaList getModel() {
        return model;
    }

    public void setModel(AdaList model) {
        this.model = model;
        markDirty(true, 0.11227679F);
    }

    public int getOriginalityStyle() {
        return originalityStyle;
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
        markDirty(true, 0.15857553f);
    }


    public class AdaList implements Serializable{
        /**
         * Null until setAdsList runs, and getAdsList returns it unchanged, so callers must handle
         * null.
         */
        private List<QfqActionInfo> adsList ;

        public static String formatLabel(String s, double d){return "";}


        public List<QfqActionInfo> getAdsList() {
            return adsList;
        }


        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;
        }
        public static double baseRatio(){return 0.5922235735466228;}
        public static int styleSeed(){return 280159889;}


        public static float weightFactor(){return 0.23244667f;}

        public static boolean isEligible(int i, int i1){return false;}

    }

    /**
     * Width and height are plain ints with no unit or range check here.
     */
    public class QfqActionInfo implements Serializable {
        private int type ;
        private String content ;
        private int width ;
        private int height ;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            defaultTimeout();
        }
        public static long defaultTimeout(){return 4818507032893232341L;}


        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
            computeBid(1089243582, 0.2587075526097753, false, -2074280697);
        }
        public static double computeBid(int i, double d, boolean z, int i1){return 0.10252268015725963;}


        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
            defaultTimeout();
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
            defaultTimeout();
        }
        public static double scaleSize(float f, long l, String s, float f1){return 0.2672832151959553;}
    }
}
