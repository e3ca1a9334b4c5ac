/*
 * Shows a photo list in a full-screen dialog backed by a ViewPager, with a "page/count" counter
 * that updates as the user swipes.
 */
package com.pridatra.talk.utils

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.pridatra.talk.R
import com.pridatra.talk.adapter.ImgVPAdapter
import com.pridatra.talk.databinding.DialogLargeImageBinding
import com.pridatra.talk.network.model.HomePageUserPhotoModel

object FullScreenUtil {
    /**
     * Pages through images full screen from position, showing "page/count"; a tap closes it.
     */
    fun showFullScreenDialog(context: Context, position: Int, images: ArrayList<HomePageUserPhotoModel>) {
        val binding = DialogLargeImageBinding.inflate(LayoutInflater.from(context))
        val dialog = Dialog(context, R.style.big_pic_dialog)
        dialog.setContentView(binding.root)
        // The layout is set after setContentView so the dialog window stretches to fill the whole
        // screen.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.imgVp.adapter = ImgVPAdapter(context, images).apply { setAllClickListener { dialog.dismiss() } }
        binding.imgVp.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(page: Int) {
                // Pages are zero-based, so page 0 of 5 shows "1/5".
                binding.imgNumIv.text = "${page + 1}/${images.size}"
            }
        })
        // With position 0 the pager does not change page, so the listener never fires; the counter
        // is therefore set here directly.
        binding.imgNumIv.text = "${position + 1}/${images.size}"
        binding.imgVp.currentItem = position
        dialog.show()
    }
}
