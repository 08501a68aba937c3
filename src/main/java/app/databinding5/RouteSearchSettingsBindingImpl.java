/*
 * Binds a settings row: an image view and a text view under a ConstraintLayout root, driven by an
 * icon Drawable and a StateFlow of label text. setLabelFlow() registers the flow under local id 0,
 * so its emissions reach onFieldChange() and set bit 0x1, while setIcon() sets bit 0x2.
 * executeBindings() snapshots the bits, reads the flow's current value and the stored icon, and
 * writes only the views whose bits are set.
 */
package app.databinding5;

import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.BR;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.common.routesearch.bottomsettings.RouteSearchSettingsViewModel;

public class RouteSearchSettingsBindingImpl extends RouteSearchSettingsBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final AppCompatTextView mboundView2;
    @androidx.annotation.NonNull
    private final ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final AppCompatImageView mboundView1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RouteSearchSettingsBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: the root at 0, the image view at 1 and the text view at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RouteSearchSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which holds the label StateFlow.
        super(bindingComponent, root, 1
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the one bit outside the per-field bits (0x1 label, 0x2 icon); it makes
                // every masked step in executeBindings() run once.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the only registered field; any other id falls through to false.
                return onChangeLabelFlow((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLabelFlow(kotlinx.coroutines.flow.StateFlow<java.lang.String> LabelFlow, int fieldId) {
        // Only BR.all marks the label dirty; other field ids return false.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setIcon(@androidx.annotation.Nullable Drawable Icon) {
        // The drawable is stored before 0x2 is set, so any pass that sees the bit also sees the
        // new drawable.
        this.Icon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.Icon);
        super.requestRebind();
    }
    @Override
    public void setLabelFlow(@androidx.annotation.Nullable kotlinx.coroutines.flow.StateFlow<java.lang.String> LabelFlow) {
        // Registers the flow as local field 0 before storing it, so later emissions come back
        // through onFieldChange() with id 0.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, LabelFlow);
        this.LabelFlow = LabelFlow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.LabelFlow);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable RouteSearchSettingsViewModel ViewModel) {
        // The view model is only stored: no dirty bit or rebind follows, and executeBindings()
        // does not read mViewModel.
        this.mViewModel = ViewModel;
    }

    /**
     * Flag for {@link #hasPendingBindings()} and {@link #invalidateAll()}
     */
    private long mDirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen in one locked step, so a setter called during this
            // pass keeps its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String labelFlow = null;
        final kotlinx.coroutines.flow.StateFlow<java.lang.String> LabelFlow = this.LabelFlow;
        final Drawable Icon = this.Icon;

        // Example: a flow emission sets 0x1, and 0x1 & 0x9 is non-zero, so the current value is
        // read and set as text. 0x1 & 0xa is 0, so the icon is left alone.
        if ((dirtyFlags & 0x9L) != 0) {
            if (LabelFlow != null) {
                    // getValue() gives the flow's current value, so several emissions between
                    // passes end up as the latest one. When there is no flow, the text is set to
                    // null.
                    labelFlow = (java.lang.String) LabelFlow.getValue();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // This runs when the icon changed (0x2) or on a full rebind (0x8).
            CustomBindingAdapterKt.setImageDrawableValue(this.mboundView1, Icon);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, labelFlow);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Each known id is cast to the type of its setter; unknown ids return false.
        if (jp.co.evvario.BR.icon == variableId) {
            setIcon((Drawable) variable);
            return true;
        }
        if (jp.co.evvario.BR.labelFlow == variableId) {
            setLabelFlow((kotlinx.coroutines.flow.StateFlow<java.lang.String>) variable);
            return true;
        }
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((RouteSearchSettingsViewModel) variable);
            return true;
        }
        return false;
    }
}
