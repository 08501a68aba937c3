/*
 * Binds a web view screen to WebViewModel. Five LiveData values from the model drive the toolbar
 * visibility, the favicon image, the title text, the reload button and its parent row, and the
 * favicon visibility. The back, forward and reload buttons send taps to the model. Each LiveData
 * has its own observed slot and dirty bit (0 to 4); a new model sets bit 5 and invalidateAll sets
 * bit 6, and either refreshes all five. executeBindings snapshots and clears the bits under the
 * lock, then re-reads, re-registers and applies only the values whose own bit, bit 5 or bit 6 is
 * set. The three click listeners share onBindingClick and are told apart by source ids 1 to 3.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.common.BindingFields;
import app.common.ViewIds2;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.listener.BindingClickListener;

import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import jp.co.evvario.jreastapp.common.webview.WebViewModel;

public class WebViewBinding2 extends WebViewBaseBinding implements BindingClickListener.BindingClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray SPARSE_INT_ARRAY;

    static {
        // Ids mapped to indices 7 to 10, which are cast to layouts and to the WebView at index 10.
        SPARSE_INT_ARRAY = new SparseIntArray();
        SPARSE_INT_ARRAY.put(ViewIds2.web_bottom_layout, 7);
        SPARSE_INT_ARRAY.put(ViewIds2.web_title_layout, 8);
        SPARSE_INT_ARRAY.put(ViewIds2.web_navigation_layout, 9);
        SPARSE_INT_ARRAY.put(ViewIds2.web_view, 10);
    }

    /**
     * Pending-work bits, bits 0 to 6, guarded by synchronized (this).
     */
    private long dirtyFlags;

    @NonNull
    private final View.OnClickListener backClickListener;
    @NonNull
    private final View.OnClickListener reloadClickListener;
    @NonNull
    private final View.OnClickListener forwardClickListener;

    public WebViewBinding2(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots, indices 0 to 10, all cast in the constructor.
        this(dataBindingComponent,
                root,
                mapBindings(dataBindingComponent,
                        root,
                        11,
                        INCLUDES,
                        SPARSE_INT_ARRAY));
    }

    private WebViewBinding2(@NonNull DataBindingComponent dataBindingComponent,
                            @NonNull View root,
                            @NonNull Object[] objects) {
        // 5 observed fields in slots 0 to 4. These must match the cases in onFieldChange and the registration
        // slots in executeBindings.
        super(dataBindingComponent,
                root,
                5,
                (AppCompatImageButton) objects[5],
                (ConstraintLayout) objects[4],
                (AppCompatImageView) objects[3],
                (ConstraintLayout) objects[0],
                (ConstraintLayout) objects[7],
                (AppCompatImageButton) objects[6],
                (ConstraintLayout) objects[9],
                (AppCompatImageView) objects[1],
                (ConstraintLayout) objects[8],
                (AppCompatTextView) objects[2],
                (WebView) objects[10]);
        // Every bit is set until invalidateAll narrows it to LOCAL_FIELD_6.
        dirtyFlags = -1L;
        forwardButton.setTag(null);
        toolbar.setTag(null);
        backButton.setTag(null);
        toolbarContent.setTag(null);
        reloadButton.setTag(null);
        // Tags are cleared on the bound views now that they are held by reference.
        this.favicon.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        // Back uses id 1, reload id 3 and forward id 2. The cases in onBindingClick depend on
        // these ids.
        backClickListener = new BindingClickListener(this, 1);
        reloadClickListener = new BindingClickListener(this, 3);
        forwardClickListener = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since LOCAL_FIELD_6 alone makes every block in
            // executeBindings run.
            dirtyFlags = LOCAL_FIELD_6;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any of bits 0 to 6 waits for a pass.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId,
                        final Object object,
                        final int fieldId) {
        // Each case index equals the slot passed to updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0: {
                // Slot 0 holds the LiveData from getToolbarVisibility, so a change there sets
                // LOCAL_FIELD_0.
                return onChangeBadgeCount((androidx.lifecycle.LiveData) object, fieldId);
            }
            case 1: {
                // Slot 1 holds the LiveData from getFaviconDrawable.
                return onChangeIconFlow((LiveData<Drawable>) object, fieldId);
            }
            case 2: {
                // Slot 2 holds the LiveData from getTitle.
                return onChangeTitleState((androidx.lifecycle.LiveData) object, fieldId);
            }
            case 3: {
                // Slot 3 holds the LiveData from getReloadVisibility.
                return onChangeProgressVisibility((LiveData<Integer>) object, fieldId);
            }
            case 4: {
                // Slot 4 holds the LiveData from getFaviconVisibility.
                return onChangeVisibleFlow((LiveData<Integer>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeBadgeCount(@Nullable final androidx.lifecycle.LiveData model,
                                       final int fieldId) {
        // In every handler only BindingFields.all sets the bit. Other property ids return false
        // and cause no rebind.
        if (fieldId == BindingFields.all) {
            synchronized (this) {
                dirtyFlags |= LOCAL_FIELD_0;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIconFlow(@Nullable final LiveData<Drawable> model,
                                     final int fieldId) {
        if (fieldId == BindingFields.all) {
            synchronized (this) {
                dirtyFlags |= LOCAL_FIELD_1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleState(@Nullable final androidx.lifecycle.LiveData model,
                                       final int fieldId) {
        if (fieldId == BindingFields.all) {
            synchronized (this) {
                dirtyFlags |= LOCAL_FIELD_2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgressVisibility(@Nullable final LiveData<Integer> model,
                                               final int fieldId) {
        if (fieldId == BindingFields.all) {
            synchronized (this) {
                dirtyFlags |= LOCAL_FIELD_3;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisibleFlow(@Nullable final LiveData<Integer> model,
                                        final int fieldId) {
        if (fieldId == BindingFields.all) {
            synchronized (this) {
                dirtyFlags |= LOCAL_FIELD_4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable WebViewModel model) {
        // The field is stored before the flag is set, so executeBindings reads the new model.
        this.viewModel = model;
        synchronized (this) {
            // Bit 5 (value 32) is in the test of all five fetch blocks, so a new model re-reads
            // every LiveData.
            dirtyFlags |= LOCAL_FIELD_5;
        }
        notifyPropertyChanged(BindingFields.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        LiveData<Integer> toolbarVisibility = null;
        int toolbarVisibilityValue = 0;
        LiveData<Drawable> iconFlow = null;
        Drawable iconFlowValue = null;
        LiveData<String> titleState = null;
        String titleStateValue = null;
        LiveData<Integer> reloadVisibility = null;
        int reloadVisibilityValue = 0;
        LiveData<Integer> faviconVisibility = null;
        int faviconVisibilityValue = 0;
        synchronized (this) {
            // Copy and clear under the lock, so updates during the pass set bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final WebViewModel model = this.viewModel;
        if ((dirtyFlags & (LOCAL_FIELD_0 | LOCAL_FIELD_1 | LOCAL_FIELD_2 | LOCAL_FIELD_3 | LOCAL_FIELD_4 | LOCAL_FIELD_5 | LOCAL_FIELD_6)) != 0) {
            // Example: a title update sets only bit 2 (0b0000100). Only the getTitle block runs
            // here, and only the setText block runs below. The other registrations and views are
            // left alone.
            if ((dirtyFlags & (LOCAL_FIELD_0 | LOCAL_FIELD_5 | LOCAL_FIELD_6)) != 0) {
                if (model != null) {
                    toolbarVisibility = model.getToolbarVisibility();
                }
                // The toolbar visibility uses slot 0, matched by case 0 in onFieldChange.
                updateLiveDataRegistration(0, toolbarVisibility);
                if (toolbarVisibility != null) {
                    Integer tv = toolbarVisibility.getValue();
                    // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so the toolbar
                    // shows until a value arrives.
                    toolbarVisibilityValue = ViewDataBinding.safeUnbox(tv);
                }
            }
            if ((dirtyFlags & (LOCAL_FIELD_1 | LOCAL_FIELD_5 | LOCAL_FIELD_6)) != 0) {
                if (model != null) {
                    iconFlow = model.getFaviconDrawable();
                }
                updateLiveDataRegistration(1, iconFlow);
                if (iconFlow != null) {
                    // A null drawable is passed on as is, which clears the favicon image.
                    iconFlowValue = iconFlow.getValue();
                }
            }
            if ((dirtyFlags & (LOCAL_FIELD_2 | LOCAL_FIELD_5 | LOCAL_FIELD_6)) != 0) {
                if (model != null) {
                    titleState = model.getTitle();
                }
                updateLiveDataRegistration(2, titleState);
                if (titleState != null) {
                    // With no model or no value the title text is set to null.
                    titleStateValue = titleState.getValue();
                }
            }
            if ((dirtyFlags & (LOCAL_FIELD_3 | LOCAL_FIELD_5 | LOCAL_FIELD_6)) != 0) {
                if (model != null) {
                    reloadVisibility = model.getReloadVisibility();
                }
                updateLiveDataRegistration(3, reloadVisibility);
                if (reloadVisibility != null) {
                    Integer rv = reloadVisibility.getValue();
                    // A null value gives 0, which shows the reload button.
                    reloadVisibilityValue = ViewDataBinding.safeUnbox(rv);
                }
            }
            if ((dirtyFlags & (LOCAL_FIELD_4 | LOCAL_FIELD_5 | LOCAL_FIELD_6)) != 0) {
                if (model != null) {
                    faviconVisibility = model.getFaviconVisibility();
                }
                updateLiveDataRegistration(4, faviconVisibility);
                if (faviconVisibility != null) {
                    Integer fv = faviconVisibility.getValue();
                    // A null value gives 0, which shows the favicon.
                    faviconVisibilityValue = ViewDataBinding.safeUnbox(fv);
                }
            }
        }
        if ((dirtyFlags & LOCAL_FIELD_6) != 0) {
            // Forward goes through the project's setOnSafeClickListener adapter, while back and
            // reload use plain listeners. All three are attached only on a full rebind.
            CustomBindingAdapterKt.setOnSafeClickListener(this.forwardButton, forwardClickListener);
            this.backButton.setOnClickListener(backClickListener);
            this.reloadButton.setOnClickListener(reloadClickListener);
        }
        if ((dirtyFlags & (LOCAL_FIELD_0 | LOCAL_FIELD_5 | LOCAL_FIELD_6)) != 0) {
            // Applied under the same bits as the fetch, so toolbarVisibilityValue is always
            // freshly computed here.
            this.toolbar.setVisibility(toolbarVisibilityValue);
        }
        if ((dirtyFlags & (LOCAL_FIELD_3 | LOCAL_FIELD_5 | LOCAL_FIELD_6)) != 0) {
            // The button and its parent get the same value, so View.GONE (8) also collapses the
            // row.
            this.reloadButton.setVisibility(reloadVisibilityValue);
            // the row that holds the button and its word
            ((View) this.reloadButton.getParent()).setVisibility(reloadVisibilityValue);
        }
        if ((dirtyFlags & (LOCAL_FIELD_1 | LOCAL_FIELD_5 | LOCAL_FIELD_6)) != 0) {
            // The image and the favicon visibility have separate bits, so each can update without
            // the other.
            ImageViewBindingAdapter.setImageDrawable(this.favicon, iconFlowValue);
        }
        if ((dirtyFlags & (LOCAL_FIELD_4 | LOCAL_FIELD_5 | LOCAL_FIELD_6)) != 0) {
            this.favicon.setVisibility(faviconVisibilityValue);
        }
        if ((dirtyFlags & (LOCAL_FIELD_2 | LOCAL_FIELD_5 | LOCAL_FIELD_6)) != 0) {
            // The title text is set through the TextViewBindingAdapter setText adapter.
            TextViewBindingAdapter.setText(this.titleText, titleStateValue);
        }
    }

    // callbacks for the listener ids
    @Override
    public final void onBindingClick(final int sourceId, @Nullable final View view) {
        // Source ids come from the constructor: 1 back, 2 forward, 3 reload. Any other id does
        // nothing.
        switch (sourceId) {
            case 1: {
                // With no model set, each tap is ignored.
                final WebViewModel model = this.viewModel;
                if ((model != null)) {
                    model.triggerBack();
                }
                return;
            }
            case 2: {
                final WebViewModel model = this.viewModel;
                if ((model != null)) {
                    // The forward button's id 2 calls triggerShowSnackbar on the model.
                    model.triggerShowSnackbar();
                }
                return;
            }
            case 3: {
                final WebViewModel model = this.viewModel;
                if ((model != null)) {
                    model.triggerReload();
                }
                return;
            }
        }
    }

    // dirty flag
    private static final long LOCAL_FIELD_0 = 1L << 0; // toolbar visibility
    /**
     * Bits 0 to 6 are used. New fields need bits above LOCAL_FIELD_6, and invalidateAll must still set the
     * "rebind all" bit.
     */
    private static final long LOCAL_FIELD_1 = 1L << 1; // favicon drawable
    private static final long LOCAL_FIELD_2 = 1L << 2; // title
    private static final long LOCAL_FIELD_3 = 1L << 3; // reload button visibility
    private static final long LOCAL_FIELD_4 = 1L << 4; // favicon visibility
    private static final long LOCAL_FIELD_5 = 1L << 5; // viewModel
    private static final long LOCAL_FIELD_6 = 1L << 6; // all bindings

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only BR.model is accepted. Any other id returns false.
        if (jp.co.evvario.BR.model == variableId) {
            setModel((WebViewModel) variable);
            return true;
        }
        return false;
    }
}
