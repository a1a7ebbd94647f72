/*
 * Picks the word form for a number from a string-array resource and fills numbered placeholders.
 * getMapKey turns the number into an array index, and getQuantityString loads the array through
 * the application context, takes that entry and substitutes the values in order.
 */
package bramerex.ru.zalvitix.util

import bramerex.ru.zalvitix.app.ZalviTixApp

class FKQuantity {

    companion object {
        private const val QUANTITY_ZERO = 0                   // Последняя цифра 0
        private const val QUANTITY_ONE = 1                    // Последняя цифра 1
        private const val QUANTITY_FEW = 2                    // Последняя цифра 2 - 4
        private const val QUANTITY_MANY = 3                   // Числа 11 - 19 и последняя цифра 5 - 9
        private const val QUANTITY_OTHER = 4                  // Остальные случаи
    }

    /*
    *
    *  Определяем, какой ключ для формирования map-массива
    *  (считаем по единичной позиции числа)
    * */

    private fun getMapKey(quantity: Int): Int {

        // This check runs first, so 11 to 19 give index 3. Only this exact range is excluded, so
        // 111 gives 1.
        if (quantity > 10 && quantity < 20) {
            return QUANTITY_MANY
        }

        // Only the last decimal digit decides: 20 gives 0, 21 gives 1, 23 gives 2 and 27 gives 3.
        if (quantity.toString().last().digitToInt() == 0) {
            return QUANTITY_ZERO
        }

        if (quantity.toString().last().digitToInt() == 1) {
            return QUANTITY_ONE
        }

        if (quantity.toString().last().digitToInt() >= 2 && quantity.toString().last().digitToInt() < 5) {
            return QUANTITY_FEW
        }

        if (quantity.toString().last().digitToInt() >= 5 && quantity.toString().last().digitToInt() <= 9) {
            return QUANTITY_MANY
        }

        return QUANTITY_OTHER
    }

    //  Получаем нужную строку из ресурсов

    fun getQuantityString(stringArrayId: Int, quantity: Int, vararg values: Int): String {

        // The array position is the key, so the resource entries must follow the order of the
        // constants.
        val stringArray = ZalviTixApp.appContext.resources.getStringArray(stringArrayId)

        val selectMap = mutableMapOf<Int, String>()

        fun keyMap(count: Int, words: String) {

            selectMap[count] = words
        }

        for ((count, words) in stringArray.withIndex()) {

            keyMap(count, words)
        }

        var neededString = selectMap[getMapKey(quantity)] + " "

        try {

            var count = 0

            for (i in values) {

                // Counting starts at 1, and value n replaces every "%nd". With values 5 and 7,
                // "%1d" becomes 5 and "%2d" becomes 7.
                count++

                neededString = neededString.replace(regex = Regex("[%][${count}][d]"), replacement = i.toString())
            }

        } catch (e: Exception) {

            e.printStackTrace()
        }

        return neededString
    }


}
