// Stand-in for androidx.databinding:databinding-runtime (not served): the listener a two-way binding
// ("@={...}") sets on a view; the view calls onChange() when the user changed the bound attribute.
package androidx.databinding;

public interface InverseBindingListener {
    void onChange();
}
