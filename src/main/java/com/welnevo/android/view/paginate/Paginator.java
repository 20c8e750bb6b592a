/*
 * Watches a RecyclerView for the point where few rows remain below the visible ones. Construction,
 * through Builder.build, adds a scroll listener and, when an adapter is already set, a data
 * observer. Construction and both listeners call checkEndOffset, which asks the callbacks whether
 * to call onLoadMore. An adapter set after construction is not observed. unbind unregisters from
 * whatever adapter is set at that moment, so that should still be the one from construction.
 */
package com.welnevo.android.view.paginate;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Asks for the next page of a list when the user nears its end: on scrolling and whenever the
 * adapter's items change, if fewer than {@link #LOADING_TRIGGER_THRESHOLD} rows are left below the
 * last visible one and the callbacks say nothing is loading and more items exist.
 */
public class Paginator {

    /**
     * Implemented by the screen. isLoading must turn true once onLoadMore starts a load, or the
     * next scroll step asks again.
     */
    public interface PaginatorCallbacks {
        void onLoadMore();

        boolean isLoading();

        boolean hasLoadedAllItems();
    }

    public static final int LOADING_TRIGGER_THRESHOLD = 5;

    private final RecyclerView mRecyclerView;
    private final PaginatorCallbacks mCallbacks;

    /**
     * Fires on every scroll step, so repeated calls rely on isLoading to hold back duplicate
     * requests.
     */
    private final RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            checkEndOffset();
        }
    };

    /**
     * Only full changes and inserts trigger a re-check; removals, moves and item updates do not.
     */
    private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkEndOffset();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkEndOffset();
        }
    };

    /**
     * Protected so the pagination subclass can construct through it. Callers go through with and
     * build.
     */
    protected Paginator(RecyclerView recyclerView, PaginatorCallbacks callbacks) {
        mRecyclerView = recyclerView;
        mCallbacks = callbacks;
        mRecyclerView.addOnScrollListener(mOnScrollListener);
        if (mRecyclerView.getAdapter() != null) {
            mRecyclerView.getAdapter().registerAdapterDataObserver(mDataObserver);
        }
        // Checks once straight away, so a list already shorter than the trigger range starts
        // loading without a scroll.
        checkEndOffset();
    }

    public static Builder with(RecyclerView recyclerView, PaginatorCallbacks callbacks) {
        return new Builder(recyclerView, callbacks);
    }

    void checkEndOffset() {
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        // Other layout managers are ignored, since findLastVisibleItemPosition comes from
        // LinearLayoutManager and its subclasses, such as GridLayoutManager.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        // With 20 items, last visible row 14 leaves 5 and triggers, while row 13 leaves 6 and does
        // not. An empty list gives 0 - 1 - (-1) = 0, which triggers.
        int left = layoutManager.getItemCount() - 1 - lastVisible;
        // isLoading is asked first; hasLoadedAllItems is not called while a load is running.
        if (left <= LOADING_TRIGGER_THRESHOLD && !mCallbacks.isLoading() && !mCallbacks.hasLoadedAllItems()) {
            mCallbacks.onLoadMore();
        }
    }

    public void unbind() {
        // Must be called before the RecyclerView is reused, or the listeners keep calling the
        // callbacks.
        mRecyclerView.removeOnScrollListener(mOnScrollListener);
        if (mRecyclerView.getAdapter() != null) {
            mRecyclerView.getAdapter().unregisterAdapterDataObserver(mDataObserver);
        }
    }

    public static class Builder {
        protected final RecyclerView mRecyclerView;
        protected final PaginatorCallbacks mCallbacks;

        protected Builder(RecyclerView recyclerView, PaginatorCallbacks callbacks) {
            mRecyclerView = recyclerView;
            mCallbacks = callbacks;
        }

        public Paginator build() {
            return new Paginator(mRecyclerView, mCallbacks);
        }
    }
}
