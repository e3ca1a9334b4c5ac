/*
 * Shows a centred dialog that asks for a room password and reports it together with the room's id.
 * Callers store one of five room models through setData or a typed setter, and chooseType records
 * which model is current. The text-change callback reads that model's mid, and the delayed setup
 * in setLoginPerSonData reads its image. When the password view reports that input is complete,
 * lis.onInPutDialogPass receives the selected model's mid as a string along with the entered text.
 * dismiss clears the entry and hides the keyboard.
 */
package com.pridatra.talk.dialog

import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import com.pridatra.talk.R
import com.pridatra.talk.databinding.DialogInputEnterRoomBinding
import com.pridatra.talk.network.model.ConcernModel
import com.pridatra.talk.network.model.HomePageRoomModel
import com.pridatra.talk.network.model.HomeRoomListModel
import com.pridatra.talk.network.model.LoginRoomInfoModel
import com.pridatra.talk.network.model.SearchRoomModel
import com.pridatra.talk.widget.commonImgLoad

class InputPassEnterDialog(context: Context?) : Dialog(context!!, R.style.myChooseDialog) {

    private var mContext: Context? = null
    private val binding: DialogInputEnterRoomBinding
    private var mHomeRoomListModel: HomeRoomListModel = HomeRoomListModel()

    private var mSearchRoomModel: SearchRoomModel = SearchRoomModel()
    private var mConcernModel: ConcernModel = ConcernModel()
    private var mHomePageRoomModel: HomePageRoomModel = HomePageRoomModel()
    private var mLoginRoomInfoModel: LoginRoomInfoModel = LoginRoomInfoModel()


    /**
     * Type 1 means home list, 2 search, 3 concern, 4 home page and 5 login info. Any other value
     * makes the completion callback do nothing.
     */
    private var chooseType: Int = 1

    init {
        mContext = context
        val mInflater = LayoutInflater.from(context)
        binding = DialogInputEnterRoomBinding.inflate(mInflater)
        initView()
        initListener()
    }

    private fun initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        window?.decorView?.setPadding(0, 0, 0, 0)
        val layoutParams = window?.attributes
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = layoutParams
    }

    private fun initListener() {
        binding.verificationPass.setOnTextChangeListener { s, b ->
            Log.d("lxl----------------------->", "input changed, complete=$b")
            // b is the view's completion flag, and the listener is called only when it is true.
            if (b) {
                if (chooseType == 1) {
                    // mid is turned into a string, so a mid of 1024 is sent as "1024". s!! assumes
                    // the text is non-null once input is complete.
                    lis?.onInPutDialogPass(mHomeRoomListModel.mid.toString(), s!!)
                } else if (chooseType == 2) {
                    lis?.onInPutDialogPass(mSearchRoomModel.mid.toString(), s!!)

                } else if (chooseType == 3) {
                    lis?.onInPutDialogPass(mConcernModel.mid.toString(), s!!)

                } else if (chooseType == 4) {
                    lis?.onInPutDialogPass(mHomePageRoomModel.mid.toString(), s!!)

                } else if (chooseType == 5) {
                    lis?.onInPutDialogPass(mLoginRoomInfoModel.mid.toString(), s!!)

                }
            }
        }


    }


    /**
     * setData leaves chooseType unchanged, so after an earlier setSearchData(2, …) the callback
     * still reports the search model's mid.
     */
    fun setData(data: HomeRoomListModel) {
        mHomeRoomListModel = data

    }

    fun setSearchData(type: Int, data: SearchRoomModel) {
        chooseType = type
        mSearchRoomModel = data

    }

    fun setConcernData(type: Int, data: ConcernModel) {
        chooseType = type
        mConcernModel = data

    }

    fun setOtherPersonData(type: Int, data: HomePageRoomModel) {
        chooseType = type
        mHomePageRoomModel = data

    }

    /**
     * This is the only setter that focuses the field, opens the keyboard and sets the avatar; the
     * other setters leave the avatar as it was.
     */
    fun setLoginPerSonData(type: Int, data: LoginRoomInfoModel) {
        chooseType = type
        mLoginRoomInfoModel = data
        //弹出软键盘


        binding.verificationPass.requestFocus()
        // The 100 ms delay lets the field take focus before the keyboard is requested.
        binding.verificationPass.postDelayed({
            val context = binding.verificationPass.context
            val imm = context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.verificationPass, 0)


            // chooseType here comes from the type argument, so 5 hides the avatar, while 1 to 4
            // show the image of whichever model was stored earlier for that type.
            if (chooseType == 1) {
                binding.headImage.visibility = View.VISIBLE
                mContext?.commonImgLoad(binding.headImage,mHomeRoomListModel.image,0,true)

            } else if (chooseType == 2) {
                binding.headImage.visibility = View.VISIBLE
                mContext?.commonImgLoad(binding.headImage,mSearchRoomModel.image,0,true)

            } else if (chooseType == 3) {
                binding.headImage.visibility = View.VISIBLE
                mContext?.commonImgLoad(binding.headImage,mConcernModel.image,0,true)

            } else if (chooseType == 4) {
                binding.headImage.visibility = View.VISIBLE
                mContext?.commonImgLoad(binding.headImage,mHomePageRoomModel.image,0,true)

            } else if (chooseType == 5) {
                binding.headImage.visibility = View.GONE
            }

        }, 100)
    }

    override fun dismiss() {
        // The entry is cleared so the next showing starts empty, and the keyboard is hidden before
        // super.dismiss while the field still has its window token.
        binding.verificationPass.setText("")
        hideSoftInput()
        super.dismiss()

    }

    var lis: InputPassComeletListener? = null

    interface InputPassComeletListener {
        fun onInPutDialogPass(roomId: String, pass: String)
    }



    /**
     * 关闭软键盘
     */
    fun hideSoftInput() {
        val context = binding.verificationPass.context
        val imm = context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.verificationPass.windowToken, 0)
    }

    fun eidtRequestFocus(){
        // The field keeps focus, and the delayed hideSoftInput closes any keyboard that focusing
        // brought up.
        binding.verificationPass.requestFocus()
        binding.verificationPass.postDelayed({
            hideSoftInput()
        }, 100)
    }

}
