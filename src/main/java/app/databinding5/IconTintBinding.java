/*
 * Applies an integer color as the tint of one image view and maps the layout's other views into
 * the base class. setIconTint stores the color, sets bit 0x1 and asks for a rebind, while
 * invalidateAll sets 0x2. executeBindings takes and clears both bits under the lock, and when
 * either one was set it converts the color to a ColorStateList and sets it on the icon.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.adapters.Converters;
import resources.BindingVariables;
import resources.ViewIds;

public class IconTintBinding extends app.databinding5.IconTintBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        INCLUDES = null;
    }

    /**
     * Only the label is found by id, and it fills slot 2. The root (slot 0) and the icon (slot 1)
     * are tagged, which is why the constructor clears only their tags.
     */
    private static final android.util.SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(ViewIds.icon_label, 2);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starting at -1 keeps hasPendingBindings true from construction until invalidateAll narrows
     * the flags to 0x2.
     */
    private long dirtyFlags = -1;

    public IconTintBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array from the root: the root, the tagged icon, and the
        // label from VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private IconTintBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding as the root view's tag so the library can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // invalidateAll() sets 0x2, which is part of mask 0x3, so the first pass applies the tint even if
            // setIconTint is never called.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given zero local field ids, so no observed field can report a
        // change here.
        return false;
    }

    @Override
    public void setIconTint(int IconTint) {
        this.iconTint = IconTint;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.iconTint);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed in one locked step. A setIconTint that runs during the
        // pass therefore sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // iconTint
        int iconTint = this.iconTint;

        if ((dirtyFlags & 0x3L) != 0) {


            // setImageTintList exists only from API 21, so on older devices the color is stored
            // but never shown.
            if(androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {


                        // api target 21

                        this.icon.setImageTintList(Converters.convertColorToColorStateList(iconTint));
            }
        }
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

    /**
     * variable must be a non-null Integer because it is unboxed to int. Any other id returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (jp.co.evvario.BR.iconTint == variableId) {
            setIconTint((Integer) variable);
            return true;
        }
        return false;
    }
}
