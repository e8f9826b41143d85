/*
 * Binds a conversation screen layout to a ConversationViewModel and a
 * ConversationFragment.ProxyClick. The constructor collects the views, creates five click
 * dispatchers and calls invalidateAll. executeBindings then pushes the title, subtitle, visibility
 * and selection state into the views. Each observable the view model exposes is registered under a
 * local slot; when one changes, its onChange method sets a matching bit in mDirtyFlags and a
 * rebind follows. executeBindings takes a snapshot of those bits and clears them under the lock,
 * re-reads only the values whose bits are set, and ends by running the bindings of any inflated
 * view-stub layouts. Clicks are routed by id through _internalCallbackOnClick to the fragment's
 * ProxyClick or to the view model.
 */
package com.torletor.chatbot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenlenix.lib.callback.databind.BooleanObservableField;
import com.zenlenix.lib.callback.databind.IntObservableField;
import com.zenlenix.lib.callback.databind.StringObservableField;
import com.zenlenix.lib.callback.livedata.BooleanLiveData;
import com.opensource.svgaplayer.SVGAImageView;
import com.torletor.chatbot.R;
import com.prinerix.ailover.msg.ui.ConversationFragment;
import com.prinerix.ailover.msg.viewmodel.ConversationViewModel;
import com.prinerix.ailover.msg.widget.VoiceView;
import com.prinerix.ailover.util.CustomBindingAdapters;
import com.prinerix.ailover.view.MyViewPager;

import callback.ClickDispatcher;

/**
 * Implements ClickDispatcher.ClickCallback so the five dispatchers built in the constructor can
 * report clicks back through _internalCallbackOnClick with their numeric id.
 */
public class FragmentConversationBindingImpl extends FragmentConversationBinding implements ClickDispatcher.ClickCallback {

    /**
     * Set to null below, because this layout binds no included layouts through mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views that carry only an id a slot in the bindings array, slots 13 to 26. Slots 0 to
     * 12 hold the root and the tagged views, and the 27 passed to mapBindings is this total.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutOpenVip, 13);
        sViewsWithIds.put(R.id.ivBg, 14);
        sViewsWithIds.put(R.id.mViewPager, 15);
        sViewsWithIds.put(R.id.layoutBottomOperation, 16);
        sViewsWithIds.put(R.id.auditLayoutBottomOperation, 17);
        sViewsWithIds.put(R.id.tvThemeBubble, 18);
        sViewsWithIds.put(R.id.layoutSweet, 19);
        sViewsWithIds.put(R.id.ivLevel, 20);
        sViewsWithIds.put(R.id.tvSweetNum, 21);
        sViewsWithIds.put(R.id.vsStory3, 22);
        sViewsWithIds.put(R.id.vsStory1, 23);
        sViewsWithIds.put(R.id.vsStory0, 24);
        sViewsWithIds.put(R.id.vsAd, 25);
        sViewsWithIds.put(R.id.vVoicePanel, 26);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Shown by executeBindings only when isNormalAi is true and the unread count is non-zero.
     */
    @NonNull
    public final View dressBar;
    /**
     * Visible only for a normal AI whose getShowTips value is true; otherwise GONE.
     */
    @NonNull
    public final View hintView;
    /**
     * Shown only when getCanChat and getShowRefreshContextTip are both true.
     */
    @NonNull
    public final TextView refreshTipText;
    /**
     * Visible while getShowNewDress is true, GONE otherwise.
     */
    @NonNull
    public final View vipDivider;

    /**
     * Each callback holds a ClickDispatcher built with an id, and the field suffix is not that id.
     * mCallback17 is id 1, mCallback18 is id 2, and mCallback14 to mCallback16 are ids 3 to 5, so
     * match them through the constructor, not the name.
     */
    @Nullable
    public final View.OnClickListener mCallback17;
    @Nullable
    public final View.OnClickListener mCallback18;
    @Nullable
    public final View.OnClickListener mCallback14;
    @Nullable
    public final View.OnClickListener mCallback15;
    @Nullable
    public final View.OnClickListener mCallback16;

    /**
     * Lets mapBindings walk the inflated root once and gather the 27 views into an array before
     * the main constructor casts each slot.
     */
    public FragmentConversationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public FragmentConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 is the number of observable slots this binding can register, local ids 0 to 14 in
        // onFieldChange. Each array slot is cast to the type its position needs, so reordering
        // arguments or layout ids fails with ClassCastException at inflation.
        super(bindingComponent, root, 15
            , new ViewStubProxy((ViewStub) bindings[17])
            , (ImageView) bindings[1]
            , (ImageView) bindings[14]
            , (ImageView) bindings[5]
            , (SVGAImageView) bindings[20]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , new ViewStubProxy((ViewStub) bindings[16])
            , new ViewStubProxy((ViewStub) bindings[13])
            , (LinearLayout) bindings[19]
            , (ConstraintLayout) bindings[0]
            , (MyViewPager) bindings[15]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[21]
            , (View) bindings[8]
            , (TextView) bindings[18]
            , (View) bindings[9]
            , (VoiceView) bindings[26]
            , new ViewStubProxy((ViewStub) bindings[25])
            , new ViewStubProxy((ViewStub) bindings[24])
            , new ViewStubProxy((ViewStub) bindings[23])
            , new ViewStubProxy((ViewStub) bindings[22])
            );
        // Each view stub gets this binding as its container so the layout later inflated from it
        // is attached to this binding; only vsSendLimit is handed a variable in executeBindings.
        this.vsBottomOperation.setContainingBinding(this);
        // Clearing these tags removes the markers mapBindings used to find the views, leaving the
        // tag free for other code.
        this.ivBack.setTag(null);
        this.ivNextChapter.setTag(null);
        this.avatarImage.setTag(null);
        this.backgroundImage.setTag(null);
        this.vsAuditBottomOperation.setContainingBinding(this);
        this.vsSendLimit.setContainingBinding(this);
        this.mRootView.setTag(null);
        this.dressBar = (View) bindings[10];
        this.dressBar.setTag(null);
        this.hintView = (View) bindings[11];
        this.hintView.setTag(null);
        this.refreshTipText = (TextView) bindings[12];
        this.refreshTipText.setTag(null);
        this.vipDivider = (View) bindings[7];
        this.vipDivider.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.layoutFirstTips.setTag(null);
        this.layoutTitleInfo.setTag(null);
        this.vsBannerAd.setContainingBinding(this);
        this.vsStory0.setContainingBinding(this);
        this.vsStory1.setContainingBinding(this);
        this.vsStory3.setContainingBinding(this);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback17 = new ClickDispatcher(this, 1);
        mCallback18 = new ClickDispatcher(this, 2);
        mCallback14 = new ClickDispatcher(this, 3);
        mCallback15 = new ClickDispatcher(this, 4);
        mCallback16 = new ClickDispatcher(this, 5);
        // Must run after the dispatchers exist. It sets bit 0x20000, the only bit that makes
        // executeBindings attach them to the views.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. Pending bits are dropped, but nothing is lost because every mask
     * tested in executeBindings includes 0x20000, so each value is re-read and the listeners are
     * attached. Before the constructor reaches this, mDirtyFlags starts with all bits set, so
     * hasPendingBindings already reports true.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit waits for executeBindings to clear it; it does not look at the
     * view-stub bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps variable id 3 to the ProxyClick and id 5 to the view model. Any other id returns false
     * so the caller knows the value was not taken. A value of the wrong type for a known id fails
     * the cast with ClassCastException.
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
     * Bit 0x8000 is tested by no mask in executeBindings, so no view changes. The new target still
     * takes effect, because the click handlers read mProxyClick at the moment of each click.
     */
    @Override
    public void setProxyClick(@Nullable ConversationFragment.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 is part of every model mask, so the next pass re-reads each value from the new
     * model and moves each observer onto the new model's fields. With a null model every
     * observable reads as false, null or zero, since safeUnbox turns a missing value into false or
     * 0.
     */
    @Override
    public void setViewModel(@Nullable ConversationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
     * executeBindings, so these cases must stay in step with those slots. Returning true marks the
     * change as needing a rebind; an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVip((BooleanObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowModeToggle((BooleanObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelIsNotAiType4((BooleanLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelNicknameField((StringObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelIsStoryMode((BooleanObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelShowRefreshTip((BooleanLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelIsSimulateMode((BooleanObservableField) object, fieldId);
            case 7 :
                return onChangeViewModelIsShowHint((BooleanLiveData) object, fieldId);
            case 8 :
                return onChangeViewModelShowMenu((BooleanLiveData) object, fieldId);
            case 9 :
                return onChangeViewModelUnreadCount((IntObservableField) object, fieldId);
            case 10 :
                return onChangeViewModelIsInputEnabled((BooleanLiveData) object, fieldId);
            case 11 :
                return onChangeViewModelCanSend((BooleanObservableField) object, fieldId);
            case 12 :
                return onChangeViewModelDisclaimer((StringObservableField) object, fieldId);
            case 13 :
                return onChangeViewModelHasNewDress((BooleanObservableField) object, fieldId);
            case 14 :
                return onChangeViewModelIsChatMode((BooleanLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observable changed, and other ids are ignored. Bit 0x1 drives the
     * isVipAi read and the backgroundImage visibility.
     */
    public final boolean onChangeViewModelIsVip(BooleanObservableField ViewModelIsVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits follow the slot number: slot n sets 1 shifted left by n, from 0x1 for slot 0 to 0x4000
     * for slot 14. Each bit appears in the masks of the expressions that depend on that value;
     * here 0x2 is in mask 0x30006 for layoutTitleInfo.
     */
    public final boolean onChangeViewModelIsShowModeToggle(BooleanObservableField ViewModelIsShowModeToggle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in four masks, so one change to this value re-evaluates the title toggle,
     * dressBar, hintView and layoutFirstTips together.
     */
    public final boolean onChangeViewModelIsNotAiType4(BooleanLiveData ViewModelIsNotAiType4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNicknameField(StringObservableField ViewModelNicknameField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsStoryMode(BooleanObservableField ViewModelIsStoryMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 sits in mask 0x30820, the canSend block, which decides both whether the tip is read
     * and whether refreshTipText shows.
     */
    public final boolean onChangeViewModelShowRefreshTip(BooleanLiveData ViewModelShowRefreshTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsSimulateMode(BooleanObservableField ViewModelIsSimulateMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsShowHint(BooleanLiveData ViewModelIsShowHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowMenu(BooleanLiveData ViewModelShowMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 re-evaluates only dressBar, through mask 0x30204.
     */
    public final boolean onChangeViewModelUnreadCount(IntObservableField ViewModelUnreadCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 and bit 0x100 from showMenu share mask 0x30504 with isNotAiType4, since all three
     * decide layoutFirstTips.
     */
    public final boolean onChangeViewModelIsInputEnabled(BooleanLiveData ViewModelIsInputEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCanSend(BooleanObservableField ViewModelCanSend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDisclaimer(StringObservableField ViewModelDisclaimer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHasNewDress(BooleanObservableField ViewModelHasNewDress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsChatMode(BooleanLiveData ViewModelIsChatMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two stages. First it reads each value whose mask matches and ORs a branch bit into
     * the local dirtyFlags for each boolean outcome. Later blocks test those branch bits, so a
     * value is read only when the outcome that needs it occurred, like short-circuit evaluation.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The snapshot and reset happen under the lock, so a change arriving mid-pass sets a fresh
        // bit and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so a setViewModel call during the pass cannot mix two models in
        // one update.
        ConversationViewModel viewModel = mViewModel;
        boolean isNotAiType4;
        boolean isAiType4;
        BooleanObservableField viewModelIsSimulateMode;
        int vipDividerVisibility;
        boolean canSend;
        String nickname;
        int micImageVisibility;
        boolean isStoryMode;
        int voiceImageVisibility;
        String disclaimer;
        Boolean isSimulateModeValue;
        boolean isSimulateMode;
        boolean notChatMode;

        // 0x37fff covers slots 0 to 14 plus the model and invalidate bits, but not the ProxyClick
        // bit 0x8000. A pass caused only by setProxyClick therefore skips every read and takes the
        // else branch.
        if ((dirtyFlags & 0x37fffL) != 0) {

            if ((dirtyFlags & 0x30001L) != 0) {
                    BooleanObservableField viewModelIsVip = null;
                    if (viewModel != null) {
                        // read viewModel.isVip
                        viewModelIsVip = viewModel.isVipAi();
                    }
                    // Registering even a null field matters: it drops the observer left on the
                    // previous model's field.
                    updateRegistration(0, viewModelIsVip);

                    boolean isVip = ViewDataBinding.safeUnbox(viewModelIsVip != null ? viewModelIsVip.get() : null);
                    // Branch bits such as these are written only into the local copy, so they
                    // never reach mDirtyFlags.
                    dirtyFlags |= isVip ? 0x20000000L : 0x10000000L;
                    voiceImageVisibility = isVip ? View.VISIBLE : View.GONE;
            } else {
                    voiceImageVisibility = 0;
            }

            // Mask 0x30786 joins the four consumers of this value, 0x6, 0x204, 0x84 and 0x504,
            // with the model and invalidate bits.
            if ((dirtyFlags & 0x30786L) != 0) {
                    BooleanLiveData viewModelIsNotAiType4 = null;
                    if (viewModel != null) {
                        // read viewModel.isNotAiType4
                        viewModelIsNotAiType4 = viewModel.isNormalAi();
                    }
                    // LiveData values use updateLiveDataRegistration, which observes through the
                    // binding's lifecycle owner rather than an Observable callback.
                    updateLiveDataRegistration(2, viewModelIsNotAiType4);

                    isNotAiType4 = ViewDataBinding.safeUnbox(viewModelIsNotAiType4 != null ? viewModelIsNotAiType4.getValue() : null);
                // each dependent expression records which branch of isNotAiType4 it needs
                if ((dirtyFlags & 0x30006L) != 0) {
                    // 0x200000 on true enables the showModeToggle read below; on false the toggle
                    // is never read and the title layout stays hidden.
                    dirtyFlags |= isNotAiType4 ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0x30204L) != 0) {
                    // 0x80000000 on true enables the unread-count read for dressBar.
                    dirtyFlags |= isNotAiType4 ? 0x80000000L : 0x40000000L;
                }
                if ((dirtyFlags & 0x30084L) != 0) {
                    // 0x20000000000 on true enables the getShowTips read for hintView.
                    dirtyFlags |= isNotAiType4 ? 0x20000000000L : 0x10000000000L;
                }
                if ((dirtyFlags & 0x30504L) != 0) {
                    // When isAiType4 is true, input counts as enabled without reading
                    // isInputEnabled. Only false sets 0x1000000000, the bit that triggers that
                    // read.
                    isAiType4 = !isNotAiType4;
                    dirtyFlags |= isAiType4 ? 0x2000000000L : 0x1000000000L;
                } else {
                    isAiType4 = false;
                }
            } else {
                    isNotAiType4 = false;
                    isAiType4 = false;
            }

            if ((dirtyFlags & 0x30008L) != 0) {
                    StringObservableField viewModelNicknameField = null;
                    if (viewModel != null) {
                        // read viewModel.nicknameField
                        viewModelNicknameField = viewModel.getTitle();
                    }
                    updateRegistration(3, viewModelNicknameField);

                    // tvTitle receives this string from getTitle(); a null field leaves null text.
                    nickname = viewModelNicknameField != null ? viewModelNicknameField.get() : null;
            } else {
                    nickname = null;
            }

            if ((dirtyFlags & 0x30050L) != 0) {
                    BooleanObservableField viewModelIsStoryMode = null;
                    if (viewModel != null) {
                        // read viewModel.isStoryMode
                        viewModelIsStoryMode = viewModel.isStoryMode();
                    }
                    updateRegistration(4, viewModelIsStoryMode);

                    isStoryMode = ViewDataBinding.safeUnbox(viewModelIsStoryMode != null ? viewModelIsStoryMode.get() : null);
                    // Only false sets 0x40000000000, the bit that lets the later block read
                    // simulate mode. In story mode that read is skipped because story mode alone
                    // hides ivNextChapter.
                    dirtyFlags |= isStoryMode ? 0x80000000000L : 0x40000000000L;
            } else {
                    isStoryMode = false;
            }

            // Runs when simulate mode or the model changed and sets avatarImage visibility; the
            // field and its boxed value are kept for the later read.
            if ((dirtyFlags & 0x30040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isSimulateMode
                        viewModelIsSimulateMode = viewModel.isSimulateMode();
                    } else {
                        viewModelIsSimulateMode = null;
                    }
                    updateRegistration(6, viewModelIsSimulateMode);

                    isSimulateModeValue = viewModelIsSimulateMode != null ? viewModelIsSimulateMode.get() : null;
                    isSimulateMode = ViewDataBinding.safeUnbox(isSimulateModeValue);
                    dirtyFlags |= isSimulateMode ? 0x80000L : 0x40000L;
                    micImageVisibility = isSimulateMode ? View.VISIBLE : View.GONE;
            } else {
                    isSimulateModeValue = null;
                    viewModelIsSimulateMode = null;
                    micImageVisibility = 0;
                    isSimulateMode = false;
            }

            if ((dirtyFlags & 0x30820L) != 0) {
                    BooleanObservableField viewModelCanSend = null;
                    if (viewModel != null) {
                        // read viewModel.canSend
                        viewModelCanSend = viewModel.getCanChat();
                    }
                    updateRegistration(11, viewModelCanSend);

                    canSend = ViewDataBinding.safeUnbox(viewModelCanSend != null ? viewModelCanSend.get() : null);
                    // Only true sets 0x8000000, so the refresh tip is read only while sending is
                    // allowed.
                    dirtyFlags |= canSend ? 0x8000000L : 0x4000000L;
            } else {
                    canSend = false;
            }

            if ((dirtyFlags & 0x31000L) != 0) {
                    StringObservableField viewModelDisclaimer = null;
                    if (viewModel != null) {
                        // read viewModel.disclaimer
                        viewModelDisclaimer = viewModel.getDisclaimer();
                    }
                    updateRegistration(12, viewModelDisclaimer);

                    disclaimer = viewModelDisclaimer != null ? viewModelDisclaimer.get() : null;
            } else {
                    disclaimer = null;
            }

            if ((dirtyFlags & 0x32000L) != 0) {
                    BooleanObservableField viewModelHasNewDress = null;
                    if (viewModel != null) {
                        // read viewModel.hasNewDress
                        viewModelHasNewDress = viewModel.getShowNewDress();
                    }
                    updateRegistration(13, viewModelHasNewDress);

                    boolean hasNewDress = ViewDataBinding.safeUnbox(viewModelHasNewDress != null ? viewModelHasNewDress.get() : null);
                    dirtyFlags |= hasNewDress ? 0x800000000L : 0x400000000L;
                    // getShowNewDress decides vipDivider: true is VISIBLE, false or null is GONE.
                    vipDividerVisibility = hasNewDress ? View.VISIBLE : View.GONE;
            } else {
                    vipDividerVisibility = 0;
            }

            if ((dirtyFlags & 0x34000L) != 0) {
                    BooleanLiveData viewModelIsChatMode = null;
                    if (viewModel != null) {
                        // read viewModel.isChatMode
                        viewModelIsChatMode = viewModel.isStrategyMode();
                    }
                    updateLiveDataRegistration(14, viewModelIsChatMode);

                    // The selection is the negation: a null or false value from isStrategyMode
                    // selects layoutTitleInfo.
                    notChatMode = !ViewDataBinding.safeUnbox(viewModelIsChatMode != null ? viewModelIsChatMode.getValue() : null);
            } else {
                    notChatMode = false;
            }
        } else {
            disclaimer = null;
            nickname = null;
            isSimulateModeValue = null;
            viewModelIsSimulateMode = null;
            vipDividerVisibility = 0;
            notChatMode = false;
            voiceImageVisibility = 0;
            isStoryMode = false;
            micImageVisibility = 0;
            isSimulateMode = false;
            canSend = false;
            isNotAiType4 = false;
            isAiType4 = false;
        }

        // These lazily read values start false, so a skipped read counts as false in the
        // combinations below.
        boolean isShowModeToggle = false;
        if ((dirtyFlags & 0x200000L) != 0) {
            BooleanObservableField viewModelIsShowModeToggle = null;
            if (viewModel != null) {
                // read viewModel.isShowModeToggle
                viewModelIsShowModeToggle = viewModel.getShowModeToggle();
            }
            updateRegistration(1, viewModelIsShowModeToggle);
            isShowModeToggle = ViewDataBinding.safeUnbox(viewModelIsShowModeToggle != null ? viewModelIsShowModeToggle.get() : null);
        }

        boolean showRefreshTip = false;
        if ((dirtyFlags & 0x8000000L) != 0) {
            BooleanLiveData viewModelShowRefreshTip = null;
            if (viewModel != null) {
                // read viewModel.showRefreshTip
                viewModelShowRefreshTip = viewModel.getShowRefreshContextTip();
            }
            updateLiveDataRegistration(5, viewModelShowRefreshTip);
            showRefreshTip = ViewDataBinding.safeUnbox(viewModelShowRefreshTip != null ? viewModelShowRefreshTip.getValue() : null);
        }

        // simulate mode is only read here when the view is not in story mode
        if ((dirtyFlags & 0x40000000000L) != 0) {
            if (viewModel != null) {
                viewModelIsSimulateMode = viewModel.isSimulateMode();
            }
            updateRegistration(6, viewModelIsSimulateMode);
            // When the field is null this falls back to the value unboxed in the earlier block,
            // and safeUnbox turns a null there into false.
            isSimulateMode = ViewDataBinding.safeUnbox(viewModelIsSimulateMode != null ? viewModelIsSimulateMode.get() : isSimulateModeValue);
            // The simulate branch bit is refreshed only when its own mask matched, so the bit
            // agrees with the value just read.
            if ((dirtyFlags & 0x30040L) != 0) {
                dirtyFlags |= isSimulateMode ? 0x80000L : 0x40000L;
            }
        }

        boolean isShowHint = false;
        if ((dirtyFlags & 0x20000000000L) != 0) {
            BooleanLiveData viewModelIsShowHint = null;
            if (viewModel != null) {
                // read viewModel.isShowHint
                viewModelIsShowHint = viewModel.getShowTips();
            }
            updateLiveDataRegistration(7, viewModelIsShowHint);
            isShowHint = ViewDataBinding.safeUnbox(viewModelIsShowHint != null ? viewModelIsShowHint.getValue() : null);
        }

        boolean hasUnread = false;
        if ((dirtyFlags & 0x80000000L) != 0) {
            IntObservableField viewModelUnreadCount = null;
            if (viewModel != null) {
                // read viewModel.unreadCount
                viewModelUnreadCount = viewModel.getUnreadCount();
            }
            updateRegistration(9, viewModelUnreadCount);
            // Any non-zero count, including a negative one, counts as unread; a null field gives 0
            // and so false.
            hasUnread = ViewDataBinding.safeUnbox(viewModelUnreadCount != null ? viewModelUnreadCount.get() : null) != 0;
        }

        boolean isInputEnabled = false;
        if ((dirtyFlags & 0x1000000000L) != 0) {
            BooleanLiveData viewModelIsInputEnabled = null;
            if (viewModel != null) {
                // read viewModel.isInputEnabled
                viewModelIsInputEnabled = viewModel.isInputEnabled();
            }
            updateLiveDataRegistration(10, viewModelIsInputEnabled);
            isInputEnabled = ViewDataBinding.safeUnbox(viewModelIsInputEnabled != null ? viewModelIsInputEnabled.getValue() : null);
        }

        // Example: a normal AI with the toggle true shows layoutTitleInfo. With isNotAiType4 false
        // the toggle was never read and stays false, so it is hidden either way.
        boolean modeToggleShown = (dirtyFlags & 0x30006L) != 0 && isNotAiType4 && isShowModeToggle;

        // Clears the tip when the canSend mask did not match or sending is off, so refreshTipText
        // shows only when canSend and showRefreshTip are both true.
        if ((dirtyFlags & 0x30820L) == 0 || !canSend) {
            showRefreshTip = false;
        }

        // dressBar example: a normal AI with unread count 3 gives true; a count of 0 or a
        // non-normal AI gives false.
        boolean dressBarShown = (dirtyFlags & 0x30204L) != 0 && isNotAiType4 && hasUnread;

        // Example: isNotAiType4 false gives isAiType4 true, so isInputEnabled is forced true. That
        // forces showMenu true below and hides layoutFirstTips.
        if ((dirtyFlags & 0x30504L) != 0) {
            if (isAiType4) {
                isInputEnabled = true;
            }
            dirtyFlags |= isInputEnabled ? 0x200000000L : 0x100000000L;
        } else {
            isInputEnabled = false;
        }

        int hintVisibility;
        if ((dirtyFlags & 0x30084L) != 0) {
            // The hint shows only for a normal AI: with isNotAiType4 false it is forced off
            // without being read.
            if (!isNotAiType4) {
                isShowHint = false;
            }
            dirtyFlags |= isShowHint ? 0x8000000000L : 0x4000000000L;
            hintVisibility = isShowHint ? View.VISIBLE : View.GONE;
        } else {
            hintVisibility = 0;
        }

        int emojiImageVisibility;
        if ((dirtyFlags & 0x30050L) != 0) {
            // Story mode forces the simulate flag, so ivNextChapter is GONE in story or simulate
            // mode and VISIBLE only when both are false. The mapping is the inverse of
            // avatarImage, which is VISIBLE in simulate mode.
            if (isStoryMode) {
                isSimulateMode = true;
            }
            dirtyFlags |= isSimulateMode ? 0x800000L : 0x400000L;
            emojiImageVisibility = isSimulateMode ? View.GONE : View.VISIBLE;
        } else {
            emojiImageVisibility = 0;
        }

        boolean showMenu = false;
        // showMenu is read only when input is disabled; when input is enabled it is forced true
        // below.
        if ((dirtyFlags & 0x100000000L) != 0) {
            BooleanLiveData viewModelShowMenu = null;
            if (viewModel != null) {
                // read viewModel.showMenu
                viewModelShowMenu = viewModel.getShowMorePanel();
            }
            updateLiveDataRegistration(8, viewModelShowMenu);
            showMenu = ViewDataBinding.safeUnbox(viewModelShowMenu != null ? viewModelShowMenu.getValue() : null);
        }

        int vipLayoutVisibility;
        if ((dirtyFlags & 0x30504L) != 0) {
            if (isInputEnabled) {
                showMenu = true;
            }
            dirtyFlags |= showMenu ? 0x2000000L : 0x1000000L;
            // GONE when the menu flag is true, so layoutFirstTips shows only when input is
            // disabled and getShowMorePanel is false.
            vipLayoutVisibility = showMenu ? View.GONE : View.VISIBLE;
        } else {
            vipLayoutVisibility = 0;
        }

        // Listeners are attached only on a full invalidation, since they never depend on model
        // values; the handlers look up the current ProxyClick or model when clicked.
        if ((dirtyFlags & 0x20000L) != 0) {
            this.ivBack.setOnClickListener(mCallback17);
            this.ivNextChapter.setOnClickListener(mCallback18);
            this.avatarImage.setOnClickListener(mCallback14);
            this.layoutFirstTips.setOnClickListener(mCallback15);
            this.layoutTitleInfo.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x30050L) != 0) {
            this.ivNextChapter.setVisibility(emojiImageVisibility);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            this.avatarImage.setVisibility(micImageVisibility);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            this.backgroundImage.setVisibility(voiceImageVisibility);
        }
        // Only an inflated stub has a binding to receive the model as variable 5, so an uninflated
        // vsSendLimit is skipped here.
        if ((dirtyFlags & 0x30000L) != 0 && this.vsSendLimit.isInflated()) {
            this.vsSendLimit.getBinding().setVariable(5, viewModel);
        }
        if ((dirtyFlags & 0x30204L) != 0) {
            // dressBar, refreshTipText and layoutTitleInfo receive a boolean through
            // CustomBindingAdapters.setVisible, while the other views receive a View visibility
            // constant.
            CustomBindingAdapters.setVisible(this.dressBar, dressBarShown);
        }
        if ((dirtyFlags & 0x30084L) != 0) {
            this.hintView.setVisibility(hintVisibility);
        }
        if ((dirtyFlags & 0x30820L) != 0) {
            CustomBindingAdapters.setVisible(this.refreshTipText, showRefreshTip);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            this.vipDivider.setVisibility(vipDividerVisibility);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, nickname);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubtitle, disclaimer);
        }
        if ((dirtyFlags & 0x30504L) != 0) {
            this.layoutFirstTips.setVisibility(vipLayoutVisibility);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            // layoutTitleInfo gets its selection from chat mode here and its visibility from the
            // toggle just below; each is updated only when its own mask matched.
            this.layoutTitleInfo.setSelected(notChatMode);
        }
        if ((dirtyFlags & 0x30006L) != 0) {
            CustomBindingAdapters.setVisible(this.layoutTitleInfo, modeToggleShown);
        }

        // Runs the pending bindings of every inflated stub layout after this layout's own views,
        // so they update in the same pass; a stub not yet inflated has no binding and is skipped.
        if (vsBottomOperation.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(vsBottomOperation.getBinding());
        }
        if (vsAuditBottomOperation.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(vsAuditBottomOperation.getBinding());
        }
        if (vsSendLimit.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(vsSendLimit.getBinding());
        }
        if (vsBannerAd.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(vsBannerAd.getBinding());
        }
        if (vsStory0.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(vsStory0.getBinding());
        }
        if (vsStory1.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(vsStory1.getBinding());
        }
        if (vsStory3.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(vsStory3.getBinding());
        }
    }

    /**
     * sourceId is the id each ClickDispatcher was built with. Ids 1 and 2 go to ProxyClick and ids
     * 3 to 5 to the view model; only id 5 passes on the clicked view.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The field is copied to a local once so the null check and the call see the same
                // object; a click before setProxyClick does nothing.
                ConversationFragment.ProxyClick proxyClick = mProxyClick;
                if (proxyClick != null) {
                    proxyClick.goBack();
                }
                break;
            }
            case 2: {
                ConversationFragment.ProxyClick proxyClick = mProxyClick;
                if (proxyClick != null) {
                    proxyClick.clickTheme();
                }
                break;
            }
            case 3: {
                // Same pattern for the view model: a click before setViewModel, or after it is set
                // to null, is ignored.
                ConversationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clickMicPhone();
                }
                break;
            }
            case 4: {
                ConversationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openVipPage();
                }
                break;
            }
            case 5: {
                ConversationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // The clicked view, here layoutTitleInfo, is handed to switchChatMode.
                    viewModel.switchChatMode(callbackArg_0);
                }
                break;
            }
        }
    }
}
