/*
 * Presenter contract bound to PromotionsView and PromotionsInteractor through BasePresenter, whose
 * constructor takes the interactor. Subclasses expose the loaded cards by count, by list and by
 * index for the list view, start loading, and handle the card actions.
 */
package bramerex.ru.zalvitix.modules.promotions.presenter;

import java.util.List;

import bramerex.ru.zalvitix.base.BasePresenter;
import bramerex.ru.zalvitix.modules.promotions.model.interactor.PromotionsInteractor;
import bramerex.ru.zalvitix.modules.promotions.view.PromotionsView;

public abstract class PromotionsPresenter extends BasePresenter<PromotionsView, PromotionsInteractor> {

    public PromotionsPresenter(PromotionsInteractor interactor) {
        super(interactor);
    }

    public abstract int getPromotionsCount();

    public abstract List<PromotionData> getPromotionsList();

    public abstract PromotionData getPromotionData(int promotionIndex);

    public abstract void requestPromotions();

    public abstract void writeToChatClicked(PromotionData promotion);

    public abstract void goToUrlTapped();
}
