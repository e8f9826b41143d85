/*
 * Holds typed references to the AI voice item layout: a ConstraintLayout root with two SVGA
 * animation views and a voice name text. Both inflate overloads end in bind, which looks up each
 * required child by id. It returns a complete, immutable binding, or throws with the resource name
 * of the first view it cannot find.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.torletor.chatbot.R;

/**
 * LayoutAivoiceItem的ViewBinding封装类
 */
public final class LayoutAivoiceItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final SVGAImageView svgaLeft;

    @NonNull
    public final SVGAImageView svgaRight;

    @NonNull
    public final TextView tvVoiceName;

    public LayoutAivoiceItemBinding(@NonNull ConstraintLayout root,
             @NonNull SVGAImageView svgaLeft,
             @NonNull SVGAImageView svgaRight,
             @NonNull TextView tvVoiceName) {
        this.root = root;
        this.svgaLeft = svgaLeft;
        this.svgaRight = svgaRight;
        this.tvVoiceName = tvVoiceName;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root stays detached and gets no layout params from a
     * container.
     */
    @NonNull
    public static LayoutAivoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to inflate only so its layout params apply, and attaching is done here with
     * addView. With attachToParent true and a null parent, addView throws a NullPointerException.
     */
    @NonNull
    public static LayoutAivoiceItemBinding inflate(
             @NonNull LayoutInflater inflater,
             @Nullable ViewGroup parent,
             boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_aivoice_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up svgaLeft, svgaRight, then tvVoiceName, setting id before each so that a break
     * leaves id naming the missing view. The root is cast to ConstraintLayout, so a root of
     * another type throws ClassCastException.
     */
    @NonNull
    public static LayoutAivoiceItemBinding bind( @NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.svgaLeft;
             SVGAImageView svgaLeft = ViewBindings.findChildViewById(rootView, id);
            if (svgaLeft == null) {
                break missingId;
            }
            id = R.id.svgaRight;
             SVGAImageView svgaRight = ViewBindings.findChildViewById(rootView, id);
            if (svgaRight == null) {
                break missingId;
            }
            id = R.id.tvVoiceName;
             TextView tvVoiceName = ViewBindings.findChildViewById(rootView, id);
            if (tvVoiceName == null) {
                break missingId;
            }

            return new LayoutAivoiceItemBinding((ConstraintLayout) rootView, svgaLeft, svgaRight,
                    tvVoiceName);
        }
        // Reached only through a break; getResourceName turns the int id into a readable
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
