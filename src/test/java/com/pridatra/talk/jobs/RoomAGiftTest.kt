package com.pridatra.talk.jobs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pridatra.talk.R
import com.pridatra.talk.activity.home.RoomHomeActivity
import com.pridatra.talk.dialog.GiftDialog
import com.pridatra.talk.utils.SPHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Gifts to the seats; shop gifts need balance and start a combo, backpack roses work (not in teen mode). */
class RoomAGiftTest : RoomATest() {
    private fun openGifts(guestSeat: String? = null): Pair<RoomHomeActivity, GiftDialog> {
        ownerRoom()
        asOwner { api.upMicrophone("1").execute() }
        guestSeat?.let { guest(it) }
        val room = enterFromHome()
        api.doSign().execute() // day 1: five roses in the backpack
        click(room.binding.includedButtomLayout.btnGift)
        return room to ShadowDialog.getLatestDialog() as GiftDialog
    }

    private fun GiftDialog.pick(i: Int = 0) {
        val pager = binding.viewPager
        val page = (0 until pager.childCount).map { pager.getChildAt(it) }.filterIsInstance<RecyclerView>().firstOrNull()
        (page ?: pager.adapter!!.instantiateItem(pager, 0) as RecyclerView).tap(i, R.id.radioButton)
    }

    private fun score(seat: Int = 0) = api.getScoreShow(mid).execute().body()!!.data!![seat]

    private fun balance() = api.getTotalFee().execute().body()!!.data

    /** Shop gifts: checks, then no balance; once a recharge is paid, a candy to two seats and its combo are each charged. */
    @Test
    fun shopGiftChecksBalanceAndCombo() {
        val (room, gifts) = openGifts(guestSeat = "2")
        click(gifts.binding.btnSend)
        assertEquals("请选择要送的麦位或者用户!", toast())
        click(gifts.binding.tvAllGive)
        click(gifts.binding.btnSend)
        assertEquals("请选择礼物!", toast())
        gifts.pick(1)
        click(gifts.binding.btnSend)
        assertEquals("余额不足，请充值", toast())
        assertEquals("0", score())
        val combo = room.binding.doubleHit.findViewById<View>(R.id.re_double)
        assertNotEquals(View.VISIBLE, combo.visibility)

        paidRecharge("r6")
        click(gifts.binding.btnSend)
        assertEquals("40", balance())
        assertEquals(listOf("10", "10"), listOf(score(0), score(1)))
        assertEquals(View.VISIBLE, combo.visibility)
        click(room.binding.doubleHit.findViewById(R.id.btn_double))
        assertEquals("20", balance())
        assertEquals(listOf("20", "20"), listOf(score(0), score(1)))
    }

    @Test
    fun backpackRoseReachesHost() {
        val (room, gifts) = openGifts()
        click(gifts.binding.llBackpack)
        click(gifts.binding.tvAllGive)
        gifts.pick()
        SPHelper.putStringValue("TEENPASS", "1234") // teen mode on: nothing is sent
        click(gifts.binding.btnSend)
        assertEquals("请关闭青少年模式", toast())
        assertEquals("0", score())
        SPHelper.putStringValue("TEENPASS", "")
        click(gifts.binding.btnSend)
        assertEquals("1", score())
        assertEquals("4", api.getGiftModel().execute().body()!!.data!!.back[0].num)
        val gift = groupMsgs().last()
        assertEquals("302", gift.optString("type"))
        assertEquals(ownerId, gift.optString("receiveid"))
        // The room shows the host's new score and the giver among the top three.
        assertEquals("1", text(room.binding.includedLocationLayout.tvDigitPlayNumZhu))
        assertEquals(View.VISIBLE, room.binding.includedHeaderLayout.roomRankNumOne.visibility)
    }
}
