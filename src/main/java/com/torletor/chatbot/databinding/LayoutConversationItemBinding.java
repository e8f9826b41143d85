/*
 * Binds one row of the conversation list: a ConstraintLayout holding an avatar, two badge images
 * and text views for content, name, time and unread count. The root view is exposed twice, as root
 * and as layout, and both refer to the same object. Inflation ends in bind, which resolves the
 * seven children in a fixed order. It throws naming the first missing one, so a partly built
 * binding is never returned.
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

/**
 * LayoutConversationItem的ViewBinding封装类
 */
public final class LayoutConversationItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * The same ConstraintLayout instance as root, not a separate child view.
     */
    @NonNull
    public final ConstraintLayout layout;

    /**
     * Avatar view of the custom CornerImageView type found by the imgAvatar id.
     */
    @NonNull
    public final CornerImageView imgAvatar;

    @NonNull
    public final ImageView ivSweet;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    /**
     * Text view for the unread count, found by the tvUnreadCount id like the other text fields.
     */
    @NonNull
    public final TextView tvUnreadCount;

    /**
     * Takes the root and the layout view separately, although bind passes the same view for both.
     */
    public LayoutConversationItemBinding(@NonNull ConstraintLayout root,
             @NonNull ConstraintLayout layout,
             @NonNull CornerImageView imgAvatar,
             @NonNull ImageView ivSweet,
             @NonNull ImageView ivVip,
             @NonNull TextView tvContent,
             @NonNull TextView tvName,
             @NonNull TextView tvTime,
             @NonNull TextView tvUnreadCount) {
        this.root = root;
        this.layout = layout;
        this.imgAvatar = imgAvatar;
        this.ivSweet = ivSweet;
        this.ivVip = ivVip;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvUnreadCount = tvUnreadCount;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Detached inflation with no parent view.
     */
    @NonNull
    public static LayoutConversationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout params during inflation; addView attaches the row
     * afterwards when requested. Adapters usually pass false here and let the list attach the row.
     */
    @NonNull
    public static LayoutConversationItemBinding inflate(
             @NonNull LayoutInflater inflater,
             @Nullable ViewGroup parent,
             boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_conversation_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order of lookups: imgAvatar, ivSweet, ivVip, tvContent, tvName, tvTime, tvUnreadCount. For
     * example, if only tvTime is absent, the first five succeed and the error names tvTime.
     */
    @NonNull
    public static LayoutConversationItemBinding bind( @NonNull View rootView) {
        int id;
        missingId: {
            // Taken from the root itself rather than looked up by id, so it cannot be missing;
            // only the cast can fail if the root is not a ConstraintLayout.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.imgAvatar;
             CornerImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imgAvatar == null) {
                break missingId;
            }
            id = R.id.ivSweet;
             ImageView ivSweet = ViewBindings.findChildViewById(rootView, id);
            if (ivSweet == null) {
                break missingId;
            }
            id = R.id.ivVip;
             ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
            if (ivVip == null) {
                break missingId;
            }
            id = R.id.tvContent;
             TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }
            id = R.id.tvName;
             TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tvTime;
             TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }
            id = R.id.tvUnreadCount;
             TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
            if (tvUnreadCount == null) {
                break missingId;
            }

            return new LayoutConversationItemBinding((ConstraintLayout) rootView, layout, imgAvatar,
                    ivSweet, ivVip, tvContent, tvName, tvTime, tvUnreadCount);
        }
        // id still holds the last value assigned before the break, which is the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
