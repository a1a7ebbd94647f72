/*
 * Loads the selected club's news by reading the club id from the DB, requesting that club's posts,
 * and mapping the response's posts into Post entities.
 */
package bramerex.ru.zalvitix.modules.news_new.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.news_new.model.entity.Post
import bramerex.ru.zalvitix.modules.news_new.model.mapper.PostDtoMapper
import bramerex.ru.zalvitix.network.ServiceFactory

class NewsInteractorImpl(
    private val db: DB,
    private val mapper: PostDtoMapper
) : NewsInteractor {

    /**
     * Each club id that the DB observable emits starts one request; the request and the mapping
     * run on the io scheduler.
     */
    override fun getPosts(): Observable<List<Post>> =
        db.getSelectedClubIdAsync()
            .observeOn(Schedulers.io())
            .flatMap {
                ServiceFactory
                    .getNewsApiService()
                    .getPosts(it)
            }
            .subscribeOn(Schedulers.io())
            .map { mapper.map(it.posts) }
}
