/*
 * Wires the family block by creating a MyFamilyBlockInteractorImpl and passing it to a new
 * MyFamilyBlockPresenter, so each assemble call returns a fresh, unattached presenter.
 */
package bramerex.ru.zalvitix.blocks.more_my_family

import bramerex.ru.zalvitix.blocks.more_my_family.model.interactor.MyFamilyBlockInteractorImpl
import bramerex.ru.zalvitix.blocks.more_my_family.presenter.MyFamilyBlockPresenter

class MyFamilyBlockAssembler() {

    fun assemble(): MyFamilyBlockPresenter {
        val interactor = MyFamilyBlockInteractorImpl()
        val presenter = MyFamilyBlockPresenter(interactor)
        return presenter
    }

}
