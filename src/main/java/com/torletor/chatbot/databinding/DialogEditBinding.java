/*
 * Wraps the edit dialog layout: a LinearLayout root, exposed again as rootLayout, with a name
 * EditText, close and clean ImageViews, and complete and title TextViews. bind finds etName and
 * ivClose, casts the root, then finds tvClean, tvComplete and tvTitle. It throws a
 * NullPointerException on the first id that is absent. The returned object keeps all six views in
 * final fields.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torletor.chatbot.R;

public final class DialogEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Holds an ImageView, so only ImageView and View methods are available through this field.
   */
  @NonNull
  public final ImageView tvClean;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvTitle;

  public DialogEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull ImageView ivClose, @NonNull LinearLayout rootLayout, @NonNull ImageView tvClean,
      @NonNull TextView tvComplete, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivClose = ivClose;
    this.rootLayout = rootLayout;
    this.tvClean = tvClean;
    this.tvComplete = tvComplete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off during inflation and done by hand below. A true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditBinding bind(@NonNull View rootView) {
    // Holds the id currently sought, so the throw after the block can name the missing view.
    int id;
    missingId: {
      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root cast sits between lookups. A missing etName or ivClose is reported before a wrong
      // root type, but a wrong root type throws ClassCastException before tvClean, tvComplete or
      // tvTitle are checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tvClean;
      ImageView tvClean = ViewBindings.findChildViewById(rootView, id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and rootLayout are the same object, passed once in each field.
      return new DialogEditBinding((LinearLayout) rootView, etName, ivClose, rootLayout, tvClean,
          tvComplete, tvTitle);
    }
    // For example, a layout lacking only tvComplete gets past etName, ivClose and tvClean, and
    // reports the tvComplete resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
