/*
 * Binds the custom main-tab item: a FrameLayout root with a single text view for the tab label.
 * Both inflate overloads go through bind, which needs that one text view and throws with its
 * resource name if it is absent.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torletor.chatbot.R;

/**
 * LayoutDiyMainTabItem的ViewBinding封装类
 */
public final class LayoutDiyMainTabItemBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView tvTab;

    /**
     * Stores the root and the label view as given.
     */
    public LayoutDiyMainTabItemBinding(@NonNull FrameLayout root, @NonNull TextView tvTab) {
        this.root = root;
        this.tvTab = tvTab;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static LayoutDiyMainTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against the parent for layout params, then adds the view only if attachToParent is
     * true; a null parent in that case throws at addView.
     */
    @NonNull
    public static LayoutDiyMainTabItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_diy_main_tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only tvTab is looked up, so a missing tvTab is the only lookup error. The root must be a
     * FrameLayout for the cast to succeed.
     */
    @NonNull
    public static LayoutDiyMainTabItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvTab;
            TextView tvTab = ViewBindings.findChildViewById(rootView, id);
            if (tvTab == null) {
                break missingId;
            }

            return new LayoutDiyMainTabItemBinding((FrameLayout) rootView, tvTab);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
