/*
 * Binds the item_aiinfo_tale_audit layout: a ConstraintLayout root holding an image plus title,
 * content and state text views. inflate builds the view tree and passes its root to bind. bind
 * resolves each child once and returns a binding only when all four are present; otherwise it
 * throws, naming the missing ID.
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
import com.prinerix.ailover.view.CornerImageView;

public final class ItemAiinfoTaleAuditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView cornerImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  public ItemAiinfoTaleAuditBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView cornerImage, @NonNull TextView tvContent, @NonNull TextView tvState,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cornerImage = cornerImage;
    this.tvContent = tvContent;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiinfoTaleAuditBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form gives the view no parent, so it is not attached and receives no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiinfoTaleAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps bind working on the item
    // root itself. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_aiinfo_tale_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiinfoTaleAuditBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // The image is found under R.id.iv but exposed as the cornerImage field, so code using this
      // binding must read cornerImage.
      id = R.id.iv;
      CornerImageView cornerImage = ViewBindings.findChildViewById(rootView, id);
      if (cornerImage == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemAiinfoTaleAuditBinding((ConstraintLayout) rootView, cornerImage, tvContent,
          tvState, tvTitle);
    }
    // getResourceName turns the numeric id left by the last lookup into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
