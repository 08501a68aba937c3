/*
 * Declares typed fields for the four views of the layout at LayoutIds.trainLocation, plus two
 * bindable variables: an OSTrainLocationViewModel and an OSRailwayListKind. It inflates that
 * layout through the data binding library. A generated subclass passes the mapped views to the
 * constructor and implements the two abstract setters.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.LayoutIds;
import jp.co.evvario.jreastapp.model.operationstatus.OSRailwayListKind;
import jp.co.evvario.jreastapp.operationstatus.trainlocation.OSTrainLocationViewModel;

public abstract class TrainLocationBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final CardView cardView;
    // variables
    protected OSTrainLocationViewModel viewModel;
    protected OSRailwayListKind railwayListKind;

    /**
     * Views are stored in the order given. localFieldCount tells ViewDataBinding how many
     * observable slots the subclass uses.
     */
    protected TrainLocationBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull ConstraintLayout rootLayout
        , @NonNull TextView titleText
        , @NonNull AppCompatImageView imageView
        , @NonNull CardView cardView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.imageView = imageView;
        this.cardView = cardView;
    }
    public abstract void setViewModel(@Nullable OSTrainLocationViewModel viewModel);
    public abstract void setRailwayKind(@Nullable OSRailwayListKind railwayKind);

    @NonNull
    public static TrainLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards to the four-argument form with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static TrainLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on LayoutIds.trainLocation resolving to a subclass of this binding. When
        // attachToRoot is true, the inflated view is added to root.
        return (TrainLocationBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.trainLocation,
                    root, attachToRoot, bindingComponent);
    }

}
