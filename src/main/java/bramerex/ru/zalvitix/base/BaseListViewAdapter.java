/*
 * Base ListView adapter that copies the given elements into its own ArrayList, so later changes to
 * the caller's list are not seen. Subclasses supply getView, and lInflater is obtained once for
 * row inflation.
 */
package bramerex.ru.zalvitix.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListViewAdapter<T> extends BaseAdapter {
    protected Context context;
    protected List<T> items;
    protected LayoutInflater lInflater;

    public BaseListViewAdapter(Context context, List<T> elements) {
        this.context = context;
        this.items = new ArrayList<>();
        this.items.addAll(elements);

        lInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int i) {
        return items.get(i);
    }

    public void addAll(List<T> add) {
        // Appends to the existing items and then notifies the ListView to redraw.
        items.addAll(add);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as the id.
        return i;
    }
}
