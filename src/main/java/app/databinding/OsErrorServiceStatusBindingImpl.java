/*
 * Concrete binding for the error/service-status fragment layout, which declares no variables of
 * its own and only hosts an included maintenance layout. The constructor maps the inflated view
 * tree into a five-slot array, hands the slots to the abstract parent and schedules a first bind.
 * Rebinding is driven by dirtyFlags: invalidateAll and changes reported by the included binding
 * set bits, and executeBindings clears them and asks the included binding to bind itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.databinding2.LayoutSystemMaintenanceViewBinding;

import jp.co.evvario.R;

public class OsErrorServiceStatusBindingImpl extends FragmentOsErrorServiceStatusBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot plan for mapBindings: slot 0 is the root, slot 1 the included maintenance layout, and
    // slots 2 to 4 the views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"layout_os_system_maintenance_view"}, new int[] {1}, new int[] {R.layout.layout_os_system_maintenance_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.icon_no_alert, 3);
    sViewsWithIds.put(R.id.text_no_alert, 4);
  }

  private final ConstraintLayout rootLayout2;

  private long dirtyFlags = -1L;

  public OsErrorServiceStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private OsErrorServiceStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1: localFieldId 0 is the included binding, handled in onFieldChange. The
    // parent's rootLayout is the container view from slot 2, while the real root from slot 0 goes
    // into rootLayout2.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (LayoutSystemMaintenanceViewBinding) bindings[1]
        , (TextView) bindings[4]
        );
    setContainedBinding(this.systemMaintenanceView);
    this.rootLayout2 = (ConstraintLayout) bindings[0];
    this.rootLayout2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full rebind and 0x1 a change reported by the included layout;
        // executeBindings tests neither bit, since any pending bind just clears them and binds the
        // included layout.
        dirtyFlags = 0x2L;
    }
    // The included binding is invalidated too, so a full rebind refreshes both layouts.
    systemMaintenanceView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Bindings also count as pending when only the included layout still has work.
    if (systemMaintenanceView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludedLayout((LayoutSystemMaintenanceViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludedLayout(LayoutSystemMaintenanceViewBinding IncludedLayout, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    executeBindingsOn(systemMaintenanceView);
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // This layout declares no variables, so every id is rejected with false.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }
}
