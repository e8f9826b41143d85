/*
 * Gives typed access to the views of the user profile screen and holds the nullable
 * UserInfoViewModel the layout reads from. Those views include the title bar, images, tab strip
 * and pager. bind wraps a view already inflated from fragment_user_info, while inflate builds a
 * new tree; the short overloads pass DataBindingUtil's default component to the deprecated long
 * ones. setViewModel is abstract, and the subclass implements it by flagging the model change and
 * scheduling a rebind.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torletor.chatbot.R;
import com.prinerix.ailover.info.UserInfoViewModel;
import com.prinerix.ailover.view.AppTitleBar;
import com.prinerix.ailover.view.CornerImageView;

public abstract class FragmentUserInfoBinding extends ViewDataBinding {

    @NonNull
    public final AppTitleBar titleBar;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final CornerImageView cornerImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final ViewPager contentPager;

    @NonNull
    public final TabLayout tabBar;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final View dividerView;

    /**
     * Kept here for getViewModel; assign it through setViewModel, which also raises the model's
     * dirty bit.
     */
    @Bindable
    public UserInfoViewModel viewModel;

    /**
     * The subclass passes 3 as _localFieldCount, one slot each for the name field, the avatar data
     * and the badge visibility field it observes.
     */
    public FragmentUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, AppTitleBar titleBar, ImageView avatarImage, CornerImageView cornerImage, ImageView badgeImage, ViewPager contentPager, TabLayout tabBar, TextView nameText, TextView subtitleText, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.avatarImage = avatarImage;
        this.cornerImage = cornerImage;
        this.badgeImage = badgeImage;
        this.contentPager = contentPager;
        this.tabBar = tabBar;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
    }

    public abstract void setViewModel(@Nullable UserInfoViewModel value);

    @Nullable
    public UserInfoViewModel getViewModel() {
        return viewModel;
    }

    public static FragmentUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view and this layout id; the cast throws ClassCastException
        // if that binding is of another type.
        return (FragmentUserInfoBinding)bind(component, view, R.layout.fragment_user_info);
    }

    @NonNull
    public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the returned root detached for the caller
        // to add.
        return (FragmentUserInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_info, null, false, component);
    }

    @NonNull
    public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root; otherwise root only supplies
        // layout parameters, and a null root supplies neither.
        return (FragmentUserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_info, root, attachToRoot, component);
    }
}
