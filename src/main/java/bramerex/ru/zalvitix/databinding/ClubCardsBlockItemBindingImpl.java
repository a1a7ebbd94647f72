/*
 * Implements the club card item binding for a layout with no variables or expressions. Its job is
 * only to locate the six views by id and pass them to the base constructor. Invalidation,
 * pending-binding checks, variable setting and field observation are all stubs, so executeBindings
 * never changes the views.
 */
package bramerex.ru.zalvitix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.R;

public class ClubCardsBlockItemBindingImpl extends ClubCardsBlockItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is given an index from 1 to 6 in the bindings array, matching the argument order
        // of the base constructor. Index 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardName, 1);
        sViewsWithIds.put(R.id.cardStatus, 2);
        sViewsWithIds.put(R.id.cardUntilDate, 3);
        sViewsWithIds.put(R.id.cardRemainsCount, 4);
        sViewsWithIds.put(R.id.clubName, 5);
        sViewsWithIds.put(R.id.cardQrCode, 6);
    }

    public ClubCardsBlockItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ClubCardsBlockItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        // The root tag is set so that later bind calls on this view find this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // No dirty flags are kept, so this just schedules a rebind whose executeBindings does
        // nothing.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no variables, there is never anything left to bind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is rejected, so setVariable always returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
