/*
 * Wraps the award item layout: a LinearLayout root holding a FrameLayout background and three text
 * views for days, message count and message state. Every instance is built through bind, whether
 * it starts from inflate or from an existing view. Bind resolves each child by id in field order
 * and either returns a complete binding or throws, naming the first id it did not find.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torletor.chatbot.R;

/**
 * LayoutAwardItem的ViewBinding封装类
 */
public final class LayoutAwardItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    /**
     * Container found by the bgView id; it is a FrameLayout separate from the LinearLayout root.
     */
    @NonNull
    public final FrameLayout bgView;

    @NonNull
    public final TextView tvDays;

    @NonNull
    public final TextView tvMsgNum;

    @NonNull
    public final TextView tvMsgState;

    public LayoutAwardItemBinding(@NonNull LinearLayout root,
            @NonNull FrameLayout bgView,
            @NonNull TextView tvDays,
            @NonNull TextView tvMsgNum,
            @NonNull TextView tvMsgState) {
        this.root = root;
        this.bgView = bgView;
        this.tvDays = tvDays;
        this.tvMsgNum = tvMsgNum;
        this.tvMsgState = tvMsgState;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Shorthand for a detached inflation: null parent, no attaching.
     */
    @NonNull
    public static LayoutAwardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against the parent for layout params without attaching, then adds the view itself
     * when asked. A null parent with attachToParent true fails at addView.
     */
    @NonNull
    public static LayoutAwardItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_award_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches in the order bgView, tvDays, tvMsgNum, tvMsgState, and stops at the first one
     * missing. Casting rootView to LinearLayout requires the layout's root to be that type.
     */
    @NonNull
    public static LayoutAwardItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bgView;
            FrameLayout bgView = ViewBindings.findChildViewById(rootView, id);
            if (bgView == null) {
                break missingId;
            }
            id = R.id.tvDays;
            TextView tvDays = ViewBindings.findChildViewById(rootView, id);
            if (tvDays == null) {
                break missingId;
            }
            id = R.id.tvMsgNum;
            TextView tvMsgNum = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgNum == null) {
                break missingId;
            }
            id = R.id.tvMsgState;
            TextView tvMsgState = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgState == null) {
                break missingId;
            }

            return new LayoutAwardItemBinding((LinearLayout) rootView, bgView, tvDays, tvMsgNum,
                    tvMsgState);
        }
        // The id left by the last assignment before the break names the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
