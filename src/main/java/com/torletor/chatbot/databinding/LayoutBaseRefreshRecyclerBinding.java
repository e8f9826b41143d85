/*
 * Binds the shared refresh-and-list layout: a SmartRefreshLayout root containing a RecyclerView
 * and a text view for the empty state. The inflate overloads produce the root view and pass it to
 * bind, which requires both children to be present and throws otherwise. The root itself is the
 * refresh container, so getRoot returns the SmartRefreshLayout directly.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletor.chatbot.R;

/**
 * LayoutBaseRefreshRecycler的ViewBinding封装类
 */
public final class LayoutBaseRefreshRecyclerBinding implements ViewBinding {

    @NonNull
    public final SmartRefreshLayout root;

    /**
     * List view found under the root by the mRecyclerView id.
     */
    @NonNull
    public final RecyclerView mRecyclerView;

    /**
     * Text view for the empty state, held next to the list in the same root.
     */
    @NonNull
    public final TextView tvEmpty;

    public LayoutBaseRefreshRecyclerBinding(@NonNull SmartRefreshLayout root,
             @NonNull RecyclerView mRecyclerView,
             @NonNull TextView tvEmpty) {
        this.root = root;
        this.mRecyclerView = mRecyclerView;
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    @Override
    public SmartRefreshLayout getRoot() {
        return root;
    }

    /**
     * Detached inflation with no parent view.
     */
    @NonNull
    public static LayoutBaseRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params during inflation, and attaching happens afterwards through
     * addView only if attachToParent is true.
     */
    @NonNull
    public static LayoutBaseRefreshRecyclerBinding inflate(
             @NonNull LayoutInflater inflater,
             @Nullable ViewGroup parent,
             boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_base_refresh_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds mRecyclerView first, then tvEmpty; id always holds the one being checked, so the error
     * names whichever is absent.
     */
    @NonNull
    public static LayoutBaseRefreshRecyclerBinding bind( @NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.mRecyclerView;
             RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }
            id = R.id.tvEmpty;
             TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            // Casts the root to SmartRefreshLayout, so a layout whose root is another type fails
            // with ClassCastException here.
            return new LayoutBaseRefreshRecyclerBinding((SmartRefreshLayout) rootView, mRecyclerView, tvEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
