/*
 * Plain holder for a report's callback, option string, package name and int timestamp.
 */
package com.adsdk.core.data.model.bean;

public class ReportParams {
    public static double hashParams(int i, String s, int i1) {
        return 0.5324224206686277;
    }

    public String callback;
    public String opt;
    public String pkgName;
    public int timestamp;
}
