/*
 * Provides typed access to the item_clothes_select layout, a LinearLayout holding a clothes image
 * and a name label. Both inflate overloads hand the inflated root to bind. bind finds the two
 * children and builds the binding, or throws naming the first one missing.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torletor.chatbot.R;
import com.prinerix.ailover.view.CornerImageView;

public final class ItemClothesSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CornerImageView ivClothes;

  @NonNull
  public final TextView tvName;

  public ItemClothesSelectBinding(@NonNull LinearLayout rootView,
      @NonNull CornerImageView ivClothes, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivClothes = ivClothes;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClothesSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClothesSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_clothes_select, parent, false);
    // attachToParent true with a null parent makes addView throw, so callers that attach must pass
    // a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClothesSelectBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Lookups stop at the first miss. If ivClothes is absent, tvName is never searched and id
    // still holds the ivClothes ID for the message.
    missingId: {
      id = R.id.ivClothes;
      CornerImageView ivClothes = ViewBindings.findChildViewById(rootView, id);
      if (ivClothes == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemClothesSelectBinding((LinearLayout) rootView, ivClothes, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
