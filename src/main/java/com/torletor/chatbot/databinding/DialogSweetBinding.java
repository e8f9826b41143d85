package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.jaygoo.widget.RangeSeekBar;
import com.opensource.svgaplayer.SVGAImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torletor.chatbot.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class DialogSweetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final SVGAImageView ivLevel;

  @NonNull
  public final SVGAImageView svgaView;

  @NonNull
  public final TextView tvCurrentLevelName;

  @NonNull
  public final TextView tvNextLevelName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final RangeSeekBar rangeSeekBar;

  @NonNull
  public final TextView btnOK;

  private DialogSweetBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLevel, @NonNull SVGAImageView ivLevel, @NonNull SVGAImageView svgaView, @NonNull TextView tvCurrentLevelName, @NonNull TextView tvNextLevelName, @NonNull TextView tvProgress, @NonNull RangeSeekBar rangeSeekBar, @NonNull TextView btnOK) {
    this.rootView = rootView;
    this.tvLevel = tvLevel;
    this.ivLevel = ivLevel;
    this.svgaView = svgaView;
    this.tvCurrentLevelName = tvCurrentLevelName;
    this.tvNextLevelName = tvNextLevelName;
    this.tvProgress = tvProgress;
    this.rangeSeekBar = rangeSeekBar;
    this.btnOK = btnOK;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSweetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSweetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sweet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSweetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      SVGAImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.svgaView;
      SVGAImageView svgaView = ViewBindings.findChildViewById(rootView, id);
      if (svgaView == null) {
        break missingId;
      }

      id = R.id.tvCurrentLevelName;
      TextView tvCurrentLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLevelName == null) {
        break missingId;
      }

      id = R.id.tvNextLevelName;
      TextView tvNextLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevelName == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.rangeSeekBar;
      RangeSeekBar rangeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekBar == null) {
        break missingId;
      }

      id = R.id.btnOK;
      TextView btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      return new DialogSweetBinding((LinearLayout) rootView, tvLevel, ivLevel, svgaView, tvCurrentLevelName, tvNextLevelName, tvProgress, rangeSeekBar, btnOK);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
