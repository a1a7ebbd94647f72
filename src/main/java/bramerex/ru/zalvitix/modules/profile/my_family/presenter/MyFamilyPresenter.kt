/*
 * Loads the family accounts and handles switching to one by token.
 */
package bramerex.ru.zalvitix.modules.profile.my_family.presenter

interface MyFamilyPresenter {
    fun requestUsers()

    fun switchClicked(token: String)
}
