/*
 * Fills a list row from a SearchFavoriteLineItem and sends its clicks to an
 * OSTrainLocationSearchViewModel. Each setter stores its variable, raises its dirty bit and
 * requests a rebind; executeBindings copies and clears the flags, writes the item's line name,
 * icon, section name and section visibility to the views, and attaches two click listeners on a
 * full rebind. The listeners are built with ids 1 and 2, the cases onClick switches on, and
 * onClick reads item and viewModel when it runs, so later setter calls take effect without
 * attaching the listeners again.
 */
package app.databinding;

import android.view.View;

import jp.co.evvario.jreastapp.common.extension.CustomBindingAdapterKt;
import callback.BindingClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TrainLocationHistoryBindingImpl extends TrainLocationHistoryBinding implements BindingClickListener.ClickHandler {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The separator is the only view found by id, in slot 5; slots 0 to 4 come from tags, and
        // those are the views whose tags are cleared below.
        sViewsWithIds.put(jp.co.evvario.R.id.separator, 5);
    }
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback3;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback4;

    public TrainLocationHistoryBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TrainLocationHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.lineName.setTag(null);
        this.lineIcon.setTag(null);
        this.container.setTag(null);
        this.chevron.setTag(null);
        this.sectionName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new BindingClickListener(this, 1);
        mCallback4 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    // bits: 0x1 item, 0x2 viewModel, 0x4 full rebind
    private long dirtyFlags = -1L;
    @Override
    public void  invalidateAll() {
        synchronized(this) {
            // With bit 0x4, executeBindings refreshes the item views and attaches both listeners;
            // bits 0x1 and 0x2 alone never attach them.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    public void setItem(@androidx.annotation.Nullable jp.co.evvario.jreastapp.model.operationstatus.SearchFavoriteLineItem item) {
        // The item is stored before its bit is raised, so the pass that follows reads the new
        // value.
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(jp.co.evvario.BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable jp.co.evvario.jreastapp.commuter.operationstatus.candidateline.OSTrainLocationSearchViewModel viewModel) {
        // Only bit 0x2 is raised, and no mask in executeBindings tests it, so a new view model
        // updates no view; onClick picks it up at the next click.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // A source id other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // item
                jp.co.evvario.jreastapp.model.operationstatus.SearchFavoriteLineItem item = this.item;
                // viewModel
                jp.co.evvario.jreastapp.commuter.operationstatus.candidateline.OSTrainLocationSearchViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click before setViewModel is dropped, while the item is passed on even if it
                // is null.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onItemClick(item);
                }
                break;
            }
            case 2: {
                // item
                jp.co.evvario.jreastapp.model.operationstatus.SearchFavoriteLineItem item = this.item;
                // viewModel
                jp.co.evvario.jreastapp.commuter.operationstatus.candidateline.OSTrainLocationSearchViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Same as the container case, except the chevron's click goes to
                    // onItemIconClick.
                    viewModel.onItemIconClick(item);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a setter called during the pass raises a
            // fresh bit instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // item
        jp.co.evvario.jreastapp.model.operationstatus.SearchFavoriteLineItem item = this.item;
        // item.sectionName
        String itemSectionName = null;
        // item.sectionVisibility
        int itemSectionVisibility = 0;
        // item.lineIcon
        android.graphics.drawable.Drawable itemLineIcon = null;
        // item.lineName
        String itemLineName = null;
        // item != null
        boolean itemJavaLangObjectNull = false;

        // Mask 0x5 covers a changed item (0x1) or a full rebind (0x4); for example, flags 0x2 from
        // setViewModel alone skip this block.
        if ((dirtyFlags & 0x5L) != 0) {

            itemJavaLangObjectNull = (item) != (null);
            // With a null item, both texts and the icon get null and the section visibility stays
            // 0, which is View.VISIBLE.
            if (itemJavaLangObjectNull) {

                itemSectionName = item.getSectionName();

                itemLineIcon = item.getLineIcon();

                itemLineName = item.getLineName();

                itemSectionVisibility = item.getSectionVisibility();
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.lineName, itemLineName);
            CustomBindingAdapterKt.setImage(this.lineIcon, itemLineIcon);
            TextViewBindingAdapter.setText(this.sectionName, itemSectionName);
            this.sectionName.setVisibility(itemSectionVisibility);
        }
        // Listeners are attached only on a full rebind, because they are final and read the
        // current variables at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            CustomBindingAdapterKt.setClickListener(this.container, (android.view.View.OnClickListener)mCallback3);
            CustomBindingAdapterKt.setClickListener(this.chevron, (android.view.View.OnClickListener)mCallback4);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (jp.co.evvario.BR.item == variableId) {
            setItem((jp.co.evvario.jreastapp.model.operationstatus.SearchFavoriteLineItem) variable);
        }
        else if (jp.co.evvario.BR.viewModel == variableId) {
            setViewModel((jp.co.evvario.jreastapp.commuter.operationstatus.candidateline.OSTrainLocationSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        // An unknown id returns false and changes nothing.
        return variableSet;
    }
}
