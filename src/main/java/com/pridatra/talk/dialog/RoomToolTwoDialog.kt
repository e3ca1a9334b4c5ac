/*
 * Builds a list of actions at the bottom of the screen for one user's business card. chooseType,
 * the card's mic flag and userType decide which actions appear. setRoomToolData stores the card,
 * rebuilds mDataList and passes it to the adapter. A tap looks up the item at that position and
 * reports its fixed id and the stored card to lis; the dialog then closes. For example, chooseType
 * 2 with mic false and userType 3 gives ids 1 and 2. chooseType 1 with userType 1 gives ids 5, 1,
 * 2, 3 and 4.
 */
package com.pridatra.talk.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import com.pridatra.talk.R
import com.pridatra.talk.adapter.RoomBusinessToolAdapter
import com.pridatra.talk.databinding.DialogRoomToolTwoBinding
import com.pridatra.talk.network.model.BusinessCardModel
import com.pridatra.talk.network.model.RoomToolModel
import com.pridatra.talk.utils.DpUtil

class RoomToolTwoDialog(context: Context) : Dialog(context, R.style.myChooseDialog) {

    private val binding = DialogRoomToolTwoBinding.inflate(LayoutInflater.from(context))

    private var mContext: Context? = context

    private var mBusinessCardModel = BusinessCardModel()

    private var mRoomBusinessToolAdapter: RoomBusinessToolAdapter? = null

    var mDataList = ArrayList<RoomToolModel>()

    var lis: TwoToolChooseListener? = null

    private fun initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setGravity(Gravity.BOTTOM)
        window?.decorView?.setPadding(0, 0, 0, 0)
        var layoutParams = window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        // A fixed height of 300dp, unlike the wrap-content sheets, so the list scrolls inside it.
        layoutParams?.height = DpUtil.dp2px(300)
        window?.setAttributes(layoutParams)
        mRoomBusinessToolAdapter = mContext?.let { RoomBusinessToolAdapter(it) }
        binding.rvList.setAdapter(mRoomBusinessToolAdapter)
    }

    /***
     * 设置 房间数据
     */
    fun setRoomToolData(businessCardModel: BusinessCardModel, chooseType: Int, userType: Int) {
        mBusinessCardModel = businessCardModel
        mDataList = ArrayList<RoomToolModel>()

        // When present, the mic toggle is added first and so takes position 0, ahead of the lower
        // ids.
        if(chooseType == 1 || (chooseType==2 && businessCardModel.mic)){
            val mRoomToolMicModel = RoomToolModel()
            mRoomToolMicModel.id = 5
            // The label and icon show the action a tap would take, based on the current is_sound
            // value.
            if(businessCardModel.is_sound){
                mRoomToolMicModel.name = "禁麦"
                mRoomToolMicModel.backGround = R.mipmap.room_type_open_wheat
            }else{
                mRoomToolMicModel.name = "开麦"
                mRoomToolMicModel.backGround = R.mipmap.room_type_prohibit
            }

            mDataList.add(mRoomToolMicModel)
        }


        val mRoomToolTalkModel = RoomToolModel()
        mRoomToolTalkModel.id = 1
        // Only the label changes with mic; the id stays 1 whether the action puts the user on or
        // takes them off the mic.
        if(businessCardModel.mic){
            mRoomToolTalkModel.name = "抱Ta下麦"
        }else{
            mRoomToolTalkModel.name = "抱Ta上麦"
        }

        mRoomToolTalkModel.backGround = R.mipmap.room_type_hold_weat

        val mRoomToolBlackModel = RoomToolModel()
        mRoomToolBlackModel.id = 2
        mRoomToolBlackModel.name = "加入黑名单"
        mRoomToolBlackModel.backGround = R.mipmap.room_set_blacklist

        mDataList.add(mRoomToolTalkModel)
        mDataList.add(mRoomToolBlackModel)

        // A userType below 3 adds the two admin actions, ids 3 and 4, at the end.
        if(userType < 3){
            val mRoomToolSuperModel = RoomToolModel()
            mRoomToolSuperModel.id = 3
            mRoomToolSuperModel.name = "设为超级管理员"
            mRoomToolSuperModel.backGround = R.mipmap.room_superadministrator

            val mRoomToolGeneralModel = RoomToolModel()
            mRoomToolGeneralModel.id = 4
            mRoomToolGeneralModel.name = "设为普通管理员"
            mRoomToolGeneralModel.backGround = R.mipmap.room_administrator

            mDataList.add(mRoomToolSuperModel)
            mDataList.add(mRoomToolGeneralModel)

        }

        mRoomBusinessToolAdapter?.setData(mDataList)
    }

    private fun initClickListener() {
        binding.rvList.setOnItemClickListener { _, _, position, _ ->
            var mRoomToolModel = mDataList[position]
            // Reports the card stored by the last setRoomToolData; before any call it is a default
            // BusinessCardModel.
            lis?.onToolTwoChoose(mRoomToolModel.id, mBusinessCardModel)
            dismiss()
        }
    }

    /***
     * 点击回调
     */
    interface TwoToolChooseListener {
        fun onToolTwoChoose(id: Int, mBusinessCardModel: BusinessCardModel)
    }

    init {
        initView()
        initClickListener()
    }
}
