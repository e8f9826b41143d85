/*
 * Declares the typed view holder for the fragment_diy_pic layout. It has final fields for the
 * confirm button, the gallery list, the notice and prompt texts and two more text views, plus a
 * bindable DiyAiLoverViewModel. The static inflate and bind factories hand fragment_diy_pic to
 * ViewDataBinding and cast the result. The concrete subclass implements setViewModel so that
 * changes can be scheduled, and getViewModel returns the stored mViewModel.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torletor.chatbot.R;
import com.prinerix.ailover.diy.viewmodel.DiyAiLoverViewModel;
import com.prinerix.ailover.diy.widgets.GalleryEditRecyclerView;

public abstract class FragmentDiyPicBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final GalleryEditRecyclerView galleryRecyclerView;

  @NonNull
  public final TextView tvGenerateByAi;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView viewGoAlbum;

  /**
   * The subclass reads sexLabel for tvPrompt and hasGallery for btnConfirm's enabled state; while
   * this is null, the next rebind sets null prompt text and disables the button.
   */
  @Bindable
  public DiyAiLoverViewModel mViewModel;

  /**
   * The gallery list comes first in the parameter list, unlike the field order, so a subclass must
   * pass the views in this sequence.
   */
  public FragmentDiyPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GalleryEditRecyclerView mAlbumRecyclerView, TextView btnConfirm, TextView tvGenerateByAi,
      TextView tvNotice, TextView tvPrompt, TextView viewGoAlbum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryRecyclerView = mAlbumRecyclerView;
    this.btnConfirm = btnConfirm;
    this.tvGenerateByAi = tvGenerateByAi;
    this.tvNotice = tvNotice;
    this.tvPrompt = tvPrompt;
    this.viewGoAlbum = viewGoAlbum;
  }

  public abstract void setViewModel(@Nullable DiyAiLoverViewModel viewModel);

  @Nullable
  public DiyAiLoverViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDiyPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDiyPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiyPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_diy_pic through the data binding runtime using the supplied component.
    return ViewDataBinding.<FragmentDiyPicBinding>inflateInternal(inflater, R.layout.fragment_diy_pic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDiyPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDiyPicBinding>inflateInternal(inflater, R.layout.fragment_diy_pic, null, false, component);
  }

  public static FragmentDiyPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiyPicBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast relies on that view having been inflated
    // from fragment_diy_pic.
    return (FragmentDiyPicBinding)bind(component, view, R.layout.fragment_diy_pic);
  }
}
