/*
 * Holds typed references to the item_home_card layout's views, including a Banner and a
 * RectangleIndicator from the youth banner library. inflate always inflates detached, adds the
 * root to the parent only on request, and hands it to bind. bind resolves eleven children by id in
 * declaration order and leaves the labeled block at the first null, so the shared exception names
 * exactly the missing id.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torletor.chatbot.R;
import com.prinerix.ailover.view.CornerImageView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public final class ItemHomeCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final CornerImageView ivHead;

    @NonNull
    public final ImageView ivV;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final RectangleIndicator rectangleIndicator;

    @NonNull
    public final TextView tvChat;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvToInfo;

    @NonNull
    public final TextView tvUserName;

    /**
     * Typed as a plain View, so any view class under vUser satisfies bind.
     */
    @NonNull
    public final View vUser;

    /**
     * Assigns without checking; only bind verifies that every view exists.
     */
    public ItemHomeCardBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
            @NonNull CornerImageView ivHead, @NonNull ImageView ivV, @NonNull ImageView ivVip,
            @NonNull RectangleIndicator rectangleIndicator, @NonNull TextView tvChat,
            @NonNull TextView tvInfo, @NonNull TextView tvName, @NonNull TextView tvToInfo,
            @NonNull TextView tvUserName, @NonNull View vUser) {
        this.rootView = rootView;
        this.banner = banner;
        this.ivHead = ivHead;
        this.ivV = ivV;
        this.ivVip = ivVip;
        this.rectangleIndicator = rectangleIndicator;
        this.tvChat = tvChat;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
        this.tvToInfo = tvToInfo;
        this.tvUserName = tvUserName;
        this.vUser = vUser;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater itself never attaches the layout; with attachToParent true, parent must be
        // non-null for the addView below.
        View root = inflater.inflate(R.layout.item_home_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeCardBinding bind(@NonNull View rootView) {
        // The id is recorded before each lookup so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.banner;
            // A view found under this id but of a class other than Banner throws
            // ClassCastException here rather than the missing-view exception.
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.ivHead;
            CornerImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ivV;
            ImageView ivV = ViewBindings.findChildViewById(rootView, id);
            if (ivV == null) {
                break missingId;
            }

            id = R.id.ivVip;
            ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
            if (ivVip == null) {
                break missingId;
            }

            id = R.id.rectangleIndicator;
            // The indicator is looked up separately from the banner; bind does not link the two.
            RectangleIndicator rectangleIndicator = ViewBindings.findChildViewById(rootView, id);
            if (rectangleIndicator == null) {
                break missingId;
            }

            id = R.id.tvChat;
            TextView tvChat = ViewBindings.findChildViewById(rootView, id);
            if (tvChat == null) {
                break missingId;
            }

            id = R.id.tvInfo;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvToInfo;
            TextView tvToInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvToInfo == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.vUser;
            View vUser = ViewBindings.findChildViewById(rootView, id);
            if (vUser == null) {
                break missingId;
            }

            // Unlike item_home, no field aliases the root, but the cast still needs a
            // ConstraintLayout root.
            return new ItemHomeCardBinding((ConstraintLayout) rootView, banner, ivHead, ivV, ivVip,
                    rectangleIndicator, tvChat, tvInfo, tvName, tvToInfo, tvUserName, vUser);
        }
        // getResourceName turns the int id into its package:type/entry name, so a missing vUser is
        // reported by the vUser entry. An id with no resource would instead throw
        // Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
