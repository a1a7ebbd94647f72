/*
 * Fills a settings row's title and switch from a SwitchSettingItem. setVariable stores the item
 * and asks for a rebind; executeBindings then copies the item's title and status into the views,
 * and does nothing while no item is held. No dirty flags are kept, so every pass writes both views
 * again.
 */
package bramerex.ru.zalvitix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.R;

public class ComponentSettingItemBindingImpl extends ComponentSettingItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Both views are found by id and placed in slots 1 and 2 of a 3-slot array; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.settingTitle, 1);
        sViewsWithIds.put(R.id.settingSwitch, 2);
    }

    public ComponentSettingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentSettingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Switch) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // With no dirty state to reset, invalidating only schedules another executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The answer depends only on whether an item is held: null gives false, and any item gives
        // true whether or not it has been written yet.
        return mItem != null;
    }

    @Nullable
    private bramerex.ru.zalvitix.modules.profile.account_settings.presenter.item.SwitchSettingItem mItem;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (bramerex.ru.zalvitix.BR.item == variableId) {
            // The cast throws ClassCastException when the value is not a SwitchSettingItem; null
            // is stored as it is.
            mItem = (bramerex.ru.zalvitix.modules.profile.account_settings.presenter.item.SwitchSettingItem) variable;
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A null item leaves the views as they were, so clearing the item does not blank the row.
        if (mItem != null) {
            this.settingTitle.setText(mItem.getTitle());
            this.settingSwitch.setChecked(mItem.getStatus());
        }
    }
}
