/*
 * A ScrollView whose touch scrolling can be switched off and on at run time; it starts blocked,
 * with its scroll bar hidden, until enableScroll is called. While blocked it neither intercepts
 * nor consumes touches, so they reach children or parents instead.
 */
package bramerex.ru.zalvitix.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class BlockableScrollView : ScrollView {
	/**
	 * This flag is read on every touch event and is set to true in all four constructors.
	 */
	private var isBlocked = true

	constructor(context: Context) : super(context) {
		isVerticalScrollBarEnabled = false
		isBlocked = true
	}

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		isVerticalScrollBarEnabled = false
		isBlocked = true
	}

	constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
		isVerticalScrollBarEnabled = false
		isBlocked = true
	}

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
		isVerticalScrollBarEnabled = false
		isBlocked = true
	}

	override fun onTouchEvent(ev: MotionEvent): Boolean {
		return if (isBlocked) {
			false
		} else {
			super.onTouchEvent(ev)
		}
	}

	override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
		// The super call runs on every event, so ScrollView's own gesture tracking still sees it;
		// only its result is dropped while blocked.
		var isIntercept = super.onInterceptTouchEvent(ev)
		return !isBlocked && isIntercept
	}

	fun disableScroll() {
		isBlocked = true
	}

	fun enableScroll() {
		isBlocked = false
	}
}
