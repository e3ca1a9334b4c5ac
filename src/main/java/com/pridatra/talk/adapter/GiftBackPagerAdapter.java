/*
 * Splits a flat list of gift items into pages of eight and builds every page up front: each is a
 * four-column grid RecyclerView with its own GiftBackAdapter. All pages share one listener. When
 * an item is checked it records that item's page and forwards the item with its index in the full
 * list. When a page had no pick of its own, it asks the recorded page to clear its pick, so a
 * single item across all pages stays checked. The built pages live as long as this adapter and are
 * only attached and detached as the user swipes.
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
import com.pridatra.talk.network.model.GiftBackListModel;

import java.util.ArrayList;
import java.util.List;

public class GiftBackPagerAdapter extends PagerAdapter {

    private static final int GIFT_COUNT = 8;
    private List<RecyclerView> mViewList;
    private ActionListener mActionListener;
    /**
     * Page of the last checked item, -1 before any check; onCancel reads it to find the page to
     * clear.
     */
    private int mPage = -1;
    public GiftBackPagerAdapter(Context context, List<GiftBackListModel> list) {
        mViewList = new ArrayList<>();
        int giftCount = list.size();
        // Ceiling division: 19 items give 19 / 8 = 2 full pages plus one page for the remaining 3,
        // so 3 pages.
        int pageCount = giftCount / GIFT_COUNT;
        if (giftCount % GIFT_COUNT > 0) {
            pageCount++;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        GiftBackAdapter.ActionListener actionListener = new GiftBackAdapter.ActionListener() {
            @Override
            public void onCancel() {
                if (mPage >= 0 && mPage < mViewList.size()) {
                    RecyclerView recyclerView = mViewList.get(mPage);
                    GiftBackAdapter adapter = (GiftBackAdapter) recyclerView.getAdapter();
                    if (adapter != null) {
                        adapter.cancelChecked();
                    }
                }
            }

            @Override
            public void onItemChecked(GiftBackListModel bean, int position) {
                mPage = bean.getPage();
                // Turns the page-local index back into an index in the original list; for example
                // page 2, position 1 gives 2 * 8 + 1 = 17.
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
            // Four columns, so a full page of eight shows as two rows.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false));
            int toIndex = fromIndex + GIFT_COUNT;
            // The last page stops at the end of the list; with 19 items, page 2 covers indices 16
            // to 18.
            if (toIndex > giftCount) {
                toIndex = giftCount;
            }
            List<GiftBackListModel> listInPage = new ArrayList<>();
            for (int j = fromIndex; j < toIndex; j++) {
                GiftBackListModel bean = list.get(j);
                // Stamps each item with its page so onItemChecked can recover the page from the
                // item alone.
                bean.setPage(i);
                listInPage.add(bean);
            }
            GiftBackAdapter adapter = new GiftBackAdapter(context, inflater, listInPage);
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
        View itemView = mViewList.get(position);
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view; the RecyclerView stays in mViewList, so its checked state is
        // still there when the page returns.
        container.removeView(mViewList.get(position));
    }

    public interface ActionListener {
        void onItemChecked(GiftBackListModel bean, int position);
    }

    /**
     * Releases every page's adapter, while the page views themselves stay in the list.
     */
    public void release() {
        if (mViewList != null) {
            for (RecyclerView recyclerView : mViewList) {
                GiftBackAdapter adapter = (GiftBackAdapter) recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.release();
                }
            }
        }
    }
}
