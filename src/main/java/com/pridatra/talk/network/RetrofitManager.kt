/*
 * Builds and caches the app's one Retrofit service on an OkHttp client whose interceptors run in
 * the order they are added. The header interceptor runs first and stamps the stored token. The
 * response-code filter then reacts to 500, 404 and 401 replies, the logger writes headers with
 * credential lines left out, and the network interceptor runs last. The token is read again from
 * DataManager on every request and kept in the shared authorization field, which both the header
 * path and the 401 path overwrite. A 401 with a stored token ends the session and sends the user
 * back to login.
 */
package com.pridatra.talk.network

import android.text.TextUtils
import android.util.Log
import android.view.Gravity

import com.google.gson.Gson
import com.pridatra.talk.activity.home.RoomHomeActivity
import com.pridatra.talk.activity.login.LoginActivity
import com.pridatra.talk.base.App
import com.pridatra.talk.base.Const
import com.pridatra.talk.base.DataManager
import com.pridatra.talk.network.gsonAdapter.GsonHelper
import com.pridatra.talk.network.model.FirstEvent
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuicore.util.ToastUtil

import java.security.SecureRandom
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor

import org.greenrobot.eventbus.EventBus

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class RetrofitManager {
    companion object {
        /**
         * Cached service, filled on the first call to getRetrofitService and reused after that.
         */
        private var service: RetrofitService? = null
        val retrofitService: RetrofitService
            /**
             * Each read goes through the synchronized getter, so Kotlin and Java callers share the
             * one cached instance.
             */
            @JvmName("retrofitService") get() = getRetrofitService()
        /**
         * Last token read from DataManager; both the header interceptor and the 401 handler write
         * it, so it holds the value from the most recent request.
         */
        private var authorization = ""
        private var Accept_Language = "zh-CN"


        /**
         * Synchronized so two first calls at the same time cannot build two clients; the base URL
         * comes from the talk.api system property and falls back to the built-in address when that
         * property is unset.
         */
        @Synchronized
        fun getRetrofitService(): RetrofitService {
            var retrofitService = service
            if (retrofitService == null) {
                retrofitService = getRetrofit(System.getProperty("talk.api", "https://api.example")).create(RetrofitService::class.java)
            }
            service = retrofitService
            return retrofitService!!
        }

        /**
         * Creates a new client and Retrofit on every call; only getRetrofitService caches the
         * result.
         */
        fun getRetrofit(baseUrl: String): Retrofit {
            val builder = OkHttpClient.Builder()              //定义okhttp.builder
            // Added first, so every later interceptor, the logger included, sees the request with
            // the token header already set.
            builder.addInterceptor(getHeaderInter())          //添加header拦截器
            builder.addInterceptor(filterRespCode())         //添加错误状态吗拦截器
            builder.addInterceptor(getHttpLoggingInterceptor())//添加log拦截器
            builder.addInterceptor(NetworkInterceptor(App.appContext))   //添加网络拦截器
            // Only the read timeout is changed; connect and write timeouts keep OkHttp's defaults.
            builder.readTimeout(20, TimeUnit.SECONDS)         //设置超时
            // If the TLS context could not be created, the factory is null and this throws, so no
            // client is built without it.
            val sslSocketFactory = createSSLSocketFactory()!!
            val client = builder.sslSocketFactory(sslSocketFactory).build()
            val retrofit = Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(GsonHelper.getGsonBuilder()))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(client)
                    .build()
            return retrofit
        }

        /**
         * Model序列化请求body
         */
        fun switchModelToBody(model: Any): RequestBody {
            // Uses a fresh default Gson, not GsonHelper's builder; for example, a model whose
            // field a is 1 becomes the body {"a":1}.
            val json = Gson().toJson(model)
            return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
        }

        //----------------- private ----------------------------------------------------------------
        private fun getHttpLoggingInterceptor(): HttpLoggingInterceptor {
            val loggingInterceptor = HttpLoggingInterceptor { message ->
                // 不打印登录凭证请求头
                if (!message.startsWith("token:") && !message.startsWith("Authorization:")) {
                    // Lines that pass the filter are written at error level under the OKHTTP tag.
                    Log.e("OKHTTP", message)
                }
            }
            // HEADERS level writes request and response lines and headers, without bodies, to the log.
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS)
            return loggingInterceptor
        }

        private fun createSSLSocketFactory(): SSLSocketFactory? {
            var ssfFactory: SSLSocketFactory? = null
            try { // 使用系统默认的证书校验
                val sc = SSLContext.getInstance("TLS")
                sc.init(null, null, SecureRandom())
                ssfFactory = sc.socketFactory
            } catch (e: Exception) {
                // On failure the stack trace is printed and null is returned, which the !! in
                // getRetrofit turns into an exception.
                e.printStackTrace()
            }
            return ssfFactory
        }


        /**
         * 过滤服务器返回的错误码
         */
        private fun filterRespCode(): Interceptor {
            // Sends the request first and checks the status afterwards; other codes, and a 401
            // with no stored token, pass the original response through unchanged.
            return Interceptor { chain ->
                val request = chain.request()
                val originalResponse = chain.proceed(request)
                when (originalResponse.code()) {
                    // The 500 and 404 toasts only notify the user, and the caller still receives
                    // that same reply.
                    500 -> {
                        ToastUtil.show("服务器发生错误", false, Gravity.BOTTOM)
                    }
                    404 -> {
                        ToastUtil.show("请求地址不存在", false, Gravity.BOTTOM)
                    }
                    // On a 401 with a stored token, this builds a retry that carries the token as
                    // Authorization. It then clears the session, closes the home screen and the
                    // floating window, opens the relogin screen and removes the IM listeners.
                    // Finally it returns the retried response instead of the original one.
                    401 -> try {
                        authorization = DataManager.instance.mToken
                        if (!TextUtils.isEmpty(authorization)) {
                            val mRequest = request.newBuilder()
                                    .header("Authorization", authorization)
                                    .build()

                            DataManager.instance.loginOut()
                            val mContext = RoomHomeActivity.mContext
                            mContext?.finish()
                            EventBus.getDefault().post(FirstEvent("关闭悬浮窗",Const.XUANFUYINCANG))
                            DataManager.instance.loginOut()
                            LoginActivity.startReLogin(App.appContext)

                            V2TIMManager.getConversationManager().removeConversationListener(null)
                            V2TIMManager.getFriendshipManager().removeFriendListener(null)
                            V2TIMManager.getInstance().removeSimpleMsgListener(null)
                            V2TIMManager.getInstance().removeIMSDKListener(null)
                            return@Interceptor chain.proceed(mRequest)
                        }
                    } catch (e: Exception) {
                        // If anything in the 401 handling throws, the trace is printed and the
                        // original 401 response is returned.
                        e.printStackTrace()
                    }
                    else -> {
                    }
                }
                originalResponse
            }
        }

        private fun getHeaderInter(): Interceptor {
            // Adds the token header only when a token exists, so requests sent before login go out
            // without it.
            return Interceptor { chain ->
                val request = chain.request()
                val builder = request.newBuilder()
                authorization = DataManager.instance.mToken
                if (!TextUtils.isEmpty(authorization)) {
                    builder.header("token", authorization)
                }
                // Sets the original method and body again, so the rebuilt request keeps both.
                builder.method(request.method(), request.body())
                chain.proceed(builder.build())
            }
        }
    }
}
