/*
 * Binds the main screen layout: the menu button gets a click callback that asks the view model to
 * refresh, the bottom area takes its visibility from the model's visibility LiveData, and the
 * included alert layout is bound in the same pass. setModel and observed changes set bits in
 * mDirtyFlags and schedule a rebind; executeBindings takes and clears those bits and updates only
 * views whose masks match. The included binding shares this binding's lifecycle owner,
 * invalidation and pending state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.tabs.TabLayout;

import callback.BindingClickListener;
import jp.co.evvario.R;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.commuter.main.MainViewModel;
import jp.co.evvario.jreastapp.commuter.main.MainViewPager;

public class MainBindingImpl extends MainBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The alert layout included under view 0 is placed at index 3 of the mapped view array,
        // where the constructor reads it as includedNavigationBar.
        sIncludes.setIncludes(0, 
            new String[] {"layout_new_alert_modal"},
            new int[] {3},
            new int[] {R.layout.layout_new_alert_modal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.tabsBottomPadding, 5);
        sViewsWithIds.put(R.id.pager, 6);
        sViewsWithIds.put(R.id.screenCaptureFlashing, 7);
        sViewsWithIds.put(R.id.coordinatorSnack, 8);
    }
    /**
     * The single click callback, created with id 1; onClick ignores the id since no other callback
     * exists in this class.
     */
    private final View.OnClickListener mCallback3;
    // 0x1: bottom layout visibility, 0x2: included layout, 0x4: view model, 0x8: initial binding
    private long mDirtyFlags = -1L;

    public MainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives two registration slots: 0 for the visibility LiveData and
        // 1 for the included binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (AppCompatImageButton) bindings[2]
            , (CoordinatorLayout) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (AbstractAlertBinding) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (MainViewPager) bindings[6]
            , (View) bindings[7]
            , (TabLayout) bindings[4]
            , (View) bindings[5]
            );
        this.menuButton.setTag(null);
        this.contentlayout.setTag(null);
        // Marks the included binding as contained in this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.includedNavigationBar);
        this.bottomlayout.setTag(null);
        setRootTag(root);
        mCallback3 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedNavigationBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the initial-binding bit is set, and every mask in executeBindings includes 0x8,
            // so the next pass refreshes all views.
            mDirtyFlags = 8L;
        }
        includedNavigationBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelVisibility((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeIncludedLayout((AlertBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives as field id 0; any other id returns false and requests no rebind.
     */
    private boolean onChangeModelVisibility(androidx.lifecycle.LiveData Visibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludedLayout(AlertBinding IncludedLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

        @Override
        public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
            super.setLifecycleOwner(lifecycleOwner);
            // The included layout gets the same owner so its LiveData sources are observed for the
            // same lifetime.
            includedNavigationBar.setLifecycleOwner(lifecycleOwner);
        }

    @Override
    public void setModel(MainViewModel ViewModel) {
        this.model = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        MainViewModel viewModel = model;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.refreshOnConnectivity();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel viewModel = model;
        int VisibilityGetValueInt0 = 0;
        Integer VisibilityGetValue = null;
        LiveData Visibility = null;

        // Mask 0xd joins the initial, model and visibility bits; for example, setModel sets 0x4,
        // and 0x4 & 0xd is nonzero, so the visibility source is fetched again from the new model.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    Visibility = viewModel.getVisibility();
                }
                // Re-registers slot 0 on the current source; with a null model the source is null
                // and any earlier observation is dropped.
                updateLiveDataRegistration(0, Visibility);

                if (Visibility != null) {
                    VisibilityGetValue = (Integer) Visibility.getValue();
                }

                // A null value unboxes to 0, the value of View.VISIBLE, so the bottom area shows
                // until a value says otherwise.
                VisibilityGetValueInt0 = ViewDataBinding.safeUnbox(VisibilityGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            CustomBindingAdapterKt.setOnSafeClickListener(this.menuButton, mCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.bottomlayout.setVisibility(VisibilityGetValueInt0);
        }
        // The included layout's pending bindings run in the same pass, after this layout's own
        // views.
        ViewDataBinding.executeBindingsOn(this.includedNavigationBar);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        // No variable id is recognized, so the model reaches this binding only through setModel.
        return variableSet;
    }
}
