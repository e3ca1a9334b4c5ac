/*
 * Lets the signed-in user edit their profile: avatar, background image, nickname, gender, birthday
 * and bio, seeded from the LoginModel cached in DataManager. initData reads the userInfo that
 * initView assigns, so it depends on running after it. Photo options launch either the camera,
 * through a FileProvider Uri, or the system gallery, and onActivityResult files each result under
 * the avatar or background fields according to chooseType. Saving turns the chosen images into
 * base64 data URIs and sends them with the text fields from a background thread, caching the
 * returned model and finishing with RESULT_OK on success.
 */
package com.pridatra.talk.activity.mine

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.donkingliang.imageselector.utils.ImageSelector
import com.pridatra.talk.R
import com.pridatra.talk.base.BaseActivity
import com.pridatra.talk.base.DataManager
import com.pridatra.talk.databinding.ActivityAlterdataBinding
import com.pridatra.talk.dialog.SexDialog
import com.pridatra.talk.dialog.TakePhotoDialog
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.network.model.LoginModel
import com.pridatra.talk.utils.BaseUtils
import com.pridatra.talk.utils.TimeUtil
import com.pridatra.talk.widget.commonImgLoad
import com.pridatra.talk.widget.initNoStatusBar
import com.pridatra.talk.widget.koToast
import com.tbruyelle.rxpermissions.RxPermissions
import java.io.File
import java.util.Calendar
import java.util.Date
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class AlterDataActivity : BaseActivity<ActivityAlterdataBinding>() {
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult, one per
     * source so a single handler can tell camera results from gallery results.
     */
    val REQUEST_TAKE_CODE: Int = 99//相机
    private val REQUEST_CODE_SELECT: Int = 100
    private val REQUEST_GALLEY_IMAGE: Int = 101//相册

    private var mTakePhotoDialog: TakePhotoDialog? = null
    private var mSexDialog: SexDialog? = null
    var imageTakeUri: Uri? = null
    /**
     * Keeps the avatar's camera Uri while imageTakeUri is borrowed for a background shot;
     * onActivityResult copies it back once the background camera returns.
     */
    private var avatarTakeUri: Uri? = null
    private var chooseType = 0//1:头像 2：背景
    private var headUrl = ""//头像地址
    /**
     * 1 is shown as male and any other value as female; it is sent to the server as its decimal
     * string.
     */
    private var gender = 1//性别
    private var userInfo = LoginModel()

    //生日的选择
    private var startDate: Calendar? = null
    private var endDate: Calendar? = null
    private var seleteDate: Calendar? = null
    /**
     * Birthday as year-month-day joined by '-'; it starts as today and is replaced by the stored
     * birthday in initData or by the picker's choice.
     */
    private var nowDate = TimeUtil.getTimeYmd()

    /**
     * Avatar picked from the gallery; takeUrl and images hold a file path from an image selector
     * result instead.
     */
    private var imageUri: Uri? = null
    private var takeUrl: String = ""//返回的全路径
    private var images = ArrayList<String>()

    /**
     * Background counterparts of the avatar fields; imageUriBackGround also receives a background
     * camera capture.
     */
    private var imageUriBackGround: Uri? = null
    private var takeUrlBackGround = ""
    private var imagesBackGround = ArrayList<String>()

    override fun getViewBinding(): ActivityAlterdataBinding {
        return ActivityAlterdataBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initNoStatusBar(this)
        ImageSelector.preload(this)
        initTitle()

        // Shared cached profile; initData reads from this reference, so it has to be assigned
        // first.
        userInfo = DataManager.getInstance().mUserInfo

        mTakePhotoDialog = TakePhotoDialog(this)
        mSexDialog = SexDialog(this)

        initClickListener()
    }

    private fun initTitle() {
        binding.includedLayout.btnToolbarLeft.setImageResource(R.mipmap.left_arrow)
        binding.includedLayout.tvToolbarTitle.setText("修改资料")
        binding.includedLayout.btnToolbarLeft.setOnClickListener(View.OnClickListener {
            finish()
        })
    }

    override fun initData() {
        commonImgLoad(
            this,
            binding.ivHead,
            userInfo.avatar,
            R.mipmap.default_avatar_icon,
            false
        )
        binding.tvNickname.setText(userInfo.nickname)
        // Moves the cursor to the end of the prefilled nickname so typing appends to it.
        if (binding.tvNickname.getText().toString().length > 0) {
            binding.tvNickname.setSelection(binding.tvNickname.getText().toString().length)
        }
        gender = userInfo.gender
        // Any stored gender other than 1 is labelled female.
        if (gender == 1) {
            binding.tvSex.setText("男")
        } else {
            binding.tvSex.setText("女")
        }
        // Only a non-empty stored birthday replaces today's date as the picker's starting value,
        // while the label shows the stored text either way.
        if (!TextUtils.isEmpty(userInfo.birthday)) {
            nowDate = userInfo.birthday!!
        }
        binding.tvBirthday.setText(userInfo.birthday)
        binding.etIntro.setText(userInfo.bio)
        if (binding.etIntro.getText().toString().length > 0) {
            binding.etIntro.setSelection(binding.etIntro.getText().toString().length)
        }
        binding.tvConstellation.setText(userInfo.xingzuo)
        // With no stored background the preview stays hidden until an image is chosen.
        if (TextUtils.isEmpty(userInfo.background_image)) {
            binding.ivBg.visibility = View.GONE
        } else {
            binding.ivBg.visibility = View.VISIBLE
            commonImgLoad(
                this,
                binding.ivBg,
                userInfo.background_image,
                0,
                false
            )
        }
    }

    private fun initClickListener() {
        binding.reSex.setOnClickListener(View.OnClickListener {
            mSexDialog?.show()
        })
        // The two options set gender to 1 or 0, which the save handler sends as "1" or "0".
        mSexDialog?.getSelectManView()?.setOnClickListener(View.OnClickListener {
            gender = 1
            binding.tvSex.setText("男")
            mSexDialog?.dismiss()
        })
        mSexDialog?.getSelectWoManView()?.setOnClickListener(View.OnClickListener {
            gender = 0
            binding.tvSex.setText("女")
            mSexDialog?.dismiss()
        })

        binding.reBack.setOnClickListener(View.OnClickListener {
            chooseType = 2
            mTakePhotoDialog?.show()
        })

        binding.rePic.setOnClickListener(View.OnClickListener {
            chooseType = 1
            mTakePhotoDialog?.show()
        })

        // Clears the earlier choice for the target image so the new pick is not outranked in the
        // save priority; for the background it first parks the avatar's camera Uri, because the
        // same imageTakeUri receives the new capture.
        mTakePhotoDialog?.getTakePhotoView()?.setOnClickListener(View.OnClickListener {
            mTakePhotoDialog?.dismiss()
            if (chooseType == 1) {
                takeUrl = ""
                imageUri = null
                imageTakeUri = null
            } else {
                takeUrlBackGround = ""
                imageUriBackGround = null
                avatarTakeUri = imageTakeUri
            }
            val context: Context = this@AlterDataActivity
            // Without CAMERA permission it requests camera and storage together and opens the
            // camera only when the request reports a grant; with the permission already held it
            // opens the camera directly.
            if (ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                val rxPermissions = RxPermissions(this@AlterDataActivity)
                rxPermissions
                    .request(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    .subscribe { aBoolean ->
                        if (aBoolean) {
                            // A millisecond-stamped file under externalCacheDir is deleted and
                            // recreated empty, so the camera writes into a fresh file exposed
                            // through the app's FileProvider authority.
                            val file =
                                File(externalCacheDir, "${System.currentTimeMillis()}output_image.jpg")
                            if (file.exists()) {
                                file.delete()
                            }
                            file.createNewFile()
                            imageTakeUri = FileProvider.getUriForFile(
                                context,
                                "com.pridatra.talk.fileprovider",
                                file
                            )
                            val intent = Intent("android.media.action.IMAGE_CAPTURE")
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageTakeUri)
                            startActivityForResult(intent, REQUEST_TAKE_CODE)
                        } else {
                            koToast(
                                this@AlterDataActivity,
                                "您已拒绝该权限，请前往，系统设置->应用管理中设置"
                            )
                        }
                    }
            } else {
                val file =
                    File(externalCacheDir, "${System.currentTimeMillis()}output_image.jpg")
                if (file.exists()) {
                    file.delete()
                }
                file.createNewFile()
                imageTakeUri = FileProvider.getUriForFile(
                    context,
                    "com.pridatra.talk.fileprovider",
                    file
                )
                val intent = Intent("android.media.action.IMAGE_CAPTURE")
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageTakeUri)
                startActivityForResult(intent, REQUEST_TAKE_CODE)
            }
        })

        // The gallery path needs no permission check here; the picked content Uri arrives in
        // onActivityResult under REQUEST_GALLEY_IMAGE.
        mTakePhotoDialog?.getPicView()?.setOnClickListener(View.OnClickListener {
            mTakePhotoDialog?.dismiss()
            if (chooseType == 1) {
                takeUrl = ""
                imageUri = null
                imageTakeUri = null
            } else {
                takeUrlBackGround = ""
                imageUriBackGround = null
            }
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = "image/*"
            startActivityForResult(intent, REQUEST_GALLEY_IMAGE);
        })

        binding.reBirthday.setOnClickListener(View.OnClickListener {
            // Example: nowDate "1995-06-12" splits into 1995, 06 and 12, and the month becomes 5
            // because Calendar months start at 0; dropLastWhile strips trailing empty pieces from
            // the split.
            val selectTime = nowDate
            val nowTime = TimeUtil.getTimeYmd()
            val splitSelect =
                selectTime.split("-".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            val splitNow =
                nowTime.split("-".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            startDate = Calendar.getInstance()
            endDate = Calendar.getInstance()
            seleteDate = Calendar.getInstance()
            // The indexed set call makes 1 January 1900 the earliest selectable date, and endDate
            // caps the range at today.
            startDate!![1900, 0] = 1
            endDate!!.set(splitNow[0].toInt(), splitNow[1].toInt() - 1, splitNow[2].toInt())
            seleteDate!![splitSelect[0].toInt(), splitSelect[1].toInt() - 1] =
                splitSelect[2].toInt()
            val pvTime = TimePickerBuilder(
                this
            ) { date: Date?, view: View? ->
                nowDate = TimeUtil.getNowDate(date)
                binding.tvBirthday.setText(nowDate)
            }
                .setRangDate(startDate, endDate)
                .setDate(seleteDate)
                .build()
            pvTime.show()
        })

        binding.tvSave.setOnClickListener(View.OnClickListener {
            try {
                val nickname = binding.tvNickname.getText().toString()
                // An empty nickname stops the save with a toast before any image is encoded.
                if (TextUtils.isEmpty(nickname)) {
                    koToast(this@AlterDataActivity, "请输入昵称")
                    return@OnClickListener
                }
                // Avatar priority is an image-selector file path, then a gallery Uri, then a
                // camera Uri, each prefixed as a PNG data URI; with none of them an empty string
                // is sent.
                var base64: String = if (!TextUtils.isEmpty(takeUrl)) {
                    "data:image/png;base64," + BaseUtils.file2Base64(images[0])
                } else if (imageUri != null) {
                    "data:image/png;base64," + BaseUtils.convertUriToBase64(
                        this,
                        imageUri
                    )
                } else if (imageTakeUri != null) {
                    "data:image/png;base64," + BaseUtils.convertUriToBase64(
                        this,
                        imageTakeUri
                    )
                } else {
                    ""
                }
                // Background follows the same priority as the avatar, minus a camera Uri: a
                // background shot with the system camera is kept in imageUriBackGround.
                var baseCover: String = if (!TextUtils.isEmpty(takeUrlBackGround)) {
                    "data:image/png;base64," + BaseUtils.file2Base64(takeUrlBackGround)
                } else if (imageUriBackGround != null) {
                    "data:image/png;base64," + BaseUtils.convertUriToBase64(
                        this,
                        imageUriBackGround
                    )
                } else {
                    ""
                }
                val bio: String = binding.etIntro.getText().toString()
                val gender: String = gender.toString()
                // An empty birthday label sends an empty birthday rather than nowDate, which would
                // otherwise be today's date.
                val birthday = if (TextUtils.isEmpty(binding.tvBirthday.getText())) "" else nowDate
                alterUserInfo(base64, nickname, bio, gender, birthday, baseCover)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    /**
     * Runs the Retrofit call synchronously inside doAsync, keeping the network wait off the UI
     * thread, and switches back with uiThread to touch views.
     */
    private fun alterUserInfo(
        avatar: String,
        nickname: String,
        bio: String,
        gender: String,
        birthday: String,
        backgroundImage: String,
    ) {
        // The wait dialog stays up until the uiThread block cancels it, whether the call succeeded
        // or failed.
        showWaitDialog()

        doAsync {
            val call = RetrofitManager.retrofitService.alterUserInfo(
                avatar,
                nickname,
                bio,
                gender,
                birthday,
                backgroundImage
            )
            var resp: CommonResp<LoginModel>? = null
            // A network or parsing exception leaves resp null, which the UI branch treats as a
            // failure with no message.
            try {
                resp = call.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    cancleDialog()
                    // Code 1 means success: the returned model replaces the shared cached profile
                    // and RESULT_OK is handed back to the launching screen before this one closes.
                    if (resp?.code == 1) {
                        DataManager.getInstance().mUserInfo = resp!!.data!!
                        koToast(this@AlterDataActivity, "修改成功")
                        val intent = Intent()
                        setResult(RESULT_OK, intent)
                        finish()
                    } else {
                        // Other codes show the server's msg only when it has one.
                        resp?.msg?.let { koToast(this@AlterDataActivity, it) }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A camera result for the background moves its Uri to imageUriBackGround and restores the
        // avatar's camera Uri; a cancelled avatar camera drops its empty capture Uri. Other
        // cancelled results are ignored, so a dismissed gallery keeps the cleared state set when
        // the dialog option was tapped.
        if (requestCode == REQUEST_TAKE_CODE) {
            if (chooseType == 2) {
                if (resultCode == Activity.RESULT_OK) {
                    imageUriBackGround = imageTakeUri
                }
                imageTakeUri = avatarTakeUri
            } else if (resultCode != Activity.RESULT_OK) {
                imageTakeUri = null
            }
        }
        // Only successful results update previews; for the camera, only avatar shots are previewed
        // here.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_TAKE_CODE) {
                if (chooseType == 1) {
                    binding.ivHead.setImageURI(imageTakeUri)
                }
            } else if (requestCode == REQUEST_CODE_SELECT) {
                if (chooseType == 1) {
                    // The selector returns a list of paths and only the first is used; takeUrl is
                    // set only when the selector flags it as a camera image.
                    images = data!!.getStringArrayListExtra(ImageSelector.SELECT_RESULT)!!
                    if (data.getBooleanExtra(ImageSelector.IS_CAMERA_IMAGE, false)) {
                        takeUrl = images[0]
                        val bitmap = BitmapFactory.decodeFile(images[0])
                        binding.ivHead.setImageBitmap(bitmap)
                    }
                } else {
                    // Same handling for the background, which also makes the preview visible and
                    // hides the arrow.
                    imagesBackGround =
                        data!!.getStringArrayListExtra(ImageSelector.SELECT_RESULT)!!
                    if (data.getBooleanExtra(ImageSelector.IS_CAMERA_IMAGE, false)) {
                        takeUrlBackGround = imagesBackGround[0]
                        val bitmap = BitmapFactory.decodeFile(imagesBackGround[0])
                        binding.ivBg.setVisibility(View.VISIBLE)
                        binding.ivArrow5.setVisibility(View.GONE)
                        binding.ivBg.setImageBitmap(bitmap)
                    }
                }
            } else if (requestCode == REQUEST_GALLEY_IMAGE) {
                // The gallery's content Uri is stored as returned and is only encoded at save
                // time.
                if (chooseType == 1) {
                    imageUri = data?.data
                    binding.ivHead.setImageURI(imageUri)
                } else {
                    binding.ivBg.setVisibility(View.VISIBLE)
                    binding.ivArrow5.setVisibility(View.GONE)
                    imageUriBackGround = data?.data
                    binding.ivBg.setImageURI(imageUriBackGround)
                }
            }
        }
    }
}
