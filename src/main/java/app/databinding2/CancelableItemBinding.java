/*
 * Binds a label string and a PendingRequest to a cancelable row: the label sets a text view's text
 * and visibility, the request's LiveData<Integer> result sets a frame's visibility, and the cancel
 * button calls cancel() on the request. Setters store a value, set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and updates only the views
 * they select. Bit 1 is a result change, 2 the label, 4 the handler and 8 a full refresh.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.common.listener.BindingClickListener;
import app.common.BindingFields;
import app.common.PendingRequest;
import app.common.ViewIds2;

public class CancelableItemBinding extends CancelableItemBindingBase implements BindingClickListener.BindingClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback1;
    private final ConstraintLayout mboundView0;
    private final FrameLayout mboundView1;
    /**
     * Pending-update bits. Every mask in executeBindings includes 8, so the full refresh from
     * invalidateAll updates all views.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds2.cancelContent, 4);
        sViewsWithIds.put(ViewIds2.cancelIcon, 5);
        sViewsWithIds.put(ViewIds2.cancelMessage, 6);

    }

    public CancelableItemBinding(DataBindingComponent bindingComponent,
    View root) {
        // Maps the layout's 7 views into an array: slots 0 to 3 by binding tag, and slots 4 to 6
        // through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CancelableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the result LiveData.
        super(bindingComponent, root, 1, (AppCompatImageButton) bindings[3], (AppCompatImageView) bindings[5], (TextView) bindings[2], (TextView) bindings[6], (ConstraintLayout) bindings[4]);
        this.mDirtyFlags = -1;
        this.cancelButton.setTag(null);
        this.labelView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        // Queues the first full bind, so the click listener is attached even if no setter ever
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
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
        // Only a whole-value change marks bit 1; returning true makes the base class schedule a
        // rebind.
        if (fieldId == BindingFields._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLabel(String Label) {
        this.label = Label;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingFields.label);
        super.requestRebind();
    }

    @Override
    public void setCancelHandler(PendingRequest cancelHandler) {
        this.cancelHandler = cancelHandler;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BindingFields.cancelHandler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are taken and cleared in one locked step, so a setter that runs during this
            // pass sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String labelValue = label;
        PendingRequest handler = cancelHandler;
        int labelVisibility = 0;
        boolean labelIsNull = false;
        int resultVisibility = 0;
        String labelText = null;
        LiveData<Integer> result = null;

        // Mask 10 is the label bit or a full refresh. Example: a null label gives GONE and empty
        // text, while "Abc" gives VISIBLE and that text.
        if ((dirtyFlags & 10) != 0) {

                labelIsNull = labelValue == null;

            if ((dirtyFlags & 10) != 0) {
                if (labelIsNull) {
                    dirtyFlags |= 32 | 128;
                } else {
                    dirtyFlags |= 16 | 64;
                }
            }

                labelVisibility = labelIsNull ? View.GONE : View.VISIBLE;
        }

            // Mask 13 is a result change, a new handler or a full refresh. A null handler leaves
            // result null, which unregisters slot 0, and safeUnbox gives 0, which is View.VISIBLE.
            // A result value of 8 gives View.GONE.
            if ((dirtyFlags & 13) != 0) {
                if (handler != null) {
                    result = handler.getResult();
                }
                updateLiveDataRegistration(0, result);

                resultVisibility = ViewDataBinding.safeUnbox(result != null ? result.getValue() : null);
            }

        if ((dirtyFlags & 10) != 0) {
                // a missing label is shown as empty text
                labelText = labelIsNull ? "" : labelValue;
        }
        // The listener reads cancelHandler at click time, so a new handler needs no re-attach.
        if ((dirtyFlags & 8) != 0) {

            this.cancelButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 10) != 0) {

            TextViewBindingAdapter.setText(this.labelView, labelText);
            this.labelView.setVisibility(labelVisibility);
        }
        if ((dirtyFlags & 13) != 0) {

            this.mboundView1.setVisibility(resultVisibility);
        }
    }

    // callback impls
    @Override
    public final void onBindingClick(int sourceId, View view) {
        // With no handler set, the tap does nothing. sourceId goes unchecked because only listener
        // 1 exists.
        PendingRequest handler = cancelHandler;
        boolean handlerNotNull = false;

        handlerNotNull = (handler) != null;
        if (handlerNotNull) {

            handler.cancel();
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // A value of the wrong type fails with ClassCastException in the cast.
        if (jp.co.evvario.BR.label == variableId) {
            setLabel((String) variable);
            return true;
        }
        if (jp.co.evvario.BR.cancelHandler == variableId) {
            setCancelHandler((PendingRequest) variable);
            return true;
        }
        return false;
    }
}
