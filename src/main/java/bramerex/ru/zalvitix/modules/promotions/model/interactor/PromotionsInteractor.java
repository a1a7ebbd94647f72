package bramerex.ru.zalvitix.modules.promotions.model.interactor;

import bramerex.ru.zalvitix.base.BaseInteractor;
import bramerex.ru.zalvitix.db.DB;

public abstract class PromotionsInteractor extends BaseInteractor<PromotionsInteractorOutput> {

    public PromotionsInteractor(DB db) {
        super(db);
    }

    /** Reports the cached promotions, then the club's current ones from the server. */
    public abstract void requestPromotions();
}
