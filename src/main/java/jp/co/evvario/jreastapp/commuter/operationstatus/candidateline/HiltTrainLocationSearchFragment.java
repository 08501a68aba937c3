/*
 * Base fragment that connects an OSTrainLocationSearchFragment to Hilt. On attach it builds a
 * context wrapper once from the host context and records the get-context flag. It then injects
 * itself through a lazily built FragmentComponentManager, whose component is cast to
 * TrainLocationSearchFragmentInjector. getContext and the layout inflater both hand out a
 * fragment-scoped wrapper instead of the plain host context. The default ViewModel factory is
 * wrapped with the superclass factory as fallback.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.candidateline;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * OSTrainLocationSearchFragment用の自動生成ビルドファイル
 */
public abstract class HiltTrainLocationSearchFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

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
	HiltTrainLocationSearchFragment() {
	}

	/**
	 * コンテキストラッパーを初回のみ生成する
	 */
	private void ensureContext() {
		if (contextWrapper == null) {
			// This runs only while the wrapper is still null, so the wrapper and the flag on the
			// next line are both fixed by the first host context seen. Both are kept after detach.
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
		// The volatile field lets later calls skip the lock, and the recheck inside it keeps
		// concurrent first calls from building two managers.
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
			// Setting the flag first means the second onAttach overload, or any later call, skips
			// injection even if the first attempt threw.
			injected = true;
			((TrainLocationSearchFragmentInjector) generatedComponent())
				.inject((OSTrainLocationSearchFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
		}
	}

	/**
	 * コンテクストを返す
	 */
	@Override
	public Context getContext() {
		// 未アタッチで、ラッパーを返さない設定ならnullを返す
		if (super.getContext() == null && !disableFragmentGetContext) {
			// Example: before the first attach, disableFragmentGetContext still holds its default
			// false, so this returns null. After detach it also returns null, unless the flag read
			// at attach was true; in that case the old wrapper is returned.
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
			/* fragment */ this,
			/* factory */ super.getDefaultViewModelProviderFactory()
		);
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
		dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
			"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureContext();
		injectFragment();
	}
}
