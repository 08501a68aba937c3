/*
 * Declares the views and the single view-model variable of the activity_train_service_info
 * binding. A concrete subclass implements setViewModel and stores the value in the protected
 * viewModel field, which getViewModel reads back; until then it is null. View references are fixed
 * in the constructor. inflate and bind hand the layout id or view to DataBindingUtil, which
 * creates or finds the subclass instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.jreastapp.commuter.trainservice.trainserviceinfo.TrainServiceInfoViewModel;

/** Binding of activity_train_service_info: its views and variables. */
public abstract class AbstractTrainServiceInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View border;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeButton;

    @NonNull
    public final android.widget.TextView itemDisc1st;

    @NonNull
    public final android.widget.TextView itemDisc2nd;

    @NonNull
    public final android.widget.TextView japaneseAster;

    /**
     * Section 1 has title, text and note views; section 2 has a title, two text lines and three
     * note lines.
     */
    @NonNull
    public final android.widget.TextView section1Note;

    @NonNull
    public final android.widget.TextView section1Text;

    @NonNull
    public final android.widget.TextView section1Title;

    /**
     * Each section 2 note line has a partner view whose name ends in Jaster, and the two are
     * assigned side by side, so adding a line means adding both fields and both constructor
     * arguments.
     */
    @NonNull
    public final android.widget.TextView section2Note1stLine;

    @NonNull
    public final android.widget.TextView section2Note1stLineJaster;

    @NonNull
    public final android.widget.TextView section2Note2ndLine;

    @NonNull
    public final android.widget.TextView section2Note2ndLineJaster;

    @NonNull
    public final android.widget.TextView section2Note3rdLine;

    @NonNull
    public final android.widget.TextView section2Note3rdLineJaster;

    @NonNull
    public final android.widget.TextView section2Text1stLine;

    @NonNull
    public final android.widget.TextView section2Text2ndLine;

    @NonNull
    public final android.widget.TextView section2Title;

    /**
     * title is an AppCompatTextView, typed differently from the plain TextView fields around it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout titleFrame;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView titleIcon;

    @NonNull
    public final android.widget.TextView trainInfoHomePageTextView;

    /**
     * Named viewModel, without the m prefix used in the alert binding; the subclass writes it in
     * setViewModel.
     */
    @Nullable
    protected TrainServiceInfoViewModel viewModel;

    /**
     * Arguments come in alphabetical order of field name, each copied to its field. A subclass
     * must pass them in exactly this order, because many share the TextView type and a swap would
     * still compile.
     */
    protected AbstractTrainServiceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View border, androidx.appcompat.widget.AppCompatImageView closeButton, android.widget.TextView itemDisc1st, android.widget.TextView itemDisc2nd, android.widget.TextView japaneseAster, android.widget.TextView section1Note, android.widget.TextView section1Text, android.widget.TextView section1Title, android.widget.TextView section2Note1stLine, android.widget.TextView section2Note1stLineJaster, android.widget.TextView section2Note2ndLine, android.widget.TextView section2Note2ndLineJaster, android.widget.TextView section2Note3rdLine, android.widget.TextView section2Note3rdLineJaster, android.widget.TextView section2Text1stLine, android.widget.TextView section2Text2ndLine, android.widget.TextView section2Title, androidx.appcompat.widget.AppCompatTextView title, androidx.constraintlayout.widget.ConstraintLayout titleFrame, androidx.appcompat.widget.AppCompatImageView titleIcon, android.widget.TextView trainInfoHomePageTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.border = border;
        this.closeButton = closeButton;
        this.itemDisc1st = itemDisc1st;
        this.itemDisc2nd = itemDisc2nd;
        this.japaneseAster = japaneseAster;
        this.section1Note = section1Note;
        this.section1Text = section1Text;
        this.section1Title = section1Title;
        this.section2Note1stLine = section2Note1stLine;
        this.section2Note1stLineJaster = section2Note1stLineJaster;
        this.section2Note2ndLine = section2Note2ndLine;
        this.section2Note2ndLineJaster = section2Note2ndLineJaster;
        this.section2Note3rdLine = section2Note3rdLine;
        this.section2Note3rdLineJaster = section2Note3rdLineJaster;
        this.section2Text1stLine = section2Text1stLine;
        this.section2Text2ndLine = section2Text2ndLine;
        this.section2Title = section2Title;
        this.title = title;
        this.titleFrame = titleFrame;
        this.titleIcon = titleIcon;
        this.trainInfoHomePageTextView = trainInfoHomePageTextView;
    }

    public abstract void setViewModel(@Nullable TrainServiceInfoViewModel viewModel);

    @Nullable
    public TrainServiceInfoViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static AbstractTrainServiceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, jp.co.evvario.R.layout.activity_train_service_info, root, attachToRoot);
    }

    @NonNull
    public static AbstractTrainServiceInfoBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
