/*
 * Shows a user's profile page for the id passed in the intent, and lets the viewer change the
 * cover image and manage a photo wall of up to nine pictures. getUserPersonInfo fetches the
 * home-page model on a background thread, and setUserData pushes it into the header views and the
 * two adapters. Each edit (cover change, photo add, photo replace, delete) sends a base64 data URI
 * or a photo id to the server, then either refetches the profile or rebinds the photo list the
 * server returns. The shared photo dialog depends on chooseType and chooseId being set before it
 * opens, because onActivityResult and the upload calls read them later. A long press in the photo
 * list turns edit mode on, and any touch-down on the root view turns it off.
 */
package com.pridatra.talk.activity.mine

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.donkingliang.imageselector.utils.ImageSelector
import com.opensource.svgaplayer.SVGAParser
import com.pridatra.talk.R
import com.pridatra.talk.adapter.GiftWallAdapter
import com.pridatra.talk.adapter.UserPicAdapter
import com.pridatra.talk.base.BaseActivity
import com.pridatra.talk.base.DataManager
import com.pridatra.talk.base.RoomManager
import com.pridatra.talk.databinding.ActivityPersonCenterInfoBinding
import com.pridatra.talk.dialog.MyDialog
import com.pridatra.talk.dialog.TakePhotoDialog
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.network.model.HomePageUserPhotoModel
import com.pridatra.talk.network.model.LoginModel
import com.pridatra.talk.network.model.UserHomePageModel
import com.pridatra.talk.utils.BaseUtils
import com.pridatra.talk.utils.DpUtil
import com.pridatra.talk.utils.FullScreenUtil
import com.pridatra.talk.utils.ScreenDimenUtil
import com.pridatra.talk.widget.commonImgLoad
import com.pridatra.talk.widget.initNoStatusBar
import com.pridatra.talk.widget.koToast
import com.tbruyelle.rxpermissions.RxPermissions
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import retrofit2.Call

/**
 * Acts as the UserPicAdapter.LargeImageListener, so the photo adapter reports taps, long presses
 * and delete taps back here. After each load or change shown here, the list handed to the adapter
 * starts with an add tile (id -1) whenever there are fewer than nine photos.
 */
class PersonCenterInfoActivity : BaseActivity<ActivityPersonCenterInfoBinding>(), UserPicAdapter.LargeImageListener{
    private var startX = 0
    private var startY = 0
    /**
     * Screen y of the title bar plus 140dp, set once in initView after layout.
     */
    var loactionHight = 0
    private var mLastY = 0
    val screenHeight = ScreenDimenUtil.getInstance().screenHeight

    private var mGiftWallAdapter: GiftWallAdapter? = null
    var mUserPicAdapter: UserPicAdapter? = null

    /**
     * The profile id that getUserPersonInfo sends to the server.
     */
    private var userId: String = ""
    /**
     * Replaced as a whole on each successful fetch; setUserData reads only from this model.
     */
    var mUserHomePageModel = UserHomePageModel()
    private var mTakePhotoDialog: TakePhotoDialog? = null
    /**
     * These three request codes tell onActivityResult which source returned: the camera, the
     * multi-image selector or the system gallery picker.
     */
    val REQUEST_TAKE_CODE = 99
    val REQUEST_CODE_SELECT = 100
    val REQUEST_GALLEY_IMAGE = 101
    /**
     * Content URI the camera app writes into. It is kept as a field because onActivityResult reads
     * it after the camera returns.
     */
    var imageTakeUri: Uri? = null
    private var imageUri: Uri? = null
    private var takeUrl: String = ""
    private var images = arrayListOf<String>()
    /**
     * Id of the wall photo being replaced, or empty when adding. uploadPhoto and uploadImage send
     * it with every upload, and a single upload or cover change clears it afterwards.
     */
    var chooseId: String = ""
    private var selectTake: Int = 1 //  1修改背景 2 加入照片墙
    /**
     * 1 means cover image, 2 means add to the photo wall, 3 means replace the photo named by
     * chooseId. It is set just before the dialog is shown and is read when the picked image comes
     * back.
     */
    var chooseType=1
    var userPics: ArrayList<HomePageUserPhotoModel> = arrayListOf()
    /**
     * Created on first use, which is the first time a profile has an avatar frame to play.
     */
    private val mRoomGiftPlayerParser by lazy { SVGAParser(this) }
    /**
     * Whether the photo list shows its edit controls. Uploads and deletes copy this flag onto the
     * returned items.
     */
    var isEdit = false
    /**
     * Registered as a property initializer because AndroidX requires result launchers to be
     * registered before the activity is started. An OK result from the edit screen triggers a full
     * refetch.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // Handle the Intent
        if (result.resultCode == Activity.RESULT_OK) {
            getUserPersonInfo()
        }
    }
    override fun getViewBinding(): ActivityPersonCenterInfoBinding {
        return ActivityPersonCenterInfoBinding.inflate(layoutInflater)

    }

    override fun initView(savedInstanceState: Bundle?) {
        initNoStatusBar()
        // If the extra is missing, toString on null gives the text "null", not an empty string.
        userId = intent.getStringExtra("userId").toString()
        // post defers the read until the title view has been laid out. Before that,
        // getLocationOnScreen would not report its real position.
        binding.reTitle.post {
            val location = IntArray(2)
            binding.reTitle.getLocationOnScreen(location)
            startX = location[0]
            startY = location[1]
            loactionHight = startY + DpUtil.dp2px(140)
        }
        // The dialog must exist before initClickListener runs, because that method attaches
        // listeners to the dialog's views through safe calls that would otherwise silently do
        // nothing.
        mTakePhotoDialog = TakePhotoDialog(this)
        initClickListener()
    }

    override fun initData() {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.picRecyclerview.layoutManager = layoutManager
        mUserPicAdapter = UserPicAdapter(this)
        // Routes the adapter's tap, long-press and delete callbacks to this activity.
        mUserPicAdapter!!.lis = this
        binding.picRecyclerview.adapter = mUserPicAdapter

         binding.giftRecyclerview.setHasFixedSize(true)
        // The gift wall is a fixed grid of five columns.
        binding.giftRecyclerview.layoutManager = GridLayoutManager(this, 5)
        mGiftWallAdapter = GiftWallAdapter(this)
        binding.giftRecyclerview.adapter = mGiftWallAdapter
        // The fetch runs after both adapters are attached because setUserData hands data to them
        // through safe calls, and data would be dropped if they were still null.
        getUserPersonInfo()

    }
    /**
     * Rounds half away from zero. At density 2.75, 100f gives 275.5, which becomes 275; at density
     * 2.0, -10f gives -(20.5).toInt(), which is -20.
     */
    fun dp2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return if (dpValue >= 0) {
            (dpValue * scale + 0.5f).toInt()
        } else {
            -(-dpValue * scale + 0.5f).toInt()
        }
    }
    private fun initClickListener() {
        // Wraps the single avatar URL in a one-item list so the same full-screen viewer used for
        // the photo wall can show it, starting at index 0.
        binding.reHead.setOnClickListener {
            var imgList = arrayListOf<HomePageUserPhotoModel>()
            val model = HomePageUserPhotoModel()
            model.url = mUserHomePageModel.user.avatar
            imgList.add(model)
            FullScreenUtil.showFullScreenDialog(this, 0, imgList)
        }
        binding.btnToolbarLeft.setOnClickListener {
            finish()
        }


        binding.btnEdit.setOnClickListener {
            val intent = Intent(this, AlterDataActivity::class.java)
            resultLauncher.launch(intent)
        }

        // Marks the next picked image as a cover change before opening the dialog.
        binding.btnChangeCover.setOnClickListener {
            chooseType = 1
            mTakePhotoDialog?.show()
        }
        // Camera option. It clears earlier picks so a stale URI or path from a previous attempt is
        // never uploaded.
        mTakePhotoDialog?.getTakePhotoView()?.setOnClickListener {
            mTakePhotoDialog?.dismiss()
            takeUrl = ""
            imageUri = null
            imageTakeUri = null
            // The branch depends only on the CAMERA permission. If that is already granted, the
            // storage permissions are not requested again.
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // 未获得权限，申请权限
                RxPermissions(this).request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                    .subscribe {
                        if (it) {
                            // The timestamp in the file name gives each shot its own file in the
                            // app's external cache. Deleting and recreating it hands the camera an
                            // empty target.
                            val outputImage = File(
                                externalCacheDir,
                                "${System.currentTimeMillis()}output_image.jpg"
                            )
                            if (outputImage.exists()) {
                                outputImage.delete()
                            }
                            outputImage.createNewFile()
                            // The authority string must match the FileProvider the app declares,
                            // or getUriForFile throws.
                            imageTakeUri = FileProvider.getUriForFile(
                                this,
                                "com.pridatra.talk.fileprovider", outputImage
                            )
                            val intent = Intent("android.media.action.IMAGE_CAPTURE")
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageTakeUri)
                            // The captured image is handled in onActivityResult under
                            // REQUEST_TAKE_CODE, using imageTakeUri.
                            startActivityForResult(intent, REQUEST_TAKE_CODE)
                        } else {
                            koToast("您已拒绝该权限，请前往，系统设置->应用管理中设置")
                        }
                    }
            } else {
                val outputImage = File(
                    externalCacheDir,
                    "${System.currentTimeMillis()}" + "output_image.jpg"
                )
                if (outputImage.exists()) {
                    outputImage.delete()
                }
                outputImage.createNewFile()
                imageTakeUri = FileProvider.getUriForFile(
                    this,
                    "com.pridatra.talk.fileprovider", outputImage
                )
                val intent = Intent("android.media.action.IMAGE_CAPTURE")
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageTakeUri)
                startActivityForResult(intent, REQUEST_TAKE_CODE)
            }
        }
        // Gallery option. Mode 2 opens the multi-image selector, while modes 1 and 3 use the
        // system single-image picker.
        mTakePhotoDialog?.getPicView()?.setOnClickListener {
            mTakePhotoDialog?.dismiss()
            takeUrl = ""
            imageUri = null
            imageTakeUri = null
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // From API 33, gallery reads need READ_MEDIA_IMAGES, so it is requested in
                // place of the older storage permissions.
                if (Build.VERSION.SDK_INT >= 33) {
                    RxPermissions(this).request(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_MEDIA_IMAGES
                    )
                        .subscribe {
                            if (it) {
                                if (chooseType == 2) {
                                    // itemCount includes the add tile, so itemCount - 1 is the
                                    // number of photos. For example, six photos plus the tile
                                    // gives 7, so 9 - 6 = 3 more may be picked.
                                    if (9-(mUserPicAdapter!!.itemCount-1)<=0){
                                        koToast("最大数量为九张，请删除再操作")
                                    }else{
                                        ImageSelector.builder()
                                            .useCamera(true) // 设置是否使用拍照
                                            .setSingle(false)  //设置是否单选
                                            .setMaxSelectCount(9-(mUserPicAdapter!!.itemCount-1)) // 图片的最大选择数量
                                            .canPreview(true) // 是否可以预览图片
                                            .start(this, REQUEST_CODE_SELECT) // 打开相册
                                    }
                                } else {
                                    // ACTION_PICK returns one image as a content URI in data.data,
                                    // which is read under REQUEST_GALLEY_IMAGE.
                                    val intent =
                                        Intent(Intent.ACTION_PICK)
                                    intent.type = "image/*"
                                    startActivityForResult(
                                        intent, REQUEST_GALLEY_IMAGE
                                    )
                                }
                            } else {
                                koToast("您已拒绝该权限，请前往，系统设置->应用管理中设置")
                            }
                        }
                } else {
                    RxPermissions(this).request(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                        .subscribe {
                            if (it) {
                                if (chooseType == 2) {
                                    if (9-(mUserPicAdapter!!.itemCount-1)<=0){
                                        koToast("最大数量为九张，请删除再操作")
                                    }else{
                                        ImageSelector.builder()
                                            .useCamera(true) // 设置是否使用拍照
                                            .setSingle(false)  //设置是否单选
                                            .setMaxSelectCount(9-(mUserPicAdapter!!.itemCount-1)) // 图片的最大选择数量
                                            .canPreview(true) // 是否可以预览图片
                                            .start(this, REQUEST_CODE_SELECT) // 打开相册
                                    }
                                } else {
                                    val intent =
                                        Intent(Intent.ACTION_PICK)
                                    intent.type = "image/*"
                                    startActivityForResult(
                                        intent, REQUEST_GALLEY_IMAGE
                                    )
                                }
                            } else {
                                koToast("您已拒绝该权限，请前往，系统设置->应用管理中设置")
                            }
                        }
                }
            } else {
                // Same choice as the permission branches above, taken directly when the camera
                // permission is already granted.
                if (chooseType == 2) {
                    if (9-(mUserPicAdapter!!.itemCount-1)<=0){
                        koToast("最大数量为九张，请删除再操作")
                    }else{
                        ImageSelector.builder()
                            .useCamera(true) // 设置是否使用拍照
                            .setSingle(false)  //设置是否单选
                            .setMaxSelectCount(9-(mUserPicAdapter!!.itemCount-1)) // 图片的最大选择数量
                            .canPreview(true) // 是否可以预览图片
                            .start(this, REQUEST_CODE_SELECT) // 打开相册
                    }
                } else {
                    val intent =
                        Intent(Intent.ACTION_PICK)
                    intent.type = "image/*"
                    startActivityForResult(
                        intent, REQUEST_GALLEY_IMAGE
                    )
                }
            }
        }
        // A touch-down anywhere on the root view leaves edit mode and hides the photo list's edit
        // controls.
        binding.itemRoot.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isEdit = false
                    mUserPicAdapter?.setEdit(false)
                }
            }
            // Returning false leaves the event unconsumed, so the view's normal touch handling
            // still runs.
            false
        }
    }

    fun getUserPersonInfo() {
        // The Retrofit call is run with blocking execute on Anko's background thread, and the
        // result is applied on the UI thread.
        doAsync {
            val call = RetrofitManager.retrofitService.getUserPersonInfo( userId)
            var commonResp: CommonResp<UserHomePageModel>? = null
            try {
                // If the request throws, commonResp stays null, the code check below fails and the
                // screen keeps its current data.
                commonResp = call.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    // A response code of 1 means success. Any other code or a null body leaves the
                    // page unchanged.
                    if (commonResp?.code == 1){
                        mUserHomePageModel = commonResp.data
                        userPics = mUserHomePageModel!!.user.photo
                        // Puts the add tile in front when there is room. For example, four photos
                        // become a five-item list with the tile at index 0, which clickItemPic
                        // recognises by id -1.
                        if (userPics!!.size < 9){
                            val model = HomePageUserPhotoModel()
                            model.id = -1
                            model.addPic = R.mipmap.add_user_pic
                            userPics!!.add(0,model)
                        }
                        setUserData()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
   fun setUserData(){
       // With no background image URL, a solid colour is shown instead.
       if (TextUtils.isEmpty(mUserHomePageModel!!.user.background_image)) {
           binding.ivBack.setBackgroundColor(resources.getColor(R.color.text_6A35FF))
       }else{
           commonImgLoad(
               binding.ivBack!!,
               mUserHomePageModel!!.user.background_image,
               0
           )
       }
       // The avatar frame is an SVGA animation played over the head image, and the view is hidden
       // when there is none.
       if (!TextUtils.isEmpty(mUserHomePageModel!!.user.avatar_frame)) {
           binding.svgHeadImage.visibility=View.VISIBLE
           RoomManager.getInstance().showMacServerSVG(
               mRoomGiftPlayerParser!!,
               mUserHomePageModel!!.user.avatar_frame!!.toString(),
               binding.svgHeadImage!!
           )
       }else{
           binding.svgHeadImage.visibility=View.GONE
       }
       commonImgLoad(
           binding.ivHead,
           mUserHomePageModel!!.user.avatar,
           R.mipmap.default_avatar_icon,
           true
       )
       binding.tvUserName.text = mUserHomePageModel!!.user.nickname
       // The signature view gets the display width minus 100dp, so it can work out its two-line
       // collapse before the text is set.
       val width = windowManager.defaultDisplay.width - dp2px(this, 100f)
       binding.tvSignature.initWidth(width)
       binding.tvSignature.setMaxLines(2)
       binding.tvSignature.setHasAnimation(true)
       binding.tvSignature.setCloseInNewLine(true)
       binding.tvSignature.setOpenSuffixColor(Color.parseColor("#6C39FE"))
       binding.tvSignature.setCloseSuffixColor(Color.parseColor("#6C39FE"))
       // An empty bio falls back to a fixed placeholder sentence.
       if (!TextUtils.isEmpty(mUserHomePageModel!!.user.bio)){
           binding.tvSignature.setOriginalText(mUserHomePageModel!!.user.bio)
       }else{
           binding.tvSignature.setOriginalText("你还没有向大家介绍自己喔~")
       }

       // The gender icon comes from DataManager's stored user info, not from the fetched profile
       // model.
       if (DataManager.getInstance().mUserInfo.gender == 1) {
           binding.ivSex.setImageResource(R.mipmap.man_sex)
       } else {
           binding.ivSex.setImageResource(R.mipmap.women_sex)
       }


       // Rebinds both lists from the latest data; the photo list already contains the add tile if
       // there was room.
       mUserPicAdapter?.setData(userPics)
       mGiftWallAdapter?.setData(mUserHomePageModel!!.prop)
    }

    /**
     * id -1 is the add tile and starts an add. In edit mode, any other photo starts a replacement
     * of that id. Otherwise the tap opens the full-screen viewer at that position.
     */
    override fun clickItemPic(position: Int, id: Int, list: ArrayList<HomePageUserPhotoModel>) {
        if (id == -1) {
            chooseType=2
            chooseId = ""
            mTakePhotoDialog?.show()
        }else{
            if (isEdit){
                chooseType=3
                chooseId = id.toString()
                mTakePhotoDialog?.show()
            }else{
                FullScreenUtil.showFullScreenDialog(this, position, list)
            }
        }
    }

    override fun clickItemDelPic(item: HomePageUserPhotoModel) {
        MyDialog.comfirm(
            this, "温馨提示", "您是否要删除该照片?",
            true, object : MyDialog.SureCallback() {
                override fun onClick(tag: Int) {
                    // Only the RIGHT button confirms; any other tag dismisses without deleting.
                    if (tag == RIGHT) {
                        Delphoto(item.id.toString())
                    }
                }
            })
    }

    /**
     * A long press turns on edit mode, which later uploads and deletes copy onto the returned
     * items.
     */
    override fun onLongClickItemPic() {
        isEdit = true
        mUserPicAdapter?.setEdit(true)
    }

    /**
     * Only OK results are handled. Cancelled picks leave chooseType and chooseId as they were.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_TAKE_CODE) {
                // The camera's output file is read back through imageTakeUri and sent as a base64
                // data URI.
                val userImg = "data:image/png;base64," + BaseUtils.convertUriToBase64(
                    this, imageTakeUri
                )
                // Mode 1 updates the cover. Modes 2 and 3 both go through uploadPhoto, which sends
                // chooseId to tell an add from a replacement.
                if (chooseType == 1) {
                    alterUserInfoBackgroundImage(userImg)
                }else{
                    uploadPhoto(userImg)
                }
            } else if (requestCode == REQUEST_CODE_SELECT) {
                // ImageSelector returns file paths, not URIs, under SELECT_RESULT.
                images =
                    data?.getStringArrayListExtra(ImageSelector.SELECT_RESULT)!!
                val isCameraImage = data!!.getBooleanExtra(ImageSelector.IS_CAMERA_IMAGE, false)
                // A shot taken inside the selector arrives as a single path and is uploaded on its
                // own.
                if (isCameraImage) {
                    takeUrl = images!![0]
                    if (!TextUtils.isEmpty(takeUrl)) {
                        val userImg = "data:image/png;base64," + BaseUtils.file2Base64(takeUrl)
                        if (chooseType == 1) {
                            alterUserInfoBackgroundImage(userImg!!)
                        }else{
                            uploadPhoto(userImg)
                        }
                    }
                }else{
                    // Several gallery picks are uploaded together, and the profile is then
                    // refetched.
                    val images = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT)
                    uploadMultipleImages(images!!)
                }


            } else if (requestCode == REQUEST_GALLEY_IMAGE) {
                // The gallery picker's URI is converted to base64 the same way as the camera
                // output.
                if (chooseType == 1) {
                    imageUri = data?.data
                    val userImg =
                        "data:image/png;base64," + BaseUtils.convertUriToBase64(this, imageUri)
                    alterUserInfoBackgroundImage(userImg!!)
                }else{
                    imageUri = data?.data
                    val userImg =
                        "data:image/png;base64," + BaseUtils.convertUriToBase64(this, imageUri)
                    uploadPhoto(userImg!!)
                }
            }
        }
    }
    /**
     * Starts one async upload per path on the IO dispatcher so they run concurrently, and waits
     * for all of them before returning to the main thread.
     */
    fun uploadMultipleImages(images: List<String>) {
        showWaitDialog()
        GlobalScope.launch(Dispatchers.IO) {
            val results = images.map { image ->
                async {
                    uploadImage("data:image/png;base64," + BaseUtils.file2Base64(image))
                }
            }.map { it.await() } // 等待所有图片上传完成

            // Instead of merging upload results, the wait dialog is closed and the whole profile
            // is refetched, which rebuilds the photo list.
            withContext(Dispatchers.Main) {
                cancleDialog()
                getUserPersonInfo()
                // 所有图片上传完成后要执行的操作
            }
        }
    }

    /**
     * The Retrofit call is run blocking in the caller's IO context. Every image in one batch is
     * sent with the same current chooseId.
     */
    suspend fun uploadImage(backgroud: String): Boolean {
        // 执行图片上传操作
        val call: Call<CommonResp<List<HomePageUserPhotoModel>>>  =
            RetrofitManager.retrofitService.uploadPhoto(backgroud,chooseId)
        try {
            val execute = call.execute()
            if (execute.body() != null && execute.body()!!.code == 1) {
                Log.d("lxl------------->","上传成功率了")
                return true
            }else{
                return true
            }

        } catch (e: Exception) {
            e.printStackTrace()
            return true
        }


    }
    /**
     * Sends the new cover as a data URI. On success the profile is refetched so setUserData loads
     * the new background.
     */
    private fun alterUserInfoBackgroundImage(backgroud: String) {
        showWaitDialog(false, "上传中...")
        doAsync {
            val call = RetrofitManager.retrofitService.alterUserInfoBackgroundImage(backgroud)
            var commonResp: CommonResp<LoginModel>? = null
            try {
                commonResp = call.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    // Cleared on every outcome so a later upload is not treated as a replacement.
                    chooseId=""
                    cancleDialog()
                    if (commonResp?.code == 1) {
                        koToast("上传成功")
                        getUserPersonInfo()
                    } else {
                        // The server's message is shown only when a body was parsed. A network
                        // exception leaves commonResp null, and no message appears.
                        commonResp?.msg?.let { koToast(it) }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Adds or replaces one wall photo according to chooseId. The server answers with the full
     * updated photo list, which is rebound here without a refetch.
     */
    private fun uploadPhoto(backgroud: String) {
        showWaitDialog(false, "上传中...")
        doAsync {
            val call = RetrofitManager.retrofitService.uploadPhoto(backgroud,chooseId)
            var commonResp: CommonResp<List<HomePageUserPhotoModel>>? = null
            try {
                commonResp = call.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    chooseId=""
                    cancleDialog()
                    if (commonResp?.code == 1) {
                        koToast("上传成功")
                        val resource = commonResp.data as ArrayList<HomePageUserPhotoModel>
                        // Copies the current edit mode onto each item so the delete controls stay
                        // as they were.
                        for (item in resource){
                            item.edit=isEdit
                        }
                        // userPics and resource refer to the same list, so the add tile inserted
                        // below is also in the list passed to setData.
                        userPics = resource
                        if (userPics!!.size < 9){
                            val model = HomePageUserPhotoModel()
                            model.id = -1
                            model.addPic = R.mipmap.add_user_pic
                            userPics!!.add(0,model)
                        }
                        mUserPicAdapter?.setData(resource)
                    } else {
                        commonResp?.msg?.let { koToast(it) }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
    /**
     * Deletes a wall photo by id. The server returns the remaining photos, which go through the
     * same edit-flag and add-tile steps as uploadPhoto.
     */
    private fun Delphoto(id: String) {
        showWaitDialog(true, "删除中...")
        doAsync {
            val call = RetrofitManager.retrofitService.Delphoto(id)
            var commonResp: CommonResp<List<HomePageUserPhotoModel>>? = null
            try {
                commonResp = call.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    cancleDialog()
                    if (commonResp?.code == 1) {
                        koToast("删除成功")
                        val resource = commonResp.data as ArrayList<HomePageUserPhotoModel>
                        for (item in resource){
                            item.edit=isEdit
                        }
                        userPics = resource
                        // After a delete the count is below nine again, so the add tile comes
                        // back. For example, deleting one of nine photos leaves eight plus the
                        // tile.
                        if (userPics!!.size < 9){
                            val model = HomePageUserPhotoModel()
                            model.id = -1
                            model.addPic = R.mipmap.add_user_pic
                            userPics!!.add(0,model)
                        }
                        mUserPicAdapter?.setData(resource)
                    } else {
                        commonResp?.msg?.let { koToast(it) }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
