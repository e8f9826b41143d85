/*
 * Wraps the dev-setting dialog layout: a LinearLayout root with a confirm TextView and an
 * EditText. bind looks up the confirm text first and the edit field second and throws on whichever
 * is missing first. It returns an object whose final fields fix those two views for its life.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torletor.chatbot.R;

public final class DialogDevSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView devSettingConfirmText;

  @NonNull
  public final EditText devSettingPswEdit;

  public DialogDevSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView devSettingConfirmText, @NonNull EditText devSettingPswEdit) {
    this.rootView = rootView;
    this.devSettingConfirmText = devSettingConfirmText;
    this.devSettingPswEdit = devSettingPswEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDevSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDevSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent used only for LayoutParams. addView below runs only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_dev_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDevSettingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the throw after the labeled block can report it.
    int id;
    missingId: {
      id = R.id.dev_setting_confirm_text;
      TextView devSettingConfirmText = ViewBindings.findChildViewById(rootView, id);
      if (devSettingConfirmText == null) {
        break missingId;
      }

      id = R.id.dev_setting_psw_edit;
      // The generic lookup takes its type from this EditText variable. A view of another class
      // under this id throws ClassCastException rather than the missing-view NullPointerException.
      EditText devSettingPswEdit = ViewBindings.findChildViewById(rootView, id);
      if (devSettingPswEdit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new DialogDevSettingBinding((LinearLayout) rootView, devSettingConfirmText,
          devSettingPswEdit);
    }
    // getResourceName yields the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
