/*
 * Inflates the fragment_open_video layout and keeps typed references to its root and seven
 * children: two PhotoView views, two ImageView views, a ProgressBar, an SVGAImageView and a
 * TextureView. It also keeps a contentLayout field that is the root itself. Both inflate overloads
 * end in bind. bind looks up each child in a fixed order and throws on the first one absent, so
 * every field of a returned binding is non-null and the binding stays tied to one view tree.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyjingfish.openimagelib.photoview.PhotoView;
import com.opensource.svgaplayer.SVGAImageView;
import com.torletor.chatbot.R;

public final class FragmentOpenVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final PhotoView coverFgView;

  @NonNull
  public final ImageView likeView;

  @NonNull
  public final ImageView playView;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final SVGAImageView svgaView;

  @NonNull
  public final TextureView textureView;

  public FragmentOpenVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull PhotoView coverFgView,
      @NonNull ImageView likeView, @NonNull ImageView playView, @NonNull ProgressBar loadingBar,
      @NonNull PhotoView photoView, @NonNull SVGAImageView svgaView,
      @NonNull TextureView textureView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.coverFgView = coverFgView;
    this.likeView = likeView;
    this.playView = playView;
    this.loadingBar = loadingBar;
    this.photoView = photoView;
    this.svgaView = svgaView;
    this.textureView = textureView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is inflated without a container's layout params and
    // left detached; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach argument is fixed at false, and attaching is done by the explicit
    // addView below, so the root is added at most once. With attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_open_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // After a failed lookup the code breaks here with id still set to the id that was not found.
    // The code after the block turns that id into a named error; a complete set of views returns
    // from inside the block.
    missingId: {
      // contentLayout is the root cast, not a child, so contentLayout and rootView hold the same
      // object. The cast runs before any lookup, so a root that is not a ConstraintLayout fails
      // with ClassCastException before any missing-id check.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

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

      // The play icon and the loading bar are required views as well; a layout variant without
      // either one makes bind throw rather than return a partial binding.
      id = R.id.ivPlay;
      ImageView playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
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

      id = R.id.textureView;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      // The constructor argument order must match the field order in the constructor above.
      // Swapping the two PhotoView or the two ImageView arguments still compiles but wires the
      // wrong views.
      return new FragmentOpenVideoBinding((ConstraintLayout) rootView, contentLayout, coverFgView,
          likeView, playView, loadingBar, photoView, svgaView, textureView);
    }
    // This line is reached only when a lookup returned null. getResourceName makes the message
    // show the id's resource name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
