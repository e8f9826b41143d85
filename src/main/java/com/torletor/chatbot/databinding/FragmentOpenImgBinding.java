/*
 * Inflates the fragment_open_img layout and keeps typed references to its root ConstraintLayout
 * and five children: two PhotoView views, an ImageView, a LoadingView and an SVGAImageView. Both
 * inflate overloads end in bind. bind looks up each child by id in a fixed order and throws as
 * soon as one is absent, so every field of a returned binding is non-null. The fields are final,
 * so a binding stays tied to the view tree it was built from.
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

import com.flyjingfish.openimagelib.photoview.PhotoView;
import com.flyjingfish.openimagelib.widget.LoadingView;
import com.opensource.svgaplayer.SVGAImageView;
import com.torletor.chatbot.R;

public final class FragmentOpenImgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PhotoView coverFgView;

  @NonNull
  public final ImageView likeView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final SVGAImageView svgaView;

  public FragmentOpenImgBinding(@NonNull ConstraintLayout rootView, @NonNull PhotoView coverFgView,
      @NonNull ImageView likeView, @NonNull LoadingView loadingView, @NonNull PhotoView photoView,
      @NonNull SVGAImageView svgaView) {
    this.rootView = rootView;
    this.coverFgView = coverFgView;
    this.likeView = likeView;
    this.loadingView = loadingView;
    this.photoView = photoView;
    this.svgaView = svgaView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and stays
    // detached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only to supply layout params. The inflater's attach
    // argument is fixed at false and attaching is done by hand below, so the root is added at most
    // once. When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_open_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenImgBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // On a failed lookup the code breaks out of this labeled block while id still holds that id,
    // so the message names the first missing view in lookup order. Success returns from inside the
    // block and never reaches the throw.
    missingId: {
      id = R.id.iv_cover_fg;
      PhotoView coverFgView = ViewBindings.findChildViewById(rootView, id);
      if (coverFgView == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.svgaView;
      SVGAImageView svgaView = ViewBindings.findChildViewById(rootView, id);
      if (svgaView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException, after every lookup has passed.
      return new FragmentOpenImgBinding((ConstraintLayout) rootView, coverFgView, likeView,
          loadingView, photoView, svgaView);
    }
    // getResourceName turns the numeric id into its resource name for the message. This line is
    // reached only when a lookup above returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
