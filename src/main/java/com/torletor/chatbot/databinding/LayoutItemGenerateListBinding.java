/*
 * Binds layout_item_generate_list's root and its two required children, an image and a loading
 * text, to typed fields. bind looks both up by id and throws with the resource name of the first
 * missing id. rootContainer is not looked up; it is the root itself.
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

public final class LayoutItemGenerateListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView generateImage;

  @NonNull
  public final TextView loadingText;

  /**
   * Same object as rootView, since bind casts the root rather than finding a child.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  public LayoutItemGenerateListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView generateImage, @NonNull TextView loadingText,
      @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.generateImage = generateImage;
    this.loadingText = loadingText;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemGenerateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemGenerateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params here; attachment happens
    // after inflation, so bind is handed the inflated root.
    View root = inflater.inflate(R.layout.layout_item_generate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemGenerateListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // ivGeneratePic is checked before tvLoading, so if both are missing only ivGeneratePic appears
    // in the message.
    missingId: {
      id = R.id.ivGeneratePic;
      CornerImageView generateImage = ViewBindings.findChildViewById(rootView, id);
      if (generateImage == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // Casting here throws ClassCastException when the root is not a ConstraintLayout; by this
      // point the lookups above have already passed.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      return new LayoutItemGenerateListBinding((ConstraintLayout) rootView, generateImage,
          loadingText, rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
