/*
 * Binds a CandidateRoutePointViewModel to a row: titleText shows the model's viaStationLabel, and
 * a tap on titleText2 calls onLocationSearchDone. The label comes from a plain getter, not an
 * observable, so it is refreshed only when setModel or invalidateAll marks the binding dirty, and
 * no observable slots are reserved. Setters set bits in dirtyFlags and request a rebind, and
 * executeBindings applies them.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.common.listener.BindingClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.BindingFields;
import jp.co.evvario.jreastapp.common.candidatestation.CandidateRoutePointViewModel;

public class CandidateRoutePointItemBinding2 extends CandidateRoutePointBaseBinding implements BindingClickListener.BindingClickHandler {
  
  private static final SparseIntArray sViewsWithIds;
  private static final IncludedLayouts sIncludes = null;
  
  static {
    // No views are found by id; mapBindings locates all three by binding tag.
    sViewsWithIds = null;
  }
  
  private final ConstraintLayout boundLayout;
  
  /**
   * This second text view, from slot 2, receives the click listener, while titleText from slot 1
   * receives the label.
   */
  private final AppCompatTextView titleText2;
  
  // dirty flag
  private long dirtyFlags = -1;
  private final OnClickListener callback;
  
  public CandidateRoutePointItemBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CandidateRoutePointItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]);
    this.boundLayout = (ConstraintLayout) bindings[0];
    this.boundLayout.setTag(null);
    this.titleText2 = (AppCompatTextView) bindings[2];
    this.titleText2.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // listeners
    callback = new BindingClickListener(this, 1);
    // Sets 0x2 so the first pass attaches the listener and reads the label.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // With no observed slots there is nothing to react to, so every id reports no change.
            return false;
    }
    return false;
  }

  @Override
  public void setModel(@Nullable CandidateRoutePointViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        // Bit 0x1 meets the 0x3 mask but not 0x2, so the label is re-read and the listener is left
        // as it is.
        dirtyFlags |= 0x1;
    }
    notifyPropertyChanged(BindingFields.viewModel);
    super.requestRebind();
  }

  @Override
  public final void onBindingClick(int id, View view) {
    // The model is read at tap time; when it is null, the tap is ignored.
    final CandidateRoutePointViewModel viewModel = this.viewModel;

    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

        viewModel.onLocationSearchDone();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and clear under the lock, so a change during this pass triggers another one.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    java.lang.String viewModelViaStationLabel = null;
    CandidateRoutePointViewModel viewModel = this.viewModel;

    boolean viewModelJavaLangObjectNull = false;

    // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 is nonzero, so the label is read; with no
    // model it stays null.
    if ((dirtyFlags & 0x3) != 0) {

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModelViaStationLabel = viewModel.getViaStationLabel();
        }
    }
    if ((dirtyFlags & 0x2) != 0) {

        this.titleText2.setOnClickListener(callback);
    }
    if ((dirtyFlags & 0x3) != 0) {

        // A null label clears titleText.
        TextViewBindingAdapter.setText(this.titleText, viewModelViaStationLabel);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Accepts only the model variable id; any other id returns false.
        if (jp.co.evvario.BR.model == variableId) {
            setModel((CandidateRoutePointViewModel) variable);
            return true;
        }
        return false;
    }
}
