/*
 * Tab fragment that only inflates FragmentCommunityBinding without a parent; initView and initData
 * are empty, so all behaviour comes from BaseFragment and the layout.
 */
package com.pridatra.talk.fragment

import android.view.LayoutInflater
import com.pridatra.talk.base.BaseFragment
import com.pridatra.talk.databinding.FragmentCommunityBinding

class CommunityFragment : BaseFragment<FragmentCommunityBinding>() {

    override fun getViewBinding(inflater: LayoutInflater): FragmentCommunityBinding {
        return FragmentCommunityBinding.inflate(inflater,null,false)
    }

    override fun initView() {

    }

    override fun initData() {


    }
}
