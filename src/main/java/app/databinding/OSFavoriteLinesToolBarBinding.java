/*
 * Declares the binding for the favorite-lines toolbar layout. The subclass constructor fixes its
 * three exposed views. The toolbar view model sits in a protected field that only a subclass
 * setter fills.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteLinesToolBarViewModel;

public abstract class OSFavoriteLinesToolBarBinding extends ViewDataBinding {
  public final AppCompatImageButton favoriteButton;

  public final TextView titleText;

  public final Toolbar toolbar;

  protected OSFavoriteLinesToolBarViewModel mFavoriteLinesViewModel;

  protected OSFavoriteLinesToolBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton favoriteButton, TextView titleText,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteButton = favoriteButton;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the model, sets a dirty bit and requests a rebind. A null model is
   * accepted.
   */
  public abstract void setFavoriteLinesViewModel(
      OSFavoriteLinesToolBarViewModel favoriteLinesViewModel);
}
