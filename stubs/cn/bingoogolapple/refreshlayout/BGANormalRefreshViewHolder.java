// Stand-in for BGARefreshLayout's BGANormalRefreshViewHolder (cn.bingoogolapple.refreshlayout): a spinner as
// header and footer.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

public class BGANormalRefreshViewHolder extends BGARefreshViewHolder {

    public BGANormalRefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        super(context, isLoadingMoreEnabled);
    }

    @Override
    public View getRefreshHeaderView(Context context) {
        // Only a bare spinner in this stub, unlike the library's header, which also shows a status
        // text.
        return spinner(context);
    }

    @Override
    public View getLoadMoreFooterView(Context context) {
        return mIsLoadingMoreEnabled ? spinner(context) : null;
    }

    private static View spinner(Context context) {
        ProgressBar spinner = new ProgressBar(context);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        spinner.setPadding(0, padding, 0, padding);
        return spinner;
    }
}
