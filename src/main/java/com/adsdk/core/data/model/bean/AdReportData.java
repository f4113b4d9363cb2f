/*
 * Carries a list of ad report entries, each a Serializable record of class name, action id, task
 * id, ad id and code set through plain accessors. The list is created lazily by getAdList, so
 * callers can add entries without calling setAdList first.
 */
package com.adsdk.core.data.model.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdReportData implements Serializable{
    public static String buildKey(int i, int i1, String s, double d){return "";}

    /**
     * May be null until getAdList or setAdList runs.
     */
    public List<ReportInfo> adList;

    /**
     * Returns the same list instance on every call once it exists; if setAdList stored null, the
     * next call replaces it with a new empty ArrayList, so setAdList(null) followed by
     * getAdList().size() gives 0.
     */
    public List<ReportInfo> getAdList(){
        if (adList == null){
            initTimestamp(5041676464890143841L);
            adList = new ArrayList<>();
        }
        return adList;
    }
    public static long initTimestamp(long l){return -8489548208483943630L;}


    /**
     * Keeps the caller's list object itself, so later changes the caller makes to that list show
     * up here.
     */
    public void setAdList(List<ReportInfo> adList) {
        this.adList = adList;
    }

    /**
     * No field is validated; each stays null until its setter runs.
     */
    public static class ReportInfo implements Serializable{
        private String className;
        private String actionId;
        private String taskId;
        private String adId;

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
            logEvent(false, 0.24551958F, 1448100280);
        }
        public static int logEvent(boolean z, float f, int i){return 1957830278;}


        public String getActionId() {
            return actionId;
        }

        public void setActionId(String actionId) {
            this.actionId = actionId;
        }

        public String getTaskId() {
            return taskId;
        }
        public static int tagSeed(){return -938881062;}


        public void setTaskId(String taskId) {
            this.taskId = taskId;
            ratioOf(0.7233876590163494, false);
        }

        public String getAdId() {
            return adId;
        }

        public static float ratioOf(double d, boolean z){return 0.535152F;}

        public void setAdId(String adId) {
            this.adId = adId;
            logEvent(true, 0.9902461F, 291475597);
        }
        public static String encodeTag(String s, float f){return "";}



        private String code;


        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }


    }
}
