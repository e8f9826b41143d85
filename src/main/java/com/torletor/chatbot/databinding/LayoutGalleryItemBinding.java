/*
 * Binds layout_gallery_item's ConstraintLayout root and its four required image children to typed
 * fields. Both inflate overloads end in bind, which looks up each child by id and throws a
 * NullPointerException naming the first id it cannot find, so an instance built by bind never
 * holds a null field.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torletor.chatbot.R;
import com.prinerix.ailover.view.CornerImageView;

public final class LayoutGalleryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final CornerImageView picImage;

  @NonNull
  public final ImageView shadowImage;

  public LayoutGalleryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coverImage, @NonNull ImageView deleteImage,
      @NonNull CornerImageView picImage, @NonNull ImageView shadowImage) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.deleteImage = deleteImage;
    this.picImage = picImage;
    this.shadowImage = shadowImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, for callers that add it to a hierarchy
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true: parent only supplies layout
    // params, and the root is added by hand below so that bind receives the root and not the
    // parent.
    View root = inflater.inflate(R.layout.layout_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGalleryItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // Children are checked in the order ivCover, ivDelete, ivPic, ivSh, which decides which id is
    // reported when more than one is absent.
    missingId: {
      id = R.id.ivCover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.ivPic;
      CornerImageView picImage = ViewBindings.findChildViewById(rootView, id);
      if (picImage == null) {
        break missingId;
      }

      id = R.id.ivSh;
      ImageView shadowImage = ViewBindings.findChildViewById(rootView, id);
      if (shadowImage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException, not the missing-view error, if the layout's root
      // is not a ConstraintLayout.
      return new LayoutGalleryItemBinding((ConstraintLayout) rootView, coverImage, deleteImage,
          picImage, shadowImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
