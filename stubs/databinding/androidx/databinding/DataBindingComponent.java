// Stand-in for androidx.databinding:databinding-runtime (not served): the component that would carry
// instance binding adapters; the app declares none, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
