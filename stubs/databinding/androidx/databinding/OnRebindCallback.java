// Stand-in for androidx.databinding:databinding-runtime (not served): lets a listener veto the pending
// bindings of a ViewDataBinding before they run, and hear that they were cancelled.
package androidx.databinding;

public abstract class OnRebindCallback<T extends ViewDataBinding> {
    /** Return false to cancel this rebind. */
    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }
}
