/*
 * Base fragment that links an OSErrorServiceStatusFragment to Hilt. Either onAttach overload
 * prepares a fragment-scoped context wrapper once. It then injects the fragment once through
 * ErrorServiceStatusFragmentInjector, taken from a lazily built FragmentComponentManager.
 * getContext and the layout inflater hand out that wrapper, and the default ViewModel factory is
 * wrapped for the component.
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

public abstract class HiltErrorServiceStatusFragment extends Fragment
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

	HiltErrorServiceStatusFragment() {
		super();
	}

	private void ensureContext() {
		if (contextWrapper == null) {
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			disableFragmentGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	public final FragmentComponentManager componentManager() {
		// Lazy, double-checked creation gives at most one manager per fragment, even if first
		// calls race.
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
		if (!injected) {
			// The component must implement ErrorServiceStatusFragmentInjector, and this object
			// must really be an OSErrorServiceStatusFragment. Both casts are checked at runtime
			// and throw ClassCastException otherwise.
			injected = true;
			((ErrorServiceStatusFragmentInjector) generatedComponent())
				.inject((OSErrorServiceStatusFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public Context getContext() {
		// 未アタッチで、ラッパーを返さない設定ならnullを返す
		if (super.getContext() == null && !disableFragmentGetContext) {
			return null;
		}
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
		// Views inflated through the clone get a context wrapper tied to this fragment instead of
		// the bare host context.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Example: a fragment first attached to activity A keeps A inside its wrapper. If it is
		// attached again to activity B, findActivity returns A, not B, and the check fails with
		// the message shown.
		dagger.hilt.internal.Preconditions.checkState(
			contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
			"onAttach called multiple times with different Context! Hilt Fragments"
				+ " should not be retained.");
		ensureContext();
		injectFragment();
	}
}
