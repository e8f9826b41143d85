/*
 * Wraps the reply-item layout so callers get typed references to its LinearLayout root, its
 * content text and its image without repeated ID lookups. Both inflate overloads end in bind, or
 * callers can call bind on a view inflated elsewhere. bind resolves each required child and throws
 * a NullPointerException naming the first ID it cannot find.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torletor.chatbot.R;

public final class LayoutReplyItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the same LinearLayout object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView showContentImage;

  public LayoutReplyItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView showContentImage,
      @NonNull LinearLayout contentLayout, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.contentText = contentText;
    this.showContentImage = showContentImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than parent, which bind needs. The root is then attached by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_reply_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReplyItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried, so the
    // code after it reports exactly the missing view.
    missingId: {
      id = R.id.ivShowContent;
      ImageView showContentImage = ViewBindings.findChildViewById(rootView, id);
      if (showContentImage == null) {
        break missingId;
      }

      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      return new LayoutReplyItemBinding((LinearLayout) rootView, showContentImage, contentLayout,
          contentText);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
