/*
 * Exposes the search box, clear button, ranking tabs and radio buttons, refresh layout, result
 * list, empty text and other views of activity_home_search, together with a bindable
 * HomeSearchViewModel. The subclass implements the abstract setViewModel to store the model and
 * schedule a rebind. getViewModel returns whatever was last stored, so it is null until a model is
 * set. The static overloads without a component add DataBindingUtil's default and forward to
 * deprecated overloads, which hand the layout id to ViewDataBinding and cast the result.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletor.chatbot.R;
import com.prinerix.ailover.home.HomeSearchViewModel;

public abstract class ActivityHomeSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ConstraintLayout rankLayout;

  @NonNull
  public final RadioGroup rankRadioGroup;

  @NonNull
  public final RecyclerView searchListView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final RadioButton rankHotButton;

  @NonNull
  public final RadioButton rankLikeButton;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView emptyText;

  @Bindable
  public HomeSearchViewModel mViewModel;

  /**
   * All twelve views are final and must arrive in this order from the subclass, which takes each
   * from its mapped array by slot.
   */
  public ActivityHomeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchEdit, ImageView clearButton, ConstraintLayout rankLayout,
      RadioGroup rankRadioGroup, RecyclerView searchListView, ViewPager2 viewPager,
      RadioButton rankHotButton, RadioButton rankLikeButton, SmartRefreshLayout refreshLayout,
      View topView, TextView cancelText, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.clearButton = clearButton;
    this.rankLayout = rankLayout;
    this.rankRadioGroup = rankRadioGroup;
    this.searchListView = searchListView;
    this.viewPager = viewPager;
    this.rankHotButton = rankHotButton;
    this.rankLikeButton = rankLikeButton;
    this.refreshLayout = refreshLayout;
    this.topView = topView;
    this.cancelText = cancelText;
    this.emptyText = emptyText;
  }

  /**
   * The subclass stores the model in mViewModel, sets a dirty bit and requests a rebind, so the
   * search text is refreshed from the new model.
   */
  public abstract void setViewModel(@Nullable HomeSearchViewModel viewModel);

  @Nullable
  public HomeSearchViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityHomeSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeSearchBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityHomeSearchBinding)bind(bindingComponent, view, R.layout.activity_home_search);
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and its layout attributes are
    // not resolved against a container.
    return (ActivityHomeSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_search, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityHomeSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_search, root, attachToRoot, component);
  }
}
