package bramerex.ru.zalvitix.util

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.fragment.app.Fragment
import java.io.File
import java.io.FileOutputStream

/**
 * Lets the user pick a picture for the avatar and crops it to a centred square:
 * [beginCrop] opens the system picker, [onActivityResult] returns the Uri of the cropped copy
 * (a JPEG in the app's cache), or null when the result is not the picker's or nothing was picked.
 */
class ImageExtractor(private val fragment: Fragment) {
    companion object {
        const val PICK_IMAGE_REQUEST = 9162
        private const val MAX_SIDE = 1000
    }

    fun beginCrop() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
        fragment.startActivityForResult(intent, PICK_IMAGE_REQUEST)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Uri? {
        if (requestCode != PICK_IMAGE_REQUEST || resultCode != Activity.RESULT_OK) return null
        val source = data?.data ?: return null
        val context = fragment.context ?: return null
        val bitmap = context.contentResolver.openInputStream(source)?.use { BitmapFactory.decodeStream(it) }
            ?: return null
        val side = minOf(bitmap.width, bitmap.height)
        var square = Bitmap.createBitmap(bitmap, (bitmap.width - side) / 2, (bitmap.height - side) / 2, side, side)
        if (side > MAX_SIDE) square = Bitmap.createScaledBitmap(square, MAX_SIDE, MAX_SIDE, true)
        val file = File(context.cacheDir, "cropped_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { square.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file)
    }
}
