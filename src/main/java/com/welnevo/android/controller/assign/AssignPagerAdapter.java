/*
 * Shows one data-bound page per user in a pager, with users sorted by name. setUsers sorts the
 * list it is given, keeps it and tells the pager to refresh. instantiateItem then inflates and
 * binds a page for the user at that position. Because getItemPosition always answers
 * POSITION_NONE, every page is rebuilt after each refresh.
 */
package com.welnevo.android.controller.assign;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import com.welnevo.android.BR;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.model.domain.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AssignPagerAdapter extends PagerAdapter {
    private Context mContext;
    private List<User> mUsers;

    public AssignPagerAdapter(Context context) {
        mContext = context;
        mUsers = new ArrayList<>();
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        // Positions index straight into the sorted list, so they follow alphabetical order rather
        // than the order the caller supplied.
        User user = mUsers.get(position);

        LayoutInflater inflater = LayoutInflater.from(mContext);
        AssignPagerViewModel viewModel = new AssignPagerViewModel(user);
        // attachToRoot is false, so the view is added by hand below and can also be returned as
        // the page key.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_user, collection, false);
        binding.setVariable(BR.viewModel, viewModel);
        binding.executePendingBindings();

        View layout = binding.getRoot();
        collection.addView(layout);
        // The root view doubles as the key object, which is why isViewFromObject compares by
        // identity and destroyItem casts it back to a View.
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        collection.removeView((View) view);
    }

    @Override
    public int getCount() {
        return mUsers.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages are never kept across a data change, so a reordered or replaced user list cannot
        // leave a stale page at an old index.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return null;
    }

    public void setUsers(List<User> users) {
        // Sorts the caller's list in place and keeps that same list. String.compareTo is
        // case-sensitive, so "Zoe" sorts before "adam".
        Collections.sort(users, (lhs, rhs) -> lhs.getName().compareTo(rhs.getName()));
        mUsers = users;
        notifyDataSetChanged();
    }
}
