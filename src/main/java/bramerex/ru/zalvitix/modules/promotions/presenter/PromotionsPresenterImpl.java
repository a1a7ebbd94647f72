/*
 * Presenter for the promotions screen. It forwards requests to the interactor and keeps the latest
 * list delivered through `receivePromotionsData`, then asks the view to refresh. `setView`
 * rebuilds the router from the new view's fragment navigator, or clears it when the view is
 * `null`, and resets the `discarded` counter. A chat tap opens the chat for authenticated users
 * and the login screen otherwise. A URL tap opens the link of the promotion at position
 * `discarded` modulo the list size.
 */
package bramerex.ru.zalvitix.modules.promotions.presenter;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import bramerex.ru.zalvitix.modules.promotions.model.interactor.PromotionsInteractor;
import bramerex.ru.zalvitix.modules.promotions.model.interactor.PromotionsInteractorOutput;
import bramerex.ru.zalvitix.modules.promotions.router.PromotionsRouter;
import bramerex.ru.zalvitix.modules.promotions.router.PromotionsRouterImpl;
import bramerex.ru.zalvitix.modules.promotions.view.PromotionsView;
import bramerex.ru.zalvitix.user.User;

public class PromotionsPresenterImpl extends PromotionsPresenter implements PromotionsInteractorOutput {

    private PromotionsInteractor interactor;

    /**
     * Replaced wholesale by `receivePromotionsData`; the presenter keeps the caller's list rather
     * than a copy.
     */
    private List<PromotionData> promotions = new ArrayList<>();

    /**
     * Offset used to pick the promotion whose link opens. It is reset to 0 whenever a view is set.
     */
    private int discarded = 0;

    private PromotionsRouter router;

    public PromotionsPresenterImpl(PromotionsInteractor interactor) {
        super(interactor);
        this.interactor = interactor;
    }

    @Override
    public void setView(PromotionsView view) {
        // The base class stores the view first, so `this.view` below reflects the new value.
        super.setView(view);
        discarded = 0;

        if (this.view != null) {
            router = new PromotionsRouterImpl(this.view.getFragmentNavigator());
        } else {
            router = null;
        }
    }

    @Override
    public int getPromotionsCount() {
        return promotions.size();
    }

    @Override
    public List<PromotionData> getPromotionsList() {
        return promotions;
    }

    @Override
    public PromotionData getPromotionData(int promotionIndex) {
        // Wraps an index past the end by repeated subtraction, acting like a modulo for a
        // non-empty list. With 3 items, index 7 becomes 4, then 1.
        while (promotions.size() <= promotionIndex) {
            promotionIndex -= promotions.size();
        }
        return promotions.get(promotionIndex);
    }

    @Override
    public void requestPromotions() {
        interactor.requestPromotions();
    }

    @Override
    public void writeToChatClicked(PromotionData promotion) {
        // The router exists only while a view is attached, so taps arriving without a view are
        // ignored.
        if (router == null) {
            return;
        }

        User user = User.Companion.getInstance();
        if (user.isAuthenticated()) {
            router.openChat(promotion);
        } else {
            router.openLogin();
        }
    }

    @Override
    public void goToUrlTapped() {
        // While `discarded` stays 0, this always opens the first promotion's link. For example,
        // with `discarded` at 5 and 3 promotions, index 2 is used.
        int index = discarded % promotions.size();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(promotions.get(index).url));
        view.start(intent);
    }

    /* PromotionsInteractorOutput */

    @Override
    public void receivePromotionsData(List<PromotionData> promotions) {
        this.promotions = promotions;
        // Data may arrive after the view is detached; it is still stored and shown on the next
        // update.
        if (view != null) {
            view.updateView();
        }
    }
}
