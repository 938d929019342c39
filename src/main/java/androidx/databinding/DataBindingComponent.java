package androidx.databinding;

/**
 * Generated per app by the data binding compiler. Every binding adapter of this app is a static
 * method (Kotlin top-level functions and companion @JvmStatic methods), so no adapter instance is
 * needed and the component declares no getters.
 */
public interface DataBindingComponent {
}
