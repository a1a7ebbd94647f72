/*
 * Item carrying an optional date, which is null when none is set.
 */
package com.zalvitix.kmm.blocks.select_date

import com.zalvitix.kmm.base.BaseItem

import kotlinx.datetime.LocalDateTime

class SelectDateItem(
    val date: LocalDateTime? = null
) : BaseItem()
