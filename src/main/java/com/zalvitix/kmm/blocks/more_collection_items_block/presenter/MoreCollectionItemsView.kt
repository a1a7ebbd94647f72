/*
 * Declares the callbacks through which the presenter delivers loaded stories, deposits, trainings,
 * membership ids and details, and account data to the screen, on top of the base view contract.
 */
package com.zalvitix.kmm.blocks.more_collection_items_block.presenter

import com.zalvitix.kmm.base.BaseFKView
import com.zalvitix.kmm.data.account_data.KmmFullAccountData
import com.zalvitix.kmm.data.account_data.account_response.KmmDeposit
import com.zalvitix.kmm.data.membership.MembershipDetails
import com.zalvitix.kmm.data.promotions.KmmPromotion
import com.zalvitix.kmm.data.trainings.TrainingData

interface MoreCollectionItemsView : BaseFKView {
    fun showStories(data: List<KmmPromotion>)
    fun showDeposits(deposits: List<KmmDeposit>)
    fun showTrainings(data: List<TrainingData>)
    fun setMembershipsIds(data: List<String>)
    /**
     * Gets the details flattened from every id's flow, on the UI dispatcher; the list may be
     * empty.
     */
    fun showMemberships(data: List<MembershipDetails>)
    fun receivedAccount(data: KmmFullAccountData)
}
