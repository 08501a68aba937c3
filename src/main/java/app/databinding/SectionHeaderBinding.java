/*
 * Abstract binding for the train-service section header item. It holds the header TextView and an
 * OSTrainService.SectionHeaderItem, and a subclass implements the setter. The static inflate
 * methods inflate R.layout.item_os_train_service_section_header and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.R;
import jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainService;

public abstract class SectionHeaderBinding extends ViewDataBinding {
    public final TextView headerText;
    /**
     * Returned by getSectionHeaderItem. Nothing in this class assigns it, so it stays null until a
     * subclass's setSectionHeaderItem stores a value.
     */
    protected OSTrainService.SectionHeaderItem sectionHeaderItem;

    protected SectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView headerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
    }

    public OSTrainService.SectionHeaderItem getSectionHeaderItem() {
      return sectionHeaderItem;
    }

    public abstract void setSectionHeaderItem(OSTrainService.SectionHeaderItem item);

    public static SectionHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static SectionHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast succeeds only if the binding created for this layout resource is a
        // SectionHeaderBinding; otherwise it throws ClassCastException.
        return (SectionHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_os_train_service_section_header, root, attachToRoot, bindingComponent);
    }
}
