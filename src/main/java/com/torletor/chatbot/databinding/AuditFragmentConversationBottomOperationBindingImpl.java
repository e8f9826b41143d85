/*
 * Keeps the views of a conversation screen's bottom bar in step with a ConversationViewModel, and
 * sends their clicks to that model or to a ConversationFragment.ProxyClick. Setters and observer
 * callbacks only set bits in two dirty-flag longs under the binding's lock and ask for a rebind.
 * executeBindings then snapshots and clears those bits and reads only the view-model sources the
 * bits call for, registering each under a fixed local field id. It combines the results into
 * visibility, selection and text values, and writes only the views whose dependency mask is dirty.
 * Typed text flows back into the model through inputBindingListener, and every click arrives by id
 * in _internalCallbackOnClick. The constructor ends with invalidateAll, whose first pass is the
 * one that attaches the click listeners and the text watcher.
 */
package com.torletor.chatbot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenlenix.lib.callback.databind.BooleanObservableField;
import com.zenlenix.lib.callback.databind.StringObservableField;
import com.zenlenix.lib.callback.livedata.BooleanLiveData;
import com.torletor.chatbot.R;
import com.prinerix.ailover.msg.ui.ConversationFragment;
import com.prinerix.ailover.msg.viewmodel.ConversationViewModel;
import com.prinerix.ailover.msg.widget.VoiceTextView;
import com.prinerix.ailover.util.CustomBindingAdapters;

import callback.ClickDispatcher;

public class AuditFragmentConversationBottomOperationBindingImpl extends AuditFragmentConversationBottomOperationBinding implements ClickDispatcher.ClickCallback {

    /**
     * The layout has no included layouts, so mapBindings is given null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that have ids but no bound expressions. The static block puts the barrier,
     * the input frame and tvVoice at indices 15 to 17 of the 18-slot bindings array, and the
     * constructor casts them from there.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Inverse Binding Event Handlers
    public InverseBindingListener inputBindingListener = new InverseBindingListener() {
        // This is the reverse half of the two-way binding on inputEditText, attached by
        // executeBindings on a full-invalidation pass. It reads the box's current string and
        // stores it in the view model's input field. Setting that field marks bit 0x40, so the
        // next pass calls setText with the same string; TextViewBindingAdapter.setText skips text
        // equal to what is already shown, which keeps this from looping.
        @Override
        public void onChange() {
            // Inverse of viewModel.getInputText().get()
            //         is viewModel.getInputText().set(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputEditText);
            // localize variables for thread safety
            ConversationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField viewModelInputText = viewModel.getInputText();
                // With no view model, or a null input field, the typed text is not stored anywhere
                // and no rebind follows.
                if (viewModelInputText != null) {
                    viewModelInputText.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flags, split over two longs
    public long mDirtyFlags = -1L;
    /**
     * Bits 0x1 to 0x400 of mDirtyFlags are local fields 0 to 10, one per on...Changed handler.
     * 0x800 marks proxyClick, 0x1000 marks viewModel and 0x2000 marks a full invalidation. Every
     * higher bit in both longs is written only inside executeBindings, to record which side of a
     * boolean branch was taken. Both longs start at -1L, but the constructor's invalidateAll
     * replaces them before any pass runs.
     */
    public long mDirtyFlags_1 = -1L;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback5;
    /**
     * There are ten click listeners, one per id from 1 to 10, each created once in the
     * constructor. Each id matches a case in _internalCallbackOnClick. executeBindings attaches
     * them to their views only on a full-invalidation pass.
     */
    @Nullable
    public final View.OnClickListener mCallback9;
    @Nullable
    public final View.OnClickListener mCallback10;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    static {
        // The 15 views given tags sit at indices 0 to 14, so these three fill the last slots of
        // the 18 passed to mapBindings.
        sViewsWithIds.put(R.id.layoutIconBarrier, 15);
        sViewsWithIds.put(R.id.frameInput, 16);
        sViewsWithIds.put(R.id.tvVoice, 17);
    }

    /**
     * Used when inflating. mapBindings walks root and fills an 18-slot array, indexed by the tags
     * and by sViewsWithIds, which the other constructor then unpacks.
     */
    public AuditFragmentConversationBottomOperationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public AuditFragmentConversationBottomOperationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local observable-field slots, matching ids 0 to 10 in onFieldChange
        // and the registration calls in executeBindings. Each array slot is cast to the view type
        // the parent expects, so a layout whose views differ from these indices fails here with a
        // ClassCastException.
        super(bindingComponent, root, 11
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (View) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (ImageView) bindings[13]
            , (EditText) bindings[10]
            , (FrameLayout) bindings[16]
            , (ConstraintLayout) bindings[0]
            , (Barrier) bindings[15]
            , (ConstraintLayout) bindings[9]
            , (Space) bindings[8]
            , (TextView) bindings[11]
            , (VoiceTextView) bindings[17]
            , (View) bindings[12]
            );
        // Clears the tag each bound view carried for mapBindings; setRootTag then records this
        // binding on the root view.
        this.textTitle.setTag(null);
        this.textSubtitle.setTag(null);
        this.textCount.setTag(null);
        this.textAction.setTag(null);
        this.dividerView.setTag(null);
        this.textHint.setTag(null);
        this.textLabel.setTag(null);
        this.textTip.setTag(null);
        this.imageIcon.setTag(null);
        this.inputEditText.setTag(null);
        this.constraintRoot.setTag(null);
        this.constraintBottom.setTag(null);
        this.spacer.setTag(null);
        this.textFooter.setTag(null);
        this.viewSeparator.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickDispatcher(this, 5);
        mCallback9 = new ClickDispatcher(this, 9);
        mCallback10 = new ClickDispatcher(this, 10);
        mCallback6 = new ClickDispatcher(this, 6);
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback7 = new ClickDispatcher(this, 7);
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback8 = new ClickDispatcher(this, 8);
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback2 = new ClickDispatcher(this, 2);
        invalidateAll();
    }

    /**
     * Replaces both longs with only bit 0x2000 instead of OR-ing it in. Every write mask in
     * executeBindings contains 0x2000, so the next pass recomputes and rewrites every view, and
     * dropping other pending bits loses nothing. It is also the only bit that attaches the click
     * listeners and the text watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit in either long is set: after a setter, a field change or
     * invalidateAll, and until executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0 && mDirtyFlags_1 == 0) {
                return false;
            }
            return true;
        }
    }

    /**
     * Only id 3 (proxyClick) and id 5 (viewModel) are accepted. Any other id returns false so the
     * caller can tell it was not taken. An object of the wrong type throws ClassCastException at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    /**
     * Bit 0x800 is in none of executeBindings' masks, so no view changes. The new object takes
     * effect because each click reads mProxyClick at the moment it happens. A null here makes
     * clicks 1, 2, 5 and 6 do nothing.
     */
    @Override
    public void setProxyClick(@Nullable ConversationFragment.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Bit 0x1000 is in every dependency mask. The next pass therefore rereads every view-model
     * source, moves each observer registration onto the new model's fields, and rewrites every
     * view. A null model makes every source null, which safeUnbox turns into false and the input
     * text into null.
     */
    @Override
    public void setViewModel(@Nullable ConversationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Sends each local field id to the handler for its bit. The ids are those given at
     * registration: 0 and 9 getNeedVip, 1 and 5 isStrategyMode, 2 isAiType4, 3 getShowMorePanel, 4
     * isSimulateMode, 6 getInputText, 7 isStoryMode, 8 getCanChat, 10 getHideInput. Returning true
     * is what asks the base class to schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLiveDataOneChanged((BooleanLiveData) object, fieldId);
            case 1 :
                return onLiveDataTwoChanged((BooleanLiveData) object, fieldId);
            case 2 :
                return onLiveDataFourChanged((BooleanLiveData) object, fieldId);
            case 3 :
                return onLiveDataEightChanged((BooleanLiveData) object, fieldId);
            case 4 :
                return onObservableBooleanChanged((BooleanObservableField) object, fieldId);
            case 5 :
                return onLiveDataTwentyChanged((BooleanLiveData) object, fieldId);
            case 6 :
                return onObservableTextChanged((StringObservableField) object, fieldId);
            case 7 :
                return onObservableBooleanBChanged((BooleanObservableField) object, fieldId);
            case 8 :
                return onObservableBooleanCChanged((BooleanObservableField) object, fieldId);
            case 9 :
                return onLiveData512Changed((BooleanLiveData) object, fieldId);
            case 10 :
                return onLiveData1024Changed((BooleanLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Handles the input text, field 6, as bit 0x40. Apart from the outer gate, only the setText
     * mask 0x3040 contains 0x40, so a text change rewrites nothing but the edit box. Only fieldId
     * 0 marks the bit; other ids return false.
     */
    public final boolean onObservableTextChanged(StringObservableField field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Handles isSimulateMode, field 4, as bit 0x10. That bit is in the masks of textSubtitle,
     * textCount, textAction (0x329a), textHint (0x369a) and textTip (0x32b8).
     */
    public final boolean onObservableBooleanChanged(BooleanObservableField field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Handles isAiType4, field 2, as bit 0x4. Only mask 0x3004 contains it, so only imageIcon's
     * selection and viewSeparator's visibility are rewritten.
     */
    public final boolean onLiveDataFourChanged(BooleanLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Handles getShowMorePanel, field 3, as bit 0x8. It appears in every panel-dependent mask: the
     * title, subtitle, count, action, hint, tip, constraintBottom and the spacer.
     */
    public final boolean onLiveDataEightChanged(BooleanLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Handles getCanChat, field 8, as bit 0x100. Among the write masks only 0x3108 contains it, so
     * only constraintBottom's visibility is rewritten.
     */
    public final boolean onObservableBooleanCChanged(BooleanObservableField field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Handles isStrategyMode as registered under field 1, as bit 0x2. It drives the selection of
     * dividerView and textHint, textLabel's visibility, and most of the panel-dependent
     * visibilities.
     */
    public final boolean onLiveDataTwoChanged(BooleanLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Handles the second registration of isStrategyMode, under field 5, as bit 0x20. It is read
     * only for textTip, in mask 0x32b8.
     */
    public final boolean onLiveDataTwentyChanged(BooleanLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Handles isStoryMode, field 7, as bit 0x80. It can hide the title, subtitle, action, hint and
     * tip, and can show the spacer.
     */
    public final boolean onObservableBooleanBChanged(BooleanObservableField field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Handles getHideInput, field 10, as bit 0x400. Its value reaches only textTitle (mask 0x368a)
     * and textHint (mask 0x369a).
     */
    public final boolean onLiveData1024Changed(BooleanLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Handles getNeedVip as registered under field 0, as bit 0x1. That registration is read only
     * for the spacer, and bit 0x1 sits in the spacer's mask 0x308b.
     */
    public final boolean onLiveDataOneChanged(BooleanLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Handles getNeedVip as registered under field 9, as bit 0x200. That registration feeds the
     * closed-or-blocked checks behind the title, subtitle, action, hint, count and tip.
     */
    public final boolean onLiveData512Changed(BooleanLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Works in three stages. It reads the sources the dirty bits require, folds them into
     * short-circuit booleans while setting high branch bits, and then writes each view whose mask
     * is dirty. A branch bit from an earlier boolean decides whether a later source is read at
     * all. For example, needVip under id 0 is read only when the toggleSelected-and-panelOpen bit
     * 0x2000000000 is set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags_1;
        long dirtyFlags;
        // Snapshotting and clearing under the lock means changes that arrive during the pass set
        // fresh bits and trigger another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0L;
        }
        ConversationViewModel viewModel = this.mViewModel;
        boolean toggleSelected;
        boolean notToggleSelected;
        boolean iconSelected;
        int separatorVisibility;
        BooleanLiveData panelOpenLiveData;
        Boolean panelOpenValue;
        boolean panelOpen;
        boolean notPanelOpen;
        String inputText;
        // 0x37ff covers any source bit together with viewModel and full invalidation. proxyClick
        // alone skips every read in this block.
        if ((0x37ffL & dirtyFlags) != 0L) {
            // Passing a null source to updateLiveDataRegistration drops any observer held under id
            // 1, so a null model leaves nothing observed.
            if ((dirtyFlags & 0x369bL) != 0L) {
                BooleanLiveData toggleLiveData;
                if (viewModel != null) {
                    toggleLiveData = viewModel.isStrategyMode();
                } else {
                    toggleLiveData = null;
                }
                updateLiveDataRegistration(1, toggleLiveData);
                toggleSelected = ViewDataBinding.safeUnbox(toggleLiveData != null ? toggleLiveData.getValue() : null);
                // Records which side of toggleSelected && panelOpen is needed. The true bit
                // 0x800000000000000 makes the later re-read of getShowMorePanel fetch panelOpen.
                if ((dirtyFlags & 0x329bL) != 0L) {
                    if (toggleSelected) {
                        dirtyFlags |= 0x800000000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000000L;
                    }
                }
                long toggleMask = dirtyFlags & 0x369aL;
                if (toggleMask != 0L) {
                    notToggleSelected = !toggleSelected;
                    if (toggleMask != 0L) {
                        dirtyFlags |= notToggleSelected ? 34359738368L : 17179869184L;
                    }
                } else {
                    notToggleSelected = false;
                }
            } else {
                toggleSelected = false;
                notToggleSelected = false;
            }
            // Example: isAiType4 true selects imageIcon and gives separatorVisibility 8
            // (View.GONE). False or null gives 0 (View.VISIBLE).
            long iconMask = dirtyFlags & 0x3004L;
            if (iconMask != 0L) {
                BooleanLiveData iconLiveData;
                if (viewModel != null) {
                    iconLiveData = viewModel.isAiType4();
                } else {
                    iconLiveData = null;
                }
                updateLiveDataRegistration(2, iconLiveData);
                iconSelected = ViewDataBinding.safeUnbox(iconLiveData != null ? iconLiveData.getValue() : null);
                if (iconMask != 0L) {
                    dirtyFlags_1 |= iconSelected ? 128L : 64L;
                }
                if (iconSelected) {
                    separatorVisibility = 8;
                } else {
                    separatorVisibility = 0;
                }
            } else {
                iconSelected = false;
                separatorVisibility = 0;
            }
            // panelOpen feeds almost every visibility below. A null LiveData or a null value both
            // unbox to false, which reads as a closed panel.
            if ((dirtyFlags & 0x37baL) != 0L) {
                if (viewModel != null) {
                    panelOpenLiveData = viewModel.getShowMorePanel();
                } else {
                    panelOpenLiveData = null;
                }
                updateLiveDataRegistration(3, panelOpenLiveData);
                if (panelOpenLiveData != null) {
                    panelOpenValue = panelOpenLiveData.getValue();
                } else {
                    panelOpenValue = null;
                }
                panelOpen = ViewDataBinding.safeUnbox(panelOpenValue);
                // 0x3108 is constraintBottom's mask. Bit 0x8000 tells later code to read
                // getCanChat; bit 0x4000 means the result is false without reading it.
                if ((dirtyFlags & 0x3108L) != 0L) {
                    if (panelOpen) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // 0x32b8 is textTip's mask. The true bit 0x20000 triggers the read of
                // isStrategyMode under id 5.
                if ((dirtyFlags & 0x32b8L) != 0L) {
                    if (panelOpen) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                long panelMask = dirtyFlags & 0x369aL;
                if (panelMask != 0L) {
                    notPanelOpen = !panelOpen;
                    if (panelMask != 0L) {
                        dirtyFlags |= notPanelOpen ? 524288L : 262144L;
                    }
                } else {
                    notPanelOpen = false;
                }
            } else {
                panelOpenLiveData = null;
                panelOpenValue = null;
                panelOpen = false;
                notPanelOpen = false;
            }
            // The input text is registered under id 6. A null field leaves inputText null, which
            // setText shows as empty.
            if ((dirtyFlags & 0x3040L) != 0L) {
                StringObservableField inputTextField;
                if (viewModel != null) {
                    inputTextField = viewModel.getInputText();
                } else {
                    inputTextField = null;
                }
                updateRegistration(6, inputTextField);
                if (inputTextField != null) {
                    inputText = inputTextField.get();
                } else {
                    inputText = null;
                }
            } else {
                inputText = null;
            }
        } else {
            toggleSelected = false;
            inputText = null;
            panelOpenLiveData = null;
            iconSelected = false;
            separatorVisibility = 0;
            notToggleSelected = false;
            panelOpenValue = null;
            panelOpen = false;
            notPanelOpen = false;
        }
        // closedOrUnselected becomes !panelOpen || !toggleSelected, and notPanelOpen is widened to
        // the same value, so from here it means closed or unselected. Example: panel open and
        // toggle off makes both true. Their false bits (1<<52 and 0x10 in dirtyFlags_1) trigger
        // the getNeedVip read under id 9.
        long closedMask = dirtyFlags & 0x369aL;
        boolean closedOrUnselected;
        if (closedMask != 0L) {
            if (notPanelOpen) {
                closedOrUnselected = true;
            } else {
                closedOrUnselected = notToggleSelected;
            }
            if (notToggleSelected) {
                notPanelOpen = true;
            }
            if (closedMask != 0L) {
                dirtyFlags |= closedOrUnselected ? 9007199254740992L : 4503599627370496L;
            }
            if ((dirtyFlags & 0x369aL) != 0L) {
                dirtyFlags_1 |= notPanelOpen ? 32L : 16L;
            }
        } else {
            closedOrUnselected = false;
            notPanelOpen = false;
        }
        // When the toggle is on but the panel block was skipped, panelOpen would still be false.
        // That happens when only bit 0x1 changed, which 0x37ba lacks. This re-read keeps
        // toggleAndPanel correct in that case.
        if ((dirtyFlags & 0x800000000000000L) != 0L) {
            if (viewModel != null) {
                panelOpenLiveData = viewModel.getShowMorePanel();
            }
            updateLiveDataRegistration(3, panelOpenLiveData);
            panelOpen = ViewDataBinding.safeUnbox(panelOpenLiveData != null ? panelOpenLiveData.getValue() : panelOpenValue);
            if ((dirtyFlags & 0x3108L) != 0L) {
                if (panelOpen) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x32b8L) != 0L) {
                if (panelOpen) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }
        boolean toggleAndPanel;
        // toggleAndPanel = toggleSelected && panelOpen. Its true bit 0x2000000000 leads to the
        // needVip read under id 0 and allows the spacer, while dirtyFlags_1 bit 0x200 leads to the
        // isSimulateMode read.
        if ((0x329bL & dirtyFlags) != 0L) {
            if (toggleSelected) {
                toggleAndPanel = panelOpen;
            } else {
                toggleAndPanel = false;
            }
            if ((dirtyFlags & 0x308bL) != 0L) {
                if (toggleAndPanel) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            if ((dirtyFlags & 0x329aL) != 0L) {
                dirtyFlags_1 |= toggleAndPanel ? 512L : 256L;
            }
        } else {
            toggleAndPanel = false;
        }
        BooleanLiveData blockedLiveData;
        boolean bottomShown;
        boolean blocked;
        boolean toggleSelectedAgain;
        Boolean hiddenValue;
        boolean hidden;
        boolean blockedFlag;
        BooleanObservableField hiddenField;
        Boolean blockedValue;
        // Skips all the reads below when none of their trigger bits are set. Those triggers are:
        // closed-or-unselected false, toggleAndPanel true (in either long), panelOpen true for the
        // tip, and panelOpen true for constraintBottom.
        if ((dirtyFlags & 0x10002000028000L) == 0L && (dirtyFlags_1 & 0x210L) == 0L) {
            blockedValue = null;
            blockedLiveData = null;
            bottomShown = false;
            blocked = false;
            toggleSelectedAgain = false;
            hiddenField = null;
            hiddenValue = null;
            hidden = false;
            blockedFlag = false;
        } else {
            // blocked, from getNeedVip under id 0, is needed only when toggle and panel are both
            // on. Its false bit 0x10000000 later forces an isStoryMode read for the spacer.
            long blockedMask = dirtyFlags & 0x2000000000L;
            if (blockedMask != 0L) {
                BooleanLiveData blockedSource;
                if (viewModel != null) {
                    blockedSource = viewModel.getNeedVip();
                } else {
                    blockedSource = null;
                }
                updateLiveDataRegistration(0, blockedSource);
                blocked = ViewDataBinding.safeUnbox(blockedSource != null ? blockedSource.getValue() : null);
                if (blockedMask != 0L) {
                    dirtyFlags |= blocked ? 536870912L : 268435456L;
                }
            } else {
                blocked = false;
            }
            if ((dirtyFlags_1 & 0x200L) != 0L) {
                if (viewModel != null) {
                    hiddenField = viewModel.isSimulateMode();
                } else {
                    hiddenField = null;
                }
                updateRegistration(4, hiddenField);
                if (hiddenField != null) {
                    hiddenValue = hiddenField.get();
                } else {
                    hiddenValue = null;
                }
                hidden = ViewDataBinding.safeUnbox(hiddenValue);
            } else {
                hiddenValue = null;
                hidden = false;
                hiddenField = null;
            }
            // isStrategyMode is read a second time, under id 5, only when the panel is open, for
            // textTip.
            if ((dirtyFlags & 0x20000L) != 0L) {
                BooleanLiveData toggleSource;
                if (viewModel != null) {
                    toggleSource = viewModel.isStrategyMode();
                } else {
                    toggleSource = null;
                }
                updateLiveDataRegistration(5, toggleSource);
                toggleSelectedAgain = ViewDataBinding.safeUnbox(toggleSource != null ? toggleSource.getValue() : null);
            } else {
                toggleSelectedAgain = false;
            }
            // getCanChat is read under id 8 only when the panel is open. A null field unboxes to
            // false.
            if ((dirtyFlags & 0x8000L) != 0L) {
                BooleanObservableField bottomShownField;
                if (viewModel != null) {
                    bottomShownField = viewModel.getCanChat();
                } else {
                    bottomShownField = null;
                }
                updateRegistration(8, bottomShownField);
                bottomShown = ViewDataBinding.safeUnbox(bottomShownField != null ? bottomShownField.get() : null);
            } else {
                bottomShown = false;
            }
            // getNeedVip is read under id 9 when the panel is open and the toggle is on, because
            // only then can it change the closed-or-blocked outcome.
            if ((dirtyFlags & 0x10000000000000L) == 0L && (dirtyFlags_1 & 0x10L) == 0L) {
                blockedValue = null;
                blockedFlag = false;
                blockedLiveData = null;
            } else {
                if (viewModel != null) {
                    blockedLiveData = viewModel.getNeedVip();
                } else {
                    blockedLiveData = null;
                }
                updateLiveDataRegistration(9, blockedLiveData);
                if (blockedLiveData != null) {
                    blockedValue = blockedLiveData.getValue();
                } else {
                    blockedValue = null;
                }
                blockedFlag = ViewDataBinding.safeUnbox(blockedValue);
            }
        }
        // bottomShown ends as panelOpen && canChat. A clean constraintBottom mask or a closed
        // panel forces false, so no stale value reaches setVisible.
        if ((dirtyFlags & 0x3108L) == 0L || !panelOpen) {
            bottomShown = false;
        }
        // toggleSelectedAgain is narrowed to panelOpen && isStrategyMode. Its true bit 0x80000000
        // triggers the notBlocked read for the tip.
        long tipMask = dirtyFlags & 0x32b8L;
        if (tipMask != 0L) {
            if (!panelOpen) {
                toggleSelectedAgain = false;
            }
            if (tipMask != 0L) {
                dirtyFlags |= toggleSelectedAgain ? 2147483648L : 1073741824L;
            }
        } else {
            toggleSelectedAgain = false;
        }
        boolean closedOrBlocked;
        // closedOrBlocked = closedOrUnselected || needVip, and blockedFlag is widened to the same
        // value through notPanelOpen. Example: panel open, toggle on and needVip true make both
        // true, so the title, subtitle, action and hint will be hidden.
        if ((dirtyFlags & 0x369aL) != 0L) {
            if (closedOrUnselected) {
                closedOrBlocked = true;
            } else {
                closedOrBlocked = blockedFlag;
            }
            if (notPanelOpen) {
                blockedFlag = true;
            }
            if ((dirtyFlags & 0x368aL) != 0L) {
                dirtyFlags |= closedOrBlocked ? 2199023255552L : 1099511627776L;
            }
            if ((dirtyFlags & 0x329aL) != 0L) {
                dirtyFlags |= closedOrBlocked ? 35184372088832L : 17592186044416L;
            }
            if ((dirtyFlags & 0x369aL) != 0L) {
                dirtyFlags_1 |= blockedFlag ? 2L : 1L;
            }
        } else {
            closedOrBlocked = false;
            blockedFlag = false;
        }
        // toggleAndPanelAndHidden = toggle && panel && isSimulateMode. Its true bit is the sign
        // bit (Long.MIN_VALUE), which the next isStoryMode read checks before computing
        // notCollapsed.
        long hiddenMask = dirtyFlags & 0x329aL;
        boolean toggleAndPanelAndHidden;
        if (hiddenMask != 0L) {
            if (toggleAndPanel) {
                toggleAndPanelAndHidden = hidden;
            } else {
                toggleAndPanelAndHidden = false;
            }
            if (hiddenMask != 0L) {
                dirtyFlags |= toggleAndPanelAndHidden ? Long.MIN_VALUE : 4611686018427387904L;
            }
        } else {
            toggleAndPanelAndHidden = false;
        }
        // isSimulateMode only matters for the title, subtitle, action and hint once
        // closedOrBlocked is false, so it is read here only then.
        if ((dirtyFlags & 0x100000000000L) != 0L || (dirtyFlags_1 & 1L) != 0L) {
            if (viewModel != null) {
                hiddenField = viewModel.isSimulateMode();
            }
            updateRegistration(4, hiddenField);
            if (hiddenField != null) {
                hiddenValue = hiddenField.get();
            }
            hidden = ViewDataBinding.safeUnbox(hiddenValue);
        }
        BooleanObservableField collapsedField;
        Boolean collapsedValue;
        boolean notCollapsed;
        boolean collapsed;
        // Reads isStoryMode under id 7 when any of three uses needs it: the count (sign bit), the
        // title (closedOrBlocked false), or the spacer (blocked false).
        if ((0x8000010010000000L & dirtyFlags) != 0L) {
            if (viewModel != null) {
                collapsedField = viewModel.isStoryMode();
            } else {
                collapsedField = null;
            }
            updateRegistration(7, collapsedField);
            if (collapsedField != null) {
                collapsedValue = collapsedField.get();
            } else {
                collapsedValue = null;
            }
            collapsed = ViewDataBinding.safeUnbox(collapsedValue);
            if ((dirtyFlags & 0x8000000000000000L) != 0L) {
                notCollapsed = !collapsed;
            } else {
                notCollapsed = false;
            }
        } else {
            collapsedField = null;
            collapsedValue = null;
            collapsed = false;
            notCollapsed = false;
        }
        boolean notBlocked;
        // notBlocked is read for the tip only when toggleSelectedAgain came out true.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            if (viewModel != null) {
                blockedLiveData = viewModel.getNeedVip();
            }
            updateLiveDataRegistration(9, blockedLiveData);
            if (blockedLiveData != null) {
                blockedValue = blockedLiveData.getValue();
            }
            notBlocked = !ViewDataBinding.safeUnbox(blockedValue);
        } else {
            notBlocked = false;
        }
        // The spacer is shown when needVip or isStoryMode holds with toggle and panel on. A later
        // check forces it false when toggle and panel are not both on.
        boolean spacerVisible;
        if ((dirtyFlags & 0x2000000000L) != 0L) {
            if (blocked) {
                spacerVisible = true;
            } else {
                spacerVisible = collapsed;
            }
        } else {
            spacerVisible = false;
        }
        // tipCondition = toggleSelectedAgain && !needVip. Its true bit 1<<51 triggers the
        // isSimulateMode read used by the tip.
        long tipConditionMask = dirtyFlags & 0x32b8L;
        boolean tipCondition;
        if (tipConditionMask != 0L) {
            if (toggleSelectedAgain) {
                tipCondition = notBlocked;
            } else {
                tipCondition = false;
            }
            if (tipConditionMask != 0L) {
                dirtyFlags |= tipCondition ? 2251799813685248L : 1125899906842624L;
            }
        } else {
            tipCondition = false;
        }
        // closedBlockedOrCollapsed decides textTitle. Its false bit 1<<56 triggers the
        // getHideInput read, because only then can that value still hide the title.
        long titleMask = dirtyFlags & 0x368aL;
        boolean closedBlockedOrCollapsed;
        if (titleMask != 0L) {
            if (closedOrBlocked) {
                closedBlockedOrCollapsed = true;
            } else {
                closedBlockedOrCollapsed = collapsed;
            }
            if (titleMask != 0L) {
                dirtyFlags |= closedBlockedOrCollapsed ? 144115188075855872L : 72057594037927936L;
            }
        } else {
            closedBlockedOrCollapsed = false;
        }
        // closedBlockedOrHidden drives textAction. countCondition = toggle && panel &&
        // isSimulateMode && !isStoryMode, and its true bit 1<<61 forces a fresh needVip read for
        // the count.
        long actionMask = dirtyFlags & 0x329aL;
        boolean closedBlockedOrHidden;
        boolean countCondition;
        if (actionMask != 0L) {
            if (closedOrBlocked) {
                closedBlockedOrHidden = true;
            } else {
                closedBlockedOrHidden = hidden;
            }
            if (toggleAndPanelAndHidden) {
                countCondition = notCollapsed;
            } else {
                countCondition = false;
            }
            if (actionMask != 0L) {
                dirtyFlags |= closedBlockedOrHidden ? 36028797018963968L : 18014398509481984L;
            }
            if ((dirtyFlags & 0x329aL) != 0L) {
                dirtyFlags |= countCondition ? 2305843009213693952L : 1152921504606846976L;
            }
        } else {
            closedBlockedOrHidden = false;
            countCondition = false;
        }
        // blockedOrHidden = closedOrBlocked || isSimulateMode. It is shared by textSubtitle and
        // textHint.
        long blockedOrHiddenMask = dirtyFlags & 0x369aL;
        boolean blockedOrHidden;
        if (blockedOrHiddenMask != 0L) {
            if (blockedFlag) {
                blockedOrHidden = true;
            } else {
                blockedOrHidden = hidden;
            }
            if (blockedOrHiddenMask != 0L) {
                dirtyFlags |= blockedOrHidden ? 33554432L : 16777216L;
            }
            if ((dirtyFlags & 0x329aL) != 0L) {
                dirtyFlags |= blockedOrHidden ? 8589934592L : 4294967296L;
            }
        } else {
            blockedOrHidden = false;
        }
        if ((dirtyFlags & 0x308bL) == 0L || !toggleAndPanel) {
            spacerVisible = false;
        }
        if ((dirtyFlags & 0x8000000000000L) != 0L) {
            BooleanObservableField hiddenSource = viewModel != null ? viewModel.isSimulateMode() : hiddenField;
            updateRegistration(4, hiddenSource);
            hidden = ViewDataBinding.safeUnbox(hiddenSource != null ? hiddenSource.get() : hiddenValue);
        }
        if ((dirtyFlags & 0x40000100000000L) != 0L) {
            if (viewModel != null) {
                collapsedField = viewModel.isStoryMode();
            }
            updateRegistration(7, collapsedField);
            if (collapsedField != null) {
                collapsedValue = collapsedField.get();
            }
            collapsed = ViewDataBinding.safeUnbox(collapsedValue);
        }
        if ((dirtyFlags & 0x2000000000000000L) != 0L) {
            if (viewModel != null) {
                blockedLiveData = viewModel.getNeedVip();
            }
            updateLiveDataRegistration(9, blockedLiveData);
            notBlocked = !ViewDataBinding.safeUnbox(blockedLiveData != null ? blockedLiveData.getValue() : blockedValue);
        }
        boolean pending;
        // getHideInput is read under id 10 only while the title or the hint is still undecided.
        if ((0x100000001000000L & dirtyFlags) != 0L) {
            BooleanLiveData pendingLiveData;
            if (viewModel != null) {
                pendingLiveData = viewModel.getHideInput();
            } else {
                pendingLiveData = null;
            }
            updateLiveDataRegistration(10, pendingLiveData);
            pending = ViewDataBinding.safeUnbox(pendingLiveData != null ? pendingLiveData.getValue() : null);
        } else {
            pending = false;
        }
        long pendingMask = dirtyFlags & 0x369aL;
        boolean blockedHiddenOrPending;
        if (pendingMask != 0L) {
            if (blockedOrHidden) {
                blockedHiddenOrPending = true;
            } else {
                blockedHiddenOrPending = pending;
            }
            if (pendingMask != 0L) {
                dirtyFlags |= blockedHiddenOrPending ? 140737488355328L : 70368744177664L;
            }
        } else {
            blockedHiddenOrPending = false;
        }
        // 8 is View.GONE and 0 is View.VISIBLE. Example: panel open, toggle on, needVip false,
        // isSimulateMode true and isStoryMode false leave textSubtitle and textAction GONE and
        // textCount VISIBLE. The count is shown only when countCondition holds and needVip is
        // false.
        long visibilityMask = dirtyFlags & 0x329aL;
        int subtitleVisibility;
        int actionVisibility;
        int countVisibility;
        if (visibilityMask != 0L) {
            boolean subtitleHidden;
            if (blockedOrHidden) {
                subtitleHidden = true;
            } else {
                subtitleHidden = collapsed;
            }
            boolean actionHidden;
            if (closedBlockedOrHidden) {
                actionHidden = true;
            } else {
                actionHidden = collapsed;
            }
            if (!countCondition) {
                notBlocked = false;
            }
            if (visibilityMask != 0L) {
                dirtyFlags |= subtitleHidden ? 549755813888L : 274877906944L;
            }
            if ((dirtyFlags & 0x329aL) != 0L) {
                dirtyFlags |= actionHidden ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 0x329aL) != 0L) {
                dirtyFlags |= notBlocked ? 134217728L : 67108864L;
            }
            subtitleVisibility = subtitleHidden ? 8 : 0;
            actionVisibility = actionHidden ? 8 : 0;
            countVisibility = notBlocked ? 0 : 8;
        } else {
            subtitleVisibility = 0;
            countVisibility = 0;
            actionVisibility = 0;
        }
        // hidden is narrowed to tipCondition && isSimulateMode. Its true bit 0x800000 triggers the
        // isStoryMode read used by the tip.
        long tipHiddenMask = dirtyFlags & 0x32b8L;
        if (tipHiddenMask != 0L) {
            if (!tipCondition) {
                hidden = false;
            }
            if (tipHiddenMask != 0L) {
                dirtyFlags |= hidden ? 8388608L : 4194304L;
            }
        } else {
            hidden = false;
        }
        // textTitle is GONE when closed, unselected, needVip, isStoryMode or getHideInput holds.
        // Outside mask 0x368a the value is not applied.
        int titleVisibility = (dirtyFlags & 0x368aL) != 0L && (closedBlockedOrCollapsed ? true : pending) ? 8 : 0;
        // isStoryMode is re-read when the hint is still undecided or the tip needs it. The
        // registration under id 7 is refreshed each time.
        if ((dirtyFlags & 0x400000800000L) != 0L) {
            if (viewModel != null) {
                collapsedField = viewModel.isStoryMode();
            }
            updateRegistration(7, collapsedField);
            collapsed = ViewDataBinding.safeUnbox(collapsedField != null ? collapsedField.get() : collapsedValue);
            if ((dirtyFlags & 0x800000L) != 0L) {
                notCollapsed = !collapsed;
            }
        }
        // textTip is VISIBLE only when the panel is open and isStrategyMode, !needVip,
        // isSimulateMode and !isStoryMode all hold; otherwise it is GONE.
        long tipVisibilityMask = dirtyFlags & 0x32b8L;
        int tipVisibility;
        if (tipVisibilityMask != 0L) {
            if (!hidden) {
                notCollapsed = false;
            }
            if (tipVisibilityMask != 0L) {
                dirtyFlags |= notCollapsed ? 8796093022208L : 4398046511104L;
            }
            if (!notCollapsed) {
                tipVisibility = 8;
            } else {
                tipVisibility = 0;
            }
        } else {
            tipVisibility = 0;
        }
        // textHint is GONE when closed, unselected, needVip, isSimulateMode, getHideInput or
        // isStoryMode holds.
        long hintMask = dirtyFlags & 0x369aL;
        int hintVisibility;
        if (hintMask != 0L) {
            if (blockedHiddenOrPending) {
                collapsed = true;
            }
            if (hintMask != 0L) {
                dirtyFlags |= collapsed ? 562949953421312L : 281474976710656L;
            }
            hintVisibility = collapsed ? 8 : 0;
        } else {
            hintVisibility = 0;
        }
        // Each write below is guarded by its view's mask, so an unrelated change leaves that view
        // untouched.
        if ((dirtyFlags & 0x368aL) != 0L) {
            this.textTitle.setVisibility(titleVisibility);
        }
        // Runs only on full invalidation. A new view model alone (bit 0x1000) does not reattach
        // listeners, because ClickDispatcher ids and the watcher look up mViewModel and
        // mProxyClick at event time.
        if ((dirtyFlags & 0x2000L) != 0L) {
            CustomBindingAdapters.setNoRepeatClickListener(this.textTitle, null, mCallback3);
            CustomBindingAdapters.setNoRepeatClickListener(this.textSubtitle, null, mCallback5);
            CustomBindingAdapters.setNoRepeatClickListener(this.textCount, null, mCallback4);
            CustomBindingAdapters.setNoRepeatClickListener(this.textAction, null, mCallback2);
            CustomBindingAdapters.setNoRepeatClickListener(this.dividerView, null, mCallback10);
            CustomBindingAdapters.setNoRepeatClickListener(this.textHint, null, mCallback7);
            CustomBindingAdapters.setNoRepeatClickListener(this.textLabel, null, mCallback1);
            CustomBindingAdapters.setNoRepeatClickListener(this.textTip, null, mCallback6);
            TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, inputBindingListener);
            CustomBindingAdapters.setNoRepeatClickListener(this.textFooter, null, mCallback8);
            CustomBindingAdapters.setNoRepeatClickListener(this.viewSeparator, null, mCallback9);
        }
        if ((dirtyFlags & 0x329aL) != 0L) {
            this.textSubtitle.setVisibility(subtitleVisibility);
            this.textCount.setVisibility(countVisibility);
            this.textAction.setVisibility(actionVisibility);
        }
        // The toggle sets the selected state of dividerView and textHint and textLabel's
        // visibility through setVisible.
        if ((0x3002L & dirtyFlags) != 0L) {
            this.dividerView.setSelected(toggleSelected);
            this.textHint.setSelected(toggleSelected);
            CustomBindingAdapters.setVisible(this.textLabel, toggleSelected);
        }
        if ((dirtyFlags & 0x369aL) != 0L) {
            this.textHint.setVisibility(hintVisibility);
        }
        if ((dirtyFlags & 0x32b8L) != 0L) {
            this.textTip.setVisibility(tipVisibility);
        }
        if ((0x3004L & dirtyFlags) != 0L) {
            this.imageIcon.setSelected(iconSelected);
            this.viewSeparator.setVisibility(separatorVisibility);
        }
        if ((0x3040L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.inputEditText, inputText);
        }
        // constraintBottom is shown only when the panel is open and getCanChat is true.
        if ((dirtyFlags & 0x3108L) != 0L) {
            CustomBindingAdapters.setVisible(this.constraintBottom, bottomShown);
        }
        // The spacer shows only with toggle and panel on and needVip or isStoryMode true.
        if ((dirtyFlags & 0x308bL) != 0L) {
            CustomBindingAdapters.setVisible(this.spacer, spacerVisible);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each id is the one a ClickDispatcher was built with in the constructor. 1 textLabel, 2
        // textAction, 5 textSubtitle and 6 textTip go to ProxyClick. 3 textTitle, 4 textCount, 7
        // textHint, 8 textFooter, 9 viewSeparator and 10 dividerView go to the view model. A null
        // target makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ConversationFragment.ProxyClick proxyClick = mProxyClick;
                if (proxyClick != null) {
                    proxyClick.clickTheme();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ConversationFragment.ProxyClick proxyClick = mProxyClick;
                if (proxyClick != null) {
                    proxyClick.openClothesCreate();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ConversationViewModel viewModel = mViewModel;
                // This case also requires a non-null view, because it calls getContext on it; the
                // other view-passing cases hand the view on unchecked.
                if (viewModel != null && callbackArg_0 != null) {
                    viewModel.clickCall(callbackArg_0.getContext());
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                ConversationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.editUserCall(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                ConversationFragment.ProxyClick proxyClick = mProxyClick;
                if (proxyClick != null) {
                    proxyClick.openAiInfo();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                ConversationFragment.ProxyClick proxyClick = mProxyClick;
                if (proxyClick != null) {
                    proxyClick.go2Mock();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                ConversationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.requestPic(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                ConversationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openVipPage();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                ConversationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.getQuickReply(callbackArg_0);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                ConversationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toggleMorePanel();
                }
                break;
            }
            default:
                break;
        }
    }
}
