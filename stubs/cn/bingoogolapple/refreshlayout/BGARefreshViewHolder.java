// Stand-in for BGARefreshLayout's BGARefreshViewHolder (cn.bingoogolapple.refreshlayout): makes the views a
// BGARefreshLayout shows while refreshing and loading more.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.view.View;

public abstract class BGARefreshViewHolder {
    protected final boolean mIsLoadingMoreEnabled;

    /** The views are made with the layout's own context, so the context given may be null. */
    public BGARefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        mIsLoadingMoreEnabled = isLoadingMoreEnabled;
    }

    /** Shown above the content while it is pulled down and while it refreshes. */
    public abstract View getRefreshHeaderView(Context context);

    /** Shown below the content while more is loading; null when loading more is off. */
    public abstract View getLoadMoreFooterView(Context context);
}
