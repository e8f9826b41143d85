/*
 * Binds a plot message item whose root FrameLayout also serves as flParent. inflate builds the
 * layout_msg_plot_item tree and bind resolves the expand icon, text container, title, content text
 * and a ViewStub by id. bind stores them in final fields. The first missing child aborts binding
 * with an exception that names it.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torletor.chatbot.R;

public final class LayoutMsgPlotItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView ivShowContent;

  @NonNull
  public final ConstraintLayout layoutText;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * This holds the stub itself. Once the stub is inflated it removes itself from the tree, so the
   * inflated content has to be taken from the view that ViewStub.inflate returns, not from this
   * field.
   */
  @NonNull
  public final ViewStub vsSplit;

  public LayoutMsgPlotItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flParent,
      @NonNull ImageView ivShowContent, @NonNull ConstraintLayout layoutText,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull ViewStub vsSplit) {
    this.rootView = rootView;
    this.flParent = flParent;
    this.ivShowContent = ivShowContent;
    this.layoutText = layoutText;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vsSplit = vsSplit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgPlotItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout attributes stay unresolved until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgPlotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is this layout's root. Attaching to parent,
    // when asked, happens right after.
    View root = inflater.inflate(R.layout.layout_msg_plot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgPlotItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The label block collects the five lookups. A null result breaks to the exception code with
    // id naming the view that was not found.
    missingId: {
      // flParent is not looked up: it is the root cast to FrameLayout, so flParent and rootView
      // are the same object. The cast happens before any lookup, so a non-FrameLayout root fails
      // with ClassCastException even when all children exist.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.ivShowContent;
      ImageView ivShowContent = ViewBindings.findChildViewById(rootView, id);
      if (ivShowContent == null) {
        break missingId;
      }

      id = R.id.layoutText;
      ConstraintLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vsSplit;
      // A ViewStub that was inflated before bind runs is no longer in the tree, so this lookup
      // would return null and binding would fail on vsSplit.
      ViewStub vsSplit = ViewBindings.findChildViewById(rootView, id);
      if (vsSplit == null) {
        break missingId;
      }

      return new LayoutMsgPlotItemBinding((FrameLayout) rootView, flParent, ivShowContent,
          layoutText, tvContent, tvTitle, vsSplit);
    }
    // The message carries the resource name, for example the name of vsSplit when the stub is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
