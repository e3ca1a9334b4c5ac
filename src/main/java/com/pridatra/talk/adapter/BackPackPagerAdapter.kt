/*
 * Supplies the backpack's tab pages, one HeadFrameFragment per tab, each created with its own type
 * code. Change events from those fragments are relayed to a single outside listener. The page
 * count comes from the list passed in, while the fragment for each position is fixed in getItem.
 * Both instantiateItem and getItem attach this adapter as the fragment's listener.
 */
package com.pridatra.talk.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.pridatra.talk.fragment.backpack.HeadFrameFragment
import com.pridatra.talk.network.model.BackPackModel

class BackPackPagerAdapter (fm: FragmentManager,datas:ArrayList<String>) : FragmentPagerAdapter(fm), HeadFrameFragment.OnChanageListener {
    var lis:OnChanageListener? = null
    private var dataList:ArrayList<String> = datas

    override fun getCount(): Int {
        return dataList.size
    }

    /**
     * FragmentPagerAdapter hands back a fragment already held by the FragmentManager without
     * calling getItem, e.g. after a restore, so the listener is reattached here as well.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = super.instantiateItem(container, position)
        (item as? HeadFrameFragment)?.lis = this
        return item
    }

    override fun getItem(position: Int): Fragment {
        var fragment:Fragment? = null

        // Only positions 0 to 7 map to a fragment, so the list passed in must not hold more than
        // eight entries or getItem fails on the !!.
        when(position){
            0 ->{
                fragment = HeadFrameFragment.getInstance(100).apply {
                    lis = this@BackPackPagerAdapter
                }
            }
            1 ->{
                fragment = HeadFrameFragment.getInstance(4).apply {
                    lis = this@BackPackPagerAdapter
                }
            }
            2 ->{
                fragment = HeadFrameFragment.getInstance(7).apply {
                    lis = this@BackPackPagerAdapter
                }
            }
            3 ->{
                fragment = HeadFrameFragment.getInstance(2).apply {
                    lis = this@BackPackPagerAdapter
                }
            }
            4 ->{
                fragment = HeadFrameFragment.getInstance(3).apply {
                    lis = this@BackPackPagerAdapter
                }
            }
            5 ->{
                fragment = HeadFrameFragment.getInstance(6).apply {
                    lis = this@BackPackPagerAdapter
                }
            }
            6 ->{
                fragment = HeadFrameFragment.getInstance(101).apply {
                    lis = this@BackPackPagerAdapter
                }
            }
            7 ->{
                fragment = HeadFrameFragment.getInstance(8).apply {
                    lis = this@BackPackPagerAdapter
                }
            }
        }
        return fragment!!
    }

    /**
     * Forwards the event unchanged; with lis null the event is dropped.
     */
    override fun onChange(type: Int, bean: BackPackModel) {
        lis?.onChange(type,bean)
    }

    interface OnChanageListener{
        fun onChange(type: Int, bean: BackPackModel)
    }
}
