/*
 * Wires the family-profile screen: the database and user manager come from the app component, a
 * cookie manager is built from the fragment's context, and the cookie manager is shared by the
 * mapper and the interactor, whose resulting presenter is assigned to the fragment.
 */
package bramerex.ru.zalvitix.modules.profile.my_family

import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.modules.profile.my_family.model.interactor.MyFamilyInteractorImpl
import bramerex.ru.zalvitix.modules.profile.my_family.model.mapper.MyFamilyDtoMapperImpl
import bramerex.ru.zalvitix.modules.profile.my_family.presenter.MyFamilyPresenterImpl
import bramerex.ru.zalvitix.modules.profile.my_family.view.MyFamilyFragment
import bramerex.ru.zalvitix.network.interceptors.CookieManager

class MyFamilyAssembler {
    fun assemble(view: MyFamilyFragment) {
        // When the fragment has no context, nothing is built and its presenter stays unassigned.
        view.context?.let {
            val db = ZalviTixApp.components(it)
                    .appComponent()
                    .db()
            val cookieManager = CookieManager(it)
            val userManager = ZalviTixApp.components(it)
                    .appComponent()
                    .userManager()

            val mapper = MyFamilyDtoMapperImpl(cookieManager)
            val interactor = MyFamilyInteractorImpl(db, cookieManager, mapper, userManager)

            view.presenter = MyFamilyPresenterImpl(interactor, view)
        }
    }
}
