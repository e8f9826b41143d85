/*
 * Wraps the dialog_ai_pic_select layout, exposing its root ConstraintLayout and two text views.
 * inflate creates the view tree and hands its root to bind, which finds both children by ID and
 * either builds the binding or throws, naming the first ID that is absent.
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

/**
 * {@link ViewBinding} 形式的布局包装类
 */
public final class DialogAiPicSelectBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * @apiNote ai生成
   */
  @NonNull
  public final TextView aiGenerateText;

  /**
   * @apiNote 相册
   */
  @NonNull
  public final TextView tvAlbum;

  public DialogAiPicSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aiGenerateText, @NonNull TextView tvAlbum) {
    this.rootView = rootView;
    this.aiGenerateText = aiGenerateText;
    this.tvAlbum = tvAlbum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiPicSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiPicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the returned view is the layout root; any attaching is
    // done by hand below, so bind receives that root and not the parent.
    View root = inflater.inflate(R.layout.dialog_ai_pic_select, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiPicSelectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    // Lookups run in the order tvAiGenerate, then tvAlbum; if both are missing, only tvAiGenerate
    // is reported, because the first null breaks out at once.
    missingId: {
      id = R.id.tvAiGenerate;
      // Bound to the view with ID tvAiGenerate despite the different field name.
      TextView aiGenerateText = ViewBindings.findChildViewById(rootView, id);
      if (aiGenerateText == null) {
        break missingId;
      }

      id = R.id.tvAlbum;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogAiPicSelectBinding((ConstraintLayout) rootView, aiGenerateText, tvAlbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
