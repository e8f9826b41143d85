/*
 * Wraps the item_tab_info layout so callers reach its image and text children through typed fields
 * instead of repeated view lookups. Both inflate overloads end in bind, and bind can also be
 * called directly on a view that is already inflated. bind looks up the children by ID in a fixed
 * order and throws at the first one that is absent, so a binding it returns never holds a null
 * view.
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

public final class ItemTabInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iv;
    @NonNull
    public final TextView text;

    /**
     * Only stores the views it is given; the lookups and checks happen in bind.
     */
    public ItemTabInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,@NonNull TextView text) {
        this.rootView = rootView;
        this.iv = iv;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTabInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTabInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attach so that the parent only supplies layout params, and adds the
        // view separately below; a null parent with attachToParent true throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_tab_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTabInfoBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks to one throw after the block, and id still holds the ID that
        // was last tried; for example, if R.id.text is absent, the message ends with the resource
        // name of R.id.text.
        missingId: {
            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // raises ClassCastException.
            return new ItemTabInfoBinding((ConstraintLayout) rootView, iv,text);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
