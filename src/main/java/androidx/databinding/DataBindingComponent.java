package androidx.databinding;

/**
 * Holds the instance binding adapters of the app. Every binding adapter here is static, so the
 * interface has no getters and the bindings pass a null component.
 */
public interface DataBindingComponent {
}
