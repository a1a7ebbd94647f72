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
        reportTo(interactor);
    }

    public BasePresenter(V view, I interactor) {
        this.view = view;
        this.interactor = interactor;
        reportTo(interactor);
    }

    /** The presenter is its interactor's output: what the interactor loads comes back here. */
    @SuppressWarnings("unchecked")
    private void reportTo(I interactor) {
        if (interactor instanceof BaseInteractor) ((BaseInteractor<Object>) interactor).setOutput(this);
    }

    public V getView() {
        return view;
    }

    public void setView(V view) {
        this.view = view;
    }
}
