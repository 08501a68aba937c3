/*
 * Declares the shared base for bindings of the skew-scroll layout. It keeps the layout's views as
 * final fields that a subclass constructor fills once, including three nested ButtonBinding
 * sections. It also holds a view model that subclasses store through setViewModel. Both static
 * inflate methods end in ViewDataBinding.inflateInternal with the LayoutIds.skewScroll layout. A
 * caller therefore gets back whichever concrete binding the data binding library maps to that
 * layout, cast to this type.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.evvario.jreastapp.routesearch.result.skewscroll.LockableScrollView;
import jp.co.evvario.jreastapp.routesearch.result.skewscroll.SkewScrollRecyclerViewModel;
import resources.LayoutIds;

/**
 * スキュースクロール表示データバインディング.
 */
public abstract class AbstractSkewScrollBinding extends ViewDataBinding {
	
	/**
	 * ViewModel.
	 */
	protected SkewScrollRecyclerViewModel viewModel;
	
	/**
	 * Included sections are bound through their own nested binding objects; the error, loading and
	 * header sections all share the ButtonBinding type.
	 */
	@NonNull
	public final ButtonBinding errorLayout;
	@NonNull
	public final LinearLayout contentLayout;
	@NonNull
	public final ButtonBinding loadingLayout;
	@NonNull
	public final ProgressBar progressBar;
	@NonNull
	public final View divider;
	@NonNull
	public final ButtonBinding headerLayout;
	@NonNull
	public final AppCompatTextView titleText;
	@NonNull
	public final AppCompatTextView subtitleText;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final LinearLayout footerLayout;
	@NonNull
	public final LockableScrollView scrollView;
	@NonNull
	public final TextView startTimeText;
	@NonNull
	public final TextView endTimeText;
	@NonNull
	public final ConstraintLayout rootLayout;
	
	/**
	 * localFieldCount goes straight to ViewDataBinding and sets how many observable slots a
	 * subclass can register with updateLiveDataRegistration; the views must arrive in exactly this
	 * parameter order.
	 */
	protected AbstractSkewScrollBinding(Object bindingComponent,
										View root,
										int localFieldCount,
										ButtonBinding errorLayout,
										LinearLayout contentLayout,
										ButtonBinding loadingLayout,
										ProgressBar progressBar,
										View divider,
										ButtonBinding headerLayout,
										AppCompatTextView titleText,
										AppCompatTextView subtitleText,
										RecyclerView recyclerView,
										LinearLayout footerLayout,
										LockableScrollView scrollView,
										TextView startTimeText,
										TextView endTimeText,
										ConstraintLayout rootLayout) {
		super(bindingComponent, root, localFieldCount);
		this.errorLayout = errorLayout;
		this.contentLayout = contentLayout;
		this.loadingLayout = loadingLayout;
		this.progressBar = progressBar;
		this.divider = divider;
		this.headerLayout = headerLayout;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.recyclerView = recyclerView;
		this.footerLayout = footerLayout;
		this.scrollView = scrollView;
		this.startTimeText = startTimeText;
		this.endTimeText = endTimeText;
		this.rootLayout = rootLayout;
	}
	
	@NonNull
	public static AbstractSkewScrollBinding inflate(@NonNull LayoutInflater inflater,
													@Nullable ViewGroup root,
													boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		// Delegates with a null binding component, so only the four-argument overload decides
		// which component the inflated binding receives.
		return inflate(inflater, root, attachToRoot, null);
	}
	
	@NonNull
	public static AbstractSkewScrollBinding inflate(@NonNull LayoutInflater inflater,
													@Nullable ViewGroup root,
													boolean attachToRoot,
													@Nullable Object bindingComponent) {
		// The cast holds only when the binding generated for LayoutIds.skewScroll extends this
		// class; otherwise it throws ClassCastException.
		return (AbstractSkewScrollBinding) ViewDataBinding.inflateInternal(
				inflater, LayoutIds.skewScroll, root, attachToRoot, bindingComponent);
	}
	
	/**
	 * Null is accepted by the annotation; each subclass decides how its views look without a view
	 * model.
	 */
	public abstract void setViewModel(
			@Nullable SkewScrollRecyclerViewModel viewModel);
}
