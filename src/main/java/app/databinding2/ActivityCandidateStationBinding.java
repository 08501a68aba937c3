/*
 * Holds fourteen view references of a search screen (a search field with clear and
 * current-location buttons, a tab layout over a ViewPager2, two RecyclerViews, two info texts and
 * a progress overlay inside a container) and a @Bindable CandidateRoutePointViewModel. Four extra
 * final fields are aliases: the constructor points each of them at a view it already stored, so
 * code using either name reaches the same object. The view model goes in through the abstract
 * setViewModel and is read back by getViewModel. Factories without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate, and the others call inflateInternal or
 * ViewDataBinding.bind with one shared layout id.
 */
package app.databinding2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import app.common.BindingFields;
import app.common.ViewIds2;
import app.common.listener.BindingClickListener;
import callback.BindingTextCallback;
import jp.co.evvario.jreastapp.common.candidatestation.CandidateRoutePointViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import jp.co.evvario.R;

/**
 * Binding of activity_candidate_station: its views and variables.
 */
public abstract class ActivityCandidateStationBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView clearButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView currentLocationButton;

    @NonNull
    public final android.widget.TextView infoUnit;

    @NonNull
    public final android.widget.TextView infoUnitText;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.view.View progressOverlay;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout progressContainer;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView routePointList;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tabContainer;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView headerImage;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText searchEditText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView candidateList;

    /** 履歴・現在地の候補リスト (candidate_list) */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView candidateRecyclerView;

    /** 住所・スポットの一覧 (route_point_list) */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView locationSearchResultRecyclerView;

    /** 一覧を覆う結果エリア (progress_container) */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout resultsContainer;

    /** 入力中に出す検索結果のタブとページ (tab_container) */
    @NonNull
    public final android.view.View noResultsView;

    @Bindable
    protected CandidateRoutePointViewModel viewModel;

    /**
     * Arguments of equal type (routePointList and candidateList; progressContainer and
     * tabContainer; infoUnit and infoUnitText; three AppCompatImageView) can be swapped without a
     * compile error, which would mislabel both the field and its alias.
     */
    protected ActivityCandidateStationBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView clearButton, androidx.appcompat.widget.AppCompatImageView currentLocationButton, android.widget.TextView infoUnit, android.widget.TextView infoUnitText, android.widget.ProgressBar progressBar, android.view.View progressOverlay, androidx.constraintlayout.widget.ConstraintLayout progressContainer, androidx.recyclerview.widget.RecyclerView routePointList, androidx.constraintlayout.widget.ConstraintLayout tabContainer, androidx.viewpager2.widget.ViewPager2 viewPager, com.google.android.material.tabs.TabLayout tabLayout, androidx.appcompat.widget.AppCompatImageView headerImage, androidx.appcompat.widget.AppCompatEditText searchEditText, androidx.recyclerview.widget.RecyclerView candidateList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearButton = clearButton;
        this.currentLocationButton = currentLocationButton;
        this.infoUnit = infoUnit;
        this.infoUnitText = infoUnitText;
        this.progressBar = progressBar;
        this.progressOverlay = progressOverlay;
        this.progressContainer = progressContainer;
        this.routePointList = routePointList;
        this.tabContainer = tabContainer;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.headerImage = headerImage;
        this.searchEditText = searchEditText;
        this.candidateList = candidateList;
        // Aliases copy the parameters, so candidateRecyclerView == candidateList,
        // locationSearchResultRecyclerView == routePointList, resultsContainer ==
        // progressContainer and noResultsView == tabContainer; a change to any of the four source
        // parameters moves both names. noResultsView is declared as View, so through that name
        // only View methods are reachable even though the object is a ConstraintLayout.
        this.candidateRecyclerView = candidateList;
        this.locationSearchResultRecyclerView = routePointList;
        this.resultsContainer = progressContainer;
        this.noResultsView = tabContainer;
    }

    /**
     * Abstract; getViewModel reads the field directly and does not call this method.
     */
    public abstract void setViewModel(@Nullable CandidateRoutePointViewModel viewModel);

    @Nullable
    public CandidateRoutePointViewModel getViewModel() {
        // Returns null when nothing has been stored yet.
        return viewModel;
    }

    @NonNull
    public static ActivityCandidateStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null when none has been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCandidateStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the new tree to root only when root is non-null and attachToRoot is true.
        return ViewDataBinding.<ActivityCandidateStationBinding>inflateInternal(inflater, R.layout.activity_candidate_station, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCandidateStationBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the no-parent overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCandidateStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and no attach, the root layout parameters declared in the layout are
        // dropped.
        return ViewDataBinding.<ActivityCandidateStationBinding>inflateInternal(inflater, R.layout.activity_candidate_station, null, false, component);
    }

    public static ActivityCandidateStationBinding bind(@NonNull View view) {
        // Delegates with the default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCandidateStationBinding bind(@NonNull View view, @Nullable Object component) {
        // The explicit cast throws ClassCastException if the view was bound from a different
        // layout.
        return (ActivityCandidateStationBinding) ViewDataBinding.bind(component, view, R.layout.activity_candidate_station);
    }
}
