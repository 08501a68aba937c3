/*
 * Declares the typed view references and the view model slot for the Ekipara layout, and inflates
 * that layout through data binding. A subclass supplies the views already looked up and must
 * implement setViewModel. getViewModel returns whatever that setter last stored in mViewModel. The
 * four EkiparaViewBinding fields are nested bindings of included layouts; EkiparaBindingImpl
 * forwards invalidation, the lifecycle owner and the view model to them.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;
import jp.co.evvario.jreastapp.viewmore.ekipara.EkiparaViewModel;

public abstract class EkiparaBinding extends ViewDataBinding {
    /**
     * These fields are public and final so callers reach the views directly; the constructor sets
     * each one once, from the subclass's lookup.
     */
    public final AppCompatImageButton buttonBack;
    public final ConstraintLayout layoutRoot;
    public final ConstraintLayout layoutContent;
    public final AppCompatImageView imageHeader;
    public final AppCompatImageView imageLogo;
    public final AppCompatTextView textTitle;
    public final AppCompatImageView imageSearch;
    public final EkiparaViewBinding includeEkibiru;
    public final EkiparaViewBinding includeOmiyage;
    public final EkiparaViewBinding includeOtoku;
    public final EkiparaViewBinding includeShop;
    public final TextView textCount;
    public final AppCompatTextView textSubtitle;
    public final Toolbar toolbar;
    public final ConstraintLayout layoutFooter;
    /**
     * Protected so the implementing subclass can write it in setViewModel and read it during
     * binding and clicks.
     */
    protected EkiparaViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve;
     * EkiparaBindingImpl passes 4, one for each included binding.
     */
    protected EkiparaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageButton buttonBack
        , ConstraintLayout layoutRoot
        , ConstraintLayout layoutContent
        , AppCompatImageView imageHeader
        , AppCompatImageView imageLogo
        , AppCompatTextView textTitle
        , AppCompatImageView imageSearch
        , EkiparaViewBinding includeEkibiru
        , EkiparaViewBinding includeOmiyage
        , EkiparaViewBinding includeOtoku
        , EkiparaViewBinding includeShop
        , TextView textCount
        , AppCompatTextView textSubtitle
        , Toolbar toolbar
        , ConstraintLayout layoutFooter
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBack = buttonBack;
        this.layoutRoot = layoutRoot;
        this.layoutContent = layoutContent;
        this.imageHeader = imageHeader;
        this.imageLogo = imageLogo;
        this.textTitle = textTitle;
        this.imageSearch = imageSearch;
        this.includeEkibiru = includeEkibiru;
        this.includeOmiyage = includeOmiyage;
        this.includeOtoku = includeOtoku;
        this.includeShop = includeShop;
        this.textCount = textCount;
        this.textSubtitle = textSubtitle;
        this.toolbar = toolbar;
        this.layoutFooter = layoutFooter;
    }

    /**
     * Implementations store the model in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(EkiparaViewModel ViewModel);

    /**
     * Returns null until setViewModel has run.
     */
    public EkiparaViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with the default binding component.
     */
    public static EkiparaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when the caller has none to supply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static EkiparaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast assumes that inflating LayoutIds.EKIPARA produces an EkiparaBinding subclass.
        return (EkiparaBinding) inflateInternal(inflater, LayoutIds.EKIPARA, root, attachToRoot, bindingComponent);
    }
}
