/*
 * Wraps the conversation banner ad layout, exposing its ad container, its openVip text and its
 * root. inflate inflates without attaching, adds the root to the parent when asked, then passes it
 * to bind. bind looks up the two required children and throws with the missing view's resource
 * name if either is absent.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torletor.chatbot.R;

public final class FragmentConversationBannerAdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView openVip;

  @NonNull
  public final ConstraintLayout rootLayout;

  public FragmentConversationBannerAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAd, @NonNull TextView openVip, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.adContainer = flAd;
    this.openVip = openVip;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it;
    // inflating with false keeps root as the layout's own root for bind.
    View root = inflater.inflate(R.layout.fragment_conversation_banner_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationBannerAdBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first id not found; adContainer
    // is checked before openVip.
    missingId: {
      id = R.id.adContainer;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.openVip;
      TextView openVip = ViewBindings.findChildViewById(rootView, id);
      if (openVip == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, so rootView and rootLayout refer to one view.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new FragmentConversationBannerAdBinding((ConstraintLayout) rootView, flAd, openVip,
          rootLayout);
    }
    // getResourceName turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
