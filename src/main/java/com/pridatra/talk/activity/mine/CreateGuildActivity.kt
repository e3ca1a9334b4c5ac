/*
 * Runs a form for applying to create a guild, which also pre-fills from an existing guild when the
 * intent carries a non-empty "pid". initView reads pid, may fetch that guild on a background
 * thread, sets the title from pid and then wires the click handlers. The photo dialog starts
 * either a camera capture or a gallery pick. onActivityResult stores the resulting Uri and shows
 * it in ivHead. Save checks the fields, turns the current image source into a base64 data URI and
 * calls createMcn whether or not pid is set.
 */
package com.pridatra.talk.activity.mine

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils

import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider

import com.pridatra.talk.R
import com.pridatra.talk.base.BaseActivity
import com.pridatra.talk.databinding.ActivityCreateGuildBinding
import com.pridatra.talk.dialog.TakePhotoDialog
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.network.model.GuildDetailModel
import com.pridatra.talk.utils.BaseUtils
import com.pridatra.talk.widget.commonImgLoad
import com.pridatra.talk.widget.initNoStatusBar
import com.pridatra.talk.widget.koToast
import com.tbruyelle.rxpermissions.RxPermissions

import java.io.File

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class CreateGuildActivity : BaseActivity<ActivityCreateGuildBinding>() {

    private var mTakePhotoDialog: TakePhotoDialog? = null
    /**
     * Points at the FileProvider file the camera app writes into; it is set before capture starts
     * and cleared when the capture is cancelled.
     */
    var imageTakeUri: Uri? = null
    /**
     * Content Uri returned by the gallery picker; data?.data can make it null.
     */
    private var imageUri: Uri? = null
    val REQUEST_TAKE_CODE = 99
    private var pid: String? = null
    /**
     * Replaced by the server's data only when getMcnHome answers with code 1; otherwise it keeps
     * its empty default.
     */
    var mGuildDetailModel: GuildDetailModel = GuildDetailModel()

    override fun getViewBinding() = ActivityCreateGuildBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        initNoStatusBar(this)

        try {
            // A missing extra gives null, and TextUtils.isEmpty treats null and "" alike, so both
            // mean create mode here and in initTitle.
            pid = intent.getStringExtra("pid")
            if (!TextUtils.isEmpty(pid)) {
                getMcnHomeData()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        initTitle()
        // Must exist before initClickListener runs, since that method attaches listeners through
        // mTakePhotoDialog?. and would silently skip them if it were null.
        mTakePhotoDialog = TakePhotoDialog(this)
        initClickListener()
    }

    private fun initTitle() {
        binding.includedLayout.btnToolbarLeft.setImageResource(R.mipmap.left_arrow)
        if (TextUtils.isEmpty(pid)) {
            binding.includedLayout.tvToolbarTitle.text = "创建公会"
        } else {
            binding.includedLayout.tvToolbarTitle.text = "编辑公会"
        }
        binding.includedLayout.btnToolbarLeft.setOnClickListener {
            finish()
        }
    }

    private fun getMcnHomeData() {
        doAsync {
            var commonResp: CommonResp<GuildDetailModel>? = null
            try {
                // The call runs synchronously on the doAsync worker; any exception leaves
                // commonResp null, so the UI block below does nothing.
                commonResp = RetrofitManager.getRetrofitService().getMcnHome(pid, 1, 20).execute().body()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    val code = commonResp?.code
                    if (code == 1) {
                        // The loaded image only fills ivHead; save still needs one of takeUrl,
                        // imageUri or imageTakeUri, so editing requires picking an image again.
                        mGuildDetailModel = commonResp!!.data!!
                        commonImgLoad(this@CreateGuildActivity, binding.ivHead, mGuildDetailModel.image, R.mipmap.default_avatar_icon, false)
                        binding.tvNickname.setText(mGuildDetailModel.name)
                        binding.tvIntroduction.setText(mGuildDetailModel.description)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun initData() {
    }

    private fun createMcn(avatar: String, name: String, bio: String, proposer: String, phone: String, wechat: String) {
        // The wait dialog is closed as the first UI-thread step below, so it closes on success, on
        // a server error and on a null response alike.
        showWaitDialog()

        doAsync {
            var commonResp: CommonResp<String>? = null
            try {
                commonResp = RetrofitManager.getRetrofitService().createMcn(avatar, name, bio, proposer, phone, wechat).execute().body()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    cancleDialog()
                    val code = commonResp?.code
                    if (code == 1) {
                        koToast("申请已提交，请耐心等待审核")
                        finish()
                    } else {
                        // A failed request leaves commonResp null, so no message is shown in that
                        // case.
                        commonResp?.msg?.let { koToast(it) }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun initClickListener() {
        binding.btnSave.setOnClickListener {
            val nickName = binding.tvNickname.text.toString()
            val weixin = binding.tvWeixin.text.toString()
            val phone = binding.tvPhone.text.toString()
            val bio = binding.tvIntroduction.text.toString()

            // Sources are tried in order takeUrl, imageUri, imageTakeUri; for example, after a
            // gallery pick only imageUri is non-null, so the second branch builds the data URI
            // from it.
            val imageBase64: String
            if (!TextUtils.isEmpty(takeUrl)) {
                imageBase64 = "data:image/png;base64," + BaseUtils.file2Base64(images[0])
            } else if (imageUri != null) {
                imageBase64 = "data:image/png;base64," + BaseUtils.convertUriToBase64(this, imageUri)
            } else if (imageTakeUri != null) {
                imageBase64 = "data:image/png;base64," + BaseUtils.convertUriToBase64(this, imageTakeUri)
            } else
                imageBase64 = ""
            // Empty only when none of the three sources is set, since each branch prepends a
            // non-empty prefix.
            if (TextUtils.isEmpty(imageBase64)) {
                koToast("请上传公会图片")
                return@setOnClickListener
            }
            // Checks run in the order image, name, WeChat, phone present, phone length; the first
            // failure shows a toast and stops the save, and bio may be empty.
            if (TextUtils.isEmpty(nickName)) {
                koToast("请输入名称")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(weixin)) {
                koToast("请输入输入微信号")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(phone)) {
                koToast("请输入申请人手机号")
                return@setOnClickListener
            }
            // Only the character count is checked, so any 11-character string passes.
            if (phone.length != 11) {
                koToast("请输入正确的手机号")
                return@setOnClickListener
            }
            // The same bio, read from the introduction field, is sent for both the bio and
            // proposer arguments.
            createMcn(imageBase64, nickName, bio, bio, phone, weixin)
        }
        //设置头像
        binding.rePic.setOnClickListener {
            mTakePhotoDialog?.show()
        }

        // Each dialog choice clears all three image sources so the save precedence sees only the
        // newest one.
        mTakePhotoDialog?.getTakePhotoView()?.setOnClickListener {
            mTakePhotoDialog?.dismiss()
            takeUrl = ""
            imageUri = null
            imageTakeUri = null
            // Only CAMERA is checked here; when it is already granted, the storage permissions are
            // not requested.
            if (ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                val rxPermissions = RxPermissions(this)
                val observable = rxPermissions.request(Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                // RxPermissions emits one combined result, true only when every requested
                // permission is granted.
                observable.subscribe { aBoolean ->
                    if (aBoolean) {
                        // The timestamp prefix gives each capture a new file name; createNewFile
                        // gives the camera an existing target, and the authority string must match
                        // the FileProvider declared for the app.
                        val imageFile = File(externalCacheDir,
                            System.currentTimeMillis().toString() + "output_image.jpg")
                        if (imageFile.exists()) {
                            imageFile.delete()
                        }
                        imageFile.createNewFile()
                        imageTakeUri = FileProvider.getUriForFile(this,
                            "com.pridatra.talk" + ".fileprovider", imageFile)
                        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageTakeUri)
                        startActivityForResult(intent, REQUEST_TAKE_CODE)
                    } else {
                        koToast("您已拒绝该权限，请前往，系统设置->应用管理中设置")
                    }
                }
            } else {

                // Same capture steps as the granted branch above, run directly because the camera
                // permission is already held.
                val imageFile = File(externalCacheDir,
                    System.currentTimeMillis().toString() + "output_image.jpg")
                if (imageFile.exists()) {
                    imageFile.delete()
                }
                imageFile.createNewFile()
                imageTakeUri = FileProvider.getUriForFile(this,
                    "com.pridatra.talk" + ".fileprovider", imageFile)
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageTakeUri)
                startActivityForResult(intent, REQUEST_TAKE_CODE)
            }
        }
        // Picks any image type; the result comes back under REQUEST_GALLEY_IMAGE and is stored in
        // imageUri.
        mTakePhotoDialog?.getPicView()?.setOnClickListener {
            mTakePhotoDialog?.dismiss()
            takeUrl = ""
            imageUri = null
            imageTakeUri = null
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = "image/*"
            startActivityForResult(intent, REQUEST_GALLEY_IMAGE)
        }
    }

    private val REQUEST_CODE_SELECT = 100
    private val REQUEST_GALLEY_IMAGE = 101

    private var takeUrl: String = ""
    /**
     * Paths from the "select_result" extra; save reads only the first one, and only when takeUrl
     * was set from it.
     */
    private var images: java.util.ArrayList<String> = arrayListOf()

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled capture drops the Uri of the empty file created above, so save asks for an
        // image again.
        if (resultCode != Activity.RESULT_OK && requestCode == REQUEST_TAKE_CODE) imageTakeUri = null
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_TAKE_CODE) {
                // The camera app has filled the file behind imageTakeUri, so the same Uri both
                // shows the photo and is encoded on save.
                binding.ivHead.setImageURI(imageTakeUri)
            } else if (requestCode == REQUEST_CODE_SELECT) {
                // The !! throws when the result intent or its "select_result" list is missing.
                images = data?.getStringArrayListExtra("select_result")!!
                // takeUrl is set only for a camera image from this selector, so a non-camera
                // selection leaves every save source empty.
                if (data.getBooleanExtra("is_camera_image", false)) {
                    takeUrl = images[0]
                    val bitmap = BitmapFactory.decodeFile(images[0])
                    binding?.ivHead?.setImageBitmap(bitmap)
                }
            } else if (requestCode == REQUEST_GALLEY_IMAGE) {
                imageUri = data?.data
                binding?.ivHead?.setImageURI(imageUri)
            }
        }
    }
}
