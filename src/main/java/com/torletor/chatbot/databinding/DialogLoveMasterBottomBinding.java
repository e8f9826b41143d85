package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torletor.chatbot.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class DialogLoveMasterBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLove1;

  @NonNull
  public final ImageView ivLove2;

  private DialogLoveMasterBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLove1, @NonNull ImageView ivLove2) {
    this.rootView = rootView;
    this.ivLove1 = ivLove1;
    this.ivLove2 = ivLove2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoveMasterBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoveMasterBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_love_master_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoveMasterBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivLove1;
      ImageView ivLove1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLove1 == null) {
        break missingId;
      }

      id = R.id.ivLove2;
      ImageView ivLove2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLove2 == null) {
        break missingId;
      }

      return new DialogLoveMasterBottomBinding((LinearLayout) rootView, ivLove1, ivLove2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
