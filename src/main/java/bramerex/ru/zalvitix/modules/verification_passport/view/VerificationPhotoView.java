/*
 * View contract of the selfie step, which adds to the base view only the call for the purchase
 * data.
 */
package bramerex.ru.zalvitix.modules.verification_passport.view;

import androidx.annotation.Nullable;

import bramerex.ru.zalvitix.base.BaseView;
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData;

public interface VerificationPhotoView extends BaseView {
    /** The purchase the verification is for. */
    @Nullable
    PrePaymentData getPrePaymentInfo();
}
