/*
 * View binding for item_friend, whose root is a SwipeTouchLayout holding a Banner and four text
 * views. inflate always inflates the layout detached, adds it to the parent itself when asked,
 * then hands the root to bind. bind looks each child up by id in a fixed order and stops at the
 * first one missing, throwing a NullPointerException that names that id's resource.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torletor.chatbot.R;
import com.prinerix.ailover.friend.stackcard.SwipeTouchLayout;
import com.youth.banner.Banner;

public final class ItemFriendBinding implements ViewBinding {

    @NonNull
    public final SwipeTouchLayout root;

    @NonNull
    public final Banner banner;

    @NonNull
    public final TextView tvChat;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvToInfo;

    public ItemFriendBinding(@NonNull SwipeTouchLayout rootView,
            @NonNull Banner banner, @NonNull TextView tvChat, @NonNull TextView tvInfo,
            @NonNull TextView tvName, @NonNull TextView tvToInfo) {
        this.root = rootView;
        this.banner = banner;
        this.tvChat = tvChat;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
        this.tvToInfo = tvToInfo;
    }

    @NonNull
    @Override
    public SwipeTouchLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the item's own root rather than
        // the parent, which bind needs; attaching happens separately below.
        View root = inflater.inflate(R.layout.item_friend, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFriendBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this labelled block by break skips the constructor and falls through to the
        // error path, with id still holding the view that was not found.
        missingId: {
            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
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

            // The cast throws ClassCastException if the given root is not a SwipeTouchLayout.
            return new ItemFriendBinding((SwipeTouchLayout) rootView, banner, tvChat, tvInfo,
                    tvName, tvToInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
