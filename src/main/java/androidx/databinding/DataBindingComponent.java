package androidx.databinding;

/**
 * The component interface a data-binding build generates for the binding adapters that need an
 * instance. The app declares no instance adapters, so the interface has no members.
 */
public interface DataBindingComponent {
}
