/*
 * Wraps the dialog_buy_msg_count layout, whose root is a LinearLayout rather than a
 * ConstraintLayout, with two text views. inflate creates the view tree and passes its root to
 * bind, which finds tvCancel and then tvGo2Buy and throws, naming the first one that is missing.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torletor.chatbot.R;

/**
 * {@link ViewBinding} 形式的布局包装类
 */
public final class DialogBuyMsgCountBinding implements ViewBinding {

  /**
   * Typed as LinearLayout, so getRoot returns a LinearLayout too and bind casts the root to that
   * type.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * @apiNote 取消
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGo2Buy;

  public DialogBuyMsgCountBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvGo2Buy) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvGo2Buy = tvGo2Buy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyMsgCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyMsgCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind needs.
    View root = inflater.inflate(R.layout.dialog_buy_msg_count, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyMsgCountBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    // Checks tvCancel before tvGo2Buy; if both are absent, the message names tvCancel only.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvGo2Buy;
      TextView tvGo2Buy = ViewBindings.findChildViewById(rootView, id);
      if (tvGo2Buy == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogBuyMsgCountBinding((LinearLayout) rootView, tvCancel, tvGo2Buy);
    }
    // Turns the failed ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
