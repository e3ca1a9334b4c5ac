/*
 * Shows the user profile held in DataManager's shared mUserInfo and sends taps to the related
 * account screens. Refreshing depends on visibility: onHiddenChanged records whether the fragment
 * is shown and fetches, and onResume fetches again only while that flag is set. getUserInfo runs
 * the Retrofit call off the main thread with anko doAsync. It then stores the result in
 * DataManager on the UI thread, and setUserInfo copies the fields into the views. Click handlers
 * read mUserInfo at tap time, and the earnings tap runs its own fresh fetch.
 */
package com.pridatra.talk.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.pridatra.talk.R
import com.pridatra.talk.activity.mine.ConcernActivity
import com.pridatra.talk.activity.mine.FansActivity
import com.pridatra.talk.activity.mine.GuildActivity
import com.pridatra.talk.activity.mine.MyBackPackActivity
import com.pridatra.talk.activity.mine.MyInComeActivity
import com.pridatra.talk.activity.mine.MyWalltActivity
import com.pridatra.talk.activity.mine.PersonCenterInfoActivity
import com.pridatra.talk.activity.mine.RealNameActivity
import com.pridatra.talk.activity.mine.RealNameSucessActivity
import com.pridatra.talk.activity.mine.SetActivity
import com.pridatra.talk.activity.mine.TeenagerModeActivity
import com.pridatra.talk.activity.mine.UserFeedbackActivity
import com.pridatra.talk.activity.mine.UserFeedbackSucceedActivity
import com.pridatra.talk.base.BaseFragment
import com.pridatra.talk.base.DataManager
import com.pridatra.talk.databinding.FragmentMineBinding
import com.pridatra.talk.network.CommonResp
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.network.model.LoginModel
import com.pridatra.talk.widget.CopyToClipboard
import com.pridatra.talk.widget.commonImgLoad
import com.pridatra.talk.widget.commonVipImgLoad
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.uiThread

class MineFragment : BaseFragment<FragmentMineBinding>() {
    /**
     * Set only by onHiddenChanged, so it stays false until the first hide/show change; until then
     * onResume does not fetch.
     */
    private var isShowing = false

    override fun getViewBinding(inflater: LayoutInflater): FragmentMineBinding {
        return FragmentMineBinding.inflate(inflater, null, false)
    }

    override fun initView() {
        // Only listeners are wired here; profile data arrives through the visibility callbacks.
        initClickListener()
    }

    override fun initData() {
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            isShowing = true
            getUserInfo()
        } else isShowing = false
    }

    override fun onResume() {
        super.onResume()
        if (isShowing) getUserInfo()
    }

    private fun getUserInfo() {
        doAsync {
            val call = RetrofitManager.retrofitService.getUserInfo()
            val resp =
                try {
                    // A network or parsing exception turns into a null resp, so the UI block below
                    // still runs.
                    call.execute().body()
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            uiThread {
                //获取用户信息
                try {
                    // A null resp or null data makes this cast throw, and the catch swallows it.
                    // DataManager then keeps the previous user and setUserInfo is skipped. Unlike
                    // getUserReaInfo, the response code is not checked.
                    DataManager.instance.mUserInfo = resp?.data as LoginModel
                    setUserInfo()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    internal fun setUserInfo() {
        // An exception partway through leaves the fields already set in place and skips the rest.
        try {
            binding.tvName.text = DataManager.instance.mUserInfo.nickname
            binding.tvId.text = "ID:${DataManager.instance.mUserInfo.id}"
            //粉丝数 房间数
            binding.tvFansNum.text = DataManager.instance.mUserInfo.fans
            binding.tvRoomNum.text = DataManager.instance.mUserInfo.rooms

            binding.tvWallet.text = DataManager.instance.mUserInfo.fee
            binding.tvEarnings.text = DataManager.instance.mUserInfo.money

            // Only gender 1 shows the male icon; any other value, including 0, shows the female
            // icon.
            if (DataManager.instance.mUserInfo.gender == 1) {
                binding.ivSex.imageResource = R.mipmap.man_sex
            } else {
                binding.ivSex.imageResource = R.mipmap.women_sex
            }

            // When the fragment is detached, activity is null and the avatar load is skipped,
            // while the text fields above are still set.
            activity?.let {
                commonImgLoad(
                    it, binding.ivHead,
                    DataManager.instance.mUserInfo.avatar, 0, true
                )
            }

            //mvip标签显示
            if (!TextUtils.isEmpty(DataManager.instance.mUserInfo.mvip)) {
                binding.ivHz.visibility = View.VISIBLE
                activity?.let { commonVipImgLoad(it, binding.ivHz, DataManager.instance.mUserInfo.mvip, 0, true) }
            } else {
                binding.ivHz.visibility = View.GONE
            }

            //用户等级标签显示
            activity?.let { commonVipImgLoad(it, binding.ivLevel, DataManager.instance.mUserInfo.svip, 0, true) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initClickListener() {
        //id复制
        binding.llIdCopy.setOnClickListener {
            activity?.let {
                CopyToClipboard(it, DataManager.instance.mUserInfo.username.toString())
            }
        }
        binding.llRoom.setOnClickListener {
            activity?.startActivity<ConcernActivity>()
        }
        binding.llFans.setOnClickListener {
            activity?.startActivity<FansActivity>()
        }
        binding.reTeenager.setOnClickListener {
            activity?.startActivity<TeenagerModeActivity>()
        }
        binding.reBackpack.setOnClickListener {
            activity?.startActivity<MyBackPackActivity>()
        }
        binding.reWallet.setOnClickListener {
            activity?.startActivity<MyWalltActivity>()
        }

        binding.reEarnings.setOnClickListener {
            getUserReaInfo()
        }

        //头像个人信息页面
        binding.ivHead.setOnClickListener {
            val intent = Intent(activity, PersonCenterInfoActivity::class.java)
            // Passes user_id under the "userId" extra, not the id shown in tvId.
            intent.putExtra("userId", DataManager.instance.mUserInfo.user_id)
            activity?.startActivity(intent)
        }

        //设置
        binding.reSet.setOnClickListener {
            activity?.startActivity<SetActivity>()
        }
        binding.llUserfeedback.setOnClickListener {
            // When feedback is true the form opens; when it is false the success page opens.
            if (DataManager.instance.mUserInfo.feedback) {
                activity?.startActivity<UserFeedbackActivity>()
            } else {
                activity?.startActivity<UserFeedbackSucceedActivity>()
            }
        }
        binding.reAuth.setOnClickListener {
            // An empty or null idcard counts as not verified, so the user is sent to verification.
            if (TextUtils.isEmpty(DataManager.instance.mUserInfo.idcard)) {
                //前往认证
                activity?.startActivity<RealNameActivity>()
            } else {
                activity?.startActivity<RealNameSucessActivity>()
            }
        }
        binding.reGuild.setOnClickListener {
            activity?.startActivity<GuildActivity>()
        }
    }


    /**
     * Fetches fresh user info instead of trusting the cached mUserInfo, so the idcard check
     * reflects the server. Navigation happens only when code == 1. A null body, an exception or
     * any other code does nothing visible.
     */
    private fun getUserReaInfo() {
        doAsync {
            val mCall = RetrofitManager.retrofitService.getUserInfo()
            var resp: CommonResp<LoginModel>? = null

            try {
                resp = mCall.execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            uiThread {
                try {
                    resp?.let {
                        if (it.code == 1) {
                            // Overwrites the shared user before choosing a screen; a null data
                            // throws here and the catch below swallows it.
                            DataManager.instance.mUserInfo = it.data!!
                            if (TextUtils.isEmpty(it.data!!.idcard)) {
                                activity?.startActivity<RealNameActivity>()
                            } else {
                                activity?.startActivity<MyInComeActivity>()
                            }
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
