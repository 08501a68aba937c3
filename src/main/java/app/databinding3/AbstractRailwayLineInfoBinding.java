/*
 * Holds the card, name, icon and status views of one railway line row. It also holds two
 * variables: a TrainLocationDelegate listener and the RailwayLineInformation shown. Unlike the
 * databinding2 classes, inflate and bind go through DataBindingUtil, which picks the binding for
 * the layout and returns it typed as this class.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import jp.co.evvario.jreastapp.model.operationstatus.RailwayLineInformation;
import jp.co.evvario.jreastapp.operationstatus.trainlocation.OSTrainLocationAdapter;


/** Binding of item_os_train_location_jr_line: its views and variables. */
public abstract class AbstractRailwayLineInfoBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView lineName;

    @NonNull
    public final AppCompatImageView lineIcon;

    @NonNull
    public final TextView lineStatus;

    @NonNull
    public final CardView lineCard;

    /**
     * Annotated Nullable rather than Bindable, unlike the variables in the databinding2 classes.
     * The getter returns null until a delegate is stored.
     */
    @Nullable
    protected OSTrainLocationAdapter.TrainLocationDelegate listener;

    @Nullable
    protected RailwayLineInformation information;

    protected AbstractRailwayLineInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, TextView lineName, AppCompatImageView lineIcon, TextView lineStatus, CardView lineCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.lineName = lineName;
        this.lineIcon = lineIcon;
        this.lineStatus = lineStatus;
        this.lineCard = lineCard;
    }

    /**
     * Abstract, so the concrete binding decides how a delegate reaches the row's views.
     */
    public abstract void setListener(@Nullable OSTrainLocationAdapter.TrainLocationDelegate listener);

    @Nullable
    public OSTrainLocationAdapter.TrainLocationDelegate getListener() {
        return listener;
    }

    public abstract void setInformation(@Nullable RailwayLineInformation information);

    @Nullable
    public RailwayLineInformation getInformation() {
        return information;
    }

    @NonNull
    public static AbstractRailwayLineInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate is generic, so its result is inferred as this type. A layout
        // mapped to an unrelated binding class would fail here with a ClassCastException.
        return DataBindingUtil.inflate(inflater, jp.co.evvario.R.layout.item_os_train_location_jr_line, root, attachToRoot);
    }

    @NonNull
    public static AbstractRailwayLineInfoBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from item_os_train_location_jr_line,
        // creating one if none exists. The type is inferred as in inflate.
        return DataBindingUtil.bind(view);
    }
}
