/*
 * Declares the views and the bindable RankBean for a single ranking row, plus static factories
 * that create a binding from the item_home_rankings layout. The inflate overloads build new views,
 * while bind attaches to a view that already exists. Each overload without a component falls back
 * to DataBindingUtil.getDefaultComponent(). A subclass supplies setRankBean and the binding pass
 * that copies the bean into the views.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torletor.chatbot.R;
import com.prinerix.ailover.home.model.RankBean;
import com.prinerix.ailover.view.CornerImageView;

public abstract class ItemHomeRankingsBinding extends ViewDataBinding {
    @NonNull
    public final CornerImageView ivCover;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvRank;
    @Bindable
    public RankBean mRankBean;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0. The view fields
     * are fixed here and never reassigned.
     */
    public ItemHomeRankingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CornerImageView ivCover, TextView tvNickname, TextView tvName, TextView tvScore,
            TextView tvRank) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvNickname = tvNickname;
        this.tvName = tvName;
        this.tvScore = tvScore;
        this.tvRank = tvRank;
    }
    /**
     * The shown implementation stores the bean, marks it dirty and schedules a rebind instead of
     * updating views at once.
     */
    public abstract void setRankBean(@Nullable RankBean rankBean);
    @Nullable
    public RankBean getRankBean() {
        return mRankBean;
    }
    @NonNull
    public static ItemHomeRankingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the row is left
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeRankingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the row is not attached and gets no layout parameters from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHomeRankingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemHomeRankingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_rankings, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemHomeRankingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemHomeRankingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_rankings, root, attachToRoot, component);
    }
    public static ItemHomeRankingsBinding bind(@NonNull View view) {
        // Wraps an existing view using the default component instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeRankingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHomeRankingsBinding) ViewDataBinding.bind(component, view, R.layout.item_home_rankings);
    }
}
