/*
 * Binds a route summary card layout whose only bound value is a plain title String. setTitle
 * stores the title and marks bit 0, invalidateAll marks bit 1, and executeBindings sets the title
 * text when either bit is dirty. Nothing is observed, so the title changes only when setTitle or
 * setVariable is called again.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources.BindingVariables;
import app.resources.ViewIds;

public class RouteDetailSummaryBinding extends BaseRouteDetailSummaryBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five views carry ids but no bound value; they fill slots 2-6 of the mapped array, while
        // slot 0 (root) and slot 1 (title) are the tagged views the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.subtitle_text, 2);
        sViewsWithIds.put(ViewIds.upper_layout, 3);
        sViewsWithIds.put(ViewIds.content_layout, 4);
        sViewsWithIds.put(ViewIds.icon_image, 5);
        sViewsWithIds.put(ViewIds.lower_layout, 6);
    }
    private long mDirtyFlags = -1L;

    public RouteDetailSummaryBinding(
        @NonNull DataBindingComponent component,
        @NonNull View root
    ) {
        this(
            component,
            root,
            mapBindings(component, root, 7, sIncludes, sViewsWithIds)
        );
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Assigns the field before marking the bit, so the scheduled pass reads the new title.
     */
    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.title);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String localTitle = this.title;
        // Mask 0x3 covers bit 0 from setTitle and bit 1 from invalidateAll; a null title is passed
        // straight to setText.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, localTitle);
        }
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
    private RouteDetailSummaryBinding(
        @NonNull DataBindingComponent component,
        @NonNull View root,
        @NonNull Object[] bindings
    ) {
        // Slot count 0: the title is not observable, which is why onFieldChange always returns
        // false.
        super(
            component,
            root,
            0,
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[4],
            (android.widget.LinearLayout) bindings[6],
            (android.widget.LinearLayout) bindings[3],
            (androidx.appcompat.widget.AppCompatImageView) bindings[5],
            (android.widget.TextView) bindings[1],
            (android.widget.TextView) bindings[2],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // A title id with a non-String value throws ClassCastException; other ids return false.
        if (jp.co.evvario.BR.title == variableId) {
            setTitle((String) variable);
            return true;
        }
        return false;
    }
}
