package bramerex.ru.zalvitix.base;

import bramerex.ru.zalvitix.db.DB;

/** Interactor of a module: loads and stores data with the DB and reports to its output (the presenter). */
public abstract class BaseInteractor<O> {
    protected DB db;
    protected O interactorOutput;

    public BaseInteractor(DB db) {
        this.db = db;
    }

    public void setOutput(O output) {
        this.interactorOutput = output;
    }
}
