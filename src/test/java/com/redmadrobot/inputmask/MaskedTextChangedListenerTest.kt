package com.redmadrobot.inputmask

import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MaskedTextChangedListenerTest {

    private fun phoneField(): EditText {
        val field = EditText(RuntimeEnvironment.getApplication())
        val listener = MaskedTextChangedListener("+7 ([___]) [___]-[__]-[__]", true, field, null, null)
        field.addTextChangedListener(listener)
        field.onFocusChangeListener = listener
        return field
    }

    @Test
    fun typedDigitsTakeTheMaskShape() {
        val field = phoneField()
        field.setText("+79001234567")
        assertEquals("+7 (900) 123-45-67", field.text.toString())
        field.setText("9001234567")
        assertEquals("+7 (900) 123-45-67", field.text.toString())
    }

    @Test
    fun lettersAreDroppedAndExtraDigitsIgnored() {
        val field = phoneField()
        field.setText("+7 (9a0b0) 12345678999")
        assertEquals("+7 (900) 123-45-67", field.text.toString())
    }
}
