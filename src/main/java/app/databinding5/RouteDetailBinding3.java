/*
 * Connects a route detail card to its view model: eight LiveData values drive the card background,
 * an image, a tinted button, the colour and text of two text views and the visibility of one, and
 * two click listeners forward taps back to the model. Each source owns one bit of mDirtyFlags (0x1
 * to 0x80), with 0x100 for a new model and 0x200 for full invalidation. onFieldChange and setModel
 * only raise bits and request a rebind; executeBindings later snapshots and clears them, re-reads
 * just the matching sources and writes just the affected views.
 */
package app.databinding5;

import android.graphics.drawable.BitmapDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.BR;
import app.ViewIds;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.listener.BindingClickListener;
import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViewModel;

/**
 * Implementing the click handler lets each BindingClickListener call back onBindingClick with the
 * id it was built with.
 */
public class RouteDetailBinding3 extends DetailBindingBase implements BindingClickListener.BindingClickHandler {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the content layout is found by id, in slot 6; the views in slots 0 to 5 come from
        // the layout's binding tags.
        sViewsWithIds.put(ViewIds.cardContentLayout, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @NonNull
    private final View.OnClickListener secondClickListener;
    @NonNull
    private final View.OnClickListener firstClickListener;

    // dirty flag
    private long mDirtyFlags = -1L;

    public RouteDetailBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 the card, 2 the image, 3 the button, 4 and 5 the two text
        // views, 6 the content layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RouteDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 8 reserves one observer slot per LiveData, matching ids 0 to 7
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (CardView) bindings[1]
            , (AppCompatImageButton) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            );
        // Tags are cleared on the views found through binding tags; slot 6 was located by id and
        // is not touched here.
        this.cardView.setTag(null);
        this.imageButton.setTag(null);
        this.imageView.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.secondClickListener = new BindingClickListener(this, 2);
        this.firstClickListener = new BindingClickListener(this, 1);
        // Must run last: it replaces the initial -1 with 0x200 and requests the first rebind only
        // after all views and listeners exist.
        invalidateAll();
    }

    /**
     * Assigning 0x200 instead of OR-ing it is enough because every mask in executeBindings
     * includes 0x200, so a full pass re-reads all eight sources and reattaches both click
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True from construction until an executeBindings pass has cleared every bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Called by the observer registered under localFieldId; true tells the base class this binding
     * is now dirty and needs a rebind. Ids outside 0 to 7 change nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSource0((LiveData) object, fieldId);
            case 1 :
                return onChangeSource1((LiveData) object, fieldId);
            case 2 :
                return onChangeSource2((LiveData) object, fieldId);
            case 3 :
                return onChangeSource3((LiveData) object, fieldId);
            case 4 :
                return onChangeSource4((LiveData) object, fieldId);
            case 5 :
                return onChangeSource5((LiveData) object, fieldId);
            case 6 :
                return onChangeSource6((LiveData) object, fieldId);
            case 7 :
                return onChangeSource7((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler raises its own bit only for BR._all, so source id n sets bit 1 << n: id 3,
     * buttonTint, sets 0x8.
     */
    private boolean onChangeSource0(LiveData Source, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSource1(LiveData Source, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSource2(LiveData Source, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSource3(LiveData Source, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSource4(LiveData Source, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSource5(LiveData Source, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSource6(LiveData Source, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x80 is the highest source bit; 0x100 and 0x200 stay reserved for setModel and
     * invalidateAll.
     */
    private boolean onChangeSource7(LiveData Source, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 appears in every read mask, so the next pass re-reads all eight LiveData from the
     * new model and moves each observer onto them; with a null model every registration is dropped
     * and views get defaults. The rebind is only requested, not run here.
     */
    @Override
    public void setModel(@Nullable RouteDetailViewModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change arriving mid-pass sets a fresh bit
        // and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps every source in this pass on the same model.
        RouteDetailViewModel viewModel = model;
        // A default here reaches a view only when its own mask matched, so skipped blocks never
        // overwrite a view.
        int secondaryTextColorValue = 0;
        int cardBackgroundColorValue = 0;
        BitmapDrawable imageValue = null;
        int buttonTintValue = 0;
        int primaryTextColorValue = 0;
        String secondaryTextValue = null;
        int secondaryTextVisibilityValue = 0;
        String primaryTextValue = null;

        // 0x3ff covers all ten bits. Each inner mask pairs one source bit with 0x300, the model
        // and invalidation bits: if only cardBackgroundColor emits, dirtyFlags is 0x2, only the
        // 0x302 block reads, and only the card background is written.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                // read viewModel.secondaryTextColor
                LiveData secondaryTextColorData = viewModel != null ? viewModel.getSecondaryTextColor() : null;
                // Registering on every read moves the observer off a previous model's LiveData
                // onto the current one, or removes it when the model is null.
                updateLiveDataRegistration(0, secondaryTextColorData);
                // safeUnbox turns a null value into 0, so a missing colour becomes the ARGB int 0,
                // which is fully transparent.
                secondaryTextColorValue = safeUnbox(secondaryTextColorData != null ? (Integer) secondaryTextColorData.getValue() : null);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                // read viewModel.cardBackgroundColor
                LiveData cardBackgroundColorData = viewModel != null ? viewModel.getCardBackgroundColor() : null;
                updateLiveDataRegistration(1, cardBackgroundColorData);
                cardBackgroundColorValue = safeUnbox(cardBackgroundColorData != null ? (Integer) cardBackgroundColorData.getValue() : null);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                // read viewModel.image
                LiveData imageData = viewModel != null ? viewModel.getImage() : null;
                updateLiveDataRegistration(2, imageData);
                // A null image reaches setImageDrawable and clears the image view.
                imageValue = imageData != null ? (BitmapDrawable) imageData.getValue() : null;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                // read viewModel.buttonTint
                LiveData buttonTintData = viewModel != null ? viewModel.getButtonTint() : null;
                updateLiveDataRegistration(3, buttonTintData);
                Integer buttonTint = buttonTintData != null ? (Integer) buttonTintData.getValue() : null;
                // Same 0 default as safeUnbox, written as an explicit null check.
                buttonTintValue = buttonTint != null ? buttonTint : 0;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                // read viewModel.primaryTextColor
                LiveData primaryTextColorData = viewModel != null ? viewModel.getPrimaryTextColor() : null;
                updateLiveDataRegistration(4, primaryTextColorData);
                primaryTextColorValue = safeUnbox(primaryTextColorData != null ? (Integer) primaryTextColorData.getValue() : null);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                // read viewModel.secondaryText
                LiveData secondaryTextData = viewModel != null ? viewModel.getSecondaryText() : null;
                updateLiveDataRegistration(5, secondaryTextData);
                secondaryTextValue = secondaryTextData != null ? (String) secondaryTextData.getValue() : null;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                // read viewModel.secondaryTextVisibility
                LiveData secondaryTextVisibilityData = viewModel != null ? viewModel.getSecondaryTextVisibility() : null;
                updateLiveDataRegistration(6, secondaryTextVisibilityData);
                // A null visibility becomes 0, which is View.VISIBLE, so the secondary text shows
                // when no value is set.
                secondaryTextVisibilityValue = safeUnbox(secondaryTextVisibilityData != null ? (Integer) secondaryTextVisibilityData.getValue() : null);
            }
            if ((dirtyFlags & 0x380L) != 0) {
                // read viewModel.primaryText
                LiveData primaryTextData = viewModel != null ? viewModel.getPrimaryText() : null;
                updateLiveDataRegistration(7, primaryTextData);
                primaryTextValue = primaryTextData != null ? (String) primaryTextData.getValue() : null;
            }
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.cardView.setCardBackgroundColor(cardBackgroundColorValue);
        }
        // Listeners are attached only on full invalidation, including the one at construction;
        // setModel needs no reattach because onBindingClick reads the model at click time.
        if ((dirtyFlags & 0x200L) != 0) {
            CustomBindingAdapterKt.setOnSafeClickListener(this.cardView, (android.view.View.OnClickListener)firstClickListener);
            CustomBindingAdapterKt.setOnSafeClickListener(this.imageButton, (android.view.View.OnClickListener)secondClickListener);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // setImageTintList exists from API 21 on, so older builds keep the button's default
            // tint.
            if (getBuildSdkInt() >= 21) {
                // The single colour is wrapped in a ColorStateList that applies to every state.
                this.imageButton.setImageTintList(Converters.convertColorToColorStateList(buttonTintValue));
            }
        }
        if ((dirtyFlags & 0x304L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, imageValue);
        }
        // Colour and text of the primary view use separate bits, so a text change leaves the
        // colour alone.
        if ((dirtyFlags & 0x310L) != 0) {
            this.primaryText.setTextColor(primaryTextColorValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(this.primaryText, primaryTextValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.secondaryText.setTextColor(secondaryTextColorValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryText, secondaryTextValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.secondaryText.setVisibility(secondaryTextVisibilityValue);
        }
    }

    /**
     * Looks up the current model at click time; with no model set, the tap is ignored. Id 1 came
     * from the card listener and id 2 from the button listener.
     */
    @Override
    public final void onBindingClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // viewModel
                RouteDetailViewModel viewModel = model;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onButtonClick();
                }
                break;
            }
            case 1: {
                // viewModel
                RouteDetailViewModel viewModel = model;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCardClick();
                }
                break;
            }
        }
    }

    /**
     * Accepts only the model variable id, casting the value; false for any other id tells the
     * caller the variable was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (jp.co.evvario.BR.model == variableId) {
            setModel((RouteDetailViewModel) variable);
            return true;
        }
        return false;
    }
}
