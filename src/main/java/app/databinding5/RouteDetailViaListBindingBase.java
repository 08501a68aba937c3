/*
 * Holds the views of a via-list section and the view model they are bound to, and leaves the
 * binding itself to a subclass that implements setViewModel. The view references are final and set
 * only in the constructor. The only concrete logic is an alias setter that forwards to
 * setViewModel.
 */
package app.databinding5;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViaListViewModel;

public abstract class RouteDetailViaListBindingBase extends RouteDetailViaStationSectionBinding {

    public final AppCompatImageView icon;
    public final Space topSpace;
    public final Space bottomSpace;
    public final View divider;
    public final RecyclerView viaList;
    public final AppCompatTextView titleText;
    public final ConstraintLayout container;
    public final RecyclerView tripList;

    /**
     * Written by the subclass's setViewModel and read from there during binding and click
     * handling.
     */
    protected RouteDetailViaListViewModel viewModel;

    protected RouteDetailViaListBindingBase(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView icon, Space topSpace, Space bottomSpace,
            View divider, RecyclerView viaList, AppCompatTextView titleText,
            ConstraintLayout container, RecyclerView tripList) {
        // The local field count is passed through so the parent can size its observer slots; the
        // via-list subclass passes 4.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.topSpace = topSpace;
        this.bottomSpace = bottomSpace;
        this.divider = divider;
        this.viaList = viaList;
        this.titleText = titleText;
        this.container = container;
        this.tripList = tripList;
    }

    public abstract void setViewModel(RouteDetailViaListViewModel viewModel);

    /**
     * A second entry point under the viaListViewModel name. It delegates, so both names go through
     * the same dirty-bit logic in the subclass.
     */
    public void setViaListViewModel(RouteDetailViaListViewModel viaListViewModel) {
        setViewModel(viaListViewModel);
    }
}
