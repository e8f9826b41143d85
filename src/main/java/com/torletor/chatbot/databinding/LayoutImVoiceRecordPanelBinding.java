/*
 * Binds the layout_im_voice_record_panel layout to typed fields: a FrameLayout root holding a
 * record image, three SVGAImageView children and two text views. Callers get an instance from
 * inflate, which inflates the layout and passes its root to bind, or they call bind on a root they
 * already have. bind requires all six children and reports the first missing one by resource name,
 * so no field of an instance built by bind is null.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.torletor.chatbot.R;

public final class LayoutImVoiceRecordPanelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView recordImage;

  @NonNull
  public final SVGAImageView rippleBottomView;

  @NonNull
  public final SVGAImageView rippleLeftView;

  @NonNull
  public final SVGAImageView rippleRightView;

  @NonNull
  public final TextView statusTipsText;

  @NonNull
  public final TextView timesText;

  public LayoutImVoiceRecordPanelBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView recordImage, @NonNull SVGAImageView rippleBottomView,
      @NonNull SVGAImageView rippleLeftView, @NonNull SVGAImageView rippleRightView,
      @NonNull TextView statusTipsText, @NonNull TextView timesText) {
    this.rootView = rootView;
    this.recordImage = recordImage;
    this.rippleBottomView = rippleBottomView;
    this.rippleLeftView = rippleLeftView;
    this.rippleRightView = rippleRightView;
    this.statusTipsText = statusTipsText;
    this.timesText = timesText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImVoiceRecordPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the panel detached from any parent, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImVoiceRecordPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the panel root, which bind needs;
    // when attachToParent is true, the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.layout_im_voice_record_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImVoiceRecordPanelBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // The ripple ids are checked bottom, left, then right, so a layout missing both vRippleLeft
    // and vRippleRight reports only vRippleLeft.
    missingId: {
      id = R.id.vRecord;
      ImageView recordImage = ViewBindings.findChildViewById(rootView, id);
      if (recordImage == null) {
        break missingId;
      }

      id = R.id.vRippleBottom;
      SVGAImageView rippleBottomView = ViewBindings.findChildViewById(rootView, id);
      if (rippleBottomView == null) {
        break missingId;
      }

      id = R.id.vRippleLeft;
      SVGAImageView rippleLeftView = ViewBindings.findChildViewById(rootView, id);
      if (rippleLeftView == null) {
        break missingId;
      }

      id = R.id.vRippleRight;
      SVGAImageView rippleRightView = ViewBindings.findChildViewById(rootView, id);
      if (rippleRightView == null) {
        break missingId;
      }

      id = R.id.vStatusTips;
      TextView statusTipsText = ViewBindings.findChildViewById(rootView, id);
      if (statusTipsText == null) {
        break missingId;
      }

      id = R.id.vTimes;
      TextView timesText = ViewBindings.findChildViewById(rootView, id);
      if (timesText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a FrameLayout.
      return new LayoutImVoiceRecordPanelBinding((FrameLayout) rootView, recordImage,
          rippleBottomView, rippleLeftView, rippleRightView, statusTipsText, timesText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException message ends with the full resource name, from getResourceName, of
    // the id the block broke out with.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
