/*
 * Wraps the dialog_bottom_seekbar layout: a RangeSeekBar from the jaygoo widget library and a text
 * view, under a ConstraintLayout root. inflate creates the view tree and passes its root to bind,
 * which looks up seekBar and then tv, and throws on the first one that is absent.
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

import com.jaygoo.widget.RangeSeekBar;
import com.torletor.chatbot.R;

/**
 * {@link ViewBinding} 形式的布局包装类
 */
public final class DialogBottomSeekbarBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RangeSeekBar seekBar;

  /**
   * Filled from the view with ID tv.
   */
  @NonNull
  public final TextView valueText;

  public DialogBottomSeekbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RangeSeekBar seekBar, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_bottom_seekbar, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSeekbarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.seekBar;
      RangeSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The ID tv is bound to valueText; renaming either the ID or the field means updating this
      // lookup to match.
      id = R.id.tv;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new DialogBottomSeekbarBinding((ConstraintLayout) rootView, seekBar, valueText);
    }
    // Reached only by a break, with id holding the first ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
