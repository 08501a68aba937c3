/*
 * Base activity that connects an OSCandidateLineActivity to Hilt. One ActivityComponentManager per
 * instance is built lazily on first use. Once the context becomes available, the activity casts
 * that manager's component to CandidateLineActivityInjector and injects itself at most once. The
 * same manager backs generatedComponent(), and the default ViewModel factory is wrapped with the
 * superclass factory as its fallback.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.candidateline;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * OSCandidateLineActivity用の自動生成ビルドファイル
 */
public abstract class HiltCandidateLineActivity extends app.common.ComponentActivityBase implements dagger.hilt.internal.GeneratedComponentManagerHolder {

	/**
	 * コンポーネントマネージャ（初回アクセス時に生成）
	 */
	private volatile ActivityComponentManager cachedComponentManager;

	/**
	 * コンポーネントマネージャ生成用のロック
	 */
	private final Object componentLock = new Object();

	/**
	 * 注入済みかどうか
	 */
	private boolean injected = false;

	/**
	 * コンストラクタ
	 */
	HiltCandidateLineActivity() {
		super();
		// Registering in the constructor ties injection to the moment the context becomes
		// available, so no subclass has to call inject() itself.
		registerContextListener();
	}

	/**
	 * コンテキストが利用可能になった時に注入するリスナを登録
	 */
	private void registerContextListener() {
		addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				inject();
			}
		});
	}

	/**
	 * コンポーネントマネージャを返す（未生成なら生成する）
	 *
	 * @return コンポーネントマネージャ
	 */
	public final ActivityComponentManager componentManager() {
		// Double-checked locking: once the field is set, the volatile read skips the lock. The
		// second check inside the lock stops two racing first callers from each building a
		// manager.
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
	protected ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
	}

	/**
	 * 一度だけDaggerで注入する
	 */
	protected void inject() {
		if (!injected) {
			// The flag is set before the call, so a second trigger, or a retry after inject
			// throws, does nothing.
			injected = true;
			((CandidateLineActivityInjector) generatedComponent())
				.inject((OSCandidateLineActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
		}
	}

	/**
	 * 既定のファクトリを元にしたViewModelファクトリを返す
	 */
	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
			/* activity */ this,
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
}
