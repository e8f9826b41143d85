/*
 * Wraps the item_tab_info_photo layout in typed references to its text child and a plain view
 * child. inflate first inflates the layout detached, adds it to the parent only when asked, and
 * then hands the root to bind. bind checks the two IDs in order and throws a NullPointerException
 * that names the first one missing, so a binding is built only when both views exist.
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

public final class ItemTabInfoPhotoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView text;
    @NonNull
    public final View v;

    /**
     * Does no lookups or checks itself; bind is the path that validates the views before calling
     * it.
     */
    public ItemTabInfoPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text,@NonNull View v) {
        this.rootView = rootView;
        this.text = text;
        this.v = v;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTabInfoPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTabInfoPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is never attached by inflate itself, so attaching happens exactly once, through
        // addView, and a null parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.item_tab_info_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTabInfoPhotoBinding bind(@NonNull View rootView) {
        int id;
        // id is written before each lookup so that the single throw below can report which view
        // was absent, e.g. R.id.v when only the text was found.
        missingId: {
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.v;
            View v = ViewBindings.findChildViewById(rootView, id);
            if (v == null) {
                break missingId;
            }

            // Requires a ConstraintLayout root; any other root type fails the cast with
            // ClassCastException.
            return new ItemTabInfoPhotoBinding((ConstraintLayout) rootView, text,v);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
