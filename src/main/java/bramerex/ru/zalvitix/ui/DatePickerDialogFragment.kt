/*
 * Shows a date picker preset to today's date. Once a date is chosen, it sends that date as a
 * "dd.MM.yyyy" string in an Intent extra to the target fragment's onActivityResult.
 */
package bramerex.ru.zalvitix.ui

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.DatePicker

import androidx.fragment.app.DialogFragment

import java.util.Calendar

class DatePickerDialogFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

	companion object {
		const val DATE_PICKER_REQUEST_CODE = 73
		const val DATE_ARG = "DATE_ARG"
	}

	override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
		Log.d("DatePickerDialog", "onDateSet")
		// DatePicker months are zero-based, so month 2 becomes 3. With dayOfMonth 5, the extra
		// reads "05.03." followed by the year.
		val realMonth = month + 1
		val day = if (dayOfMonth > 9) dayOfMonth.toString()
		else "0$dayOfMonth"

		val realMonthStr = if (realMonth > 9) realMonth.toString()
		else "0$realMonth"

		val intent = Intent("DATE_PICKED").apply {
			putExtra(DATE_ARG, "$day.$realMonthStr.$year")
		}

		// Nothing is delivered unless a target fragment was set before showing. The receiver tells
		// this result apart by DATE_PICKER_REQUEST_CODE.
		targetFragment?.onActivityResult(DATE_PICKER_REQUEST_CODE, Activity.RESULT_OK, intent)
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		// The dialog's initial selection is the device's current date in the default time zone.
		var c = Calendar.getInstance()

		return DatePickerDialog(requireContext(), this,
			c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))
	}
}
