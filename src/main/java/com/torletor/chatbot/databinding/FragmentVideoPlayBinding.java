/*
 * Provides typed references to the video playback screen's title bar, play icon, loading bar and
 * texture view, and declares no layout variables. bind attaches to a tree already inflated from
 * fragment_video_play, while inflate creates one. The overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads that take one.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torletor.chatbot.R;
import com.prinerix.ailover.msg.widget.CenterCropTextureView;
import com.prinerix.ailover.view.AppTitleBar;

public abstract class FragmentVideoPlayBinding extends ViewDataBinding {

    @NonNull
    public final AppTitleBar titleBar;

    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final CenterCropTextureView videoTexture;

    /**
     * The subclass passes 0 for _localFieldCount, so nothing in this layout is observed.
     */
    public FragmentVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, AppTitleBar titleBar, ImageView playIcon, ProgressBar loadingBar, CenterCropTextureView videoTexture) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.playIcon = playIcon;
        this.loadingBar = loadingBar;
        this.videoTexture = videoTexture;
    }

    public static FragmentVideoPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException if the binding found for the view belongs to another layout
        // type.
        return (FragmentVideoPlayBinding)bind(component, view, R.layout.fragment_video_play);
    }

    @NonNull
    public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must add the returned root to a
        // hierarchy.
        return (FragmentVideoPlayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_play, null, false, component);
    }

    @NonNull
    public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new tree to root; false only borrows root's layout
        // parameters.
        return (FragmentVideoPlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_play, root, attachToRoot, component);
    }
}
