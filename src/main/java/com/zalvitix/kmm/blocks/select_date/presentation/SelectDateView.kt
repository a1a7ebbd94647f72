/*
 * View contract for the date block, adding nothing beyond BaseFKView.
 */
package com.zalvitix.kmm.blocks.select_date.presentation

import com.zalvitix.kmm.base.BaseFKView

interface SelectDateView: BaseFKView {
}
