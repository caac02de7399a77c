// Stands in for android.databinding.DataBindingComponent (the app names no binding adapters, so it
// has no members).
package android.databinding;

public interface DataBindingComponent {
}
