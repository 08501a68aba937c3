package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public class ContainerBindingImpl extends ContainerBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.i_2 sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts and no id-only views, so the one bound view is the root at slot 0.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ContainerBindingImpl(@androidx.annotation.NonNull androidx.databinding.e_2 bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.D(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ContainerBindingImpl(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0.setTag(null);
        O(root);
        A();
    }

    @Override
    public void A() {
        synchronized(this) {
                // 0x1 is the only bit; no properties are bound, so m() just clears it.
                mDirtyFlags = 0x1L;
        }
        I();
    }

    @Override
    protected boolean E(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flag for {@link #y()} and {@link #A()}
     */
    private long mDirtyFlags;

    @Override
    public boolean y() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void m() {
        // Nothing to push to views; clearing the flags stops y() from reporting pending work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
