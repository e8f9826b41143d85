/*
 * Holds typed references to the item_home layout's views, whose root is a ConstraintLayout. The
 * inflate overloads inflate the layout detached, add it to the parent on request, and pass the
 * root to bind. bind fetches twelve children by id in a fixed order and stops at the first one
 * that is missing, throwing a NullPointerException that names that id. The layout field is not
 * looked up; it is the root itself.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.torletor.chatbot.R;
import com.prinerix.ailover.msg.widget.CenterCropTextureView;
import com.prinerix.ailover.view.CornerImageView;

public final class ItemHomeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CenterCropTextureView centerCropTextureView;

    /**
     * Set from the root view in bind, so it is the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final CornerImageView ivCover;

    @NonNull
    public final CornerImageView ivHead;

    @NonNull
    public final ImageView ivLiked;

    @NonNull
    public final ImageView ivV;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final SVGAImageView likeSvgaView;

    @NonNull
    public final TextView tvAiName;

    @NonNull
    public final TextView tvBrief;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumber;

    /**
     * Typed as a plain View, so the layout may use any view class for this id.
     */
    @NonNull
    public final View vLike;

    /**
     * Stores the views as given, with no checks; bind is the path that guarantees none of them is
     * null.
     */
    public ItemHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull CenterCropTextureView centerCropTextureView,
            @NonNull ConstraintLayout layout, @NonNull CornerImageView ivCover,
            @NonNull CornerImageView ivHead, @NonNull ImageView ivLiked, @NonNull ImageView ivV,
            @NonNull ImageView ivVip, @NonNull SVGAImageView likeSvgaView,
            @NonNull TextView tvAiName, @NonNull TextView tvBrief, @NonNull TextView tvName,
            @NonNull TextView tvNumber, @NonNull View vLike) {
        this.rootView = rootView;
        this.centerCropTextureView = centerCropTextureView;
        this.layout = layout;
        this.ivCover = ivCover;
        this.ivHead = ivHead;
        this.ivLiked = ivLiked;
        this.ivV = ivV;
        this.ivVip = ivVip;
        this.likeSvgaView = likeSvgaView;
        this.tvAiName = tvAiName;
        this.tvBrief = tvBrief;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.vLike = vLike;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added by hand, so attachToParent true with a null
        // parent fails at addView. A non-null parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.item_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeBinding bind(@NonNull View rootView) {
        // The id is recorded before each lookup so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.centerCropTextureView;
            // findChildViewById searches the descendants of rootView, so the view may sit at any
            // depth below the root.
            CenterCropTextureView centerCropTextureView = ViewBindings.findChildViewById(rootView, id);
            if (centerCropTextureView == null) {
                break missingId;
            }

            // There is no lookup here because the root doubles as layout, so this step cannot
            // fail. A root that is not a ConstraintLayout throws ClassCastException instead.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.ivCover;
            CornerImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.ivHead;
            CornerImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ivLiked;
            ImageView ivLiked = ViewBindings.findChildViewById(rootView, id);
            if (ivLiked == null) {
                break missingId;
            }

            id = R.id.ivV;
            ImageView ivV = ViewBindings.findChildViewById(rootView, id);
            if (ivV == null) {
                break missingId;
            }

            id = R.id.ivVip;
            ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
            if (ivVip == null) {
                break missingId;
            }

            id = R.id.likeSvgaView;
            // The result is typed as SVGAImageView from the svgaplayer library, and
            // findChildViewById casts to the requested type. A view of another class under this id
            // therefore fails with ClassCastException, not with the missing-view exception.
            SVGAImageView likeSvgaView = ViewBindings.findChildViewById(rootView, id);
            if (likeSvgaView == null) {
                break missingId;
            }

            id = R.id.tvAiName;
            TextView tvAiName = ViewBindings.findChildViewById(rootView, id);
            if (tvAiName == null) {
                break missingId;
            }

            id = R.id.tvBrief;
            TextView tvBrief = ViewBindings.findChildViewById(rootView, id);
            if (tvBrief == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNumber;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.vLike;
            View vLike = ViewBindings.findChildViewById(rootView, id);
            if (vLike == null) {
                break missingId;
            }

            // rootView and layout are passed the same object.
            return new ItemHomeBinding((ConstraintLayout) rootView, centerCropTextureView, layout,
                    ivCover, ivHead, ivLiked, ivV, ivVip, likeSvgaView, tvAiName, tvBrief, tvName,
                    tvNumber, vLike);
        }
        // id still holds the lookup that failed. For example, if ivHead is missing, the message
        // carries the resource name of R.id.ivHead rather than that of an earlier or later view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
