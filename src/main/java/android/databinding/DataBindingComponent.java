package android.databinding;

/**
 * The component the bindings receive. The app's binding adapters are static methods, so no
 * instance adapter has to be supplied through it.
 */
public interface DataBindingComponent {
}
