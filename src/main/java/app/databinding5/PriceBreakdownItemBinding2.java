/*
 * Binds one charge row of a price breakdown list. The title, subtitle and checked state come from
 * a Charge, while the value text and the subtitle's visibility come from separate variables, and a
 * click on the detail area goes to the view model. Each setter stores its variable, sets one dirty
 * bit and asks for a rebind. executeBindings later reads and clears those bits under the same lock
 * and updates only the views whose bits are set. The checkbox is two-way: a user toggle is written
 * back into the bound Charge through an inverse listener.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.listener.BindingClickListener;
import jp.co.evvario.jreastapp.model.routesearch.Charge;
import jp.co.evvario.jreastapp.routesearch.pricebreakdown.PriceBreakdownModalViewModel;
import res.BindingVariables;
import res.ViewIds;

public class PriceBreakdownItemBinding2 extends ChargeItemBinding implements BindingClickListener.BindingClickHandler {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Views that have ids but no binding expressions, mapped to their slots in the array that
	 * mapBindings fills: the two icons take slots 6 and 7 of eight.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sIncludes = null;
		sViewsWithIds.put(ViewIds.startIcon, 6);
		sViewsWithIds.put(ViewIds.endIcon, 7);
	}

	/**
	 * Inverse half of the two-way checkbox binding. On a toggle it copies the new checked state
	 * into whichever Charge is bound at that moment, and does nothing while no Charge is set.
	 */
	private androidx.databinding.InverseBindingListener checkedListener = new androidx.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			boolean checked = checkBox.isChecked();
			Charge charge = PriceBreakdownItemBinding2.this.charge;
			if ((charge != null)) {
				charge.setSelected(checked);
			}
		}
	};
	/**
	 * Pending-change bits: 1 text, 2 charge, 4 model, 8 visibility value, 16 full refresh. The
	 * value is all ones until the constructor's invalidateAll narrows it to 16.
	 */
	private long dirtyFlags = -1L;
	/**
	 * Built once with id 1 and routed back to onBindingClick, so a click uses the model and charge
	 * current at click time rather than at bind time.
	 */
	private final android.view.View.OnClickListener clickHandler;

	private final ConstraintLayout priceLayout;
	private final ConstraintLayout detailLayout;

	public PriceBreakdownItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, final View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	private PriceBreakdownItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		// Zero local fields, because nothing here is observed for change; this is why
		// onFieldChange always returns false. Slots 0 to 5 are the tagged views and slots 6 and 7
		// the id-only icons.
		super(bindingComponent, root, 0
				, (AppCompatTextView) bindings[4]
				, (AppCompatImageView) bindings[6]
				, (CheckBox) bindings[5]
				, (AppCompatTextView) bindings[3]
				, (AppCompatTextView) bindings[2]
				, (AppCompatImageView) bindings[7]
		);
		this.valueText.setTag(null);
		this.priceLayout = (ConstraintLayout) bindings[0];
		this.priceLayout.setTag(null);
		this.detailLayout = (ConstraintLayout) bindings[1];
		this.detailLayout.setTag(null);
		this.checkBox.setTag(null);
		this.subtitleText.setTag(null);
		this.titleText.setTag(null);
		setRootTag(root);
		this.clickHandler = new BindingClickListener(this, 1);
		// Schedules the first pass, which attaches the listeners and fills every view.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Only bit 16 is set, but every mask tested in executeBindings includes it, so a full
			// refresh touches every view. It is also the only bit that attaches the click and
			// checkbox listeners.
			this.dirtyFlags = 16;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void setText(String Text) {
		// The value is stored before the bit is set under the lock, so any pass that sees the bit
		// also sees the new value. The view itself changes on the next executeBindings, not here.
		this.text = Text;
		synchronized (this) {
			this.dirtyFlags |= 1;
		}
		notifyPropertyChanged(BindingVariables.text);
		super.requestRebind();
	}

	@Override
	public void setCharge(Charge Charge) {
		this.charge = Charge;
		synchronized (this) {
			this.dirtyFlags |= 2;
		}
		notifyPropertyChanged(BindingVariables.charge);
		super.requestRebind();
	}

	@Override
	public void setVisibilityValue(int VisibilityValue) {
		this.visibilityValue = VisibilityValue;
		synchronized (this) {
			// Bit 8 is read only through mask 0x18, which drives the subtitle's visibility and
			// nothing else.
			this.dirtyFlags |= 8;
		}
		notifyPropertyChanged(BindingVariables.visibilityValue);
		super.requestRebind();
	}

	@Override
	public void setModel(jp.co.evvario.jreastapp.routesearch.pricebreakdown.PriceBreakdownModalViewModel Model) {
		this.model = Model;
		synchronized (this) {
			this.dirtyFlags |= 4;
		}
		notifyPropertyChanged(BindingVariables.viewModel);
		super.requestRebind();
	}

	@Override
	public final void onBindingClick(int _viewId, android.view.View _view) {
		Charge subject = this.charge;
		jp.co.evvario.jreastapp.routesearch.pricebreakdown.PriceBreakdownModalViewModel
				model = this.model;
		boolean modelJavaLangObjectNull = false;
		// A click does nothing while no model is bound; the charge is passed as found and may be
		// null.
		modelJavaLangObjectNull = (model) != (null);
		if ((modelJavaLangObjectNull)) {
			model.onChargeClick(subject);
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Copying and clearing under the lock means a setter called during this pass sets its
			// bit for the next pass instead of having it lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		java.lang.String text = this.text;
		Charge charge = this.charge;
		int visibilityValue = this.visibilityValue;
		boolean chargeSelected;
		java.lang.String chargeTitle;
		java.lang.String chargeSubtitle;

		// Charge values are read only when the charge bit or the full-refresh bit is set. With a
		// null charge the checkbox ends unchecked and both texts are cleared. The defaults in the
		// else branch are never applied on their own, since the views that use them sit under the
		// same mask.
		if ((dirtyFlags & 0x12L) != 0 && charge != null) {
			chargeSelected = charge.getSelected();
			chargeTitle = charge.getTitle();
			chargeSubtitle = charge.getSubtitle();
		} else {
			chargeSelected = false;
			chargeSubtitle = null;
			chargeTitle = null;
		}

		// For example, after setText alone the flags are 1. 1 & 0x11 is non-zero, so the value
		// text updates, while 1 & 0x12 and 1 & 0x18 are zero and the checkbox, texts and
		// visibility stay as they are.
		if ((dirtyFlags & 0x11L) != 0) {
			TextViewBindingAdapter.setText(this.valueText, text);
		}
		if ((dirtyFlags & 0x10L) != 0) {
			this.detailLayout.setOnClickListener(this.clickHandler);
			// The plain checked-change callback is null and checkedListener is the attribute
			// listener, so a toggle only triggers the write-back to the Charge.
			CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkedListener);
		}
		if ((dirtyFlags & 0x12L) != 0) {
			CompoundButtonBindingAdapter.setChecked(this.checkBox, chargeSelected);
			TextViewBindingAdapter.setText(this.subtitleText, chargeSubtitle);
			TextViewBindingAdapter.setText(this.titleText, chargeTitle);
		}
		if ((dirtyFlags & 0x18L) != 0) {
			// The int is passed straight to setVisibility, so callers supply a View visibility
			// constant.
			this.subtitleText.setVisibility(visibilityValue);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any unconsumed bit, including the initial full refresh, counts as pending.
			if (this.dirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Routes a generic variable id to its typed setter and returns whether this layout knows
        // the id. The visibility value is unboxed from Integer, so it must not be null.
        if (jp.co.evvario.BR.text == variableId) {
            setText((String) variable);
            return true;
        }
        if (jp.co.evvario.BR.charge == variableId) {
            setCharge((Charge) variable);
            return true;
        }
        if (jp.co.evvario.BR.visibilityValue == variableId) {
            setVisibilityValue((Integer) variable);
            return true;
        }
        if (jp.co.evvario.BR.model == variableId) {
            setModel((jp.co.evvario.jreastapp.routesearch.pricebreakdown.PriceBreakdownModalViewModel) variable);
            return true;
        }
        return false;
    }
}
