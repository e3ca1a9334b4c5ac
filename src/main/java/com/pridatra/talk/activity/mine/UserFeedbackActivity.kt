/*
 * Collects a text description and up to three pictures for user feedback, then posts them to the
 * server. Pictures come from the camera or from a multi-select gallery picker opened from a
 * dialog, and each result arrives in onActivityResult. There it is turned into a base64 data URI
 * and added to userPics, which the adapter renders. The add tile at index 0 (id -1) is kept or
 * dropped by list size. On submit, the adapter's base64 list is sent as JSON together with the
 * text, and success opens the confirmation screen.
 */
package com.pridatra.talk.activity.mine

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.MotionEvent
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.donkingliang.imageselector.utils.ImageSelector
import com.google.gson.Gson
import com.pridatra.talk.R
import com.pridatra.talk.adapter.UserFeedbackPicAdapter
import com.pridatra.talk.base.BaseActivity
import com.pridatra.talk.databinding.ActivityUserfeedbackBinding
import com.pridatra.talk.dialog.TakePhotoDialog
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.network.model.HomePageUserPhotoModel
import com.pridatra.talk.utils.BaseUtils
import com.pridatra.talk.utils.TextNumUtil
import com.pridatra.talk.widget.initNoStatusBar
import com.pridatra.talk.widget.koToast
import com.tbruyelle.rxpermissions.RxPermissions
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import retrofit2.Call
import java.io.File

/**
 * Receives picture clicks, delete clicks and long presses back from the adapter through
 * LargeImageListener, which initData registers via lis.
 */
class UserFeedbackActivity : BaseActivity<ActivityUserfeedbackBinding>(),
        UserFeedbackPicAdapter.LargeImageListener {


    /**
     * FileProvider Uri of the camera output file; it is set just before the camera starts and read
     * back when REQUEST_TAKE_CODE returns.
     */
    @JvmField
    var imageTakeUri: Uri? = null
    @JvmField
    var mUserFeedbackPicAdapter: UserFeedbackPicAdapter? = null
    /**
     * Holds the Uri returned in the REQUEST_GALLEY_IMAGE branch.
     */
    private var imageUri: Uri? = null
    /**
     * Current delete-mode flag; it is copied into every new model so that added pictures match the
     * rest.
     */
    private var isEdit = false
    private var mTakePhotoDialog: TakePhotoDialog? = null
    /**
     * Backing list for the adapter: either the add tile followed by up to two photos, or three
     * photos with no tile.
     */
    private val userPics = ArrayList<HomePageUserPhotoModel>()
    @JvmField
    val REQUEST_TAKE_CODE = 99
    @JvmField
    val REQUEST_CODE_SELECT = 100
    private val REQUEST_GALLEY_IMAGE = 101

    /**
     * Path of a photo taken from inside the picker; it is cleared before each new pick.
     */
    private var takeUrl = ""
    private var images: ArrayList<String> = arrayListOf()

    override fun getViewBinding(): ActivityUserfeedbackBinding {
        return ActivityUserfeedbackBinding.inflate(layoutInflater)
    }


    /**
     * The dialog must exist before initClickListener runs, because the listeners are attached to
     * the dialog's views through safe calls and would otherwise be skipped silently.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initNoStatusBar(this)
        initTitle()
        mTakePhotoDialog = TakePhotoDialog(this)
        initClickListener()
    }

    private fun initTitle() {
        binding.includedLayout.btnToolbarLeft.setImageResource(R.mipmap.left_arrow)
        binding.includedLayout.tvToolbarTitle.text = "用户反馈"
        binding.includedLayout.btnToolbarLeft.setOnClickListener { finish() }
    }

    override fun initData() {
        TextNumUtil.initTextNum(this, binding.etIntro, binding.numText)
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.picRecyclerview.layoutManager = linearLayoutManager
        mUserFeedbackPicAdapter = UserFeedbackPicAdapter(this)
        // Routes the adapter's item callbacks to this activity's clickItemPic, clickItemDelPic and
        // onLongClickItemPic.
        mUserFeedbackPicAdapter!!.lis = this
        binding.picRecyclerview.adapter = mUserFeedbackPicAdapter
        // Seeds the list with the add tile; the id -1 is how clickItemPic and clickItemDelPic
        // recognise it.
        val homePageUserPhotoModel = HomePageUserPhotoModel()
        homePageUserPhotoModel.id = -1
        homePageUserPhotoModel.addPic = R.mipmap.add_user_pic
        userPics.add(0, homePageUserPhotoModel)
        mUserFeedbackPicAdapter?.setData(userPics)


    }


    private fun initClickListener() {


        binding.btnExit.setOnClickListener {
            val etContext = binding.etIntro.text.toString()
            // The adapter builds the base64 list; if the adapter is null, the size comparison
            // below is false and the request is still sent.
            val listBase64 = mUserFeedbackPicAdapter?.getListBase64()
            if (TextUtils.isEmpty(etContext) && listBase64?.size == 0){
                koToast(this, "请输入描述或上传图片")
                return@setOnClickListener
            }

            // Gson turns the list into a JSON array string, which the server receives as a single
            // form value.
            val listBase64Json = Gson().toJson(listBase64)
            feedback(etContext, listBase64Json)
        }

        // A touch-down anywhere on the root leaves delete mode. Returning false leaves the event
        // unconsumed, so child views still get it.
        binding.itemRoot.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                isEdit = false
                mUserFeedbackPicAdapter?.setEdit(false)
            }
            false
        }

        mTakePhotoDialog?.getTakePhotoView()?.setOnClickListener {
            mTakePhotoDialog?.dismiss()
            // Clearing the previous results first means a cancelled capture cannot reuse an
            // earlier file or Uri.
            takeUrl = ""
            imageUri =null
            imageTakeUri =null
            // RxPermissions emits true only when every requested permission is granted; on denial
            // nothing happens and no message is shown.
            val observable = RxPermissions(this).request(
                ("android.permission.CAMERA"),
                ("android.permission.WRITE_EXTERNAL_STORAGE"),
                ("android.permission.READ_EXTERNAL_STORAGE")
            )
            observable.subscribe {
                if (it) {
                    // A timestamp prefix gives each capture its own file in the app's external
                    // cache, so earlier photos stay readable.
                    val file =
                        File(externalCacheDir, System.currentTimeMillis().toString() + "output_image.jpg")
                    if (file.exists()) {
                        file.delete()
                    }
                    file.createNewFile()
                    // The authority string must match a provider declared in the manifest, or
                    // getUriForFile throws.
                    imageTakeUri = FileProvider.getUriForFile(this, "com.pridatra.talk.fileprovider", file)
                    //启动相机程序
                    val intent = Intent("android.media.action.IMAGE_CAPTURE")
                    // With EXTRA_OUTPUT set, the camera writes the full image to this Uri, so
                    // onActivityResult reads imageTakeUri rather than the returned Intent.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageTakeUri)
                    startActivityForResult(intent, REQUEST_TAKE_CODE)
                }
            }
        }

        mTakePhotoDialog?.getPicView()?.setOnClickListener {
            mTakePhotoDialog?.dismiss()
            takeUrl = ""
            imageUri =null
            imageTakeUri =null
            // On API 33 and above, READ_MEDIA_IMAGES is requested as well; apart from that, both
            // branches open the same picker.
            if (Build.VERSION.SDK_INT >= 33) {
                val observable = RxPermissions(this).request(
                    ("android.permission.CAMERA"),
                    ("android.permission.WRITE_EXTERNAL_STORAGE"),
                    ("android.permission.READ_EXTERNAL_STORAGE"),
                    ("android.permission.READ_MEDIA_IMAGES")
                )
                observable.subscribe {
                    if (it) {
                        //开启相册多选照片
                        if (3 - (mUserFeedbackPicAdapter!!.getItemCount() - 1) > 0) {
                            // The free slots are 3 minus the item count less one for the add tile.
                            // For example, with the tile and one photo the count is 2, so up to 2
                            // more can be picked.
                            ImageSelector.builder()
                                .useCamera(true) // 设置是否使用拍照
                                .setSingle(false) //设置是否单选
                                .setMaxSelectCount(3 - (mUserFeedbackPicAdapter!!.getItemCount() - 1)) // 图片的最大选择数量
                                .canPreview(true) //是否可以预览图片
                                .start(this, REQUEST_CODE_SELECT) // 打开相册
                        } else {
                            koToast(this, "最大数量为九张，请删除再操作")
                        }
                    }
                }
            } else {
                val observable = RxPermissions(this).request(
                    ("android.permission.CAMERA"),
                    ("android.permission.WRITE_EXTERNAL_STORAGE"),
                    ("android.permission.READ_EXTERNAL_STORAGE")
                )
                observable.subscribe {
                    if (it) {
                        //开启相册多选照片
                        if (3 - (mUserFeedbackPicAdapter!!.getItemCount() - 1) > 0) {
                            ImageSelector.builder()
                                .useCamera(true) // 设置是否使用拍照
                                .setSingle(false) //设置是否单选
                                .setMaxSelectCount(3 - (mUserFeedbackPicAdapter!!.getItemCount() - 1)) // 图片的最大选择数量
                                .canPreview(true) //是否可以预览图片
                                .start(this, REQUEST_CODE_SELECT) // 打开相册
                        } else {
                            koToast(this, "最大数量为九张，请删除再操作")
                        }
                    }
                }
            }

        }
    }

    /**
     * Runs the Retrofit call synchronously on a background thread through doAsync, then returns to
     * the UI thread with uiThread to close the wait dialog and react.
     */
    private fun feedback(content: String, images: String) {
        showWaitDialog()
        doAsync {
            var fromObject: CommonResp<String>? = null
            val call: Call<CommonResp<String>> = RetrofitManager.retrofitService.feedback(content, images)
            try {
                // A network or parse failure is caught here and leaves fromObject null, which the
                // UI step treats as failure with no message.
                fromObject = call.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                cancleDialog()
                try {
                    // A response code of 1 counts as success; any other code shows the server's
                    // msg if one is present.
                    if (fromObject!=null && fromObject.code == 1) {
                        koToast(this@UserFeedbackActivity, "感谢您的反馈!!")
                        val intent = Intent( this@UserFeedbackActivity, UserFeedbackSucceedActivity::class.java)
                        startActivity(intent)
                        // Finishing here stops a back press from returning to the filled-in form.
                        finish()
                    } else {
                        if (fromObject != null) {
                            if (fromObject.msg != null ) {
                                koToast(this@UserFeedbackActivity, fromObject.msg)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    koToast(this@UserFeedbackActivity, e.printStackTrace().toString())
                }
            }
        }
    }


    /**
     * Only the add tile (id -1) opens the source dialog; taps on real photos do nothing here.
     */
    override fun clickItemPic(position: Int, id: Int, list: ArrayList<HomePageUserPhotoModel>) {
        if (id == -1) {
            mTakePhotoDialog?.show()
        }
    }

    override fun clickItemDelPic(position: Int) {
        // When deletion leaves fewer than 3 entries and no add tile, an add tile is put back at
        // index 0. For example, 3 photos with no tile become 2 photos, then tile plus 2 photos.
        userPics.removeAt(position)
        if (userPics.size < 3 && userPics.none { it.id == -1 }) {
            val homePageUserPhotoModel = HomePageUserPhotoModel()
            homePageUserPhotoModel.id = -1
            homePageUserPhotoModel.addPic = R.mipmap.add_user_pic
            userPics.add(0, homePageUserPhotoModel)
        }
        mUserFeedbackPicAdapter?.setData(userPics)
    }

    /**
     * A long press turns on delete mode for all items through the adapter.
     */
    override fun onLongClickItemPic() {
        isEdit = true
        mUserFeedbackPicAdapter?.setEdit(true)
    }

    /**
     * Every branch handles only RESULT_OK. Each one builds a model with id equal to the adapter
     * count plus one, so it never collides with the tile's -1, and then applies the same list
     * rule.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            var id: Int? = null
            if (requestCode == REQUEST_TAKE_CODE) {
                // The image is read from the Uri the camera wrote to, then prefixed as a PNG data
                // URI.
                val img64 = BaseUtils.convertUriToBase64(this, imageTakeUri)
                val s = "data:image/png;base64,$img64"
                id = mUserFeedbackPicAdapter?.getItemCount()
                val homePageUserPhotoModel = HomePageUserPhotoModel()
                homePageUserPhotoModel.id = id!! + 1
                homePageUserPhotoModel.imgBase = s
                homePageUserPhotoModel.setImageUri(imageTakeUri)
                homePageUserPhotoModel.isEdit = isEdit
                homePageUserPhotoModel.setUrl("")
                // This assumes index 0 holds the add tile. The tile is removed and re-added at the
                // front, the photo is appended, and the tile is dropped once the size reaches 4.
                // Trace: [tile] becomes [tile,p1], then [tile,p1,p2], then [tile,p1,p2,p3], and
                // finally [p1,p2,p3].
                if (userPics.size < 4) {
                    val homePageUserPhotoModel1 = HomePageUserPhotoModel()
                    homePageUserPhotoModel1.id = -1
                    homePageUserPhotoModel1.addPic = R.mipmap.add_user_pic
                    userPics.removeAt(0)
                    userPics.add(0, homePageUserPhotoModel1)
                    userPics.add(homePageUserPhotoModel)
                    if (userPics.size == 4) {
                        userPics.removeAt(0)
                    }
                    mUserFeedbackPicAdapter?.setData(userPics)
                }
            } else if (requestCode == REQUEST_CODE_SELECT) {
                //处理选择照片后返回的数据
                images = data!!.getStringArrayListExtra("select_result")!!
                // When the picker's own camera was used, the single captured path arrives first in
                // the list.
                val isCamera = data.getBooleanExtra("is_camera_image", false)
                if (isCamera) {
                    takeUrl=images[0]
                    if (!TextUtils.isEmpty(takeUrl)){
                        val img64 = BaseUtils.file2Base64(takeUrl)
                        val s = "data:image/png;base64,$img64"
                        id = mUserFeedbackPicAdapter?.getItemCount()
                        val homePageUserPhotoModel = HomePageUserPhotoModel()
                        homePageUserPhotoModel.id = id!! + 1
                        homePageUserPhotoModel.imgBase = s
                        homePageUserPhotoModel.setImageUri(null)
                        homePageUserPhotoModel.setUrl(takeUrl)
                        homePageUserPhotoModel.isEdit = isEdit
                        if (userPics.size < 4) {
                            val homePageUserPhotoModel1 = HomePageUserPhotoModel()
                            homePageUserPhotoModel1.id = -1
                            homePageUserPhotoModel1.addPic = R.mipmap.add_user_pic
                            userPics.removeAt(0)
                            userPics.add(0, homePageUserPhotoModel1)
                            userPics.add(homePageUserPhotoModel)
                            if (userPics.size == 4) {
                                userPics.removeAt(0)
                            }
                            mUserFeedbackPicAdapter?.setData(userPics)
                        }
                    }

                } else {
                    // Each selected path is added one at a time with the same tile rule. Since the
                    // picker limit equals the free slots, three picks from [tile] end as
                    // [p1,p2,p3].
                    val s1 = data.getStringArrayListExtra("select_result")!!
                    for (s2 in s1) {
                        val img64 = BaseUtils.file2Base64(s2)
                        val s = "data:image/png;base64,$img64"
                        id = mUserFeedbackPicAdapter?.getItemCount()
                        val homePageUserPhotoModel = HomePageUserPhotoModel()
                        homePageUserPhotoModel.id = id!! + 1
                        homePageUserPhotoModel.imgBase = s
                        homePageUserPhotoModel.setImageUri(null)
                        homePageUserPhotoModel.isEdit = isEdit
                        homePageUserPhotoModel.setUrl(s2)
                        if (userPics.size < 4) {
                            val homePageUserPhotoModel1 = HomePageUserPhotoModel()
                            homePageUserPhotoModel1.id = -1
                            homePageUserPhotoModel1.addPic = R.mipmap.add_user_pic
                            userPics.removeAt(0)
                            userPics.add(0, homePageUserPhotoModel1)
                            userPics.add(homePageUserPhotoModel)
                            if (userPics.size == 4) {
                                userPics.removeAt(0)
                            }
                            mUserFeedbackPicAdapter?.setData(userPics)
                        } else {
                            // With four or more entries the front entry is dropped instead of
                            // adding the photo.
                            userPics.removeAt(0)
                        }
                    }
                    // Refreshes the adapter once after the loop, including the case where no
                    // branch above called setData.
                    mUserFeedbackPicAdapter?.setData(userPics)
                }
            } else if (requestCode == REQUEST_GALLEY_IMAGE) {
                //处理选择照片后返回的数据
                imageUri = data?.data
                val img64 = BaseUtils.convertUriToBase64(this, imageUri)
                val s = "data:image/png;base64,$img64"
                id = mUserFeedbackPicAdapter?.getItemCount()
                val homePageUserPhotoModel = HomePageUserPhotoModel()
                homePageUserPhotoModel.id = id!! + 1
                homePageUserPhotoModel.imgBase = s
                homePageUserPhotoModel.addPic = R.mipmap.add_user_pic
                homePageUserPhotoModel.setImageUri(imageUri)
                homePageUserPhotoModel.isEdit = isEdit
                homePageUserPhotoModel.setUrl("")
                if (userPics.size < 4) {
                    val homePageUserPhotoModel1 = HomePageUserPhotoModel()
                    homePageUserPhotoModel1.id = -1
                    homePageUserPhotoModel1.addPic = R.mipmap.add_user_pic
                    userPics.removeAt(0)
                    userPics.add(0, homePageUserPhotoModel1)
                    userPics.add(homePageUserPhotoModel)
                    if (userPics.size == 4) {
                        userPics.removeAt(0)
                    }
                    mUserFeedbackPicAdapter?.setData(userPics)
                }
            }
        }
    }


}
