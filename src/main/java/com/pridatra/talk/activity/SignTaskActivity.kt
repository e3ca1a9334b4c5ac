/*
 * Runs the daily sign-in screen: it copies a bundled video from assets into the cache directory,
 * plays it in the player view, and swaps the player for a static icon when playback reports
 * completion. On a background thread it fetches sign-in info and shows the score, the streak, the
 * day list and the button label. The sign button posts a sign-in and, on success, fetches the info
 * again. mSignInfoModel is the shared state, replaced by each successful fetch.
 */
package com.pridatra.talk.activity

import android.os.Bundle
import android.view.View
import com.pridatra.talk.adapter.SignDayAdapter
import com.pridatra.talk.base.BaseActivity
import com.pridatra.talk.databinding.ActivitySigntaskBinding
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.network.model.SignInfoModel
import com.pridatra.talk.utils.FileUtils
import com.pridatra.talk.widget.initNoStatusBar
import com.pridatra.talk.widget.koToast
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import java.io.File

/**
 * 每日签到
 */
class SignTaskActivity : BaseActivity<ActivitySigntaskBinding>() {
    /**
     * Built in initView; getSignInfo reaches it through a safe call, so the day list is skipped
     * while it is still null.
     */
    var mSignDayAdapter: SignDayAdapter? = null
    /**
     * Empty model until a fetch returns code 1. After that, each successful fetch replaces it
     * whole rather than merging into it.
     */
    var mSignInfoModel: SignInfoModel = SignInfoModel()

    override fun getViewBinding() = ActivitySigntaskBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        initNoStatusBar()

        // The folder under the cache dir is created first so the asset copy has a target
        // directory.
        var filePath = cacheDir.absolutePath + "/resource/videoRes/"
        val file = File(filePath)
        if (!file.exists()) file.mkdirs()
        FileUtils.copyAssetsToSdcard(this, filePath, "signvideo.mp4")

        val file1 = File(filePath, "signvideo.mp4")
        // Integer.MAX_VALUE is passed as the loop count, so looping is effectively unbounded.
        binding.playerVideo.setLoop(Integer.MAX_VALUE)
        binding.playerVideo.setScaleType(ScaleType.FIT_CENTER)
        binding.playerVideo.startPlay(file1)

        binding.playerVideo.setAnimListener(object : IAnimListener {
            override fun onFailed(errorType: Int, errorMsg: String?) {}

            // Runs through runOnUiThread because it changes view visibility. It hides the player
            // and shows the icon in its place.
            override fun onVideoComplete() {
                runOnUiThread {
                    binding.ivIcon.setVisibility(View.VISIBLE)
                    binding.playerVideo.setVisibility(View.GONE)
                }
            }

            override fun onVideoDestroy() {}

            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {}

            override fun onVideoStart() {}
        })

        mSignDayAdapter = SignDayAdapter(this)
        binding.dailySign.setAdapter(mSignDayAdapter)

        initClickListener()
    }

    override fun initData() {
        getSignInfo()
    }

    private fun initClickListener() {
        binding.btnToolbarLeft.setOnClickListener {
            finish()
        }

        binding.btnOk.setOnClickListener {
            doSign()
        }
    }

    // 获取签到信息
    fun getSignInfo() {
        // execute() blocks, so it runs inside doAsync. Any exception leaves commonResp null, and
        // the UI step then does nothing.
        doAsync {
            var commonResp: CommonResp<SignInfoModel>? = null
            try {
                commonResp = RetrofitManager.retrofitService.getSignInfo().execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    if (commonResp != null) {
                        // Only code 1 counts as success; other codes are ignored here without a
                        // message, unlike doSign.
                        if (commonResp.code == 1) {
                            mSignInfoModel = commonResp.data as SignInfoModel

                            binding.tvIntegral.setText(mSignInfoModel.score.toString())
                            binding.tvDayNum.setText(mSignInfoModel.successions.toString())
                            mSignDayAdapter?.setData(mSignInfoModel.signday)
                            // The server's signin flag alone decides whether the button reads
                            // signed or sign now.
                            if (mSignInfoModel.signin) {
                                binding.btnOk.setText("已签到")
                            } else {
                                binding.btnOk.setText("立即签到")
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    // 签到
    private fun doSign() {
        // This dialog is closed first thing in the uiThread block, so it closes after a failed or
        // null response as well.
        showWaitDialog()

        doAsync {
            var commonResp: CommonResp<String>? = null
            try {
                commonResp = RetrofitManager.retrofitService.doSign().execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uiThread {
                try {
                    cancleDialog()
                    if (commonResp != null) {
                        if (commonResp.code == 1) {
                            // The info is fetched again instead of patched locally, so score,
                            // streak, day list and button label all come from the server.
                            getSignInfo()
                        } else {
                            commonResp.msg?.let { koToast(it) }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops playback when the screen is destroyed.
        binding.playerVideo.stopPlay()
    }
}
