/*
 * Abstract binding for the many-transfer detail header item. It exposes two text views and can
 * inflate item_os_many_transfer_detail_header, with or without an explicit binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jp.co.evvario.R;

public abstract class AbstractManyTransferDetailHeaderBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView description;
    public final androidx.appcompat.widget.AppCompatTextView updateTime;

    protected AbstractManyTransferDetailHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView description
        , androidx.appcompat.widget.AppCompatTextView updateTime
    ) {
        super(bindingComponent, root, localFieldCount);
        this.description = description;
        this.updateTime = updateTime;
    }

    /**
     * The result of DataBindingUtil.getDefaultComponent() is not used. The call then delegates
     * with a null binding component.
     */
    public static AbstractManyTransferDetailHeaderBinding inflate(LayoutInflater inflater
                                                                                , ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * inflateInternal inflates the layout and builds its binding. The cast holds because the
     * binding built for this layout, ManyTransferDetailHeaderBinding, extends this class.
     */
    public static AbstractManyTransferDetailHeaderBinding inflate(LayoutInflater inflater
                                                                                , ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (AbstractManyTransferDetailHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_os_many_transfer_detail_header, root, attachToRoot, bindingComponent);
    }
}
