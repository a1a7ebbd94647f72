/*
 * Callback through which the interactor hands the promotion cards, as PromotionData, back to its
 * receiver.
 */
package bramerex.ru.zalvitix.modules.promotions.model.interactor;

import java.util.List;

import bramerex.ru.zalvitix.modules.promotions.presenter.PromotionData;

public interface PromotionsInteractorOutput {
    void receivePromotionsData(List<PromotionData> promotions);
}
