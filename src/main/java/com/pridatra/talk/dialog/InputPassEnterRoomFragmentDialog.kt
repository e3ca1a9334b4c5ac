/*
 * A dialog that asks for a room password and passes it back with the id of the room being entered.
 * Callers first pick one of five room models through a setter, which also sets chooseType. The
 * text-change listener and onResume both branch on chooseType to read mid or image from that
 * model. Closing the dialog either way clears the field and hides the keyboard.
 */
package com.pridatra.talk.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.DialogFragment

import com.pridatra.talk.databinding.DialogInputEnterRoomBinding
import com.pridatra.talk.network.model.ConcernModel
import com.pridatra.talk.network.model.HomePageRoomModel
import com.pridatra.talk.network.model.HomeRoomListModel
import com.pridatra.talk.network.model.LoginRoomInfoModel
import com.pridatra.talk.network.model.SearchRoomModel
import com.pridatra.talk.widget.commonImgLoad

class InputPassEnterRoomFragmentDialog() : DialogFragment() {

    var binding: DialogInputEnterRoomBinding? = null

    /**
     * The callback gets the chosen model's mid, turned into a string, and the text the widget
     * reported.
     */
    interface InputPassComeletListener {
        fun onInPutPass(roomId: String, pass: String)
    }
    var lis: InputPassComeletListener? = null

    private var mContext: Context? = null

    /**
     * When the fragment is built through the no-argument constructor, mContext stays null until
     * onAttach supplies it.
     */
    constructor(context: Context) : this() {
        mContext = context
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A context passed to the constructor takes priority over the attaching one.
        if (mContext == null) mContext = context
    }

    /**
     * Each model starts as a default instance, so an unset model still gives a mid and an image to
     * read.
     */
    private var mHomeRoomListModel: HomeRoomListModel = HomeRoomListModel()
    private var mSearchRoomModel: SearchRoomModel = SearchRoomModel()
    private var mConcernModel: ConcernModel = ConcernModel()
    private var mHomePageRoomModel: HomePageRoomModel = HomePageRoomModel()
    private var mLoginRoomInfoModel = LoginRoomInfoModel()


    //1表示进首页模型，2表示搜索进了模型
    private var chooseType: Int = 1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation uses mContext's inflater with no parent rather than the inflater passed in,
        // and binding is non-null from here on.
        binding = DialogInputEnterRoomBinding.inflate(LayoutInflater.from(mContext))
        initView()
        initListener()
        return binding!!.root
    }

    private fun initView() {

    }

    private fun initListener() {
        // The callback fires only when the widget's second flag is true, and s must then be
        // non-null. For example, with chooseType 3 the call is
        // onInPutPass(mConcernModel.mid.toString(), s). Any chooseType outside 1 to 5 sends
        // nothing.
        binding?.verificationPass?.setOnTextChangeListener { s, ischange ->
            if (ischange) {
                if (chooseType == 1) {
                    lis?.onInPutPass(mHomeRoomListModel.mid.toString(), s!!)
                } else if (chooseType == 2) {
                    lis?.onInPutPass(mSearchRoomModel.mid.toString(), s!!)
                } else if (chooseType == 3) {
                    lis?.onInPutPass(mConcernModel.mid.toString(), s!!)
                } else if (chooseType == 4) {
                    lis?.onInPutPass(mHomePageRoomModel.mid.toString(), s!!)
                } else if (chooseType == 5) {
                    lis?.onInPutPass(mLoginRoomInfoModel.mid.toString(), s!!)
                }

            }
        }
    }

    /**
     * This setter leaves chooseType alone, so the home-list model is used only while chooseType is
     * still at its default of 1.
     */
    fun setData(data: HomeRoomListModel) {
        mHomeRoomListModel = data
    }

    /**
     * The type argument is stored as given and is not checked against the model. setSearchData(3,
     * x) would make the listener read mConcernModel instead of x.
     */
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

    fun setLoginPerSonData(type: Int, data: LoginRoomInfoModel) {
        chooseType = type
        mLoginRoomInfoModel = data
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The window fills the width, wraps its height and is centered, and its transparent
        // background lets the layout's own background show.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.setGravity(Gravity.CENTER)
    }

    override fun onResume() {
        binding?.verificationPass?.requestFocus()
        // The keyboard request and the avatar load run 100 ms after focus is requested. Types 1 to
        // 4 show the head image and load that model's image with the arguments 0 and true. Type 5
        // hides the image.
        binding?.verificationPass?.postDelayed(Runnable {
            (binding?.verificationPass?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(binding?.verificationPass, 0)

            if (chooseType == 1) {
                binding?.headImage?.visibility = View.VISIBLE
                mContext?.commonImgLoad(
                    binding?.headImage,
                    mHomeRoomListModel.image,
                    0,
                    true
                )
            } else if (chooseType == 2) {
                binding?.headImage?.visibility = View.VISIBLE
                mContext?.commonImgLoad(
                    binding?.headImage,
                    mSearchRoomModel.image,
                    0,
                    true
                )
            } else if (chooseType == 3) {
                binding?.headImage?.visibility = View.VISIBLE
                mContext?.commonImgLoad(
                    binding?.headImage,
                    mConcernModel.image,
                    0,
                    true
                )
            } else if (chooseType == 4) {
                binding?.headImage?.visibility = View.VISIBLE
                mContext?.commonImgLoad(
                    binding?.headImage,
                    mHomePageRoomModel.image,
                    0,
                    true
                )
            } else if (chooseType == 5) {
                binding?.headImage?.visibility = View.GONE
            }

        }, 100)

        super.onResume()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Clearing the field means a reused dialog instance reopens empty.
        binding?.verificationPass?.setText("")
        hideSoftInput()
        super.onDismiss(dialog)
    }

    override fun onCancel(dialog: DialogInterface) {
        binding?.verificationPass?.setText("")
        hideSoftInput()
        super.onCancel(dialog)
    }

    /**
     * The keyboard is hidden using the password field's window token, so the field must still be
     * attached to its window.
     */
    fun hideSoftInput() {
        (binding?.verificationPass?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(binding?.verificationPass?.getWindowToken(), 0)
    }


}
