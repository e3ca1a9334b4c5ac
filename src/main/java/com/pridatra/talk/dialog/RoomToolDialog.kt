/*
 * Builds a grid of room tools at the bottom of the screen. The items depend on the role value ah
 * and on room flags. setRoomToolData rebuilds mDataList and passes it to the adapter. A tap maps
 * the grid position back to mDataList and reports that item's fixed id, together with the stored
 * roomModel, to lis; the dialog then closes. Because of these fixed ids, listeners must switch on
 * id rather than on position. mDataList starts empty and is filled only by setRoomToolData, so it
 * should be called before show.
 */
package com.pridatra.talk.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import com.pridatra.talk.R
import com.pridatra.talk.activity.home.RoomHomeActivity
import com.pridatra.talk.adapter.RoomToolAdapter
import com.pridatra.talk.databinding.DialogRoomToolBinding
import com.pridatra.talk.network.model.RoomModel
import com.pridatra.talk.network.model.RoomToolModel

class RoomToolDialog(context: Context) : Dialog(context, R.style.myChooseDialog) {

    private val binding = DialogRoomToolBinding.inflate(LayoutInflater.from(context))

    /**
     * Nullable although it is set from a non-null constructor parameter; the adapter is created
     * only through let.
     */
    private var mContext: Context? = context

    /**
     * Holds a default RoomModel until setRoomToolData replaces it; a tap before that reports this
     * default.
     */
    private var roomModel = RoomModel()

    private var mRoomToolAdapter: RoomToolAdapter? = null

    /**
     * Replaced rather than cleared on each rebuild. The click listener indexes this list, so its
     * order must match the list given to the adapter.
     */
    var mDataList = ArrayList<RoomToolModel>()

    var lis: ToolChooseListener? = null

    private fun initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setGravity(Gravity.BOTTOM)
        window?.decorView?.setPadding(0, 0, 0, 0)
        var layoutParams = window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.setAttributes(layoutParams)
        mRoomToolAdapter = mContext?.let { RoomToolAdapter(it) }
        binding.gridRoomTool.setAdapter(mRoomToolAdapter)
    }

    /***
     * 设置 房间数据
     */
    fun setRoomToolData(mRoomModel: RoomModel) {
        roomModel = mRoomModel
        //判断角色
        val ah = mRoomModel.ah;

        mDataList = ArrayList<RoomToolModel>()
        val mRoomToolModel = RoomToolModel()
        mRoomToolModel.id = 1
        // The shared flag is read only while the list is built, so the label does not follow later
        // changes to the flag while the dialog is open.
        if(RoomHomeActivity.stopsound){
            mRoomToolModel.name = "禁音"
            mRoomToolModel.backGround = R.mipmap.room_tool_stop_sound
        }else{
            mRoomToolModel.name = "打开声音"
            mRoomToolModel.backGround = R.mipmap.room_tool_start_sound
        }

        val mRoomToolEffectsModel = RoomToolModel()
        mRoomToolEffectsModel.id = 2
        mRoomToolEffectsModel.name = "音效"
        mRoomToolEffectsModel.backGround = R.mipmap.room_tool_sound_effects

        val mRoomToolFeatureModel = RoomToolModel()
        mRoomToolFeatureModel.id = 3
        if(RoomHomeActivity.closeSpecial){
            mRoomToolFeatureModel.name = "关闭特效"
            mRoomToolFeatureModel.backGround = R.mipmap.room_tool_closing_effects
        }else{
            mRoomToolFeatureModel.name = "打开特效"
            mRoomToolFeatureModel.backGround = R.mipmap.room_tool_start_effects
        }

        // The order in which items are added sets their grid position: the sound, effects and
        // feature items always take positions 0 to 2.
        mDataList.add(mRoomToolModel)
        mDataList.add(mRoomToolEffectsModel)
        mDataList.add(mRoomToolFeatureModel)


        // With ah of 4 only ids 1, 2, 3 and 10 are shown, which makes four items. With ah of 1 all
        // ten ids from 1 to 10 appear.
        if(ah!=4){
            val mRoomToolRoomModel = RoomToolModel()
            mRoomToolRoomModel.id = 4
            mRoomToolRoomModel.name = "房间设置"
            mRoomToolRoomModel.backGround = R.mipmap.room_tool_room_set

            mDataList.add(mRoomToolRoomModel)

            // Only ah below 3 adds user management, so the ids in the list are not contiguous:
            // with ah of 3 they run 1, 2, 3, 4, 6, 7, 8, 9, 10.
            if(ah < 3){
                val mRoomToolUserModel = RoomToolModel()
                mRoomToolUserModel.id = 5
                mRoomToolUserModel.name = "用户管理"
                mRoomToolUserModel.backGround = R.mipmap.room_tool_user_management

                mDataList.add(mRoomToolUserModel)
            }

            // The id 6 label depends on score_show.
            val mRoomToolPowerModel = RoomToolModel()
            mRoomToolPowerModel.id = 6
            if(roomModel.score_show){
                mRoomToolPowerModel.name = "关闭魅力值"
                mRoomToolPowerModel.backGround = R.mipmap.room_tool_close_charm_value
            }else{
                mRoomToolPowerModel.name = "开启魅力值"
                mRoomToolPowerModel.backGround = R.mipmap.room_tool_open_charm_value
            }

            val mRoomToolEmptyPowerModel = RoomToolModel()
            mRoomToolEmptyPowerModel.id = 7
            mRoomToolEmptyPowerModel.name = "清空魅力值"
            mRoomToolEmptyPowerModel.backGround = R.mipmap.room_tool_clear

            val mRoomToolCreatePkModel = RoomToolModel()
            mRoomToolCreatePkModel.id = 8
            mRoomToolCreatePkModel.name = "创建pk"
            mRoomToolCreatePkModel.backGround = R.mipmap.room_tool_create_pk

            val mBlacklistModel = RoomToolModel()
            mBlacklistModel.id = 9;
            mBlacklistModel.name = "黑名单"
            mBlacklistModel.backGround = R.mipmap.blacklist

            // These four items follow room settings and, when ah is below 3, user management.
            mDataList.add(mRoomToolPowerModel)
            mDataList.add(mRoomToolEmptyPowerModel)
            mDataList.add(mRoomToolCreatePkModel)
            mDataList.add(mBlacklistModel)
        }

        // Added for every role and always the last item.
        val mReportModel = RoomToolModel()
        mReportModel.id = 10;
        mReportModel.name = "举报房间"
        mReportModel.backGround = R.mipmap.room_tool_report
        mDataList.add(mReportModel)

        // If the context was null and no adapter exists, the list is built but never displayed.
        mRoomToolAdapter?.setData(mDataList)
    }

    private fun initClickListener() {
        binding.gridRoomTool.setOnItemClickListener { _, _, position, _ ->
            var mRoomToolModel = mDataList[position]
            // position indexes the current mDataList; the callback runs before dismiss.
            lis?.onToolChoose(mRoomToolModel.id, roomModel)
            dismiss()
        }
    }

    /***
     * 点击回调
     */
    interface ToolChooseListener {
        /**
         * id is one of the fixed values 1 to 10 assigned in setRoomToolData, and roomModel is the
         * model given there.
         */
        fun onToolChoose(id: Int,roomModel: RoomModel)
    }

    init {
        initView()
        initClickListener()
    }
}
