/*
 * Declares the view references and the view model field for a pager layout made of a TabLayout, a
 * ViewPager2, three ComposeViews and a Space. It also provides static helpers that inflate that
 * layout and return its binding. The constructor only stores the views handed in by a concrete
 * subclass. Binding the view model is left to that subclass through setViewModel.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jp.co.evvario.jreastapp.routesearch.routepoint.stationinfo.RoutePointStationInfoPagerViewModel;

public abstract class RoutePointStationInfoPagerBinding extends ViewDataBinding {
    // views
    public final TabLayout tabLayout;
    public final ConstraintLayout contentLayout;
    public final ComposeView composeTop;
    public final Space spacer;
    public final ComposeView composeMiddle;
    public final ComposeView composeFooter;
    public final ViewPager2 pager;
    // variables
    protected RoutePointStationInfoPagerViewModel viewModel;

    /**
     * コンストラクタ
     *  @param bindingComponent バインディングコンポーネント
     * @param root ルートView
     * @param localFieldCount ローカルフィールドの数
     */
    protected RoutePointStationInfoPagerBinding(final Object bindingComponent,
            final View root,
            final int localFieldCount,
            final TabLayout tabLayout,
            final ConstraintLayout contentLayout,
            final ComposeView composeTop,
            final Space spacer,
            final ComposeView composeMiddle,
            final ComposeView composeFooter,
            final ViewPager2 pager) {
        // The views are stored as given, with no null checks. A subclass must pass them in the
        // parameter order.
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.contentLayout = contentLayout;
        this.composeTop = composeTop;
        this.spacer = spacer;
        this.composeMiddle = composeMiddle;
        this.composeFooter = composeFooter;
        this.pager = pager;
    }
    /**
     * InflaterからViewGroupを設定してバインディングする
     *  @param inflater LayoutInflater
     * @param parent レイアウト
     * @param attachToRoot Parentから設定するか
     * @return 設定済みのDataBindingオブジェクト
     */
    public static RoutePointStationInfoPagerBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent,
            final boolean attachToRoot) {
        // デフォルトコンポーネントを取得するが、バインディングにはnullを渡す
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, parent, attachToRoot, null);
    }
    /**
     *  @param inflater LayoutInflater
     * @param parent ViewGroup
     * @param attachToParent 設定すへきか
     * @param bindingComponent バインディングコンポーネント
     * @return 設定済みのDataBindingオブジェクト
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    public static RoutePointStationInfoPagerBinding inflateInternal(final LayoutInflater inflater,
            final ViewGroup parent,
            final boolean attachToParent,
            final Object bindingComponent) {
        // ViewDataBinding inflates the layout and, when attachToParent is true, adds it to parent.
        // The cast holds only if the binding registered for that layout id is a
        // RoutePointStationInfoPagerBinding. Otherwise it throws ClassCastException.
        return (RoutePointStationInfoPagerBinding) ViewDataBinding.inflateInternal(inflater, resources.LayoutIds.routePointStationInfoPager, parent, attachToParent, bindingComponent);
    }

    /*
     * Setter For Variable
     */

    /**
     * viewModelのsetter
     *  @param viewModel 対象のビューモデル
     */
    public abstract void setViewModel(RoutePointStationInfoPagerViewModel viewModel);
}
