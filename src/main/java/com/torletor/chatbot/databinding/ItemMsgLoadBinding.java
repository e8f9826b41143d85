/*
 * Provides typed references to the item_msg_load layout: its root, a loading indicator, an avatar
 * image and an inner background container. inflate builds the tree under an optional parent and
 * delegates to bind. bind fetches the three children by id in order and builds the holder only
 * once every lookup has succeeded.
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

import com.torletor.chatbot.R;
import com.wang.avi.AVLoadingIndicatorView;
import com.prinerix.ailover.view.CornerImageView;

public final class ItemMsgLoadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final CornerImageView avatarImage;

  @NonNull
  public final ConstraintLayout bgLayout;

  public ItemMsgLoadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView loadingIndicator, @NonNull CornerImageView avatarImage,
      @NonNull ConstraintLayout bgLayout) {
    this.rootLayout = rootView;
    this.loadingIndicator = loadingIndicator;
    this.avatarImage = avatarImage;
    this.bgLayout = bgLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemMsgLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only shapes the layout params; whether the view is added depends solely
    // on attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_msg_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgLoadBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // R.id.avi fills loadingIndicator, ivAvatar fills avatarImage and vBg fills bgLayout.
      id = R.id.avi;
      AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CornerImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.vBg;
      // bgLayout is a ConstraintLayout found below the root and is a different view from
      // rootLayout.
      ConstraintLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      // Casting rootView means this layout's top element must also be a ConstraintLayout.
      return new ItemMsgLoadBinding((ConstraintLayout) rootView, loadingIndicator, avatarImage,
          bgLayout);
    }
    // Throws for the first lookup that failed, so an absent avi is reported even if ivAvatar and
    // vBg are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
