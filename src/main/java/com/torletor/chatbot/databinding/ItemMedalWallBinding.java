/*
 * Wraps the item_medal_wall layout in a holder with typed fields for its root and three children.
 * The inflate overloads create the tree and always finish in bind. bind resolves the children one
 * at a time and either returns a finished holder or throws, naming the first id it could not find.
 * Each field is set once in the constructor and never reassigned.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torletor.chatbot.R;
import com.prinerix.ailover.view.CornerImageView;

public final class ItemMedalWallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CornerImageView avatarImage;

  @NonNull
  public final ImageView medalImage;

  @NonNull
  public final TextView medalNameText;

  public ItemMedalWallBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView avatarImage, @NonNull ImageView medalImage,
      @NonNull TextView medalNameText) {
    this.rootLayout = rootView;
    this.avatarImage = avatarImage;
    this.medalImage = medalImage;
    this.medalNameText = medalNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemMedalWallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params for a container are not built and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach is done by hand after inflating, so a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_medal_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalWallBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Ids map to fields as ivAiAvatar to avatarImage, ivMedal to medalImage and tvMedalName to
      // medalNameText.
      id = R.id.ivAiAvatar;
      CornerImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.ivMedal;
      ImageView medalImage = ViewBindings.findChildViewById(rootView, id);
      if (medalImage == null) {
        break missingId;
      }

      id = R.id.tvMedalName;
      TextView medalNameText = ViewBindings.findChildViewById(rootView, id);
      if (medalNameText == null) {
        break missingId;
      }

      // The root view itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemMedalWallBinding((ConstraintLayout) rootView, avatarImage, medalImage,
          medalNameText);
    }
    // Reports the first absent id only. With both ivMedal and tvMedalName missing, the message
    // names ivMedal, because the search stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
