/*
 * Binds one railway-line card to a RailwayLineInformation and a TrainLocationDelegate, and reports
 * taps on the card to the delegate. Both setters only record a flag and schedule a rebind.
 * executeBindings reacts only to the full-invalidate bit, which attaches the card's click
 * listener. When a tap arrives, handleClick reads whichever information and listener are current
 * at that moment, so swapping either field needs no rebinding.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickCallbacks;
import app.operationstatus.BR;
import app.operationstatus.ViewIds;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.model.operationstatus.RailwayLineInformation;
import jp.co.evvario.jreastapp.operationstatus.trainlocation.OSTrainLocationAdapter;

public class RailwayLineInfoBinding extends AbstractRailwayLineInfoBinding implements ClickCallbacks.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private final View.OnClickListener clickListener;
    /**
     * Bit value 1 marks new information, 2 a new listener and 4 a full invalidate; zero means
     * nothing is pending.
     */
    private long mDirtyFlags;
    /**
     * lineIcon, lineName and lineStatus are found by id in slots 2 to 4. As the constructor casts
     * them, slot 0 is the root layout and slot 1 is the card.
     */
    private static final SparseIntArray viewsWithIds;

    public RailwayLineInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.lineIcon, 2);
        sparseIntArray.put(ViewIds.lineName, 3);
        sparseIntArray.put(ViewIds.lineStatus, 4);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // app.databinding3.AbstractRailwayLineInfoBinding
    public void setListener(OSTrainLocationAdapter.TrainLocationDelegate listener) {
        this.listener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Bit 2 is never read by executeBindings. The listener is only used when handleClick looks
        // it up.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override // app.databinding3.AbstractRailwayLineInfoBinding
    public void setInformation(RailwayLineInformation information) {
        this.information = information;
        synchronized (this) {
            // Bit 1 is not read by executeBindings either. The information is only used when
            // handleClick passes it on.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.information);
        super.requestRebind();
    }

    @Override // app.callback.ClickCallbacks.ClickHandler
    public final void handleClick(int clickId, View clickedView) {
        // clickId is not checked, since the only listener is the one created with id 1. The
        // information is passed on even when it is null; only a missing delegate stops the call.
        RailwayLineInformation railwayLineInformation = this.information;
        OSTrainLocationAdapter.TrainLocationDelegate trainLocationDelegate = this.listener;
        boolean hasDelegate = trainLocationDelegate != null;
        if (hasDelegate) {
            trainLocationDelegate.onLineSelected(railwayLineInformation);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only the full-invalidate bit attaches the listener, so this happens on the first pass
        // after construction or after an explicit invalidateAll.
        if ((dirtyFlags & 4) != 0) {
            CustomBindingAdapterKt.setOnSafeClickListener(this.lineCard, this.clickListener);
        }
    }

    private RailwayLineInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[3], (AppCompatImageView) bindings[2], (TextView) bindings[4], (CardView) bindings[1]);
        // All bits stay set until invalidateAll narrows the word to 4.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.lineCard.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickCallbacks(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Accepts the listener and information ids. Any other id returns false and changes
        // nothing.
        if (jp.co.evvario.BR.listener == variableId) {
            setListener((OSTrainLocationAdapter.TrainLocationDelegate) variable);
        }
        else if (jp.co.evvario.BR.information == variableId) {
            setInformation((RailwayLineInformation) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
