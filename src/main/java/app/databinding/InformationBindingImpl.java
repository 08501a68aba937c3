/*
 * Connects the information screen layout to its view model. The constructor takes the views from
 * their binding slots, the first binding pass attaches the back-button listener, and a tap is
 * forwarded to the model. The model field and the mDirtyFlags bits are shared between the methods,
 * and the bits are guarded by synchronized(this). Setters and invalidateAll set bits and request a
 * rebind; executeBindings later takes the bits and clears them. Only the full-invalidate bit 0x2
 * changes a view, so replacing the model rewrites nothing on screen, and onClick reads the model
 * when the tap happens.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.R;

public class InformationBindingImpl extends InformationBinding implements callback.BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have an id are given fixed slots in the array that mapBindings fills. Slots 0
        // and 1, the root and the back button, are not listed here.
        sViewsWithIds.put(R.id.titleFrame, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.titleIcon, 4);
        sViewsWithIds.put(R.id.frameLayout, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public InformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings returns 6 slots, indices 0 to 5, which the private constructor casts into
        // the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // The view has been located, so its layout tag is cleared.
        this.backButton.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new callback.BindingClickListener(this, 1);
        // Sets the full-invalidate bit, so the first pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, because executeBindings treats the
                // single 0x2 bit as a request to redo everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(@Nullable jp.co.evvario.jreastapp.commuter.common.activity.InformationViewModel Model) {
        this.model = Model;
        synchronized(this) {
            // Only sets the model bit. executeBindings never tests 0x1, so no view is rewritten
            // when the model changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // localize variables for thread safety
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A bit set by another thread during
            // this pass then waits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        jp.co.evvario.jreastapp.commuter.common.activity.InformationViewModel model = this.model;


        modelJavaLangObjectNull = (model) != (null);
        // With no model set, the tap is ignored.
        if (modelJavaLangObjectNull) {


            model.onBackClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only the model variable is accepted; any other id changes nothing and returns false.
        if (jp.co.evvario.BR.model == variableId) {
            setModel((jp.co.evvario.jreastapp.commuter.common.activity.InformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
