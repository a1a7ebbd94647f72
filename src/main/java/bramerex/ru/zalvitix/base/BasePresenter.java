package bramerex.ru.zalvitix.base;

/**
 * Presenter of a screen: holds its view (null once the screen's view is destroyed) and its interactor.
 */
public abstract class BasePresenter<V, I> {
    protected V view;
    protected I interactor;

    public BasePresenter() {
    }

    public BasePresenter(I interactor) {
        this.interactor = interactor;
    }

    public BasePresenter(V view, I interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    public V getView() {
        return view;
    }

    public void setView(V view) {
        this.view = view;
    }

    public I getInteractor() {
        return interactor;
    }
}
