/*
 * Tab fragment that only inflates FragmentHotchatBinding without a parent; initView and initData
 * are empty, so all behaviour comes from BaseFragment and the layout.
 */
package com.pridatra.talk.fragment

import android.view.LayoutInflater
import com.pridatra.talk.base.BaseFragment
import com.pridatra.talk.databinding.FragmentHotchatBinding

class HotChatFragment : BaseFragment<FragmentHotchatBinding>() {

    override fun getViewBinding(inflater: LayoutInflater): FragmentHotchatBinding {
        return FragmentHotchatBinding.inflate(inflater, null, false)
    }

    override fun initView() {


    }

    override fun initData() {
    }


}
