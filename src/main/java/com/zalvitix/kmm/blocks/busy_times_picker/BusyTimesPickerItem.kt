/*
 * A BaseItem subclass that declares no fields or members of its own.
 */
package com.zalvitix.kmm.blocks.busy_times_picker

import com.zalvitix.kmm.base.BaseItem

class BusyTimesPickerItem : BaseItem()
