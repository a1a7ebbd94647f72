/*
 * Divider preset with a start margin of 16, keeping a zero end margin and 0.5 height.
 */
package com.zalvitix.kmm.design_system.items

class LeftDividerItem : DividerItem(startMargin = 16)
