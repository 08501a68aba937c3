/*
 * Binds a status row to a StationInfoSource. The departures LiveData sets the visibility of the
 * button and of its parent row, and the fares LiveData supplies a text resource for the label.
 * Taps on the container call refresh and taps on the button call clear. Departures is observed in
 * slot 0 (bit 0x1) and fares in slot 1 (bit 0x2); setting the source sets 0x4 and a full refresh
 * sets 0x8. executeBindings takes a copy of the bits and clears them, rereads only the LiveData
 * whose masks match, and attaches the listeners only on a full refresh.
 */
package app.databinding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.common.StationInfoSource;
import app.callback.BindingCallbacks;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import res.BR;

public class CardDetailBinding extends CardDetailBindingBase implements BindingCallbacks.ClickHandler {

    // listeners
    private final android.view.View.OnClickListener layoutClickListener;
    private final android.view.View.OnClickListener buttonClickListener;

    public CardDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the container, 1 the label and 2 the button, while 3 and 4 are the
        // status icon and status text, found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CardDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.button.setTag(null);
        this.label.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Source id 1 is the tap on the container, which calls refresh; source id 2 is the tap on
        // the button, which calls clear. onClick matches these ids.
        layoutClickListener = new app.callback.BindingCallbacks(this, 1);
        buttonClickListener = new app.callback.BindingCallbacks(this, 2);
        invalidateAll();
    }

    // Invalidate All ViewDataBinding
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // executeBindings registers slot 0 with the departures LiveData, so the bit 0x1
                // set here falls inside the visibility mask 0xd.
                return onChangeDataStatus((androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return onChangeDataCount((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataStatus(androidx.lifecycle.LiveData object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCount(androidx.lifecycle.LiveData object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setStatusViewModel(StationInfoSource viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 is part of both masks, 0xd and 0xe, so a new source rereads both LiveData and
            // registers them again.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Without a source a tap does nothing. The field is read at the moment of the tap, so a
        // later setStatusViewModel takes effect without new listeners.
        switch (sourceId) {
            case 2: {
                // viewModel != null
                boolean needNotNull = (viewModel != null);
                if (needNotNull) {
                    viewModel.clear();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean needNotNull = (viewModel != null);
                if (needNotNull) {
                    viewModel.refresh();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // textItem stays a nullable Integer and is passed on unchanged. The departures value, by
        // contrast, is unboxed, with null becoming 0.
        Integer textItem = null;
        androidx.lifecycle.LiveData dataStatusGetValue = null;
        androidx.lifecycle.LiveData dataCountGetValue = null;
        int dataCountToVisibility = 0;
        StationInfoSource viewModel = this.viewModel;

        if (((0xfL & dirtyFlags) != 0)) {
            // 0xd is 0x8 | 0x4 | 0x1. Example: departures posts View.GONE, which sets bit 0x1, so
            // this branch runs and both the button and its row are hidden. The label is left alone
            // because 0x1 & 0xe is 0.
            if (((dirtyFlags & 0xdL) != 0)) {
                if (viewModel != null) {
                    dataCountGetValue = viewModel.getDepartures();
                }
                updateLiveDataRegistration(0, dataCountGetValue);
                // A null source or a LiveData with no value yields 0, which is View.VISIBLE, so
                // the button is shown by default.
                dataCountToVisibility = ViewDataBinding.safeUnbox(dataCountGetValue!= null ? (java.lang.Integer) dataCountGetValue.getValue() : null);
            }
            if (((dirtyFlags & 0xeL) != 0)) {
                if (viewModel != null) {
                    dataStatusGetValue = viewModel.getFares();
                }
                updateLiveDataRegistration(1, dataStatusGetValue);
                textItem = (dataStatusGetValue!= null ? (java.lang.Integer) dataStatusGetValue.getValue() : null);
            }
        }
        // The listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            this.button.setOnClickListener(buttonClickListener);
            this.container.setOnClickListener(layoutClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.button.setVisibility(dataCountToVisibility);
            // the row that holds the button and its word
            ((android.view.View) this.button.getParent()).setVisibility(dataCountToVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            CustomBindingAdapterKt.setTextResource(this.label, textItem);
        }
    }
    // dirty flag
    private  long dirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The status icon and status text are found by id and placed in slots 3 and 4; nothing is
        // bound to them here.
        sViewsWithIds.put(res.ViewIds.statusIcon, 3);
        sViewsWithIds.put(res.ViewIds.statusText, 4);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only the statusViewModel variable is accepted; any other id returns false.
        if (jp.co.evvario.BR.statusViewModel == variableId) {
            setStatusViewModel((StationInfoSource) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
