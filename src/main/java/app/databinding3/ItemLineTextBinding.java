/*
 * Binds one line row: a LineItem variable whose text goes into lineText, inside the root layout
 * lineLayout. Calling setItem marks bit 1 and requests a rebind, invalidateAll marks bit 2, and
 * executeBindings reads and clears both bits under the lock before pushing the text to the view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.co.evvario.jreastapp.operationstatus.favoriteline.OSPushSettingsSpecificLinesAdapter;
import resources.BindingIds;

public class ItemLineTextBinding extends LineTextBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags;

  static {
    sIncludes = null;
    // No id map is needed; with a count of 2, the root layout is index 0 and lineText is index 1.
    sViewsWithIds = null;
  }

  public ItemLineTextBinding(DataBindingComponent component, View root) {
    this(component, root,
        mapBindings(component, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemLineTextBinding(DataBindingComponent component, View root, Object[] bindings) {
    // The base constructor takes the text view first and the layout second, which is the reverse
    // of the bindings array order.
    super(component, root, 0, (AppCompatTextView) bindings[1], (ConstraintLayout) bindings[0]);
    this.mDirtyFlags = -1L;
    this.lineText.setTag((Object) null);
    this.lineLayout.setTag((Object) null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 forces the text to rebind even if setItem was never called; with no item,
      // executeBindings sets null text.
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    boolean bool = false;
    return bool;
  }

  @Override
  public void setItem(OSPushSettingsSpecificLinesAdapter.LineItem item) {
    this.item = item;
    synchronized (this) {
      this.mDirtyFlags |= 1L;
    } 
    notifyPropertyChanged(BindingIds.item);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings() {
    long l = 0L;
    CharSequence text = null;
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    OSPushSettingsSpecificLinesAdapter.LineItem lineItem = this.item;
    // The mask covers the setItem bit (1) and the invalidateAll bit (2). For example, after
    // construction the flag is 2, 2 & 3 = 2, so the text is written.
    long l2 = l & 0x3L;
    if (l2 != 0L && lineItem != null) {
      text = lineItem.getText();
    }
    // The text is written even when lineItem is null; in that case it stays null and the view is
    // cleared.
    if (l2 != 0L)
      TextViewBindingAdapter.setText(this.lineText, text);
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
    // Only the item variable is accepted. Its value is cast unchecked to LineItem, so a value of
    // another type throws ClassCastException.
    if (jp.co.evvario.BR.item == variableId) {
      setItem((OSPushSettingsSpecificLinesAdapter.LineItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
