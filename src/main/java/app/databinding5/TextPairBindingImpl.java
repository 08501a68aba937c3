/*
 * Implements the two-TextView binding: one text variable is copied into a single TextView on each
 * rebind. setText() stores the value, sets bit 0x1 and requests a rebind. executeBindings()
 * snapshots and clears the bits, then writes the text when either the variable bit or the
 * full-rebind bit 0x2 is set.
 */
package app.databinding5;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.BR;
import jp.co.evvario.R;

public class TextPairBindingImpl extends TextPairBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // The view with id subtitle is placed at slot 2, which the constructor passes on as
        // titleView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subtitle, 2);
    }

    public TextPairBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TextPairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange() has nothing to map. Slot 1
        // becomes subtitleView and slot 2 becomes titleView.
        super(bindingComponent, root, 0
            , (TextView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; together with 0x1 for text, mask 0x3 in
                // executeBindings() covers both.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setText(@androidx.annotation.Nullable java.lang.String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.Text);
        super.requestRebind();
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
            // The copy and the reset happen in one locked step, so a setText() during this pass
            // leaves 0x1 set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final java.lang.String Text = this.text;
        if ((dirtyFlags & 0x3L) != 0) {
            // The text goes to subtitleView; no step here writes titleView, so it keeps its
            // inflated content.
            TextViewBindingAdapter.setText(this.subtitleView, Text);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only the text id is accepted; any other id returns false.
        if (jp.co.evvario.BR.text == variableId) {
            setText((java.lang.String) variable);
            return true;
        }
        return false;
    }
}
