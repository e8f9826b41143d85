/*
 * Declares the binding for the fragment_explore layout and holds the current ExploreViewModel. It
 * exposes nineteen views by id: four image views, two RecyclerViews, three ShadowLayout cards and
 * ten text views. Subclasses implement setViewModel, and getViewModel returns the stored model,
 * which may be null. The static inflate and bind methods all pass the fragment_explore layout id
 * to ViewDataBinding, using DataBindingUtil's default component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.torletor.chatbot.R;
import com.prinerix.ailover.explore.viewmodel.ExploreViewModel;

public abstract class FragmentExploreBinding extends ViewDataBinding {

    /**
     * The views arrive already resolved, in parameter order. The local field count is handed to
     * ViewDataBinding, which reserves that many observable listener slots.
     */
    public FragmentExploreBinding(Object _bindingComponent, View _root, int _localFieldCount
,ImageView avatarImage
,ImageView coverImage
,ImageView ivLove1
,ImageView ivLove2
,RecyclerView hotRecyclerView
,RecyclerView categoryRecyclerView
,ShadowLayout firstCardLayout
,ShadowLayout secondCardLayout
,ShadowLayout thirdCardLayout
,TextView nameText
,TextView titleText
,TextView descText
,TextView tagText
,TextView countText
,TextView priceText
,TextView timeText
,TextView ageText
,TextView likeText
,TextView replyText
) {
        super(_bindingComponent, _root, _localFieldCount);
                    this.avatarImage = avatarImage;
                    this.coverImage = coverImage;
                    this.ivLove1 = ivLove1;
                    this.ivLove2 = ivLove2;
                    this.hotRecyclerView = hotRecyclerView;
                    this.categoryRecyclerView = categoryRecyclerView;
                    this.firstCardLayout = firstCardLayout;
                    this.secondCardLayout = secondCardLayout;
                    this.thirdCardLayout = thirdCardLayout;
                    this.nameText = nameText;
                    this.titleText = titleText;
                    this.descText = descText;
                    this.tagText = tagText;
                    this.countText = countText;
                    this.priceText = priceText;
                    this.timeText = timeText;
                    this.ageText = ageText;
                    this.likeText = likeText;
                    this.replyText = replyText;
        }

            @NonNull
        public final ImageView avatarImage;
            @NonNull
        public final ImageView coverImage;
            @NonNull
        public final ImageView ivLove1;
            @NonNull
        public final ImageView ivLove2;
            @NonNull
        public final RecyclerView hotRecyclerView;
            @NonNull
        public final RecyclerView categoryRecyclerView;
            @NonNull
        public final ShadowLayout firstCardLayout;
            @NonNull
        public final ShadowLayout secondCardLayout;
            @NonNull
        public final ShadowLayout thirdCardLayout;
            @NonNull
        public final TextView nameText;
            @NonNull
        public final TextView titleText;
            @NonNull
        public final TextView descText;
            @NonNull
        public final TextView tagText;
            @NonNull
        public final TextView countText;
            @NonNull
        public final TextView priceText;
            @NonNull
        public final TextView timeText;
            @NonNull
        public final TextView ageText;
            @NonNull
        public final TextView likeText;
            @NonNull
        public final TextView replyText;
            /**
             * getViewModel reads this field; it stays null until a model is assigned, so readers
             * must allow for null.
             */
            @Bindable
    public ExploreViewModel mViewModel;

        public abstract void setViewModel(@Nullable ExploreViewModel viewModel);

            @Nullable
        public ExploreViewModel getViewModel() {
                return mViewModel;
            }
            /**
             * Inflates fragment_explore under the given parent. When attachToRoot is false, the
             * parent only supplies layout parameters and the new root is not added to it.
             */
            @NonNull
    public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the root's layout parameters are not resolved until it is
     * added to a container.
     */
    @NonNull
    public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate overload ends here or in the next method; both call inflateInternal with the
     * fragment_explore layout id. A component passed in supplies the binding adapters used by the
     * layout's expressions.
     */
    @Deprecated
    @NonNull
    public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentExploreBinding>inflateInternal(inflater, R.layout.fragment_explore, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentExploreBinding>inflateInternal(inflater, R.layout.fragment_explore, null, false, component);
    }
    /**
     * Binds a view that was already inflated from fragment_explore instead of inflating a new one.
     */
    public static FragmentExploreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The base bind call returns a ViewDataBinding, which is cast here to this binding type.
     */
    @Deprecated
    public static FragmentExploreBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentExploreBinding)bind(component, view, R.layout.fragment_explore);
    }
}
