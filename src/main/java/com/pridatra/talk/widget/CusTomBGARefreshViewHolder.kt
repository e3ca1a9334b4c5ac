package com.pridatra.talk.widget

import android.content.Context
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder

/** Refresh header and load-more footer of the app's pull-to-refresh lists. */
class CusTomBGARefreshViewHolder(context: Context?, isLoadingMoreEnabled: Boolean) :
    BGANormalRefreshViewHolder(context, isLoadingMoreEnabled)
