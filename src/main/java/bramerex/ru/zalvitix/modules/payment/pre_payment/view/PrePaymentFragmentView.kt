/*
 * Declares an abstract base that parameterizes BaseFragment with PrePaymentPresenter and adds the
 * PrePaymentView contract.
 */
package bramerex.ru.zalvitix.modules.payment.pre_payment.view

import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentPresenter

abstract class PrePaymentFragmentView : BaseFragment<PrePaymentPresenter>(), PrePaymentView
