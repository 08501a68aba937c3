/*
 * Binds a WebViewLoadingObserver to a loading panel: the panel's visibility follows the observer's
 * LiveData<Integer> loading events, and the panel's button calls onLoadingStarted(). setViewModel
 * sets a dirty bit and requests a rebind. executeBindings then re-reads the LiveData, moves the
 * observer in slot 0 to it and applies its value as the visibility. A new LiveData value reaches
 * onFieldChange, marks bit 1 and triggers the same pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.common.listener.BindingClickListener;
import app.common.BindingFields;
import app.common.ViewIds2;
import jp.co.evvario.jreastapp.common.webview.WebViewLoadingObserver;

public class RouteSearchSettingsItemBinding extends RouteSearchSettingsItemBindingBase implements BindingClickListener.BindingClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback1;
    /**
     * Bit 1 is a LiveData change, 2 a new observer and 4 a full refresh.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds2.loadingIcon, 2);
        sViewsWithIds.put(ViewIds2.loadingTitle, 3);
        sViewsWithIds.put(ViewIds2.loadingMessage, 4);

    }

    public RouteSearchSettingsItemBinding(DataBindingComponent bindingComponent,
    View root) {
        // Maps 5 views: the layout and button by binding tag, and the icon, title and message by
        // id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RouteSearchSettingsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the loading events LiveData.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (ConstraintLayout) bindings[0], (AppCompatImageButton) bindings[1]);
        this.mDirtyFlags = -1;
        this.loadingLayout.setTag(null);
        this.loadingButton.setTag(null);

        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        // Queues the first full bind, which attaches the button listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLiveDataChanged((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onLiveDataChanged(LiveData LiveData, int fieldId) {
        // Only a whole-value change marks bit 1; returning true schedules a rebind.
        if (fieldId == BindingFields._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(WebViewLoadingObserver ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingFields.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WebViewLoadingObserver model = viewModel;
        int loadingVisibility = 0;
        LiveData<Integer> loadingEvents = null;

        // Mask 7 matches any bit. A null model leaves the LiveData null, which unregisters slot 0,
        // and safeUnbox gives 0, which is View.VISIBLE. A value of 8 hides the panel with
        // View.GONE.
        if ((dirtyFlags & 7) != 0) {

                if (model != null) {
                    loadingEvents = model.getLoadingEvents();
                }
                updateLiveDataRegistration(0, loadingEvents);

                loadingVisibility = ViewDataBinding.safeUnbox(loadingEvents != null ? loadingEvents.getValue() : null);
        }
        if ((dirtyFlags & 7) != 0) {

            this.loadingLayout.setVisibility(loadingVisibility);
        }
        // The listener is attached only on the full refresh. It reads viewModel when tapped, so
        // later models need no re-attach.
        if ((dirtyFlags & 4) != 0) {

            this.loadingButton.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void onBindingClick(int sourceId, View view) {
        // With no model set the tap does nothing; sourceId is unused since only one listener
        // exists.
        WebViewLoadingObserver model = viewModel;
        boolean modelNotNull = false;

        modelNotNull = (model) != null;
        if (modelNotNull) {

            model.onLoadingStarted();
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // A value of another type fails in the cast.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((WebViewLoadingObserver) variable);
            return true;
        }
        return false;
    }
}
