/*
 * Category-list view that is redrawn on updateView and asked for the seller id.
 */
package bramerex.ru.zalvitix.modules.goods.goods.view;

import bramerex.ru.zalvitix.base.BaseView;

public interface GoodsCategoriesView extends BaseView {
    void updateView();

    String getSellerId();
}
