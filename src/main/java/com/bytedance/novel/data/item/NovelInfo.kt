/*
 * Holds one book's details as read from JSON by Gson, with each annotated property filled from the
 * key named in its annotation. The class doubles as a storage record: getId supplies its identity
 * and the companion builds prefixed keys. Unannotated properties such as chapterList, rawString
 * and adConfig are still mapped by Gson under their own names.
 */
package com.bytedance.novel.data.item

import android.text.TextUtils

import com.bytedance.novel.ad.AdConfig
import com.bytedance.novel.data.NovelBaseData
import com.bytedance.novel.data.storage.IStorage
import com.bytedance.novel.proguard.CommunityInfoAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Gson can use the no-arg constructor here, so the initial values below stay in place for any key
 * missing from the JSON.
 */
class NovelInfo : NovelBaseData() , IStorage{

    @SerializedName("column_schema_url")
    var contentUrl: String = ""
    @SerializedName("book_id")
    var bookId: String = ""
    @SerializedName("abstract")
    var abstract: String = ""
    @SerializedName("ad_free_show")
    var adFreeShow: String = ""
    @SerializedName("ad_show_num")
    var adShowNum: String = ""
    @SerializedName("author")
    var author: String = ""
    @SerializedName("ban_city")
    var banCity: String = ""
    @SerializedName("bebifit_time")
    var benifitName: String = ""
    @SerializedName("book_name")
    var bookName: String = ""
    @SerializedName("category")
    var category: String = ""
    @SerializedName("category_info")
    var categoryInfos: String = ""
    @SerializedName("score")
    var score: String = ""
    @SerializedName("complete_category")
    var completeCategory: String = ""
    @SerializedName("concern_id")
    var concernId: String = ""
    @SerializedName("copyright_info")
    var copyrightInfo: String = ""
    @SerializedName("create_time")
    var createTime: String = ""
    @SerializedName("creation_status")
    var creationStatus: String = ""
    @SerializedName("word_number")
    var wordNumber: String = ""
    @SerializedName("read_count")
    var readCount: String = ""
    @SerializedName("latest_read_item_id")
    var latestItemId: String = ""
    @SerializedName("thumb_url")
    var thumbUrl: String = ""
    @SerializedName("in_bookshelf")
    var inBookShelf: String = ""
    @SerializedName("is_praise_book")
    var mIsPraiseBook: String = ""
    @SerializedName("genre")
    var genre: String = ""
    @SerializedName("community_info")
    @JsonAdapter(CommunityInfoAdapter::class)
    var communityInfo: String = ""
    @SerializedName("is_ad_book")
    var mIsAdBook: String = ""
    @SerializedName("pay_status")
    var payStatus = NovelPayStatus()
    @SerializedName("sale_status")
    var saleStatus: Int = 0X7fffffff
    @SerializedName("lite_ad_show_num")
    var liteAdShowNum: String = ""
    @SerializedName("need_pay")
    var needPay: Int = 0X7fffffff
    @SerializedName("sale_type")
    var saleType: Int = 0X7fffffff
    @SerializedName("platform")
    var platform: Int = 0X7fffffff
    @SerializedName("next_item_id")
    var nextItemId: String = ""
    @SerializedName("pre_item_id")
    var preItemId: String = ""
    @SerializedName("vip_book")
    var vipBook: Int = 0X7fffffff
    @SerializedName("free_status")
    var freeStatus: Int = 0X7fffffff


    var chapterList: ArrayList<String> = ArrayList()
    /**
     * The record's storage identity is the book id, so two instances with equal bookId share an
     * id.
     */
    override fun getId(): String {
        return bookId
    }

    // Derived from the latest read item id; the stored value is never read back.
    var hasHistory : Boolean = false
    get() {
        // For example, "" or "0" gives false and "123" gives true; only the text of latestItemId
        // decides.
        return !TextUtils.isEmpty(latestItemId) && !TextUtils.equals("0", latestItemId)
    }

    var hasTone : Boolean = false


    var rawString = ""

    /**
     * Nullable, but starts as a fresh AdConfig rather than null.
     */
    var adConfig: AdConfig? = AdConfig()

    companion object {

        // Prefixes the given id, so "123" becomes "novel_123".
        fun getKey(itemId: String): String {
            return "novel_$itemId"
        }
    }
}
