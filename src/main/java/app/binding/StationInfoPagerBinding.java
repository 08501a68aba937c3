/*
 * Connects a StationInfoPagerViewModel to a pager screen. Seven of the model's LiveData values
 * drive the visibility of the title, subtitle, info, status and content views, the title string,
 * and whether the secondary button is enabled. Four click listeners send taps on the header and on
 * the primary, secondary and retry buttons back to the model. Change callbacks and setModel only
 * set bits in dirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * and updates only the views whose bits were set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import callback.ClickCallbacks;
import resources.BindingFields;
import resources.ViewIds;

import jp.co.evvario.jreastapp.stationinfo.top.StationInfoPagerViewModel;

public class StationInfoPagerBinding extends AbstractStationInfoPagerBinding implements ClickCallbacks.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by their id are placed at array slots 10 to 14, which is why mapBindings is
     * asked for 15 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray()  {
        {
               put(ViewIds.TOOLBAR, 10);
               put(ViewIds.HEADER_IMAGE, 11);
               put(ViewIds.VIEW_PAGER, 12);
               put(ViewIds.TAB_LAYOUT, 13);
               put(ViewIds.TITLE_TEXT, 14);
        }};

    /**
     * Bits: 0x1 secondary button enabled, 0x2 subtitle visibility, 0x4 title visibility, 0x8
     * title, 0x10 info layout, 0x20 status layout, 0x40 content layout, 0x80 model, 0x100 full
     * invalidation. The value -1 keeps every bit set until the constructor's invalidateAll runs.
     */
    private long dirtyFlags = -1;

    private final ConstraintLayout rootLayout;

    private final AppCompatButton retryButton;

    /**
     * Each listener carries the source id that onClick switches on: 1 for the header, 2 for the
     * secondary button, 3 for the primary button and 4 for retry.
     */
    private final View.OnClickListener listener4;

    private final View.OnClickListener listener2;

    private final View.OnClickListener listener3;

    private final View.OnClickListener listener1;

    public StationInfoPagerBinding(DataBindingComponent bindingComponent
            , View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    private StationInfoPagerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 7 is the number of observed fields; it matches onFieldChange cases 0 to 6 and the
        // registration slots used in executeBindings.
        super(bindingComponent, view, 7
            , (AppCompatImageButton) bindings[6]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[8]
            , (AppCompatImageView) bindings[11]
            , (TabLayout) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[7]
            , (AppCompatImageButton) bindings[4]
            , (ViewPager2) bindings[12]
            , (ConstraintLayout) bindings[1]
            , (Toolbar) bindings[10]
        );
        this.primaryButton.setTag(null);
        this.contentLayout.setTag(null);
        this.infoLayout.setTag(null);
        this.titleText.setTag(null);
        this.subTitleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.retryButton = (AppCompatButton) bindings[9];
        this.retryButton.setTag(null);
        this.statusLayout.setTag(null);
        this.secondaryButton.setTag(null);
        this.headerLayout.setTag(null);
        setRootTag(view);

        // The listeners are built before invalidateAll. The first executeBindings sees bit 0x100
        // and attaches them, and they are attached only on that bit.
        this.listener4 = new ClickCallbacks(this, 4);
        this.listener2 = new ClickCallbacks(this, 2);
        this.listener3 = new ClickCallbacks(this, 3);
        this.listener1 = new ClickCallbacks(this, 1);
        invalidateAll();
    }

    /**
     * Reached through onFieldChange case 6. A change that arrives with the ALL field id marks bit
     * 0x40 and returns true, so a rebind is requested. Any other id returns false and changes
     * nothing; the six handlers below follow the same rule for their own bits.
     */
    private boolean onChangeModelContentLayoutVisibility(LiveData value, int fieldId) {
        if (fieldId == BindingFields.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelInfoLayoutVisibility(LiveData value, int fieldId) {
        if (fieldId == BindingFields.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelSecondaryButtonEnabled(LiveData value, int fieldId) {
        if (fieldId == BindingFields.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelStatusLayoutVisibility(LiveData value, int fieldId) {
        if (fieldId == BindingFields.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelTitleTextVisibility(LiveData value, int fieldId) {
        if (fieldId == BindingFields.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelSubTitleTextVisibility(LiveData value, int fieldId) {
        if (fieldId == BindingFields.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelTitle(LiveData value, int fieldId) {
        if (fieldId == BindingFields.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only BindingFields.MODEL is accepted, and any other id returns false. A null value
        // passes the cast and clears the model, while a value of the wrong type throws
        // ClassCastException.
        if (BindingFields.MODEL == variableId) {
            setModel((StationInfoPagerViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the flags rather than ORing them. 0x100 alone is enough because every
            // mask in executeBindings includes it, so the next pass re-reads all seven values and
            // reattaches the listeners.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // localFieldId is the slot given to updateLiveDataRegistration: slot 0 is the
        // secondary-button LiveData, and so on through slot 6. Unknown slots return false.
        switch (localFieldId) {
            case 0: return onChangeModelSecondaryButtonEnabled((LiveData) variable, variableId);
            case 1: return onChangeModelSubTitleTextVisibility((LiveData) variable, variableId);
            case 2: return onChangeModelTitleTextVisibility((LiveData) variable, variableId);
            case 3: return onChangeModelTitle((LiveData) variable, variableId);
            case 4: return onChangeModelInfoLayoutVisibility((LiveData) variable, variableId);
            case 5: return onChangeModelStatusLayoutVisibility((LiveData) variable, variableId);
            case 6: return onChangeModelContentLayoutVisibility((LiveData) variable, variableId);
        }
        return false;
    }

    @Override
    public void setModel(StationInfoPagerViewModel Model) {
        // Bit 0x80 appears in every per-value mask. A new model, or null, therefore makes all
        // seven LiveData be fetched again and registered again. It does not touch the click
        // listeners, which read this.model at click time.
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingFields.MODEL);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case copies the model to a local and checks it for null, so a tap before setModel,
        // or after the model was set to null, does nothing.
        switch(sourceId) {
            case 1: {
                StationInfoPagerViewModel model = this.model;
                if (model != null) {
                    model.onHeaderClick();
                }
                break;
            }
            case 2: {
                StationInfoPagerViewModel model = this.model;
                if (model != null) {
                    model.onSecondaryButtonClick();
                }
                break;
            }
            case 3: {
                StationInfoPagerViewModel model = this.model;
                if (model != null) {
                    model.onPrimaryButtonClick();
                }
                break;
            }
            case 4: {
                StationInfoPagerViewModel model = this.model;
                if (model != null) {
                    model.onRetryClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being written then sets fresh bits and triggers another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults are what the views get when the model or its LiveData is null. safeUnbox
        // turns null into false or 0, and 0 is View.VISIBLE, so the button ends up disabled and
        // the views shown.
        boolean secondaryButtonEnabled = false;
        int subTitleTextVisibility = 0;
        String title = null;
        int titleTextVisibility = 0;
        int infoLayoutVisibility = 0;
        int statusLayoutVisibility = 0;
        int contentLayoutVisibility = 0;

        StationInfoPagerViewModel model = this.model;

        // Example: a change on the title LiveData sets only 0x8. This outer test passes, only the
        // 0x188 branch fetches and registers the title again, and only the two setText calls below
        // run.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {
                    // Registering this in slot 0 makes its later changes reach onFieldChange case
                    // 0. Passing null when there is no model drops any earlier registration in
                    // that slot.
                    LiveData<Boolean> modelSecondaryButtonEnabled = ((model) != null) ? model.getSecondaryButtonEnabled() : null;
                        updateLiveDataRegistration(0, modelSecondaryButtonEnabled);

                        secondaryButtonEnabled = ViewDataBinding.safeUnbox((modelSecondaryButtonEnabled != null) ? modelSecondaryButtonEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    LiveData<Integer> modelSubTitleTextVisibility = ((model) != null) ? model.getSubTitleTextVisibility() : null;
                        updateLiveDataRegistration(1, modelSubTitleTextVisibility);

                        subTitleTextVisibility = ViewDataBinding.safeUnbox((modelSubTitleTextVisibility != null) ? modelSubTitleTextVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    LiveData<Integer> modelTitleTextVisibility = ((model) != null) ? model.getTitleTextVisibility() : null;
                        updateLiveDataRegistration(2, modelTitleTextVisibility);

                        titleTextVisibility = ViewDataBinding.safeUnbox((modelTitleTextVisibility != null) ? modelTitleTextVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    LiveData<String> modelTitle = ((model) != null) ? model.getTitle() : null;
                        updateLiveDataRegistration(3, modelTitle);

                        title = ((modelTitle != null) ? modelTitle.getValue() : null);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    LiveData<Integer> modelInfoLayoutVisibility = ((model) != null) ? model.getInfoLayoutVisibility() : null;
                        updateLiveDataRegistration(4, modelInfoLayoutVisibility);

                        infoLayoutVisibility = ViewDataBinding.safeUnbox((modelInfoLayoutVisibility != null) ? modelInfoLayoutVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    LiveData<Integer> modelStatusLayoutVisibility = ((model) != null) ? model.getStatusLayoutVisibility() : null;
                        updateLiveDataRegistration(5, modelStatusLayoutVisibility);

                        statusLayoutVisibility = ViewDataBinding.safeUnbox((modelStatusLayoutVisibility != null) ? modelStatusLayoutVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    LiveData<Integer> modelContentLayoutVisibility = ((model) != null) ? model.getContentLayoutVisibility() : null;
                        updateLiveDataRegistration(6, modelContentLayoutVisibility);

                        contentLayoutVisibility = ViewDataBinding.safeUnbox((modelContentLayoutVisibility != null) ? modelContentLayoutVisibility.getValue() : null);
            }
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers once.
        if ((dirtyFlags & 0x100L) != 0) {
                this.primaryButton.setOnClickListener(listener3);
                this.retryButton.setOnClickListener(listener4);
                this.secondaryButton.setOnClickListener(listener2);
                this.headerLayout.setOnClickListener(listener1);
        }
        // Each view is written only when its own bit, the model bit or the invalidation bit is
        // set, and it uses the value computed under the same mask above.
        if ((dirtyFlags & 0x1c0L) != 0) {
                this.contentLayout.setVisibility(contentLayoutVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0) {
                this.infoLayout.setVisibility(infoLayoutVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleText, title);
        }
        if ((dirtyFlags & 0x184L) != 0) {
                this.titleText.setVisibility(titleTextVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {
                this.subTitleText.setVisibility(subTitleTextVisibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
                this.statusLayout.setVisibility(statusLayoutVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {
                this.secondaryButton.setEnabled(secondaryButtonEnabled);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

}
