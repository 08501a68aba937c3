/*
 * Binds a route detail layout to a cycle segment view model and a route detail view model, and
 * owns the bindings of two nested layouts. Setters and LiveData callbacks only OR bits into
 * dirtyFlags under the object lock and ask for a rebind. executeBindings takes and clears those
 * bits, then re-fetches and re-observes only the LiveData whose masks they hit and writes the
 * matching views. It then hands the segment view model to both nested bindings and runs their
 * passes. Clicks on two views go through onBindingClick, which reads the view model and route line
 * at click time.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.listener.BindingClickListener;
import resources.BindingVariables;
import resources.LayoutIds;
import resources.ViewIds;

/**
 * Binding for a route detail layout with two included layouts. The bit layout of dirtyFlags is:
 * 0x1 to 0x80 are the eight observed fields, in the same order as the cases in onFieldChange; 0x100 is
 * cycleSegmentViewModel, 0x200 is routeLine, 0x400 is viewModel, and 0x800 means rebind
 * everything.
 */
public class RouteDetailFragmentBinding2 extends app.databinding5.RouteDetailBindingBase implements BindingClickListener.BindingClickHandler {

    /**
     * Each setIncludes call names the view index that holds the include and the slot its binding
     * fills. The route line layout sits under the root (index 0) and fills slot 8. The share cycle
     * layout sits under index 6 and fills slot 9, matching the casts in the constructor.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        INCLUDES.setIncludes(0, new String[]{"route_detail_route_line"}, new int[]{8}, new int[]{LayoutIds.route_detail_route_line});
        INCLUDES.setIncludes(6, new String[]{"route_detail_share_cycle_availability"}, new int[]{9}, new int[]{LayoutIds.route_detail_share_cycle_availability});
    }

    /**
     * Views found only by id get the fixed slots 10 and 11 after the tagged ones. The constructor
     * passes them to the base class, but executeBindings never writes them.
     */
    private static final android.util.SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(ViewIds.separator_view, 10);
        VIEW_IDS.put(ViewIds.status_text, 11);
    }

    /**
     * Handles callback id 2. It is attached to mapTransitionPlain and leads to
     * onMapTransitionClick.
     */
    private final android.view.View.OnClickListener secondClickListener;

    /**
     * Handles callback id 1. It is attached to operationStatusView and leads to
     * onOperationStatusClick.
     */
    private final android.view.View.OnClickListener firstClickListener;

    /**
     * The value -1 sets every bit until invalidateAll() runs. invalidateAll() then narrows it to 0x800 so the first pass
     * writes every view.
     */
    private long dirtyFlags = -1;

    /**
     * mapBindings fills a twelve-slot array from the root with the tagged views, the two include
     * bindings and the id-mapped views. The count must be at least the highest slot plus one.
     */
    public RouteDetailFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
    }

    /**
     * Casts each slot to the type the base class expects, in its parameter order. If a layout
     * change moves a view to another slot or type, the matching cast throws ClassCastException at
     * inflation.
     */
    private RouteDetailFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 8 is the number of local field ids. It must cover cases 0 to 7 in onFieldChange and the
        // registrations made in executeBindings().
        super(bindingComponent, root, 8
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.Button) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (app.databinding5.RouteDetailRouteLineBinding) bindings[8]
                , (android.view.View) bindings[10]
                , (app.databinding5.RouteDetailShareCycleAvailabilityBinding) bindings[9]
        );
        // Clearing these tags removes the markers mapBindings used to locate the views.
        this.cycleAvailabilityContainer.setTag(null);
        this.distanceIconView.setTag(null);
        this.headerContainer.setTag(null);
        this.lineNameView.setTag(null);
        this.mapTransitionButton.setTag(null);
        this.mapTransitionPlain.setTag(null);
        this.operationStatusButton.setTag(null);
        this.operationStatusView.setTag(null);
        // Marking the nested bindings as contained links them to this one, so a rebind requested
        // by either of them is forwarded to this binding.
        setContainedBinding(this.routeLineBinding);
        setContainedBinding(this.cycleAvailabilityBinding);
        // Stores this binding as the root view's tag so the library can find it from the view.
        setRootTag(root);
        // listeners
        this.secondClickListener = new BindingClickListener(this, 2);
        this.firstClickListener = new BindingClickListener(this, 1);
        // The listeners are assigned before invalidateAll() so they are not null when the first pass attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // invalidateAll() replaces the flags with 0x800 instead of OR-ing into them. Every mask tested in
            // executeBindings() includes 0x800, so this forces a full rebind.
            dirtyFlags = 0x800L;
        }
        // Both nested bindings are marked dirty too, so the full pass that follows also rewrites
        // their views.
        routeLineBinding.invalidateAll();
        cycleAvailabilityBinding.invalidateAll();
        // This only schedules the pass. The views change when executeBindings runs, not here.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the local field id passed to updateLiveDataRegistration in executeBindings(). The
        // numbering and bit positions must stay in step. For example, id 5 maps to bit 0x20.
        switch (localFieldId) {
            // Cases 0 and 1 set bits 0x1 and 0x2, which no mask in executeBindings tests. A change
            // reported for a nested binding therefore only reaches the executeBindingsOn calls at
            // the end of the pass.
            case 0 :
                return onCycleAvailabilityChanged((app.databinding5.RouteDetailShareCycleAvailabilityBinding) object, fieldId);
            case 1 :
                return onRouteLineChanged((app.databinding5.RouteDetailRouteLineBinding) object, fieldId);
            case 2 :
                return onTitleTextChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onTimeTextChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onIconChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onDistanceTextChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onDurationTextChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onCycleSegmentChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        // An unknown id returns false, which tells the caller nothing became dirty and no rebind
        // is needed.
        return false;
    }

    /**
     * Only a whole-value change (fieldId ALL) sets the bit. Any other fieldId returns false and
     * leaves the flags alone.
     */
    private boolean onCycleAvailabilityChanged(app.databinding5.RouteDetailShareCycleAvailabilityBinding object, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onRouteLineChanged(app.databinding5.RouteDetailRouteLineBinding object, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each handler ORs one bit under the lock. A change that arrives while executeBindings runs is
     * therefore kept for the next pass instead of being wiped by its clear.
     */
    private boolean onTitleTextChanged(androidx.lifecycle.LiveData<java.lang.String> object, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTimeTextChanged(androidx.lifecycle.LiveData<java.lang.String> object, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onIconChanged(androidx.lifecycle.LiveData<java.lang.Integer> object, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onDistanceTextChanged(androidx.lifecycle.LiveData<java.lang.String> object, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onDurationTextChanged(androidx.lifecycle.LiveData<java.lang.String> object, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onCycleSegmentChanged(androidx.lifecycle.LiveData<java.lang.Integer> object, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * The owner is passed to both nested bindings so their LiveData is observed under the same
     * lifecycle. Without an owner, the LiveData registrations made in executeBindings deliver no
     * updates.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        routeLineBinding.setLifecycleOwner(lifecycleOwner);
        cycleAvailabilityBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 0x200 is in no mask in executeBindings. routeLine is read only by onBindingClick when a
     * view is clicked, so the rebind requested here writes nothing for it.
     */
    @Override
    public void setRouteLine(jp.co.evvario.jreastapp.model.routesearch.RailwayLine RouteLine) {
        this.routeLine = RouteLine;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BindingVariables.routeLine);
        super.requestRebind();
    }

    @Override
    public void setCycleSegmentViewModel(jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailCycleSegmentViewModel CycleSegmentViewModel) {
        this.cycleSegmentViewModel = CycleSegmentViewModel;
        synchronized(this) {
            // Bit 0x100 is part of every LiveData mask in executeBindings(). Swapping the view model therefore
            // re-fetches and re-registers all six LiveData fields.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingVariables.cycleSegmentViewModel);
        super.requestRebind();
    }

    @Override
    public void setViewModel(jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is not in any mask tested in executeBindings(). onClick reads viewModel at click time,
            // so no rebind is needed for it.
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    /**
     * callbackId 1 calls onOperationStatusClick and 2 calls onMapTransitionClick, each with the
     * current routeLine, which may be null. While no viewModel is set, a click does nothing. Any
     * other id is ignored.
     */
    @Override
    public final void onBindingClick(int callbackId, android.view.View view) {
        // localize variables for thread safety
        // routeLine
        jp.co.evvario.jreastapp.model.routesearch.RailwayLine routeLine = this.routeLine;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViewModel viewModel = this.viewModel;

        switch (callbackId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onOperationStatusClick(routeLine);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onMapTransitionClick(routeLine);
                }
                break;
            }
        }
    }

    /**
     * Example: the time text LiveData emits and onTimeTextChanged sets 0x8. Since 0x9fc & 0x8 is
     * nonzero, only the 0x908 block runs: it re-fetches getTimeText(), re-registers id 3 and reads
     * the value. Only lineNameView is then rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // cycleSegmentViewModel
        jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailCycleSegmentViewModel cycleSegmentViewModel = this.cycleSegmentViewModel;
        // cycleSegmentViewModel.getTitleText()
        androidx.lifecycle.LiveData<java.lang.String> cycleSegmentViewModelTitleText = null;
        java.lang.String titleText = null;
        // cycleSegmentViewModel.getTimeText()
        androidx.lifecycle.LiveData<java.lang.String> cycleSegmentViewModelTimeText = null;
        java.lang.String timeText = null;
        // cycleSegmentViewModel.getShareCycleVisibility()
        androidx.lifecycle.LiveData<java.lang.Integer> cycleSegmentViewModelShareCycleVisibility = null;
        java.lang.Integer shareCycleVisibility = null;
        // cycleSegmentViewModel.getDistanceText()
        androidx.lifecycle.LiveData<java.lang.String> cycleSegmentViewModelDistanceText = null;
        java.lang.String distanceText = null;
        // cycleSegmentViewModel.getDurationText()
        androidx.lifecycle.LiveData<java.lang.String> cycleSegmentViewModelDurationText = null;
        java.lang.String durationText = null;
        // cycleSegmentViewModel.getCycleSegmentVisibility()
        androidx.lifecycle.LiveData<java.lang.Integer> cycleSegmentViewModelCycleSegmentVisibility = null;
        java.lang.Integer cycleSegmentVisibility = null;

        // 0x9fc is the union of the six LiveData masks below. When only 0x1, 0x2, 0x200 or 0x400
        // are set, nothing is fetched and the pass goes straight to the nested bindings.
        if ((dirtyFlags & 0x9fcL) != 0) {


            if ((dirtyFlags & 0x904L) != 0) {

                    // With a null view model the LiveData stays null. The registration below then
                    // drops any observer held for id 2, and the title becomes null.
                    if (cycleSegmentViewModel != null) {
                        cycleSegmentViewModelTitleText = cycleSegmentViewModel.getTitleText();
                    }
                    // updateLiveDataRegistration moves the observer for id 2 to this LiveData.
                    // This is why a new view model (0x100) must re-run the call for every field.
                    updateLiveDataRegistration(2, cycleSegmentViewModelTitleText);


                // getValue() is null until the LiveData holds a value, and that null reaches the
                // view as null text.
                if (cycleSegmentViewModelTitleText != null) {
                    // read cycleSegmentViewModel.getTitleText().getValue()
                    titleText = cycleSegmentViewModelTitleText.getValue();
                }
            }
            if ((dirtyFlags & 0x908L) != 0) {

                    if (cycleSegmentViewModel != null) {
                        cycleSegmentViewModelTimeText = cycleSegmentViewModel.getTimeText();
                    }
                    updateLiveDataRegistration(3, cycleSegmentViewModelTimeText);


                if (cycleSegmentViewModelTimeText != null) {
                    // read cycleSegmentViewModel.getTimeText().getValue()
                    timeText = cycleSegmentViewModelTimeText.getValue();
                }
            }
            if ((dirtyFlags & 0x910L) != 0) {

                    if (cycleSegmentViewModel != null) {
                        cycleSegmentViewModelShareCycleVisibility = cycleSegmentViewModel.getShareCycleVisibility();
                    }
                    updateLiveDataRegistration(4, cycleSegmentViewModelShareCycleVisibility);


                if (cycleSegmentViewModelShareCycleVisibility != null) {
                    // read cycleSegmentViewModel.getShareCycleVisibility().getValue()
                    shareCycleVisibility = cycleSegmentViewModelShareCycleVisibility.getValue();
                }
            }
            if ((dirtyFlags & 0x920L) != 0) {

                    if (cycleSegmentViewModel != null) {
                        cycleSegmentViewModelDistanceText = cycleSegmentViewModel.getDistanceText();
                    }
                    updateLiveDataRegistration(5, cycleSegmentViewModelDistanceText);


                if (cycleSegmentViewModelDistanceText != null) {
                    // read cycleSegmentViewModel.getDistanceText().getValue()
                    distanceText = cycleSegmentViewModelDistanceText.getValue();
                }
            }
            if ((dirtyFlags & 0x940L) != 0) {

                    if (cycleSegmentViewModel != null) {
                        cycleSegmentViewModelDurationText = cycleSegmentViewModel.getDurationText();
                    }
                    updateLiveDataRegistration(6, cycleSegmentViewModelDurationText);


                if (cycleSegmentViewModelDurationText != null) {
                    // read cycleSegmentViewModel.getDurationText().getValue()
                    durationText = cycleSegmentViewModelDurationText.getValue();
                }
            }
            if ((dirtyFlags & 0x980L) != 0) {

                    if (cycleSegmentViewModel != null) {
                        cycleSegmentViewModelCycleSegmentVisibility = cycleSegmentViewModel.getCycleSegmentVisibility();
                    }
                    // Id 7 feeds bit 0x80 through onCycleSegmentChanged. The id, the case in
                    // onFieldChange and the mask bit must change together.
                    updateLiveDataRegistration(7, cycleSegmentViewModelCycleSegmentVisibility);


                if (cycleSegmentViewModelCycleSegmentVisibility != null) {
                    // read cycleSegmentViewModel.getCycleSegmentVisibility().getValue()
                    cycleSegmentVisibility = cycleSegmentViewModelCycleSegmentVisibility.getValue();
                }
            }
        }

        if ((dirtyFlags & 0x980L) != 0) {

            // safeUnbox turns a null Integer into 0, which equals View.VISIBLE. The container
            // therefore shows while the visibility LiveData has no value.
            this.cycleAvailabilityContainer.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(cycleSegmentVisibility));
        }
        if ((dirtyFlags & 0x940L) != 0) {

            // The texts map to views as follows: durationText goes to distanceIconView, timeText
            // to lineNameView, titleText to mapTransitionButton and distanceText to
            // operationStatusButton. TextViewBindingAdapter.setText skips the write when the text
            // is unchanged.
            TextViewBindingAdapter.setText(this.distanceIconView, durationText);
        }
        if ((dirtyFlags & 0x908L) != 0) {

            TextViewBindingAdapter.setText(this.lineNameView, timeText);
        }
        if ((dirtyFlags & 0x904L) != 0) {

            TextViewBindingAdapter.setText(this.mapTransitionButton, titleText);
        }
        // The listeners are final fields that never change, so they are attached only on a full
        // rebind (0x800). The first pass after the constructor is such a pass.
        if ((dirtyFlags & 0x800L) != 0) {

            jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt.setOnSafeClickListener(this.mapTransitionPlain, secondClickListener);
            jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt.setOnSafeClickListener(this.operationStatusView, firstClickListener);
        }
        if ((dirtyFlags & 0x920L) != 0) {

            TextViewBindingAdapter.setText(this.operationStatusButton, distanceText);
        }
        // 0x900 means a full rebind or a swap of the segment view model. The nested bindings
        // receive it here, before their passes run below, so they bind it in this same pass.
        if ((dirtyFlags & 0x900L) != 0) {

            this.routeLineBinding.setViewModel(cycleSegmentViewModel);
            this.cycleAvailabilityBinding.setViewModel(cycleSegmentViewModel);
        }
        if ((dirtyFlags & 0x910L) != 0) {

            // The root view of the share cycle include is shown or hidden from
            // shareCycleVisibility. This is separate from cycleAvailabilityContainer, which
            // follows the cycle segment visibility.
            this.cycleAvailabilityBinding.getRoot().setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(shareCycleVisibility));
        }
        // The nested passes run last on every pass, so they see the view model set above.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.routeLineBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.cycleAvailabilityBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as well. A caller that waits for this to
        // turn false therefore also waits for the included layouts.
        if (routeLineBinding.hasPendingBindings()) {
            return true;
        }
        if (cycleAvailabilityBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * A matching id goes to its setter and returns true, and any other id returns false. A value
     * of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (jp.co.evvario.BR.routeLine == variableId) {
            setRouteLine((jp.co.evvario.jreastapp.model.routesearch.RailwayLine) variable);
            return true;
        }
        if (jp.co.evvario.BR.cycleSegmentViewModel == variableId) {
            setCycleSegmentViewModel((jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailCycleSegmentViewModel) variable);
            return true;
        }
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViewModel) variable);
            return true;
        }
        return false;
    }
}
