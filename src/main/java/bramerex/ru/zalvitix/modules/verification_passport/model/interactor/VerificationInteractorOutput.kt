package bramerex.ru.zalvitix.modules.verification_passport.model.interactor

import bramerex.ru.zalvitix.modules.verification_passport.model.entity.VerificationStatus

interface VerificationInteractorOutput {

    /**
     * Успешное сохранение селфи
     *
     * @param status статус верификации
     */
    fun saveSelfieSuccess(status: VerificationStatus?) {}

    /**
     * Успешное получение статуса верификации
     *
     * @param status статус верификации
     */
    fun verificationStatus(status: VerificationStatus?) {}

    /**
     * Успешное получение статуса верификации
     *
     * @param status статус верификации
     */
    fun verificationProgress(status: VerificationStatus?) {}

    /**
     * При успешном сохранении паспорта
     *
     * @param status статус верификации
     */
    fun savePassportSuccess(status: VerificationStatus) {}
}
