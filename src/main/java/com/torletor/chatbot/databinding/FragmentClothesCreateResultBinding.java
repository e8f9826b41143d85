/*
 * Wraps the fragment_clothes_create_result layout in a ViewBinding whose only reference is its
 * root ConstraintLayout. The inflate overloads build the view tree with LayoutInflater, add it to
 * the parent if asked, and pass it to bind. bind wraps the root after a null check.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torletor.chatbot.R;

import java.util.Objects;

/**
 * 衣服制作结果页绑定类
 */
public final class FragmentClothesCreateResultBinding implements ViewBinding {

    // 根布局，承载整个结果页界面
    @NonNull
    public final ConstraintLayout rootLayout;

    // 构造方法，绑定根布局
    public FragmentClothesCreateResultBinding(@NonNull ConstraintLayout rootLayout) {
        // The bind path casts the view to ConstraintLayout before it gets here, so a layout whose
        // root is any other type fails with ClassCastException in bind.
        this.rootLayout = rootLayout;
    }

    // 获取根视图，ViewBinding 标准方法
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // 解释：返回根布局，供外部访问
        return rootLayout;
    }

    // 通过布局填充器创建绑定实例
    @NonNull
    public static FragmentClothesCreateResultBinding inflate(@NonNull LayoutInflater inflater) {
        // 解释：调用重载方法，parent 为 null 且不立即附加
        return inflate(inflater, null, false);
    }

    // 通过布局填充器创建绑定实例，可指定 parent 与是否附加
    @NonNull
    public static FragmentClothesCreateResultBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent,
            boolean attachToParent) {
        // 解释：根据布局资源填充视图树
        View root = inflater.inflate(R.layout.fragment_clothes_create_result, parent, false);
        // 解释：若指定附加到父容器，则执行添加操作
        if (attachToParent) {
            // The tree is inflated with attachToRoot false and added here by hand, so
            // attachToParent true needs a non-null parent, or addView throws NullPointerException;
            // during inflation the parent still supplies the layout params.
            parent.addView(root);
        }
        // 解释：绑定填充出的根视图
        return bind(root);
    }

    // 通过已有根视图生成绑定实例
    @NonNull
    public static FragmentClothesCreateResultBinding bind(@NonNull View rootView) {
        // 解释：校验根视图不能为空
        Objects.requireNonNull(rootView, "rootView");
        // 解释：封装为绑定类实例
        return new FragmentClothesCreateResultBinding((ConstraintLayout) rootView);
    }
}
