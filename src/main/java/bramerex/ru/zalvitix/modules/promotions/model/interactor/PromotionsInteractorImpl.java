/*
 * Supplies promotions for the selected club in two passes. It first passes whatever is cached in
 * the database to the output. It then fetches the list from the web service and, on success,
 * replaces the cache and passes the new list on. Both passes convert `Promotion` entities to
 * `PromotionData`, so one request can reach the output twice, and the first delivery may be empty.
 */
package bramerex.ru.zalvitix.modules.promotions.model.interactor;

import java.util.ArrayList;
import java.util.List;

import bramerex.ru.zalvitix.db.DB;
import bramerex.ru.zalvitix.error.ErrorHandler;
import bramerex.ru.zalvitix.modules.promotions.model.entity.Promotion;
import bramerex.ru.zalvitix.modules.promotions.presenter.PromotionData;
import bramerex.ru.zalvitix.network.BaseCallback;
import bramerex.ru.zalvitix.network.ServiceFactory;

import retrofit2.Call;
import retrofit2.Response;

public class PromotionsInteractorImpl extends PromotionsInteractor {

    public PromotionsInteractorImpl(DB db) {
        super(db);
    }

    @Override
    public void requestPromotions() {

        // On a first run the cache is empty.
        List<Promotion> promotions = loadPromotionsFromDB();
        // Whether or not anything is cached, the list is still delivered below, so the view can
        // render at once before the network reply.
        if (promotions.size() == 0) {
            addDummyPromotions();
        }
        ((PromotionsInteractorOutput)interactorOutput).receivePromotionsData(createPromotionsData(promotions));

        // The request is scoped to the club currently stored as selected in the database.
        int clubId = db.getSelectedClub().getClub().getId();
        ServiceFactory.getPromotionsWebDataStore()
                .getPromotions(clubId)
                .enqueue(new BaseCallback<List<Promotion>>(){
                    @Override
                    public void onResponse(Call<List<Promotion>> call, Response<List<Promotion>> response) {
                        // The base callback runs first, before this override's own handling.
                        super.onResponse(call, response);
                        if (response.isSuccessful()) {
                            List<Promotion> promotions = response.body();

                            // Deleting before persisting makes the cache hold exactly the latest
                            // server list, with no merge with older entries.
                            db.deleteAllObjects(Promotion.class);
                            db.persistObjects(promotions);

                            ((PromotionsInteractorOutput)interactorOutput).receivePromotionsData(createPromotionsData(promotions));
                        } else {
                            // On an unsuccessful HTTP response the cached data delivered earlier
                            // stays on screen. Only the response message is passed to
                            // `ErrorHandler`.
                            ErrorHandler errorHandler = new ErrorHandler();
                            errorHandler.handle(response.message());
                        }
                    }
                });
    }

    private List<Promotion> loadPromotionsFromDB() {
        return db.allObjects(Promotion.class);
    }

    /**
     * Copies title, description, image URL and link into presentation objects, keeping the
     * entities' order.
     */
    private List<PromotionData> createPromotionsData(List<Promotion> promotions) {
        List<PromotionData> data = new ArrayList<>();

        for (Promotion promotion : promotions) {
            String url = promotion.getUrl();

            data.add(new PromotionData(promotion.getTitle(), promotion.getDescription(), promotion.getImageUrl(), url));
        }

        return data;
    }

    private void addDummyPromotions() {
    }
}
