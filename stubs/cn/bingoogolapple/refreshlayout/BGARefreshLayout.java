// Stand-in for BGARefreshLayout (cn.bingoogolapple.refreshlayout): pull the content down past the header to
// refresh, drag up at its end to load more. The served 1.1.7 is built on android.support classes that aren't
// served here and recognises only the support RecyclerView.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class BGARefreshLayout extends LinearLayout {
    private final FrameLayout mHeader;
    private final int mTouchSlop;
    private BGARefreshLayoutDelegate mDelegate;
    private View mContent;
    private View mFooter;
    private int mHeaderHeight;
    private float mDownY;
    private boolean mPulling;
    private boolean mRefreshing;
    private boolean mLoadingMore;

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeader = new FrameLayout(context);
        addView(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    /** The content (the first child in XML) takes the height the header and footer leave. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContent = getChildAt(1);
        if (mContent != null) {
            LayoutParams lp = (LayoutParams) mContent.getLayoutParams();
            lp.height = 0;
            lp.weight = 1;
        }
    }

    public void setDelegate(BGARefreshLayoutDelegate delegate) {
        mDelegate = delegate;
    }

    public void setRefreshViewHolder(BGARefreshViewHolder holder) {
        View header = holder.getRefreshHeaderView(getContext());
        mHeader.removeAllViews();
        mHeader.addView(header, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        header.measure(0, 0);
        mHeaderHeight = header.getMeasuredHeight();
        if (mFooter != null) removeView(mFooter);
        mFooter = holder.getLoadMoreFooterView(getContext());
        if (mFooter != null) {
            mFooter.setVisibility(GONE);
            addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void endRefreshing() {
        mRefreshing = false;
        setHeaderHeight(0);
    }

    public void endLoadingMore() {
        mLoadingMore = false;
        if (mFooter != null) mFooter.setVisibility(GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        return true;
    }

    /** Follows a gesture; true while it pulls the header down. */
    private boolean track(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (!mPulling && dy > mTouchSlop && !mRefreshing && mHeaderHeight > 0 && !canScroll(mContent, -1)) {
                    mPulling = true;
                } else if (!mPulling && dy < -mTouchSlop && !canScroll(mContent, 1)) {
                    beginLoadingMore();
                }
                if (mPulling) setHeaderHeight((int) Math.min(dy / 2, 2 * mHeaderHeight));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPulling) {
                    mPulling = false;
                    if (mHeader.getLayoutParams().height >= mHeaderHeight) beginRefreshing();
                    else setHeaderHeight(0);
                }
                break;
        }
        return mPulling;
    }

    /**
     * Private in this stub, while the library's beginRefreshing is public, so code here can start
     * a refresh only by a pull gesture.
     */
    private void beginRefreshing() {
        mRefreshing = true;
        setHeaderHeight(mHeaderHeight);
        if (mDelegate != null) mDelegate.onBGARefreshLayoutBeginRefreshing(this);
    }

    /**
     * Private in this stub, unlike the library's public beginLoadingMore, so loading more starts
     * only from an upward drag at the content's end.
     */
    private void beginLoadingMore() {
        if (mLoadingMore || mRefreshing || mFooter == null || mDelegate == null) return;
        if (mDelegate.onBGARefreshLayoutBeginLoadingMore(this)) {
            mLoadingMore = true;
            mFooter.setVisibility(VISIBLE);
        }
    }

    private void setHeaderHeight(int height) {
        mHeader.getLayoutParams().height = Math.max(0, height);
        mHeader.requestLayout();
    }

    private static boolean canScroll(View view, int direction) {
        if (view == null || view.getVisibility() != VISIBLE) return false;
        if (view.canScrollVertically(direction)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) return true;
            }
        }
        return false;
    }

    public interface BGARefreshLayoutDelegate {
        void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout);

        /** Returns true when it loads more; the footer then shows until endLoadingMore. */
        boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout);
    }
}
