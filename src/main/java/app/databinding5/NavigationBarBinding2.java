/*
 * Binds a navigation bar layout of seven views to a NavigationBarViewModel, and its only bound
 * behaviour is a click handler on the title text. Construction maps the view tree into an array,
 * passes the typed views to the base class, creates one click callback and marks everything dirty.
 * The setter, invalidateAll and executeBindings share one dirty-flag word under the instance lock:
 * bit 0x1 marks a new view model and bit 0x2 a full rebind. A title click reaches onBindingClick,
 * which reads the view model at that moment, so swapping the view model never requires reattaching
 * the listener.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.listener.BindingClickListener;
import ids.BR;
import ids.ViewIds;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.routesearch.top.NavigationBarViewModel;

public class NavigationBarBinding2 extends NavigationBarBinding implements BindingClickListener.BindingClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; slots 0 and 1 (container and title text) are
     * not listed here and are found through their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    
    static 
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 2);
        sViewsWithIds.put(ViewIds.subtitleText, 3);
        sViewsWithIds.put(ViewIds.primaryTabs, 4);
        sViewsWithIds.put(ViewIds.pager, 5);
        sViewsWithIds.put(ViewIds.secondaryTabs, 6);
    }
    
    private final View.OnClickListener mCallback;
    
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    
    public NavigationBarBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 is the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void setViewModel(NavigationBarViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings; it only makes hasPendingBindings report
            // true until the next pass clears the word.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    
    @Override
    public final void onBindingClick(int ignored, View v) {
        // Copied into a local so the null check and the call use the same reference; with no view
        // model set, a click does nothing.
        NavigationBarViewModel vm = viewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (vm) != (null);
        if (viewModelJavaLangObjectNull) {
            vm.onTabReselected();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so bits set while this pass runs survive for the
            // next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached only on a full rebind, since mCallback is created once and never replaced.
            CustomBindingAdapterKt.setOnSafeClickListener(this.titleText, mCallback);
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
    
    private NavigationBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Toolbar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Clears the binding tags that mapBindings used to locate these two views.
        this.container.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Any other variable id returns false, telling the caller the variable was not accepted
        // here.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((NavigationBarViewModel) variable);
            return true;
        }
        return false;
    }
}
