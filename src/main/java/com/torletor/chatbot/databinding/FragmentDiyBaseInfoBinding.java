/*
 * Base class of the data binding for the fragment_diy_base_info layout. Its constructor stores the
 * eleven views that a concrete binding maps from that layout, and its static inflate and bind
 * methods create or attach such a binding through ViewDataBinding and DataBindingUtil. The bound
 * DiyAiLoverViewModel lives in mViewModel. setViewModel is abstract, so a concrete subclass
 * decides how setting the model leads to a rebind.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torletor.chatbot.R;
import com.prinerix.ailover.diy.viewmodel.DiyAiLoverViewModel;
import com.prinerix.ailover.diy.widgets.ClearNumEditText;

public abstract class FragmentDiyBaseInfoBinding extends ViewDataBinding {
    @NonNull
    public final ClearNumEditText initScoreInput;
    @NonNull
    public final ClearNumEditText targetScoreInput;
    @NonNull
    public final ClearNumEditText bgIntroduceInput;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final ImageView tagInput;
    @NonNull
    public final NestedScrollView contentScroll;
    @NonNull
    public final TextView nameLabel;
    @NonNull
    public final TextView introduceLabel;
    @NonNull
    public final TextView roundLabel;
    @NonNull
    public final TextView scoreLabel;
    @NonNull
    public final TextView titleLabel;
    /**
     * Marked Bindable for property-change notifications; getViewModel returns this field, and the
     * subclass's setViewModel writes it.
     */
    @Bindable
    public DiyAiLoverViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding to size its observed-field slots; the
     * views are stored exactly as passed, without checks.
     */
    public FragmentDiyBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ClearNumEditText initScoreInput,
            ClearNumEditText targetScoreInput, ClearNumEditText bgIntroduceInput, EditText nameInput, ImageView tagInput,
            NestedScrollView contentScroll, TextView nameLabel, TextView introduceLabel, TextView roundLabel, TextView scoreLabel,
            TextView titleLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.initScoreInput = initScoreInput;
        this.targetScoreInput = targetScoreInput;
        this.bgIntroduceInput = bgIntroduceInput;
        this.nameInput = nameInput;
        this.tagInput = tagInput;
        this.contentScroll = contentScroll;
        this.nameLabel = nameLabel;
        this.introduceLabel = introduceLabel;
        this.roundLabel = roundLabel;
        this.scoreLabel = scoreLabel;
        this.titleLabel = titleLabel;
    }

    /**
     * Uses the default DataBindingComponent; attachToRoot decides whether the inflated layout is
     * added to root.
     */
    @NonNull
    public static FragmentDiyBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDiyBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_diy_base_info and returns the binding created
        // for it, typed as this class.
        return ViewDataBinding.<FragmentDiyBaseInfoBinding>inflateInternal(inflater, R.layout.fragment_diy_base_info, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static FragmentDiyBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDiyBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDiyBaseInfoBinding>inflateInternal(inflater, R.layout.fragment_diy_base_info, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from this layout, using the default component.
     */
    public static FragmentDiyBaseInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDiyBaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes R.layout.fragment_diy_base_info so ViewDataBinding can create the binding class
        // for that layout.
        return (FragmentDiyBaseInfoBinding)bind(component, view, R.layout.fragment_diy_base_info);
    }

    public abstract void setViewModel(@Nullable DiyAiLoverViewModel viewModel);

    @Nullable
    public DiyAiLoverViewModel getViewModel() {
        return mViewModel;
    }
}
