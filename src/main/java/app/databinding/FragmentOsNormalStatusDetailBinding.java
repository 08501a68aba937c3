/*
 * Abstract data-binding base that exposes an icon view and a text view as public final fields and
 * offers static inflate factories for the fragment_os_normal_status_detail layout. The
 * three-argument inflate forwards to the four-argument one, which inflates through
 * ViewDataBinding.inflateInternal and casts the result to this type. A concrete subclass fills
 * both fields through the protected constructor with views it found in the inflated tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.evvario.R;

public abstract class FragmentOsNormalStatusDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView updateTimeIcon;
    // 更新時刻
    @NonNull
    public final AppCompatTextView updateTimeText;

    /**
     * Hands the component, root and observable-field count to ViewDataBinding and stores both
     * views exactly as the subclass passes them.
     */
    protected FragmentOsNormalStatusDetailBinding(@NonNull final Object bindingComponent, @NonNull final View root, final int localeFieldCount
            , final AppCompatImageView updateTimeIcon, final AppCompatTextView updateTimeText) {
        super(bindingComponent, root, localeFieldCount);
        this.updateTimeIcon = updateTimeIcon;
        this.updateTimeText = updateTimeText;
    }

    @NonNull
    public static FragmentOsNormalStatusDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // The default component is fetched and passed on to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast succeeds only when the binding created for this layout id is a subclass of this
     * type; otherwise it throws ClassCastException.
     */
    @NonNull
    public static FragmentOsNormalStatusDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        return (FragmentOsNormalStatusDetailBinding) inflateInternal(inflater, R.layout.fragment_os_normal_status_detail, root, attachToRoot, bindingComponent);
    }
}
