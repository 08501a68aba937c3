package androidx.databinding;

/**
 * The data-binding component of the app: the Gradle plugin's annotation processor writes it, listing the
 * instance binding adapters. The app's adapters are all static, so it declares none.
 */
public interface DataBindingComponent {
}
