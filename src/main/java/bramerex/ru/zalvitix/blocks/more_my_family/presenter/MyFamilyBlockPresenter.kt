/*
 * Asks the interactor for the family list and reports its size to the view. It switches to the
 * main thread before touching the view.
 */
package bramerex.ru.zalvitix.blocks.more_my_family.presenter

import com.zalvitix.kmm.base.BaseFKPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.zalvitix.blocks.more_my_family.model.interactor.MyFamilyBlockInteractor
import bramerex.ru.zalvitix.blocks.more_my_family.view.MyFamilyBlockView

class MyFamilyBlockPresenter(
    private val interactor: MyFamilyBlockInteractor,
) : BaseFKPresenter<MyFamilyBlockView>() {

    /**
     * An error is reported as size 0, which the view handles like a family of one, hiding the
     * block instead of failing. Nothing is shown if no view is attached.
     */
    fun fetchData() {
        interactor.getFamily()
        .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    view?.showBlock(0)
                }, onNext = {
                    view?.showBlock(it.size)
                }
            )
    }

}
