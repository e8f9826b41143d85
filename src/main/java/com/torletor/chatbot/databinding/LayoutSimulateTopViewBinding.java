/*
 * Binds the simulate top view, a ConstraintLayout holding two avatars, a name, round, scene and
 * target texts, a score bar with its text, like and dislike icons, and their SVGA animations.
 * inflate creates the view tree and delegates to bind. bind looks up fourteen children by ID in a
 * fixed order and builds the binding only when every one is present. The first missing child stops
 * the lookups and is named in a NullPointerException.
 */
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
  public final SVGAImageView svgaLike;

  @NonNull
  public final CornerImageView ivAiAvatar;

  @NonNull
  public final TextView tvAiName;

  @NonNull
  public final CornerImageView ivUserAvatar;

  @NonNull
  public final ImageView ivLikeIcon;

  /**
   * Looked up under ID ivBg and typed as plain View, so the layout may use any view class for it.
   */
  @NonNull
  public final View background;

  @NonNull
  public final TextView tvRound;

  @NonNull
  public final TextView meText;

  @NonNull
  public final ProgressBar progressScore;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final ImageView ivDislikeIcon;

  @NonNull
  public final SVGAImageView svgaDislike;

  @NonNull
  public final TextView tvScene;

  @NonNull
  public final TextView tvTarget;

  /**
   * Parameter names and order differ from the fields they fill: for example, content becomes
   * tvRound, progressText becomes tvScore, subtitle becomes tvScene and title becomes tvTarget.
   * Callers must pass arguments by position, as bind does.
   */
  public LayoutSimulateTopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView addAnimation, @NonNull SVGAImageView reduceAnimation,
      @NonNull ImageView addIcon, @NonNull CornerImageView aiAvatar,
      @NonNull CornerImageView avatar, @NonNull View background, @NonNull ImageView reduceIcon,
      @NonNull ProgressBar progressBar, @NonNull TextView aiName, @NonNull TextView content,
      @NonNull TextView meText, @NonNull TextView progressText, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.svgaLike = addAnimation;
    this.ivAiAvatar = aiAvatar;
    this.tvAiName = aiName;
    this.ivUserAvatar = avatar;
    this.ivLikeIcon = addIcon;
    this.background = background;
    this.tvRound = content;
    this.meText = meText;
    this.progressScore = progressBar;
    this.tvScore = progressText;
    this.ivDislikeIcon = reduceIcon;
    this.svgaDislike = reduceAnimation;
    this.tvScene = subtitle;
    this.tvTarget = title;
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
    // attachToRoot stays false so the inflater returns the new root for bind; parent must be
    // non-null when attachToParent is true, since it is attached by hand.
    View root = inflater.inflate(R.layout.layout_simulate_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimulateTopViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that on a break it names the view that was not found. For
    // example, if the layout lacks tvMe, lookups stop right after tvRound succeeds and the message
    // names the tvMe entry.
    int id;
    missingId: {
      id = R.id.svgaLike;
      SVGAImageView addAnimation = ViewBindings.findChildViewById(rootView, id);
      if (addAnimation == null) {
        break missingId;
      }

      id = R.id.svgaDislike;
      SVGAImageView reduceAnimation = ViewBindings.findChildViewById(rootView, id);
      if (reduceAnimation == null) {
        break missingId;
      }

      id = R.id.ivLikeIcon;
      ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.ivAiAvatar;
      CornerImageView aiAvatar = ViewBindings.findChildViewById(rootView, id);
      if (aiAvatar == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      CornerImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ivBg;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.ivDislikeIcon;
      ImageView reduceIcon = ViewBindings.findChildViewById(rootView, id);
      if (reduceIcon == null) {
        break missingId;
      }

      id = R.id.progressScore;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvAiName;
      TextView aiName = ViewBindings.findChildViewById(rootView, id);
      if (aiName == null) {
        break missingId;
      }

      id = R.id.tvRound;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvMe;
      TextView meText = ViewBindings.findChildViewById(rootView, id);
      if (meText == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.tvScene;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tvTarget;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only the root is cast here, so a root that is not a ConstraintLayout throws
      // ClassCastException, and only after all fourteen children were found.
      return new LayoutSimulateTopViewBinding((ConstraintLayout) rootView, addAnimation,
          reduceAnimation, addIcon, aiAvatar, avatar, background, reduceIcon, progressBar, aiName,
          content, meText, progressText, subtitle, title);
    }
    // getResourceName turns the last tried ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
