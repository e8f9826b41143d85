/*
 * Binds a chat screen's bottom bar to a ConversationViewModel and a
 * ConversationFragment.ProxyClick: the input box, the send views, eight operation views and a hint
 * text. Changes in the view model's observable fields and LiveData arrive through onFieldChange,
 * which sets one bit per source in dirtyFlags; the two setters and invalidateAll set their own
 * bits, and each of these paths then asks for a rebind. executeBindings takes and clears those
 * bits, reads only the sources they call for, and combines the values into visibility and
 * selection states. It then writes only the views whose inputs changed. Clicks reach
 * _internalCallbackOnClick through numbered ClickDispatcher listeners and are forwarded to the
 * view model or the proxy, while inputWatcher copies typed text back into the view model.
 */
package com.torletor.chatbot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenlenix.lib.callback.databind.BooleanObservableField;
import com.zenlenix.lib.callback.databind.StringObservableField;
import com.zenlenix.lib.callback.livedata.BooleanLiveData;
import com.torletor.chatbot.R;
import com.prinerix.ailover.msg.ui.ConversationFragment;
import com.prinerix.ailover.msg.viewmodel.ConversationViewModel;
import com.prinerix.ailover.msg.widget.VoiceTextView;
import com.prinerix.ailover.util.CustomBindingAdapters;

import callback.ClickDispatcher;

/**
 * Acts as the ClickCallback for its own ClickDispatcher listeners, so each click comes back here
 * with the id the listener was built with.
 */
public class FragmentConversationBottomOperationBindingImpl extends FragmentConversationBottomOperationBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 17 to 19 hold views that have ids but no expressions, so no code below reads or
        // writes them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameInput, 17);
        sViewsWithIds.put(R.id.tvVoice, 18);
        sViewsWithIds.put(R.id.layoutIconBarrier, 19);
    }
    /**
     * Not handed to the superclass constructor; it is filled from slot 2 of the bindings array in
     * the constructor.
     */
    @NonNull
    public final ImageView ivSendIcon;
    /**
     * The listeners are created once in the constructor, each with its own id, and attached to
     * views only in a pass that carries the full-rebind bit 0x8000.
     */
    @Nullable
    public final View.OnClickListener mClickListener3;
    @Nullable
    public final View.OnClickListener mClickListener4;
    @Nullable
    public final View.OnClickListener mClickListener1;
    @Nullable
    public final View.OnClickListener mClickListener2;
    @Nullable
    public final View.OnClickListener mClickListener11;
    @Nullable
    public final View.OnClickListener mClickListener7;
    @Nullable
    public final View.OnClickListener mClickListener5;
    @Nullable
    public final View.OnClickListener mClickListener9;
    @Nullable
    public final View.OnClickListener mClickListener8;
    @Nullable
    public final View.OnClickListener mClickListener10;
    @Nullable
    public final View.OnClickListener mClickListener6;
    // Inverse Binding Event Handlers
    public InverseBindingListener inputWatcher = new InverseBindingListener() {
        // Runs when the EditText text changes and pushes the new text into viewModel.inputText,
        // which is the reverse half of the two-way text binding.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputText.get()
            //         is viewModel.inputText.set(inputText)
            String inputText = TextViewBindingAdapter.getTextString(inputEditText);
            // localize variables for thread safety
            // viewModel
            ConversationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inputText
            StringObservableField viewModelInputText = null;
            // viewModel.inputText != null
            boolean viewModelInputTextJavaLangObjectNull = false;

            // With no view model, or a view model whose inputText is null, the typed text is
            // dropped and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelInputText = viewModel.getInputText();

                viewModelInputTextJavaLangObjectNull = (viewModelInputText) != (null);
                if (viewModelInputTextJavaLangObjectNull) {

                    // Setting the field fires onChangeInputText, which marks bit 0x100, so the
                    // next pass writes the same text back through TextViewBindingAdapter.setText.
                    viewModelInputText.set(inputText);
                }
            }
        }
    };
    // State fields.
    public long dirtyFlags = -1L;
    /**
     * Holds a second word of bits that executeBindings derives during a pass; starting at -1 marks
     * everything pending until the constructor's invalidateAll overwrites both words.
     */
    public long dirtyFlags_0 = -1L;

    public FragmentConversationBottomOperationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots cover bindings indices 0 to 19, including the three id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragmentConversationBottomOperationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of observed sources, matching local ids 0 to 12 in onFieldChange.
        super(bindingComponent, root, 13
            , (View) bindings[4]
            , (View) bindings[3]
            , (View) bindings[7]
            , (View) bindings[5]
            , (View) bindings[1]
            , (View) bindings[8]
            , (View) bindings[11]
            , (View) bindings[6]
            , (ImageView) bindings[15]
            , (EditText) bindings[12]
            , (FrameLayout) bindings[17]
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (Barrier) bindings[19]
            , (ConstraintLayout) bindings[10]
            , (TextView) bindings[16]
            , (TextView) bindings[13]
            , (VoiceTextView) bindings[18]
            , (View) bindings[14]
            );
        // Clears the tags that were used to find these views in the inflated layout, leaving the
        // tag slot free.
        this.operationView1.setTag(null);
        this.operationView2.setTag(null);
        this.operationView3.setTag(null);
        this.operationView4.setTag(null);
        this.operationView5.setTag(null);
        this.operationView6.setTag(null);
        this.operationView7.setTag(null);
        this.operationView8.setTag(null);
        this.imageView.setTag(null);
        this.inputEditText.setTag(null);
        this.sendImageView.setTag(null);
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.ivSendIcon = (ImageView) bindings[2];
        this.ivSendIcon.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.view.setTag(null);
        // Tags the root with this binding so the library can map the root view back to it.
        setRootTag(root);
        // listeners
        mClickListener3 = new ClickDispatcher(this, 3);
        mClickListener4 = new ClickDispatcher(this, 4);
        mClickListener1 = new ClickDispatcher(this, 1);
        mClickListener2 = new ClickDispatcher(this, 2);
        mClickListener11 = new ClickDispatcher(this, 11);
        mClickListener7 = new ClickDispatcher(this, 7);
        mClickListener5 = new ClickDispatcher(this, 5);
        mClickListener9 = new ClickDispatcher(this, 9);
        mClickListener8 = new ClickDispatcher(this, 8);
        mClickListener10 = new ClickDispatcher(this, 10);
        mClickListener6 = new ClickDispatcher(this, 6);
        // The first pass therefore carries bit 0x8000, which wires all listeners and the text
        // watcher and computes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8000 is part of every mask used to write a view in executeBindings, such
                // as 0xc001 and 0xca60, so this one bit recomputes and rewrites every view.
                dirtyFlags = 0x8000L;
                dirtyFlags_0 = 0x0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while either word still holds bits that executeBindings has not taken.
            if (dirtyFlags != 0) {
                return true;
            }
            if (dirtyFlags_0 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 5 are the same ids passed to notifyPropertyChanged by setProxyClick and
        // setViewModel; any other id is rejected with false.
        if (3 == variableId) {
            setProxyClick((ConversationFragment.ProxyClick) variable);
        }
        else if (5 == variableId) {
            setViewModel((ConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable ConversationFragment.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // Bit 0x2000 is left out of mask 0xdfff and of every later mask, so a new proxy
            // changes no view; the proxy is read only when a click arrives.
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ConversationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4000 appears in every source mask, so a new view model makes the next pass
            // re-read and re-register every source.
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id is the id a source was registered under in executeBindings, for example id
        // 5 for getInputVisible and id 11 for getHideInput; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVoiceLiveData((BooleanLiveData) object, fieldId);
            case 1 :
                return onChangeFirstLiveData((BooleanLiveData) object, fieldId);
            case 2 :
                return onChangeSecondLiveData((BooleanLiveData) object, fieldId);
            case 3 :
                return onChangeEighthLiveData((BooleanLiveData) object, fieldId);
            case 4 :
                return onChangeCountLiveData((MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeThirdLiveData((BooleanLiveData) object, fieldId);
            case 6 :
                return onChangeFirstFlag((BooleanObservableField) object, fieldId);
            case 7 :
                return onChangeHintText((StringObservableField) object, fieldId);
            case 8 :
                return onChangeInputText((StringObservableField) object, fieldId);
            case 9 :
                return onChangeThirdFlag((BooleanObservableField) object, fieldId);
            case 10 :
                return onChangeSecondFlag((BooleanObservableField) object, fieldId);
            case 11 :
                return onChangeFifthLiveData((BooleanLiveData) object, fieldId);
            case 12 :
                return onChangeFourthLiveData((BooleanLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole object, marks the source dirty (bit 0x1 for
     * isStrategyMode); any other field id is ignored and returns false.
     */
    public final boolean onChangeVoiceLiveData(BooleanLiveData VoiceLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 marks getShowMockNew, registered as id 1.
     */
    public final boolean onChangeFirstLiveData(BooleanLiveData FirstLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 marks isAiType4, registered as id 2.
     */
    public final boolean onChangeSecondLiveData(BooleanLiveData SecondLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 marks isNormalAi, registered as id 3.
     */
    public final boolean onChangeEighthLiveData(BooleanLiveData EighthLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 marks getDressIconRes, the count read for the send view.
     */
    public final boolean onChangeCountLiveData(MutableLiveData<Integer> CountLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 marks getInputVisible, which feeds showMenu, the value most of the visibility rules
     * start from.
     */
    public final boolean onChangeThirdLiveData(BooleanLiveData ThirdLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 marks isStoryMode, registered as id 6.
     */
    public final boolean onChangeFirstFlag(BooleanObservableField FirstFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 marks getOpenVipText, the text of textView1.
     */
    public final boolean onChangeHintText(StringObservableField HintText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 marks getInputText, the text of inputEditText.
     */
    public final boolean onChangeInputText(StringObservableField InputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 marks isSimulateMode, registered as id 9.
     */
    public final boolean onChangeThirdFlag(BooleanObservableField ThirdFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 marks getCanChat, registered as id 10.
     */
    public final boolean onChangeSecondFlag(BooleanObservableField SecondFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 marks getHideInput, registered as id 11.
     */
    public final boolean onChangeFifthLiveData(BooleanLiveData FifthLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 marks getNeedVip, registered as id 12.
     */
    public final boolean onChangeFourthLiveData(BooleanLiveData FourthLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_0 = 0;
        // Copies the bits and clears them under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
            dirtyFlags_0 = this.dirtyFlags_0;
            this.dirtyFlags_0 = 0;
        }
        // localize variables for thread safety
        ConversationViewModel viewModel = mViewModel;
        boolean isChatMode;
        boolean isAiType4;
        int aiType4Visibility;
        boolean showMenu;
        boolean notShowMenu;
        String inputText;
        String hintText;

        // 0xdfff is every source bit except the proxy bit, so a pass caused only by setProxyClick
        // skips all reads.
        if ((dirtyFlags & 0xdfffL) != 0) {
            if ((dirtyFlags & 0xc001L) != 0) {
                BooleanLiveData isChatModeData = null;
                if (viewModel != null) {
                    isChatModeData = viewModel.isStrategyMode();
                }
                // Registering on every read moves the observer to the current view model's
                // LiveData; a null source drops the old registration.
                updateLiveDataRegistration(0, isChatModeData);
                // safeUnbox turns a null value into false, so a missing view model or an unset
                // LiveData counts as false.
                isChatMode = ViewDataBinding.safeUnbox(isChatModeData != null ? isChatModeData.getValue() : null);
            } else {
                isChatMode = false;
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                BooleanLiveData isAiType4Data = null;
                if (viewModel != null) {
                    isAiType4Data = viewModel.isAiType4();
                }
                updateLiveDataRegistration(2, isAiType4Data);
                isAiType4 = ViewDataBinding.safeUnbox(isAiType4Data != null ? isAiType4Data.getValue() : null);
                dirtyFlags_0 |= isAiType4 ? 8192L : 4096L;
                // Example: with isAiType4 true the quick-reply view becomes GONE and imageView is
                // marked selected at the end of the pass.
                aiType4Visibility = isAiType4 ? View.GONE : View.VISIBLE;
            } else {
                isAiType4 = false;
                aiType4Visibility = 0;
            }
            // 0xde7a collects every source whose derived state depends on showMenu, so showMenu is
            // read whenever any of them changed.
            if ((dirtyFlags & 0xde7aL) != 0) {
                BooleanLiveData showMenuData = null;
                if (viewModel != null) {
                    showMenuData = viewModel.getInputVisible();
                }
                updateLiveDataRegistration(5, showMenuData);
                showMenu = ViewDataBinding.safeUnbox(showMenuData != null ? showMenuData.getValue() : null);
                // Marking these bits when the menu is shown makes the pass read getCanChat further
                // on; when it is hidden, canChat is never read and both canSend and notCanSend
                // stay false.
                if ((dirtyFlags & 0xc420L) != 0) {
                    if (showMenu) {
                        dirtyFlags |= 0x80000L | 2251799813685248L;
                    } else {
                        dirtyFlags |= 0x40000L | 1125899906842624L;
                    }
                }
                if ((dirtyFlags & 0xca68L) != 0) {
                    // This bit, when shown, asks for notHideOperations to be computed from
                    // getHideInput further on.
                    dirtyFlags |= showMenu ? 36028797018963968L : 18014398509481984L;
                }
                if ((dirtyFlags & 0xca60L) != 0) {
                    // dirtyFlags_0 bit 2, set only when the menu is shown, asks for the story-mode
                    // read just below.
                    dirtyFlags_0 |= showMenu ? 2L : 1L;
                }
                if ((dirtyFlags & 0xda72L) != 0) {
                    notShowMenu = !showMenu;
                    if ((dirtyFlags & 0xca72L) != 0) {
                        // Only when the menu is shown (notShowMenu false) is bit 0x1000000000 set,
                        // which asks for the getShowMockNew read; when it is hidden, showMock is
                        // forced true later without a read.
                        dirtyFlags |= notShowMenu ? 0x2000000000L : 0x1000000000L;
                    }
                    if ((dirtyFlags & 0xda60L) != 0) {
                        // When the menu is shown, this bit falls inside mask 0x180000000000000 and
                        // asks for the getHideInput read.
                        dirtyFlags |= notShowMenu ? 144115188075855872L : 72057594037927936L;
                    }
                } else {
                    notShowMenu = false;
                }
            } else {
                showMenu = false;
                notShowMenu = false;
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                StringObservableField viewModelHintText = null;
                if (viewModel != null) {
                    // read viewModel.hintText
                    viewModelHintText = viewModel.getOpenVipText();
                }
                // The hint comes from getOpenVipText and is observed under id 7, matching
                // onChangeHintText.
                updateRegistration(7, viewModelHintText);
                hintText = viewModelHintText != null ? viewModelHintText.get() : null;
            } else {
                hintText = null;
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                StringObservableField viewModelInputText = null;
                if (viewModel != null) {
                    // read viewModel.inputText
                    viewModelInputText = viewModel.getInputText();
                }
                updateRegistration(8, viewModelInputText);
                inputText = viewModelInputText != null ? viewModelInputText.get() : null;
            } else {
                inputText = null;
            }
        } else {
            // Reached only when the proxy bit alone was set; every value keeps a default and no
            // later mask matches.
            isChatMode = false;
            showMenu = false;
            isAiType4 = false;
            hintText = null;
            inputText = null;
            aiType4Visibility = 0;
            notShowMenu = false;
        }

        boolean showMock;
        // Reads getShowMockNew only when the menu is shown, as arranged by the bit set earlier in
        // this pass.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            BooleanLiveData showMockData = null;
            if (viewModel != null) {
                showMockData = viewModel.getShowMockNew();
            }
            updateLiveDataRegistration(1, showMockData);
            showMock = ViewDataBinding.safeUnbox(showMockData != null ? showMockData.getValue() : null);
        } else {
            showMock = false;
        }

        Boolean isStoryModeValue;
        BooleanObservableField isStoryModeField;
        boolean isStoryMode;
        // Gives isStoryMode only when the menu is shown; otherwise it stays false until a later
        // step reads it again.
        if ((dirtyFlags_0 & 2L) != 0) {
            isStoryModeField = viewModel != null ? viewModel.isStoryMode() : null;
            updateRegistration(6, isStoryModeField);
            isStoryModeValue = isStoryModeField != null ? isStoryModeField.get() : null;
            isStoryMode = ViewDataBinding.safeUnbox(isStoryModeValue);
        } else {
            isStoryModeField = null;
            isStoryModeValue = null;
            isStoryMode = false;
        }

        boolean canSend;
        boolean notCanSend;
        // Either showMenu bit makes canChat be read; notCanSend is then its negation.
        if ((dirtyFlags & 0x8000000080000L) != 0) {
            BooleanObservableField canSendField = null;
            if (viewModel != null) {
                canSendField = viewModel.getCanChat();
            }
            updateRegistration(10, canSendField);
            canSend = ViewDataBinding.safeUnbox(canSendField != null ? canSendField.get() : null);
            if ((dirtyFlags & 0x8000000000000L) != 0) {
                notCanSend = !canSend;
            } else {
                notCanSend = false;
            }
        } else {
            canSend = false;
            notCanSend = false;
        }

        Boolean hideOperationsValue;
        boolean hideOperations;
        boolean notHideOperations;
        BooleanLiveData hideOperationsData;
        // Reads getHideInput when the menu is shown; notHideOperations is filled in only for the
        // bit that asked for it.
        if ((dirtyFlags & 0x180000000000000L) != 0) {
            hideOperationsData = viewModel != null ? viewModel.getHideInput() : null;
            updateLiveDataRegistration(11, hideOperationsData);
            hideOperationsValue = hideOperationsData != null ? hideOperationsData.getValue() : null;
            hideOperations = ViewDataBinding.safeUnbox(hideOperationsValue);
            if ((dirtyFlags & 0x80000000000000L) != 0) {
                notHideOperations = !hideOperations;
            } else {
                notHideOperations = false;
            }
        } else {
            hideOperationsData = null;
            hideOperationsValue = null;
            hideOperations = false;
            notHideOperations = false;
        }

        // Both content visibilities require showMenu; for example showMenu true and canChat false
        // shows textView1 and hides contentLayout.
        if ((dirtyFlags & 0xc420L) != 0) {
            if (!showMenu) {
                canSend = false;
            }
            if (!showMenu) {
                notCanSend = false;
            }
        } else {
            notCanSend = false;
            canSend = false;
        }

        // Makes showMock equal !showMenu || showMockNew; for example a hidden menu gives true
        // without reading getShowMockNew.
        if ((dirtyFlags & 0xca72L) != 0) {
            if (notShowMenu) {
                showMock = true;
            }
            // A false showMock sets bit 0x100000000, which asks for the getHideInput read a few
            // steps below.
            dirtyFlags |= showMock ? 8589934592L : 4294967296L;
        } else {
            showMock = false;
        }

        // menu shown and operations not hidden
        boolean menuActive;
        // menuActive is showMenu && !hideInput; for example showMenu true and hideInput true gives
        // false.
        if ((dirtyFlags & 0xca68L) != 0) {
            menuActive = showMenu ? notHideOperations : false;
            if ((dirtyFlags & 0xca60L) != 0) {
                dirtyFlags |= menuActive ? 34359738368L : 17179869184L;
            }
            if ((dirtyFlags & 0xca28L) != 0) {
                dirtyFlags |= menuActive ? 9007199254740992L : 4503599627370496L;
            }
        } else {
            menuActive = false;
        }

        // menu hidden or operations hidden
        boolean menuInactive;
        // menuInactive is !showMenu || hideInput, the exact negation of menuActive.
        if ((dirtyFlags & 0xda60L) != 0) {
            menuInactive = notShowMenu ? true : hideOperations;
            if ((dirtyFlags & 0xda20L) != 0) {
                dirtyFlags |= menuInactive ? 134217728L : 67108864L;
            }
            if ((dirtyFlags & 0xda60L) != 0) {
                // dirtyFlags_0 bit 0x40, set when the menu is not inactive, asks for the
                // story-mode read.
                dirtyFlags_0 |= menuInactive ? 128L : 64L;
            }
        } else {
            menuInactive = false;
        }

        boolean storyMenu;
        // storyMenu is showMenu && isStoryMode; its true bit asks for the simulate-mode read.
        if ((dirtyFlags & 0xca60L) != 0) {
            storyMenu = showMenu ? isStoryMode : false;
            dirtyFlags |= storyMenu ? 8388608L : 4194304L;
        } else {
            storyMenu = false;
        }

        boolean isNotAiType4;
        // isNormalAi is read only when menuActive is true, through the bit set at the menuActive
        // step.
        if ((dirtyFlags & 0x20000000000000L) != 0) {
            BooleanLiveData isNotAiType4Data = null;
            if (viewModel != null) {
                isNotAiType4Data = viewModel.isNormalAi();
            }
            updateLiveDataRegistration(3, isNotAiType4Data);
            isNotAiType4 = ViewDataBinding.safeUnbox(isNotAiType4Data != null ? isNotAiType4Data.getValue() : null);
        } else {
            isNotAiType4 = false;
        }

        // Story mode is needed again when menuActive is true or menuInactive is false, which are
        // the same condition reached through two flags.
        if ((dirtyFlags & 0x800000000L) != 0 || (dirtyFlags_0 & 0x40L) != 0) {
            if (viewModel != null) {
                isStoryModeField = viewModel.isStoryMode();
            }
            updateRegistration(6, isStoryModeField);
            if (isStoryModeField != null) {
                isStoryModeValue = isStoryModeField.get();
            }
            isStoryMode = ViewDataBinding.safeUnbox(isStoryModeValue);
        }

        Boolean isSimulateModeValue;
        boolean notSimulateMode;
        BooleanObservableField isSimulateModeField;
        boolean isSimulateMode;
        // Reads simulate mode when storyMenu is true or menuInactive is false; notSimulateMode is
        // computed only for the storyMenu case.
        if ((dirtyFlags & 0x4800000L) != 0) {
            isSimulateModeField = viewModel != null ? viewModel.isSimulateMode() : null;
            updateRegistration(9, isSimulateModeField);
            isSimulateModeValue = isSimulateModeField != null ? isSimulateModeField.get() : null;
            isSimulateMode = ViewDataBinding.safeUnbox(isSimulateModeValue);
            if ((dirtyFlags & 0x800000L) != 0) {
                notSimulateMode = !isSimulateMode;
            } else {
                notSimulateMode = false;
            }
        } else {
            isSimulateModeField = null;
            isSimulateModeValue = null;
            isSimulateMode = false;
            notSimulateMode = false;
        }

        // Reached when showMock is false; the value decides whether the send view and operation
        // view 2 are hidden.
        if ((dirtyFlags & 0x100000000L) != 0) {
            if (viewModel != null) {
                hideOperationsData = viewModel.getHideInput();
            }
            updateLiveDataRegistration(11, hideOperationsData);
            if (hideOperationsData != null) {
                hideOperationsValue = hideOperationsData.getValue();
            }
            hideOperations = ViewDataBinding.safeUnbox(hideOperationsValue);
        }

        boolean storyNotSimulate;
        boolean activeStoryMode;
        // storyNotSimulate is showMenu && story && !simulate, and activeStoryMode is menuActive &&
        // story.
        if ((dirtyFlags & 0xca60L) != 0) {
            storyNotSimulate = storyMenu ? notSimulateMode : false;
            activeStoryMode = menuActive ? isStoryMode : false;
            dirtyFlags |= storyNotSimulate ? 576460752303423488L : 288230376151711744L;
            if ((dirtyFlags & 0xca60L) != 0) {
                dirtyFlags |= activeStoryMode ? 562949953421312L : 281474976710656L;
            }
        } else {
            storyNotSimulate = false;
            activeStoryMode = false;
        }

        boolean inactiveOrSimulate;
        // inactiveOrSimulate is menuInactive || simulate; its false bit in dirtyFlags_0 asks for
        // the getNeedVip read.
        if ((dirtyFlags & 0xda20L) != 0) {
            inactiveOrSimulate = menuInactive ? true : isSimulateMode;
            dirtyFlags_0 |= inactiveOrSimulate ? 2048L : 1024L;
        } else {
            inactiveOrSimulate = false;
        }

        // From here hideOperations means showMock || hideInput, which expands to !showMenu ||
        // showMockNew || hideInput.
        if ((dirtyFlags & 0xca72L) != 0) {
            if (showMock) {
                hideOperations = true;
            }
            if ((dirtyFlags & 0xc832L) != 0) {
                // A false result asks for the count read that follows, and for the story-mode read
                // through the 1<<62 bit.
                dirtyFlags |= hideOperations ? 536870912L : 268435456L;
            }
            if ((dirtyFlags & 0xca62L) != 0) {
                dirtyFlags |= hideOperations ? Long.MIN_VALUE : 4611686018427387904L;
            }
        } else {
            hideOperations = false;
        }

        // Forces isNotAiType4 to false unless menuActive, giving menuActive && isNormalAi.
        if ((dirtyFlags & 0xca28L) != 0) {
            if (!menuActive) {
                isNotAiType4 = false;
            }
            dirtyFlags |= isNotAiType4 ? 131072L : 65536L;
        } else {
            isNotAiType4 = false;
        }

        boolean inactiveOrStory;
        // inactiveOrStory is menuInactive || story; its false bits ask for simulate mode and
        // getNeedVip.
        if ((dirtyFlags & 0xda60L) != 0) {
            inactiveOrStory = menuInactive ? true : isStoryMode;
            if ((dirtyFlags & 0xca60L) != 0) {
                dirtyFlags_0 |= inactiveOrStory ? 8L : 4L;
            }
            dirtyFlags_0 |= inactiveOrStory ? 32L : 16L;
        } else {
            inactiveOrStory = false;
        }

        // 1 when the count is zero
        int noCount;
        // Example: a null or zero count safeUnboxes to 0, sets noCount to 1 and hides
        // sendImageView.
        if ((dirtyFlags & 0x10000000L) != 0) {
            LiveData<Integer> countData = null;
            if (viewModel != null) {
                countData = viewModel.getDressIconRes();
            }
            updateLiveDataRegistration(4, countData);
            if (ViewDataBinding.safeUnbox(countData != null ? countData.getValue() : null) == 0) {
                noCount = 1;
            } else {
                noCount = 0;
            }
        } else {
            noCount = 0;
        }

        // Falls back to the value read earlier in this pass when the field is null.
        if ((dirtyFlags & 0x4000000000000000L) != 0) {
            if (viewModel != null) {
                isStoryModeField = viewModel.isStoryMode();
            }
            updateRegistration(6, isStoryModeField);
            isStoryMode = ViewDataBinding.safeUnbox(isStoryModeField != null ? isStoryModeField.get() : isStoryModeValue);
        }

        // Runs when isNotAiType4 or activeStoryMode is true, or inactiveOrStory is false, so that
        // notSimulateMode is current for the send icon and operation view 8.
        if ((dirtyFlags & 0x2000000020000L) != 0 || (dirtyFlags_0 & 4L) != 0) {
            if (viewModel != null) {
                isSimulateModeField = viewModel.isSimulateMode();
            }
            updateRegistration(9, isSimulateModeField);
            if (isSimulateModeField != null) {
                isSimulateModeValue = isSimulateModeField.get();
            }
            isSimulateMode = ViewDataBinding.safeUnbox(isSimulateModeValue);
            if ((dirtyFlags & 0x2000000020000L) != 0) {
                notSimulateMode = !isSimulateMode;
            }
        }

        // Refreshes notHideOperations for operation view 4, using the earlier value if the
        // LiveData is null.
        if ((dirtyFlags & 0x800000000000000L) != 0) {
            if (viewModel != null) {
                hideOperationsData = viewModel.getHideInput();
            }
            updateLiveDataRegistration(11, hideOperationsData);
            notHideOperations = !ViewDataBinding.safeUnbox(hideOperationsData != null ? hideOperationsData.getValue() : hideOperationsValue);
        }

        boolean hideSideOperations;
        // getNeedVip is read when either inactiveOrStory or inactiveOrSimulate is false; in all
        // other cases the side views are already hidden.
        if ((dirtyFlags_0 & 0x410L) != 0) {
            BooleanLiveData hideSideOperationsData = null;
            if (viewModel != null) {
                hideSideOperationsData = viewModel.getNeedVip();
            }
            updateLiveDataRegistration(12, hideSideOperationsData);
            hideSideOperations = ViewDataBinding.safeUnbox(hideSideOperationsData != null ? hideSideOperationsData.getValue() : null);
        } else {
            hideSideOperations = false;
        }

        int sendIconVisibility;
        if ((dirtyFlags & 0xca28L) != 0) {
            // The send icon shows only when showMenu, !hideInput, isNormalAi and !simulate all
            // hold.
            boolean showSendIcon = isNotAiType4 ? notSimulateMode : false;
            dirtyFlags |= showSendIcon ? 140737488355328L : 70368744177664L;
            sendIconVisibility = !showSendIcon ? View.GONE : View.VISIBLE;
        } else {
            sendIconVisibility = 0;
        }

        int sendVisibility;
        if ((dirtyFlags & 0xc832L) != 0) {
            // sendImageView is GONE when hideOperations is true or the count is zero; for example
            // a visible menu with count 3 and no mock or hidden input shows it.
            if (hideOperations) {
                noCount = 1;
            }
            dirtyFlags |= noCount != 0 ? 33554432L : 16777216L;
            sendVisibility = noCount != 0 ? View.GONE : View.VISIBLE;
        } else {
            sendVisibility = 0;
        }

        int operation4Visibility;
        int operation3Visibility;
        int operation8Visibility;
        if ((dirtyFlags & 0xca60L) != 0) {
            // Narrows notSimulateMode to activeStoryMode && !simulate for operation view 8, and
            // notHideOperations to storyNotSimulate && !hideInput for operation view 4.
            if (!activeStoryMode) {
                notSimulateMode = false;
            }
            if (!storyNotSimulate) {
                notHideOperations = false;
            }
            // Operation views 3 and 5 share this state and are hidden when the menu is inactive,
            // story mode is on or simulate mode is on.
            boolean hideOperation3 = inactiveOrStory ? true : isSimulateMode;
            dirtyFlags |= notSimulateMode ? 35184372088832L : 17592186044416L;
            if ((dirtyFlags & 0xca60L) != 0) {
                dirtyFlags |= hideOperation3 ? 2097152L : 1048576L;
            }
            operation8Visibility = notSimulateMode ? View.VISIBLE : View.GONE;
            operation4Visibility = notHideOperations ? View.VISIBLE : View.GONE;
            operation3Visibility = hideOperation3 ? View.GONE : View.VISIBLE;
        } else {
            operation4Visibility = 0;
            operation3Visibility = 0;
            operation8Visibility = 0;
        }

        if ((dirtyFlags & 0xca62L) != 0) {
            // Folds story mode into the hidden state: isStoryMode now means hideOperations ||
            // story, and a false value asks for the simulate-mode read.
            if (hideOperations) {
                isStoryMode = true;
            }
            dirtyFlags |= isStoryMode ? 2305843009213693952L : 1152921504606846976L;
        } else {
            isStoryMode = false;
        }

        boolean inactiveStoryOrSide;
        if ((dirtyFlags & 0xda60L) != 0) {
            // inactiveStoryOrSide adds getNeedVip to inactiveOrStory for operation view 6.
            inactiveStoryOrSide = inactiveOrStory ? true : hideSideOperations;
            dirtyFlags |= inactiveStoryOrSide ? 549755813888L : 274877906944L;
        } else {
            inactiveStoryOrSide = false;
        }

        int operation1Visibility;
        if ((dirtyFlags & 0xda20L) != 0) {
            // Operation view 1 is hidden when the menu is inactive, simulate mode is on, or
            // getNeedVip is true.
            if (inactiveOrSimulate) {
                hideSideOperations = true;
            }
            dirtyFlags |= hideSideOperations ? 8796093022208L : 4398046511104L;
            operation1Visibility = hideSideOperations ? View.GONE : View.VISIBLE;
        } else {
            operation1Visibility = 0;
        }

        // Reads simulate mode when inactiveStoryOrSide or the combined isStoryMode came out false;
        // otherwise the value already in hand is used.
        if ((dirtyFlags & 0x1000004000000000L) != 0) {
            if (viewModel != null) {
                isSimulateModeField = viewModel.isSimulateMode();
            }
            updateRegistration(9, isSimulateModeField);
            isSimulateMode = ViewDataBinding.safeUnbox(isSimulateModeField != null ? isSimulateModeField.get() : isSimulateModeValue);
        }

        int operation6Visibility;
        if ((dirtyFlags & 0xda60L) != 0) {
            // Operation view 6 is hidden when the menu is inactive, or story mode, getNeedVip or
            // simulate mode is on.
            boolean hideOperation6 = inactiveStoryOrSide ? true : isSimulateMode;
            dirtyFlags |= hideOperation6 ? 2199023255552L : 1099511627776L;
            operation6Visibility = hideOperation6 ? View.GONE : View.VISIBLE;
        } else {
            operation6Visibility = 0;
        }

        int operation2Visibility;
        if ((dirtyFlags & 0xca62L) != 0) {
            // Operation view 2 ends up hidden on any of: hidden menu, mock, hidden input, story
            // mode, simulate mode.
            if (isStoryMode) {
                isSimulateMode = true;
            }
            dirtyFlags |= isSimulateMode ? 2147483648L : 1073741824L;
            operation2Visibility = isSimulateMode ? View.GONE : View.VISIBLE;
        } else {
            operation2Visibility = 0;
        }

        if ((dirtyFlags & 0xda20L) != 0) {
            this.operationView1.setVisibility(operation1Visibility);
        }
        // Runs only in a full pass, so the listeners and the text watcher are attached once rather
        // than on every change.
        if ((dirtyFlags & 0x8000L) != 0) {
            CustomBindingAdapters.setNoRepeatClickListener(this.operationView1, null, this.mClickListener3);
            CustomBindingAdapters.setNoRepeatClickListener(this.operationView2, null, this.mClickListener2);
            CustomBindingAdapters.setNoRepeatClickListener(this.operationView3, null, this.mClickListener6);
            CustomBindingAdapters.setNoRepeatClickListener(this.operationView4, null, this.mClickListener4);
            CustomBindingAdapters.setNoRepeatClickListener(this.operationView5, null, this.mClickListener1);
            CustomBindingAdapters.setNoRepeatClickListener(this.operationView6, null, this.mClickListener7);
            CustomBindingAdapters.setNoRepeatClickListener(this.operationView7, null, this.mClickListener8);
            CustomBindingAdapters.setNoRepeatClickListener(this.operationView8, null, this.mClickListener5);
            // Attaches inputWatcher as the after-change listener, so edits flow back into
            // viewModel.inputText.
            TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, inputWatcher);
            CustomBindingAdapters.setNoRepeatClickListener(this.textView1, null, this.mClickListener11);
            CustomBindingAdapters.setNoRepeatClickListener(this.textView2, null, this.mClickListener9);
            CustomBindingAdapters.setNoRepeatClickListener(this.view, null, this.mClickListener10);
        }
        if ((dirtyFlags & 0xca62L) != 0) {
            this.operationView2.setVisibility(operation2Visibility);
        }
        if ((dirtyFlags & 0xca60L) != 0) {
            this.operationView3.setVisibility(operation3Visibility);
            this.operationView4.setVisibility(operation4Visibility);
            // Operation view 5 reuses operation view 3's visibility, so the two always show and
            // hide together.
            this.operationView5.setVisibility(operation3Visibility);
            this.operationView8.setVisibility(operation8Visibility);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            // Selected state follows isStrategyMode.
            this.operationView6.setSelected(isChatMode);
        }
        if ((dirtyFlags & 0xda60L) != 0) {
            this.operationView6.setVisibility(operation6Visibility);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            this.imageView.setSelected(isAiType4);
            this.view.setVisibility(aiType4Visibility);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            // Writes the view model's text into the EditText; an echo from inputWatcher comes back
            // through here as well.
            TextViewBindingAdapter.setText(this.inputEditText, inputText);
        }
        if ((dirtyFlags & 0xc832L) != 0) {
            this.sendImageView.setVisibility(sendVisibility);
        }
        if ((dirtyFlags & 0xc420L) != 0) {
            // Both visibilities use values forced to false above when showMenu is false.
            CustomBindingAdapters.setVisible(this.contentLayout, canSend);
            CustomBindingAdapters.setVisible(this.textView1, notCanSend);
        }
        if ((dirtyFlags & 0xca28L) != 0) {
            this.ivSendIcon.setVisibility(sendIconVisibility);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            // textView1 shows the getOpenVipText value, and clicking it opens the VIP page.
            TextViewBindingAdapter.setText(this.textView1, hintText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View clickedView) {
        switch(sourceId) {
            case 1: {
                // Source: operationView5
                ConversationFragment.ProxyClick proxyClick = mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;

                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {

                    proxyClick.resetBg();
                }
                break;
            }
            case 2: {
                // Source: operationView2
                ConversationFragment.ProxyClick proxyClick = mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;

                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {

                    proxyClick.go2Mock();
                }
                break;
            }
            case 3: {
                // Source: operationView1
                ConversationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Only this case also requires a non-null clicked view, because it passes the
                // view's Context to clickCall.
                if (viewModelJavaLangObjectNull && clickedView != null) {

                    viewModel.clickCall(clickedView.getContext());
                }
                break;
            }
            case 4: {
                // Source: operationView4
                ConversationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Passes the clicked view itself, as do switchChatMode and getQuickReply
                    // below.
                    viewModel.requestPic(clickedView);
                }
                break;
            }
            case 5: {
                // Source: operationView8
                ConversationFragment.ProxyClick proxyClick = mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;

                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {

                    proxyClick.openAiInfo();
                }
                break;
            }
            case 6: {
                // Source: operationView3
                ConversationFragment.ProxyClick proxyClick = mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;

                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {

                    proxyClick.openClothesCreate();
                }
                break;
            }
            case 7: {
                // Source: operationView6
                ConversationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.switchChatMode(clickedView);
                }
                break;
            }
            case 8: {
                // Source: operationView7
                ConversationFragment.ProxyClick proxyClick = mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;

                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {

                    proxyClick.showResetDialog();
                }
                break;
            }
            case 9: {
                // Source: textView2
                ConversationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // textView2 and textView1 (id 11) both call openVipPage.
                    viewModel.openVipPage();
                }
                break;
            }
            case 10: {
                // Source: view
                ConversationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.getQuickReply(clickedView);
                }
                break;
            }
            case 11: {
                // Source: textView1
                ConversationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openVipPage();
                }
                break;
            }
        }
    }
}
