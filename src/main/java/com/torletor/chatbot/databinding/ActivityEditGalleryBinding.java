/*
 * Gives typed access to the title bar, gallery recycler view and two tip text views of the
 * activity_edit_gallery layout, and offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Each bind and inflate overload without a component
 * argument fetches DataBindingUtil's default component and forwards to a deprecated overload. That
 * overload hands the layout id to ViewDataBinding so the library can build the concrete binding
 * subclass.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torletor.chatbot.R;
import com.prinerix.ailover.diy.widgets.GalleryEditRecyclerView114;
import com.prinerix.ailover.view.AppTitleBar;

public abstract class ActivityEditGalleryBinding extends ViewDataBinding {
  @NonNull
  public final AppTitleBar titleBar;

  @NonNull
  public final GalleryEditRecyclerView114 recyclerView;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView secondTipsText;

  /**
   * The subclass supplies the views in exactly this parameter order, cast from its mapped array,
   * so reordering parameters here must be matched there.
   */
  public ActivityEditGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTitleBar titleBar, GalleryEditRecyclerView114 recyclerView, TextView tipsText,
      TextView secondTipsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.tipsText = tipsText;
    this.secondTipsText = secondTipsText;
  }

  public static ActivityEditGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditGalleryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Uses the base class's static bind with this layout id; the cast relies on the library
    // producing a binding registered for activity_edit_gallery.
    return (ActivityEditGalleryBinding)bind(bindingComponent, view, R.layout.activity_edit_gallery);
  }

  @NonNull
  public static ActivityEditGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout attributes are not resolved against a container and
    // nothing is attached.
    return (ActivityEditGalleryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_gallery, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEditGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityEditGalleryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_gallery, root, attachToRoot, component);
  }
}
