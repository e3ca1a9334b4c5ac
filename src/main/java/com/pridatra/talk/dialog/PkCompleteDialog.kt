/*
 * Shows a full-screen PK result dialog in one of two layouts: a single winning team, or a draw
 * with two sides shown next to each other. The constructor inflates the binding, sizes the window
 * and creates three separate grid adapters, so they exist before any data arrives. Data comes
 * either through setData directly or through getPkComPeleteData. That method fetches the result
 * list off the main thread and passes it to setData on the UI thread only when the response code
 * is 1. The list length picks the layout: two entries mean a draw, and any other length shows only
 * the first entry as the winner.
 */
package com.pridatra.talk.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.pridatra.talk.R
import com.pridatra.talk.adapter.PkCompleteAdapter
import com.pridatra.talk.databinding.DialogPkCompeleteBinding
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.network.model.PkComPeleteModel
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * The context must be non-null despite the nullable parameter type, because it is asserted with !!
 * when it is passed to Dialog.
 */
class PkCompleteDialog(context: Context?) : Dialog(context!!, R.style.myChooseDialog) {

    private var mContext: Context? = context
    private val binding: DialogPkCompeleteBinding = DialogPkCompeleteBinding.inflate(LayoutInflater.from(context))

    /**
     * One adapter feeds the single-winner grid and one feeds each side of the draw layout. Because
     * the constructor's !! already rejects a null context, all three are created.
     */
    private var mPkCompleteAdapter: PkCompleteAdapter? = null
    private var mPkCompleteLeftAdapter: PkCompleteAdapter? = null
    private var mPkCompleteRightAdapter: PkCompleteAdapter? = null

    init {
        // initView must run first, because it sets the content view and creates the adapters that
        // setData later fills.
        initView()
        initClickListener()
    }

    private fun initView() {
        // requestWindowFeature has to come before setContentView, or Android throws when the
        // feature is requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        // Clearing the decor padding lets MATCH_PARENT on both axes make the window cover the
        // whole screen.
        window?.decorView?.setPadding(0, 0, 0, 0)
        var layoutParams = window?.attributes
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = layoutParams
        // Tapping outside does not close the dialog, so closing goes through ivClose (or back).
        setCanceledOnTouchOutside(false)

        mPkCompleteAdapter = mContext?.let { PkCompleteAdapter(it) }
        binding.pkGrid.adapter = mPkCompleteAdapter

        mPkCompleteLeftAdapter = mContext?.let { PkCompleteAdapter(it) }
        binding.leftGridView.adapter = mPkCompleteLeftAdapter
        mPkCompleteRightAdapter = mContext?.let { PkCompleteAdapter(it) }
        binding.rightGridView.adapter = mPkCompleteRightAdapter
        //胜方PK值文字使用渐变色
        var textShader = LinearGradient(0.0f, 0.0f, 0.0f, binding.tvWinPkValue.lineHeight.toFloat(),
                Color.parseColor("#78BDF9"), Color.parseColor("#E35BE0"), Shader.TileMode.REPEAT)
        // The gradient runs vertically over one line height and repeats, so text that wraps onto a
        // second line gets the same top-to-bottom blend. lineHeight is read here, at construction.
        binding.tvWinPkValue.paint.shader = textShader
    }


    private fun initClickListener() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    fun getPkComPeleteData() {
        doAsync {
            // execute() blocks until the response arrives, which is why the call runs inside
            // doAsync rather than on the UI thread.
            val pkComPeleteCall = RetrofitManager.getRetrofitService().pkComPelete
            var commonResp: CommonResp<List<PkComPeleteModel>>? = null
            try {
                commonResp = pkComPeleteCall.execute().body()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            uiThread {
                try {
                    commonResp?.let {
                        // Only code 1 updates the views; responses with any other code are ignored
                        // without feedback.
                        if (it.code == 1) {
                            // The cast requires the list to be an ArrayList. If it is not, the
                            // exception is caught and logged below and the views are left
                            // unchanged.
                            var mData = it.data as ArrayList<PkComPeleteModel>
                            setData(mData)
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    /**
     * Expects at least one entry, since both branches read index 0. With exactly two entries,
     * index 0 is shown on the left and index 1 on the right.
     */
    fun setData(datas: List<PkComPeleteModel>) {
        if (datas.size == 2) {
            binding.llOne.visibility = View.GONE
            binding.llTwo.visibility = View.VISIBLE
            binding.tvTeam.visibility = View.GONE
            binding.llTop.setBackgroundResource(R.mipmap.pk_draw_bg)
            binding.ivTopVictory.setImageResource(R.mipmap.pk_draw)
            var pkComPeleteModelLeft = datas.get(0)
            var pkComPeleteModelRight = datas.get(1)

            // A side with one user gets one column and any other count gets two; for example, 3
            // users fill one row of 2 and a second row of 1.
            if (pkComPeleteModelLeft.userlist.size == 1) {
                binding.leftGridView.numColumns = 1
            } else {
                binding.leftGridView.numColumns = 2
            }

            if (pkComPeleteModelRight.userlist.size == 1) {
                binding.rightGridView.numColumns = 1
            } else {
                binding.rightGridView.numColumns = 2
            }
            binding.tvLeftPkValue.text = pkComPeleteModelLeft.match.toString()
            binding.tvRightPkValue.text = pkComPeleteModelRight.match.toString()
            mPkCompleteLeftAdapter?.setData(pkComPeleteModelLeft.userlist)
            mPkCompleteRightAdapter?.setData(pkComPeleteModelRight.userlist)
        } else {
            // This is the winner branch: only datas[0] is displayed, and any further entries are
            // not shown.
            binding.llOne.visibility = View.VISIBLE
            binding.tvTeam.visibility = View.INVISIBLE
            binding.llTwo.visibility = View.GONE
            binding.llWinPkValue.visibility = View.VISIBLE
            binding.llTop.setBackgroundResource(R.mipmap.pk_complete_bg)
            binding.ivTopVictory.setImageResource(R.mipmap.pk_victory)
            var pkComPeleteModel = datas.get(0)
            // The column count equals the user count up to 3 and is capped at 4 above that. For
            // example, 2 users give 2 columns, and 7 users give 4 columns over two rows.
            if (pkComPeleteModel.userlist.size > 3) {
                binding.pkGrid.numColumns = 4
            } else {
                binding.pkGrid.numColumns = pkComPeleteModel.userlist.size
            }
            binding.tvWinPkValue.text = pkComPeleteModel.match.toString()
            mPkCompleteAdapter?.setData(pkComPeleteModel.userlist)
        }
    }
}
