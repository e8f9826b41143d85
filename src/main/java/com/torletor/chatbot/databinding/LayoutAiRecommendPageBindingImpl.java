/*
 * Concrete binding for the AI recommend page, which has no variables or expressions. The
 * constructor maps the layout's views into numbered slots and hands them to the parent class.
 * mDirtyFlags only records whether a rebind is pending: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it because nothing is bound to data. Every read or write of
 * the flags inside these methods holds the instance lock.
 */
package com.torletor.chatbot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torletor.chatbot.R;

public class LayoutAiRecommendPageBindingImpl extends LayoutAiRecommendPageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts are described here; the two includes are found by id in slots 1 and
        // 2 and wrapped in the constructor instead.
        sIncludes = null;
        // Slot numbers index the array that mapBindings fills; slot 0 is the root, so nine slots
        // cover ids 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutPrologue, 1);
        sViewsWithIds.put(R.id.layoutPrompt, 2);
        sViewsWithIds.put(R.id.ivAiBg, 3);
        sViewsWithIds.put(R.id.tvGo2Chat, 4);
        sViewsWithIds.put(R.id.bBarrier, 5);
        sViewsWithIds.put(R.id.layoutText, 6);
        sViewsWithIds.put(R.id.tvContent, 7);
        sViewsWithIds.put(R.id.tvNickname, 8);
    }

    public LayoutAiRecommendPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a nine-entry array indexed by the
        // slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LayoutAiRecommendPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched. Slots 1 and 2 hold the root views of
        // the includes, each wrapped by its own bind, and an empty slot yields null.
        super(bindingComponent, root, 0
            , (Barrier) bindings[5]
            , (ImageView) bindings[3]
            , bindings[1] != null ? LayoutMsgPrologueItemBinding.bind((View) bindings[1]) : null
            , bindings[2] != null ? LayoutMsgPlotItemBinding.bind((View) bindings[2]) : null
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            );
        // Clears the root view's tag once mapping is done; setRootTag then stores this binding on
        // the root view so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks the binding dirty, and requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind was requested and has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change notification never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is all that happens and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll lowers it to 0x1 before any
     * rebind runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
