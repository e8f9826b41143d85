/*
 * Holds typed references to the views of the fragment_diy_ai_strategy_info layout and to the
 * nullable DiyAiLoverViewModel bound to them. The views include text inputs, a cover image, three
 * range seek bars and eight label TextViews. A concrete subclass built by ViewDataBinding passes
 * the views into the constructor, which stores them in final fields. setViewModel is abstract so
 * that subclass controls how a new model is recorded and rebound. The static inflate and bind
 * methods resolve the layout by its id and return the binding for it.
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

import com.jaygoo.widget.RangeSeekBar;
import com.torletor.chatbot.R;
import com.prinerix.ailover.diy.viewmodel.DiyAiLoverViewModel;
import com.prinerix.ailover.diy.widgets.ClearNumEditText;
import com.prinerix.ailover.view.CornerImageView;

public abstract class FragmentDiyAiStrategyInfoBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvSave;

  /**
   * Typed as the project's ClearNumEditText rather than a plain EditText, so callers can use it as
   * that type without a cast.
   */
  @NonNull
  public final ClearNumEditText etNumber;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final CornerImageView ivCover;

  /**
   * The three seek bars are RangeSeekBar widgets from the jaygoo library.
   */
  @NonNull
  public final RangeSeekBar seekBarOne;

  @NonNull
  public final RangeSeekBar seekBarTwo;

  @NonNull
  public final RangeSeekBar seekBarThree;

  @NonNull
  public final TextView tvLabelOne;

  @NonNull
  public final TextView tvLabelTwo;

  @NonNull
  public final TextView tvLabelThree;

  @NonNull
  public final TextView tvLabelFour;

  @NonNull
  public final TextView tvLabelFive;

  @NonNull
  public final TextView tvLabelSix;

  @NonNull
  public final TextView tvLabelSeven;

  @NonNull
  public final TextView tvLabelEight;

  /**
   * Null until setViewModel runs. The subclass writes it there, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  public DiyAiLoverViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register with the base
   * class. Each view argument is kept in a final field for the life of the binding.
   */
  public FragmentDiyAiStrategyInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvSave, ClearNumEditText etNumber, EditText etName,
      EditText etDescription, ImageView ivAvatar, ImageView ivClose, View viewDivider,
      CornerImageView ivCover, RangeSeekBar seekBarOne, RangeSeekBar seekBarTwo,
      RangeSeekBar seekBarThree, TextView tvLabelOne, TextView tvLabelTwo, TextView tvLabelThree,
      TextView tvLabelFour, TextView tvLabelFive, TextView tvLabelSix, TextView tvLabelSeven,
      TextView tvLabelEight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSave = tvSave;
    this.etNumber = etNumber;
    this.etName = etName;
    this.etDescription = etDescription;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.viewDivider = viewDivider;
    this.ivCover = ivCover;
    this.seekBarOne = seekBarOne;
    this.seekBarTwo = seekBarTwo;
    this.seekBarThree = seekBarThree;
    this.tvLabelOne = tvLabelOne;
    this.tvLabelTwo = tvLabelTwo;
    this.tvLabelThree = tvLabelThree;
    this.tvLabelFour = tvLabelFour;
    this.tvLabelFive = tvLabelFive;
    this.tvLabelSix = tvLabelSix;
    this.tvLabelSeven = tvLabelSeven;
    this.tvLabelEight = tvLabelEight;
  }

  /**
   * Implementations decide which dirty flags to set and when to rebind.
   */
  public abstract void setViewModel(@Nullable DiyAiLoverViewModel viewModel);

  @Nullable
  public DiyAiLoverViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDiyAiStrategyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent, so the new root view is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDiyAiStrategyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters; with true, the inflated
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiyAiStrategyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component overloads inflate by the same layout id and pass the component through
    // unchanged.
    return ViewDataBinding.<FragmentDiyAiStrategyInfoBinding>inflateInternal(inflater, R.layout.fragment_diy_ai_strategy_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDiyAiStrategyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDiyAiStrategyInfoBinding>inflateInternal(inflater, R.layout.fragment_diy_ai_strategy_info, null, false, component);
  }

  public static FragmentDiyAiStrategyInfoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_diy_ai_strategy_info, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiyAiStrategyInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view by layout id and casts it to this type.
    return (FragmentDiyAiStrategyInfoBinding)bind(component, view, R.layout.fragment_diy_ai_strategy_info);
  }
}
