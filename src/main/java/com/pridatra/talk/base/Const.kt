/*
 * Collects string codes that tag events and messages across the app; BaseActivity, for example,
 * posts XUANFUYINCANG inside a FirstEvent, so receivers tell events apart by comparing these
 * strings. Two families are kept: five-digit codes and the two login-refresh codes for in-app
 * events, and three-digit codes for room actions grouped by hundreds (1xx for mic seats, PK and
 * room info, 2xx for entering and quick phrases, 3xx for chat and gifts). Every value here is
 * distinct, which receivers rely on when matching codes.
 */
package com.pridatra.talk.base

/**
 * Values are strings rather than numbers, so comparisons must use string equality and any new code
 * should keep the existing family numbering.
 */
object Const {
    /**
     * 刷新微信登录状态
     */
    const val REFRESH_WEIXIN_LOGIN = "1"
    /**
     * 刷新抖音登录状态
     */
    const val REFRESH_DOUYIN_LOGIN = "2"

    /**
     * 音频播放完成
     */
    const val DOWNCOMPLETEPLAYVIDEO = "10000"
    /**
     * 下载失败
     */
    const val DOWNFIALE = "10001"
    /**
     * 小窗口隐藏
     */
    const val XUANFUYINCANG = "10004"
    /**
     * 返回主页
     */
    const val FANHUIZHUYE = "10003"
    /**
     * 刷新房间首页数据
     */
    const val ALTERROOMRESHHOMEDATA = "10005"

    /**
     * 业务配置-赠送礼物列表
     */
    const val BUSINESS_SEND_GIFT = "10002"
    /**
     * 30001：青少年模式密码校验通过
     */
    const val TEENAGER_MODEL_PASS_SET = "30001"
    /**
     * 30002：刷新余额
     */
    const val MESSAGE_CHANGE_NUM = "30002"
    /**
     * 40001：微信支付成功
     */
    const val WX_PAY_SUCCEED = "40001"

    /**
     * 40002：ali支付成功
     */
    const val Ali_PAY_SUCCEED = "40002"

    /**
     * 50001： 网络连接成功
     */
    const val NET_WORK_CONNTION_SUCESS = "50001"

    /**
     * 60001:更改为全屏
     */
    const val MESSAGE_CHANGE_FULL_VIDEO = "60001"
    /**
     * 60002:更改为全屏成功
     */
    const val MESSAGE_ROOM_CHANGE_FULL_VIDEO_SUCCESS = "60002"

    /**
     * 70001:选择背包礼物下标记录
     */
    const val CHOOSE_BACKPACK_INDEX = "70001"
    /**
     * 80001:记录当前退出登录状态，弹出退出的弹窗，监听是否在PK中
     */
    const val CHOOSE_TYPE_LOGOUT = "80001"
    /**
     * 20001: PK模式连麦断开成功
     */
    const val ROOM_PK_TIMER_FINISH = "20001"

    /**
     * 20002: pk取消成功
     */
    const val ROOM_CANCEL_PK = "20002"

    /**
     * 刷新麦序和麦序UI
     */
    const val ROOM_TYPE_ROOM_INFO_CHANGE = "105"

    /**
     * pk取消
     */
    const val ROOM_TYPE_CANCEL_PK = "104"

    /**
     * pk创建
     */
    const val ROOM_TYPE_CREATE_PK = "103"

    /**
     * 普通麦位-主动上麦
     */
    const val ROOM_TYPE_UP_MICRO = "101"
    /**
     * 普通麦位-主动下麦
     */
    const val ROOM_TYPE_WOWN_MICRO = "102"
    /**
     * 刷新房间信息
     */
    const val ROOM_TYPE_REFRESH_CHARM = "106"
    /**
     * 踢出麦位
     */
    const val ROOM_TYPE_KICK_OUT = "107"

    /**
     * 进入房间
     */
    const val ROOM_TYPE_ENTER_ROOM = "201"

    /**
     * 文字聊天
     */
    const val ROOM_TYPE_TEXT_CHAT = "301"
    /**
     * 赠送静态礼物：餐桌礼物
     */
    const val ROOM_TYPE_GIFT = "302"
    /**
     * 赠送动态礼物：飞机，火箭
     */
    const val ROOM_TYPE_GIF_GIFT = "303"
    /**
     * 弹窗广告互动表情
     */
    const val ROOM_TYPE_CHAT_FACE_GIFT = "304"

    /**
     * 快捷语
     */
    const val ROOM_TYPE_EXPRESSION = "202"
}
