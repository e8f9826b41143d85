/*
 * View binding for layout_home_item: a ConstraintLayout root with one TextView, item_home_content.
 * inflate creates the view without attaching, adds it to the parent only when attachToParent is
 * true, and both inflate paths end in bind.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torletor.chatbot.R;

public final class LayoutHomeItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView itemHomeContent;

    public LayoutHomeItemBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull TextView itemHomeContent) {
        this.rootLayout = rootLayout;
        this.itemHomeContent = itemHomeContent;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps the return value as the item root; the parent, when used, must
        // be non-null for addView.
        View root = inflater.inflate(R.layout.layout_home_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.item_home_content;
            // findChildViewById searches under rootView for the id; a null result breaks out of
            // the block to the exception.
            TextView itemHomeContent = ViewBindings.findChildViewById(rootView, id);
            if (itemHomeContent == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws.
            return new LayoutHomeItemBinding((ConstraintLayout) rootView, itemHomeContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
