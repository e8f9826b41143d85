/*
 * Wraps the DIY type-select dialog layout: a ConstraintLayout root with two TextViews, tvDiy and
 * tvFast. Both inflate overloads pass the new root to bind, which finds tvDiy before tvFast. bind
 * throws a NullPointerException naming the first id it misses.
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

public final class DialogDiyTypeSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDiy;

  @NonNull
  public final TextView tvFast;

  public DialogDiyTypeSelectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDiy,
      @NonNull TextView tvFast) {
    this.rootView = rootView;
    this.tvDiy = tvDiy;
    this.tvFast = tvFast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiyTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching give a detached root without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiyTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams during inflation. addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_diy_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiyTypeSelectBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that was missing.
    int id;
    missingId: {
      id = R.id.tvDiy;
      TextView tvDiy = ViewBindings.findChildViewById(rootView, id);
      if (tvDiy == null) {
        break missingId;
      }

      id = R.id.tvFast;
      TextView tvFast = ViewBindings.findChildViewById(rootView, id);
      if (tvFast == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // lookups succeed.
      return new DialogDiyTypeSelectBinding((ConstraintLayout) rootView, tvDiy, tvFast);
    }
    // Runs only when a lookup broke out of the block. A layout missing both views reports tvDiy,
    // since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
