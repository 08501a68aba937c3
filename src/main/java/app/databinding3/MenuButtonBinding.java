/*
 * Abstract binding for the item_os_train_location_section_info layout. It keeps a CardView and two
 * text views, and it has two nullable variables: a TrainLocationDelegate listener and a station
 * name. Each variable has an abstract setter implemented by the subclass built for the layout and
 * a plain getter that reads the protected field. Callers get instances through inflate or bind.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import app.R;
import jp.co.evvario.jreastapp.operationstatus.trainlocation.OSTrainLocationAdapter;


/** Binding of item_os_train_location_section_info: its views and variables. */
public abstract class MenuButtonBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatTextView stationNameLabel;

    @NonNull
    public final TextView stationNameText;

    /**
     * Null until setListener stores one. getListener returns the last stored delegate unchanged.
     */
    @Nullable
    protected OSTrainLocationAdapter.TrainLocationDelegate listener;

    /**
     * Kept separately from stationNameText. Reading this field gives the value that was set, not
     * what the view currently shows.
     */
    @Nullable
    protected String stationName;

    protected MenuButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, AppCompatTextView stationNameLabel, TextView stationNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.stationNameLabel = stationNameLabel;
        this.stationNameText = stationNameText;
    }

    /**
     * Implemented per layout. The field above is what getListener reads back.
     */
    public abstract void setListener(@Nullable OSTrainLocationAdapter.TrainLocationDelegate listener);

    @Nullable
    public OSTrainLocationAdapter.TrainLocationDelegate getListener() {
        return listener;
    }

    /**
     * Null is accepted. getStationName then returns null.
     */
    public abstract void setStationName(@Nullable String stationName);

    @Nullable
    public String getStationName() {
        return stationName;
    }

    @NonNull
    public static MenuButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil maps the layout id to its concrete subclass, and the result is cast to
        // MenuButtonBinding by inference.
        return DataBindingUtil.inflate(inflater, jp.co.evvario.R.layout.item_os_train_location_section_info, root, attachToRoot);
    }

    @NonNull
    public static MenuButtonBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
