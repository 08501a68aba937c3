/*
 * Binds the notification-settings screen to its view model and wires the back and add buttons to
 * two model actions. mapBindings finds the views once and puts them into five slots. The
 * constructor then marks everything dirty, and the first executeBindings attaches the click
 * listeners. Later view-model changes only record a flag. The listeners read settingsViewModel
 * when a click arrives, so a new model takes effect without rebinding the buttons. mDirtyFlags is
 * the shared state and is read and written only under the object's lock.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ClickCallbacks;
import app.operationstatus.BR;
import app.operationstatus.ViewIds;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationSettingsViewModel;

public class NotificationSettingsBinding2 extends NotificationSettingsBinding implements ClickCallbacks.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to binding slots: textView goes to slot 3 and itemsList to slot 4. As the
     * private constructor casts them, slot 0 holds the root ConstraintLayout and slots 1 and 2
     * hold the two buttons.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * Bit value 1 marks a new view model and 2 marks a full invalidate; zero means nothing is
     * pending.
     */
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener secondaryClickListener;
    private final View.OnClickListener triggerClickListener;

    public NotificationSettingsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.textView, 3);
        sparseIntArray.put(ViewIds.itemsList, 4);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 instead of OR-ing it in. That is enough, because executeBindings acts only
            // on bit 2.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // app.databinding3.NotificationSettingsBinding
    public void setViewModel(OSNotificationSettingsViewModel viewModel) {
        this.settingsViewModel = viewModel;
        synchronized (this) {
            // Only bit 1 is set, and executeBindings ignores it, so no view is redrawn. The new
            // model matters only through handleClick reading the field on the next click.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // app.callback.ClickCallbacks.ClickHandler
    public final void handleClick(int clickId, View clickedView) {
        // Id 1 comes from triggerClickListener on buttonBack, and id 2 from secondaryClickListener
        // on buttonAdd. Any other id does nothing, and so does a click while no model is set.
        if (clickId != 1) {
            if (clickId == 2) {
                OSNotificationSettingsViewModel model = this.settingsViewModel;
                boolean hasModel = model != null;
                if (hasModel) {
                    model.showPushInfo();
                }
            }
        } else {
            OSNotificationSettingsViewModel model = this.settingsViewModel;
            boolean hasModel = model != null;
            if (hasModel) {
                model.triggerPermissionRequest();
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Runs only on the full-invalidate bit, so the listeners are attached on the first pass
        // after construction or after an explicit invalidateAll.
        if ((dirtyFlags & 2) != 0) {
            CustomBindingAdapterKt.setOnSafeClickListener(this.buttonBack, this.triggerClickListener);
            CustomBindingAdapterKt.setOnSafeClickListener(this.buttonAdd, this.secondaryClickListener);
        }
    }

    private NotificationSettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageButton) bindings[1], (AppCompatImageButton) bindings[2], (RecyclerView) bindings[4], (AppCompatTextView) bindings[3]);
        // All bits stay set until invalidateAll below narrows the word to 2.
        this.mDirtyFlags = -1L;
        this.buttonBack.setTag(null);
        this.buttonAdd.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(root);
        // Ids 2 and 1 are the values handleClick switches on. The listener objects never change,
        // so executeBindings can attach the same ones each time.
        this.secondaryClickListener = new ClickCallbacks(this, 2);
        this.triggerClickListener = new ClickCallbacks(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only the view-model id is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((OSNotificationSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
