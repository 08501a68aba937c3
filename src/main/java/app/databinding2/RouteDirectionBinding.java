/*
 * Binds a row's title text and the visibility of an indicator view to a title string and a
 * boolean. Setters set bit 1 (title) or bit 2 (indicator) and request a rebind; invalidateAll sets
 * bit 4. executeBindings clears the mask and applies only the views whose bits are set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.common.BindingFields;

public class RouteDirectionBinding extends LabelRowBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = null;

    private long pendingFlags;

    public RouteDirectionBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
    }

    private RouteDirectionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (View) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        this.pendingFlags = -1;
        this.indicatorView.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is not used by either setter, and both masks in executeBindings include it, so a
            // full refresh reapplies the title and the visibility.
            this.pendingFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int listenerId) {
        return false;
    }

    @Override
    public void setIndicatorVisible(boolean isVisible) {
        this.indicatorVisible = isVisible;
        synchronized (this) {
            this.pendingFlags |= 2;
        }
        notifyPropertyChanged(BindingFields.indicatorVisible);
        super.requestRebind();
    }

    @Override
    public void setTitle(String directionName) {
        this.title = directionName;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        notifyPropertyChanged(BindingFields.title);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        int i;
        long j;
        synchronized (this) {
            j = this.pendingFlags;
            this.pendingFlags = 0;
        }
        String str = this.title;
        boolean z = this.indicatorVisible;
        // 6 = 2|4: the indicator flag changed, or a full refresh.
        long j2 = j & 6;
        if (j2 != 0) {
            if (j2 != 0) {
                if (z) {
                    j |= 16;
                } else {
                    j |= 8;
                }
            }
            // true maps to 0 (View.VISIBLE) and false to 8 (View.GONE), so a hidden indicator also
            // gives up its space in the layout.
            i = !z ? 8 : 0;
        } else {
            // This value is never used, because the visibility step below also needs a bit from 6.
            i = 0;
        }
        if ((j & 6) != 0) {
            this.indicatorView.setVisibility(i);
        }
        // 5 = 1|4: the title changed, or a full refresh. For example, setTitle alone gives mask 1,
        // which skips the indicator and sets only the text.
        if ((j & 5) != 0) {
            TextViewBindingAdapter.setText(this.titleText, str);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (jp.co.evvario.BR.indicatorVisible == variableId) {
            setIndicatorVisible((Boolean) variable);
            return true;
        }
        if (jp.co.evvario.BR.title == variableId) {
            setTitle((String) variable);
            return true;
        }
        return false;
    }
}
