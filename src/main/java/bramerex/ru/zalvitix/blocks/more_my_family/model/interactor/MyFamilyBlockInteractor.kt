package bramerex.ru.zalvitix.blocks.more_my_family.model.interactor

import io.reactivex.Observable

interface MyFamilyBlockInteractor {
    /** The members of the client's family (the client among them). */
    fun getFamily(): Observable<List<*>>
}
