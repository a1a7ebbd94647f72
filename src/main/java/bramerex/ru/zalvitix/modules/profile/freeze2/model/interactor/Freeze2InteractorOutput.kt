/*
 * Callbacks through which the freeze interactor reports success or failure.
 */
package bramerex.ru.zalvitix.modules.profile.freeze2.model.interactor

interface Freeze2InteractorOutput {
    fun successFreeze()

    fun errorFreeze()
}
