/*
 * Wraps the item_feedback_reason layout, whose root must be a ConstraintLayout, in a holder that
 * exposes its one TextView. Both inflate overloads inflate the layout detached and then pass the
 * root to bind, which looks the TextView up by id and throws a NullPointerException naming the id
 * if it is absent.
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

public final class ItemFeedbackReasonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvReason;

    public ItemFeedbackReasonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvReason) {
        this.rootView = rootView;
        this.tvReason = tvReason;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedbackReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedbackReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached and added by hand below, so when attachToParent
        // is true the parent must not be null. A non-null parent is still passed so the root gets
        // layout params from it.
        View root = inflater.inflate(R.layout.item_feedback_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedbackReasonBinding bind(@NonNull View rootView) {
        // The id is recorded before each lookup so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.tvReason;
            TextView tvReason = ViewBindings.findChildViewById(rootView, id);
            if (tvReason == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // fails here with a ClassCastException.
            return new ItemFeedbackReasonBinding((ConstraintLayout) rootView, tvReason);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
