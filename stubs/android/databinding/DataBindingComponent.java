// Stand-in for the data-binding runtime (com.android.databinding:library): only the members this app calls.
package android.databinding;

public interface DataBindingComponent {
}
