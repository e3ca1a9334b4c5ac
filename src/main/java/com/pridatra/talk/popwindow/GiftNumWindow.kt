/*
 * Builds a focusable, wrap-content popup whose list shows a fixed set of gift quantity presets,
 * each a GiftNumModel holding a numeric string and a label. The init block fills the preset list
 * before it inflates the layout, so the adapter is created over an already populated list. Callers
 * then use the two getters to reach the root or list view, attach their own click handling and
 * show the popup.
 */
package com.pridatra.talk.popwindow

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ListView
import android.widget.PopupWindow

import com.pridatra.talk.R
import com.pridatra.talk.adapter.GiftNumAdapter
import com.pridatra.talk.network.model.GiftNumModel

class GiftNumWindow(ctx: Context):PopupWindow() {

    /**
     * This list is handed directly to GiftNumAdapter, so it must be filled before initView builds
     * the adapter. The init order makes sure of that.
     */
    private val dataList = ArrayList<GiftNumModel>()

    var mGiftNumAdapter : GiftNumAdapter? = null
    private var mListView: ListView? = null
    private var baseView: View? = null
    private val ctx = ctx

    init {
        initData()
        initView()
    }

    private fun initView() {
        baseView = LayoutInflater.from(ctx).inflate(R.layout.pop_room_gift_number,null)
        isOutsideTouchable = false

        // Focusable so the list inside the popup can take input while it is shown.
        isFocusable = true
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT


        contentView = baseView

        mListView = baseView?.findViewById(R.id.rv_list)

        // The adapter shares dataList itself, so any later change to the list needs the adapter to
        // be told before the view shows it.
        mGiftNumAdapter  = GiftNumAdapter(dataList)

        mListView?.adapter = mGiftNumAdapter

        initListener()
    }

    /**
     * The presets appear in the order they are added here: the entry with num "0" comes first,
     * then the descending quantities 1314, 520, 168, 99, 88, 10 and 6. Quantities are stored as
     * strings, not numbers.
     */
    private fun initData(){
        val giftNumModelTEN = GiftNumModel()
        giftNumModelTEN.num = "0"
        giftNumModelTEN.name = "自定义"

        val giftNumModelONE = GiftNumModel()
        giftNumModelONE.num = "1314"
        giftNumModelONE.name = "一生一世"

        val giftNumModelTWO = GiftNumModel()
        giftNumModelTWO.num = "520"
        giftNumModelTWO.name = "我爱你"

        val giftNumModelFeeT = GiftNumModel()
        giftNumModelFeeT.num = "168"
        giftNumModelFeeT.name = "一路发"

        val giftNumModelFOUR = GiftNumModel()
        giftNumModelFOUR.num = "99"
        giftNumModelFOUR.name = "长长久久"

        val giftNumModelFIVE = GiftNumModel()
        giftNumModelFIVE.num = "88"
        giftNumModelFIVE.name = "八方来财"

        val giftNumModelSIX = GiftNumModel()
        giftNumModelSIX.num = "10"
        giftNumModelSIX.name = "十全十美"

        val giftNumModelSeven = GiftNumModel()
        giftNumModelSeven.num = "6"
        giftNumModelSeven.name = "六六大顺"


        dataList.add(giftNumModelTEN)
        dataList.add(giftNumModelONE)
        dataList.add(giftNumModelTWO)
        dataList.add(giftNumModelFeeT)
        dataList.add(giftNumModelFOUR)
        dataList.add(giftNumModelFIVE)
        dataList.add(giftNumModelSIX)
        dataList.add(giftNumModelSeven)
    }

    private fun initListener(){

    }

    /**
     * Returns the inflated root. It is set in init, so it is non-null once the popup has been
     * constructed.
     */
    fun getMenuView() = baseView

    fun getListView() = mListView
}
