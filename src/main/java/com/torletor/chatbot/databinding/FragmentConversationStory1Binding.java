/*
 * View binding for R.layout.fragment_conversation_story_1 with one required child, tvStart, and
 * the ConstraintLayout root exposed twice, as rootView and vsStory1. bind is where the layout is
 * checked, and inflate always goes through it.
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

public final class FragmentConversationStory1Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvStart;

    /**
     * Holds the root itself, not a child: bind passes the same cast view for rootView and
     * containerLayout.
     */
    @NonNull
    public final ConstraintLayout vsStory1;

    public FragmentConversationStory1Binding(@NonNull ConstraintLayout rootView,
            @NonNull TextView contentText, @NonNull ConstraintLayout containerLayout) {
        this.rootView = rootView;
        this.tvStart = contentText;
        this.vsStory1 = containerLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConversationStory1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConversationStory1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Added to parent by hand after inflating unattached, so the returned root is the layout's
        // own root and bind can check it.
        View root = inflater.inflate(R.layout.fragment_conversation_story_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentConversationStory1Binding.bind(root);
    }

    @NonNull
    public static FragmentConversationStory1Binding bind(@NonNull View rootView) {
        int id;
        // The only lookup is tvStart. If it is absent, id still holds R.id.tvStart and the
        // exception names that resource.
        missingId: {
            id = R.id.tvStart;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            return new FragmentConversationStory1Binding((ConstraintLayout) rootView, contentText,
                    containerLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
