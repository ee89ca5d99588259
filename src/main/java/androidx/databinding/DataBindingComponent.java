package androidx.databinding;

/**
 * The per-app component that the data binding compiler writes (databinding-runtime names it but
 * does not ship it). The app has no instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
