/*
 * Binds a CandidateRoutePointViewModel to the candidate route point row. titleText shows the
 * model's editButtonText LiveData, divider visibility follows its historySeparatorVisibility
 * LiveData, and a tap on titleText calls toggleEditMode. Setters and LiveData callbacks only set
 * bits in dirtyFlags and request a rebind; executeBindings later takes those bits and updates just
 * the views whose inputs changed. The two LiveData sources sit in observed slots 0 and 1 and are
 * re-registered whenever they are read.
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
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.common.listener.BindingClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.BindingFields;
import app.common.ViewIds2;
import jp.co.evvario.jreastapp.common.candidatestation.CandidateRoutePointViewModel;

public class CandidateRoutePointContentBinding extends CandidateRoutePointBinding2 implements BindingClickListener.BindingClickHandler {
  
  /**
   * These views are found by id rather than by binding tag, and land in slots 3 and 4 as
   * subtitleText and statusText.
   */
  private static final SparseIntArray sViewsWithIds;
  private static final IncludedLayouts sIncludes = null;
  
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds2.contentSubtitle, 3);
    sViewsWithIds.put(ViewIds2.contentStatus, 4);
  }
  
  // dirty flag
  private long dirtyFlags = -1;
  private final OnClickListener callback;
  
  public CandidateRoutePointContentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CandidateRoutePointContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots are reserved, one for each LiveData read in executeBindings.
    super(bindingComponent, root, 2
        , (AppCompatTextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (View) bindings[1]);
    // Views found by binding tag have that tag cleared, and setRootTag then attaches this binding
    // to the root view.
    this.titleText.setTag(null);
    this.rootLayout.setTag(null);
    this.divider.setTag(null);
    setRootTag(root);
    // listeners
    callback = new BindingClickListener(this, 1);
    // Starts fully dirty, so the first pass attaches the listener and reads both values even
    // before a model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing is enough, because 0x8 alone meets every mask in
        // executeBindings.
        dirtyFlags = 0x8;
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
    // localFieldId is the slot used in updateLiveDataRegistration: 0 is editButtonText and 1 is
    // historySeparatorVisibility; any other id reports no change.
    switch (localFieldId) {
        case 0 :
            return onTitleChanged((LiveData<String>) object, fieldId);
        case 1 :
            return onSubtitleChanged((LiveData<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onTitleChanged(LiveData<String> viewModelEditButtonText, int fieldId) {
    // Returning true makes the base class schedule a rebind, and bit 0x1 then refreshes titleText
    // only.
    if (fieldId == BindingFields.all) {
      synchronized(this) {
          dirtyFlags |= 0x1;
      }
        return true;
    }
    return false;
  }
  private boolean onSubtitleChanged(LiveData<Integer> viewModelHistorySeparatorVisibility, int fieldId) {
    if (fieldId == BindingFields.all) {
      synchronized(this) {
          dirtyFlags |= 0x2;
      }
        return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable CandidateRoutePointViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        // 0x4 lies inside both 0xd and 0xe, so a new model re-reads and re-registers both LiveData
        // sources.
        dirtyFlags |= 0x4;
    }
    notifyPropertyChanged(BindingFields.viewModel);
    super.requestRebind();
  }

  @Override
  public final void onBindingClick(int id, View view) {
    // The model is read at tap time, so the latest one set handles the click; with none set, the
    // tap does nothing.
    final CandidateRoutePointViewModel viewModel = ((CandidateRoutePointBinding2) this).viewModel;

    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

        viewModel.toggleEditMode();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and clear under the lock, so a change arriving mid-pass sets new bits and
        // causes another pass instead of being lost.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    java.lang.String viewModelEditButtonTextGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelHistorySeparatorVisibility = null;
    CandidateRoutePointViewModel viewModel = ((CandidateRoutePointBinding2) this).viewModel;
    java.lang.Integer viewModelHistorySeparatorVisibilityGetValue = null;
    int viewModelHistorySeparatorVisibilityJavaLangObjectNull = 0;
    androidx.lifecycle.LiveData<java.lang.String> viewModelEditButtonText = null;

    if ((dirtyFlags & 0xf) != 0) {

            // Example: onTitleChanged alone leaves 0x1; 0x1 & 0xd is nonzero but 0x1 & 0xe is
            // zero, so only the text is refreshed.
            if ((dirtyFlags & 0xd) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.editButtonText
                        viewModelEditButtonText = viewModel.getEditButtonText();
                    }
                    // This runs even with a null model, so the earlier observer in slot 0 is
                    // dropped.
                    updateLiveDataRegistration(0, viewModelEditButtonText);

                if (viewModelEditButtonText != null) {
                    // read ViewModel.editButtonText.getValue()
                    viewModelEditButtonTextGetValue = viewModelEditButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0xe) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.historySeparatorVisibility
                        viewModelHistorySeparatorVisibility = viewModel.getHistorySeparatorVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelHistorySeparatorVisibility);

                if (viewModelHistorySeparatorVisibility != null) {
                    // read ViewModel.historySeparatorVisibility.getValue()
                    viewModelHistorySeparatorVisibilityGetValue = viewModelHistorySeparatorVisibility.getValue();
                }

                // safeUnbox maps a null Integer to 0, so with no model or no value the divider
                // gets View.VISIBLE.
                viewModelHistorySeparatorVisibilityJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelHistorySeparatorVisibilityGetValue);
            }
    }
    // The listener reads the model at tap time, so it only needs attaching on a full invalidate.
    if ((dirtyFlags & 0x8) != 0) {

        this.titleText.setOnClickListener(callback);
    }
    if ((dirtyFlags & 0xd) != 0) {

        TextViewBindingAdapter.setText(this.titleText, viewModelEditButtonTextGetValue);
    }
    if ((dirtyFlags & 0xe) != 0) {

        this.divider.setVisibility(viewModelHistorySeparatorVisibilityJavaLangObjectNull);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.editButtonText
      flag 1 (0x2L): viewModel.historySeparatorVisibility
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only the viewModel id is accepted; other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((CandidateRoutePointViewModel) variable);
            return true;
        }
        return false;
    }
}
