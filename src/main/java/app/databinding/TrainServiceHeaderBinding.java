/*
 * Abstract binding for the train-service status header item, made of a header button and a title
 * text. It also holds an updated-time item and an OSTrainServiceViewModel, which subclasses set
 * and bind. The getters return whatever the subclass setters last stored. The static inflate
 * methods create the binding from the item_os_train_service_status_header layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.R;
import jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainService;
import jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainServiceViewModel;

public abstract class TrainServiceHeaderBinding extends ViewDataBinding {

    public final AppCompatImageButton headerButton;

    public final TextView headerTitle;

    /**
     * Both fields stay null until the subclass setters run, so the getters can return null.
     */
    protected OSTrainService.UpdatedTimeItem updatedTimeItem;
    protected OSTrainServiceViewModel viewModel;

    protected TrainServiceHeaderBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageButton headerButton, TextView headerTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.headerButton = headerButton;
        this.headerTitle = headerTitle;
    }

    public OSTrainService.UpdatedTimeItem getUpdatedTimeItem() {
      return updatedTimeItem;
    }

    public OSTrainServiceViewModel getViewModel() {
      return viewModel;
    }

    public abstract void setUpdatedTimeItem(OSTrainService.UpdatedTimeItem updatedTimeItem);
    public abstract void setViewModel(OSTrainServiceViewModel Model);

    public static TrainServiceHeaderBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static TrainServiceHeaderBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates item_os_train_service_status_header and returns the binding
        // created for that layout, cast to this abstract type.
        return (TrainServiceHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_os_train_service_status_header, root, attachToRoot, component);
    }

}
