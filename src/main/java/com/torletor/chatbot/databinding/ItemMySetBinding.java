/*
 * Gives typed access to the item_my_set layout: a root, an icon, a label and an unread-count text.
 * inflate creates the views and calls bind, which looks up each child by id and either returns the
 * filled holder or throws, naming the first id it could not find. The fields are final and are set
 * only by the constructor.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torletor.chatbot.R;

public final class ItemMySetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView unReadCountText;

  public ItemMySetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView text, @NonNull TextView unReadCountText) {
    this.rootLayout = rootView;
    this.icon = icon;
    this.text = text;
    this.unReadCountText = unReadCountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemMySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is a separate step after inflation; with attachToParent true, a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.item_my_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySetBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The result of findChildViewById is cast to the declared ImageView on assignment. If
      // R.id.iv here were bound to a view of another type, this line would throw
      // ClassCastException.
      id = R.id.iv;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // R.id.tv fills text and tvUnReadCount fills unReadCountText.
      id = R.id.tvUnReadCount;
      TextView unReadCountText = ViewBindings.findChildViewById(rootView, id);
      if (unReadCountText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemMySetBinding((ConstraintLayout) rootView, icon, text, unReadCountText);
    }
    // Only the first failed lookup appears in the message, so an absent iv hides any later
    // absences.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
