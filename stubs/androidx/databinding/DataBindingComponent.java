// Stand-in for androidx.databinding.DataBindingComponent, an interface that the Android build
// generates for each app (it is in no served library). This app declares no binding adapters
// that need an instance, so the interface is empty, as the generated one would be.
package androidx.databinding;

public interface DataBindingComponent {
}
