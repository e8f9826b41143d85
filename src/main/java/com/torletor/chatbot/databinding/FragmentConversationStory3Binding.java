/*
 * View binding for R.layout.fragment_conversation_story_3: a ConstraintLayout root with four
 * required text views, namely two content lines, tips and a title. inflate inflates the layout
 * unattached, optionally adds it to the parent, and passes it to bind. bind checks the children in
 * a fixed order and throws on the first one missing.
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

public final class FragmentConversationStory3Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvContent1;

    @NonNull
    public final TextView tvContent2;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    /**
     * Refers to rootView again; no separate container view is looked up.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    /**
     * The parameter names differ from the field names but map one to one in declaration order, for
     * example tipsText to tvTips.
     */
    public FragmentConversationStory3Binding(@NonNull ConstraintLayout rootView,
            @NonNull TextView contentText1, @NonNull TextView contentText2,
            @NonNull TextView tipsText, @NonNull TextView titleText,
            @NonNull ConstraintLayout containerLayout) {
        this.rootView = rootView;
        this.tvContent1 = contentText1;
        this.tvContent2 = contentText2;
        this.tvTips = tipsText;
        this.tvTitle = titleText;
        this.containerLayout = containerLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConversationStory3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConversationStory3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false here keeps root as the inflated layout, which bind needs; the
        // addView below does the attaching.
        View root = inflater.inflate(R.layout.fragment_conversation_story_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentConversationStory3Binding.bind(root);
    }

    @NonNull
    public static FragmentConversationStory3Binding bind(@NonNull View rootView) {
        int id;
        // Lookups run tvContent1, tvContent2, tvTips, tvTitle. If tvContent2 is absent, for
        // example, id holds R.id.tvContent2 when the block is left, and the two later views are
        // never searched.
        missingId: {
            id = R.id.tvContent1;
            TextView contentText1 = ViewBindings.findChildViewById(rootView, id);
            if (contentText1 == null) {
                break missingId;
            }

            id = R.id.tvContent2;
            TextView contentText2 = ViewBindings.findChildViewById(rootView, id);
            if (contentText2 == null) {
                break missingId;
            }

            id = R.id.tvTips;
            TextView tipsText = ViewBindings.findChildViewById(rootView, id);
            if (tipsText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            return new FragmentConversationStory3Binding((ConstraintLayout) rootView, contentText1,
                    contentText2, tipsText, titleText, containerLayout);
        }
        // Throws instead of returning a partial binding, because every field is declared @NonNull.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
