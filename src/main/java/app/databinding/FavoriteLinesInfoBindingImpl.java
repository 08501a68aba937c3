/*
 * Concrete binding for the favorite-lines info layout. The public constructor maps the root and
 * eighteen id-bearing views into a 19-slot array and passes them to the parent in its parameter
 * order. The only binding work is setting HTML text on section1Text after a full invalidation. The
 * view model is stored but never read by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.R;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.commuter.common.activity.InformationViewModel;

public class FavoriteLinesInfoBindingImpl extends FavoriteLinesInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;

    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces that with 0x2, the
     * only bit executeBindings tests.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 (the root) and 1 (section1Text) are not listed here, because mapBindings finds
        // them through the binding tags the layout puts on them.
        sViewsWithIds.put(R.id.section_1_title, 2);
        sViewsWithIds.put(R.id.section_1_title_2, 3);
        sViewsWithIds.put(R.id.section_1_text_2, 4);
        sViewsWithIds.put(R.id.japaneseAster, 5);
        sViewsWithIds.put(R.id.section_1_note, 6);
        sViewsWithIds.put(R.id.border, 7);
        sViewsWithIds.put(R.id.section_2_title, 8);
        sViewsWithIds.put(R.id.itemDisc1st, 9);
        sViewsWithIds.put(R.id.section_2_text_1st_line, 10);
        sViewsWithIds.put(R.id.itemDisc2nd, 11);
        sViewsWithIds.put(R.id.section_2_text_2nd_line, 12);
        sViewsWithIds.put(R.id.section_2_note_1st_line_jaster, 13);
        sViewsWithIds.put(R.id.section_2_note_1st_line, 14);
        sViewsWithIds.put(R.id.section_2_note_2nd_line_jaster, 15);
        sViewsWithIds.put(R.id.section_2_note_2nd_line, 16);
        sViewsWithIds.put(R.id.section_2_note_3rd_line_jaster, 17);
        sViewsWithIds.put(R.id.section_2_note_3rd_line, 18);
    }

    public FavoriteLinesInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FavoriteLinesInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to the parent's parameter order: slot 7 (border) comes first,
        // and slot 1 becomes section1Text.
        super(bindingComponent, root, 0
                , (View) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (AppCompatTextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[16]
                , (TextView) bindings[15]
                , (TextView) bindings[18]
                , (TextView) bindings[17]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[8]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // section1Text carries a binding, so its tag is cleared after mapping, just like the
        // root's.
        this.section1Text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 makes the next executeBindings apply the HTML text again.
            mDirtyFlags = 0x2;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this always reports no change.
        return false;
    }

    @Override
    public void setViewModel(InformationViewModel Model) {
        // Only stores the model; it marks nothing dirty and requests no rebind, since no binding
        // here reads it.
        this.viewModel = Model;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2, so the text is applied once per full invalidation.
        if ((dirtyFlags & 0x2) != 0) {

            CustomBindingAdapterKt.setHtmlText(this.section1Text, R.string.os_favorite_info_section_1_text_1);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // The viewModel id goes to setViewModel, and any other id returns false.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((InformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
