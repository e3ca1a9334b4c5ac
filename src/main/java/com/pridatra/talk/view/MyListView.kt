package com.pridatra.talk.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

/** The friends list on the news page; its rows are swipe-menu MyItemLayouts. */
class MyListView : ListView {

    /**
     * No behaviour of its own; every constructor only passes through to ListView.
     */
    constructor(mContext: Context) : super(mContext)

    constructor(mContext: Context, attrs: AttributeSet?) : super(mContext, attrs)

    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(mContext, attrs, defStyleAttr)
}
