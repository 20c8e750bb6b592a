/*
 * Binds a list of users to rows of list_item_user. Each row gets a fresh UsersListItemViewModel
 * holding the user, the content level looked up from the policy list, and the row's position.
 * setUsers replaces the list and redraws every row.
 */
package com.welnevo.android.controller.users;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.BR;
import com.welnevo.android.R;
import com.welnevo.android.adapter.DataBindingViewHolder;
import com.welnevo.android.model.domain.ContentLevel;
import com.welnevo.android.model.domain.User;
import com.welnevo.android.model.web.policies.PolicyRequestResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UsersListItemAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {

    private UsersListItemCallbacks mCallbacks;
    private List<PolicyRequestResponse> mPolicies;
    private List<User> mUsers;

    public UsersListItemAdapter(UsersListItemCallbacks callbacks, List<PolicyRequestResponse> policies) {
        mCallbacks = callbacks;
        mPolicies = policies;
        // Starts empty, so getItemCount is 0 until setUsers is called.
        mUsers = new ArrayList<>();
    }

    @Override
    public DataBindingViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        final View view = LayoutInflater
            .from(viewGroup.getContext())
            .inflate(R.layout.list_item_user, viewGroup, false);
        return new DataBindingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder holder, int index) {
        final User user = mUsers.get(index);
        // The numeric policy id is turned into a string before matching it against the policy
        // list; a null content level from the lookup is handled by the item view model.
        final String policyId = String.valueOf(user.getPolicyId());
        final ContentLevel contentLevel = ContentLevel.from(policyId, mPolicies);
        final UsersListItemViewModel viewModel = new UsersListItemViewModel(mCallbacks, user, contentLevel, index);
        final ViewDataBinding binding = holder.binding;
        binding.setVariable(BR.viewModel, viewModel);
        // Applies the new view model at once, so a recycled row never shows the previous user's
        // values.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mUsers.size();
    }

    /**
     * Sorts the caller's list in place and keeps that reference rather than a copy. The order is
     * case-sensitive String.compareTo, so "Bob" (B=66) comes before "alice" (a=97). A null name
     * throws during the sort.
     */
    public void setUsers(List<User> users) {
        Collections.sort(users, (o1, o2) -> o1.getName().compareTo(o2.getName()));
        mUsers = users;
        notifyDataSetChanged();
    }
}
