/*
 * Base fragment that connects an OSFavoriteDetailFragment to Hilt. Both onAttach overloads build a
 * context wrapper once from the host context. They then inject the fragment once via
 * FavoriteDetailFragmentInjector, cast from the component of a lazily built
 * FragmentComponentManager. getContext and the inflater hand out that wrapper, and the default
 * ViewModel factory is wrapped around the superclass one.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltFavoriteDetailFragment extends Fragment
	implements dagger.hilt.internal.GeneratedComponentManagerHolder {

	/**
	 * コンポーネントマネージャ（初回アクセス時に生成）
	 */
	private volatile FragmentComponentManager cachedComponentManager;

	/**
	 * コンポーネントマネージャ生成用のロック
	 */
	private final Object componentLock = new Object();

	/**
	 * フラグメント用のコンテキストラッパー
	 */
	private ContextWrapper contextWrapper;

	/**
	 * super.getContext()がnullでもラッパーを返すか
	 */
	private boolean disableFragmentGetContext;

	/**
	 * 注入済みかどうか
	 */
	private boolean injected = false;

	HiltFavoriteDetailFragment() {
		super();
	}

	private void ensureContext() {
		// The null check means only the first attach decides the wrapper and the flag; later
		// attaches keep the first values.
		if (contextWrapper == null) {
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			disableFragmentGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	public final FragmentComponentManager componentManager() {
		if (cachedComponentManager == null) {
			synchronized (componentLock) {
				if (cachedComponentManager == null) {
					cachedComponentManager = createComponentManager();
				}
			}
		}
		return cachedComponentManager;
	}

	protected FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	protected void injectFragment() {
		// The flag goes up before injecting, so the second onAttach overload skips this. The casts
		// fail with ClassCastException if the component or this object has another type.
		if (!injected) {
			injected = true;
			((FavoriteDetailFragmentInjector) generatedComponent())
				.inject((OSFavoriteDetailFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public Context getContext() {
		// 未アタッチで、ラッパーを返さない設定ならnullを返す
		if (super.getContext() == null && !disableFragmentGetContext) {
			return null;
		}
		// From here on the wrapper is returned even when super.getContext() is null. That happens
		// only if the flag read at first attach was true.
		ensureContext();
		return contextWrapper;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
			/*fragment*/ this,
			/*factory*/ super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		ensureContext();
		injectFragment();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Example: if this fragment was attached to activity A and is attached again to activity
		// B, the wrapper still finds A. A is not B, so the check fails.
		dagger.hilt.internal.Preconditions.checkState(
			contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
			"onAttach called multiple times with different Context! Hilt Fragments"
				+ " should not be retained.");
		ensureContext();
		injectFragment();
	}
}
