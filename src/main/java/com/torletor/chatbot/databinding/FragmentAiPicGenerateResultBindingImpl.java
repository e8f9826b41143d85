/*
 * Concrete binding for fragment_ai_pic_generate_result that wires two click listeners to a view
 * model. The constructor fills the view fields from an id-indexed array and creates two
 * ClickDispatcher listeners tagged 1 and 2. It then marks flag 0x2 so that the first
 * executeBindings attaches those listeners to mboundView1 and titleText. On a click,
 * _internalCallbackOnClick reads the current mViewModel and calls the matching action. Because the
 * model is read at click time, replacing it needs no rebinding.
 */
package com.torletor.chatbot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torletor.chatbot.R;
import com.prinerix.ailover.diy.viewmodel.DiyAiGeneratePicViewModel;
import com.prinerix.ailover.util.CustomBindingAdapters;

import callback.ClickDispatcher;

public class FragmentAiPicGenerateResultBindingImpl extends FragmentAiPicGenerateResultBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 7 come from these ids; slots 0, 1 and 2 are not listed here and hold the
        // root, mboundView1 and the view stored as titleText.
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvNotice, 5);
        sViewsWithIds.put(R.id.mAiResultRecyclerView, 6);
        sViewsWithIds.put(R.id.tvResult, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    public FragmentAiPicGenerateResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 covers slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentAiPicGenerateResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field mapping: 3 closeImage, 6 resultRecyclerView, 4 nameText, 5 noticeText, 7
        // resultText, 2 titleText.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 has no public field; it exists only to carry the first click listener.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback2 = new ClickDispatcher(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the listener flag, so the initial pass attaches the click listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the viewModel variable
        if (5 == variableId) {
            // 5 is the id of the viewModel variable; any other id returns false so the caller
            // knows it was not handled.
            setViewModel((DiyAiGeneratePicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DiyAiGeneratePicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 records a new model, but executeBindings tests only 0x2. For example, after
            // setViewModel the dirty value is 0x1, and 0x1 & 0x2 is 0, so no listener is
            // re-attached.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding that property 5 changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets flags set during this pass survive for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x2, 0x2 & 0x2 is non-zero, and both
        // listeners are attached.
        if ((dirtyFlags & 0x2L) != 0) {
            // mCallback1 goes on mboundView1 and mCallback2 on titleText; null is passed as the
            // second argument each time.
            CustomBindingAdapters.setNoRepeatClickListener(this.mboundView1, null, mCallback1);
            CustomBindingAdapters.setNoRepeatClickListener(this.titleText, null, mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case copies mViewModel into a local and does nothing if it is null, so a click
        // before setViewModel is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                DiyAiGeneratePicViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 1, the listener on mboundView1, calls clickGenerateAiPic.
                    viewModel.clickGenerateAiPic();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                DiyAiGeneratePicViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 2, the listener on titleText, calls saveInAlbum.
                    viewModel.saveInAlbum();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
