/*
 * Binding type for the item_os_train_service_detail layout. It exposes eighteen views covering
 * delay texts, their grouping layouts, an icon, dividers and an updated-time text. A single
 * bindable variable holds one OSTrainServiceDetail.StatusItem. Callers create it through inflate
 * or bind and then call setItem, whose implementation in a concrete subclass maps the item onto
 * these views. The view fields are fixed at construction, while the item can be replaced at any
 * time, with the last setItem call winning.
 */
package app.databinding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.common.BindingFields;
import app.common.ViewIds2;
import jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainServiceDetail;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import jp.co.evvario.R;

/**
 * Binding of item_os_train_service_detail: its views and variables.
 */
public abstract class OSTrainLocationDetailBinding extends ViewDataBinding {
    /**
     * Uses the Material ShapeableImageView type, unlike delayIconView, which is an
     * AppCompatImageView.
     */
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView changeRoutesIcon;

    /**
     * Most of the text fields below share the AppCompatTextView type, so only their names and
     * constructor positions tell them apart.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView delayDetailText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView delayDirectionText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView delaySectionText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView delayIconView;

    /**
     * This ConstraintLayout and the other two layouts are separate fields from the texts they sit
     * beside, so a layout and its text can be reached independently.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout delayMinutesLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView delayReasonText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout delayReasonLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView captionText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView delayStatusText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView delayMinutesText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView occurrenceOrResumeText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout occurrenceOrResumeLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView occurrenceOrResumeTitleText;

    /**
     * Both dividers are plain Views, held as the fully qualified android.view.View type rather
     * than a widget class.
     */
    @NonNull
    public final android.view.View topDivider;

    @NonNull
    public final android.view.View bottomDivider;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView updatedTimeText;

    /**
     * The only bindable state in this binding. It is protected so the concrete setItem can store
     * into it, and getItem returns it as stored.
     */
    @Bindable
    protected OSTrainServiceDetail.StatusItem mItem;

    /**
     * The eighteen views are assigned strictly in parameter order. Thirteen of them are
     * AppCompatTextView, so swapping two of those parameters in a subclass would compile while
     * wiring, for example, delayStatusText to the view meant for delayMinutesText. Three
     * ConstraintLayout parameters carry the same risk.
     */
    protected OSTrainLocationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.imageview.ShapeableImageView changeRoutesIcon, androidx.appcompat.widget.AppCompatTextView delayDetailText, androidx.appcompat.widget.AppCompatTextView delayDirectionText, androidx.appcompat.widget.AppCompatTextView delaySectionText, androidx.appcompat.widget.AppCompatImageView delayIconView, androidx.constraintlayout.widget.ConstraintLayout delayMinutesLayout, androidx.appcompat.widget.AppCompatTextView labelText, androidx.appcompat.widget.AppCompatTextView delayReasonText, androidx.constraintlayout.widget.ConstraintLayout delayReasonLayout, androidx.appcompat.widget.AppCompatTextView captionText, androidx.appcompat.widget.AppCompatTextView delayStatusText, androidx.appcompat.widget.AppCompatTextView delayMinutesText, androidx.appcompat.widget.AppCompatTextView occurrenceOrResumeText, androidx.constraintlayout.widget.ConstraintLayout occurrenceOrResumeLayout, androidx.appcompat.widget.AppCompatTextView occurrenceOrResumeTitleText, android.view.View topDivider, android.view.View bottomDivider, androidx.appcompat.widget.AppCompatTextView updatedTimeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changeRoutesIcon = changeRoutesIcon;
        this.delayDetailText = delayDetailText;
        this.delayDirectionText = delayDirectionText;
        this.delaySectionText = delaySectionText;
        this.delayIconView = delayIconView;
        this.delayMinutesLayout = delayMinutesLayout;
        this.labelText = labelText;
        this.delayReasonText = delayReasonText;
        this.delayReasonLayout = delayReasonLayout;
        this.captionText = captionText;
        this.delayStatusText = delayStatusText;
        this.delayMinutesText = delayMinutesText;
        this.occurrenceOrResumeText = occurrenceOrResumeText;
        this.occurrenceOrResumeLayout = occurrenceOrResumeLayout;
        this.occurrenceOrResumeTitleText = occurrenceOrResumeTitleText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.updatedTimeText = updatedTimeText;
    }

    /**
     * Accepts null, per the annotation. How the views react to a null item is decided by the
     * concrete subclass.
     */
    public abstract void setItem(@Nullable OSTrainServiceDetail.StatusItem mItem);

    @Nullable
    public OSTrainServiceDetail.StatusItem getItem() {
        return mItem;
    }

    @NonNull
    public static OSTrainLocationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OSTrainLocationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the row is added to root. With it false, root only supplies
        // layout parameters.
        return ViewDataBinding.<OSTrainLocationDetailBinding>inflateInternal(inflater, R.layout.item_os_train_service_detail, root, attachToRoot, component);
    }

    @NonNull
    public static OSTrainLocationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OSTrainLocationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, leaving attachment to the caller.
        return ViewDataBinding.<OSTrainLocationDetailBinding>inflateInternal(inflater, R.layout.item_os_train_service_detail, null, false, component);
    }

    public static OSTrainLocationDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OSTrainLocationDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view. The cast holds only for views from
        // item_os_train_service_detail.
        return (OSTrainLocationDetailBinding) ViewDataBinding.bind(component, view, R.layout.item_os_train_service_detail);
    }
}
