/*
 * Collects app-wide constants: cache folder paths nested under APP_NAME, SDK app ids read by App
 * at startup, the base URL, and string keys whose values repeat their names.
 */
package com.pridatra.talk.base

import java.io.File

/**
 * The paths are val, not const val, because File.separator isn't a compile-time constant; with "/"
 * as the separator, PATH_CACHE_LOG is "pandayuyin/errorlog/".
 */
object AppConfig {
    /**
     * 应用AppName
     */
    val APP_NAME="pandayuyin"
    /**
     * 缓存
     */
    val PATH_CACHE = "${APP_NAME}${File.separator}"
    /**
     * 日志
     */
    val PATH_CACHE_LOG = "${PATH_CACHE}errorlog${File.separator}"
    /**
     *apk下载目录
     */
    val PATH_CACHE_DOWN_APK = "${PATH_CACHE}apk${File.separator}"
    /**
     *图片目录
     */
    val PATH_CACHE_IMAGE = "${PATH_CACHE}image${File.separator}"
    /**
     * 草稿图片
     */
    val PATH_CACHE_PATROL_DRAFT = "${PATH_CACHE}patroldraft_img${File.separator}"


    /**
     * QQappid
     */
    const val QQAPPID="YOUR_QQ_APP_ID"

    /**
     * 运营商appID
     */
    const val TENCENTSDKAPPID="YOUR_TENCENT_SDK_APP_ID"

    /**
     * 微信appid
     */
    const val WXAPPID="YOUR_WX_APP_ID"

    /**
     * Url
     */
    const val APP_URL = "https://api.example"

    /**
     * 数据缓存
     */
    const val SEARECHCACHEDATA="SEARECH_CACHE_DATA"

    /**
     * Authorization
     */
    const val AUTHORIZATION="AUTHORIZATION"

    /**
     * 生日
     */
    const val BIRTHDAY="BIRTHDAY"

    /**
     * 腾讯AppId
     */
    const val TENGXUN_APP_ID=0

    const val RTCAPPID=0

    /**
     * 添加黑名单
     */
    const val ADD_USER_BLACK_LIST="ADD_USER_BLACK_LIST"

}
