/*
 * Holds typed references to the views of layout_ai_recommend_page, including two nested bindings
 * for included item layouts, and offers static factories that build it. The overloads without a
 * component fill in DataBindingUtil's default component and pass to the overloads that take one.
 * Those call into ViewDataBinding with this layout's id, and the data-binding library picks the
 * concrete instance. Every field is final and set once in the constructor, so a new layout needs a
 * new binding.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torletor.chatbot.R;

public abstract class LayoutAiRecommendPageBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final ImageView aiBackground;
    /**
     * Nested binding for the included prologue item; the constructor receives it under the
     * parameter name prologueItem.
     */
    @NonNull
    public final LayoutMsgPrologueItemBinding layoutPrologue;
    /**
     * Nested binding of type LayoutMsgPlotItemBinding, received as plotItem, even though the field
     * is named layoutPrompt.
     */
    @NonNull
    public final LayoutMsgPlotItemBinding layoutPrompt;
    @NonNull
    public final ConstraintLayout textLayout;
    /**
     * The layout's own root view, which is distinct from the inner textLayout container.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView tvGo2Chat;
    @NonNull
    public final TextView nicknameText;

    /**
     * Forwards the component, root view and local field count to ViewDataBinding, then stores each
     * view reference in the order given.
     */
    public LayoutAiRecommendPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier barrier, ImageView aiBackground, LayoutMsgPrologueItemBinding prologueItem,
        LayoutMsgPlotItemBinding plotItem, ConstraintLayout textLayout, ConstraintLayout rootLayout,
        TextView contentText, TextView go2ChatText, TextView nicknameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.aiBackground = aiBackground;
        this.layoutPrologue = prologueItem;
        this.layoutPrompt = plotItem;
        this.textLayout = textLayout;
        this.rootLayout = rootLayout;
        this.contentText = contentText;
        this.tvGo2Chat = go2ChatText;
        this.nicknameText = nicknameText;
    }

    /**
     * Takes the default component so callers need not supply one, and delegates to the
     * four-argument overload.
     */
    @NonNull
    public static LayoutAiRecommendPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the result is detached and gets no layout params from a
     * container.
     */
    @NonNull
    public static LayoutAiRecommendPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null root and attachToRoot false to inflateInternal along with this page's layout
     * id.
     */
    @Deprecated
    @NonNull
    public static LayoutAiRecommendPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutAiRecommendPageBinding>inflateInternal(inflater, R.layout.layout_ai_recommend_page, null, false, component);
    }

    /**
     * Inflates layout_ai_recommend_page through the data-binding library; with attachToRoot true
     * the view is added to root.
     */
    @Deprecated
    @NonNull
    public static LayoutAiRecommendPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutAiRecommendPageBinding>inflateInternal(inflater, R.layout.layout_ai_recommend_page, root, attachToRoot, component);
    }

    /**
     * Binds to a view that is already inflated, using the default component.
     */
    public static LayoutAiRecommendPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets ViewDataBinding.bind resolve the binding for this layout id, then casts the result to
     * this type.
     */
    @Deprecated
    public static LayoutAiRecommendPageBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutAiRecommendPageBinding)bind(component, view, R.layout.layout_ai_recommend_page);
    }
}
