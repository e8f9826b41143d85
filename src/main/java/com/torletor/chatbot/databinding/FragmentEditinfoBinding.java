/*
 * Declares the views of the fragment_editinfo layout as final fields: two text inputs, two avatar
 * images and several text rows. Alongside them it holds the EditInfoViewModel that a concrete
 * subclass binds to those views. The static inflate and bind methods resolve the binding through
 * ViewDataBinding with that layout id and cast it to this type, filling in DataBindingUtil's
 * default component when none is given. A caller inflates or binds first, then hands a model to
 * setViewModel.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torletor.chatbot.R;
import com.prinerix.ailover.login.viewmodel.EditInfoViewModel;

public abstract class FragmentEditinfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNickname;

  @NonNull
  public final EditText etIntro;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvHobby;

  @NonNull
  public final TextView tvIntroTitle;

  /**
   * getViewModel returns this field, and it stays null until a model is stored here.
   */
  @Bindable
  public EditInfoViewModel mViewModel;

  /**
   * The views come in already cast and are kept as given. _localFieldCount goes to ViewDataBinding
   * as the number of observable fields the subclass may watch.
   */
  public FragmentEditinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNickname, EditText etIntro, ImageView ivAvatar, ImageView ivAvatarMore,
      TextView tvTitle, TextView tvSave, TextView tvGender, TextView tvBirthday, TextView tvCity,
      TextView tvJob, TextView tvHobby, TextView tvIntroTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNickname = etNickname;
    this.etIntro = etIntro;
    this.ivAvatar = ivAvatar;
    this.ivAvatarMore = ivAvatarMore;
    this.tvTitle = tvTitle;
    this.tvSave = tvSave;
    this.tvGender = tvGender;
    this.tvBirthday = tvBirthday;
    this.tvCity = tvCity;
    this.tvJob = tvJob;
    this.tvHobby = tvHobby;
    this.tvIntroTitle = tvIntroTitle;
  }

  public abstract void setViewModel(@Nullable EditInfoViewModel viewModel);

  @Nullable
  public EditInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentEditinfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_editinfo, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEditinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the three-argument form above, so the layout id is
    // fixed to fragment_editinfo.
    return (FragmentEditinfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_editinfo, root, attachToRoot, component);
  }

  public static FragmentEditinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditinfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_editinfo layout, because the binding is
    // looked up by that layout id.
    return (FragmentEditinfoBinding)bind(component, view, R.layout.fragment_editinfo);
  }
}
