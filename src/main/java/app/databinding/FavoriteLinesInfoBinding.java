/*
 * Abstract binding for the favorite-lines info layout. It holds final references to the layout's
 * text views and divider, plus a protected InformationViewModel slot. The constructor only stores
 * the views a subclass has mapped, and subclasses supply setViewModel and the binding logic. The
 * static inflate methods create the binding from the fragment_os_favorite_lines_info layout
 * resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.R;
import jp.co.evvario.jreastapp.commuter.common.activity.InformationViewModel;

public abstract class FavoriteLinesInfoBinding extends ViewDataBinding {

    public final View border;

    public final TextView itemDisc1st;

    public final TextView itemDisc2nd;

    public final TextView japaneseAster;

    public final TextView section1Note;

    public final AppCompatTextView section1Text;

    public final TextView section1Text2;

    public final TextView section1Title;

    public final TextView section1Title2;

    public final TextView section2Note1stLine;

    public final TextView section2Note1stLineJaster;

    public final TextView section2Note2ndLine;

    public final TextView section2Note2ndLineJaster;

    public final TextView section2Note3rdLine;

    public final TextView section2Note3rdLineJaster;

    public final TextView section2Text1stLine;

    public final TextView section2Text2ndLine;

    public final TextView section2Title;

    /**
     * Written by the subclass's setViewModel and protected so the subclass can read it.
     */
    protected InformationViewModel viewModel;

    protected FavoriteLinesInfoBinding(Object bindingComponent, View root, int localFieldCount
            , View border, TextView itemDisc1st, TextView itemDisc2nd, TextView japaneseAster
            , TextView section1Note, AppCompatTextView section1Text, TextView section1Text2
            , TextView section1Title, TextView section1Title2, TextView section2Note1stLine
            , TextView section2Note1stLineJaster, TextView section2Note2ndLine
            , TextView section2Note2ndLineJaster, TextView section2Note3rdLine
            , TextView section2Note3rdLineJaster, TextView section2Text1stLine
            , TextView section2Text2ndLine, TextView section2Title
    ) {
        // localFieldCount tells the base class how many observable fields this binding may track.
        super(bindingComponent, root, localFieldCount);
        this.border = border;
        this.itemDisc1st = itemDisc1st;
        this.itemDisc2nd = itemDisc2nd;
        this.japaneseAster = japaneseAster;
        this.section1Note = section1Note;
        this.section1Text = section1Text;
        this.section1Text2 = section1Text2;
        this.section1Title = section1Title;
        this.section1Title2 = section1Title2;
        this.section2Note1stLine = section2Note1stLine;
        this.section2Note1stLineJaster = section2Note1stLineJaster;
        this.section2Note2ndLine = section2Note2ndLine;
        this.section2Note2ndLineJaster = section2Note2ndLineJaster;
        this.section2Note3rdLine = section2Note3rdLine;
        this.section2Note3rdLineJaster = section2Note3rdLineJaster;
        this.section2Text1stLine = section2Text1stLine;
        this.section2Text2ndLine = section2Text2ndLine;
        this.section2Title = section2Title;
    }

    /**
     * The concrete binding implements this, and its setVariable routes the viewModel id here.
     */
    public abstract void setViewModel(InformationViewModel Model);

    public static FavoriteLinesInfoBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot) {
        // The default component is fetched and passed on, so it is used for this inflation.
        Object component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, component);
    }
    public static FavoriteLinesInfoBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates fragment_os_favorite_lines_info and returns the binding created
        // for that layout, which is then cast to this abstract type.
        return (FavoriteLinesInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_os_favorite_lines_info, root, attachToRoot, component);
    }
}
