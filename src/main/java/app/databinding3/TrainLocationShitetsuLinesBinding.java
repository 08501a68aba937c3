/*
 * Declares the views of the shitetsu lines screen and its single variable, an
 * OSTrainLocationShitetsuLinesViewModel stored in mViewModel. The header, back button, title, main
 * and empty layouts, the lines RecyclerView and the toolbar are final fields that callers use
 * after inflation. The static inflate methods create the binding for the
 * fragment_train_location_shitetsu_lines layout, and setViewModel is left to the implementation.
 */
package app.databinding3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resources.LayoutIds;

public abstract class TrainLocationShitetsuLinesBinding extends androidx.databinding.ViewDataBinding {
    @Nullable
    protected jp.co.evvario.jreastapp.operationstatus.trainlocation.OSTrainLocationShitetsuLinesViewModel mViewModel;
 @NonNull
 public final androidx.appcompat.widget.AppCompatTextView headerText;

 @NonNull
 public final androidx.appcompat.widget.AppCompatImageButton backButton;

 @NonNull
 public final android.widget.TextView titleText;

 @NonNull
 public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;

 @NonNull
 public final androidx.constraintlayout.widget.ConstraintLayout emptyLayout;

 @NonNull
 public final androidx.recyclerview.widget.RecyclerView linesList;

 @NonNull
 public final androidx.appcompat.widget.Toolbar toolbar;



    protected TrainLocationShitetsuLinesBinding(
        @Nullable Object bindingComponent,
@NonNull android.view.View root, int localFieldCount,
        @NonNull androidx.appcompat.widget.AppCompatTextView headerText,
        @NonNull androidx.appcompat.widget.AppCompatImageButton backButton,
        @NonNull android.widget.TextView titleText,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout mainLayout,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout emptyLayout,
        @NonNull androidx.recyclerview.widget.RecyclerView linesList,
        @NonNull androidx.appcompat.widget.Toolbar toolbar

        ) {
        // The implementation passes 2 here for its two observed LiveData fields, and the base
        // class keeps that many observer slots.
        super(bindingComponent, root, localFieldCount);
        this.headerText = headerText;
        this.backButton = backButton;
        this.titleText = titleText;
        this.mainLayout = mainLayout;
        this.emptyLayout = emptyLayout;
        this.linesList = linesList;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable jp.co.evvario.jreastapp.operationstatus.trainlocation.OSTrainLocationShitetsuLinesViewModel ViewModel);

    @NonNull
    public static TrainLocationShitetsuLinesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is fetched and ignored, so null is what reaches inflateInternal.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static TrainLocationShitetsuLinesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is checked at run time: the binding built for this layout must be this type or
        // a subclass, or a ClassCastException is thrown.
        return (TrainLocationShitetsuLinesBinding)inflateInternal(inflater, LayoutIds.fragment_train_location_shitetsu_lines, root, attachToRoot, bindingComponent);
    }

}
