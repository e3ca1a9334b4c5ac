/*
 * Shows a bottom sheet that lists report reasons for a room and submits the one the user picks.
 * The init block inflates the layout, sizes the window and wires the listeners. The caller then
 * passes the room to setData, which stores it and loads the reasons on a background thread into
 * dataList and the adapter. Tapping a row opens a confirmation, and confirming posts that reason
 * for the stored room. On success it shows a thank-you toast and dismisses; a server message is
 * shown as a toast and the sheet stays open.
 */
package com.pridatra.talk.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import com.pridatra.talk.R
import com.pridatra.talk.adapter.RePortAdapter
import com.pridatra.talk.databinding.DialogReportBinding
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.network.model.RePortModel
import com.pridatra.talk.network.model.RoomModel
import com.pridatra.talk.widget.koToast
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.SelectTextHelper
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class ReportRoomDialog constructor(context: Context?) :
    Dialog(context!!, R.style.myTopChooseDialog) {
    /**
     * Created in initView, which the init block runs; it stays null only if initView has not run.
     */
    var mRePortAdapter: RePortAdapter? = null// 举报列表
    //上下文对象
    var mContext: Context?
    //内容布局
    private val binding: DialogReportBinding

    //列表数据
    var dataList: ArrayList<RePortModel> = ArrayList()
    /**
     * An empty placeholder until setData replaces it; a report sent before that would use this
     * empty model's mid.
     */
    private var mRoomModel: RoomModel = RoomModel()
    private fun initView() {
        // This must come before setContentView, because Android rejects window feature requests
        // once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE) //去除顶部标题
        setContentView(binding.root)
        //设置窗口布局样式
        window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT //设置窗口宽度
        // A fixed 410dp height, converted to pixels.
        lp?.height = SelectTextHelper.dp2px(410f) //设置窗口高度
        window?.setGravity(Gravity.BOTTOM) //底部
        window?.attributes = lp
        mRePortAdapter = RePortAdapter(mContext)
        binding.listview.setAdapter(mRePortAdapter)
    }

    /**
     * Call this after construction; each call fetches the reasons again.
     */
    fun setData(roomModel: RoomModel) {
        mRoomModel = roomModel
        getReportingReasons()
    }

    //获取举报原因
    private fun getReportingReasons() {
        // The request runs synchronously off the main thread; a network or parse error is printed
        // and leaves body null, so the list keeps its old rows.
        doAsync {
            val value = RetrofitManager.retrofitService.reportingReasons
            var body: CommonResp<List<RePortModel>>? = null
            try {
                body = value.execute().body()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    if (body != null && body.code == 1) {
                        // The cast throws if data is null or not an ArrayList; the catch below
                        // then keeps the previous list.
                        dataList = body.data as ArrayList<RePortModel>
                        mRePortAdapter?.setData(dataList)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun initClickListener() {
        binding.btnCancel.setOnClickListener { dismiss() }
        // i indexes dataList, which matches the adapter rows because both are replaced together
        // when reasons load.
        binding.listview.setOnItemClickListener { _, _, i, _ ->
            val model = dataList[i]
            MyDialog.comfirm(
                mContext,
                "温馨提示",
                "您确定要举报房间(" + mRoomModel.name + ")吗?",
                true,
                object : MyDialog.SureCallback() {
                    override fun onClick(tag: Int) {
                        // A report is sent only when the callback passes the RIGHT tag. The row's
                        // id becomes the reason and its name the content.
                        if (tag == RIGHT) sendReporting(
                            model.id.toString(),
                            model.name.toString()
                        )
                    }
                })
        }
    }

    //提交举报
    fun sendReporting(reasons: String?, content: String?) {
        // The room's mid is sent with "1" as the second argument, where ReportUserDialog sends
        // "2".
        doAsync {
            val call = RetrofitManager.retrofitService.sendReporting(
                mRoomModel.mid,
                "1",
                reasons,
                content,
                ""
            )
            var body: CommonResp<String>? = null
            try {
                body = call.execute().body()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    if (body != null && body.code == 1) {
                        mContext?.let { it.koToast("感谢您的支持，我们会尽快处理，请您耐心等待！") }
                        dismiss()
                    } else if (body != null && body.msg != null) {
                        mContext?.let { it.koToast(body.msg.toString()) }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Placed after all property initializers because Kotlin runs them in declaration order; placed
     * earlier, `mRePortAdapter = null` would wipe out the adapter that initView creates.
     */
    init {
        mContext = context
        binding = DialogReportBinding.inflate(LayoutInflater.from(context))
        initView()
        initClickListener()
    }
}
