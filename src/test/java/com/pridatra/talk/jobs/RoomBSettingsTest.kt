/*
 * Opens tool 4, the room settings dialog, in the owner's room and fills in its fields, checking
 * the toasts that required fields give. After a save the test compares the room header with the
 * room info read back from the server, and checks that a guest joining without the password is
 * refused. The second test checks that a camera shot cancelled on the cover leaves the stored
 * cover image unchanged.
 */
package com.pridatra.talk.jobs

import android.Manifest
import android.app.Activity
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.pridatra.talk.R
import com.pridatra.talk.dialog.TakePhotoDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Tools 房间设置 edits the room; name and notice are required; saved settings show in the room and the password is enforced. */
class RoomBSettingsTest : RoomBBase() {
    @Test
    fun ownerSavesRoomSettings() {
        val guest = user()
        val mid = ownRoom(user())
        val room = enter(mid)
        tool(room, 4)
        // The settings dialog is looked up by its fragment tag, and its inflated view gives the
        // fields used below.
        val set = room.supportFragmentManager.findFragmentByTag("RoomSetFragmentDialog") as DialogFragment
        val view = set.requireView()
        // The name is cleared first and the notice is left empty, so the two saves that follow hit
        // the name check and then the notice check, in that order.
        view.findViewById<EditText>(R.id.room_name).setText("")
        click(view.findViewById(R.id.tv_save))
        assertEquals("请输入房间名称", toast())
        view.findViewById<EditText>(R.id.room_name).setText("夜谈")
        click(view.findViewById(R.id.tv_save))
        assertEquals("请输入房间公告", toast())
        view.findViewById<EditText>(R.id.room_notice).setText("欢迎")
        // A password is saved with the room, so the join attempt at 735 is expected to be refused.
        view.findViewById<EditText>(R.id.room_pass).setText("1234")
        click(view.findViewById(R.id.tv_save))
        assertEquals("保存成功", toast())
        assertEquals("夜谈", text(room.binding.includedHeaderLayout.tvRoomname))
        val info = server.roomInfo.execute().body()!!.data!!
        assertEquals("夜谈" to "欢迎", info.name to info.intro)
        assertEquals("房间密码错误", join(guest, mid).msg)
    }

    @Test
    fun cancelledCoverShotKeepsCover() {
        val room = enter(ownRoom(user()))
        // Captured before the dialog opens, to compare against after the save.
        val cover = server.roomInfo.execute().body()!!.data!!.image
        tool(room, 4)
        val view = (room.supportFragmentManager.findFragmentByTag("RoomSetFragmentDialog") as DialogFragment).requireView()
        view.findViewById<EditText>(R.id.room_notice).setText("欢迎")
        // Granted up front, so tapping the cover goes straight to the photo dialog.
        shadowOf(room.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        click(view.findViewById(R.id.img_room_cover))
        click((dialog() as TakePhotoDialog).getTakePhotoView())
        // Backing out of the camera leaves the prepared output file empty.
        answerCamera(room, ByteArray(0), Activity.RESULT_CANCELED)
        click(view.findViewById(R.id.tv_save))
        assertEquals("保存成功", toast())
        // The cancelled shot adds no image to the save, so the cover is unchanged.
        assertEquals(cover, server.roomInfo.execute().body()!!.data!!.image)
    }
}
