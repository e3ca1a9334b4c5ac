/*
 * Keeps an OkHttp WebSocket open to a push endpoint while the service runs, with the token held in
 * DataManager appended to the URL. onCreate starts a worker thread that builds the client and
 * opens the socket, and that same call schedules a heartbeat on mHandler. The listener stores the
 * socket in mWebSocket, which sendMsg, the heartbeat and onDestroy all read. Every ten seconds the
 * heartbeat sends a text frame. If the send is refused, it cancels the socket and starts a fresh
 * connection thread.
 */
package com.pridatra.talk.service

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.text.TextUtils
import android.util.Log

import com.pridatra.talk.base.DataManager

import java.io.IOException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import okio.ByteString

class BackPushService : Service() {

    /** socket相关 */
    private var sendTime: Long = 0

    /**
     * Heartbeat period in milliseconds. It is also the minimum time that must pass since sendTime
     * before another beat is sent.
     */
    private val HEART_BEAT_RATE: Long = 10000

    /**
     * Base URL. The token is appended as the query value.
     */
    private val WEBSOCKET_HOST_AND_PORT = "ws://push.example?token="

    /**
     * This no-argument Handler binds to the looper of the thread that constructs the service, so
     * heartbeat runs happen on that thread.
     */
    private val mHandler = Handler()

    private var mInitSocketThread: InitSocketThread? = null

    /**
     * Runs initSocket on a new thread. It keeps a reference to the service so it can call that
     * private method.
     */
    class InitSocketThread(private val mcontext: BackPushService) : Thread() {

        override fun run() {
            super.run()
            try {
                mcontext.initSocket()
            } catch (e: UnknownHostException) {
                e.printStackTrace()

            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }

    override fun onBind(intent: Intent): IBinder? {

        return null
    }

    override fun onCreate() {
        super.onCreate()
        if (mWebSocket != null)
        {
            mWebSocket?.close(1000, null)
        }

        mInitSocketThread = InitSocketThread(this)
        mInitSocketThread?.start()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    private var mWebSocket : WebSocket? = null

    private fun initSocket()  {
        val client = OkHttpClient.Builder()
            .readTimeout(0, TimeUnit.MILLISECONDS)
            .build()

        // A null token becomes an empty query value rather than the text "null".
        client.newWebSocket(Request.Builder().url(WEBSOCKET_HOST_AND_PORT + (DataManager.getInstance().mToken ?: "")).build(),
            object : WebSocketListener(){
                override fun onOpen(webSocket: WebSocket, response: Response) {
                    super.onOpen(webSocket, response)
                    Log.e("JWebSocketClient", "onOpen()")

                    // The socket is stored here (or in onFailure). Until then, sendMsg and the
                    // heartbeat skip sending.
                    mWebSocket = webSocket
                }

                override fun onMessage(webSocket: WebSocket, text: String) {
                    super.onMessage(webSocket, text)
                    Log.e("JWebSocketClient", "接收消息的回调--------------$text")

                }

                override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                    super.onMessage(webSocket, bytes)
                    Log.e("JWebSocketClient", "接收消息的回调--------------$bytes")
                }

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    super.onClosing(webSocket, code, reason)
                    Log.e("JWebSocketClient", "onClosing")

                }

                override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                    super.onClosed(webSocket, code, reason)
                    Log.e("JWebSocketClient", "onClosed")

                }

                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                    super.onFailure(webSocket, t, response)
                    Log.e("JWebSocketClient", "onFailure")
                    mWebSocket = webSocket

                }
        })
        client.dispatcher().executorService().shutdown()
        //开启心跳检测
        mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE)
    }

    fun sendMsg(msg:String){
        // Drops msg without any signal when no socket has been stored.
        if (mWebSocket != null)
        {
            mWebSocket?.send(msg)
        }
    }

    /** 开启重复任务  */
    private val heartBeatRunnable: Runnable = object : Runnable {
        override fun run() {
            // sendTime starts at 0, so the first run passes this check. For example, with sendTime
            // 0, any current time of 10000 ms or more satisfies it.
            if (System.currentTimeMillis() - sendTime >= HEART_BEAT_RATE) {
                if (!TextUtils.isEmpty(DataManager.getInstance().mToken) && mWebSocket != null)
                {
                    val isSuccess = mWebSocket?.send("这个是发给后台服务器的消息")
                    // OkHttp's send returns false when it will not enqueue the frame, for example
                    // after the socket has closed, failed or been cancelled.
                    if (isSuccess == false) {
                        //长连接已断开
                        Log.e("JWebSocketClient", "发送心跳包-------------长连接已断开")
                        mHandler.removeCallbacks(this)
                        if (mWebSocket != null) {
                            mWebSocket?.cancel()
                        }

                        mInitSocketThread = null

                        // Reconnecting reuses the same thread class. The new thread opens a fresh
                        // socket, which the listener stores once it opens.
                        mInitSocketThread = InitSocketThread(this@BackPushService)
                        mInitSocketThread?.start()
                    } else {
                        //长连接处于连接状态
                        Log.e("JWebSocketClient", "发送心跳包-------------长连接处于连接状态")
                    }
                }

                // sendTime is updated even when no token or socket exists, so the next check waits
                // a full period.
                sendTime = System.currentTimeMillis()
            }
            // The runnable posts itself again on every run, so the loop continues until onDestroy
            // removes it.
            mHandler.postDelayed(this, HEART_BEAT_RATE)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes any pending beat so no further heartbeat, and no reconnect, runs from the queue.
        mHandler.removeCallbacks(heartBeatRunnable)
        if (mWebSocket != null){
            Log.d("JWebSocketClient", "退出房间断开链接")
            // Code 1000 is the normal-closure status defined by the WebSocket standard. The null
            // means no reason text is sent.
            mWebSocket?.close(1000, null)
        }
    }
}
