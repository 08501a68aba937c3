/*
 * Binds one price breakdown row. Seven setters store a header text, a charge, a railway line, a
 * price text, two visibility values and a view model on inherited fields. Each setter also sets
 * its own bit in mDirtyFlags and asks for a rebind. executeBindings copies and clears those bits,
 * then writes only the views whose bits were set, so several setter calls before a frame produce
 * one pass. A click on rowLayout goes through mCallback to onBindingClick, which passes the
 * current railway line to the view model. Setters and executeBindings touch mDirtyFlags only
 * inside synchronized (this).
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.listener.BindingClickListener;
import jp.co.evvario.jreastapp.model.routesearch.Charge;
import jp.co.evvario.jreastapp.model.routesearch.RailwayLine;
import jp.co.evvario.jreastapp.routesearch.pricebreakdown.PriceBreakdownModalViewModel;
import res.BindingVariables;
import res.ViewIds;

/**
 * Implements BindingClickHandler so the BindingClickListener built with source id 1 can call back
 * into onBindingClick.
 */
public class PriceBreakdownItemBinding extends PriceBreakdownItemBindingBase implements BindingClickListener.BindingClickHandler {

    /**
     * There are no included layouts, so mapBindings receives null for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array; slots 9 to 15 are filled this way.
     */
    private static final SparseIntArray sViewsWithIds;
    // each bit marks a variable whose views need rebinding
    private long mDirtyFlags = -1L;
    /**
     * The root ConstraintLayout from slot 0, kept here because the super call does not receive it.
     */
    private final ConstraintLayout rootLayout;
    /**
     * The only click listener; executeBindings attaches it only when the full-refresh bit 0x100 is
     * set.
     */
    private final View.OnClickListener mCallback;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.price_breakdown_separator, 9);
        sViewsWithIds.put(ViewIds.price_breakdown_icon, 10);
        sViewsWithIds.put(ViewIds.price_breakdown_label, 11);
        sViewsWithIds.put(ViewIds.price_breakdown_caption, 12);
        sViewsWithIds.put(ViewIds.price_breakdown_container, 13);
        sViewsWithIds.put(ViewIds.price_breakdown_button, 14);
        sViewsWithIds.put(ViewIds.price_breakdown_arrow, 15);
    }

    /**
     * Collects 16 view slots from the inflated root and passes them to the private constructor.
     */
    public PriceBreakdownItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private PriceBreakdownItemBinding(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // Each cast must match the view type found at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[13], (TextView) bindings[8],
                (ConstraintLayout) bindings[4], (TextView) bindings[7], (TextView) bindings[12],
                (TextView) bindings[6], (TextView) bindings[3], (ConstraintLayout) bindings[2],
                (TextView) bindings[11], (AppCompatImageButton) bindings[14],
                (ConstraintLayout) bindings[5], (View) bindings[9], (AppCompatImageView) bindings[10],
                (TextView) bindings[1], (AppCompatImageView) bindings[15]);
        // Clears the tags on the eight views this binding writes to and on the root.
        this.headerTextView.setTag(null);
        this.lineView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        this.arrowView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rowLayout.setTag(null);
        this.lineNameView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback = new BindingClickListener(this, 1);
        // mCallback is assigned before this call because the first pass it schedules attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is the full-refresh bit and is part of every mask in executeBindings, so the
            // next pass rewrites every view and attaches the click listener; it also replaces the
            // -1 start value.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left by a setter or invalidateAll means a pass is still owed;
            // executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because this binding observes none; the local field count
        // passed to super is 0.
        return false;
    }

    @Override
    public void setCharge(Charge charge) {
        this.charge = charge;
        synchronized (this) {
            // 0x20 is the charge bit; executeBindings tests it through mask 0x120 and rewrites
            // both title and subtitle.
            mDirtyFlags |= 0x20L;
        }
        // Notifies the variable change before requesting a rebind; every setter below uses the
        // same order.
        notifyPropertyChanged(BindingVariables.charge);
        super.requestRebind();
    }
    @Override
    public void setLineVisibility(int lineVisibility) {
        this.lineVisibility = lineVisibility;
        synchronized (this) {
            // 0x2 is the line visibility bit, tested through mask 0x102.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.lineVisibility);
        super.requestRebind();
    }
    @Override
    public void setPriceText(String priceText) {
        this.priceText = priceText;
        synchronized (this) {
            // 0x8 is the price text bit, tested through mask 0x108.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.priceText);
        super.requestRebind();
    }
    @Override
    public void setArrowVisibility(int arrowVisibility) {
        this.arrowVisibility = arrowVisibility;
        synchronized (this) {
            // 0x1 is the arrow visibility bit, tested through mask 0x101.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.arrowVisibility);
        super.requestRebind();
    }
    @Override
    public void setRailwayLine(RailwayLine railwayLine) {
        this.railwayLine = railwayLine;
        synchronized (this) {
            // 0x10 is the railway line bit; only the line name view depends on it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.railwayLine);
        super.requestRebind();
    }
    @Override
    public void setHeaderText(String headerText) {
        this.headerText = headerText;
        synchronized (this) {
            // 0x40 is the header text bit, tested through mask 0x140.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.headerText);
        super.requestRebind();
    }

    /**
     * Called through mCallback when rowLayout is clicked; sourceId is not consulted. The railway
     * line and view model are read at click time, so values set since the last pass still apply. A
     * null view model makes the click do nothing, while a null railway line is still passed to
     * selectLine.
     */
    @Override
    public final void onBindingClick(int sourceId, View callbackArg_0) {
        // railwayLine
        RailwayLine railwayLine = this.railwayLine;
        // viewModel
        PriceBreakdownModalViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.selectLine(railwayLine);
        }
    }

    @Override
    public void setViewModel(PriceBreakdownModalViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x80 marks the view model; executeBindings writes no view for it because the model
            // is only read inside onBindingClick.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so a setter called during the pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local so the whole pass uses one consistent set of
        // values.
        int arrowVisibility = this.arrowVisibility;
        int lineVisibility = this.lineVisibility;
        String priceText = this.priceText;
        RailwayLine railwayLine = this.railwayLine;
        Charge charge = this.charge;
        String headerText = this.headerText;
        // Each mask is one variable bit plus 0x100. For example, after setPriceText alone
        // dirtyFlags is 0x8, so only 0x108 matches and only priceView is rewritten.
        long arrowVisibilityFlags = 0x101L & dirtyFlags;
        long lineVisibilityFlags = 0x102L & dirtyFlags;
        long priceTextFlags = 0x108L & dirtyFlags;
        long railwayLineFlags = 0x110L & dirtyFlags;
        String chargeSubtitle = null;
        // Yields null when the railway line is null or its bit is clear; the text is written only
        // when the bit is set, so a null line clears the name.
        String railwayLineName = railwayLineFlags != 0L && railwayLine != null ? railwayLine.getName() : null;
        long chargeFlags = dirtyFlags & 0x120L;
        String chargeTitle;
        // Title and subtitle are read together; a null charge leaves both null, which clears both
        // text views.
        if (chargeFlags != 0L && charge != null) {
            chargeSubtitle = charge.getSubtitle();
            chargeTitle = charge.getTitle();
        } else {
            chargeTitle = null;
        }

        // 0x140 is the header bit 0x40 plus the full-refresh bit.
        if ((dirtyFlags & 0x140L) != 0) {
            TextViewBindingAdapter.setText(this.headerTextView, headerText);
        }
        if (lineVisibilityFlags != 0) {
            this.lineView.setVisibility(lineVisibility);
        }
        if (chargeFlags != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, chargeSubtitle);
            TextViewBindingAdapter.setText(this.titleView, chargeTitle);
        }
        if (priceTextFlags != 0) {
            TextViewBindingAdapter.setText(this.priceView, priceText);
        }
        if (arrowVisibilityFlags != 0) {
            this.arrowView.setVisibility(arrowVisibility);
        }
        // The listener is attached only on a full refresh; later passes leave it in place.
        if ((dirtyFlags & 0x100L) != 0) {
            this.rowLayout.setOnClickListener(mCallback);
        }
        if (railwayLineFlags != 0) {
            TextViewBindingAdapter.setText(this.lineNameView, railwayLineName);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Routes a generic variable id to its typed setter and returns true when the id belongs to
        // this layout. The Integer casts are unboxed, so the two visibility ids need a non-null
        // Integer. Any other id returns false and changes nothing.
        if (jp.co.evvario.BR.charge == variableId) {
            setCharge((Charge) variable);
            return true;
        }
        if (jp.co.evvario.BR.lineVisibility == variableId) {
            setLineVisibility((Integer) variable);
            return true;
        }
        if (jp.co.evvario.BR.priceText == variableId) {
            setPriceText((String) variable);
            return true;
        }
        if (jp.co.evvario.BR.arrowVisibility == variableId) {
            setArrowVisibility((Integer) variable);
            return true;
        }
        if (jp.co.evvario.BR.railwayLine == variableId) {
            setRailwayLine((RailwayLine) variable);
            return true;
        }
        if (jp.co.evvario.BR.headerText == variableId) {
            setHeaderText((String) variable);
            return true;
        }
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((PriceBreakdownModalViewModel) variable);
            return true;
        }
        return false;
    }
}
