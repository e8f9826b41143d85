/*
 * Wraps one style item view in a holder. inflate builds the view tree from the layout_item_style
 * resource and passes its root to bind. bind looks up the image, the name text and the selected
 * marker by id and stores them, with the root, in final fields. The root FrameLayout is stored
 * twice, as rootView and as vsSelector, so callers reach every child through fields instead of
 * searching the tree.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torletor.chatbot.R;
import com.prinerix.ailover.view.CornerImageView;

public final class LayoutItemStyleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CornerImageView imgStyle;

  @NonNull
  public final TextView tvStyleName;

  @NonNull
  public final View viewSelected;

  @NonNull
  public final FrameLayout vsSelector;

  public LayoutItemStyleBinding(@NonNull FrameLayout rootView, @NonNull CornerImageView imgStyle,
      @NonNull TextView tvStyleName, @NonNull View viewSelected,
      @NonNull FrameLayout vsSelector) {
    this.rootView = rootView;
    this.imgStyle = imgStyle;
    this.tvStyleName = tvStyleName;
    this.viewSelected = viewSelected;
    this.vsSelector = vsSelector;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand afterwards. inflate then returns the
    // layout's own root rather than the parent, and bind needs that root to cast it to
    // FrameLayout.
    View root = inflater.inflate(R.layout.layout_item_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemStyleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump to the exception code below while id still
    // holds the view that was not found. Only a complete set of views reaches the return.
    missingId: {
      id = R.id.imgStyle;
      CornerImageView imgStyle = ViewBindings.findChildViewById(rootView, id);
      if (imgStyle == null) {
        break missingId;
      }

      id = R.id.tvStyleName;
      TextView tvStyleName = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleName == null) {
        break missingId;
      }

      id = R.id.viewSelected;
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      // vsSelector is not looked up by id. It is the root view itself cast to FrameLayout, so
      // vsSelector and rootView refer to the same object.
      FrameLayout vsSelector = (FrameLayout) rootView;

      return new LayoutItemStyleBinding((FrameLayout) rootView, imgStyle, tvStyleName,
          viewSelected, vsSelector);
    }
    // Turns the numeric id into its resource name, so a missing tvStyleName is reported by its
    // qualified name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
