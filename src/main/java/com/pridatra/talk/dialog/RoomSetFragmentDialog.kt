/*
 * A bottom-anchored dialog for editing a room's settings: name, notice, password, background,
 * category and cover image. setRoomInfo loads the current settings from the server, and setData
 * fills the fields and marks the current choices in both adapters. The camera and gallery handlers
 * launch an image picker, and onActivityResult stores what comes back in imageUri, imageTakeUri or
 * takeUrl. The save handler then reads those fields to build the cover value. A successful save
 * shows a toast, posts a refresh event, calls the listener and closes the dialog.
 */
package com.pridatra.talk.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.pridatra.talk.adapter.RoomClassAdapter
import com.pridatra.talk.adapter.RoomCoverAdapter
import com.pridatra.talk.base.Const
import com.pridatra.talk.databinding.DialogRoomSetBinding
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.network.model.FirstEvent
import com.pridatra.talk.network.model.RoomInfoModel
import com.pridatra.talk.network.model.RoomModel
import com.pridatra.talk.utils.BaseUtils
import com.pridatra.talk.utils.TextNumUtil
import com.pridatra.talk.widget.commonImgLoad
import com.pridatra.talk.widget.koToast
import com.tbruyelle.rxpermissions.RxPermissions
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import java.io.File

/**
 * A context passed to the constructor takes priority; onAttach fills mContext only when none was
 * given.
 */
class RoomSetFragmentDialog(context: Context? = null) : DialogFragment() {


    /**
     * Used for inflating, adapters, toasts and FileProvider. The camera handler asserts it is
     * non-null, and the gallery handler casts it to Activity.
     */
    private var mContext: Context? = null
    var binding: DialogRoomSetBinding? = null
    private var mTakePhotoDialog: TakePhotoDialog? = null
    private var mRoomClassAdapter: RoomClassAdapter? = null
    private var mRoomCoverAdapter: RoomCoverAdapter? = null
    private var mLayoutManager: LinearLayoutManager? = null

    /**
     * Each picker click clears imageUri, imageTakeUri and takeUrl. The save handler then checks
     * takeUrl first, then imageUri, then imageTakeUri.
     */
    private var imageUri: Uri? = null
    private var imageTakeUri: Uri? = null
    private var takeUrl = ""
    val REQUEST_TAKE_CODE = 99
    /**
     * Replaced in onActivityResult. It is read at index 0 only when takeUrl is non-empty, and
     * takeUrl is itself set from images[0], so that index exists at that point.
     */
    private var images: ArrayList<String> = ArrayList()
    private val REQUEST_CODE_SELECT = 100
    val REQUEST_GALLEY_IMAGE = 101
    private var loadingDialog: LoadingDialog? = null
    private var mRoomModel: RoomModel = RoomModel()

    init {
        mContext = context
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (mContext == null) {
            mContext = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with mContext's inflater and no container, so the root's size comes from the
        // window settings applied in onActivityCreated.
        binding = DialogRoomSetBinding.inflate(LayoutInflater.from(mContext))
        initView()
        initClikListener()
        return binding!!.root
    }


    /**
     * Binds each text field to its counter view, then sets up the cover list as a horizontal row.
     * Both adapters start empty until setData hands them lists.
     */
    private fun initView() {
        mTakePhotoDialog = TakePhotoDialog(mContext)
        TextNumUtil.initTextNum(mContext, binding?.roomName, binding?.numText)
        TextNumUtil.initTextNum(mContext, binding?.roomNotice, binding?.noticeNum)
        TextNumUtil.initTextNum(mContext, binding?.roomPass, binding?.passText)
        mLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding?.backrecyclerview?.layoutManager = mLayoutManager
        mRoomCoverAdapter = RoomCoverAdapter(mContext)
        binding?.backrecyclerview?.adapter = mRoomCoverAdapter

        mRoomClassAdapter = RoomClassAdapter(mContext)
        binding?.classGrid?.adapter = mRoomClassAdapter
    }

    /**
     * The roomInfo request takes nothing from bean; the model is only stored here.
     */
    fun setRoomInfo(bean: RoomModel) {
        this.mRoomModel = bean
        getRoomInfoData()

    }

    private fun initClikListener() {
        binding?.apply {
            imgRoomCover.setOnClickListener {
                mTakePhotoDialog?.show()
            }
        }
        // Clearing all three sources means only the URI of this new capture remains for the save
        // handler to encode.
        mTakePhotoDialog?.getTakePhotoView()?.setOnClickListener {
            mTakePhotoDialog?.dismiss()
            takeUrl = ""
            imageUri = null
            imageTakeUri = null
            // The subscriber receives a single Boolean, which is true only when every requested
            // permission is granted; otherwise nothing is launched.
            val rxPermission = RxPermissions(requireActivity())
            val subscribe =
                rxPermission.request(
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE
                )
            subscribe.subscribe { b: Boolean ->
                if (b) {
                    //创建File对象，存储出拍照后的图片
                    val outputImage =
                        File(requireActivity().externalCacheDir, System.currentTimeMillis().toString() + "output_image.jpg")
                    if (outputImage.exists()) {
                        outputImage.delete()
                    }
                    outputImage.createNewFile()
                    // The authority string must match a FileProvider declared for this app, or
                    // getUriForFile throws.
                    imageTakeUri = FileProvider.getUriForFile(
                        mContext!!,
                        "com.pridatra.talk.fileprovider",
                        outputImage
                    )
                    //启动相机程序
                    val intent =
                        Intent("android.media.action.IMAGE_CAPTURE")
                    // With EXTRA_OUTPUT the camera writes to this URI, so onActivityResult reads
                    // the stored imageTakeUri rather than the returned intent.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageTakeUri)
                    startActivityForResult(intent, REQUEST_TAKE_CODE)
                }
            }
        }

        mTakePhotoDialog?.getPicView()?.setOnClickListener {
            mTakePhotoDialog?.dismiss()
            takeUrl = ""
            imageUri = null
            imageTakeUri = null
            val rxPermission = RxPermissions(mContext as Activity)
            val subscribe =
                rxPermission.request(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            subscribe.subscribe { b: Boolean ->

                if (b) {
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                    intent.type = "image/*"
                    startActivityForResult(intent, REQUEST_GALLEY_IMAGE)
                }

            }

        }

        // Name and notice are trimmed and must be non-empty; either failing shows a toast and
        // sends nothing. The password is sent untrimmed and may be empty.
        binding?.tvSave?.setOnClickListener {

            val name = binding?.roomName?.text.toString().trim()
            val notice = binding?.roomNotice?.text.toString().trim()
            val pass = binding?.roomPass?.text.toString()
            if (TextUtils.isEmpty(name)) {
                mContext?.koToast("请输入房间名称")

                return@setOnClickListener
            }
            if (TextUtils.isEmpty(notice)) {
                mContext?.koToast("请输入房间公告")
                return@setOnClickListener
            }

            // If the user picked from the gallery, imageUri is set, so the second branch encodes
            // it. Every branch uses the same png data-URI prefix whatever the real format. With no
            // new image, an empty string is sent.
            var image: String = ""

            if (!TextUtils.isEmpty(takeUrl)) {
                val base64 = BaseUtils.file2Base64(images[0])
                image = "data:image/png;base64,$base64"
            } else if (imageUri != null) {
                val base64 = BaseUtils.convertUriToBase64(mContext, imageUri)
                image = "data:image/png;base64,$base64"
            } else if (imageTakeUri != null) {
                val base64 = BaseUtils.convertUriToBase64(mContext, imageTakeUri)
                image = "data:image/png;base64,$base64"
            } else {
                image = ""
            }

            // If an adapter is null, calling toString on the null result passes the literal text
            // "null" to the request.
            val backGround = mRoomCoverAdapter?.getSelectStrData()
            val cate = mRoomClassAdapter?.getSelectStrData()


            saveRoomInfoData(name, notice, cate.toString(), backGround.toString(), image, pass)

        }
    }

    /**
     * The blocking execute runs off the main thread, and any exception leaves result null. On the
     * UI thread, code 1 fills the form, and a non-null msg is shown as a toast. A null result with
     * no message does nothing.
     */
    private fun getRoomInfoData() {
        doAsync {
            val com = RetrofitManager.getRetrofitService().roomInfo

            var result: CommonResp<RoomInfoModel>? = null
            try {
                result = com.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            uiThread {
                try {
                    if (result?.code == 1) {
                        val roomInfoModel = result!!.data

                        setData(roomInfoModel)

                    } else if (result?.msg != null) {
                        context?.koToast(result.msg!!)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 保存房间设置
     */
    private fun saveRoomInfoData(
        roomName: String,
        rooNotice: String, rooClass: String, roomCover: String, roomImg: String, roomPass: String
    ) {

        // The wait dialog opens before the request, and cancleDialog runs first in the UI block so
        // it closes whatever the outcome.
        showWaitDialog()
        doAsync {
            val call = RetrofitManager.getRetrofitService()
                .saveRoomInfo(roomName, rooNotice, rooClass, roomCover, roomImg, roomPass)

            var result: CommonResp<String>? = null
            try {
                result = call.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            uiThread {
                try {
                    cancleDialog()
                    if (result?.code == 1) {
                        mContext?.koToast("保存成功")
                        // Order on success: the refresh event for subscribers, then the listener,
                        // then dismissal of this dialog.
                        EventBus.getDefault().post(FirstEvent("刷新首页", Const.ALTERROOMRESHHOMEDATA))
                        lis?.roomSetSave()
                        this@RoomSetFragmentDialog.dismiss()

                    } else if (result?.msg != null) {
                        context?.koToast(result.msg!!)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Requires a non-null bean with non-null background_list and cate_list, since the !! asserts
     * throw otherwise; when called from getRoomInfoData, that exception is caught there. For
     * example, with background_id 3, only the background item whose id is 3 gets isSelect set
     * before the lists go to the adapters.
     */
    fun setData(bean: RoomInfoModel?) {
        context?.commonImgLoad(binding?.imgRoomCover, bean?.image, 0)
        binding?.roomName?.setText(bean?.name)
        binding?.roomNotice?.setText(bean?.intro)
        binding?.roomPass?.setText(bean?.pass)

        if (bean?.background_list?.size!! > 0) {
            for (itemListModel in bean!!.background_list!!) {
                if (itemListModel.id == bean.background_id) {
                    itemListModel.isSelect = true
                }
            }
        }

        if (bean?.cate_list?.size!! > 0) {
            for (itemListModel in bean.cate_list!!) {
                if (itemListModel.id == bean.cate) {
                    itemListModel.isSelect = true
                }
            }
        }

        mRoomCoverAdapter?.setData(bean.background_list)
        mRoomClassAdapter?.setData(bean.cate_list)
    }


    /**
     * Makes the window full width and content height, with a transparent background and anchored
     * to the bottom. It runs after onCreateView, so the dialog window exists.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    /**
     * On OK, the camera result previews the stored output URI and the gallery result stores and
     * previews data.data. The select result previews and records a path only when is_camera_image
     * is true.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results leave the earlier preview as it was; a cancelled capture drops its
        // empty output, so saving keeps the cover.
        if (resultCode != Activity.RESULT_OK && requestCode == REQUEST_TAKE_CODE) imageTakeUri = null
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_TAKE_CODE) {
                binding?.imgRoomCover?.setImageURI(imageTakeUri)

            } else if (requestCode == REQUEST_CODE_SELECT) {


                // The !! asserts that the intent carries the select_result list; the
                // is_camera_image flag defaults to false when absent.
                images = data?.getStringArrayListExtra("select_result")!!
                val isCamera = data?.getBooleanExtra("is_camera_image", false)

                if (isCamera!!) {
                    takeUrl = images[0]
                    val bitmap = BitmapFactory.decodeFile(images[0])
                    binding?.imgRoomCover?.setImageBitmap(bitmap)
                }
            } else if (requestCode == REQUEST_GALLEY_IMAGE) {

                imageUri = data?.data
                binding?.imgRoomCover?.setImageURI(imageUri)
            }
        }
    }

    /**
     * Builds the loading dialog from the hosting activity. With cancelable true, it closes on back
     * or an outside tap. A failure here, such as a null activity, is printed and the save still
     * proceeds.
     */
    private fun showWaitDialog(
        cancelable: Boolean = true
    ) {


        try {
            loadingDialog = LoadingDialog.Builder(activity as Context)
                .setMessage("操作中,请稍后").setCancelable(cancelable).setCancelOutside(cancelable).create()
            loadingDialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }


    /**
     * Dismisses the most recently created loading dialog. The field is not cleared, so repeated
     * calls act on the same instance.
     */
    fun cancleDialog() {
        try {
            if (loadingDialog != null) {
                if (loadingDialog != null) {
                    loadingDialog?.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Set by the host; it is called only after a save with code 1, just before the dialog
     * dismisses itself.
     */
    var lis: RoomSetListener? = null

    interface RoomSetListener {
        fun roomSetSave()

    }

}
