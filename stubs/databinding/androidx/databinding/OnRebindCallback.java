// Stand-in for androidx.databinding:databinding-runtime (not served): lets a listener veto or observe
// the pending bindings of a ViewDataBinding before they run.
package androidx.databinding;

public abstract class OnRebindCallback<T extends ViewDataBinding> {
    /** Return false to cancel this rebind. */
    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }

    public void onBound(T binding) {
    }
}
