/*
 * requestCategories chains the selected club id into the products request on the io scheduler and
 * handles the answer on the main thread. There the Product table is rewritten and the categories
 * are reported. reportCategories is the single path to the output, so success and failure both end
 * in it.
 */
package bramerex.ru.zalvitix.modules.goods.goods.model.interactor

import io.realm.RealmList
import io.realm.RealmObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.goods.goods.model.dto.ProductDto
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.Product
import bramerex.ru.zalvitix.network.ServiceFactory

/**
 * Loads the selected club's products from the backend, keeps them in the Product table
 * (GoodsInteractorImpl reads a category's products from there) and reports the categories.
 * Without the network the products stored last time are used.
 */
class GoodsCategoriesInteractorImpl(db: DB) : GoodsCategoriesInteractor(db) {

    override fun requestCategories() {
        db.getSelectedClubIdAsync()
            .flatMap { clubId -> ServiceFactory.getGoodsApiService().getProducts(clubId) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { products ->
                    db.deleteAllObjects(Product::class.java)
                    db.persistObjects(products.map(::toProduct))
                    reportCategories()
                },
                onError = {
                    ErrorHandler().handle(it)
                    reportCategories()
                }
            )
    }

    private fun reportCategories() {
        // Categories come from the stored products, with empty names dropped and repeats removed
        // in first-seen order: products in "Yoga", "", "Pool", "Yoga" give ["Yoga", "Pool"].
        val categories = db.loadObjects(Product::class.java).map { it.category }.filter { it.isNotEmpty() }.distinct()
        interactorOutput.receiveCategories(categories)
    }

    /**
     * A missing DTO field becomes an empty string, false, a zero price or an empty employee list,
     * so none of these stored fields is null.
     */
    private fun toProduct(dto: ProductDto): RealmObject = Product().apply {
        id = dto.id ?: ""
        name = dto.name ?: ""
        description = dto.description ?: ""
        needVerification = dto.needVerification ?: false
        category = dto.category ?: ""
        price = dto.price ?: 0f
        imageUrl = dto.imageUrl ?: ""
        isMembership = dto.isMembership ?: false
        isRecurrent = dto.isRecurrent ?: false
        employees = RealmList<String>().apply { addAll(dto.employees ?: emptyList()) }
    }
}
