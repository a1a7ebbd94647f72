/*
 * Shows a trainer's personal services to a client as a fixed screen of four blocks. These are a
 * header, the services the client already bought from that trainer, a second header with a
 * subtitle, and that trainer's services for purchase. The trainer id travels through the
 * fragment's arguments Bundle: newInstance stores it and getTrainerId reads it back. Both service
 * blocks receive the same id.
 */
package bramerex.ru.zalvitix.screens.select_client_personal_service

import android.os.Bundle
import android.view.View
import com.zalvitix.kmm.blocks.client_purchased_trainer_services.ClientPurchasedTrainerServicesItem
import com.zalvitix.kmm.blocks.trainer_services_for_purchase_block.TrainerServicesForPurchaseItem
import com.zalvitix.kmm.design_system.items.HeaderItem
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.screens.any_screen.AnyScreen

class SelectClientPersonalServiceScreen() :
    AnyScreen<Unit>() {

    companion object {
        private const val TRAINER_ID_ARG = "TRAINER_ID_ARG"

        /**
         * Build the screen through this factory. The bare constructor leaves the arguments without
         * a trainer id.
         */
        fun newInstance(trainerId: String): SelectClientPersonalServiceScreen {
            val fragment = SelectClientPersonalServiceScreen()
            val args = Bundle()
            args.putString(TRAINER_ID_ARG, trainerId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initViews(view: View) {
        super.initViews(view)

        setFullContentLoadingNeeded(true)
        setToolbarTitle(getString(R.string.team_personal_appoitment_services))

        setupScreen(
            listOf(
                HeaderItem(
                    title = getString(R.string.client_purchased_services_header)
                ),
                ClientPurchasedTrainerServicesItem(
                    trainerId = getTrainerId()
                ),
                HeaderItem(
                    title = getString(R.string.trainer_services_for_purchase_header),
                    subtitle = getString(R.string.trainer_services_for_purchase_subtitle)
                ),
                TrainerServicesForPurchaseItem(
                    trainerId = getTrainerId()
                )
            )
        )
    }

    private fun getTrainerId(): String {
        // If there are no arguments or no stored id, this returns an empty string, and both
        // service blocks then receive that as their trainerId.
        return arguments?.getString(TRAINER_ID_ARG) ?: ""
    }
}
