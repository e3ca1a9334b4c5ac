/*
 * Plays one queued gift or ride effect on a worker thread and returns control to the queue through
 * RoomHomeActivity.mLineUpTaskHelp.exOk. The task's message picks the branch: a non-empty rideUrl
 * is shown as an SVG animation, a gifturl containing ".mp4" is played as a cached video, and any
 * other gifturl is shown as an SVG animation. View work is posted to the UI thread with
 * runOnUiThread. exOk is called here only when the effect is skipped, the video is not yet cached,
 * or an exception occurs; the paths that start playback do not call it.
 */
package com.pridatra.talk.activity.home

import android.text.TextUtils
import android.util.Log
import android.view.View
import com.pridatra.talk.base.RoomManager
import com.pridatra.talk.roomtask.ConsumptionTask
import com.pridatra.talk.utils.FileUtils
import java.io.File

internal class ExTaskThread(
    private val task: ConsumptionTask,
    private val activity: RoomHomeActivity
) : Thread() {

    override fun run() {
        super.run()
        try {
            if (!TextUtils.isEmpty(task.messageBean.rideUrl)) {
                // The ride animation ignores RoomHomeActivity.closeSpecial, unlike the other two
                // branches.
                activity.runOnUiThread {
                    activity.binding.svgFullImage.visibility = View.VISIBLE//设置播放动画view可见
                    activity.binding.playerFullView.visibility = View.GONE
                    RoomManager.getInstance()
                        .showGiftServerSVG(
                            activity.mRoomGiftPlayerParser,
                            task.messageBean.rideUrl.toString(),
                            activity.binding.svgFullImage
                        ) //展示礼物的svg动画
                }
            } else if (task.messageBean.gifturl!!.contains(".mp4")) {
                Log.d("dbg------>mp4", task.messageBean.gifturl.toString())
                // Videos are cached in resource/videoRes under the app's cache dir, which is
                // created on first use.
                val saveDir =
                    activity.cacheDir.absolutePath + "/resource/videoRes/" //视频资源存储地址
                val file = File(saveDir)
                if (!file.exists()) {
                    file.mkdirs()
                }
                //定义出当前的播放文件名称
                var vidioName = ""
                // The file name here and the SVG gift URL below are read from
                // RoomHomeActivity.mConsumptionTask, not from task, so both must be the same task.
                // Example: a gifturl of res/gift/car.mp4 has its last slash at index 8, giving
                // car.mp4; with no slash, or only one at index 0, the name stays empty.
                val index = RoomHomeActivity.mConsumptionTask?.messageBean?.gifturl!!.lastIndexOf("/")
                if (index > 0) {
                    vidioName =
                        RoomHomeActivity.mConsumptionTask?.messageBean?.gifturl!!.substring(index + 1)
                }
                val dynamicVidioFile = File(
                    saveDir,
                    vidioName
                )//当前视频文件是否存在
                // A cached video plays immediately; a missing or empty one (a download that
                // failed) is downloaded for a later gift and the queue moves on.
                if (dynamicVidioFile.length() > 0) {
                    activity.runOnUiThread {
                        try {
                            // With closeSpecial false the video is not played and the queue
                            // advances at once.
                            if (RoomHomeActivity.closeSpecial) {
                                Log.d("dbg------>mp4", "开始播放")
                                activity.binding.playerFullView.visibility = View.VISIBLE//设置播放动画view可见
                                activity.binding.svgFullImage.visibility = View.GONE
                                activity.binding.playerFullView.startPlay(dynamicVidioFile)
                            } else {
                                RoomHomeActivity.mLineUpTaskHelp.exOk(RoomHomeActivity.mConsumptionTask)
                            }
                        } catch (e: Exception) {
                            Log.d("dbg------>mp4", e.toString())
                            // A failed start hides the player and advances the queue, so later
                            // gifts are not held up.
                            activity.binding.playerFullView.visibility = View.GONE
                            RoomHomeActivity.mLineUpTaskHelp.exOk(RoomHomeActivity.mConsumptionTask) //继续下一个执行
                        }
                    }
                } else { //文件不存在
                    try {
                        // The empty placeholder counts as missing until the download has filled it.
                        dynamicVidioFile.createNewFile()
                        FileUtils.downloadFile(
                            task.messageBean.gifturl,
                            saveDir,
                            vidioName
                        )
                        RoomHomeActivity.mLineUpTaskHelp.exOk(RoomHomeActivity.mConsumptionTask)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        activity.binding.playerFullView.visibility = View.GONE
                        RoomHomeActivity.mLineUpTaskHelp.exOk(RoomHomeActivity.mConsumptionTask) //继续下一个执行
                    }
                }
            } else {
                activity.runOnUiThread {
                    try {
                        // Same skip rule as the video branch: closeSpecial false advances the
                        // queue without showing anything.
                        if (RoomHomeActivity.closeSpecial) {
                            activity.binding.svgFullImage.visibility = View.VISIBLE//设置播放动画view可见
                            activity.binding.playerFullView.visibility = View.GONE
                            RoomManager.getInstance()
                                .showGiftServerSVG(
                                    activity.mRoomGiftPlayerParser,
                                    RoomHomeActivity.mConsumptionTask?.messageBean!!.gifturl.toString(),
                                    activity.binding.svgFullImage
                                ) //展示礼物的svg动画
                        } else {
                            RoomHomeActivity.mLineUpTaskHelp.exOk(RoomHomeActivity.mConsumptionTask)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        RoomHomeActivity.mLineUpTaskHelp.exOk(RoomHomeActivity.mConsumptionTask)
                        activity.binding.svgFullImage.visibility = View.GONE
                    }
                }
            }
        } catch (e: Exception) {
            // Reached, for example, when gifturl is null at the ".mp4" check; the queue still
            // advances.
            e.printStackTrace()
            RoomHomeActivity.mLineUpTaskHelp.exOk(RoomHomeActivity.mConsumptionTask)
        }
    }
}
