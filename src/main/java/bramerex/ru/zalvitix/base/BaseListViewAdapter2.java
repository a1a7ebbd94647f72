/*
 * Base for ListView adapters whose rows are the presenter's data list. Count and items are read
 * through the presenter on each call, so the adapter keeps no copy. Subclasses supply getView.
 */
package bramerex.ru.zalvitix.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

/** ListView adapter whose rows live in its list presenter. */
public abstract class BaseListViewAdapter2<P extends BaseListPresenter<?, ?, T>, T> extends BaseAdapter {
    protected Context context;
    protected P presenter;
    protected LayoutInflater lInflater;

    public BaseListViewAdapter2(Context context, P presenter) {
        this.context = context;
        this.presenter = presenter;
        // The inflater is made once from the context for the subclasses' getView.
        lInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // With no presenter the list is empty, so ListView never asks getItem for a row.
        return presenter == null ? 0 : presenter.getCount();
    }

    @Override
    public T getItem(int i) {
        return presenter.getData(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id.
        return i;
    }
}
