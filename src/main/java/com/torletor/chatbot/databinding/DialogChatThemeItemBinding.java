/*
 * Wraps the chat-theme item layout: a LinearLayout root with a TagFlowLayout of tags and a title
 * TextView. Inflation goes through bind, which checks the flow layout before the title. It throws
 * a NullPointerException naming the first absent id. Callers keep the returned object to reach
 * both views without further searches.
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
import com.prinerix.ailover.view.flowlayout.TagFlowLayout;

public final class DialogChatThemeItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout flowLayoutTags;

  @NonNull
  public final TextView tvTitle;

  public DialogChatThemeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout flowLayoutTags, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flowLayoutTags = flowLayoutTags;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes are not
    // applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_chat_theme_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatThemeItemBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so the error path after the labeled block can name
    // it.
    int id;
    missingId: {
      id = R.id.flowLayoutTags;
      // findChildViewById returns whatever type the target variable declares. A view of another
      // type under this id throws ClassCastException here, not the missing-view error.
      TagFlowLayout flowLayoutTags = ViewBindings.findChildViewById(rootView, id);
      if (flowLayoutTags == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new DialogChatThemeItemBinding((LinearLayout) rootView, flowLayoutTags, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the binding is never built with a null child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
