/*
 * Holds the background image and status text views and the bindable CardListBean for an
 * illustrated handbook card. It also provides factories that inflate item_illustrated_handbook or
 * bind a view that already exists. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass supplies setCardListBean and the pass that
 * writes the views.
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
import com.prinerix.ailover.info.model.CardListBean;
import com.prinerix.ailover.view.CornerImageView;

public abstract class ItemIllustratedHandbookBinding extends ViewDataBinding {
    @NonNull
    public final CornerImageView ivBg;
    @NonNull
    public final TextView tvStatus;
    @Bindable
    public CardListBean mCardListBean;

    /**
     * The subclass passes 0 as _localFieldCount, so no observable fields are tracked.
     */
    public ItemIllustratedHandbookBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CornerImageView ivBg, TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.tvStatus = tvStatus;
    }
    public abstract void setCardListBean(@Nullable CardListBean cardListBean);
    @Nullable
    public CardListBean getCardListBean() {
        return mCardListBean;
    }
    @NonNull
    public static ItemIllustratedHandbookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemIllustratedHandbookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemIllustratedHandbookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the card starts detached.
        return (ItemIllustratedHandbookBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_illustrated_handbook, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemIllustratedHandbookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemIllustratedHandbookBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_illustrated_handbook, root, attachToRoot, component);
    }
    public static ItemIllustratedHandbookBinding bind(@NonNull View view) {
        // Wraps an already inflated card view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemIllustratedHandbookBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemIllustratedHandbookBinding) ViewDataBinding.bind(component, view, R.layout.item_illustrated_handbook);
    }
}
