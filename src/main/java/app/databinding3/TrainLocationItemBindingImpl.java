/*
 * Binds a list item so that a click on stationNameText passes the current stationName to the
 * listener's openUrl. Its two variables, listener and stationName, have setters that mark bits in
 * dirtyFlags and request a rebind. executeBindings only attaches the click callback on a full
 * refresh, because onClick reads both variables at click time. Nothing is observed, so
 * onFieldChange never triggers a rebind.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;
import app.R;
import callback.ClickCallbacks;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.operationstatus.trainlocation.OSTrainLocationAdapter;

/**
 * The parent provides the cardView, stationNameText, listener and stationName fields used here.
 */
public class TrainLocationItemBindingImpl extends MenuButtonBinding implements ClickCallbacks.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // The view with id stationName is found by id into slot 2; slots 0 and 1 come from tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.stationName, 2);
    }
    // listeners
    @Nullable
    private final View.OnClickListener clickCallback;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x4.
     */
    private long dirtyFlags = -1;

    public TrainLocationItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private TrainLocationItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Zero observable slots: this layout registers no LiveData or flow.
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (AppCompatTextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.cardView.setTag(null);
        this.stationNameText.setTag(null);

        setRootTag(root);
        // Source id 1. onClick does not branch on the id, because this is the only callback.
        this.clickCallback = new ClickCallbacks(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit executeBindings tests, so the pass after invalidateAll attaches
            // the click callback. Bits 0x1 and 0x2 alone leave the views untouched.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        // The switch is empty: with no registered slots, every id returns false.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void setListener(@Nullable OSTrainLocationAdapter.TrainLocationDelegate listener) {
        // Only the field assignment changes behaviour. Bit 0x2 and the rebind it requests change
        // no view, because onClick reads the listener when the click happens.
        this.listener = listener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setStationName(@Nullable String stationName) {
        // Likewise, a new name takes effect at the next click without any view update. If it was
        // never set, null is passed to openUrl.
        this.stationName = stationName;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stationName);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        String stationName = this.stationName;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        OSTrainLocationAdapter.TrainLocationDelegate listener = this.listener;

        listenerJavaLangObjectNull = (listener) != (null);
        // A click before setListener does nothing.
        if (listenerJavaLangObjectNull) {
            listener.openUrl(stationName);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Example: after setStationName on a clean binding, dirtyFlags is 0x1, and 0x1 & 0x4 = 0,
        // so this pass writes nothing.
        if ((dirtyFlags & 0x4L) != 0) {
            CustomBindingAdapterKt.setOnSafeClickListener(this.stationNameText, this.clickCallback);
        }
    }
    /* flag mapping
        flag 0 (0x1L) stationName
        flag 1 (0x2L) listener
        flag 2 (0x4L) null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Accepts the listener and stationName ids and returns false for any other. A value of the
        // wrong type fails its cast.
        if (jp.co.evvario.BR.listener == variableId) {
            setListener((OSTrainLocationAdapter.TrainLocationDelegate) variable);
        }
        else if (jp.co.evvario.BR.stationName == variableId) {
            setStationName((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
