/*
 * Wraps the layout_msg_notice_item1 view in a holder. inflate builds the view tree and passes its
 * root to bind. bind looks up the blur view and the content text by id and keeps them, with the
 * root FrameLayout, in final fields.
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

import eightbitlab.com.blurview.BlurView;

public final class LayoutMsgNoticeItem1Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final TextView tvContent;

  public LayoutMsgNoticeItem1Binding(@NonNull FrameLayout rootView, @NonNull BlurView blurView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgNoticeItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied to any container until the
    // caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgNoticeItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself. Attaching
    // happens in the next step when requested.
    View root = inflater.inflate(R.layout.layout_msg_notice_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgNoticeItem1Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, so if both views are absent the exception names blurView, the
    // first one checked.
    missingId: {
      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a FrameLayout; any other root type
      // fails here with a ClassCastException.
      return new LayoutMsgNoticeItem1Binding((FrameLayout) rootView, blurView, tvContent);
    }
    // The resource name replaces the raw id in the message, which makes a layout mismatch easy to
    // trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
