package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.torletor.chatbot.R;
import com.prinerix.ailover.view.CornerImageView;

public final class LayoutSimulateTopViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SVGAImageView addAnimation;

  @NonNull
  public final CornerImageView aiAvatar;

  @NonNull
  public final TextView aiName;

  @NonNull
  public final CornerImageView avatar;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final View background;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView meText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ImageView reduceIcon;

  @NonNull
  public final SVGAImageView reduceAnimation;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public LayoutSimulateTopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView addAnimation, @NonNull SVGAImageView reduceAnimation,
      @NonNull ImageView addIcon, @NonNull CornerImageView aiAvatar,
      @NonNull CornerImageView avatar, @NonNull View background, @NonNull ImageView reduceIcon,
      @NonNull ProgressBar progressBar, @NonNull TextView aiName, @NonNull TextView content,
      @NonNull TextView meText, @NonNull TextView progressText, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.addAnimation = addAnimation;
    this.aiAvatar = aiAvatar;
    this.aiName = aiName;
    this.avatar = avatar;
    this.addIcon = addIcon;
    this.background = background;
    this.content = content;
    this.meText = meText;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.reduceIcon = reduceIcon;
    this.reduceAnimation = reduceAnimation;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimulateTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimulateTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_simulate_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimulateTopViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.anim_add;
      SVGAImageView addAnimation = ViewBindings.findChildViewById(rootView, id);
      if (addAnimation == null) {
        break missingId;
      }

      id = R.id.anim_reduce;
      SVGAImageView reduceAnimation = ViewBindings.findChildViewById(rootView, id);
      if (reduceAnimation == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.ivAiAvatar;
      CornerImageView aiAvatar = ViewBindings.findChildViewById(rootView, id);
      if (aiAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CornerImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ivBg;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.ivReduce;
      ImageView reduceIcon = ViewBindings.findChildViewById(rootView, id);
      if (reduceIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvAiName;
      TextView aiName = ViewBindings.findChildViewById(rootView, id);
      if (aiName == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvMe;
      TextView meText = ViewBindings.findChildViewById(rootView, id);
      if (meText == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutSimulateTopViewBinding((ConstraintLayout) rootView, addAnimation,
          reduceAnimation, addIcon, aiAvatar, avatar, background, reduceIcon, progressBar, aiName,
          content, meText, progressText, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
