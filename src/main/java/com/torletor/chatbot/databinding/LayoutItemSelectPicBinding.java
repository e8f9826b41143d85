/*
 * Binds layout_item_select_pic's ConstraintLayout root to its image, index text and
 * selected-background view. inflate builds the layout and passes the root to bind. bind finds the
 * three children by id in a fixed order and throws a NullPointerException with the first missing
 * id's name, so instances built by bind hold no null field.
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
import com.prinerix.ailover.view.CornerImageView;

public final class LayoutItemSelectPicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView picImage;

  @NonNull
  public final TextView selectIndexText;

  /**
   * Typed as plain View, so any widget class at viewSelectedBg passes the lookup.
   */
  @NonNull
  public final View selectedBgView;

  public LayoutItemSelectPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView picImage, @NonNull TextView selectIndexText,
      @NonNull View selectedBgView) {
    this.rootView = rootView;
    this.picImage = picImage;
    this.selectIndexText = selectIndexText;
    this.selectedBgView = selectedBgView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSelectPicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the returned root is detached and has no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSelectPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the item root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.layout_item_select_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSelectPicBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // If both tvSelectIndex and viewSelectedBg are missing, only tvSelectIndex is reported,
    // because it is checked first.
    missingId: {
      id = R.id.ivPic;
      CornerImageView picImage = ViewBindings.findChildViewById(rootView, id);
      if (picImage == null) {
        break missingId;
      }

      id = R.id.tvSelectIndex;
      TextView selectIndexText = ViewBindings.findChildViewById(rootView, id);
      if (selectIndexText == null) {
        break missingId;
      }

      id = R.id.viewSelectedBg;
      View selectedBgView = ViewBindings.findChildViewById(rootView, id);
      if (selectedBgView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutItemSelectPicBinding((ConstraintLayout) rootView, picImage, selectIndexText,
          selectedBgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
