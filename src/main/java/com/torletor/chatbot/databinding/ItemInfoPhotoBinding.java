/*
 * Gives typed access to the views of the item_info_photo layout, so callers need not look each one
 * up by id. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * four child views in a fixed order and wraps them, with the root, in an instance whose fields
 * never change. If a child is missing, bind throws a NullPointerException naming that id instead
 * of returning a partial binding.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.torletor.chatbot.R;
import com.prinerix.ailover.view.CornerImageView;

public final class ItemInfoPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CornerImageView photoImage;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final SVGAImageView svgaView;

  public ItemInfoPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView photoImage, @NonNull ImageView likeImage,
      @NonNull ImageView playImage, @NonNull SVGAImageView svgaView) {
    this.rootLayout = rootView;
    this.photoImage = photoImage;
    this.likeImage = likeImage;
    this.playImage = playImage;
    this.svgaView = svgaView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemInfoPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflated root gets no layout params from a container,
    // and the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout params suited to
    // parent, while the attach happens separately below. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_info_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoPhotoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.iv;
      // Field names differ from the ids: R.id.iv fills photoImage, ivLike fills likeImage, ivPlay
      // fills playImage and svgaView keeps its name.
      CornerImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView likeImage = ViewBindings.findChildViewById(rootView, id);
      if (likeImage == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.svgaView;
      SVGAImageView svgaView = ViewBindings.findChildViewById(rootView, id);
      if (svgaView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type makes
      // this line throw ClassCastException.
      return new ItemInfoPhotoBinding((ConstraintLayout) rootView, photoImage, likeImage,
          playImage, svgaView);
    }
    // Only the first missing id in lookup order is reported. If both ivLike and ivPlay are absent,
    // the message names ivLike. getResourceName turns the int id into its full resource name for
    // the text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
