/*
 * Binds the user-details screen to a DetailsUserViewModel: profile image, name, a subtitle built
 * from the last-active time, the control button's text, visibility and click listener, the
 * progress bar and divider visibility, and the view pager's page-change listener. Each property id
 * the model reports maps to one bit in mDirtyFlags, and most views have a mask made of that bit,
 * the view-model bit 1 and the full-refresh bit 256, so executeBindings() reads and rewrites only
 * what changed. The toolbar and tab layout are exposed for callers and are not written here.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.controller.users.details.DetailsUserViewModel;
import com.welnevo.android.viewmodel.binding.ImageBindingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentUserDetailsBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Toolbar and tab layout are found by resource id and take the last two slots, 8 and 9.
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tablayout, 9);
    }

    private final CoordinatorLayout coordinatorLayout;

    private final TextView nameText;

    private final TextView subtitleText;

    private final Button controlButton;

    private final ProgressBar progressBar;

    private final View dividerView;

    

    public final CircleImageView profileImage;

    public final ViewPager viewPager;


    public final TabLayout tabLayout;

    public final Toolbar toolbar;



    /**
     * Bits: 1 view model; 2, 4, 8, 0x10, 0x20, 0x40 and 0x80 for property ids 144, 126, 108, 30,
     * 217, 219 and 71; 256 full refresh.
     */
    private long mDirtyFlags = -1L;
    private DetailsUserViewModel viewModel;
    /**
     * Remembers the page-change listener added in the last pass so the next pass can remove it
     * before adding the new one; without it a replaced model's listener would stay attached to the
     * view pager.
     */
    private ViewPager.OnPageChangeListener boundPageChangeListener;

    private FragmentUserDetailsBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 1);
        // Ten slots: 0 root, 1 profile image, 2 name, 3 subtitle, 4 control button, 5 progress
        // bar, 6 divider, 7 view pager, 8 toolbar, 9 tab layout.
        Object[] objects = mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds);
        this.coordinatorLayout = (CoordinatorLayout) objects[0];
        this.coordinatorLayout.setTag(null);
        this.nameText = (TextView) objects[2];
        this.nameText.setTag(null);
        this.subtitleText = (TextView) objects[3];
        this.subtitleText.setTag(null);
        this.controlButton = (Button) objects[4];
        this.controlButton.setTag(null);
        this.progressBar = (ProgressBar) objects[5];
        this.progressBar.setTag(null);
        this.dividerView = (View) objects[6];
        this.dividerView.setTag(null);
        this.tabLayout = (TabLayout) objects[9];
        this.toolbar = (Toolbar) objects[8];
        this.profileImage = (CircleImageView) objects[1];
        this.profileImage.setTag(null);
        this.viewPager = (ViewPager) objects[7];
        this.viewPager.setTag(null);

        setRootTag(view);
        synchronized (this) {
            // 256 = 0x100, a bit that no property uses. Every mask in executeBindings() includes it, so the
            // first pass writes every view.
            this.mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((DetailsUserViewModel) obj);
        return true;
    }

    public final void setViewModel(DetailsUserViewModel viewModel) {
        // Registers the model under local field 0 so each of its property notifications reaches
        // onFieldChange() and then the switch below.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int fieldIndex, Object object, int bindingIndex) {
        switch (fieldIndex) {
            case 0:
                return updateRegistration(bindingIndex);
            default:
                return false;
        }
    }

    // Marks the dirty-flag bit belonging to the changed view-model property.
    private boolean updateRegistration(int field) {
        // Each recognised property id sets the one bit used by the view that depends on it; an id
        // not listed returns false and causes no pass.
        switch (field) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            case 30:
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }
                return true;
            case 71:
                synchronized (this) {
                    this.mDirtyFlags |= 0x80L;
                }
                return true;
            case 108:
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
            case 126:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            case 144:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            case 217:
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                }
                return true;
            case 219:
                synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // These defaults are what the views receive when no view model is set: 0 for the int
        // values, which for the three visibilities is View.VISIBLE, and null for the texts, URL
        // and listeners.
        int progressBarVisibility = 0;
        int buttonText = 0;
        String photoUrl = null;
        ViewPager.OnPageChangeListener onPageChangeListener = null;
        int dividerVisibility = 0;
        int buttonVisibility = 0;
        String subtitle = null;
        View.OnClickListener onClickListener = null;
        String name = null;
        DetailsUserViewModel viewModel = this.viewModel;
        // 511 is all nine bits, so the reads are skipped only when nothing was dirty.
        if ((511L & j) != 0) {
            // Masks: 321 = 256|64|1 (progress bar, property 219), 273 = 256|16|1 (button text,
            // 30), 259 = 256|2|1 (photo, 144), 257 = 256|1 (listeners), 385 = 256|128|1 (divider,
            // 71), 289 = 256|32|1 (button visibility, 217), 261 = 256|4|1 (name, 126), 265 =
            // 256|8|1 (subtitle, 108). For example, property 217 sets bit 32, which only mask 289
            // contains, so only the button's visibility is rewritten.
            if ((j & 321L) != 0 && viewModel != null) {
                progressBarVisibility = viewModel.getVisibilityProgressBar();
            }
            if ((j & 273L) != 0 && viewModel != null) {
                buttonText = viewModel.getButtonControlText();
            }
            if ((j & 259L) != 0 && viewModel != null) {
                photoUrl = viewModel.getPhotoUrl();
            }
            if ((j & 257L) != 0 && viewModel != null) {
                // The page-change listener is read as a field, not through a getter, so no
                // property id refreshes it; only a new model or a full refresh reapplies it.
                onPageChangeListener = viewModel.onPageChangeListener;
                onClickListener = viewModel.onClickListenerControl();
            }
            if ((j & 385L) != 0 && viewModel != null) {
                dividerVisibility = viewModel.getDividerVisibility();
            }
            if ((j & 289L) != 0 && viewModel != null) {
                buttonVisibility = viewModel.getVisibilityButton();
            }
            if ((j & 261L) != 0 && viewModel != null) {
                name = viewModel.getName();
            }
            // Unlike the other values, the subtitle is formatted even with no model, passing a
            // null last-active time as the string resource's format argument.
            if ((j & 265L) != 0) {
                String lastActiveDateTime = viewModel != null ? viewModel.getLastActiveDateTime() : null;
                subtitle = this.subtitleText.getResources().getString(R.string.user_details_subtitle, lastActiveDateTime);
            }
        }
        if ((j & 261L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
        }
        if ((j & 265L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((j & 257L) != 0) {
            this.controlButton.setOnClickListener(onClickListener);
            // Removing the listener bound in the previous pass before adding the new one keeps an
            // earlier model's listener from lingering on the view pager.
            this.viewPager.removeOnPageChangeListener(this.boundPageChangeListener);
            this.viewPager.addOnPageChangeListener(onPageChangeListener);
            this.boundPageChangeListener = onPageChangeListener;
        }
        if ((j & 273L) != 0) {
            this.controlButton.setText(buttonText);
        }
        if ((j & 289L) != 0) {
            this.controlButton.setVisibility(buttonVisibility);
        }
        if ((j & 321L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((j & 385L) != 0) {
            this.dividerView.setVisibility(dividerVisibility);
        }
        if ((j & 259L) != 0) {
            // The image is loaded through ImageBindingAdapter with the photo URL and the
            // image_profile drawable looked up via the profile image view.
            ImageBindingAdapter.loadImage(this.profileImage, photoUrl, getDrawableFromResource(this.profileImage, R.drawable.image_profile));
        }
    }

    public static FragmentUserDetailsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's tag makes bind() throw a RuntimeException.
        if ("layout/fragment_user_details_0".equals(view.getTag())) {
            return new FragmentUserDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
