package com.pridatra.talk.jobs

import com.pridatra.talk.R
import com.pridatra.talk.activity.mine.MyWalltActivity
import com.pridatra.talk.activity.mine.WalltRecordActivity
import com.pridatra.talk.utils.SPHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import stub.server.BackendStub

/** Wallet and recharge (paid only when a test settles the order), recharge records. */
class AccountWalletTest : AccountBase() {
    private fun wallet() = open(mine().reWallet) as MyWalltActivity

    private fun pick(w: MyWalltActivity) {
        val g = w.binding.gridRecharge
        // Clicks package 0 through the grid, so its item listener records the choice.
        g.performItemClick(g.adapter.getView(0, null, g), 0, 0)
    }

    /** The Alipay SDK does not pay the built order, so the app says so and the balance stays 0 until the order is paid. */
    @Test
    fun alipayRechargeUnpaidUntilSettled() {
        val m = mine()
        val w = open(m.reWallet) as MyWalltActivity
        pick(w)
        click(w.binding.reAliay)
        click(w.binding.btnRecharge)
        // payV2 blocks on a thread of its own; wait for it, then run what it posted.
        repeat(600) {
            if (toast() == null) {
                // Threads with an alipay class on their stack are the payment ones. At most 600
                // rounds of 100 ms joins, about a minute.
                Thread.getAllStackTraces().keys.filter { t -> t.stackTrace.any { "alipay" in it.className } }.forEach { it.join(100) }
                settle()
            }
        }
        assertEquals("支付失败,请重试", toast())
        assertEquals("0", text(w.binding.tvIncome))
        // The total stays "0" while the order is unpaid.
        assertEquals("0", svc.getTotalFee().ok())
        val order = svc.getRechargeList(1, 20).ok()!!.single()
        assertEquals(1, order.pay_type)
        assertEquals("6", order.fee)
        // status is -1 while the order is unpaid.
        assertEquals(-1, order.status)
        // Once the fee of 6 is paid, a freshly opened wallet shows 60.
        BackendStub.settlePaid(order.orderid!!)
        assertEquals("60", text((open(m.reWallet) as MyWalltActivity).binding.tvIncome))
    }

    /** WeChat is not installed: the order is built, the app asks to install WeChat, nothing is paid. */
    @Test
    fun wechatRechargeAsksToInstallWechat() {
        // The privacy consent, given once before any sign-in, starts the WeChat SDK.
        launch()
        // Consent must come before wallet(), which signs in.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confrim))
        val w = wallet()
        pick(w)
        click(w.binding.reWechat)
        click(w.binding.btnRecharge)
        assertEquals("请您先安装微信客户端！", toast())
        assertEquals(2, svc.getRechargeList(1, 20).ok()!!.single().pay_type)
        assertEquals("0", svc.getTotalFee().ok())
    }

    /** Checks: no package chosen; teen mode on blocks recharge before any order is built. */
    @Test
    fun rechargeNeedsPackageAndTeenModeOff() {
        val w = wallet()
        click(w.binding.btnRecharge)
        assertEquals("请选择支付金额", toast())
        // A stored teen password turns teen mode on.
        SPHelper.putStringValue("TEENPASS", "1234")
        pick(w)
        click(w.binding.btnRecharge)
        assertEquals("请关闭青少年模式", toast())
        assertTrue(svc.getRechargeList(1, 20).ok()!!.isEmpty())
    }

    /** The wallet's toolbar opens the recharge records, listing the user's order. */
    @Test
    fun recordsListOrders() {
        val w = wallet()
        // The order is made before the records screen opens, so its first load includes it;
        // package r30 shows as 300.
        val id = svc.wxPayment("r30", "2").ok()!!.orderid
        val r = open(w.binding.btnToolbarRight) as WalltRecordActivity
        val row = row(r.binding.listview)
        assertEquals("订单号 : $id", text(row.findViewById(R.id.tv_order_no)))
        assertEquals("300", text(row.findViewById(R.id.tv_num)))
    }
}
