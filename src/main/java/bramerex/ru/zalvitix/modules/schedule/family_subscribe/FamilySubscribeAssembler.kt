/*
 * Builds the presenter for the family subscribe screen and stores it on the fragment, wiring in an
 * interactor backed by the app database and a cookie manager, a router over the fragment's
 * navigator, a mapper and a resource provider.
 */
package bramerex.ru.zalvitix.modules.schedule.family_subscribe

import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.modules.schedule.family_subscribe.model.interactor.FamilySubscribeInteractorImpl
import bramerex.ru.zalvitix.modules.schedule.family_subscribe.model.mapper.FamilySubscribeMapperImpl
import bramerex.ru.zalvitix.modules.schedule.family_subscribe.presenter.FamilySubscribePresenterImpl
import bramerex.ru.zalvitix.modules.schedule.family_subscribe.router.FamilySubscribeRouterImpl
import bramerex.ru.zalvitix.modules.schedule.family_subscribe.view.FamilySubscribeFragment
import bramerex.ru.zalvitix.network.interceptors.CookieManager

class FamilySubscribeAssembler {
  fun assemble(view: FamilySubscribeFragment) {
    val context = view.context
    // When the fragment has no context yet, nothing is assigned and the presenter stays unset.
    context?.let {

      view.presenter = FamilySubscribePresenterImpl(
          view = view,
          interactor = FamilySubscribeInteractorImpl(ZalviTixApp.components(it).appComponent().db(), CookieManager(context)),
          router = FamilySubscribeRouterImpl(view.fragmentNavigator),
          mapper = FamilySubscribeMapperImpl(),
          resourcesProvider = ResourcesProviderImpl(it))
    }
  }
}
