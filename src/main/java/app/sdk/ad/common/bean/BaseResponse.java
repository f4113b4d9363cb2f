/*
 * Abstract base for JSON responses that share a status, a message and an optional nested ResExt
 * block. commonJsonObjToJavaBean fills these shared fields from an org.json JSONObject, using keys
 * produced at runtime by StringDecoder.decode. Subclasses implement jsonObjToJavaBean for their
 * own payload.
 */
package app.sdk.ad.common.bean;

import java.io.Serializable;

import org.json.JSONObject;

import app.codec.StringDecoder;

public abstract class BaseResponse implements Serializable {

    private ResExt ext;
    private String msg;
    private int status;

    /**
     * Uses the org.json opt* getters, so a missing top-level key never throws: status becomes 0
     * and msg becomes the empty string. When the nested object is absent, the method returns
     * before setExt, so ext keeps whatever it held before (null on a fresh instance).
     */
    public void commonJsonObjToJavaBean(JSONObject json) {
        setStatus(json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
        setMsg(json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));

        // Created before the null check, and simply discarded if the method returns early.
        ResExt resExt = new ResExt();
        JSONObject resJson = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (resJson == null) {
            return;
        }
        // Missing string keys yield empty strings, and missing int keys yield 0. A missing bonus
        // key makes optDouble return NaN rather than 0.0, so callers comparing bonusCash should
        // allow for NaN.
        resExt.setSystime(resJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        resExt.setTs(resJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        resExt.setToken(resJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        resExt.setLtype(resJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
        resExt.setCoin(resJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
        resExt.setBonusCash(resJson.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})));

        setExt(resExt);
    }


    public ResExt getExt() {
        return ext;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Each subclass parses its own fields here. It is expected to return the populated
     * BaseResponse.
     */
    public abstract BaseResponse jsonObjToJavaBean(JSONObject json);

    /**
     * Non-static inner class, so instances belong to an enclosing BaseResponse. The only code
     * shown that creates one is commonJsonObjToJavaBean.
     */
    public class ResExt implements Serializable {
        private double bonusCash;
        private int coin;
        private int ltype;
        private String systime;
        private String token;
        private String ts;

        public double getBonusCash() {
            return bonusCash;
        }

        public int getCoin() {
            return coin;
        }

        public int getLtype() {
            return ltype;
        }

        public String getSystime() {
            return systime;
        }

        public String getToken() {
            return token;
        }

        public String getTs() {
            return ts;
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
        }

        public void setSystime(String systime) {
            this.systime = systime;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setTs(String ts) {
            this.ts = ts;
        }
    }
}
