/*
 * Shows the signed-in user's backpack: eight tab titles drive a ViewPager of pages from
 * BackPackPagerAdapter, and the adapter reports each item picked on a page back through onChange
 * as a type code plus a BackPackModel. onChange previews that item in the header. SVGA files are
 * decoded by one shared parser into SVGAImageViews, and .mp4 files are played by AnimView from a
 * cache folder, downloading them first with OkHttp when missing. Nickname colour codes become
 * gradient shaders on the name text. Selecting a tab also posts its index on EventBus and switches
 * which preview container is visible, and finished downloads hop from OkHttp's thread back to the
 * main thread before playback starts.
 */
package com.pridatra.talk.activity.mine

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.bumptech.glide.Glide
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.pridatra.talk.R
import com.pridatra.talk.adapter.BackPackPagerAdapter
import com.pridatra.talk.base.BaseActivity
import com.pridatra.talk.base.Const
import com.pridatra.talk.base.DataManager
import com.pridatra.talk.databinding.ActivityMyBackpackBinding
import com.pridatra.talk.network.model.BackPackModel
import com.pridatra.talk.network.model.FirstEvent
import com.pridatra.talk.view.CommonPagerIndicator
import com.pridatra.talk.widget.commonImgLoad
import com.pridatra.talk.widget.initNoStatusBar
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.inter.OnResourceClickListener
import com.tencent.qgame.animplayer.mix.Resource
import com.tencent.qgame.animplayer.util.ScaleType

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.URL

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.greenrobot.eventbus.EventBus

/**
 * The activity registers itself as the pager adapter's listener in initData, so onChange runs
 * whenever a page reports a chosen item.
 */
class MyBackPackActivity : BaseActivity<ActivityMyBackpackBinding>(), BackPackPagerAdapter.OnChanageListener  {
    /**
     * Stays null until initData builds it; later code reaches it only through safe calls.
     */
    private var mBackPackPagerAdapter: BackPackPagerAdapter?= null
    /**
     * Tab titles in display order. A title's index is also its page index, the value posted on
     * EventBus and the key of the onSelected branch. The list is only appended to, in initData.
     */
    private val tabList = ArrayList<String>()

     /**
      * Inflates the binding that every other method reaches as binding.
      */
     override fun getViewBinding(): ActivityMyBackpackBinding {
          return ActivityMyBackpackBinding.inflate(layoutInflater)
     }

     /**
      * Sets up the window without a status bar and wires the back button; initClickListener adds
      * nothing yet.
      */
     override fun initView(savedInstanceState: Bundle?) {
         initNoStatusBar(this)
          initTitle()
          initClickListener()
     }

     private fun initTitle() {
          // The toolbar's left button closes the screen.
          binding.btnToolbarLeft.setOnClickListener {
               finish()
          }
     }

     override fun initData() {
         // Eight titles. This count also has to match the onSelected branches 0 to 7 and the
         // offscreenPageLimit of 8 below, so adding a tab means updating all three.
         tabList.add("礼物")
         tabList.add("进场条")
         tabList.add("坐骑")
         tabList.add("头像框")
         tabList.add("气泡框")
         tabList.add("房主头像")
         tabList.add("卡券")
         tabList.add("昵称颜色")

         // The header shows the avatar and nickname from DataManager's user info, with the default
         // avatar mipmap as the fallback image.
         commonImgLoad(this, binding.ivHead, DataManager.getInstance().mUserInfo.avatar, R.mipmap.default_avatar_icon, true)
         binding.tvName.text = DataManager.getInstance().mUserInfo.nickname
         // The adapter gets the same tabList instance, so the pages and the titles share one
         // order.
         mBackPackPagerAdapter = BackPackPagerAdapter(supportFragmentManager, tabList)
         mBackPackPagerAdapter?.lis = this
         binding.viewPager.adapter = mBackPackPagerAdapter
         binding.tablayout?.setBackgroundColor(Color.WHITE)
         val commonNavigator = CommonNavigator(this)
         commonNavigator.isAdjustMode = false//等分数等分格子
         commonNavigator.isFollowTouch = false//跟随手指滚动
         commonNavigator.isSmoothScroll = true//是否平滑滚动
         // 50 px of padding at both ends of the tab strip. Since adjust mode is off, the titles
         // keep their own widths and the strip can scroll.
         commonNavigator.rightPadding = 50
         commonNavigator.leftPadding = 50
         commonNavigator.adapter = object : CommonNavigatorAdapter() {
             override fun getCount(): Int {
                 return tabList.size
             }

             // Builds each title by inflating a custom layout into a CommonPagerTitleView. tvTitle
             // is captured by the listener below, so each listener toggles only its own tab's
             // text.
             override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                 val titleView = CommonPagerTitleView(context)

                 val titleView2 = LayoutInflater.from(context)
                     .inflate(R.layout.backpack_tab_pager_title_layout, null)
                 val tvTitle = titleView2.findViewById<TextView>(R.id.tv_title)
                 tvTitle.text = tabList[index]
                 titleView.setContentView(titleView2)
                 titleView.setOnPagerTitleChangeListener(object :
                     CommonPagerTitleView.OnPagerTitleChangeListener {
                     override fun onSelected(index: Int, totalCount: Int) {
                         // Posts on every selection with the index as a string, for example "3"
                         // for the fourth tab, tagged Const.CHOOSE_BACKPACK_INDEX so EventBus
                         // subscribers can tell it apart.
                         EventBus.getDefault().post(FirstEvent(index.toString(), Const.CHOOSE_BACKPACK_INDEX))

                         // Picks the visible preview container: reStrip for index 1, reMainHead
                         // for 5, reHead for 2, 3, 4 and 7, and none for 0 and 6. Every branch
                         // also marks its title selected.
                         when (index) {
                             0 -> {
                                 binding.reHead.visibility = View.GONE
                                 binding.reStrip.visibility = View.GONE
                                 binding.reMainHead.visibility = View.GONE
                                 tvTitle.isSelected = true
                             }
                             1 -> {
                                 binding.reStrip.visibility = View.VISIBLE
                                 binding.reHead.visibility = View.GONE
                                 binding.reMainHead.visibility = View.GONE
                                 tvTitle.isSelected = true
                             }
                             2 -> {
                                 binding.reHead.visibility = View.VISIBLE
                                 binding.reStrip.visibility = View.GONE
                                 binding.reMainHead.visibility = View.GONE
                                 tvTitle.isSelected = true
                             }
                             3 -> {
                                 binding.reHead.visibility = View.VISIBLE
                                 binding.reStrip.visibility = View.GONE
                                 binding.reMainHead.visibility = View.GONE
                                 tvTitle.isSelected = true
                             }
                             4 -> {
                                 binding.reHead.visibility = View.VISIBLE
                                 binding.reStrip.visibility = View.GONE
                                 binding.reMainHead.visibility = View.GONE
                                 tvTitle.isSelected = true
                             }
                             5 -> {
                                 binding.reHead.visibility = View.GONE
                                 binding.reStrip.visibility = View.GONE
                                 binding.reMainHead.visibility = View.VISIBLE
                                 tvTitle.isSelected = true
                             }
                             6 -> {
                                 binding.reHead.visibility = View.GONE
                                 binding.reStrip.visibility = View.GONE
                                 binding.reMainHead.visibility = View.GONE
                                 tvTitle.isSelected = true
                             }
                             7 -> {
                                 binding.reHead.visibility = View.VISIBLE
                                 binding.reStrip.visibility = View.GONE
                                 binding.reMainHead.visibility = View.GONE
                                 tvTitle.isSelected = true
                             }
                             else -> {}
                         }
                     }

                     override fun onDeselected(index: Int, totalCount: Int) {
                         when (index) {
                             // Each of the eight indexes clears the selected state that onSelected
                             // set, so exactly one title at a time looks selected.
                             0, 1, 2, 3, 4, 5, 6, 7 -> tvTitle.isSelected = false
                             else -> {}
                         }
                     }

                     // onLeave and onEnter are empty, so titles do not animate during a swipe and
                     // change only on select and deselect.
                     override fun onLeave(
                         index: Int,
                         totalCount: Int,
                         leavePercent: Float,
                         leftToRight: Boolean
                     ) {
                     }

                     override fun onEnter(
                         index: Int,
                         totalCount: Int,
                         enterPercent: Float,
                         leftToRight: Boolean
                     ) {
                     }
                 })

                 // A tap moves the pager. ViewPagerHelper then reports the page change back to the
                 // navigator, and that is what fires onSelected.
                 titleView.setOnClickListener {
                     binding.viewPager.currentItem = index
                 }
                 return titleView
             }

             // The indicator under the titles comes from CommonPagerIndicator.
             override fun getIndicator(context: Context): IPagerIndicator {
                 return CommonPagerIndicator(context)
             }
         }

         binding.tablayout.navigator = commonNavigator
         // Forwards the pager's scroll and selection events to the tab strip, keeping both in
         // step.
         ViewPagerHelper.bind(binding.tablayout, binding.viewPager)
         // With eight pages, a limit of 8 keeps every page alive next to the current one, so
         // switching tabs does not recreate them.
         binding.viewPager.offscreenPageLimit = 8
     }

    /**
     * Called from initView and currently registers nothing.
     */
    private fun initClickListener() {

    }

    /**
     * Dispatches on the type code from the adapter. Types 1, 3 and 5 and any unknown value leave
     * the screen unchanged.
     */
    override fun onChange(type: Int, bean: BackPackModel) {
        when(type) {
            1 -> {

            }
            2 -> {
                // Type 2 plays bean.play as SVGA in svgframeImage with loops 0. An empty value
                // hides that view.
                if (!TextUtils.isEmpty(bean.play)) {
                    binding.svgframeImage.visibility = View.VISIBLE
                    showBackServerSVG(mBackPlayerParser, bean.play.toString(), binding.svgframeImage, 0, type)
                } else {
                    binding.svgframeImage.visibility = View.GONE
                }
            }
            3 -> {

            }
            4 -> {
                if (!TextUtils.isEmpty(bean.play)){
                    // Any play value containing ".mp4" goes to AnimView; anything else is treated
                    // as an SVGA URL.
                    if (bean.play!!.contains(".mp4")) {
                        binding.svgstripImage.visibility = View.GONE
                        binding.playerItemImage.visibility = View.VISIBLE
                        // The same folder under the app cache serves types 4, 6 and 7, so one
                        // downloaded file serves every type that names it.
                        var videoPath = cacheDir.absolutePath + "/resource/videoRes/"
                        val videoDown = File(videoPath)
                        if (!videoDown.exists()) {
                            videoDown.mkdirs()
                        }
                        var videoName = ""
                        // The file name is the text after the last slash. For example,
                        // "a/b/strip.mp4" gives lastIndexOf 3 and then "strip.mp4". Two URLs that
                        // end in the same name therefore map to one cached file.
                        val lastVideoNameIndex = bean.play!!.lastIndexOf("/")
                        if (lastVideoNameIndex > 0) {
                            videoName = bean.play!!.substring(lastVideoNameIndex + 1)
                        }
                        val cacheVideoFile = File(videoPath, videoName)
                        // Uses a cached copy when one exists, with no size or integrity check.
                        if (cacheVideoFile.exists()) {
                            // The entry strip video is given a loop count of 100.
                            playVideoEntryStrip(cacheVideoFile,binding.playerItemImage, 100)
                        } else {
                            downloadFile(bean.play,
                                videoPath, videoName,binding.playerItemImage,100)
                        }

                    } else {
                        binding.svgstripImage.visibility = View.VISIBLE
                        binding.playerItemImage.visibility = View.GONE
                        // Passing type 4 makes showBackServerSVG fill the animation's avatar and
                        // name slots with the user's own data.
                        showBackServerSVG(mBackPlayerParser, bean.play.toString(), binding.svgstripImage, 0, type)
                    }
                }
            }
            5 -> {

            }
            6 -> {
                if (!TextUtils.isEmpty(bean.play)){
                    // Type 6 is the only branch here that also shows its container, and it hides
                    // the container when play is empty.
                    binding.reMainHead.visibility = View.VISIBLE
                    if (bean.play!!.contains(".mp4")) {
                        binding.svgMianHeadImage.visibility = View.GONE
                        binding.playerMianHead.visibility = View.VISIBLE
                        var videoPath = cacheDir.absolutePath + "/resource/videoRes/"
                        val videoDown = File(videoPath)
                        if (!videoDown.exists()) {
                            videoDown.mkdirs()
                        }
                        var videoName = ""
                        val lastVideoNameIndex = bean.play!!.lastIndexOf("/")
                        if (lastVideoNameIndex > 0) {
                            videoName = bean.play!!.substring(lastVideoNameIndex + 1)
                        }
                        val cacheVideoFile = File(videoPath, videoName)
                        if (cacheVideoFile.exists()) {
                            // The main-head video gets Int.MAX_VALUE as its loop count.
                            playVideoEntryStrip(cacheVideoFile,binding.playerMianHead, Int.MAX_VALUE)
                        } else {
                            downloadFile(bean.play,
                                videoPath, videoName,binding.playerMianHead,Int.MAX_VALUE)
                        }

                    } else {
                        binding.svgMianHeadImage.visibility = View.VISIBLE
                        binding.playerMianHead.visibility = View.GONE
                        showBackServerSVG(mBackPlayerParser, bean.play.toString(), binding.svgMianHeadImage, 0, type)
                    }
                } else {
                    binding.reMainHead.visibility = View.GONE
                }
            }
            7 -> {
                if (!TextUtils.isEmpty(bean.play)){
                    if (bean.play!!.contains(".mp4")) {
                        binding.svgstripImage.visibility = View.GONE
                        binding.playerMount.visibility = View.VISIBLE
                        var videoPath = cacheDir.absolutePath + "/resource/videoRes/"
                        val videoDown = File(videoPath)
                        if (!videoDown.exists()) {
                            videoDown.mkdirs()
                        }
                        var videoName = ""
                        val lastVideoNameIndex = bean.play!!.lastIndexOf("/")
                        if (lastVideoNameIndex > 0) {
                            videoName = bean.play!!.substring(lastVideoNameIndex + 1)
                        }
                        val cacheVideoFile = File(videoPath, videoName)
                        if (cacheVideoFile.exists()) {
                            // The mount video gets a loop count of 1.
                            playVideoEntryStrip(cacheVideoFile,binding.playerMount, 1)
                        } else {
                            downloadFile(bean.play,
                                videoPath, videoName,binding.playerMount,1)
                        }

                    } else {
                        binding.svgmountImage.visibility = View.VISIBLE
                        binding.playerMount.visibility = View.GONE
                        // The mount SVGA gets loops 1, and passing type 7 makes its onFinished
                        // callback clear and hide the view.
                        showBackServerSVG(mBackPlayerParser, bean.play.toString(), binding.svgmountImage, 1, type)
                    }


                } else {
                    // An empty play value hides both mount views.
                    binding.svgmountImage.visibility = View.GONE
                    binding.playerMount.visibility = View.GONE
                }
            }
            8 -> {
                if (!TextUtils.isEmpty(bean.play)){
                    // Only "nickcolor_type_0" is handled here. Other codes go to
                    // getColorLinearGradient, which ignores codes it does not list.
                    if (bean.play.toString() == "nickcolor_type_0") {
                        binding.tvName.postDelayed({
                            // Both stops share one colour, so this shader paints the name in a
                            // flat colour. It is applied 50 ms later on the view's own queue.
                            val linearGradient: LinearGradient? = LinearGradient(0f, 0f, 0f, binding.tvName.getLineHeight().toFloat(),
                                Color.parseColor("#FFA07B") ,Color.parseColor("#FFA07B"), Shader.TileMode.REPEAT)
                            binding.tvName.paint.setShader(linearGradient)
                            binding.tvName.invalidate()
                        }, 50)
                    } else {
                        getColorLinearGradient(binding.tvName, bean.play.toString())
                    }
                } else {
                    // An empty value falls back to the fixed text_111111 colour.
                    binding.tvName.setTextColor(resources.getColor(R.color.text_111111))
                }
            }
            else -> {

            }
        }
    }

    /**
     * Created on first use with the activity as context. It is shared by every
     * showBackServerSVG call on this screen.
     */
    private val mBackPlayerParser by lazy { SVGAParser(this) }

    /**
     * Decodes giftUrl asynchronously and, on completion, puts the result into svgaImageView.
     * java.net.URL throws MalformedURLException before any decoding if giftUrl does not parse.
     * loops applies only to the non-type-4 path, and type also decides the dynamic content and the
     * finish behaviour.
     */
    fun showBackServerSVG(
        parser: SVGAParser,
        giftUrl: String,
        svgaImageView: SVGAImageView,
        loops: Int = 0,
        type: Int
    ) {
        parser.decodeFromURL(URL(giftUrl), object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                try {
                    // Type 4 builds a drawable with dynamic content instead of using the plain
                    // video item.
                    if (type == 4) {
                        val dynamicEntity = SVGADynamicEntity()
                        if (!TextUtils.isEmpty(DataManager.getInstance().mUserInfo.avatar)) {
                            // The image slot keyed "avator" in the SVGA file is replaced by the
                            // user's avatar URL. It is left as designed when the avatar is empty.
                            dynamicEntity.setDynamicImage(
                                DataManager.getInstance().mUserInfo.avatar.toString(),
                                "avator"
                            )
                        }

                        // The slot keyed "name" gets the nickname laid out as black text at size
                        // 30.
                        val textPaint = TextPaint()
                        textPaint.color = Color.BLACK
                        textPaint.textSize = 30f
                        val ssb = SpannableStringBuilder(
                            DataManager.getInstance().mUserInfo.nickname
                        )
                        dynamicEntity.setDynamicText(
                            StaticLayout(
                                ssb, 0, ssb.length, textPaint, 0,
                                Layout.Alignment.ALIGN_NORMAL, 1.0f, 0f, false
                            ), "name"
                        )
                        // This path sets loops to -1 whatever the caller passed.
                        val mSVGADrawable = SVGADrawable(videoItem, dynamicEntity)
                        svgaImageView.loops = -1
                        svgaImageView.setImageDrawable(mSVGADrawable)
                        svgaImageView.stepToFrame(0, true)
                    } else {

                        // The other types show the plain video item with the caller's loop count.
                        svgaImageView.setVideoItem(videoItem)
                        svgaImageView.loops = loops
                        svgaImageView.stepToFrame(0, true)
                        svgaImageView.isClickable = true
                    }

                    // The callback is attached for every type, but only type 7 acts when playback
                    // finishes.
                    svgaImageView.setCallback(object : SVGACallback {
                        override fun onPause() {
                        }

                        override fun onFinished() {
                            try {
                                if (type == 7) {
                                    // After the mount's last loop, this clears the item, turns off
                                    // clicks and hides the view, so the next mount preview starts
                                    // from a clean view.
                                    svgaImageView.setVideoItem(null)
                                    svgaImageView.isClickable = false
                                    svgaImageView.visibility = View.GONE
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        override fun onRepeat() {
                        }

                        override fun onStep(frame: Int, percentage: Double) {
                        }
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // On a decode failure nothing changes, so the view keeps whatever visibility the
            // caller already set.
            override fun onError() {

            }

        })
    }

    /**
     * 播放入场条
     */
    fun playVideoEntryStrip(cacheVideoFile: File, playerItemImage: AnimView,loops:Int) {
        // Configures the loop count and crop scaling and starts playback of the local file. The
        // player then asks fetchImage and fetchText for its tagged mix resources: img_head gets
        // the avatar, txt_name gets the nickname, and every other tag gets null.
        playerItemImage.setLoop(loops)
        playerItemImage.setScaleType(ScaleType.CENTER_CROP)
        playerItemImage.startPlay(cacheVideoFile)
        playerItemImage.setFetchResource(object :IFetchResource{
            override fun fetchImage(resourc: Resource, result: (Bitmap?) -> Unit) {
                when (resourc.tag) {
                    "img_head" -> {
                        // The avatar is loaded synchronously on the player's thread. If it fails
                        // to load, result gets null for this tag.
                        val bitmap = try {
                            Glide.with(this@MyBackPackActivity).asBitmap()
                                .load(DataManager.getInstance().mUserInfo.avatar)
                                .submit().get()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                        result(bitmap?.copy(Bitmap.Config.ARGB_8888, false))
                    }
                    else -> {
                        result(null)
                    }
                }
            }

            override fun fetchText(
                resource: Resource,
                result: (String?) -> Unit
            ) {
                when (resource.tag) {
                    "txt_name" -> {
                        // The text tag "txt_name" is filled with the signed-in user's nickname.
                        result(DataManager.getInstance().mUserInfo.nickname)
                    }
                    else -> {
                        result(null)
                    }
                }
            }

            override fun releaseResource(resources: List<Resource>) {
                // 在这里释放相关资源
                for (resource in resources) {
                    // Recycles the bitmaps the player hands back once it is done. The avatar
                    // bitmap is a copy of the one Glide delivered, so Glide's cache is untouched.
                    resource.bitmap?.recycle()
                }
            }

        })
        // Registers a resource click handler that does nothing, on playerItemImage whichever view
        // was passed in.
        binding.playerItemImage.setOnResourceClickListener(object : OnResourceClickListener {
            override fun onClick(resource: Resource) {
            }
        })
    }

    /**
     * Downloads fileUrl asynchronously into savePath/fileName and then plays the file in
     * playerItemImage with the given loop count. Nothing plays when the request fails.
     */
    fun downloadFile(fileUrl: String?, savePath: String?, fileName: String?, playerItemImage: AnimView,loops: Int) {
        // Each download builds its own OkHttpClient.
        val client = OkHttpClient()
        val request: Request = Request.Builder()
            .url(fileUrl)
            .build()
        // enqueue runs the call on OkHttp's threads. onFailure only logs, so the preview view
        // stays empty.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response body when the block ends, including when it throws.
                response.body().use { body ->
                    if (!response.isSuccessful) throw IOException("Unexpected code $response")
                    try {
                        val videoFile = File(savePath, fileName)
                        val tmpFile = File(savePath, "$fileName.tmp")
                        if (!tmpFile.exists()) {
                            // Writes into a temporary file first. It gets the cache name only
                            // after the copy finishes.
                            tmpFile.createNewFile()
                        }
                        //写缓存文件
                        val outputStream: OutputStream = FileOutputStream(tmpFile)
                        // Copies the body in 1 KB chunks until read returns -1, which marks the
                        // end of the stream.
                        val buffer = ByteArray(1024)
                        var len: Int
                        while (body!!.byteStream().read(buffer).also { len = it } != -1) {
                            outputStream.write(buffer, 0, len)
                        }
                        outputStream.flush()
                        outputStream.close()
                        // The result of renameTo is not checked; the exists test below decides
                        // whether playback starts.
                        tmpFile.renameTo(videoFile)
                        //下载完成开始播放视频入场条
                        val cacheVideoFile = File(savePath, fileName)
                        if (cacheVideoFile.exists()) {
                            // Posted from OkHttp's worker thread to the main thread.
                            runOnUiThread {
                                playVideoEntryStrip(cacheVideoFile,playerItemImage, loops)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    /**
     * Maps nickname colour codes 1 to 4 to vertical gradients on the name text. Any other code
     * leaves the text as it is.
     */
    private fun getColorLinearGradient(textView: TextView, replaceBgStr: String) {
        when(replaceBgStr) {
            "nickcolor_type_1" -> {
                // After 50 ms on the name view's queue, this builds a gradient from the top to one
                // line height. REPEAT tiling makes every line of text repeat the same band.
                binding.tvName.postDelayed({
                    val linearGradient: LinearGradient? = LinearGradient(0f, 0f, 0f, binding.tvName.getLineHeight().toFloat(),
                        Color.parseColor("#7E80C3") ,Color.parseColor("#CED3FE"), Shader.TileMode.REPEAT)
                    binding.tvName.paint.setShader(linearGradient)
                    binding.tvName.invalidate()
                }, 50)
            }
            "nickcolor_type_2" -> {
                binding.tvName.postDelayed({
                    val linearGradient: LinearGradient? = LinearGradient(0f, 0f, 0f, binding.tvName.getLineHeight().toFloat(),
                        Color.parseColor("#FFA754") ,Color.parseColor("#FFE387"), Shader.TileMode.REPEAT)
                    binding.tvName.paint.setShader(linearGradient)
                    binding.tvName.invalidate()
                }, 50)
            }
            "nickcolor_type_3" -> {
                binding.tvName.postDelayed({
                    val linearGradient: LinearGradient? = LinearGradient(0f, 0f, 0f, binding.tvName.getLineHeight().toFloat(),
                        Color.parseColor("#689BFF") ,Color.parseColor("#C7F7FF"), Shader.TileMode.REPEAT)
                    binding.tvName.paint.setShader(linearGradient)
                    binding.tvName.invalidate()
                }, 50)
            }
            "nickcolor_type_4" -> {
                binding.tvName.postDelayed({
                    // Four stops at positions 0, 0.5, 0.75 and 1. The first half of the line
                    // height blends the first two colours, and each remaining quarter blends the
                    // next pair.
                    val colors = intArrayOf(
                        Color.parseColor("#9673FF"),  // 起始颜色
                        Color.parseColor("#BF96FF"),  // 中间颜色
                        Color.parseColor("#E4B5FF"),  // 中间颜色
                        Color.parseColor("#8362EE")   // 结束颜色
                    )
                    // 颜色在渐变中的位置（0 到 1 之间）
                    val positions = floatArrayOf(0f, 0.5f, 0.75f, 1f)
                    val linearGradient: LinearGradient? = LinearGradient(0f, 0f, 0f, binding.tvName.getLineHeight().toFloat(), colors, positions, Shader.TileMode.REPEAT)
                    binding.tvName.paint.setShader(linearGradient)
                    binding.tvName.invalidate()
                }, 50)
            }

        }
    }
}
