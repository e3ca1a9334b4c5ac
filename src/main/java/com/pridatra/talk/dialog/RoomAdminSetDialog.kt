/*
 * Shows a bottom-anchored dialog with two lists of room managers, super admins and admins, and
 * lets the user promote, demote or remove them. setAdminData stores the group id and starts
 * getAdminData, which fetches both lists on a background thread and hands them to setData on the
 * UI thread to refresh the labels and adapters. Changes come from drops onto either section
 * (onDrag) or from adapter callbacks, and all of them go through setManager. After the server
 * accepts a change, a custom group message is sent under the stored group id and the lists are
 * fetched again, so setAdminData should run before any change is made.
 */
package com.pridatra.talk.dialog

import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.DragEvent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ListView
import com.google.gson.Gson
import com.pridatra.talk.R
import com.pridatra.talk.adapter.AdminUserSetAdapter
import com.pridatra.talk.adapter.SpuerAdminUserSetAdapter
import com.pridatra.talk.databinding.DialogRoomAdminSetBinding
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.network.model.MessageBean
import com.pridatra.talk.network.model.RoomMangerListModel
import com.pridatra.talk.network.model.RoomMangerModel
import com.pridatra.talk.widget.koToast
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * Acts as the drop target for both sections and as the click listener for both adapters, so every
 * change is routed through this class.
 */
class RoomAdminSetDialog(context: Context) : Dialog(context, R.style.myTopChooseDialog),
    View.OnDragListener, AdminUserSetAdapter.OnClickListener,
    SpuerAdminUserSetAdapter.OnClickListener {
    internal lateinit var mContext: Context
    private val binding: DialogRoomAdminSetBinding
    private var mAdminUserSetOneAdapter: SpuerAdminUserSetAdapter? = null
    private var mAdminUserSetTwoAdapter: AdminUserSetAdapter? = null
    /**
     * Group that receives the change notification in sendMessage; it stays null until setAdminData
     * is called.
     */
    private var groupid: String? = null
    /**
     * Super admin entries, tagged type 1 by getAdminData; the whole list is replaced on every
     * fetch.
     */
    internal var mRoomMangerListOneModels = ArrayList<RoomMangerListModel>()
    /**
     * Admin entries, tagged type 2; replaced on every fetch like the super admin list.
     */
    internal var mRoomMangerListTwoModels = ArrayList<RoomMangerListModel>()

    /**
     * The binding is assigned before initView because initView passes binding.root to
     * setContentView.
     */
    init {
        binding = DialogRoomAdminSetBinding.inflate(LayoutInflater.from(context))
        mContext = context
        initView()
    }


    private fun initView() {
        // Window features must be requested before content is set, so this call has to stay ahead
        // of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setGravity(Gravity.BOTTOM)
        window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = lp
        mAdminUserSetOneAdapter = SpuerAdminUserSetAdapter(mContext)
        // Adapter clicks come back to deleteItem, setAdminUser or setSpuerAdminUser on this
        // dialog.
        mAdminUserSetOneAdapter!!.lis = this
        mAdminUserSetTwoAdapter = AdminUserSetAdapter(mContext)
        mAdminUserSetTwoAdapter!!.lis = this
        binding.myList1.setAdapter(mAdminUserSetOneAdapter)
        binding.myList2.setAdapter(mAdminUserSetTwoAdapter)


        val llSuper_admin = binding.llSuperAdmin
        // Both section containers share one drag listener, and onDrag tells them apart by view id.
        llSuper_admin.setOnDragListener(this)
        binding.llAdmin.setOnDragListener(this)
    }

    /**
     * 设置管理列表
     */
    fun setAdminData(groupid: String) {
        this.groupid = groupid
        getAdminData()

    }

    /**
     * 获取管理数据
     */
    internal fun getAdminData() {
        // The blocking execute call runs off the main thread. If it throws, commonResp stays null
        // and the UI step does nothing, not even a toast.
        doAsync {
            val call = RetrofitManager.retrofitService.getManagerList()
            var commonResp: CommonResp<RoomMangerModel>? = null
            try {
                commonResp = call.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            uiThread {
                try {
                    // A response code of 1 counts as success; any other code shows the server
                    // message when one is present.
                    if (commonResp != null && commonResp.code == 1) {
                        // Tagging each model with the list it came from lets onDrag accept a drop
                        // only when the item comes from the other list.
                        for (model in commonResp.data!!.admin2) {
                            model.type = 1
                        }

                        for (model in commonResp.data!!.admin3) {
                            model.type = 2
                        }

                        // The adapters receive these same list instances through setData.
                        mRoomMangerListOneModels = commonResp.data!!.admin2
                        mRoomMangerListTwoModels = commonResp.data!!.admin3
                        setData()
                    } else {
                        if (commonResp != null && commonResp.msg != null) {
                            if (mContext != null) {
                                mContext!!.koToast(commonResp.msg!!)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    internal fun setData() {
        // Counts are shown against the caps that onDrag enforces, for example two super admins
        // gives "超级管理员 2/3".
        binding.text1.text = "超级管理员 " + mRoomMangerListOneModels.size + "/3"
        binding.text2.text = "管理员 " + mRoomMangerListTwoModels.size + "/20"
        mAdminUserSetOneAdapter?.setData(mRoomMangerListOneModels)
        mAdminUserSetTwoAdapter?.setData(mRoomMangerListTwoModels)
    }

    /**
     * 发送消息
     */
    internal fun sendMessage(msg: String) {

        // The JSON text is sent as raw bytes in a custom group message, with 2 as the priority
        // argument; the result is only logged.
        V2TIMManager.getInstance().sendGroupCustomMessage(msg.toByteArray(), groupid, 2,
            object : V2TIMValueCallback<V2TIMMessage> {
                override fun onSuccess(v2TIMMessage: V2TIMMessage?) {//接口返回了消息发送成功
                    Log.d("lxl----->", "发送成功")
                }

                override fun onError(code: Int, desc: String) {
                    Log.d("lxl----->", "消息发送失败" + desc + "  " + code)
                }
            }
        )

    }


    /**
     * Only ACTION_DROP does any work. Returning true for every event, including
     * ACTION_DRAG_STARTED, keeps this view receiving the later events of the drag.
     */
    override fun onDrag(v: View?, event: DragEvent?): Boolean {
        val action = event?.action
        when (action) {
            DragEvent.ACTION_DRAG_STARTED -> {
            }
            DragEvent.ACTION_DRAG_ENTERED -> {
            }
            DragEvent.ACTION_DROP -> {
                // The dragged user is read as RoomMangerListModel JSON from the clip description
                // label, so the drag source has to put it there.
                val item = event!!.clipData
                val itemStr = item.description.label.toString()
                val model = Gson().fromJson<RoomMangerListModel>(itemStr, RoomMangerListModel::class.java)
                when (v?.id) {
                    R.id.ll_super_admin -> {
                        // Only admins (type 2) can be dropped onto the super admin section. With 3
                        // super admins already set, the drop shows a toast and no request is made.
                        if (model.type==2) {
                            if (mRoomMangerListOneModels.size >= 3) {
                                if (mContext != null) {
                                    mContext!!.koToast("该房间最多设置3个超级管理员")
                                }
                            } else {
                                setManager(model, "2")
                            }
                        }
                    }
                    R.id.ll_admin -> {
                        // Only super admins (type 1) can be moved down into the admin section,
                        // which holds at most 20 entries.
                        if (model.type==1) {
                            if (mRoomMangerListTwoModels.size >= 20) {
                                if (mContext != null) {
                                    mContext!!.koToast("该房间最多设置20个管理员")
                                }
                            } else {
                                setManager(model, "3")
                            }
                        }
                    }
                }


            }
        }
        return true
    }

    /**
     * 设置管理
     *
     * @param bean 被设置的用户
     * @param type "2" 超级管理员，"3" 管理员，"-1" 移除
     */
    private fun setManager(bean: RoomMangerListModel, type: String) {
        // Sends the user id and the target role to the server. On success it notifies the group,
        // shows a toast that depends on whether the type is "-1", and reloads the lists so they
        // match the server.
        doAsync {
            val call = RetrofitManager.retrofitService.setManager(bean.id, type)
            var commonResp: CommonResp<String>? = null
            try {
                val response = call.execute()
                commonResp = response.body()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            uiThread {
                try {
                    if (commonResp != null && commonResp!!.code==1) {
                        val msg =MessageBean()
                        msg.type="105"
                        msg.msg="管理员变更"
                        // A MessageBean of type "105" goes to the whole group through sendMessage.
                        sendMessage(Gson().toJson(msg))
                        if(type=="-1"){
                            if (mContext != null) {
                                mContext!!.koToast("删除成功")
                            }
                        }else{
                            if (mContext != null) {
                                mContext!!.koToast("设置成功")
                            }
                        }
                        // The lists are re-fetched instead of edited locally, so the counts and
                        // the type tags come from the server.
                        getAdminData()
                    } else {
                        if (commonResp != null && commonResp!!.msg != null) {
                            if (mContext != null) {
                                mContext!!.koToast(commonResp!!.msg!!)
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
     * Returns the row at (x, y) when the point lies in that row's lower half, otherwise the row
     * before it. For example, a point on row 4 above its midpoint returns 3. The y value is
     * compared with child top values, so the coordinates are relative to the ListView.
     */
    private fun getItemPositionFromPoint(x: Float, y: Float, listView: ListView): Int {

        // 通过listview找到对应的item的索引
        val position = listView.pointToPosition(x.toInt(), y.toInt())
        // 获取第一个可见元素的位置，用于获取索引
        val firstVisiblePos = listView.firstVisiblePosition

        // 得到在ListView中可见的Item，用于获取坐标
        val lastVisiblePos = listView.lastVisiblePosition
        if (position in firstVisiblePos..lastVisiblePos) {
            // getChildAt indexes only the visible children, which is why the first visible
            // position is subtracted.
            val v = listView.getChildAt(position - firstVisiblePos)
            if (v != null) {
                val mTop = v.top
                val mBottom = v.bottom
                // 获取itemView的高度
                val mHeight = v.height
                if (y >= mTop + mHeight / 2) {
                    // 落点在该item下半部分
                    return position
                }
            }
        }
        return position - 1
    }

    /**
     * Removal happens only after confirmation, and only when the RIGHT button is pressed.
     */
    override fun deleteItem(item: RoomMangerListModel) {
        MyDialog.reMovecomfirm(mContext, "温馨提示", "是否移除该用户?", true, object : MyDialog.SureCallback() {
            override fun onClick(tag: Int) {
                if (tag== MyDialog.SureCallback.RIGHT){
                    setManager(item,"-1")
                }
            }
        })
    }

    /**
     * Adapter-triggered changes call setManager directly, without the count checks that onDrag
     * applies.
     */
    override fun setAdminUser(item: RoomMangerListModel) {
        setManager(item,"3")
    }

    override fun setSpuerAdminUser(item: RoomMangerListModel) {
        setManager(item,"2")
    }

}
