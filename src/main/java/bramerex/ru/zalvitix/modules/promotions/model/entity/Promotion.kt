package bramerex.ru.zalvitix.modules.promotions.model.entity

import io.realm.RealmObject

/** A club promotion as PromotionsWebDataStore returns it, cached in Realm by PromotionsInteractorImpl. */
open class Promotion(
        var title: String? = "",
        var description: String? = "",
        var imageUrl: String? = "",
        var url: String? = ""
) : RealmObject()
