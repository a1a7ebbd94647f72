/*
 * Base binding for the default-button item layout: it exposes the DefaultButton view and the
 * bindable item field. Its static inflate and bind factories all resolve the same layout resource
 * and cast the result. Subclasses supply setItem, which stores the item and schedules the view
 * update, and getItem returns whatever was last stored. Overloads without a component argument
 * forward to the ones that take DataBindingUtil's default component.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.DefaultButton;
import bramerex.ru.zalvitix.ui.components.items.DefaultButtonItem;

public abstract class ComponentDefaultButtonItemBinding extends ViewDataBinding {

    @NonNull
    public final DefaultButton button;

    @Bindable
    protected DefaultButtonItem mItem;

    protected ComponentDefaultButtonItemBinding(Object _bindingComponent, View _root, int _localFieldCount, DefaultButton button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    public abstract void setItem(@Nullable DefaultButtonItem Item);

    @Nullable
    public DefaultButtonItem getItem() {
        return mItem;
    }

    @NonNull
    public static ComponentDefaultButtonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout params for the new view; when attachToRoot is true, the view is
        // also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentDefaultButtonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ComponentDefaultButtonItemBinding)inflateInternal(inflater, R.layout.component_default_button_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ComponentDefaultButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentDefaultButtonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so no parent provides layout params for
        // the root view.
        return (ComponentDefaultButtonItemBinding)inflateInternal(inflater, R.layout.component_default_button_item, null, false, bindingComponent);
    }
    @NonNull
    public static ComponentDefaultButtonItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentDefaultButtonItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated; the cast assumes the view came from
        // component_default_button_item.
        return (ComponentDefaultButtonItemBinding)bind(bindingComponent, view, R.layout.component_default_button_item);
    }
}
