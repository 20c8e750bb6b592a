// Stand-in for io.intercom.android.sdk.store.Store (see io.intercom.android.sdk.Intercom): holds one
// piece of messenger state.
package io.intercom.android.sdk.store;

public class Store<S> {

    private final S state;

    public Store(S state) {
        this.state = state;
    }

    public S getState() {
        return state;
    }
}
