/*
 * Collects profile details after a first login and submits them in one blocking request made off
 * the main thread. Gender taps, the date picker and the nickname field hold their values in views
 * or fields until the submit button reads them. A photo chosen from the camera or gallery arrives
 * through onActivityResult and is stored as imageUri. On submit, that image is turned into a
 * base64 data URI and passed with the other fields to perfect. perfect opens MainActivity only
 * when the server returns code 1.
 */
package com.pridatra.talk.activity.login

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import androidx.core.content.FileProvider
import com.pridatra.talk.R
import com.pridatra.talk.activity.MainActivity
import com.pridatra.talk.base.AppConfig
import com.pridatra.talk.base.BaseActivity
import com.pridatra.talk.base.DataManager
import com.pridatra.talk.databinding.ActivityUserCompleteInfoBinding
import com.pridatra.talk.dialog.TakePhotoDialog
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.network.model.LoginModel
import com.pridatra.talk.utils.BaseUtils
import com.pridatra.talk.utils.SPHelper
import com.pridatra.talk.widget.initNoStatusBar
import com.pridatra.talk.widget.koToast
import com.tbruyelle.rxpermissions.RxPermissions
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.uiThread
import java.io.File
import java.util.Locale

/**
 * Profile completion after a first login (empty birthday): avatar, nickname, gender, birthday and
 * invite code go to alterUserInfoTwo, then MainActivity.
 */
class UserCompleteInfoActivity : BaseActivity<ActivityUserCompleteInfoBinding>() {
    /**
     * Both request codes are matched in onActivityResult to decide whether imageUri comes from
     * takeUri or from the returned intent.
     */
    private val REQUEST_TAKE_CODE = 99//相机
    private val REQUEST_GALLEY_IMAGE = 101//相册
    private var mTakePhotoDialog: TakePhotoDialog? = null
    /**
     * Set just before the camera launches and copied into imageUri only if the capture returns
     * RESULT_OK.
     */
    private var takeUri: Uri? = null
    private var imageUri: Uri? = null
    /**
     * Defaults to 1, and the Int is sent to the server as the string "1" or "0".
     */
    private var gender = 1//1:男 0:女

    override fun getViewBinding(): ActivityUserCompleteInfoBinding =
        ActivityUserCompleteInfoBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        initNoStatusBar()
        binding.includedLayout.btnToolbarLeft.setImageResource(R.mipmap.left_arrow)
        binding.includedLayout.tvToolbarTitle.text = "完善资料"
        binding.includedLayout.btnToolbarLeft.setOnClickListener { finish() }
        // Capping the picker at the current time keeps a future birthday from being picked.
        binding.datePicker.maxDate = System.currentTimeMillis()
        mTakePhotoDialog = TakePhotoDialog(this)
        initClickListener()
    }

    override fun initData() {
        binding.tvNickname.setText(DataManager.getInstance().mUserInfo.nickname)
        setGender(gender)
    }

    private fun setGender(g: Int) {
        gender = g
        binding.ivManOn.visibility = if (g == 1) View.VISIBLE else View.INVISIBLE
        // Exactly one marker shows at a time, and INVISIBLE keeps both markers' layout space.
        binding.ivWomanOn.visibility = if (g == 1) View.INVISIBLE else View.VISIBLE
    }

    private fun initClickListener() {
        binding.llMan.setOnClickListener { setGender(1) }
        binding.llWoman.setOnClickListener { setGender(0) }
        binding.rePic.setOnClickListener { mTakePhotoDialog?.show() }
        mTakePhotoDialog?.getTakePhotoView()?.setOnClickListener {
            mTakePhotoDialog?.dismiss()
            RxPermissions(this).request(Manifest.permission.CAMERA).subscribe { granted ->
                if (granted) {
                    // The timestamp prefix gives every capture a new file name in the external
                    // cache.
                    val file = File(externalCacheDir, "${System.currentTimeMillis()}output_image.jpg")
                    // getUriForFile throws if this authority or the cache path is not configured
                    // for a FileProvider.
                    takeUri = FileProvider.getUriForFile(this, "com.pridatra.talk.fileprovider", file)
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // With EXTRA_OUTPUT the camera writes to the file instead of returning the
                    // image in the result intent, so the stored takeUri is used later.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, takeUri)
                    startActivityForResult(intent, REQUEST_TAKE_CODE)
                } else {
                    koToast("您已拒绝该权限，请前往，系统设置->应用管理中设置")
                }
            }
        }
        mTakePhotoDialog?.getPicView()?.setOnClickListener {
            mTakePhotoDialog?.dismiss()
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = "image/*"
            startActivityForResult(intent, REQUEST_GALLEY_IMAGE)
        }
        binding.btnOpen.setOnClickListener {
            val nickname = binding.tvNickname.text.toString().trim()
            if (TextUtils.isEmpty(nickname)) {
                koToast("请输入昵称")
                return@setOnClickListener
            }
            // With no picture the avatar is an empty string, and any picked image gets a png data
            // prefix whatever its real format.
            val avatar = if (imageUri != null) "data:image/png;base64," + BaseUtils.convertUriToBase64(this, imageUri) else ""
            val d = binding.datePicker
            // DatePicker months are zero-based, so month 0 with day 5 formats as "-01-05".
            // Locale.ROOT keeps the digits ASCII.
            val birthday = String.format(Locale.ROOT, "%04d-%02d-%02d", d.year, d.month + 1, d.dayOfMonth)
            perfect(avatar, nickname, gender.toString(), birthday, binding.edtCipher.text.toString().trim())
        }
    }

    private fun perfect(avatar: String, nickname: String, gender: String, birthday: String, inviteId: String) {
        showWaitDialog()
        doAsync {
            // execute() blocks, which is why this runs inside doAsync rather than on the UI
            // thread.
            val call = RetrofitManager.retrofitService.alterUserInfoTwo(avatar, nickname, gender, birthday, inviteId)
            var resp: CommonResp<LoginModel>? = null
            try {
                // A thrown network or parsing error leaves resp null, so the UI branch shows no
                // toast and just closes the wait dialog.
                resp = call.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    cancleDialog()
                    // If data is null, the `!!` throws after the dialog was already cancelled, and
                    // the catch below keeps the user on this screen.
                    if (resp?.code == 1) {
                        DataManager.getInstance().mUserInfo = resp!!.data!!
                        // Records the submitted birthday, the value the class comment uses to tell
                        // a completed profile from a first login.
                        SPHelper.putStringValue(AppConfig.BIRTHDAY, birthday)
                        startActivity<MainActivity>()
                        finish()
                    } else {
                        resp?.msg?.let { koToast(it) }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or capture keeps the previously selected image.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == REQUEST_TAKE_CODE) imageUri = takeUri
        else if (requestCode == REQUEST_GALLEY_IMAGE) imageUri = data?.data
        // Runs for any OK result and shows whatever imageUri now holds.
        binding.ivHead.setImageURI(imageUri)
    }
}
