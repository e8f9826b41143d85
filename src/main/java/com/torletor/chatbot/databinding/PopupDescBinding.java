/*
 * Binds the description popup layout, a ConstraintLayout root holding one text view found under
 * tvDesc. inflate creates the root and calls bind. bind resolves that child and throws a
 * NullPointerException with its resource name if it is absent.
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

public final class PopupDescBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Resolved from the tvDesc ID; bind builds no binding without it.
   */
  @NonNull
  public final TextView descText;

  public PopupDescBinding(@NonNull ConstraintLayout rootView, @NonNull TextView descText) {
    this.rootView = rootView;
    this.descText = descText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root for bind; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDescBinding bind(@NonNull View rootView) {
    int id;
    // With one required child, a break can only mean tvDesc was not found, and id still holds that
    // ID for the message.
    missingId: {
      id = R.id.tvDesc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      // The root is cast after the child lookup succeeds, so a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new PopupDescBinding((ConstraintLayout) rootView, descText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
