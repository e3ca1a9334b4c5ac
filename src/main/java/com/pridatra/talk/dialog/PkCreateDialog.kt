/*
 * Lets a user build a PK match from the occupied mic seats in a bottom-anchored dialog: a grid
 * shows the seats, and eight slots (four left, four right) are filled by dragging a seat onto a
 * slot or by tapping a slot and then a grid item. Each placement blanks that seat's grid position
 * and records it in loactionIndex, so removing a slot puts the seat back at that position. A
 * duration comes from three preset buttons or a custom text field. Confirm joins each side's user
 * ids, posts them with the time on a background thread, and on success broadcasts an event and
 * dismisses. Dismissing resets all state.
 */
package com.pridatra.talk.dialog

import android.content.Context
import android.text.TextUtils
import android.view.DragEvent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import com.pridatra.talk.R
import com.pridatra.talk.adapter.PkCreateDialogAdapter
import com.pridatra.talk.base.Const
import com.pridatra.talk.databinding.DialogCreatePkBinding
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.network.model.FirstEvent
import com.pridatra.talk.network.model.RoomPositionModel
import com.pridatra.talk.widget.commonImgLoad
import com.pridatra.talk.widget.koToast
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import android.app.Dialog

/**
 * 创建PK
 */
class PkCreateDialog(context: Context?) : Dialog(context!!, R.style.myChooseDialog), View.OnDragListener,
    PkCreateDialogAdapter.PkCreateListener {
    private val binding: DialogCreatePkBinding = DialogCreatePkBinding.inflate(LayoutInflater.from(context))
    private var mPkCreateDialogAdapter: PkCreateDialogAdapter? = null
    private var mContext: Context? = context
    /**
     * Grid data. Placed seats are swapped for an empty RoomPositionModel rather than removed, so
     * every grid position keeps its index for the life of a selection.
     */
    private var mMicrophone: ArrayList<RoomPositionModel> = ArrayList()
    /**
     * Always four entries for left slots 0..3; an empty RoomPositionModel marks a free slot,
     * judged by its empty avatar.
     */
    private var mLeftList: ArrayList<RoomPositionModel> = ArrayList()
    private var mRightList: ArrayList<RoomPositionModel> = ArrayList()
    /**
     * Minutes sent to the server; an empty string means the custom field is in use.
     */
    private var bytime = "5"//默认时间5分钟
    /**
     * Side that the next grid tap fills. It is set by tapping a slot or by a drop on one.
     */
    private var type = 1//默认为1左边 2为右边
    /**
     * One entry per slot, 0..3 left and 4..7 right, holding the grid position its seat came from,
     * or -1 when the slot is free.
     */
    private var loactionIndex: kotlin.IntArray = intArrayOf(-1, -1, -1, -1, -1, -1, -1, -1)

    init {
        initView()
        initClickListener()
    }

    private fun initView() {
        // Android requires requestWindowFeature before setContentView, so this order must stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        // 设置窗口属性
        window?.setGravity(Gravity.BOTTOM) //设置位置
        // Zero decor padding together with the MATCH_PARENT width makes the sheet span the full
        // screen width.
        window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = window?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT

        window?.attributes = lp

        mPkCreateDialogAdapter =
            mContext?.let { PkCreateDialogAdapter(
                it
            ) }
        // Routes grid taps to onClickItem below.
        mPkCreateDialogAdapter?.lis = this
        binding.gridWheat.setAdapter(mPkCreateDialogAdapter)
        // All eight slot containers share onDrag, which tells them apart by view id.
        binding.includedLeft.llPk1.setOnDragListener(this)
        binding.includedLeft.llPk2.setOnDragListener(this)
        binding.includedLeft.llPk3.setOnDragListener(this)
        binding.includedLeft.llPk4.setOnDragListener(this)
        binding.includedRight.llPk5.setOnDragListener(this)
        binding.includedRight.llPk6.setOnDragListener(this)
        binding.includedRight.llPk7.setOnDragListener(this)
        binding.includedRight.llPk8.setOnDragListener(this)
        initData()
    }

    private fun initData() {
        // Each side starts with four placeholder entries. All eight reference one model, and this
        // class only replaces entries, never edits them.
        for (i in 0..3) {
            val model = RoomPositionModel()
            mLeftList.add(model)
            mRightList.add(model)
        }
        initTimeState(1)
    }

    /**
     * 初始化麦坐麦位信息
     */
    fun setOnWheatData(datas: java.util.ArrayList<RoomPositionModel>) {
        // Seats with no avatar are treated as empty and dropped, so grid positions index this
        // filtered list, not the room's seat numbers.
        mMicrophone = ArrayList<RoomPositionModel>()
        for (roomPosition in datas) {
            if (!TextUtils.isEmpty(roomPosition.avatar)) {
                mMicrophone.add(roomPosition)
            }
        }
        mPkCreateDialogAdapter?.setData(mMicrophone)
    }

    private fun initClickListener() {
        // Preset duration buttons; the numbers are initTimeState cases for 5, 10 and 30 minutes.
        binding.reFiveM.setOnClickListener { view ->
            initTimeState(
                1
            )
        }
        binding.reTenM.setOnClickListener { view ->
            initTimeState(
                2
            )
        }
        binding.reThirtyM.setOnClickListener { view ->
            initTimeState(
                3
            )
        }
        // Tapping a slot only picks the side and reveals the grid; the slot itself is filled later
        // by onClickItem.
        binding.includedLeft.llPk1.setOnClickListener {
            type = 1
            binding.gridWheat.visibility = View.VISIBLE
        }
        binding.includedLeft.llPk2.setOnClickListener {
            type = 1
            binding.gridWheat.visibility = View.VISIBLE
        }
        binding.includedLeft.llPk3.setOnClickListener {
            type = 1
            binding.gridWheat.visibility = View.VISIBLE
        }
        binding.includedLeft.llPk4.setOnClickListener {
            type = 1
            binding.gridWheat.visibility = View.VISIBLE
        }
        binding.includedRight.llPk5.setOnClickListener {
            type = 2
            binding.gridWheat.visibility = View.VISIBLE
        }
        binding.includedRight.llPk6.setOnClickListener {
            type = 2
            binding.gridWheat.visibility = View.VISIBLE
        }
        binding.includedRight.llPk7.setOnClickListener {
            type = 2
            binding.gridWheat.visibility = View.VISIBLE
        }
        binding.includedRight.llPk8.setOnClickListener {
            type = 2
            binding.gridWheat.visibility = View.VISIBLE
        }
        //移除对应左边响应index
        binding.includedLeft.ivMinus1.setOnClickListener {
            // The minus icon is shown only while its slot is filled, so the stored index is then a
            // real grid position.
            var index = loactionIndex[0]
            refreshList(0, 0, index, binding.includedLeft.ivPkHead1, binding.includedLeft.ivMinus1)
        }
        binding.includedLeft.ivMinus2.setOnClickListener {
            var index = loactionIndex[1]
            refreshList(1, 1, index, binding.includedLeft.ivPkHead2, binding.includedLeft.ivMinus2)
        }
        binding.includedLeft.ivMinus3.setOnClickListener {
            var index = loactionIndex[2]
            refreshList(2, 2, index, binding.includedLeft.ivPkHead3, binding.includedLeft.ivMinus3)
        }
        binding.includedLeft.ivMinus4.setOnClickListener {
            var index = loactionIndex[3]
            refreshList(3, 3, index, binding.includedLeft.ivPkHead4, binding.includedLeft.ivMinus4)
        }
        //移除对应右边响应index
        binding.includedRight.ivMinus5.setOnClickListener {
            // Right slots pass a global index 4..7 but a list index 0..3, for example ivMinus6
            // passes 5 and 1.
            var index = loactionIndex[4]
            refreshList(4, 0, index, binding.includedRight.ivPkHead5, binding.includedRight.ivMinus5)
        }
        binding.includedRight.ivMinus6.setOnClickListener {
            var index = loactionIndex[5]
            refreshList(5, 1, index, binding.includedRight.ivPkHead6, binding.includedRight.ivMinus6)
        }
        binding.includedRight.ivMinus7.setOnClickListener {
            var index = loactionIndex[6]
            refreshList(6, 2, index, binding.includedRight.ivPkHead7, binding.includedRight.ivMinus7)
        }
        binding.includedRight.ivMinus8.setOnClickListener {
            var index = loactionIndex[7]
            refreshList(7, 3, index, binding.includedRight.ivPkHead8, binding.includedRight.ivMinus8)
        }
        //自定义时间
        binding.etCustom.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // Focusing the custom field clears the presets and empties bytime, so the typed
                // text decides the time.
                initTimeState(4)
            }
        }
        //点击确认
        binding.btnOk.setOnClickListener {
            // Joins the non-empty user ids with commas. Both branches append the same way, so the
            // result is ids in slot order with no leading comma, even when earlier slots are empty.
            var item1 = StringBuilder()
            for (i in 0 until mLeftList.size) {
                if (!TextUtils.isEmpty(mLeftList[i].user_id)) {
                    if (item1.isEmpty()) {
                        item1.append(mLeftList[i].user_id)
                        continue
                    }
                    if (i == (mLeftList.size - 1)) {//最后一个
                        item1.append(",")
                        item1.append(mLeftList[i].user_id)
                    } else {
                        item1.append(",")
                        item1.append(mLeftList[i].user_id)
                    }
                }
            }
            var item2 = StringBuilder()
            for (i in 0 until mRightList.size) {
                if (!TextUtils.isEmpty(mRightList[i].user_id)) {
                    if (item2.isEmpty()) {
                        item2.append(mRightList[i].user_id)
                        continue
                    }
                    if (i == (mRightList.size - 1)) {//最后一个
                        item2.append(",")
                        item2.append(mRightList[i].user_id)
                    } else {
                        item2.append(",")
                        item2.append(mRightList[i].user_id)
                    }
                }
            }
            // At least one side must have an id. A single side is accepted, for example left "7,9"
            // with right "" is sent as is.
            if (
                TextUtils.isEmpty(item1.toString()) &&
                TextUtils.isEmpty(item2.toString())
            ) {
                mContext?.koToast("请选择PK队伍")
                return@setOnClickListener
            }
            //时间是不是自定义 是的话取自定义时间，不是的话取默认的
            var time = bytime
            var etTime = binding.etCustom.text.toString()
            // The custom text is used only when no preset is active. Typing "15" and then tapping
            // the 10-minute button sends "10"; typing "15" with the field focused sends "15".
            if (TextUtils.isEmpty(bytime) && !TextUtils.isEmpty(etTime)) {
                time = etTime
            }
            if (TextUtils.isEmpty(time)) {
                mContext?.koToast("请选择PK时间")
                return@setOnClickListener
            }

            createPk(item1.toString(), item2.toString(), time)
        }
    }

    /***
     * 创建pk
     */
    private fun createPk(item1: String, item2: String, time: String) {
        // The request runs off the main thread, and the result is handled back on it.
        doAsync {
            var respCall = RetrofitManager.getRetrofitService().createPk(item1, item2, time)
            var result: CommonResp<String>? = null
            try {
                // execute() blocks this worker thread. A network or parse exception leaves result
                // null.
                result = respCall.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread { item ->
                try {
                    // A code of 1 is success: notify listeners through EventBus, then dismiss,
                    // which also clears the selection.
                    if (result?.code==1) {//创建pk成功
                        mContext?.koToast("创建pk成功")
                        EventBus.getDefault().post(FirstEvent("发起pk", Const.ROOM_TYPE_CREATE_PK))
                        this@PkCreateDialog.dismiss()
                    } else {
                        // A failure with a server message shows it; a null result or missing
                        // message gives no feedback.
                        result?.let {
                            it.msg?.let {
                                mContext?.koToast(it)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * Keeps exactly one preset button selected, or none for the custom case, and sets bytime to
     * match.
     */
    private fun initTimeState(index: Int) {
        //1：5分钟 2：10分钟   3：30分钟  4:自定义时间
        when (index) {
            1 -> {
                bytime = "5"
                binding.reFiveM.isSelected = true
                binding.reTenM.isSelected = false
                binding.reThirtyM.isSelected = false
                // Presets take focus from the custom field, so focusing it again re-runs case 4.
                binding.etCustom.clearFocus()
            }
            2 -> {
                bytime = "10"
                binding.reFiveM.isSelected = false
                binding.reTenM.isSelected = true
                binding.reThirtyM.isSelected = false
                binding.etCustom.clearFocus()
            }
            3 -> {
                bytime = "30"
                binding.reFiveM.isSelected = false
                binding.reTenM.isSelected = false
                binding.reThirtyM.isSelected = true
                binding.etCustom.clearFocus()
            }
            4 -> {
                bytime = ""
                binding.reFiveM.isSelected = false
                binding.reTenM.isSelected = false
                binding.reThirtyM.isSelected = false
            }
        }
    }

    /**
     * Returning true for every action keeps this view subscribed to the drag, which Android
     * requires at ACTION_DRAG_STARTED to deliver the later drop.
     */
    override fun onDrag(v: View?, event: DragEvent?): Boolean {

        var action = event?.action
        if (action == DragEvent.ACTION_DRAG_ENTERED) {
            return true;
        } else if (action == DragEvent.ACTION_DROP) {
            //处理数据
            // 返回 true， DragEvent.getResult() 将返回 true.
            val item = event?.clipData
            // The clip description's label is read as the dragged seat's grid position in decimal
            // text.
            val index = item?.description?.label.toString().toInt()
            val id = v?.id
            if (id == R.id.ll_pk_1) {
                // Setting type here means a later grid tap fills the same side as this drop.
                type = 1
                refreshLeftAndRightList(0, 0, index, binding.includedLeft.ivPkHead1, binding.includedLeft.ivMinus1)
            } else if (id == R.id.ll_pk_2) {
                type = 1
                refreshLeftAndRightList(1, 1, index, binding.includedLeft.ivPkHead2, binding.includedLeft.ivMinus2)
            } else if (id == R.id.ll_pk_3) {
                type = 1
                refreshLeftAndRightList(2, 2, index, binding.includedLeft.ivPkHead3, binding.includedLeft.ivMinus3)
            } else if (id == R.id.ll_pk_4) {
                type = 1
                refreshLeftAndRightList(3, 3, index, binding.includedLeft.ivPkHead4, binding.includedLeft.ivMinus4)
            } else if (id == R.id.ll_pk_5) {
                type = 2
                refreshLeftAndRightList(4, 0, index, binding.includedRight.ivPkHead5, binding.includedRight.ivMinus5)
            } else if (id == R.id.ll_pk_6) {
                type = 2
                refreshLeftAndRightList(5, 1, index, binding.includedRight.ivPkHead6, binding.includedRight.ivMinus6)
            } else if (id == R.id.ll_pk_7) {
                type = 2
                refreshLeftAndRightList(6, 2, index, binding.includedRight.ivPkHead7, binding.includedRight.ivMinus7)
            } else if (id == R.id.ll_pk_8) {
                type = 2
                refreshLeftAndRightList(7, 3, index, binding.includedRight.ivPkHead8, binding.includedRight.ivMinus8)
            }
            return true;
        } else {
            return true;
        }
    }

    /**
     * 移动队列
     */
    private fun refreshLeftAndRightList(index: Int, current: Int, position: Int, img: ImageView, imgMinus: ImageView) {
        // Places the grid item at position into slot index (global 0..7), whose entry in its side
        // list is current (0..3).
        var item = mPkCreateDialogAdapter?.getItemData(position)
        mContext?.commonImgLoad(img, item?.avatar, R.mipmap.pk_default_icon)
        imgMinus.visibility = View.VISIBLE
        if (loactionIndex[index] != -1) {
            // If the slot already holds a seat, that seat goes back to the grid position it came
            // from before being overwritten. Example: slot 0 holds the seat from position 2, and
            // dropping position 5 on it restores position 2.
            mMicrophone[loactionIndex[index]] = if (index < 4) mLeftList[current] else mRightList[current]
        }
        // Indices 0..3 are left slots, 4..7 right.
        if (index < 4) {//代表左边
            mLeftList.removeAt(current)
            if (item != null) {
                mLeftList.add(current, item)
            }
        } else {//代表右边
            mRightList.removeAt(current)
            if (item != null) {
                mRightList.add(current, item)
            }
        }
        // Recorded before the grid is changed, so refreshList can later return the seat to this
        // exact position.
        loactionIndex[index] = position
        //移除当前麦位
        var model = RoomPositionModel()
        // Swaps in a blank instead of removing, so later positions and the indices stored in
        // loactionIndex stay valid.
        mMicrophone.removeAt(position)
        mMicrophone.add(position, model)
        mPkCreateDialogAdapter?.setData(mMicrophone)
    }

    /**
     * 替换队列
     */
    private fun refreshList(index: Int, current: Int, position: Int, img: ImageView, imgMinus: ImageView) {
        // Reverses refreshLeftAndRightList: empties slot index and returns its seat to the grid
        // position it came from.
        img.setImageResource(R.mipmap.pk_default_icon)
        imgMinus.visibility = View.GONE
        var item = RoomPositionModel()
        if (index < 4) {//代表左边
            item = mLeftList.get(current)
            mLeftList.removeAt(current)
            mLeftList.add(current, RoomPositionModel())
        } else {//代表右边
            item = mRightList.get(current)
            mRightList.removeAt(current)
            mRightList.add(current, RoomPositionModel())
        }
        //放回麦位列表
        mMicrophone.removeAt(position)
        mMicrophone.add(position, item)
        mPkCreateDialogAdapter?.setData(mMicrophone)
        // Marks the slot free again so a later drop on it does not restore anything.
        loactionIndex[index] = -1

    }


    /**
     * Fills the first slot on the chosen side whose avatar is empty. Example: with left slots 0
     * and 1 filled, a tap fills slot 2 using head 3. If all four are filled, the tap does nothing.
     */
    override fun onClickItem(item: RoomPositionModel, position: Int) {
        if (type == 1) {
            for (i in 0 until mLeftList.size) {
                if (i == 0) {
                    if (TextUtils.isEmpty(mLeftList[i].avatar)) {
                        refreshLeftAndRightList(0, 0, position, binding.includedLeft.ivPkHead1, binding.includedLeft.ivMinus1)
                        return
                    }
                }
                if (i == 1) {
                    if (TextUtils.isEmpty(mLeftList[i].avatar)) {
                        refreshLeftAndRightList(1, 1, position, binding.includedLeft.ivPkHead2, binding.includedLeft.ivMinus2)
                        return
                    }
                }
                if (i == 2) {
                    if (TextUtils.isEmpty(mLeftList[i].avatar)) {
                        refreshLeftAndRightList(2, 2, position, binding.includedLeft.ivPkHead3, binding.includedLeft.ivMinus3)
                        return
                    }
                }
                if (i == 3) {
                    if (TextUtils.isEmpty(mLeftList[i].avatar)) {
                        refreshLeftAndRightList(3, 3, position, binding.includedLeft.ivPkHead4, binding.includedLeft.ivMinus4)
                        return
                    }
                }
            }
        } else if (type == 2) {
            for (i in 0 until mRightList.size) {
                if (i == 0) {
                    if (TextUtils.isEmpty(mRightList[i].avatar)) {
                        refreshLeftAndRightList(4, 0, position, binding.includedRight.ivPkHead5, binding.includedRight.ivMinus5)
                        return
                    }
                }
                if (i == 1) {
                    if (TextUtils.isEmpty(mRightList[i].avatar)) {
                        refreshLeftAndRightList(5, 1, position, binding.includedRight.ivPkHead6, binding.includedRight.ivMinus6)
                        return
                    }
                }
                if (i == 2) {
                    if (TextUtils.isEmpty(mRightList[i].avatar)) {
                        refreshLeftAndRightList(6, 2, position, binding.includedRight.ivPkHead7, binding.includedRight.ivMinus7)
                        return
                    }
                }
                if (i == 3) {
                    if (TextUtils.isEmpty(mRightList[i].avatar)) {
                        refreshLeftAndRightList(7, 3, position, binding.includedRight.ivPkHead8, binding.includedRight.ivMinus8)
                        return
                    }
                }
            }
        }
    }

    /**
     * The dialog is reset on each dismissal so the same instance can be shown again; seat data
     * must then be supplied again through setOnWheatData.
     */
    override fun dismiss() {
        super.dismiss()
        clearData()
    }

    /**
     * Returns every field and view to the state built by initView and initData, with the grid
     * hidden until a slot is tapped.
     */
    private fun clearData() {
        try {
            initTimeState(1)
            type = 1
            // A fresh array, so no slot keeps a grid position from the earlier selection.
            loactionIndex = kotlin.IntArray(8) { -1 }
            mMicrophone = ArrayList()
            mPkCreateDialogAdapter?.setData(mMicrophone)
            mLeftList = ArrayList()
            mRightList = ArrayList()
            for (i in 0..3) {
                val model = RoomPositionModel()
                mLeftList.add(model)
                mRightList.add(model)
            }
            binding.gridWheat.visibility = View.GONE
            binding.includedLeft.ivPkHead1.setImageResource(R.mipmap.pk_default_icon)
            binding.includedLeft.ivPkHead2.setImageResource(R.mipmap.pk_default_icon)
            binding.includedLeft.ivPkHead3.setImageResource(R.mipmap.pk_default_icon)
            binding.includedLeft.ivPkHead4.setImageResource(R.mipmap.pk_default_icon)
            binding.includedRight.ivPkHead5.setImageResource(R.mipmap.pk_default_icon)
            binding.includedRight.ivPkHead6.setImageResource(R.mipmap.pk_default_icon)
            binding.includedRight.ivPkHead7.setImageResource(R.mipmap.pk_default_icon)
            binding.includedRight.ivPkHead8.setImageResource(R.mipmap.pk_default_icon)
            binding.includedLeft.ivMinus1.visibility = View.GONE
            binding.includedLeft.ivMinus2.visibility = View.GONE
            binding.includedLeft.ivMinus3.visibility = View.GONE
            binding.includedLeft.ivMinus4.visibility = View.GONE
            binding.includedRight.ivMinus5.visibility = View.GONE
            binding.includedRight.ivMinus6.visibility = View.GONE
            binding.includedRight.ivMinus7.visibility = View.GONE
            binding.includedRight.ivMinus8.visibility = View.GONE
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }


}
