/*
 * Binds the user message item, exposing the avatar, content container and text, time text, a retry
 * view and a SpeakerView. The same ConstraintLayout root is stored as both rootView and
 * rootLayout. inflate creates the tree and defers to bind. bind looks up six children by ID in
 * order and throws a NullPointerException naming the first missing one.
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
import com.prinerix.ailover.msg.widget.SpeakerView;
import com.prinerix.ailover.view.CornerImageView;

public final class LayoutUserMsgItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView avatar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView contentText;

  /**
   * Same object as rootView, because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView timeText;

  /**
   * Found under vRetry and typed as plain View, so its concrete class in the layout is not
   * constrained here.
   */
  @NonNull
  public final View retryView;

  @NonNull
  public final SpeakerView voiceSpeaker;

  /**
   * The argument order puts rootLayout second and avatar third, which differs from the field
   * order. Match bind's call when constructing directly.
   */
  public LayoutUserMsgItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull CornerImageView avatar,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView contentText,
      @NonNull TextView timeText, @NonNull View retryView, @NonNull SpeakerView voiceSpeaker) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.contentLayout = contentLayout;
    this.contentText = contentText;
    this.rootLayout = rootLayout;
    this.timeText = timeText;
    this.retryView = retryView;
    this.voiceSpeaker = voiceSpeaker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root for bind; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_user_msg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserMsgItemBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even when every child exists.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.ivAvatar;
      CornerImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.vRetry;
      View retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      // The SpeakerView is resolved last, so a layout missing both vRetry and vVoiceSpeaker
      // reports only vRetry.
      id = R.id.vVoiceSpeaker;
      SpeakerView voiceSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (voiceSpeaker == null) {
        break missingId;
      }

      return new LayoutUserMsgItemBinding(rootLayout, rootLayout, avatar, contentLayout,
          contentText, timeText, retryView, voiceSpeaker);
    }
    // getResourceName turns the last tried ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
