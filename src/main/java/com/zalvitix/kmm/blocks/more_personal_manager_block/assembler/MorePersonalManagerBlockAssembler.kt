/*
 * Builds the personal-manager block presenter on NewMoreScreenStorage.instance, the storage from
 * which that presenter reads the account data.
 */
package com.zalvitix.kmm.blocks.more_personal_manager_block.assembler

import com.zalvitix.kmm.blocks.more_personal_manager_block.presentation.MorePersonalManagerBlockPresenter
import com.zalvitix.kmm.screens.new_more.storage.NewMoreScreenStorage

class MorePersonalManagerBlockAssembler {
    fun asseble(): MorePersonalManagerBlockPresenter {
        return MorePersonalManagerBlockPresenter(NewMoreScreenStorage.instance)
    }
}
