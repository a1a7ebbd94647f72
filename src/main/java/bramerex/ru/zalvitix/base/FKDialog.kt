/*
 * Builds and shows a styled AlertDialog in one call. It always has a positive button, and it has a
 * custom title and a negative button only when those texts are non-empty. Both button texts are
 * recoloured once the dialog is shown.
 */
package bramerex.ru.zalvitix.base

import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.util.UIUtils

object FKDialog {
	fun show(context: Context,
			 title: String,
			 message: CharSequence,
			 positiveButton: String = "",
			 negativeButton: String = "",
			 listener: DialogInterface.OnClickListener? = null) {
		// The title view is always created, but it is attached only when the title is non-empty.
		val alertCustomTitle = UIUtils.getAlertCustomTitle(context)
		alertCustomTitle.text = title

		val builder = AlertDialog.Builder(context, R.style.DialogStyle)

		if (title.isNotEmpty()) {
			builder.setCustomTitle(alertCustomTitle)
		}

		builder.setMessage(message)
		// An empty label falls back to the default string resource, so the positive button is
		// never left without text.
		val positive: String = if (positiveButton.isEmpty()){
			context.getString(R.string.alert_positive_button_good)
		}else{
			positiveButton
		}
		builder.setPositiveButton(positive, listener)

		if (negativeButton.isNotEmpty()) {
			// Both buttons share one listener, which tells them apart by its which argument.
			builder.setNegativeButton(negativeButton, listener)
		}
		val dialog = builder.create()
		// The colours are set on show, after the dialog has created its buttons.
		dialog.setOnShowListener {
			dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, R.color.textDayBlack400NightWhite500))
			dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, R.color.textDayBlack400NightWhite500))
		}
		dialog.show()
	}
}
