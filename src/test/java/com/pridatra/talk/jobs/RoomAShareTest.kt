/*
 * The first test checks that the share dialog's Douyin button only toasts in this environment. The
 * others feed WXEntryActivity a ShowMessageFromWX request. When the message ext holds a room card,
 * splash, Main and the room screen start in turn and the room opens with the card's mid. Without
 * one, the app still starts at its launch screen and no room id is stored.
 */
package com.pridatra.talk.jobs

import com.pridatra.talk.base.App
import com.pridatra.talk.R
import com.pridatra.talk.activity.LunchActivity
import com.pridatra.talk.activity.home.RoomHomeActivity
import com.pridatra.talk.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Share the room; a room card tapped in WeChat opens the room. */
class RoomAShareTest : RoomATest() {
    @Test
    fun douyinShareWithoutDouyinToasts() {
        ownerRoom()
        val room = enterFromHome()
        click(room.binding.includedHeaderLayout.btnTopRightShare)
        // The test expects the Douyin share to stop at a toast here rather than start another app.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_share_douyin))
        assertEquals("当前抖音版本不支持", toast())
    }

    @Test
    fun wechatRoomCardOpensRoom() {
        ownerRoom()
        // signIn comes after ownerRoom, so a different user than the owner opens the card.
        signIn()
        val wx = start(WXEntryActivity::class.java)
        wx.onReq(ShowMessageFromWX.Req().also {
            // The room card travels as JSON in messageExt, carrying the room mid and a pass flag.
            it.message = WXMediaMessage().also { m -> m.messageExt = """{"mid":"$mid","pass":false}""" }
        })
        settle()
        // Each startNext moves to the next started activity, so this order must match the launch
        // chain.
        startNext() // splash
        startNext() // Main, which opens the card's room on resume
        val room = startNext() as RoomHomeActivity
        // A room opened from a WeChat card has wxChooseType 1.
        assertEquals(1, room.wxChooseType)
        assertEquals(mid, room.mRoomModel.mid)
    }

    @Test
    fun wechatMessageWithoutRoomCardStillOpensApp() {
        signIn()
        val wx = start(WXEntryActivity::class.java)
        wx.onReq(ShowMessageFromWX.Req().also { it.message = WXMediaMessage() })
        assertEquals("", App.appContext.roomId)
        assertEquals(LunchActivity::class.java.name, startNext().javaClass.name)
    }
}
