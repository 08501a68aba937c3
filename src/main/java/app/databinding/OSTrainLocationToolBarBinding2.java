/*
 * Binds the train-location toolbar layout to OSTrainLocationToolBarViewModel. Seven LiveData texts
 * and two StateFlows on the view model fill eight text views and one visibility, and nine
 * clickable layouts send taps back as selectArea calls or hideSelectArea. Everything passes
 * through one dirty-bit mask: observer callbacks and setViewModel set bits, requestRebind
 * schedules executeBindings, and executeBindings snapshots and clears the mask, then re-reads only
 * the observables whose bits are set. Until a view model is set, every observable reads as null
 * and every tap is ignored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;

import callback.BindingClickListener;
import jp.co.evvario.R;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainLocationToolBarViewModel;
import jp.co.evvario.jreastapp.model.operationstatus.OSDataSectionCode;
import kotlinx.coroutines.flow.StateFlow;

public class OSTrainLocationToolBarBinding2 extends OsTrainLocationToolBarBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 17 to 30 are views located by id, while slots 0 to 16 come from views tagged for
     * binding, which is why mapBindings is sized 31.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits 1, 2, 4, 8, 16, 32, 64, 128 and 256 mark changes of local fields 0 to 8 in
     * onFieldChange order. Bit 512 marks a new view model and 1024 a full invalidation, so 2047 is
     * all eleven bits.
     */
    private long mDirtyFlags;
    /**
     * Each listener is a BindingClickListener built with the id that onClick switches on: hide 1,
     * tohoku 2, shinetsu 3, express 4, hokuriku 5, kanto 6, shinkansen 7, shitetsu 8, kinki 9.
     */
    private final View.OnClickListener kantoAreaListener;
    private final View.OnClickListener shinetsuAreaListener;
    private final View.OnClickListener hokurikuAreaListener;
    private final View.OnClickListener tohokuAreaListener;
    private final View.OnClickListener kinkiAreaListener;
    private final View.OnClickListener hideSelectAreaListener;
    private final View.OnClickListener shinkansenAreaListener;
    private final View.OnClickListener shitetsuAreaListener;
    private final View.OnClickListener expressAreaListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.backgroundMask, 17);
        sViewsWithIds.put(R.id.detailBubbleImage, 18);
        sViewsWithIds.put(R.id.popupTrainLocationArea, 19);
        sViewsWithIds.put(R.id.leftColumn, 20);
        sViewsWithIds.put(R.id.tohokuAreaImage, 21);
        sViewsWithIds.put(R.id.shinetsuIcon, 22);
        sViewsWithIds.put(R.id.expressAreaImage, 23);
        sViewsWithIds.put(R.id.hokurikuAreaImage, 24);
        sViewsWithIds.put(R.id.rightColumn, 25);
        sViewsWithIds.put(R.id.kantoAreaImage, 26);
        sViewsWithIds.put(R.id.shinkansenAreaImage, 27);
        sViewsWithIds.put(R.id.shinkansenAreaText, 28);
        sViewsWithIds.put(R.id.shitetsuIcon, 29);
        sViewsWithIds.put(R.id.kinkiIcon, 30);
    }

    public OSTrainLocationToolBarBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 31, sIncludes, sViewsWithIds));
    }

    /**
     * Each onChange helper reacts only to fieldId 0 (BR._all), a change of the whole value. It ORs
     * in its own bit so the next pass refreshes only the views tied to that bit, and returning
     * true asks the framework to schedule that pass. This one sets 32, which drives the visibility
     * of endSubText.
     */
    private boolean onChangeSelectedSection(StateFlow stateFlow, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Bit 256 belongs to getShitetsuTitle, whose value goes to stationName.
     */
    private boolean onChangeDetail(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Bit 4 belongs to getShinetsuTitle, whose value goes to nextText.
     */
    private boolean onChangeHeader(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 1 belongs to getTohokuTitle, whose value goes to prevText.
     */
    private boolean onChangeTitle(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 64 belongs to getHokurikuTitle, whose value goes to statusText.
     */
    private boolean onChangeFooter(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Bit 2 belongs to getKantoTitle, whose value goes to titleText.
     */
    private boolean onChangeSubtitle(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 16 belongs to getExpressTitle, whose value goes to lineText.
     */
    private boolean onChangeDescription(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 128 belongs to getKinkiTitle, whose value goes to endText.
     */
    private boolean onChangeNote(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Bit 8 belongs to getTrainLocationState, whose value is shown as text in endSubText.
     */
    private boolean onChangeSectionCode(StateFlow stateFlow, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is replaced rather than ORed. 1024 alone is enough because every mask in
            // executeBindings includes it, so every view is rewritten and the click listeners are
            // attached again.
            this.mDirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to the registration calls in executeBindings, so
        // these cases must stay aligned with those slots. An unknown id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((LiveData) object, fieldId);
            case 1:
                return onChangeSubtitle((LiveData) object, fieldId);
            case 2:
                return onChangeHeader((LiveData) object, fieldId);
            case 3:
                return onChangeSectionCode((StateFlow) object, fieldId);
            case 4:
                return onChangeDescription((LiveData) object, fieldId);
            case 5:
                return onChangeSelectedSection((StateFlow) object, fieldId);
            case 6:
                return onChangeFooter((LiveData) object, fieldId);
            case 7:
                return onChangeNote((LiveData) object, fieldId);
            case 8:
                return onChangeDetail((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(OSTrainLocationToolBarViewModel trainLocationToolBarViewModel) {
        // Bit 512 is in every observable mask, so a new view model re-registers all nine
        // observables and rewrites every text. The listeners are not attached again, and they do
        // not need to be because onClick reads mViewModel at the moment of each tap.
        this.mViewModel = trainLocationToolBarViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(62);
        // requestRebind defers executeBindings to the next frame instead of running it here.
        super.requestRebind();
    }

    @Override
    public final void onClick(int i, View view) {
        boolean z = false;
        switch (i) {
            case 1:
                OSTrainLocationToolBarViewModel osTrainLocationToolBarViewModel = this.mViewModel;
                if (osTrainLocationToolBarViewModel != null) {
                    z = true;
                }
                if (z) {
                    osTrainLocationToolBarViewModel.hideSelectArea();
                    return;
                }
                return;
            case 2:
                OSTrainLocationToolBarViewModel osTrainLocationToolBarViewModel2 = this.mViewModel;
                if (osTrainLocationToolBarViewModel2 != null) {
                    z = true;
                }
                if (z) {
                    osTrainLocationToolBarViewModel2.selectArea(OSDataSectionCode.TOHOKU);
                    return;
                }
                return;
            case 3:
                OSTrainLocationToolBarViewModel osTrainLocationToolBarViewModel3 = this.mViewModel;
                if (osTrainLocationToolBarViewModel3 != null) {
                    z = true;
                }
                if (z) {
                    osTrainLocationToolBarViewModel3.selectArea(OSDataSectionCode.SHINETSU);
                    return;
                }
                return;
            case 4:
                OSTrainLocationToolBarViewModel osTrainLocationToolBarViewModel4 = this.mViewModel;
                if (osTrainLocationToolBarViewModel4 != null) {
                    z = true;
                }
                if (z) {
                    osTrainLocationToolBarViewModel4.selectArea(OSDataSectionCode.EXPRESS);
                    return;
                }
                return;
            case 5:
                OSTrainLocationToolBarViewModel osTrainLocationToolBarViewModel5 = this.mViewModel;
                if (osTrainLocationToolBarViewModel5 != null) {
                    z = true;
                }
                if (z) {
                    osTrainLocationToolBarViewModel5.selectArea(OSDataSectionCode.HOKURIKU);
                    return;
                }
                return;
            case 6:
                OSTrainLocationToolBarViewModel osTrainLocationToolBarViewModel6 = this.mViewModel;
                if (osTrainLocationToolBarViewModel6 != null) {
                    z = true;
                }
                if (z) {
                    osTrainLocationToolBarViewModel6.selectArea(OSDataSectionCode.KANTO);
                    return;
                }
                return;
            case 7:
                OSTrainLocationToolBarViewModel osTrainLocationToolBarViewModel7 = this.mViewModel;
                if (osTrainLocationToolBarViewModel7 != null) {
                    z = true;
                }
                if (z) {
                    osTrainLocationToolBarViewModel7.selectArea(OSDataSectionCode.SHINKANSEN);
                    return;
                }
                return;
            case 8:
                OSTrainLocationToolBarViewModel osTrainLocationToolBarViewModel8 = this.mViewModel;
                if (osTrainLocationToolBarViewModel8 != null) {
                    z = true;
                }
                if (z) {
                    osTrainLocationToolBarViewModel8.selectArea(OSDataSectionCode.SHITETSU);
                    return;
                }
                return;
            case 9:
                OSTrainLocationToolBarViewModel osTrainLocationToolBarViewModel9 = this.mViewModel;
                if (osTrainLocationToolBarViewModel9 != null) {
                    z = true;
                }
                if (z) {
                    osTrainLocationToolBarViewModel9.selectArea(OSDataSectionCode.KINKI);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a change that arrives while views are
            // being written sets fresh bits and triggers another pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once for the whole pass. A null view model makes each observable null, which also
        // drops the observer previously registered in each slot.
        OSTrainLocationToolBarViewModel osTrainLocationToolBarViewModel = this.mViewModel;
        CharSequence title;
        String sectionCode;
        String description;
        CharSequence footer;
        CharSequence note;
        String detail;
        CharSequence header;
        CharSequence subtitle;
        int visibility;
        // The lookups are skipped when no bit of 2047 is set. Each block then tests its own bit
        // together with 512 and 1024. Example: after only the Kanto LiveData changes, the mask is
        // 2; 2 & 1538 is nonzero but 2 & 1537 is zero, so only subtitle is read and only titleText
        // is rewritten.
        if ((j & 2047) != 0) {
            if ((j & 1537) != 0) {
                LiveData liveData;
                if (osTrainLocationToolBarViewModel != null) {
                    liveData = osTrainLocationToolBarViewModel.getTohokuTitle();
                } else {
                    liveData = null;
                }
                // Registration happens before the read. It moves slot 0's observer from any old
                // LiveData to this one, so later changes return through onFieldChange as bit 1.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    title = (CharSequence) liveData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((j & 1538) != 0) {
                LiveData liveData;
                if (osTrainLocationToolBarViewModel != null) {
                    liveData = osTrainLocationToolBarViewModel.getKantoTitle();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    subtitle = (CharSequence) liveData.getValue();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            if ((j & 1540) != 0) {
                LiveData liveData;
                if (osTrainLocationToolBarViewModel != null) {
                    liveData = osTrainLocationToolBarViewModel.getShinetsuTitle();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    header = (CharSequence) liveData.getValue();
                } else {
                    header = null;
                }
            } else {
                header = null;
            }
            if ((j & 1544) != 0) {
                StateFlow stateFlow;
                if (osTrainLocationToolBarViewModel != null) {
                    stateFlow = osTrainLocationToolBarViewModel.getTrainLocationState();
                } else {
                    stateFlow = null;
                }
                // StateFlows go through the ViewDataBindingKtx helper but share the same slot
                // numbering, so slot 3 here matches case 3 in onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, stateFlow);
                if (stateFlow != null) {
                    // The flow's value must be a String here, otherwise this cast throws.
                    sectionCode = (String) stateFlow.getValue();
                } else {
                    sectionCode = null;
                }
            } else {
                sectionCode = null;
            }
            if ((j & 1552) != 0) {
                LiveData liveData;
                if (osTrainLocationToolBarViewModel != null) {
                    liveData = osTrainLocationToolBarViewModel.getExpressTitle();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(4, liveData);
                if (liveData != null) {
                    // This LiveData, and the one read into detail below, must hold a String, while
                    // the other texts are only required to be CharSequence.
                    description = (String) liveData.getValue();
                } else {
                    description = null;
                }
            } else {
                description = null;
            }
            if ((j & 1568) != 0) {
                StateFlow stateFlow;
                if (osTrainLocationToolBarViewModel != null) {
                    stateFlow = osTrainLocationToolBarViewModel.getToolBarVisibilityFlow();
                } else {
                    stateFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, stateFlow);
                // safeUnbox turns a missing flow or a null value into 0, which is View.VISIBLE.
                visibility = ViewDataBinding.safeUnbox(stateFlow != null ? (Integer) stateFlow.getValue() : null);
            } else {
                visibility = 0;
            }
            if ((j & 1600) != 0) {
                LiveData liveData;
                if (osTrainLocationToolBarViewModel != null) {
                    liveData = osTrainLocationToolBarViewModel.getHokurikuTitle();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(6, liveData);
                if (liveData != null) {
                    footer = (CharSequence) liveData.getValue();
                } else {
                    footer = null;
                }
            } else {
                footer = null;
            }
            if ((j & 1664) != 0) {
                LiveData liveData;
                if (osTrainLocationToolBarViewModel != null) {
                    liveData = osTrainLocationToolBarViewModel.getKinkiTitle();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(7, liveData);
                if (liveData != null) {
                    note = (CharSequence) liveData.getValue();
                } else {
                    note = null;
                }
            } else {
                note = null;
            }
            if ((j & 1792) != 0) {
                LiveData liveData;
                if (osTrainLocationToolBarViewModel != null) {
                    liveData = osTrainLocationToolBarViewModel.getShitetsuTitle();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(8, liveData);
                if (liveData != null) {
                    detail = (String) liveData.getValue();
                } else {
                    detail = null;
                }
            } else {
                detail = null;
            }
        } else {
            // These defaults are never applied, because every setter below tests a mask contained
            // in 2047.
            header = null;
            title = null;
            visibility = 0;
            detail = null;
            subtitle = null;
            footer = null;
            note = null;
            sectionCode = null;
            description = null;
        }
        // click listeners are attached only on a full rebind
        if ((j & 1024) != 0) {
            CustomBindingAdapterKt.setOnSafeClickListener(this.locationLayout, this.expressAreaListener);
            CustomBindingAdapterKt.setOnSafeClickListener(this.stationLayout, this.hokurikuAreaListener);
            CustomBindingAdapterKt.setOnSafeClickListener(this.nextLayout, this.kantoAreaListener);
            CustomBindingAdapterKt.setOnSafeClickListener(this.prevLayout, this.kinkiAreaListener);
            CustomBindingAdapterKt.setOnSafeClickListener(this.leftPanel, this.hideSelectAreaListener);
            CustomBindingAdapterKt.setOnSafeClickListener(this.bottomPanel, this.shinetsuAreaListener);
            CustomBindingAdapterKt.setOnSafeClickListener(this.titleLayout, this.shinkansenAreaListener);
            CustomBindingAdapterKt.setOnSafeClickListener(this.arrowLayout, this.shitetsuAreaListener);
            CustomBindingAdapterKt.setOnSafeClickListener(this.lineLayout, this.tohokuAreaListener);
        }
        if ((j & 1792) != 0) {
            // Each setter tests the same mask as the block that computed its value. A view is
            // therefore written only when its own source changed, the view model changed, or
            // everything was invalidated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stationName, detail);
        }
        if ((j & 1540) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextText, header);
        }
        if ((j & 1537) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prevText, title);
        }
        if ((j & 1600) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, footer);
        }
        if ((j & 1538) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, subtitle);
        }
        if ((j & 1552) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lineText, description);
        }
        if ((j & 1664) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endText, note);
        }
        if ((j & 1544) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endSubText, sectionCode);
        }
        if ((j & 1568) != 0) {
            // Bit 8 sets the text and bit 32 the visibility of the same endSubText view, and the
            // two are applied independently.
            this.endSubText.setVisibility(visibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after any onChange,
        // setViewModel or invalidateAll call.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    private OSTrainLocationToolBarBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // bindings[0] is the root ConstraintLayout, 1 to 16 are tagged views and 17 to 30 come
        // from sViewsWithIds. The 9 is the number of observable slots handled in onFieldChange.
        // Arguments are matched by position, so each cast checks only the view's type, not which
        // view it is.
        super(component, root, 9, (View) bindings[17], (AppCompatImageView) bindings[18], (ConstraintLayout) bindings[5], (AppCompatImageView) bindings[23], (AppCompatTextView) bindings[6], (ConstraintLayout) bindings[7], (AppCompatImageView) bindings[24], (AppCompatTextView) bindings[8], (ConstraintLayout) bindings[9], (AppCompatImageView) bindings[26], (AppCompatTextView) bindings[10], (ConstraintLayout) bindings[14], (AppCompatTextView) bindings[15], (AppCompatImageView) bindings[30], (ConstraintLayout) bindings[20], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[25], (ConstraintLayout) bindings[3], (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[22], (ConstraintLayout) bindings[11], (AppCompatImageView) bindings[27], (AppCompatTextView) bindings[28], (ConstraintLayout) bindings[12], (AppCompatTextView) bindings[13], (AppCompatImageView) bindings[29], (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[21], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[16]);
        // Set to -1 while the constructor runs, then narrowed to 1024 by the invalidateAll call at
        // the end.
        this.mDirtyFlags = -1;
        // Clears the binding tags now that mapBindings has resolved the views, and setRootTag then
        // stores this binding on the root.
        this.locationLayout.setTag(null);
        this.stationName.setTag(null);
        this.stationLayout.setTag(null);
        this.nextText.setTag(null);
        this.nextLayout.setTag(null);
        this.prevText.setTag(null);
        this.prevLayout.setTag(null);
        this.statusText.setTag(null);
        this.leftPanel.setTag(null);
        this.bottomPanel.setTag(null);
        this.titleText.setTag(null);
        this.titleLayout.setTag(null);
        this.arrowLayout.setTag(null);
        this.lineText.setTag(null);
        this.lineLayout.setTag(null);
        this.endText.setTag(null);
        this.endSubText.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll, so they already exist when the first
        // full pass attaches them. Their ids must agree with the cases in onClick.
        this.expressAreaListener = new BindingClickListener(this, 4);
        this.shitetsuAreaListener = new BindingClickListener(this, 8);
        this.shinkansenAreaListener = new BindingClickListener(this, 7);
        this.hideSelectAreaListener = new BindingClickListener(this, 1);
        this.kinkiAreaListener = new BindingClickListener(this, 9);
        this.tohokuAreaListener = new BindingClickListener(this, 2);
        this.hokurikuAreaListener = new BindingClickListener(this, 5);
        this.shinetsuAreaListener = new BindingClickListener(this, 3);
        this.kantoAreaListener = new BindingClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted, and any other id returns false. A value that is
        // not an OSTrainLocationToolBarViewModel makes the cast in the call below throw.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((OSTrainLocationToolBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
