package com.pridatra.talk.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import com.pridatra.talk.R
import com.pridatra.talk.activity.mine.CreateGuildActivity
import com.pridatra.talk.activity.mine.GuildActivity
import com.pridatra.talk.activity.mine.GuildHomeActivity
import com.pridatra.talk.activity.mine.GuildManageActivity
import com.pridatra.talk.dialog.TakePhotoDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayInputStream

/** Guild list and join, create guild, guild home and management. */
class AccountGuildTest : AccountBase() {
    private fun guilds(mobile: String = newMobile()) = open(mine(mobile).reGuild) as GuildActivity

    /** A guild made by a new president; returns the president's mobile and the guild id. */
    private fun guild(): Pair<String, String> {
        val p = newMobile()
        signIn(p)
        svc.createMcn("", "星光公会", "", "", p, "wx123").ok()
        return p to svc.getMcnList(1, 20, "").ok()!!.mcn_id!!
    }

    /** A new user who applied to the guild; returns the user's mobile and id. */
    private fun applicant(id: String): Pair<String, String> {
        val m = newMobile()
        signIn(m)
        svc.mcnApplyfor(id).ok()
        return m to myId
    }

    private fun pickImage(c: CreateGuildActivity) {
        click(c.binding.rePic)
        click((ShadowDialog.getLatestDialog() as TakePhotoDialog).getPicView())
        val uri = Uri.parse("content://picker/images/1")
        shadowOf(c.contentResolver).registerInputStream(uri, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        shadowOf(c).receiveResult(shadowOf(c).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    /** A user without a guild creates one from the list screen; the application is submitted with its introduction. */
    @Test
    fun createGuildSubmitsApplication() {
        val mobile = newMobile()
        val g = guilds(mobile)
        assertEquals("创建公会", text(g.binding.btnCreate))
        val c = open(g.binding.btnCreate) as CreateGuildActivity
        pickImage(c)
        c.binding.tvNickname.setText("星光公会")
        c.binding.tvWeixin.setText("wx123")
        c.binding.tvPhone.setText(mobile)
        c.binding.tvIntroduction.setText("每晚八点开播")
        click(c.binding.btnSave)
        assertEquals("申请已提交，请耐心等待审核", toast())
        assertTrue(c.isFinishing)
        assertEquals(1, svc.getMcnList(1, 20, "").ok()!!.ah)
        assertEquals("每晚八点开播", svc.getMcnHome("", 1, 20).ok()!!.description)
    }

    /** Rules: a guild image and an 11-digit phone are required. */
    @Test
    fun createGuildNeedsImageAndPhone() {
        val c = open(guilds().binding.btnCreate) as CreateGuildActivity
        c.binding.tvNickname.setText("星光公会")
        c.binding.tvWeixin.setText("wx123")
        c.binding.tvPhone.setText("1380000000")
        click(c.binding.btnSave)
        assertEquals("请上传公会图片", toast())
        // A cancelled camera shot is no image either.
        shadowOf(c.application).grantPermissions(Manifest.permission.CAMERA)
        click(c.binding.rePic)
        click((ShadowDialog.getLatestDialog() as TakePhotoDialog).getTakePhotoView())
        answerCamera(c, ByteArray(0), Activity.RESULT_CANCELED)
        click(c.binding.btnSave)
        assertEquals("请上传公会图片", toast())
        pickImage(c)
        click(c.binding.btnSave)
        assertEquals("请输入正确的手机号", toast())
        assertEquals(-1, svc.getMcnList(1, 20, "").ok()!!.ah)
    }

    /** Search a guild by id and apply to join; the president sees the application. */
    @Test
    fun joinGuildByIdSearch() {
        val (p, id) = guild()
        val g = guilds()
        val me = myId
        g.binding.edtGuildId.setText(id)
        settle()
        val row = row(g.binding.listview)
        assertEquals("星光公会", text(row.findViewById(R.id.tv_name)))
        click(row.findViewById(R.id.tv_join))
        confirm()
        assertEquals("加入申请成功", toast())
        signIn(p)
        assertEquals(me, svc.applylist().ok()!!.single().user_id)
    }

    /** President: editing the intro, the bell badge, approving an application, removing the member, dissolving. */
    @Test
    fun presidentManagesGuild() {
        val (p, id) = guild()
        applicant(id)
        val g = guilds(p)
        assertEquals("我的公会", text(g.binding.btnCreate))
        val h = open(g.binding.btnCreate) as GuildHomeActivity
        assertEquals("星光公会", text(h.binding.tvName))
        click(h.binding.ivEdit)
        val d = ShadowDialog.getLatestDialog()
        d.findViewById<EditText>(R.id.et_intro).setText("每晚八点开播")
        click(d.findViewById(R.id.btn_save))
        assertEquals("编辑简介成功", toast())
        assertEquals("每晚八点开播", text(h.binding.tvContent))
        settle(10_000)
        assertEquals(View.VISIBLE, h.binding.unreadMsg.visibility)
        val m = open(h.binding.ivInform) as GuildManageActivity
        click(row(m.binding.listview).findViewById(R.id.btn_sure))
        assertEquals(0, m.binding.listview.adapter.count)
        val h2 = open(g.binding.btnCreate) as GuildHomeActivity
        assertEquals(2, h2.binding.listview.adapter.count)
        click(row(h2.binding.listview, 1).findViewById(R.id.ll_right))
        confirm()
        assertEquals("移除成功", toast())
        assertEquals(1, svc.getMcnHome(id, 1, 20).ok()!!.list.size)
        click(h2.binding.btnOutGuild)
        confirm()
        assertEquals("解散公会申请已提交，请耐心等待审核", toast())
    }

    /** Member: an approved member leaves the guild from its home page. */
    @Test
    fun memberLeavesGuild() {
        val (p, id) = guild()
        val (m, member) = applicant(id)
        signIn(p)
        svc.applyex(member, "1").ok()
        val h = open(guilds(m).binding.btnCreate) as GuildHomeActivity
        assertEquals("退出公会", text(h.binding.btnOutGuild))
        click(h.binding.btnOutGuild)
        confirm()
        assertEquals("退出公会成功", toast())
        assertTrue(h.isFinishing)
        assertEquals(-1, svc.getMcnList(1, 20, "").ok()!!.ah)
    }
}
