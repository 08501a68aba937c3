/*
 * Binds the operation-status toolbar layout to an OSTrainServiceToolBarViewModel. setViewModel and
 * changes in three observed LiveData visibility values set bits in mDirtyFlags. A later
 * executeBindings copies and clears those bits, then updates only the views tied to the bits that
 * were set. Click listeners built in the constructor pass a numeric source id to onClick, which
 * turns it into a selectArea or hideSelectArea call on the current view model. The constructor
 * ends with invalidateAll so the first pass binds everything, including the listeners, which are
 * attached only on that pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.BindingClickListener;
import jp.co.evvario.R;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainService;
import jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainServiceToolBarViewModel;

public class OSTrainServiceToolBarBinding2 extends TrainServiceToolBarBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each listener field is a BindingClickListener created in the constructor with a source id
     * from 1 to 6, which onClick switches on. They are attached to their containers only during
     * the initial binding pass.
     */
    private final View.OnClickListener expressClickListener;
    /**
     * These icon images and progress bars exist only in this subclass. The constructor reads them
     * from fixed slots of the mapped bindings array, and executeBindings toggles their visibility
     * as groups of five.
     */
    private final AppCompatImageView firstIconImage;
    private final ProgressBar firstProgressBar;
    private final AppCompatImageView secondIconImage;
    private final ProgressBar secondProgressBar;
    private final AppCompatImageView thirdIconImage;
    private final ProgressBar thirdProgressBar;
    private final AppCompatImageView fourthIconImage;
    private final ProgressBar fourthProgressBar;
    private final AppCompatImageView fifthIconImage;
    private final ProgressBar fifthProgressBar;
    private final View.OnClickListener hideSelectAreaListener;
    private final View.OnClickListener kantoClickListener;
    private long mDirtyFlags;
    private final View.OnClickListener shinetsuClickListener;
    private final View.OnClickListener shinkansenClickListener;
    private final View.OnClickListener tohokuClickListener;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Maps the views that have ids but no binding expressions to slots 26 to 36 of the array
        // built by mapBindings. Slots 0 to 25 hold the views that carry binding tags.
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.backgroundMask, 26);
        sparseIntArray.put(R.id.detailBubbleImage, 27);
        sparseIntArray.put(R.id.popupTrainServiceArea, 28);
        sparseIntArray.put(R.id.tohokuAreaText, 29);
        sparseIntArray.put(R.id.tohokuUnit, 30);
        sparseIntArray.put(R.id.kantoAreaText, 31);
        sparseIntArray.put(R.id.kantoUnit, 32);
        sparseIntArray.put(R.id.shinetsuAreaText, 33);
        sparseIntArray.put(R.id.shinetsuUnit, 34);
        sparseIntArray.put(R.id.shinkansenAreaText, 35);
        sparseIntArray.put(R.id.expressAreaText, 36);
    }

    public OSTrainServiceToolBarBinding2(DataBindingComponent bindingComponent, View root) {
        // 37 is the total number of slots: 26 tagged views plus the 11 id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    /**
     * Reached from local field 0, the LiveData registered from getProgressVisibility. Only fieldId
     * 0 is accepted; it sets bit 1 so the next pass re-reads the value and updates the five
     * progress bars. Any other fieldId returns false without marking anything.
     */
    private boolean onChangeFirstCountLiveData(LiveData<Integer> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Reached from local field 2, the LiveData registered from getErrorVisibility. It sets bit 4,
     * which drives the visibility of the five icon images.
     */
    private boolean onChangeSecondCountLiveData(LiveData<Integer> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Reached from local field 1, the LiveData registered from getContentVisibility. It sets bit
     * 2, which drives the visibility of the five status icons.
     */
    private boolean onChangeThirdCountLiveData(LiveData<Integer> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning exactly 16 drops any other pending bits. Every mask in executeBindings
            // contains 16, so every section still runs on the next pass.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for progress, 1 for
        // content, 2 for error. Any other slot returns false.
        if (localFieldId == 0) {
            return onChangeFirstCountLiveData((LiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeThirdCountLiveData((LiveData) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeSecondCountLiveData((LiveData) object, fieldId);
    }

    @Override
    public void setViewModel(OSTrainServiceToolBarViewModel viewModel) {
        // The model is stored before the bit is set and the rebind is requested, so the next
        // executeBindings reads the new model. Bit 8 makes that pass re-register all three
        // LiveData slots against it.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean viewModelNotNull = true;
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId != 4) {
                        if (sourceId == 5) {
                            OSTrainServiceToolBarViewModel viewModel = this.mViewModel;
                            // The ternary compared with 0 is just a non-null check on the view
                            // model.
                            if ((viewModel == null ? 0 : 1) != 0) {
                                viewModel.selectArea(jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainService.OSToolBarArea.SHINKANSEN);
                            }
                        } else if (sourceId == 6) {
                            OSTrainServiceToolBarViewModel viewModel2 = this.mViewModel;
                            if ((viewModel2 == null ? 0 : 1) != 0) {
                                viewModel2.selectArea(jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainService.OSToolBarArea.EXPRESS);
                            }
                        }
                    } else {
                        OSTrainServiceToolBarViewModel viewModel3 = this.mViewModel;
                        if (viewModel3 == null) {
                            viewModelNotNull = false;
                        }
                        if (viewModelNotNull) {
                            viewModel3.selectArea(jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainService.OSToolBarArea.SHINETSU);
                        }
                    }
                } else {
                    OSTrainServiceToolBarViewModel viewModel4 = this.mViewModel;
                    if (viewModel4 == null) {
                        viewModelNotNull = false;
                    }
                    if (viewModelNotNull) {
                        viewModel4.selectArea(jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainService.OSToolBarArea.KANTO);
                    }
                }
            } else {
                OSTrainServiceToolBarViewModel viewModel5 = this.mViewModel;
                if (viewModel5 == null) {
                    viewModelNotNull = false;
                }
                if (viewModelNotNull) {
                    viewModel5.selectArea(jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainService.OSToolBarArea.TOHOKU);
                }
            }
        } else {
            OSTrainServiceToolBarViewModel viewModel6 = this.mViewModel;
            if (viewModel6 == null) {
                viewModelNotNull = false;
            }
            if (viewModelNotNull) {
                viewModel6.hideSelectArea();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. Any change that arrives during this
            // pass therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // With a null view model, every value below keeps its default: null texts and drawables,
        // and 0 for each visibility.
        OSTrainServiceToolBarViewModel viewModel = this.mViewModel;
        String expressTextLiveData = null;
        Drawable kantoIconLiveData = null;
        String shinkansenTextLiveData = null;
        Drawable expressIconLiveData = null;
        Drawable shinkansenIconLiveData = null;
        String kantoTextLiveData = null;
        String tohokuTextLiveData = null;
        String shinetsuTextLiveData = null;
        Drawable tohokuIconLiveData = null;
        Drawable shinetsuIconLiveData = null;
        int statusIconVisibility = 0;
        int areaImageVisibility = 0;
        int progressVisibility = 0;
        // Flag bits: 1 progress visibility, 2 status icon visibility, 4 area image visibility, 8 view model, 16 initial binding
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 25) != 0) {
                LiveData progressVisibilityLiveData = viewModel != null ? viewModel.getProgressVisibility() : null;
                // Registering under slot 0 ties this binding to the current model's LiveData, so a
                // later value change arrives at onFieldChange as local field 0.
                updateLiveDataRegistration(0, progressVisibilityLiveData);
                // safeUnbox turns a null value into 0, which equals View.VISIBLE. A missing model
                // or an unset LiveData therefore leaves the progress bars visible.
                progressVisibility = ViewDataBinding.safeUnbox(progressVisibilityLiveData != null ? (Integer) progressVisibilityLiveData.getValue() : null);
            }
            // These drawables and texts come from plain getters, not observed LiveData. They are
            // re-read only when the model is replaced (bit 8) or on the initial pass (bit 16).
            if ((dirtyFlags & 24) != 0 && viewModel != null) {
                OSTrainService.OSToolBarArea shinetsuArea = OSTrainService.OSToolBarArea.SHINETSU;
                shinetsuIconLiveData = viewModel.getAreaDrawable(shinetsuArea);
                OSTrainService.OSToolBarArea expressArea = OSTrainService.OSToolBarArea.EXPRESS;
                expressTextLiveData = viewModel.getDelayStatusText(expressArea);
                shinetsuTextLiveData = viewModel.getDelayStatusText(shinetsuArea);
                OSTrainService.OSToolBarArea kantoArea = OSTrainService.OSToolBarArea.KANTO;
                kantoIconLiveData = viewModel.getAreaDrawable(kantoArea);
                OSTrainService.OSToolBarArea shinkansenArea = OSTrainService.OSToolBarArea.SHINKANSEN;
                shinkansenTextLiveData = viewModel.getDelayStatusText(shinkansenArea);
                expressIconLiveData = viewModel.getAreaDrawable(expressArea);
                shinkansenIconLiveData = viewModel.getAreaDrawable(shinkansenArea);
                OSTrainService.OSToolBarArea tohokuArea = OSTrainService.OSToolBarArea.TOHOKU;
                tohokuTextLiveData = viewModel.getDelayStatusText(tohokuArea);
                kantoTextLiveData = viewModel.getDelayStatusText(kantoArea);
                tohokuIconLiveData = viewModel.getAreaDrawable(tohokuArea);
            }
            if ((dirtyFlags & 26) != 0) {
                LiveData statusIconVisibilityLiveData = viewModel != null ? viewModel.getContentVisibility() : null;
                // Slot 1 links the content-visibility LiveData to onChangeThirdCountLiveData
                // through onFieldChange.
                updateLiveDataRegistration(1, statusIconVisibilityLiveData);
                statusIconVisibility = ViewDataBinding.safeUnbox(statusIconVisibilityLiveData != null ? (Integer) statusIconVisibilityLiveData.getValue() : null);
            }
            if ((dirtyFlags & 28) != 0) {
                LiveData areaImageVisibilityLiveData = viewModel != null ? viewModel.getErrorVisibility() : null;
                // Slot 2 links the error-visibility LiveData to onChangeSecondCountLiveData, which
                // sets bit 4.
                updateLiveDataRegistration(2, areaImageVisibilityLiveData);
                areaImageVisibility = ViewDataBinding.safeUnbox(areaImageVisibilityLiveData != null ? (Integer) areaImageVisibilityLiveData.getValue() : null);
            }
        }
        // Listeners are attached only on the initial pass. They keep working after the model is
        // replaced because onClick reads mViewModel at click time.
        if ((dirtyFlags & 16) != 0) {
            // Container-to-action pairing: first is EXPRESS, second KANTO, third hides the
            // selector, fifth SHINETSU, sixth SHINKANSEN, seventh TOHOKU.
            CustomBindingAdapterKt.setOnClickListenerValue(this.firstContainer, this.expressClickListener);
            CustomBindingAdapterKt.setOnClickListenerValue(this.secondContainer, this.kantoClickListener);
            CustomBindingAdapterKt.setOnClickListenerValue(this.thirdContainer, this.hideSelectAreaListener);
            CustomBindingAdapterKt.setOnClickListenerValue(this.fifthContainer, this.shinetsuClickListener);
            CustomBindingAdapterKt.setOnClickListenerValue(this.sixthContainer, this.shinkansenClickListener);
            CustomBindingAdapterKt.setOnClickListenerValue(this.seventhContainer, this.tohokuClickListener);
        }
        if ((dirtyFlags & 26) != 0) {
            // One shared value, taken from the content-visibility LiveData, sets all five status
            // icons.
            this.firstStatusIcon.setVisibility(statusIconVisibility);
            this.secondStatusIcon.setVisibility(statusIconVisibility);
            this.thirdStatusIcon.setVisibility(statusIconVisibility);
            this.fourthStatusIcon.setVisibility(statusIconVisibility);
            this.fifthStatusIcon.setVisibility(statusIconVisibility);
        }
        if ((dirtyFlags & 24) != 0) {
            // Slots pair up as first EXPRESS, second KANTO, third SHINETSU, fourth SHINKANSEN,
            // fifth TOHOKU. With a null model these calls pass null drawables and texts.
            CustomBindingAdapterKt.setImageDrawableValue(this.firstStatusIcon, expressIconLiveData);
            TextViewBindingAdapter.setText(this.firstTitle, expressTextLiveData);
            CustomBindingAdapterKt.setImageDrawableValue(this.secondStatusIcon, kantoIconLiveData);
            TextViewBindingAdapter.setText(this.secondTitle, kantoTextLiveData);
            CustomBindingAdapterKt.setImageDrawableValue(this.thirdStatusIcon, shinetsuIconLiveData);
            TextViewBindingAdapter.setText(this.thirdTitle, shinetsuTextLiveData);
            CustomBindingAdapterKt.setImageDrawableValue(this.fourthStatusIcon, shinkansenIconLiveData);
            TextViewBindingAdapter.setText(this.fourthTitle, shinkansenTextLiveData);
            CustomBindingAdapterKt.setImageDrawableValue(this.fifthStatusIcon, tohokuIconLiveData);
            TextViewBindingAdapter.setText(this.fifthTitle, tohokuTextLiveData);
        }
        if ((28 & dirtyFlags) != 0) {
            // One shared value, taken from the error-visibility LiveData, sets all five icon
            // images.
            this.firstIconImage.setVisibility(areaImageVisibility);
            this.secondIconImage.setVisibility(areaImageVisibility);
            this.thirdIconImage.setVisibility(areaImageVisibility);
            this.fourthIconImage.setVisibility(areaImageVisibility);
            this.fifthIconImage.setVisibility(areaImageVisibility);
        }
        if ((dirtyFlags & 25) != 0) {
            // One shared value, taken from the progress-visibility LiveData, sets all five
            // progress bars.
            this.firstProgressBar.setVisibility(progressVisibility);
            this.secondProgressBar.setVisibility(progressVisibility);
            this.thirdProgressBar.setVisibility(progressVisibility);
            this.fourthProgressBar.setVisibility(progressVisibility);
            this.fifthProgressBar.setVisibility(progressVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is set, including the 16 left by invalidateAll until the
            // first executeBindings runs.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    private OSTrainServiceToolBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots later used by updateLiveDataRegistration. Each
        // view argument comes from a fixed slot of the mapped array, and slots 26 to 36 are the
        // id-only views from sViewsWithIds.
        super(bindingComponent, root, 3, (View) bindings[26], (AppCompatImageView) bindings[27],
                (ConstraintLayout) bindings[21], (AppCompatImageView) bindings[22], (AppCompatTextView) bindings[23],
                (AppCompatTextView) bindings[36], (ConstraintLayout) bindings[6], (AppCompatImageView) bindings[7],
                (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[31], (AppCompatTextView) bindings[32],
                (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[28], (ConstraintLayout) bindings[11],
                (AppCompatImageView) bindings[12], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[33],
                (AppCompatTextView) bindings[34], (ConstraintLayout) bindings[16], (AppCompatImageView) bindings[17],
                (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[35], (ConstraintLayout) bindings[1],
                (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[29],
                (AppCompatTextView) bindings[30]);
        // -1 marks every bit while the fields below are assigned; invalidateAll at the end
        // replaces it with 16.
        this.mDirtyFlags = -1;
        this.firstContainer.setTag(null);
        this.firstStatusIcon.setTag(null);
        this.firstTitle.setTag(null);
        this.secondContainer.setTag(null);
        this.secondStatusIcon.setTag(null);
        this.secondTitle.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[10];
        this.firstIconImage = appCompatImageView;
        appCompatImageView.setTag(null);
        ProgressBar progressBar = (ProgressBar) bindings[14];
        this.firstProgressBar = progressBar;
        progressBar.setTag(null);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) bindings[15];
        this.secondIconImage = appCompatImageView2;
        appCompatImageView2.setTag(null);
        ProgressBar progressBar2 = (ProgressBar) bindings[19];
        this.secondProgressBar = progressBar2;
        progressBar2.setTag(null);
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) bindings[20];
        this.thirdIconImage = appCompatImageView3;
        appCompatImageView3.setTag(null);
        ProgressBar progressBar3 = (ProgressBar) bindings[24];
        this.thirdProgressBar = progressBar3;
        progressBar3.setTag(null);
        AppCompatImageView appCompatImageView4 = (AppCompatImageView) bindings[25];
        this.fourthIconImage = appCompatImageView4;
        appCompatImageView4.setTag(null);
        ProgressBar progressBar4 = (ProgressBar) bindings[4];
        this.fourthProgressBar = progressBar4;
        progressBar4.setTag(null);
        AppCompatImageView appCompatImageView5 = (AppCompatImageView) bindings[5];
        this.fifthIconImage = appCompatImageView5;
        appCompatImageView5.setTag(null);
        ProgressBar progressBar5 = (ProgressBar) bindings[9];
        this.fifthProgressBar = progressBar5;
        progressBar5.setTag(null);
        this.thirdContainer.setTag(null);
        this.fifthContainer.setTag(null);
        this.thirdStatusIcon.setTag(null);
        this.thirdTitle.setTag(null);
        this.sixthContainer.setTag(null);
        this.fourthStatusIcon.setTag(null);
        this.fourthTitle.setTag(null);
        this.seventhContainer.setTag(null);
        this.fifthStatusIcon.setTag(null);
        this.fifthTitle.setTag(null);
        setRootTag(root);
        // The number given to each listener is the source id onClick switches on. For all six, the
        // listener's field name matches the action onClick takes for that id.
        this.expressClickListener = new BindingClickListener(this, 6);
        this.tohokuClickListener = new BindingClickListener(this, 2);
        this.shinkansenClickListener = new BindingClickListener(this, 5);
        this.hideSelectAreaListener = new BindingClickListener(this, 1);
        this.shinetsuClickListener = new BindingClickListener(this, 4);
        this.kantoClickListener = new BindingClickListener(this, 3);
        // Runs after every listener field is assigned, so the bit-16 pass it schedules attaches
        // non-null listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted. Any other id returns false, telling the
        // caller the variable is not handled by this binding.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((OSTrainServiceToolBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
