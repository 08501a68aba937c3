/*
 * Binds a layout holding a message text view and an action button to three variables: a text
 * string, a visibility int and a view model. Each setter stores its value, sets one bit in
 * pendingFlags, sends a property-change notice and asks for a rebind. executeBindings later takes
 * and clears that mask under the object lock, then updates only the views whose bits are set. A
 * click on the button reaches onBindingClick through the listener built in the constructor, and
 * onBindingClick calls the view model when one is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.common.BindingFields;
import app.common.listener.BindingClickListener;
import jp.co.evvario.jreastapp.common.candidatestation.CandidateRoutePointViewModel;

public class CandidatePointBinding extends SearchHeaderBinding implements BindingClickListener.BindingClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = null;

    private final ConstraintLayout rootLayout;

    private final View.OnClickListener clickListener;

    /**
     * Bit mask of bindings still to apply: 1 is the view model, 2 the text, 4 the button
     * visibility and 8 a full refresh. Every access happens under the object lock.
     */
    private long pendingFlags;

    public CandidatePointBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects three views from the inflated tree into an array: index 0 is the
        // root layout, 1 the message text and 2 the action button.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
    }

    private CandidatePointBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[1], (Button) bindings[2]);
        // -1 sets every bit while the object is being built; invalidateAll at the end of the
        // constructor narrows this to the full-refresh bit 8.
        this.pendingFlags = -1;
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = rootLayout;
        // Clearing the tags removes the markers that mapBindings used to find these views.
        rootLayout.setTag(null);
        this.messageText.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(view);
        // The 1 is handed back as the first argument of onBindingClick, which ignores it because
        // this is the only listener.
        this.clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is a bit that no setter uses, and executeBindings tests it in each of its masks
            // (10, 12 and 8). A full refresh therefore reapplies the text, the visibility and the
            // click listener.
            this.pendingFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int listenerId) {
        // The super call registers 0 observable fields, so no field change can arrive, and false
        // tells the framework that nothing was marked dirty.
        return false;
    }

    @Override
    public void setText(String entry) {
        this.text = entry;
        synchronized (this) {
            this.pendingFlags |= 2;
        }
        notifyPropertyChanged(BindingFields.text);
        super.requestRebind();
    }

    @Override
    public void setButtonVisibility(int visibility) {
        this.buttonVisibility = visibility;
        synchronized (this) {
            this.pendingFlags |= 4;
        }
        notifyPropertyChanged(BindingFields.buttonVisibility);
        super.requestRebind();
    }

    @Override
    public void setViewModel(CandidateRoutePointViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        notifyPropertyChanged(BindingFields.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and zeroing the mask inside one lock means a setter that runs during binding
            // sets its bit again and causes another pass, so its change is not lost.
            j = this.pendingFlags;
            this.pendingFlags = 0;
        }
        String str = this.text;
        int i = this.buttonVisibility;
        // 10 = 2|8, so this runs on a text change or a full refresh. For example, after setText
        // alone the mask is 2: 2&10 = 2 applies the text, while 2&12 = 0 skips the visibility.
        if ((j & 10) != 0) {
            TextViewBindingAdapter.setText(this.messageText, str);
        }
        if ((j & 12) != 0) {
            this.actionButton.setVisibility(i);
        }
        // The click listener never changes, so it is attached only on the full-refresh bit.
        if ((j & 8) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
    }

    @Override // callback.BindingClickListener.BindingClickHandler
    public final void onBindingClick(int i, View view) {
        CandidateRoutePointViewModel candidateRoutePointViewModel = this.viewModel;
        // A click that arrives before a view model is set does nothing.
        boolean valueOf = candidateRoutePointViewModel != null;
        if (valueOf) {
            candidateRoutePointViewModel.showLocationSearchResults();
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Dispatches on the generated variable id; an unknown id returns false so the caller knows
        // this layout has no such variable.
        if (jp.co.evvario.BR.text == variableId) {
            setText((String) variable);
            return true;
        }
        if (jp.co.evvario.BR.buttonVisibility == variableId) {
            setButtonVisibility((Integer) variable);
            return true;
        }
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((CandidateRoutePointViewModel) variable);
            return true;
        }
        return false;
    }
}
