/*
 * Declares the data binding for the flow recycler component: one RecyclerView field and a bindable
 * FlowRecyclerItem variable. Every inflate and bind overload reaches ViewDataBinding with the
 * surgut_component_flow_recycler layout id, the shorter forms supplying the default binding
 * component. The concrete setItem comes from the implementation class, and getItem reads the
 * stored item.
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
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.item.FlowRecyclerItem;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SurgutComponentFlowRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView flowRecyclerView;

  /**
   * Holds the item last stored by the implementation's setItem; getItem returns it as is.
   */
  @Bindable
  protected FlowRecyclerItem mItem;

  protected SurgutComponentFlowRecyclerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView flowRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowRecyclerView = flowRecyclerView;
  }

  /**
   * The implementation only stores the item and requests no rebind, so no view changes when it is
   * called.
   */
  public abstract void setItem(@Nullable FlowRecyclerItem item);

  @Nullable
  public FlowRecyclerItem getItem() {
    return mItem;
  }

  @NonNull
  public static SurgutComponentFlowRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurgutComponentFlowRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through, so with attachToRoot true the inflated view is added
    // to root.
    return ViewDataBinding.<SurgutComponentFlowRecyclerBinding>inflateInternal(inflater, R.layout.surgut_component_flow_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static SurgutComponentFlowRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurgutComponentFlowRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root gets no parent layout params.
    return ViewDataBinding.<SurgutComponentFlowRecyclerBinding>inflateInternal(inflater, R.layout.surgut_component_flow_recycler, null, false, component);
  }

  public static SurgutComponentFlowRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurgutComponentFlowRecyclerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SurgutComponentFlowRecyclerBinding)bind(component, view, R.layout.surgut_component_flow_recycler);
  }
}
