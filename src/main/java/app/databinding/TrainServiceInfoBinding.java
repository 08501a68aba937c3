/*
 * Binds a TrainServiceInfoViewModel to a train-service info layout whose only dynamic part is the
 * close button's click listener. Twenty of the 22 mapped views are found by id and passed straight
 * to the parent. Index 0 is the root, and index 1 is the close button, the one non-root view
 * located by tag. Bit 0x1 records a new view model and 0x2 a full refresh. Only 0x2 changes a
 * view, by installing the listener, and handleClick reads the model when the click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.callback.BindingClickListener;
import jp.co.evvario.R;
import jp.co.evvario.jreastapp.commuter.trainservice.trainserviceinfo.TrainServiceInfoViewModel;

public class TrainServiceInfoBinding extends AbstractTrainServiceInfoBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root is kept here. The parent holds the other 21 views.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The single listener, with source id 1, bound to closeButton.
     */
    private final View.OnClickListener mCallback5;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Indexes 2 to 21 are views that have ids but no expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleFrame, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.titleIcon, 4);
        sViewsWithIds.put(R.id.section_1_title, 5);
        sViewsWithIds.put(R.id.section_1_text, 6);
        sViewsWithIds.put(R.id.train_info_home_page_text_view, 7);
        sViewsWithIds.put(R.id.japaneseAster, 8);
        sViewsWithIds.put(R.id.section_1_note, 9);
        sViewsWithIds.put(R.id.border, 10);
        sViewsWithIds.put(R.id.section_2_title, 11);
        sViewsWithIds.put(R.id.itemDisc1st, 12);
        sViewsWithIds.put(R.id.section_2_text_1st_line, 13);
        sViewsWithIds.put(R.id.itemDisc2nd, 14);
        sViewsWithIds.put(R.id.section_2_text_2nd_line, 15);
        sViewsWithIds.put(R.id.section_2_note_1st_line_jaster, 16);
        sViewsWithIds.put(R.id.section_2_note_1st_line, 17);
        sViewsWithIds.put(R.id.section_2_note_2nd_line_jaster, 18);
        sViewsWithIds.put(R.id.section_2_note_2nd_line, 19);
        sViewsWithIds.put(R.id.section_2_note_3rd_line_jaster, 20);
        sViewsWithIds.put(R.id.section_2_note_3rd_line, 21);
    }

    public TrainServiceInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private TrainServiceInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: no LiveData is watched, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
        );
        // closeButton and the root were found by their mapping tags, so both tags are cleared.
        this.closeButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.mCallback5 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces any earlier bits and makes the next pass install the click
                // listener.
                this.mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(TrainServiceInfoViewModel ViewModel) {
        // executeBindings checks bit 0x1 nowhere, so a new model causes only an empty pass. Clicks
        // pick the model up through handleClick.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is installed only on a full refresh, which includes the first pass after
        // construction.
        if ((dirtyFlags & 0x2L) != 0) {

            this.closeButton.setOnClickListener(this.mCallback5);
        }
    }
    /**
     * sourceId is not checked because only one listener exists. The current model is read at click
     * time, and a null model makes the click do nothing.
     */
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull;
        jp.co.evvario.jreastapp.commuter.trainservice.trainserviceinfo.TrainServiceInfoViewModel viewModel = this.viewModel;
        viewModelJavaLangObjectNull = (viewModel) != null;
        if (viewModelJavaLangObjectNull) {



                    viewModel.onCloseButtonClick();
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Accepts BR.viewModel only. Other ids return false.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((TrainServiceInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
