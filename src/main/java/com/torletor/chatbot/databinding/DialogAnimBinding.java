/*
 * Wraps the dialog_anim layout, whose one required child is an SVGAImageView from the SVGA player
 * library, under a ConstraintLayout root. inflate builds the view tree and passes its root to
 * bind, which either returns the binding or throws, naming the missing ID.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.torletor.chatbot.R;

/**
 * {@link ViewBinding} 形式的布局包装类
 */
public final class DialogAnimBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SVGAImageView ivSvga;

  public DialogAnimBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView ivSvga) {
    this.rootView = rootView;
    this.ivSvga = ivSvga;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and without parent layout params; the caller adds the root wherever
    // it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root pointing at the layout's top view, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.dialog_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnimBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ivSvga;
      // findChildViewById searches only the root's children and their descendants, so the root
      // view itself cannot satisfy this ID.
      SVGAImageView ivSvga = ViewBindings.findChildViewById(rootView, id);
      if (ivSvga == null) {
        break missingId;
      }

      return new DialogAnimBinding((ConstraintLayout) rootView, ivSvga);
    }
    // Only reached by a break, at which point id still holds R.id.ivSvga.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
