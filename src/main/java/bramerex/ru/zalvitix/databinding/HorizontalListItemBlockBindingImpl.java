/*
 * Fills one horizontal list item from a MoreItemsCollectionList: setting the item stores it and
 * schedules a rebind, and the rebind copies its name into the text view and its image into the
 * image view. Views are located once at construction through a table that maps view ids to array
 * slots.
 */
package bramerex.ru.zalvitix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.R;

public class HorizontalListItemBlockBindingImpl extends HorizontalListItemBlockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array; slot 0 is the root, which is why
        // mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.imageContainer, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.name, 3);
    }

    public HorizontalListItemBlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HorizontalListItemBlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        // The root's tag is cleared just above, then this binding is stored on the root so the
        // view can be matched back to it.
        setRootTag(root);
        // Schedules the first executeBindings; with no item set yet it changes nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true whenever an item is set, whether or not its values have already been
        // applied.
        return mItem != null;
    }

    @Nullable
    private bramerex.ru.zalvitix.blocks.more_items_collection.MoreItemsCollectionList mItem;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the item variable is accepted; any other id returns false. A value of the wrong
        // type throws ClassCastException, while null is stored as is.
        if (bramerex.ru.zalvitix.BR.item == variableId) {
            mItem = (bramerex.ru.zalvitix.blocks.more_items_collection.MoreItemsCollectionList) variable;
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and field changes never
        // request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With a null item the views keep what they showed before; getImage must yield a drawable
        // resource id because it feeds setImageResource.
        if (mItem != null) {
            this.name.setText(mItem.getName());
            this.image.setImageResource(mItem.getImage());
        }
    }
}
