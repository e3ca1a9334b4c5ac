/*
 * Provides a base fragment that creates its view binding in onCreateView, runs initView and then
 * initData, and returns the binding's root. The binding exists only between onCreateView and
 * onDestroyView, where it is cleared along with any EventBus registration. It offers the same
 * loading dialog and background IM sync helpers as the base activity.
 */
package com.pridatra.talk.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.pridatra.talk.dialog.LoadingDialog
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.doAsync

/**
 * 基类Fragment
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    private var _binding: VB? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, so code
     * outside the view lifecycle must not touch it.
     */
    val binding: VB get() = _binding!!

    private var loadingDialog: LoadingDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = getViewBinding(inflater)
        // Registration is tied to each view creation and removed in onDestroyView, so a fragment
        // whose view is rebuilt registers once per view.
        if (isRegisterEventBus())EventBus.getDefault().register(this)
        initView()
        initData()
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    protected open fun isRegisterEventBus() : Boolean{
        return false
    }

    /**
     * 初始化控件获取
     */
    abstract fun initView()

    /**
     * 初始化数据
     */
    abstract fun initData()

    /**
     * viewBinding
     */
    protected abstract fun getViewBinding(inflater: LayoutInflater): VB

    protected fun showWaitDialog(cancelable: Boolean = true){
        try {
            val builder: LoadingDialog.Builder =
                LoadingDialog.Builder(activity).setMessage("加载中...").setCancelable(cancelable)
                    .setCancelOutside(cancelable)
            loadingDialog = builder.create()
            loadingDialog?.show()
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    fun cancleDialog() {
        try {
            if (loadingDialog != null) {
                if (loadingDialog != null) {
                    loadingDialog?.dismiss()
                }
            }
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    protected fun syncIm() {
        doAsync {
            var call = RetrofitManager.getRetrofitService().syncIm()
            var resp: CommonResp<String>? = null
            try {
                var response = call.execute() //同步请求
                resp = response.body()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            // Dropping the binding here releases the view hierarchy while the fragment instance
            // itself may live on.
            _binding = null
            if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        }catch (e :Exception){
            e.printStackTrace()
        }
    }
}
