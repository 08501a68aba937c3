/*
 * Implements the section-header binding. The root ConstraintLayout and titleView are mapped,
 * setViewModel stores a SectionHeaderItem and marks bit 1, and executeBindings writes that
 * header's title into titleView. Setting bit 2 through invalidateAll also forces the title to be
 * written.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationSettingsViewModel;
import resources.BindingIds;

public class ItemNotificationSettingsBinding extends ItemNotificationBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes=null;

  /**
   * No id map is used, so with the count of 2 the root sits at index 0 and titleView at index 1.
   */
  private static final SparseIntArray sViewsWithIds= null;

  private final ConstraintLayout mboundView0;

  private long mDirtyFlags;

  public ItemNotificationSettingsBinding(DataBindingComponent component, View root) {
    this(component, root,
        mapBindings(component, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemNotificationSettingsBinding(DataBindingComponent component, View root, Object[] bindings) {
    // The 0 means no observable fields, which is why onFieldChange always returns false.
    super(component, root, 0, (TextView) bindings[1]);
    this.mDirtyFlags = -1L;
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag((Object) null);
    this.titleView.setTag((Object) null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 makes the first rebind set the title even if no header was ever supplied; in that
      // case the title is set to null.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
      return false;
  }

  @Override
  public void setViewModel(OSNotificationSettingsViewModel.SectionHeaderItem header) {
    // The field is assigned before the bit is set, so the rebind reads the new header.
    this.viewModel = header;
    synchronized (this) {
      this.mDirtyFlags |= 1L;
    } 
    // The change is announced under BindingIds.item, while setVariable accepts the id
    // BR.viewModel.
    notifyPropertyChanged(BindingIds.item);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings() {
    long l = 0L;
    String title = null;
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    OSNotificationSettingsViewModel.SectionHeaderItem sectionHeaderItem = this.viewModel;
    // Both bits lead to a rebind. For example, after setViewModel the flag is 1, 1 & 3 = 1, so
    // getTitle is read.
    long l2 = l & 0x3L;
    if (l2 != 0L && sectionHeaderItem != null) {
      title = sectionHeaderItem.getTitle();
    }
    // A null header leaves title null, so the view's text is cleared rather than left as it was.
    if (l2 != 0L)
      TextViewBindingAdapter.setText(this.titleView, title);
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      long l = this.mDirtyFlags;
      boolean bool = l != 0L;
      return bool ? true : false;
    } 
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    // Only viewModel is accepted. The value is cast unchecked to SectionHeaderItem.
    if (jp.co.evvario.BR.viewModel == variableId) {
      setViewModel((OSNotificationSettingsViewModel.SectionHeaderItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
