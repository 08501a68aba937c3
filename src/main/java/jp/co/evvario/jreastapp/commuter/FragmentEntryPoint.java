package jp.co.evvario.jreastapp.commuter;

/**
 * Abstract type that gathers the listed interfaces for fragments. It declares no members of its
 * own.
 */
public abstract class FragmentEntryPoint implements c4.b_2, dagger.hilt.android.internal.managers.a_2.a_3,
    dagger.hilt.android.internal.managers.b_2.d_2, i4.a_2 {}
