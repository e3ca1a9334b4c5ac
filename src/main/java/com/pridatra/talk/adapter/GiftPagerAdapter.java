/*
 * Lays out gift prop items as swipeable pages of at most eight, each page a four-column grid
 * RecyclerView backed by its own GiftAdapter and built once in the constructor. The pages share
 * one GiftAdapter.ActionListener that remembers the page of the latest pick and forwards that pick
 * with its position in the full input list. If a page reports it had no pick to clear, onCancel
 * clears the pick on the remembered page, which keeps at most one selection across the pager.
 */
package com.pridatra.talk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.pridatra.talk.R;
import com.pridatra.talk.network.model.GiftPropListModel;

import java.util.ArrayList;
import java.util.List;

public class GiftPagerAdapter extends PagerAdapter {

    private static final int GIFT_COUNT = 8;
    private List<RecyclerView> mViewList;
    private ActionListener mActionListener;
    /**
     * Holds the page of the most recent pick; -1 means nothing has been picked yet, and onCancel
     * then does nothing.
     */
    private int mPage = -1;
    public GiftPagerAdapter(Context context, List<GiftPropListModel> list) {
        mViewList = new ArrayList<>();
        int giftCount = list.size();
        // Rounds the page count up: 8 items give exactly 1 page, 9 items give 1 + 1 = 2 pages.
        int pageCount = giftCount / GIFT_COUNT;
        if (giftCount % GIFT_COUNT > 0) {
            pageCount++;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        GiftAdapter.ActionListener actionListener = new GiftAdapter.ActionListener() {
            @Override
            public void onCancel() {
                if (mPage >= 0 && mPage < mViewList.size()) {
                    RecyclerView recyclerView = mViewList.get(mPage);
                    // The page's adapter is looked up from the stored RecyclerView rather than
                    // kept separately.
                    GiftAdapter adapter = (GiftAdapter) recyclerView.getAdapter();
                    if (adapter != null) {
                        adapter.cancelChecked();
                    }
                }
            }

            @Override
            public void onItemChecked(GiftPropListModel bean, int position) {
                mPage = bean.getPage();
                // Maps the in-page index to the full list: page 1, position 3 becomes 1 * 8 + 3 =
                // 11.
                int pos = mPage * GIFT_COUNT + position;
                if (mActionListener != null) {
                    mActionListener.onItemChecked(bean, pos);
                }
            }
        };
        int fromIndex = 0;
        for (int i = 0; i < pageCount; i++) {
            RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.view_gift_page, null, false);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false));
            int toIndex = fromIndex + GIFT_COUNT;
            // Clamps the final slice, so 9 items put only index 8 on page 1.
            if (toIndex > giftCount) {
                toIndex = giftCount;
            }
            List<GiftPropListModel> listInPage = new ArrayList<>();
            for (int j = fromIndex; j < toIndex; j++) {
                GiftPropListModel bean = list.get(j);
                // The page index written here is what onItemChecked later reads back through
                // getPage.
                bean.setPage(i);
                listInPage.add(bean);
            }
            GiftAdapter adapter = new GiftAdapter(context, inflater, listInPage);
            adapter.setActionListener(actionListener);
            recyclerView.setAdapter(adapter);
            mViewList.add(recyclerView);
            fromIndex = toIndex;
        }
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Pages are not created here; the prebuilt RecyclerView for this position is simply
        // attached.
        View itemView = mViewList.get(position);
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the stored view but keeps it in mViewList for reuse when the page comes back.
        container.removeView(mViewList.get(position));
    }

    public interface ActionListener {
        void onItemChecked(GiftPropListModel bean, int position);
    }

    /**
     * Passes release on to each page's GiftAdapter; the list of page views itself is left as is.
     */
    public void release() {
        if (mViewList != null) {
            for (RecyclerView recyclerView : mViewList) {
                GiftAdapter adapter = (GiftAdapter) recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.release();
                }
            }
        }
    }
}
