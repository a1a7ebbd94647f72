/*
 * Declares the abstract binding for the line divider layout, which holds one LineDividerItem
 * variable and offers static factories. The inflate overloads inflate
 * R.layout.component_line_divider through ViewDataBinding, while bind wraps a view that has
 * already been inflated. Overloads that take no component pass the default component from
 * DataBindingUtil.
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
import bramerex.ru.zalvitix.ui.components.items.LineDividerItem;

public abstract class ComponentLineDividerBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected LineDividerItem mItem;

    protected ComponentLineDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the item and schedule a rebind of the layout.
     */
    public abstract void setItem(@Nullable LineDividerItem Item);

    @Nullable
    public LineDividerItem getItem() {
        return mItem;
    }

    @NonNull
    public static ComponentLineDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentLineDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root; when it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.<ComponentLineDividerBinding>inflateInternal(inflater, R.layout.component_line_divider, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ComponentLineDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentLineDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a container itself.
        return ViewDataBinding.<ComponentLineDividerBinding>inflateInternal(inflater, R.layout.component_line_divider, null, false, bindingComponent);
    }
    @NonNull
    public static ComponentLineDividerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ComponentLineDividerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from component_line_divider for the returned binding to match its
        // views.
        return (ComponentLineDividerBinding)bind(bindingComponent, view, R.layout.component_line_divider);
    }
}
