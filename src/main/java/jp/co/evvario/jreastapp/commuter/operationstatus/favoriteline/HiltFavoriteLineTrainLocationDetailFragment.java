/*
 * Base fragment that connects an OSFavoriteLineTrainLocationDetailFragment to Hilt. On attach it
 * builds a fragment-scoped context wrapper once and records the get-context flag. It then injects
 * itself at most once through TrainLocationDetailFragmentInjector, cast from the component of a
 * lazily created FragmentComponentManager. getContext and onGetLayoutInflater hand out that
 * wrapper, and the default ViewModel factory is wrapped around the superclass factory.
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

/**
 * OSFavoriteLineTrainLocationDetailFragment用の自動生成ファイル
 */
public abstract class HiltFavoriteLineTrainLocationDetailFragment extends Fragment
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

	/**
	 * コンストラクタ
	 */
	HiltFavoriteLineTrainLocationDetailFragment() {
		super();
	}

	/**
	 * コンテキストラッパーを初回のみ生成する
	 */
	private void ensureContext() {
		if (contextWrapper == null) {
			// This runs only while no wrapper exists, so the first host context seen fixes both
			// the wrapper and the flag for the rest of this fragment's life.
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			disableFragmentGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	/**
	 * コンポーネントマネージャを返す（未生成なら生成する）
	 *
	 * @return コンポーネントマネージャ
	 */
	public final FragmentComponentManager componentManager() {
		// The volatile field lets later calls skip the lock, and the recheck inside keeps racing
		// first callers from creating two managers.
		if (cachedComponentManager == null) {
			synchronized (componentLock) {
				if (cachedComponentManager == null) {
					cachedComponentManager = createComponentManager();
				}
			}
		}
		return cachedComponentManager;
	}

	/**
	 * コンポーネントマネージャを生成する
	 *
	 * @return コンポーネントマネージャ
	 */
	protected FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	/**
	 * 一度だけDaggerで注入する
	 */
	protected void injectFragment() {
		if (!injected) {
			// The flag is set first, so later calls do nothing even if injection threw. Both casts
			// throw ClassCastException if the component or this object has another type.
			injected = true;
			((TrainLocationDetailFragmentInjector) generatedComponent())
				.inject((OSFavoriteLineTrainLocationDetailFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
		}
	}

	/**
	 * コンテクストを返す
	 */
	@Override
	public Context getContext() {
		// 未アタッチで、ラッパーを返さない設定ならnullを返す
		if (super.getContext() == null && !disableFragmentGetContext) {
			// Example: an unattached fragment whose flag still has its default false gets null
			// here. Once the flag read at attach is true, the stored wrapper is returned even
			// after detach.
			return null;
		}
		ensureContext();
		return contextWrapper;
	}

	/**
	 * 既定のファクトリを元にしたViewModelファクトリを返す
	 */
	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
			/*fragment*/ this,
			/*factory*/ super.getDefaultViewModelProviderFactory());
	}

	/**
	 * 生成コンポーネントを返す
	 *
	 * @return 生成コンポーネント
	 */
	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	/**
	 * アタッチ時にコンテキストを用意して注入する
	 */
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// If super.onAttach(context) has already dispatched to onAttach(Activity), the wrapper
		// exists and injection is done, so these two calls change nothing.
		ensureContext();
		injectFragment();
	}

	/**
	 * コンテキストラッパーを使うレイアウトインフレータを返す
	 */
	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	/**
	 * レガシー接続タイミングAPIの互換性ハンドラ
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Example: first attached to activity A, the fragment keeps A inside its wrapper. If it is
		// attached to activity B, findActivity returns A, which differs from B, so the check fails
		// with the message shown.
		dagger.hilt.internal.Preconditions.checkState(
			contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
			"onAttach called multiple times with different Context! Hilt Fragments"
				+ " should not be retained.");
		ensureContext();
		injectFragment();
	}
}
