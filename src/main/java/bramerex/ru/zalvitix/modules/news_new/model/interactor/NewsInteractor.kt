package bramerex.ru.zalvitix.modules.news_new.model.interactor

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.news_new.model.entity.Post

/**
 * The news feed source; the implementation resolves the selected club before requesting posts.
 */
interface NewsInteractor {

    /** The selected club's news posts. */
    fun getPosts(): Observable<List<Post>>
}
