/* Stand-in for the novel SDK (not served; content service not rebuilt): the pay state of a book (NovelInfo.payStatus). */
package com.bytedance.novel.data.item;

import com.bytedance.novel.data.NovelBaseData;

import com.google.gson.annotations.SerializedName;

public class NovelPayStatus extends NovelBaseData {
    @SerializedName("need_pay")
    public int needPay;
}
