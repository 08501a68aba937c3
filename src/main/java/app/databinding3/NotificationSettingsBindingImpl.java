/*
 * Shows one notification-setting row. The item's title and current value go into the two texts,
 * and its balloon visibility goes to the icon. A tap on the row asks the view model to open that
 * item. Setters mark bits in mDirtyFlags and request a rebind, and executeBindings applies only
 * the parts those bits cover before clearing them. The click listener is a ClickCallbacks that
 * forwards to onClick on this binding.
 */
package app.databinding3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickCallbacks;
import resources.BR;

public class NotificationSettingsBindingImpl extends NotificationSettingsBinding3 implements ClickCallbacks.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id map, every bound view is found without one. mapBindings fills 4 slots: the
        // root at 0 and the three views at 1 to 3.
        sViewsWithIds = null;
    }
    // dirty flags: 0x1 item, 0x2 viewModel, 0x4 all bindings
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;

    public NotificationSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NotificationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Built from this binding and id 1, the callback is created once and reused across
        // variable changes.
        mCallback121 = new ClickCallbacks(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A new binding starts with only the full-rebind bit, replacing the -1 set at
                // declaration.
                mDirtyFlags = 0x4L;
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
    public void setViewModel(@Nullable jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A view model change sets 0x2, which no mask below tests, so the views are not
            // rewritten. The tap handler reads mViewModel directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationSettingsViewModel.NotificationSettingItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationSettingsViewModel.NotificationSettingItem item = mItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationSettingsViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // openItem is reached only when a view model is present. The item may be null here if
            // setItem was never called.
            viewModel.openItem(item);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step keeps a setter's bit that arrives
            // during binding from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        int itemBalloonVisibility = 0;
        jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationSettingsViewModel.NotificationSettingItem item = mItem;
        java.lang.String itemCurrentValue = null;

        // Mask 0x5 covers a new item or a full rebind. For example, after setItem the flags are
        // 0x1, 0x1 & 0x5 = 1, and all three views are refreshed.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item the texts become null and the visibility stays 0, which is
                // View.VISIBLE, so the icon is shown.
                if (item != null) {
                    // read Item.title
                    itemTitle = item.getTitle();
                    // read Item.currentValue
                    itemCurrentValue = item.getCurrentValue();
                    // read Item.balloonVisibility
                    itemBalloonVisibility = item.getBalloonVisibility();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.iconView.setVisibility(itemBalloonVisibility);
            TextViewBindingAdapter.setText(this.nameText, itemTitle);
            TextViewBindingAdapter.setText(this.descriptionText, itemCurrentValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is set only on a full rebind. It looks up the item and view model at
            // click time, so later setters need not replace it.
            jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt.setOnSafeClickListener(this.mboundView0, mCallback121);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // The id is checked against the view model first, then the item. Any other id returns
        // false and leaves both fields untouched.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationSettingsViewModel) variable);
        }
        else if (jp.co.evvario.BR.item == variableId) {
            setItem((jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationSettingsViewModel.NotificationSettingItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
