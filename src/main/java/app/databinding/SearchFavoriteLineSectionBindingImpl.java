/*
 * Concrete binding whose only job is to show or hide a title view according to an item's section
 * visibility. The constructor maps a two-slot array, passes slot 1 to the base class as titleView,
 * keeps slot 0 as a private root and requests a first bind. executeBindings reads the base class's
 * item field and, when bit 1 or the initial-bind bit 4 is set, copies its section visibility to
 * titleView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.jreastapp.model.operationstatus.SearchFavoriteLineItem;

public class SearchFavoriteLineSectionBindingImpl extends TrainLocationNoHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;
    // bit 1: item, bit 4: initial binding
    private long mDirtyFlags = -1L;

    public SearchFavoriteLineSectionBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SearchFavoriteLineSectionBindingImpl(final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        // Zero observable fields, so onFieldChange never reports a change.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the initial-bind bit included in mask 5 in executeBindings.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SearchFavoriteLineItem item1 = this.item;
        // Computed only when a masked bit is set and the item is non-null; otherwise 0,
        // View.VISIBLE. Example: right after construction the flags are 4, and 4 & 5 = 4, so a set
        // item's visibility is applied, while with no item the title is shown.
        final int ItemSectionVisibility = (dirtyFlags & 5) != 0 && item1 != null ? item1.getSectionVisibility() : 0;
        if ((dirtyFlags & 5) != 0) {
            this.titleView.setVisibility(ItemSectionVisibility);
        }
    }

    /**
     * No variable id is accepted here, item included, so this always returns false and the item
     * cannot be set through this method.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }
}
