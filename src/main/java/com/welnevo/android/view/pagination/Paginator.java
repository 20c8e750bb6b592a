/*
 * Lets code in this package build paginators. with returns a Builder whose build returns this
 * subclass. The listeners, the end check and unbind all come unchanged from the parent.
 */
package com.welnevo.android.view.pagination;

import android.support.v7.widget.RecyclerView;

/**
 * The same paginator under the name some screens import; all the work is in
 * {@link com.welnevo.android.view.paginate.Paginator}.
 */
public class Paginator extends com.welnevo.android.view.paginate.Paginator {

    /**
     * Private, so instances come only from the nested Builder.
     */
    private Paginator(RecyclerView recyclerView, PaginatorCallbacks callbacks) {
        super(recyclerView, callbacks);
    }

    public static Builder with(RecyclerView recyclerView, PaginatorCallbacks callbacks) {
        return new Builder(recyclerView, callbacks);
    }

    public static class Builder extends com.welnevo.android.view.paginate.Paginator.Builder {

        /**
         * Package-private; code outside the package gets a Builder only through with.
         */
        Builder(RecyclerView recyclerView, PaginatorCallbacks callbacks) {
            super(recyclerView, callbacks);
        }

        @Override
        public Paginator build() {
            // The override narrows the return type so callers get this subclass.
            return new Paginator(mRecyclerView, mCallbacks);
        }
    }
}
