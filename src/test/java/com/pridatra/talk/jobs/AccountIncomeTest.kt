/*
 * Tests the Mine tab's real-name, income, withdrawal and payout screens against the backend stub.
 * The income() helper builds a verified user with gift income by switching between two signed-in
 * accounts and then opens the income screen as the receiving user. bindAlipay() and every
 * code(mobile) lookup read the mobile that income() stored, so income() has to run first in any
 * test that uses them. Each test drives the UI and then checks the result through the service.
 */
package com.pridatra.talk.jobs

import android.widget.EditText
import com.pridatra.talk.R
import com.pridatra.talk.activity.mine.InComeRecordActivity
import com.pridatra.talk.activity.mine.MyInComeActivity
import com.pridatra.talk.activity.mine.RealNameActivity
import com.pridatra.talk.activity.mine.RealNameSucessActivity
import com.pridatra.talk.activity.mine.WithdrawActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Real-name verification, income overview, withdraw and payout accounts, withdrawal records. */
class AccountIncomeTest : AccountBase() {
    /**
     * This 18-character id is used for both users in income(); realNameRefusesBadInput makes it 17
     * characters with drop(1) to trigger the id-length rule.
     */
    private val idcard = "11010119900101123X"
    /**
     * Only income() assigns this, and bindAlipay and the code lookups read it. In a test that
     * never calls income() it stays empty.
     */
    private var mobile = ""

    /** A new verified user who got 5 roses (income 0.50) from another user's room, on Mine's income screen. */
    private fun income(): MyInComeActivity {
        // The receiving user is signed in first so that userReal verifies that account.
        mobile = newMobile()
        signIn(mobile)
        svc.userReal("张三", idcard).ok()
        // myId reads the account that is signed in now, so the receiver's id has to be captured
        // before the next signIn() switches the session.
        val to = myId
        // From this point the calls run as the sending account, which needs its own verification
        // before createRoom and must be in the room before sendBackGift.
        signIn()
        svc.doSign().ok()
        svc.userReal("李四", idcard).ok()
        svc.enterRoom(svc.createRoom().ok()!!.mid, "").ok()
        // The first backpack entry is sent, 5 of it, to the captured receiver id.
        svc.sendBackGift(svc.backList(100, 1, 20).ok()!![0].id, to, "5").ok()
        // mine(mobile) signs the receiver back in, so the income screen shows the receiver's
        // earnings.
        return open(mine(mobile).reEarnings) as MyInComeActivity
    }

    /**
     * When account2 is left at its default, it matches the first account entry and the binding
     * goes through. Any other value exercises the mismatch rule.
     */
    private fun bindAlipay(w: WithdrawActivity, account2: String = "pay@example.com") {
        click(w.binding.reAliay)
        val d = ShadowDialog.getLatestDialog()
        d.findViewById<EditText>(R.id.editAccount).setText("pay@example.com")
        d.findViewById<EditText>(R.id.editAccount2).setText(account2)
        d.findViewById<EditText>(R.id.editRealname).setText("张三")
        // The countdown tap asks for the SMS code that code(mobile) then reads. Without it, the !!
        // in code() fails the test.
        click(d.findViewById(R.id.tvCountdown))
        d.findViewById<EditText>(R.id.coadedit).setText(code(mobile))
        click(d.findViewById(R.id.btn_ok))
    }

    /** Name, 18-char id and consent verify the user, who lands on the success page. */
    @Test
    fun realNameVerifiesUser() {
        val r = open(mine().reAuth) as RealNameActivity
        r.binding.edtName.setText("张三")
        r.binding.edtCard.setText(idcard)
        // The consent box must be ticked, or submission stops at the consent toast.
        r.binding.realnameCk.isChecked = true
        click(r.binding.tvSubmit)
        assertEquals("实名认证成功", toast())
        assertTrue(startNext() is RealNameSucessActivity)
        assertEquals(idcard, svc.getUserInfo().ok()!!.idcard)
    }

    /** Rules: id length and consent. */
    @Test
    fun realNameRefusesBadInput() {
        val r = open(mine().reAuth) as RealNameActivity
        r.binding.edtName.setText("张三")
        r.binding.edtCard.setText(idcard.drop(1))
        click(r.binding.tvSubmit)
        assertEquals("请输入正确的身份证", toast())
        // This value has 18 characters, so it passes the id-length check. With consent still
        // unticked, the next refusal is the consent message.
        r.binding.edtCard.setText("1101011990010112AB")
        click(r.binding.tvSubmit)
        assertEquals("请仔细阅读一下须知同意并勾选", toast())
        // orEmpty makes a null id card and an empty one compare the same way, so either one shows
        // the user stayed unverified.
        assertEquals("", svc.getUserInfo().ok()!!.idcard.orEmpty())
    }

    /** Gate: without real-name verification, income opens verification instead. */
    @Test
    fun incomeNeedsRealName() {
        assertTrue(open(mine().reEarnings) is RealNameActivity)
    }

    /** The income screen shows the gift income. */
    @Test
    fun incomeShowsEarnings() {
        val inc = income()
        // The gifted roses are the user's only income, so the total and the weekly figure are both
        // 0.50.
        assertEquals("0.50", text(inc.binding.tvIncome))
        assertEquals("0.50", text(inc.binding.tvWeekIncome))
    }

    /** Bind an Alipay account with the SMS code, then withdraw everything with a second code. */
    @Test
    fun withdrawToBoundAlipay() {
        val w = open(income().binding.btnWithdraw) as WithdrawActivity
        assertEquals("0.50", text(w.binding.textNum))
        bindAlipay(w)
        assertEquals("绑定成功", toast())
        assertEquals("pay@example.com", text(w.binding.tvAlipayName))
        // Tapping the bound account selects it as the payout target, and btnAll then fills in the
        // whole 0.50.
        click(w.binding.reAliay)
        click(w.binding.btnAll)
        // This is a second code request, separate from the one used for binding, and it is what
        // the withdrawal is checked against.
        click(w.binding.coadsend)
        w.binding.coadedit.setText(code(mobile))
        click(w.binding.btnOk)
        assertEquals("提现成功", toast())
        assertTrue(w.isFinishing)
        assertEquals("0.00", svc.getCashInfo().ok()!!.money)
    }

    /** Rules: account required, both account entries equal. */
    @Test
    fun withdrawRefusesBadInput() {
        val w = open(income().binding.btnWithdraw) as WithdrawActivity
        // The amount and code are filled in so that the missing payout account is the only rule
        // left to fail.
        w.binding.editMoney.setText("1")
        w.binding.coadedit.setText("0000")
        click(w.binding.btnOk)
        assertEquals("请选择或者添加提现账号", toast())
        bindAlipay(w, "other@example.com")
        assertEquals("两次输入账号不相同", toast())
        // Neither refusal moved any money, so the cash balance still shows the full gift income.
        assertEquals("0.50", svc.getCashInfo().ok()!!.money)
    }

    /** A bank card is bound through its own dialog and can then be chosen for payout. */
    @Test
    fun bankCardBindsForPayout() {
        val w = open(income().binding.btnWithdraw) as WithdrawActivity
        click(w.binding.reBankpay)
        val d = ShadowDialog.getLatestDialog()
        d.findViewById<EditText>(R.id.editAccount).setText("张三")
        d.findViewById<EditText>(R.id.edit_bank_num).setText("6222000011112222")
        d.findViewById<EditText>(R.id.edit_branch).setText("中关村支行")
        click(d.findViewById(R.id.tvCountdown))
        d.findViewById<EditText>(R.id.coadedit).setText(code(mobile))
        click(d.findViewById(R.id.btn_ok))
        assertEquals("绑定成功", toast())
        assertEquals("6222000011112222", text(w.binding.tvBankName))
        click(w.binding.reBankpay)
        assertTrue(w.binding.ckBank.isChecked)
        // The single card on the server has type 2, which is how the bank card bound here is
        // recorded.
        assertEquals(2, svc.getCashInfo().ok()!!.card.single().type)
    }

    /** The income screen's toolbar lists the withdrawal, pending. */
    @Test
    fun withdrawalRecordsListCashouts() {
        val inc = income()
        // A new code is requested before each server call that takes one, binding and cash-out,
        // and code(mobile) is read right after each request.
        svc.getSmsCode("", 4).ok()
        val card = svc.bindCard("2", "张三", "6222000011112222", "6222000011112222", "支行", code(mobile)).ok()!!
        svc.getSmsCode("", 5).ok()
        // Only 0.30 of the 0.50 balance is cashed out, and the record row must show exactly that
        // amount as pending.
        svc.cashOut("0.30", card.id, code(mobile)).ok()
        val row = row((open(inc.binding.btnToolbarRight) as InComeRecordActivity).binding.listview)
        assertEquals("0.30", text(row.findViewById(R.id.tv_num)))
        assertEquals("等待处理中", text(row.findViewById(R.id.tv_type)))
    }
}
