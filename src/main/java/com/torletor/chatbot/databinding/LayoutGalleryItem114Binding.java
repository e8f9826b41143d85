/*
 * Binds the views of layout_gallery_item114 to typed fields, so callers can reach them without
 * repeated id lookups. Both inflate overloads inflate the layout and end in bind, and callers can
 * also pass an already inflated root straight to bind. bind stops with an exception that names the
 * first required child id it cannot find, so an instance built by bind has every field set.
 * rootView and rootContainer refer to the same ConstraintLayout object.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torletor.chatbot.R;
import com.prinerix.ailover.view.CornerImageView;

public final class LayoutGalleryItem114Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final CornerImageView picImage;

  @NonNull
  public final CornerImageView picBgImage;

  @NonNull
  public final ImageView shadowImage;

  @NonNull
  public final FrameLayout blurView;

  /**
   * Holds the same object as rootView, because bind casts the root itself rather than looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView priceText;

  public LayoutGalleryItem114Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coverImage, @NonNull CornerImageView picImage,
      @NonNull CornerImageView picBgImage, @NonNull ImageView shadowImage,
      @NonNull FrameLayout blurView, @NonNull ConstraintLayout rootContainer,
      @NonNull TextView priceText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.picImage = picImage;
    this.picBgImage = picBgImage;
    this.shadowImage = shadowImage;
    this.blurView = blurView;
    this.rootContainer = rootContainer;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGalleryItem114Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGalleryItem114Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while leaving attachment to the check below, so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.layout_gallery_item114, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGalleryItem114Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // Lookups run in field order, so when several children are missing only the first in this
    // order is reported; with both ivPic and ivSh absent, for example, the message names ivPic.
    missingId: {
      id = R.id.ivCover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.ivPic;
      CornerImageView picImage = ViewBindings.findChildViewById(rootView, id);
      if (picImage == null) {
        break missingId;
      }

      id = R.id.ivPicBg;
      CornerImageView picBgImage = ViewBindings.findChildViewById(rootView, id);
      if (picBgImage == null) {
        break missingId;
      }

      id = R.id.ivSh;
      ImageView shadowImage = ViewBindings.findChildViewById(rootView, id);
      if (shadowImage == null) {
        break missingId;
      }

      id = R.id.mBlurView;
      FrameLayout blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      // This cast throws ClassCastException instead of the missing-view exception if the root is
      // not a ConstraintLayout.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.tvPrice;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      return new LayoutGalleryItem114Binding((ConstraintLayout) rootView, coverImage, picImage,
          picBgImage, shadowImage, blurView, rootContainer, priceText);
    }
    // Converts the numeric id into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
