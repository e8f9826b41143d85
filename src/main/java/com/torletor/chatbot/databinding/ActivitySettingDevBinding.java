/*
 * Declares the binding type for R.layout.activity_setting_dev, holding 31 final references to its
 * switches, radio groups, radio buttons and text views so callers reach them without findViewById.
 * The constructor takes every view as a separate argument in alphabetical field order and stores
 * each one; a subclass supplies them from the slot array built while binding. Static bind and
 * inflate overloads either wrap an existing view or inflate the layout, filling in
 * DataBindingUtil's default component when none is given.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torletor.chatbot.R;

public abstract class ActivitySettingDevBinding extends ViewDataBinding {
  /**
   * Fields are final and set once in the constructor; their order and types must stay in step with
   * the constructor parameters.
   */
  @NonNull
  public final RadioButton adBannerNormal;

  /**
   * One of three RadioGroup fields, alongside adFeedRG and adRG; the other view fields here are
   * RadioButton, TextView or SwitchCompat.
   */
  @NonNull
  public final RadioGroup adBannerRG;

  @NonNull
  public final RadioButton adFeedNormal;

  @NonNull
  public final RadioGroup adFeedRG;

  @NonNull
  public final RadioButton adNormal;

  @NonNull
  public final RadioGroup adRG;

  @NonNull
  public final RadioButton loadAdEmpty;

  @NonNull
  public final RadioButton loadAdFail;

  @NonNull
  public final RadioButton loadBannerAdEmpty;

  @NonNull
  public final RadioButton loadBannerAdFail;

  @NonNull
  public final RadioButton loadBannerAdNumber1;

  @NonNull
  public final RadioButton loadBannerAdNumber2;

  @NonNull
  public final RadioButton loadFeedAdEmpty;

  @NonNull
  public final RadioButton loadFeedAdFail;

  @NonNull
  public final RadioButton loadFeedAdNumber1;

  @NonNull
  public final RadioButton loadFeedAdNumber2;

  @NonNull
  public final RadioButton loadFeedAdRenderFail;

  @NonNull
  public final TextView openAdTest;

  @NonNull
  public final RadioButton playAdFail;

  /**
   * The four SwitchCompat fields are AppCompat switches, so they expose isChecked and setChecked
   * directly.
   */
  @NonNull
  public final SwitchCompat switchAdEncrypt;

  @NonNull
  public final SwitchCompat switchCrashCatch;

  @NonNull
  public final SwitchCompat switchNetworkEncrypt;

  @NonNull
  public final SwitchCompat switchPacketCapture;

  @NonNull
  public final TextView textPacketCapture;

  @NonNull
  public final TextView tvAdState;

  @NonNull
  public final TextView tvBannerAdState;

  @NonNull
  public final TextView tvClearDeviceId;

  @NonNull
  public final TextView tvCrashCatch;

  @NonNull
  public final TextView tvCrashList;

  @NonNull
  public final TextView tvCrashTest;

  @NonNull
  public final TextView tvFeedAdState;

  /**
   * Parameters follow the alphabetical field order and each is assigned to the field of the same
   * name; swapping two arguments of the same type, such as two RadioButtons, would compile yet
   * bind the wrong view.
   */
  public ActivitySettingDevBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton adBannerNormal, RadioGroup adBannerRG, RadioButton adFeedNormal,
      RadioGroup adFeedRG, RadioButton adNormal, RadioGroup adRG, RadioButton loadAdEmpty,
      RadioButton loadAdFail, RadioButton loadBannerAdEmpty, RadioButton loadBannerAdFail,
      RadioButton loadBannerAdNumber1, RadioButton loadBannerAdNumber2, RadioButton loadFeedAdEmpty,
      RadioButton loadFeedAdFail, RadioButton loadFeedAdNumber1, RadioButton loadFeedAdNumber2,
      RadioButton loadFeedAdRenderFail, TextView openAdTest, RadioButton playAdFail,
      SwitchCompat switchAdEncrypt, SwitchCompat switchCrashCatch, SwitchCompat switchNetworkEncrypt,
      SwitchCompat switchPacketCapture, TextView textPacketCapture, TextView tvAdState,
      TextView tvBannerAdState, TextView tvClearDeviceId, TextView tvCrashCatch,
      TextView tvCrashList, TextView tvCrashTest, TextView tvFeedAdState) {
    // _localFieldCount is the number of observable fields the base class tracks; it is passed
    // straight through.
    super(_bindingComponent, _root, _localFieldCount);
    this.adBannerNormal = adBannerNormal;
    this.adBannerRG = adBannerRG;
    this.adFeedNormal = adFeedNormal;
    this.adFeedRG = adFeedRG;
    this.adNormal = adNormal;
    this.adRG = adRG;
    this.loadAdEmpty = loadAdEmpty;
    this.loadAdFail = loadAdFail;
    this.loadBannerAdEmpty = loadBannerAdEmpty;
    this.loadBannerAdFail = loadBannerAdFail;
    this.loadBannerAdNumber1 = loadBannerAdNumber1;
    this.loadBannerAdNumber2 = loadBannerAdNumber2;
    this.loadFeedAdEmpty = loadFeedAdEmpty;
    this.loadFeedAdFail = loadFeedAdFail;
    this.loadFeedAdNumber1 = loadFeedAdNumber1;
    this.loadFeedAdNumber2 = loadFeedAdNumber2;
    this.loadFeedAdRenderFail = loadFeedAdRenderFail;
    this.openAdTest = openAdTest;
    this.playAdFail = playAdFail;
    this.switchAdEncrypt = switchAdEncrypt;
    this.switchCrashCatch = switchCrashCatch;
    this.switchNetworkEncrypt = switchNetworkEncrypt;
    this.switchPacketCapture = switchPacketCapture;
    this.textPacketCapture = textPacketCapture;
    this.tvAdState = tvAdState;
    this.tvBannerAdState = tvBannerAdState;
    this.tvClearDeviceId = tvClearDeviceId;
    this.tvCrashCatch = tvCrashCatch;
    this.tvCrashList = tvCrashList;
    this.tvCrashTest = tvCrashTest;
    this.tvFeedAdState = tvFeedAdState;
  }

  public static ActivitySettingDevBinding bind(@NonNull View view) {
    // Delegates with the default component; the view must come from activity_setting_dev for the
    // cast in the next overload to fit.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingDevBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingDevBinding)bind(component, view, R.layout.activity_setting_dev);
  }

  @NonNull
  public static ActivitySettingDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters and the caller attaches the
    // returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingDevBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds getRoot() where needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the cast narrows it to this
    // type.
    return (ActivitySettingDevBinding)inflateInternal(inflater, R.layout.activity_setting_dev, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with a null parent and attachToRoot false.
    return (ActivitySettingDevBinding)inflateInternal(inflater, R.layout.activity_setting_dev, null, false, component);
  }
}
