/*
 * Binds user search results to list rows and asks the Tencent IM friendship manager, for each row,
 * whether the shown user is already a friend, so the action button's label can change when the
 * answer arrives. getView fills in the avatar, nickname, ID and gender icon. It tags the button
 * with the user ID before the asynchronous check and hides the button on the signed-in user's own
 * row. A tap reports type 1 or 2 to lis, chosen by the label the button shows at that moment, so
 * the reported action follows the last check result written to that row.
 */
package com.pridatra.talk.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.pridatra.talk.R
import com.pridatra.talk.base.DataManager
import com.pridatra.talk.network.model.SearchUserModel
import com.pridatra.talk.view.ShapeTextView
import com.pridatra.talk.widget.adapterInflate
import com.pridatra.talk.widget.commonImgLoad
import com.tencent.imsdk.v2.V2TIMFriendCheckResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback

class SearchUserAdapter : BaseAdapter {

    private var mContext: Context? = null

    private var dataList: ArrayList<SearchUserModel> = ArrayList()

    /**
     * Receives each tap with type 1 or 2 and the row's user; while it is null, taps are ignored.
     */
    var lis: OnClickAddFriendListener? = null

    interface OnClickAddFriendListener {
        fun addFriend(type: Int, data: SearchUserModel)
    }

    constructor(mContext: Context) {
        this.mContext = mContext
    }

    /**
     * Keeps the caller's list by reference. Null leaves the current list in place but still
     * refreshes.
     */
    fun setData(mData: ArrayList<SearchUserModel>?) {
        if (mData != null) {
            dataList = mData
        }
        notifyDataSetChanged()
    }

    override fun getItem(p0: Int): Any? {
        return null
    }

    override fun getItemId(p0: Int): Long {
        return 0
    }

    override fun getCount(): Int {
        return dataList.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val holder: ViewHolder
        var view: View? = null
        if (convertView == null) {
            holder = ViewHolder()
            view = parent?.adapterInflate(R.layout.item_search_user)
            holder.ivHead = view?.findViewById(R.id.iv_head)
            holder.tvName = view?.findViewById(R.id.tv_name)
            holder.tvIdNum = view?.findViewById(R.id.tv_id_num)
            holder.ivSex = view?.findViewById(R.id.iv_sex)
            holder.btnAddFriend = view?.findViewById(R.id.btn_add_friend)
            view?.tag = holder
        } else {
            view = convertView
            // Recycled rows reuse the holder cached in the tag, which assumes this adapter
            // inflated the view.
            holder = convertView.tag as ViewHolder
        }
        try {
            val model = dataList[position]

            val context = mContext
            if (context != null) {
                context.commonImgLoad(holder.ivHead, model.avatar, R.mipmap.default_avatar_icon, true)
            }
            holder.tvName?.text = model.nickname
            holder.tvIdNum?.text = "ID:${model.id}"

            // Only gender 1 gets the man icon; every other value, including an unset one, shows
            // the women icon.
            if (model.gender == 1) {
                holder.ivSex?.setImageResource(R.mipmap.man_sex)
            } else {
                holder.ivSex?.setImageResource(R.mipmap.women_sex)
            }

            // Relation type 3 means both users have each other as friends; the button then offers a private chat
            val list = mutableListOf<String>()
            list.add("${model.id}")
            // The ID tag is written before the check starts, so the callback can tell whether this
            // row still belongs to this user.
            holder.btnAddFriend?.setTag(R.id.btn_add_friend, model.id)
            V2TIMManager.getFriendshipManager()
                .checkFriend(list, 2, object :
                    V2TIMValueCallback<MutableList<V2TIMFriendCheckResult>> {
                    // This callback can run after the row was recycled for another user, so the
                    // label is only written if the row still shows this user.
                    override fun onSuccess(t: MutableList<V2TIMFriendCheckResult>?) {
                        if (holder.btnAddFriend?.getTag(R.id.btn_add_friend) != model.id) return
                        // Only the first result is read, since exactly one ID is sent in the list.
                        if (t!![0].resultType == 3) {
                            holder.btnAddFriend?.text = "私聊Ta"
                        } else {
                            holder.btnAddFriend?.text = "加为好友"

                        }
                    }

                    // On error the label is left as it was, so a recycled row keeps the text from
                    // its previous user.
                    override fun onError(code: Int, desc: String?) {
                    }

                })

            // Example: with signed-in user ID 42, a result with id 42 hides the button and any
            // other id shows it. A recycled row needs this second case after it was hidden.
            if (model.id == DataManager.getInstance().mUserInfo.user_id) {
                holder.btnAddFriend?.visibility = View.GONE
            } else {
                holder.btnAddFriend?.visibility = View.VISIBLE
            }
            holder.btnAddFriend?.setOnClickListener {
                // Because the check compares against the exact label text, the type sent depends
                // on which branch of onSuccess last ran for this row.
                if (holder.btnAddFriend!!.text.toString() == "加为好友") {
                    lis?.addFriend(1, model)
                } else {
                    lis?.addFriend(2, model)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return view
    }

    inner class ViewHolder {
        var ivHead: ImageView? = null
        var tvName: TextView? = null
        var tvNum: TextView? = null
        var tvIdNum: TextView? = null
        var ivSex: ImageView? = null
        var btnAddFriend: ShapeTextView? = null
    }


}
