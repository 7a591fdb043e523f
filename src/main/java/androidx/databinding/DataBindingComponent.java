package androidx.databinding;

/**
 * The component that the data-binding compiler generates for an app. The app declares no
 * binding adapters that need an instance, so it has no members; the bindings take it as given.
 */
public interface DataBindingComponent {
}
