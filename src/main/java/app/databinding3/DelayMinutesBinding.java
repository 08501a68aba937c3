/*
 * Declares the binding for the delay-minutes layout: fifteen public view references fixed at
 * construction, a protected view-model slot, and static helpers that inflate
 * LayoutIds.delayMinutes through ViewDataBinding. Callers inflate first, then pass the view model
 * through setViewModel, which a concrete subclass implements along with the rebind logic.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationDelayMinutesViewModel;
import resources.LayoutIds;

public abstract class DelayMinutesBinding extends ViewDataBinding {
  public final AppCompatImageButton minusButton;

  public final AppCompatImageButton plusButton;

  public final ConstraintLayout rootLayout;

  public final AppCompatCheckedTextView option1Check;

  public final AppCompatCheckedTextView option2Check;

  public final AppCompatCheckedTextView option3Check;

  public final AppCompatCheckedTextView option4Check;

  public final AppCompatTextView label1;

  public final AppCompatTextView label2;

  public final ConstraintLayout valueLayout;

  public final AppCompatTextView label3;

  public final AppCompatTextView label4;

  public final View divider;

  public final AppCompatTextView label5;

  public final AppCompatTextView label6;

  /**
   * Nothing in this class assigns it, so it stays null until a concrete subclass's setViewModel
   * stores a value.
   */
  protected OSNotificationDelayMinutesViewModel viewModel;

  /**
   * The int goes to ViewDataBinding as its local field count. Views are stored by position, and
   * several share a type, so a caller that swaps two arguments still compiles but binds the wrong
   * widget.
   */
  protected DelayMinutesBinding(Object obj, View view, int i2, AppCompatImageButton appCompatImageButton1, AppCompatImageButton appCompatImageButton2, ConstraintLayout constraintLayout1, AppCompatCheckedTextView appCompatCheckedTextView1, AppCompatCheckedTextView appCompatCheckedTextView2, AppCompatCheckedTextView appCompatCheckedTextView3, AppCompatCheckedTextView appCompatCheckedTextView4, AppCompatTextView textView1, AppCompatTextView textView2, ConstraintLayout constraintLayout2, AppCompatTextView textView3, AppCompatTextView textView4, View divider, AppCompatTextView textView5, AppCompatTextView textView6) {
    super(obj, view, i2);
    this.minusButton = appCompatImageButton1;
    this.plusButton = appCompatImageButton2;
    this.rootLayout = constraintLayout1;
    this.option1Check = appCompatCheckedTextView1;
    this.option2Check = appCompatCheckedTextView2;
    this.option3Check = appCompatCheckedTextView3;
    this.option4Check = appCompatCheckedTextView4;
    this.label1 = textView1;
    this.label2 = textView2;
    this.valueLayout = constraintLayout2;
    this.label3 = textView3;
    this.label4 = textView4;
    this.divider = divider;
    this.label5 = textView5;
    this.label6 = textView6;
  }

  public static DelayMinutesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
    // The default component is fetched but its value is dropped; null is what reaches
    // inflateInternal.
    DataBindingUtil.getDefaultComponent();
    return inflateInternal(layoutInflater, viewGroup, z, (Object)null);
  }

  public static DelayMinutesBinding inflateInternal(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
    // The cast succeeds only if the library maps LayoutIds.delayMinutes to a DelayMinutesBinding
    // subclass. The boolean decides whether the inflated view is attached to viewGroup.
    return (DelayMinutesBinding)ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.delayMinutes, viewGroup, z, obj);
  }

  public abstract void setViewModel(OSNotificationDelayMinutesViewModel viewModel);
}
