package bramerex.ru.zalvitix.base;

import java.util.ArrayList;
import java.util.List;

/** Presenter of a list screen: keeps the rows that its adapter shows. */
public abstract class BaseListPresenter<V, I, T> extends BasePresenter<V, I> {
    protected List<T> data = new ArrayList<>();

    public BaseListPresenter(I interactor) {
        super(interactor);
    }

    public int getCount() {
        return data.size();
    }

    public T getData(int index) {
        return data.get(index);
    }
}
