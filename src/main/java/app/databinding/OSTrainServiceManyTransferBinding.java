/*
 * Holds the views of one many-transfer list item layout, plus the item and view model bound to it,
 * and inflates item_os_train_service_many_transfer into a binding. A subclass passes the found
 * views to the protected constructor and implements the two abstract setters. getItem and getModel
 * return whatever the last setter stored, or null before any call. Both inflate overloads end in
 * inflateInternal; the three-argument one passes a null binding component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.R;

public abstract class OSTrainServiceManyTransferBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView displayName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconImageView;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    // variables
    protected jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainService.ManyTransferItem item;
    @Nullable
    protected jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainServiceViewModel model;

    protected OSTrainServiceManyTransferBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView displayName
        , androidx.appcompat.widget.AppCompatImageView iconImageView
        , androidx.cardview.widget.CardView cardView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.displayName = displayName;
        this.iconImageView = iconImageView;
        this.cardView = cardView;
    }

    /**
     * Returns the same reference the setter stored, null if none.
     */
    public jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainService.ManyTransferItem getItem() {
      return item;
    }

    public jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainServiceViewModel getModel() {
      return model;
    }

    /**
     * The subclass stores the item and sets its dirty bit; the item is read again when the card is
     * tapped.
     */
    public abstract void setItem(@Nullable jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainService.ManyTransferItem item);

    public abstract void setModel(@Nullable jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainServiceViewModel model);

    @NonNull
    public static OSTrainServiceManyTransferBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Passes null as the binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static OSTrainServiceManyTransferBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (OSTrainServiceManyTransferBinding)inflateInternal(inflater, R.layout.item_os_train_service_many_transfer, root, attachToRoot, bindingComponent);
    }

}
