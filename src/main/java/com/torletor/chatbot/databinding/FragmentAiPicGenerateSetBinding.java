/*
 * Binds the fragment_ai_pic_generate_set layout: two ClearNumEditText inputs, images, a
 * SwitchButton, a three-button RadioGroup, a style list, four text views and a
 * DiyAiGeneratePicViewModel variable. Static factories inflate the layout or attach to an inflated
 * view. The default-component forms delegate to the deprecated forms, which pass the layout id to
 * ViewDataBinding. The constructor stores each view under a field name that differs from its
 * parameter name, so the mapping must be kept in step with the order used by the concrete
 * subclass.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torletor.chatbot.R;
import com.suke.widget.SwitchButton;
import com.prinerix.ailover.diy.viewmodel.DiyAiGeneratePicViewModel;
import com.prinerix.ailover.diy.widgets.ClearNumEditText;
import com.prinerix.ailover.view.CornerImageView;

public abstract class FragmentAiPicGenerateSetBinding extends ViewDataBinding {
  @NonNull
  public final ClearNumEditText countInput;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final CornerImageView avatarImage;

  @NonNull
  public final SwitchButton enableSwitch;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ClearNumEditText numberInput;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final RadioButton sizeLargeRadio;

  @NonNull
  public final RadioButton sizeMediumRadio;

  @NonNull
  public final RadioButton sizeSmallRadio;

  @NonNull
  public final RadioGroup sizeGroup;

  @NonNull
  public final RecyclerView styleRecyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView noticeText;

  /**
   * Stays null until a subclass's setViewModel stores a model.
   */
  @Bindable
  public DiyAiGeneratePicViewModel mViewModel;

  /**
   * The parameters arrive in a fixed order, and each assignment below maps one of them to a
   * differently named field.
   */
  public FragmentAiPicGenerateSetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearNumEditText countInput, ClearNumEditText editText,
      ImageView closeImage, CornerImageView avatarImage, ImageView ivBackground,
      RadioGroup radioGroup, RadioButton radioButton, RadioButton radioButton2,
      RadioButton radioButton3, RecyclerView recyclerView, SwitchButton switchButton,
      TextView textView, TextView textView2, TextView textView3, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    // countInput is the first ClearNumEditText argument, and numberInput is the second, which is
    // passed as editText.
    this.countInput = countInput;
    this.closeImage = closeImage;
    this.avatarImage = avatarImage;
    // enableSwitch takes switchButton, the tenth view argument; hintText, labelText, titleText and
    // noticeText take textView through textView4 in that order.
    this.enableSwitch = switchButton;
    this.hintText = textView;
    this.labelText = textView2;
    this.numberInput = editText;
    // previewImage takes ivBackground, the ImageView that follows avatarImage in the parameter
    // list.
    this.previewImage = ivBackground;
    // The radio buttons are stored in reverse order: radioButton3 becomes sizeLargeRadio and
    // radioButton becomes sizeSmallRadio.
    this.sizeLargeRadio = radioButton3;
    this.sizeMediumRadio = radioButton2;
    this.sizeSmallRadio = radioButton;
    this.sizeGroup = radioGroup;
    this.styleRecyclerView = recyclerView;
    this.titleText = textView3;
    this.noticeText = textView4;
  }

  public static FragmentAiPicGenerateSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiPicGenerateSetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast needs view to come from fragment_ai_pic_generate_set, because ViewDataBinding.bind
    // picks the binding class by layout id.
    return (FragmentAiPicGenerateSetBinding)ViewDataBinding.bind(component, view, R.layout.fragment_ai_pic_generate_set);
  }

  @NonNull
  public static FragmentAiPicGenerateSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAiPicGenerateSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to attach the returned
    // root.
    return (FragmentAiPicGenerateSetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ai_pic_generate_set, null, false, component);
  }

  @NonNull
  public static FragmentAiPicGenerateSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAiPicGenerateSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root.
    return (FragmentAiPicGenerateSetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ai_pic_generate_set, root, attachToRoot, component);
  }

  @Nullable
  public DiyAiGeneratePicViewModel getViewModel() {
    // Returns the model stored by the last setViewModel, or null.
    return mViewModel;
  }

  /**
   * Implementations must store the model in mViewModel and request a rebind.
   */
  public abstract void setViewModel(@Nullable DiyAiGeneratePicViewModel mViewModel);
}
