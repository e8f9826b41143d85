/*
 * Declares the data-binding contract for the item_user_info_ai layout: seven child views exposed
 * as final fields, plus a bindable userInfo variable of type UserInfoAiBean. The class is
 * abstract, and ItemUserInfoAiBindingImpl supplies setUserInfo and the code that copies bean
 * values into the views. Every inflate and bind overload resolves through ViewDataBinding using
 * the layout ID. The overloads that take no component argument fill in DataBindingUtil's default
 * component.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.torletor.chatbot.R;
import com.prinerix.ailover.info.model.UserInfoAiBean;
import com.prinerix.ailover.view.CornerImageView;

public abstract class ItemUserInfoAiBinding extends ViewDataBinding {
    @NonNull
    public final CornerImageView avatar;
    @NonNull
    public final ImageView likeIcon;
    @NonNull
    public final SVGAImageView likeSvga;
    @NonNull
    public final TextView profilesText;
    @NonNull
    public final TextView likeCountText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final View likeView;

    /**
     * Returns the field as it is held, which is null until a bean is assigned.
     */
    @Nullable
    public UserInfoAiBean getUserInfo() {
        return userInfo;
    }
    /**
     * In ItemUserInfoAiBindingImpl this stores the bean, sets its dirty bit and requests a rebind;
     * writing the field directly skips those steps.
     */
    public abstract void setUserInfo(@Nullable UserInfoAiBean userInfo);
    @Bindable
    public UserInfoAiBean userInfo;

    /**
     * _localFieldCount is forwarded to ViewDataBinding, and the views are stored in the order they
     * are given.
     */
    public ItemUserInfoAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    CornerImageView avatar,ImageView likeIcon,SVGAImageView likeSvga, TextView profilesText, TextView likeCountText, TextView nameText,View likeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.likeIcon = likeIcon;
        this.likeSvga = likeSvga;
        this.profilesText = profilesText;
        this.likeCountText = likeCountText;
        this.nameText = nameText;
        this.likeView = likeView;
    }


    @NonNull
    public static ItemUserInfoAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemUserInfoAiBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its resource ID and returns the binding for it,
        // typed by the caller's return type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_user_info_ai, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUserInfoAiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemUserInfoAiBinding inflate(@NonNull LayoutInflater inflater,@Nullable Object component) {
        // Always inflates detached and with no parent, so the root gets no container layout
        // params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_user_info_ai, null, false, component);
    }

    public static ItemUserInfoAiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUserInfoAiBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID tells ViewDataBinding which binding to build for an existing view; the
        // result is cast to this type.
        return (ItemUserInfoAiBinding)bind(component, view, R.layout.item_user_info_ai);
    }
}
