/*
 * Binds the login screen's views to a LoginViewModel and routes seven view clicks to a
 * LoginFragment.ProxyClick handler. Three IntLiveData values from the view model drive the
 * visibility of two groups of views and the text color of five views. Each value is observed as a
 * local field whose change sets one dirty bit. executeBindings takes the pending bits, re-reads
 * only the values whose bits are set and applies them, while click listeners are attached only on
 * a full invalidation. Clicks go through ClickDispatcher instances carrying ids 1 to 7, which call
 * back into _internalCallbackOnClick.
 */
package com.torletor.chatbot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlenix.lib.callback.livedata.IntLiveData;
import com.torletor.chatbot.R;
import com.prinerix.ailover.login.ui.LoginFragment;
import com.prinerix.ailover.login.viewmodel.LoginViewModel;

import callback.ClickDispatcher;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding tags take slots 16 to 23 of the bindings array. Slots
        // 0 to 15 come from tagged views.
        sViewsWithIds.put(R.id.ivLoginBg, 16);
        sViewsWithIds.put(R.id.textureView, 17);
        sViewsWithIds.put(R.id.ivbg, 18);
        sViewsWithIds.put(R.id.llOther, 19);
        sViewsWithIds.put(R.id.blogin, 20);
        sViewsWithIds.put(R.id.login_ll_protocal, 21);
        sViewsWithIds.put(R.id.rb_agree, 22);
        sViewsWithIds.put(R.id.tvTips, 23);
    }
    /**
     * Bound views without a public field are kept here. mboundView13 and mboundView15 follow the
     * field-one visibility, mboundView15 also gets a click listener, and mboundView7 gets the
     * field-two text color.
     */
    @NonNull
    public final android.widget.ImageView mboundView13;
    @NonNull
    public final android.widget.TextView mboundView15;
    @NonNull
    public final android.widget.TextView mboundView7;
    /**
     * Each listener is a ClickDispatcher carrying an id from 1 to 7. The number in the field name
     * differs from that id: mCallback10, for example, carries 6.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 24 slots, indices 0 to 23, which the other constructor casts by
        // position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 local fields. Slot 0 is the primary login visibility, 1 the secondary
        // visibility and 2 the status bar color, matching the cases of onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.prinerix.ailover.view.CornerImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.CheckBox) bindings[22]
            , (com.prinerix.ailover.msg.widget.CenterCropTextureView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the tags used to find bound views during mapping; the views stay held in fields.
        this.rootLayout.setTag(null);
        this.ivLoginButton.setTag(null);
        this.cornerAvatar.setTag(null);
        this.ivPasswordToggle.setTag(null);
        this.tvRegister.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvPhoneLabel.setTag(null);
        this.tvProtocol.setTag(null);
        this.tvCodeLogin.setTag(null);
        this.tvAccountLogin.setTag(null);
        this.ivWechat.setTag(null);
        this.ivQq.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvPasswordLogin.setTag(null);
        setRootTag(root);
        // The ids given here are the switch cases of _internalCallbackOnClick. For example,
        // mCallback6 carries id 1, so a click on ivLoginButton ends in loginByMode.
        mCallback10 = new ClickDispatcher(this, 6);
        mCallback8 = new ClickDispatcher(this, 3);
        mCallback6 = new ClickDispatcher(this, 1);
        mCallback11 = new ClickDispatcher(this, 7);
        mCallback9 = new ClickDispatcher(this, 5);
        mCallback7 = new ClickDispatcher(this, 4);
        mCallback5 = new ClickDispatcher(this, 2);
        // Sets the full-invalidation bit, so the first pass attaches the listeners and reads all
        // three values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidation bit. It lies in every mask that executeBindings
                // tests, so a full invalidation re-runs every step.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the click handler and 6 the view model. Any other id returns false.
        if (3 == variableId) {
            setProxyClick((com.prinerix.ailover.login.ui.LoginFragment.ProxyClick) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.prinerix.ailover.login.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable com.prinerix.ailover.login.ui.LoginFragment.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // Bit 0x8 is in no mask of executeBindings, so a new handler causes no view updates.
            // Clicks pick up mProxyClick at the moment they happen.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.prinerix.ailover.login.viewmodel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies in masks 0x31, 0x32 and 0x34. A new view model therefore makes the
            // next pass re-read all three LiveData values and re-register their observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration slots 0, 1 and 2 used in executeBindings. An
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFieldZero((com.zenlenix.lib.callback.livedata.IntLiveData) object, fieldId);
            case 1 :
                return onChangeFieldOne((com.zenlenix.lib.callback.livedata.IntLiveData) object, fieldId);
            case 2 :
                return onChangeFieldTwo((com.zenlenix.lib.callback.livedata.IntLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFieldZero(com.zenlenix.lib.callback.livedata.IntLiveData FieldZero, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a change of the LiveData value. It sets bit 0x1, which only masks 0x31
            // and 0x37 test, so only the primary visibility views update.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeFieldOne(com.zenlenix.lib.callback.livedata.IntLiveData FieldOne, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x2 reaches only masks 0x32 and 0x37, so just the secondary visibility
                    // group refreshes.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeFieldTwo(com.zenlenix.lib.callback.livedata.IntLiveData FieldTwo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x4 reaches only masks 0x34 and 0x37, so just the five text colors
                    // refresh.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change arriving mid-pass sets
            // new bits for another pass rather than being wiped.
            mDirtyFlags = 0;
        }
        IntLiveData fieldZero = null;
        IntLiveData fieldOne = null;
        IntLiveData fieldTwo = null;
        int androidxDatabindingViewDataBindingSafeUnboxFieldZeroGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxFieldOneGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxFieldTwoGetValue = 0;
        LoginViewModel viewModel = mViewModel;

        // 0x37 joins every bit that needs a read of the view model: the three field bits, 0x10 for
        // a new model and 0x20 for a full invalidation. A pass with only 0x8 set skips this block.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    fieldZero = viewModel.getPrimaryLoginVisibility();
                }
                // With a null view model the registration for slot 0 is set to null, so the
                // LiveData observed before stops triggering this binding.
                updateLiveDataRegistration(0, fieldZero);
                // safeUnbox turns a null value into 0, so a missing model or an unset value yields
                // View.VISIBLE, whose value is 0.
                androidxDatabindingViewDataBindingSafeUnboxFieldZeroGetValue = ViewDataBinding.safeUnbox(fieldZero != null ? fieldZero.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    fieldOne = viewModel.getSecondaryLoginVisibility();
                }
                updateLiveDataRegistration(1, fieldOne);
                androidxDatabindingViewDataBindingSafeUnboxFieldOneGetValue = ViewDataBinding.safeUnbox(fieldOne != null ? fieldOne.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    fieldTwo = viewModel.getStatusBarColor();
                }
                updateLiveDataRegistration(2, fieldTwo);
                // A null color also unboxes to 0, which as an ARGB color is fully transparent.
                androidxDatabindingViewDataBindingSafeUnboxFieldTwoGetValue = ViewDataBinding.safeUnbox(fieldTwo != null ? fieldTwo.getValue() : null);
            }
        }
        // Listeners are set only when 0x20 is present. They stay on the views across later passes,
        // since nothing else replaces them.
        if ((dirtyFlags & 0x20L) != 0) {
            this.ivLoginButton.setOnClickListener(mCallback6);
            this.tvRegister.setOnClickListener(mCallback9);
            this.mboundView15.setOnClickListener(mCallback11);
            this.tvProtocol.setOnClickListener(mCallback10);
            this.tvAccountLogin.setOnClickListener(mCallback7);
            this.ivWechat.setOnClickListener(mCallback8);
            this.ivQq.setOnClickListener(mCallback5);
        }
        // Example: a new secondary value sets 0x2. 0x2 & 0x32 is nonzero while 0x2 & 0x31 and 0x2
        // & 0x34 are zero, so only these four views change.
        if ((dirtyFlags & 0x32L) != 0) {
            this.cornerAvatar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxFieldOneGetValue);
            this.mboundView13.setVisibility(androidxDatabindingViewDataBindingSafeUnboxFieldOneGetValue);
            this.mboundView15.setVisibility(androidxDatabindingViewDataBindingSafeUnboxFieldOneGetValue);
            this.tvSubtitle.setVisibility(androidxDatabindingViewDataBindingSafeUnboxFieldOneGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.ivPasswordToggle.setVisibility(androidxDatabindingViewDataBindingSafeUnboxFieldZeroGetValue);
            this.tvCodeLogin.setVisibility(androidxDatabindingViewDataBindingSafeUnboxFieldZeroGetValue);
            this.tvPasswordLogin.setVisibility(androidxDatabindingViewDataBindingSafeUnboxFieldZeroGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // tvSubtitle takes both the secondary visibility above and this color. tvRegister
            // takes both this color and a click listener. Each property is set independently.
            this.tvRegister.setTextColor(androidxDatabindingViewDataBindingSafeUnboxFieldTwoGetValue);
            this.mboundView7.setTextColor(androidxDatabindingViewDataBindingSafeUnboxFieldTwoGetValue);
            this.tvPhoneLabel.setTextColor(androidxDatabindingViewDataBindingSafeUnboxFieldTwoGetValue);
            this.tvProtocol.setTextColor(androidxDatabindingViewDataBindingSafeUnboxFieldTwoGetValue);
            this.tvSubtitle.setTextColor(androidxDatabindingViewDataBindingSafeUnboxFieldTwoGetValue);
        }
    }
    // dispatches the clicks of the bound views by their callback id
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids map as follows: 1, the login button, calls loginByMode; 2, ivQq, calls loginByQq; 3,
        // ivWechat, calls loginByWeChat; 4, tvAccountLogin, and 7, mboundView15, call
        // loginByPhone; 5, tvRegister, calls openAgreementPage(1); and 6, tvProtocol, calls
        // openAgreementPage(2).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                LoginFragment.ProxyClick proxyClick = mProxyClick;
                // A null handler, as before setProxyClick runs or after it is set to null, makes
                // the click do nothing.
                if (proxyClick != null) {
                    proxyClick.loginByMode();
                }
                break;
            }
            case 2: {
                LoginFragment.ProxyClick proxyClick = mProxyClick;
                boolean proxyClickJavaLangObjectNull = false;

                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.loginByQq();
                }
                break;
            }
            case 3: {
                LoginFragment.ProxyClick proxyClick = mProxyClick;
                boolean proxyClickJavaLangObjectNull = false;

                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.loginByWeChat();
                }
                break;
            }
            case 4: {
                LoginFragment.ProxyClick proxyClick = mProxyClick;
                boolean proxyClickJavaLangObjectNull = false;

                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.loginByPhone();
                }
                break;
            }
            case 5: {
                LoginFragment.ProxyClick proxyClick = mProxyClick;
                boolean proxyClickJavaLangObjectNull = false;

                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    // Cases 5 and 6 call the same handler method and differ only in the int
                    // passed, 1 or 2.
                    proxyClick.openAgreementPage(1);
                }
                break;
            }
            case 6: {
                LoginFragment.ProxyClick proxyClick = mProxyClick;
                boolean proxyClickJavaLangObjectNull = false;

                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.openAgreementPage(2);
                }
                break;
            }
            case 7: {
                LoginFragment.ProxyClick proxyClick = mProxyClick;
                boolean proxyClickJavaLangObjectNull = false;

                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    // Same call as case 4, so tvAccountLogin and mboundView15 lead to the same
                    // handler action.
                    proxyClick.loginByPhone();
                }
                break;
            }
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces it with 0x20 before any
     * binding pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
