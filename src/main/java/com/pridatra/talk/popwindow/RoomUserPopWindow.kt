/*
 * Shows a fixed-size popup menu of seat actions for one room position. setData builds four
 * RoomToolModel entries whose labels and icons depend on the position's lock, sound and avatar
 * fields, and it keeps the position for later. A tap reports the chosen entry's id and the stored
 * position through lis, then dismisses the popup. The adapter starts with no items, so setData
 * should run before the popup is shown.
 */
package com.pridatra.talk.popwindow

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ListView
import android.widget.PopupWindow

import com.pridatra.talk.R
import com.pridatra.talk.adapter.RoomUserPopAdapter
import com.pridatra.talk.network.model.RoomPositionModel
import com.pridatra.talk.network.model.RoomToolModel
import com.pridatra.talk.widget.dp2px

class RoomUserPopWindow : PopupWindow {

    private var BaseView: View? = null
    private var mListView: ListView? = null
    private var mDataList = ArrayList<RoomToolModel>()
    private var mRoomUserPopAdapter:RoomUserPopAdapter? = null
    private val ctx:Context?
    private var mRoomPositionModel = RoomPositionModel()

    constructor(context:Context){
        ctx = context
        initView()
    }

    private fun initView()
    {
        BaseView = LayoutInflater.from(ctx).inflate(R.layout.pop_room_user_down,null)

        // The dp sizes are converted to pixels by the dp2px extension, which gives a 110 by 185 dp
        // box.
        width = ctx?.dp2px(110f)!!
        height = ctx?.dp2px(185f)!!
        isOutsideTouchable = false

        isFocusable = true

        mListView= BaseView?.findViewById(R.id.rv_list)
        mRoomUserPopAdapter  = RoomUserPopAdapter(ctx!!)
        mListView?.adapter = mRoomUserPopAdapter

        contentView = BaseView
        initListener()
    }

    /**
     * setData assigns a new list to mDataList instead of clearing the old one. The click listener
     * reads mDataList at tap time, so it always sees the newest entries. For example, lock=true
     * and sound=false give the lock entry the label 解麦 with room_type_lock, and the mute entry 开麦
     * with room_type_prohibit.
     */
    fun setData(bean: RoomPositionModel)
    {
        mRoomPositionModel = bean
        mDataList = ArrayList()

        val binding = RoomToolModel()
        binding.id = 1
        binding.name = if(bean.lock) "解麦" else "锁麦"
        binding.backGround = if(bean.lock) R.mipmap.room_type_lock else R.mipmap.room_type_lock_weat


        val mute = RoomToolModel()
        mute.id = 2
        mute.name = if(bean.sound) "禁麦" else "开麦"
        mute.backGround = if(bean.sound) R.mipmap.room_type_open_wheat else R.mipmap.room_type_prohibit

        val sitDown = RoomToolModel()
        sitDown.id = 3
        sitDown.name = "坐下"
        sitDown.backGround = R.mipmap.room_type_sit_down

        val holdPeople = RoomToolModel()
        holdPeople.id = 4
        holdPeople.name = if(TextUtils.isEmpty(bean.avatar)) "抱人上麦" else "抱他下麦"
        holdPeople.backGround = R.mipmap.room_type_hold_people

        // Entries are shown in the id order 4, 2, 1, 3. A tap looks up the entry by position and
        // then reads its id, so changing this order changes only the display, not which id a tap
        // reports.
        mDataList.add(holdPeople)
        mDataList.add(mute)
        mDataList.add(binding)
        mDataList.add(sitDown)
        mListView?.scheduleLayoutAnimation()
        mRoomUserPopAdapter?.setData(mDataList)
    }

    private fun initListener()
    {
        mListView?.setOnItemClickListener({ _, _, position, _ ->
            val bean = mDataList[position]

            // For id 4, the boolean tells the listener whether the seat has an avatar (true) or is
            // empty (false). Every other id passes true.
            if (bean.id == 4)
            {
                if (!TextUtils.isEmpty(mRoomPositionModel.avatar))
                {
                    lis?.onChoose(bean.id,true, mRoomPositionModel)
                }else{
                    lis?.onChoose(bean.id,false, mRoomPositionModel)
                }
            }else{
                lis?.onChoose(bean.id,true, mRoomPositionModel)
            }

            // The popup dismisses after every tap, whether or not a listener is set.
            dismiss()
        })
    }

    var lis: ChooseListener? = null

    interface ChooseListener {
        /**
         * isMac has a default, but it comes before a parameter with no default. Positional callers
         * therefore still supply it, as this class does in every call.
         */
        fun onChoose(id: Int,isMac:Boolean = true,mRoomPositionModel: RoomPositionModel)
    }
}
