/*
 * Binds a card item to a CandidateRoutePointViewModel. The view model's search-text LiveData fills
 * a title TextView, and a tap on the card calls notifyNoResult on the view model. Work is
 * requested in three ways: an observed LiveData change through onFieldChange, a new view model
 * through setViewModel, or invalidateAll. Each sets a bit in dirtyFlags and leads to
 * executeBindings, which takes and clears the bits under the lock and touches only the views those
 * bits cover. The constructor ends with invalidateAll, so the first pass sets both the text and
 * the click listener.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.common.BindingFields;
import app.common.ViewIds2;
import app.common.listener.BindingClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.evvario.jreastapp.common.candidatestation.CandidateRoutePointViewModel;

public class CandidateRoutePointItemBinding extends CandidateRoutePointBinding implements BindingClickListener.BindingClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills, so the views can be read by
     * index in the constructor.
     */
    @Nullable
    private static final SparseIntArray SPARSE_INT_ARRAY;

    static {
        SPARSE_INT_ARRAY = new SparseIntArray();
        // Index 2 is where the constructor reads the TextView it hands to the superclass.
        SPARSE_INT_ARRAY.put(ViewIds2.route_point_sub_text, 2);
    }

    /**
     * Bit set of pending binding work. It is guarded by synchronized (this) everywhere it is read
     * or written.
     */
    private long dirtyFlags;

    @NonNull
    private final TextView titleText;

    @NonNull
    private final View.OnClickListener clickListener;

    public CandidateRoutePointItemBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        // mapBindings collects 3 views from root. The casts below show index 0 is the card, 1 the
        // title and 2 the sub text.
        this(dataBindingComponent,
                root,
                mapBindings(dataBindingComponent,
                        root,
                        3,
                        INCLUDES,
                        SPARSE_INT_ARRAY));
    }

    private CandidateRoutePointItemBinding(@NonNull DataBindingComponent dataBindingComponent,
                                           @NonNull View root,
                                           @NonNull Object[] objects) {
        super(dataBindingComponent,
                root,
                1,
                (CardView) objects[0],
                (TextView) objects[2]);
        // Starts with every bit set until invalidateAll narrows it to the single rebind-all bit.
        dirtyFlags = -1L;
        titleText = (TextView) objects[1];
        // Clears the view tags now that the views are held by reference.
        titleText.setTag(null);
        card.setTag(null);
        setRootTag(root);
        // Source id 1 is the only listener id, so onBindingClick does not check sourceId.
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because LOCAL_FIELD_2 alone makes every guarded block in
            // executeBindings run.
            dirtyFlags = LOCAL_FIELD_2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit waits for executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId,
                        final Object object,
                        final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeTitle((androidx.lifecycle.LiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeTitle(@Nullable final androidx.lifecycle.LiveData model,
                                  final int fieldId) {
        // Only BindingFields.all marks the title dirty. Any other property id returns false, so no
        // rebind is requested.
        if (fieldId == BindingFields.all) {
            synchronized (this) {
                dirtyFlags |= LOCAL_FIELD_0;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CandidateRoutePointViewModel viewModel) {
        // The field is written before the flag, so the pass that the flag triggers reads this view
        // model.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= LOCAL_FIELD_1;
        }
        notifyPropertyChanged(BindingFields.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        LiveData<String> title = null;
        String titleValue = null;
        synchronized (this) {
            // Copies and clears the bits under the lock, so a change arriving during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final CandidateRoutePointViewModel viewModel = this.viewModel;
        // Example: a new view model sets 0b010 and a title update sets 0b001. Either one
        // re-fetches the LiveData and its value. With a null view model, title stays null and the
        // text is set to null.
        if ((dirtyFlags & (LOCAL_FIELD_0 | LOCAL_FIELD_1 | LOCAL_FIELD_2)) != 0) {
            if (viewModel != null) {
                title = viewModel.getSearchTextSubject();
            }
            // Slot 0 must match case 0 in onFieldChange, or title changes are not routed to onChangeTitle.
            updateLiveDataRegistration(0, title);
            if (title != null) {
                titleValue = title.getValue();
            }
        }
        if ((dirtyFlags & (LOCAL_FIELD_0 | LOCAL_FIELD_1 | LOCAL_FIELD_2)) != 0) {
            TextViewBindingAdapter.setText(titleText, titleValue);
        }
        if ((dirtyFlags & LOCAL_FIELD_2) != 0) {
            // The listener object never changes, so it is attached only on a full rebind (bit 2).
            this.card.setOnClickListener(clickListener);
        }
    }

    // callbacks for the listener ids
    @Override
    public final void onBindingClick(final int sourceId, @Nullable final View view) {
        // Read once into a local. A tap with no view model does nothing.
        final CandidateRoutePointViewModel viewModel = this.viewModel;
        if ((viewModel != null)) {
            viewModel.notifyNoResult();
        }
    }

    // dirty flag
    private static final long LOCAL_FIELD_0 = 1L << 0; // title
    private static final long LOCAL_FIELD_1 = 1L << 1; // viewModel
    private static final long LOCAL_FIELD_2 = 1L << 2; // all bindings

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((CandidateRoutePointViewModel) variable);
            return true;
        }
        // Returns false for every other id, telling the caller this layout has no such variable.
        return false;
    }
}
