/*
 * Holds typed references to the views of the item_aiinfo_collect layout: a ConstraintLayout root
 * with an avatar image, a rank image and three text views. Both inflate overloads end in bind,
 * which looks up each child by ID once and passes them to the constructor, so callers read fields
 * instead of searching the tree. A missing child makes bind throw, so a binding exists only when
 * all five views were found.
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
import com.prinerix.ailover.view.CornerImageView;

public final class ItemAiinfoCollectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView ivHead;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  public ItemAiinfoCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView ivHead, @NonNull ImageView ivRank, @NonNull TextView tvCollectNum,
      @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivRank = ivRank;
    this.tvCollectNum = tvCollectNum;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiinfoCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes from the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiinfoCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always happens detached, and the view is added by hand afterwards. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_aiinfo_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiinfoCollectBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Each step stores its ID in id before searching, so after a break id names exactly the
    // missing view. For example, if tvName is absent, ivHead to tvCollectNum pass and the message
    // reports the tvName resource.
    missingId: {
      id = R.id.ivHead;
      CornerImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivRank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.tvCollectNum;
      TextView tvCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root fails with
      // ClassCastException.
      return new ItemAiinfoCollectBinding((ConstraintLayout) rootView, ivHead, ivRank, tvCollectNum,
          tvName, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
