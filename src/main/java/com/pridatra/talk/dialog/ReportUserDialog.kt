/*
 * Shows a bottom sheet for reporting a user, identified by a business card. Construction builds
 * the view, sizes the window and sets the listeners. setData then stores the card and fetches the
 * report reasons on a background thread, putting them into dataList and the adapter on the main
 * thread. Picking a row asks for confirmation by nickname; confirming sends the report against the
 * card's id. On success it thanks the user and closes; on a server error it shows the server's
 * message instead.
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
import com.pridatra.talk.network.model.BusinessCardModel
import com.pridatra.talk.network.model.RePortModel
import com.pridatra.talk.widget.koToast
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.SelectTextHelper
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class ReportUserDialog constructor(context: Context?) :
    Dialog(context!!, R.style.myTopChooseDialog) {
    var mRePortAdapter: RePortAdapter? = null// 举报列表
    //上下文对象
    var mContext: Context?
    //内容布局
    private val binding: DialogReportBinding

    //列表数据
    var dataList: ArrayList<RePortModel> = ArrayList()
    /**
     * An empty card until setData runs; its id is what sendReporting reports, so setData must come
     * before any report is sent.
     */
    private var mBusinessCardModel: BusinessCardModel = BusinessCardModel()
    private fun initView() {
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE) //去除顶部标题
        setContentView(binding.root)
        //设置窗口布局样式
        window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT //设置窗口宽度
        // The sheet is fixed at 410dp tall, converted to pixels, and spans the full width.
        lp?.height = SelectTextHelper.dp2px(410f) //设置窗口高度
        window?.setGravity(Gravity.BOTTOM) //底部
        window?.attributes = lp
        mRePortAdapter = RePortAdapter(mContext)
        // The list shows no rows until getReportingReasons delivers data.
        binding.listview.setAdapter(mRePortAdapter)
    }

    /**
     * Each call replaces the stored card and starts a new fetch of the reasons.
     */
    fun setData(businessCardModel: BusinessCardModel) {
        mBusinessCardModel = businessCardModel
        getReportingReasons()
    }

    //获取举报原因
    private fun getReportingReasons() {
        // execute() blocks, so it runs inside doAsync; uiThread brings the result back to the main
        // thread before the adapter is touched.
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
                        // Only a reply with code 1 replaces the list. A null or non-ArrayList data
                        // value makes this cast throw, which is caught, and the old rows stay.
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
        // The row position reads from dataList, which stays aligned with the adapter because both
        // are updated in the same step.
        binding.listview.setOnItemClickListener { _, _, i, _ ->
            val model = dataList[i]
            MyDialog.comfirm(
                mContext,
                "温馨提示",
                "您确定要举报" + "(" + mBusinessCardModel.nickname + ")吗?",
                true,
                object : MyDialog.SureCallback() {
                    override fun onClick(tag: Int) {
                        // The report goes out only if the confirmation returns RIGHT; the reason's
                        // id and name are sent as strings.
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
        // The card id and "2" are sent where the room dialog sends mid and "1".
        doAsync {
            val call = RetrofitManager.retrofitService.sendReporting(
                mBusinessCardModel.id,
                "2",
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
                    // A reply with code 1 shows the thank-you toast and closes the sheet; any
                    // other reply with a msg shows that msg; a null body shows nothing.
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
     * This block is last so that every property initializer has already run; otherwise the null
     * initializer of mRePortAdapter would discard the adapter built in initView.
     */
    init {
        mContext = context
        binding = DialogReportBinding.inflate(LayoutInflater.from(context))
        initView()
        initClickListener()
    }
}
