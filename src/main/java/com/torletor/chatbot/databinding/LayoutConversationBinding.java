/*
 * Binds the conversation layout, whose root is a SwipeRefreshLayout with a message content
 * FrameLayout and a ChatRecyclerView inside it. Inflation always finishes in bind, which checks
 * that both children exist before it builds the object. The binding only holds references; it sets
 * up no listeners or adapters.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torletor.chatbot.R;
import com.prinerix.ailover.msg.widget.ChatRecyclerView;

/**
 * LayoutConversation的ViewBinding封装类
 */
public final class LayoutConversationBinding implements ViewBinding {

    @NonNull
    public final SwipeRefreshLayout root;

    /**
     * FrameLayout looked up by the layoutMsgContent id under the root.
     */
    @NonNull
    public final FrameLayout layoutMsgContent;

    /**
     * Custom recycler view type, so the lookup result is typed as ChatRecyclerView and not as a
     * plain RecyclerView.
     */
    @NonNull
    public final ChatRecyclerView mRecyclerView;

    public LayoutConversationBinding(@NonNull SwipeRefreshLayout root,
             @NonNull FrameLayout layoutMsgContent,
             @NonNull ChatRecyclerView mRecyclerView) {
        this.root = root;
        this.layoutMsgContent = layoutMsgContent;
        this.mRecyclerView = mRecyclerView;
    }

    @NonNull
    @Override
    public SwipeRefreshLayout getRoot() {
        return root;
    }

    /**
     * Inflates with a null parent and no attaching.
     */
    @NonNull
    public static LayoutConversationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with the parent for layout params, then attaches by hand only when attachToParent
     * is true; a null parent in that case throws at addView.
     */
    @NonNull
    public static LayoutConversationBinding inflate(
             @NonNull LayoutInflater inflater,
             @Nullable ViewGroup parent,
             boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_conversation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks layoutMsgContent, then mRecyclerView, leaving the last checked id in id for the error
     * message if either is missing.
     */
    @NonNull
    public static LayoutConversationBinding bind( @NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layoutMsgContent;
             FrameLayout layoutMsgContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutMsgContent == null) {
                break missingId;
            }
            id = R.id.mRecyclerView;
             ChatRecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            // The root must be a SwipeRefreshLayout, because the cast fails for any other root
            // type.
            return new LayoutConversationBinding((SwipeRefreshLayout) rootView, layoutMsgContent,
                    mRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
