/*
 * View contract of the passport step. The presenter tells it whether the passport was verified,
 * shows and hides verification progress, and reads the purchase data.
 */
package bramerex.ru.zalvitix.modules.verification_passport.view;

import androidx.annotation.Nullable;

import bramerex.ru.zalvitix.base.BaseView;
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData;

public interface VerificationPassportView extends BaseView {
    void passportSuccessfulVerified();

    void passportNotVerified();

    void showVerificationProgress();

    void hideVerificationProgress();

    /** The purchase the verification is for. */
    @Nullable
    PrePaymentData getPrePaymentInfo();
}
