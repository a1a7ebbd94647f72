// Stand-in for androidx.databinding:databinding-runtime (not served): the base of ViewDataBinding, whose generated
// setters report a changed variable through notifyPropertyChanged. Nothing in the app watches a binding's properties
// (nobody registers a property-change callback), so there is no one to tell.
package androidx.databinding;

public class BaseObservable {

    public void notifyPropertyChanged(int fieldId) {
    }
}
