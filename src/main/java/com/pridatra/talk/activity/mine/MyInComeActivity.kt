/*
 * Shows the user's balance and income figures and routes the withdraw button. Each time the screen
 * resumes, two independent background requests run. getUserInfo stores the profile in userInfo,
 * shares it through DataManager and shows its money value. getUserWallet fills the four income
 * labels. The withdraw click reads userInfo.mobile, so until the profile request succeeds it
 * checks the default LoginModel().
 */
package com.pridatra.talk.activity.mine

import android.os.Bundle
import android.text.TextUtils
import com.pridatra.talk.base.BaseActivity
import com.pridatra.talk.base.DataManager
import com.pridatra.talk.databinding.ActivityMyIncomeBinding
import com.pridatra.talk.dialog.MyDialog
import com.pridatra.talk.network.RetrofitManager
import com.pridatra.talk.network.model.LoginModel
import com.pridatra.talk.widget.initNoStatusBar
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.uiThread

class MyInComeActivity : BaseActivity<ActivityMyIncomeBinding>() {
    /**
     * Replaced only when getUserInfo gets a non-null data object; otherwise the last value stays.
     */
    private var userInfo: LoginModel = LoginModel()
    override fun getViewBinding(): ActivityMyIncomeBinding =
        ActivityMyIncomeBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        initNoStatusBar(this)
        initClickListener()
    }

    /**
     * Reloading here rather than in initData refreshes the figures and bound phone whenever the
     * user comes back from a screen launched from this one.
     */
    override fun onResume() {
        super.onResume()
        getUserInfo()
        getUserWallet()
    }

    private fun initClickListener() {
        binding.btnToolbarLeft.setOnClickListener {
            finish()
        }
        binding.btnToolbarRight.setOnClickListener{
            startActivity<InComeRecordActivity>()
        }
        binding.btnWithdraw.setOnClickListener{
            // TextUtils.isEmpty treats both null and "" as no bound phone.
            if(TextUtils.isEmpty(userInfo.mobile)){
                MyDialog.comfirm(this,"温馨提示","您未绑定手机号,请前往绑定?",true,object : MyDialog.SureCallback(){
                    override fun onClick(tag: Int) {
                        // Only the RIGHT button opens phone binding; any other tag just closes the
                        // dialog.
                        if(tag==RIGHT){
                            startActivity<AlterPhoneActivity>()
                        }
                    }
                })
            }else{
                startActivity<WithdrawActivity>()
            }

        }
    }

    override fun initData() {

    }
    private fun getUserInfo(){
        // execute() blocks, so it runs on doAsync's background thread; a network error is printed
        // and turned into a null response.
        doAsync {
            val call = RetrofitManager.retrofitService.getUserInfo()
            val resp = try {
                call.execute().body()
            } catch (e : Exception) {
                e.printStackTrace()
                null
            }
            uiThread {
                try {

                    // The !! throws when the response or its data is null; the catch below then
                    // leaves userInfo, the DataManager copy and the label unchanged.
                    userInfo = resp?.data!!
                    DataManager.getInstance().mUserInfo = userInfo
                    binding.tvIncome.text = userInfo.money
                }catch (e : Exception){
                    e.printStackTrace()
                }
            }
        }
    }
    private fun getUserWallet(){
        doAsync {
            val call = RetrofitManager.retrofitService.getUserWallet()
            val resp = try {
                call.execute().body()
            } catch (e : Exception) {
                e.printStackTrace()
                null
            }
            uiThread {
                try {
                    // Same failure handling as getUserInfo: on a null response or data, all four
                    // labels keep their previous text.
                    val incomeInfoModel =  resp?.data!!
                    binding.tvPresidentIncome.text = incomeInfoModel.mcn_fund
                    binding.tvWeekIncome.text = incomeInfoModel.week_income
                    binding.tvCurrentMonthIncome.text = incomeInfoModel.month_income
                    binding.tvLastMonthIncome.text = incomeInfoModel.ymonth_income
                } catch (e : Exception){
                    e.printStackTrace()
                }
            }
        }
    }
}
