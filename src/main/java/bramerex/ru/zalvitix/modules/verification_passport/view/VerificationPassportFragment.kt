/*
 * Collects a passport photo (from the camera or the gallery) and an address, passes them to the
 * presenter with savePassport, and updates the screen as verification proceeds. Tapping either
 * photo area opens a source dialog. That dialog checks permissions (request codes 19 and 20) and
 * then launches the camera (6) or gallery (7) activity. onActivityResult turns the result into
 * currentPhotoPath, and updateView shows the photo. The VerificationPassportView overrides set two
 * flags, and the proceed button reads them to decide whether to open prepayment, reset the form,
 * or upload.
 */
package bramerex.ru.zalvitix.modules.verification_passport.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.DrawableCompat

import com.bumptech.glide.Glide

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.zalvitix.modules.verification_passport.VerificationPassportAssembler
import bramerex.ru.zalvitix.modules.verification_passport.presenter.VerificationPassportPresenter
import bramerex.ru.zalvitix.ui.DefaultTextView

class VerificationPassportFragment : BaseFragment<VerificationPassportPresenter>(), VerificationPassportView {

    /**
     * Set by passportNotVerified and cleared by a successful verification or by
     * uploadPassportDataAgain. While true, the proceed button resets the form instead of sending
     * the photo again.
     */
    private var isNeedToTryAgain = false
    /**
     * Set only in passportSuccessfulVerified and never cleared in this class, so once true every
     * proceed tap opens prepayment.
     */
    private var passportVerified = false

    /**
     * Path of the chosen photo; an empty string means none is chosen. It gates both the upload and
     * the photo preview in updateView.
     */
    private var currentPhotoPath = ""
    /**
     * Filled when the temp file is created, before the camera starts. It is copied into
     * currentPhotoPath only on RESULT_OK, so a cancelled capture keeps the previous photo.
     */
    private var cameraPhotoPath = ""


    override fun initPresenter() {
        val vpa = VerificationPassportAssembler()
        vpa.assemble(this)
    }

    override fun getLayoutResource(): Int {
        return R.layout.verification_passport_fragment
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        // Tinting
        DrawableCompat.setTint(requireView().findViewById<ImageView>(R.id.ivVerificationArrow).drawable, Settings.PRIMARY_TEXT_COLOR)

        // Listeners
        requireView().findViewById<FrameLayout>(R.id.flPassportPhotoAreaPlaceholder).setOnClickListener {
            showSelectPhotoSourceDialog()
        }
        requireView().findViewById<FrameLayout>(R.id.flPassportPhotoArea).setOnClickListener {
            showSelectPhotoSourceDialog()
        }
        requireView().findViewById<DefaultTextView>(R.id.btnProceed).setOnClickListener {

            // The order of these checks matters. After a failed check isNeedToTryAgain is true, so
            // a tap resets the form rather than resending the same photo; after success,
            // passportVerified wins over everything else.
            if(passportVerified) {
                presenter.openPrepayment()
                return@setOnClickListener
            }

            if (isNeedToTryAgain) {
                uploadPassportDataAgain()
                return@setOnClickListener
            }

            if (currentPhotoPath.isNotEmpty()) {

                val address = requireView().findViewById<AppCompatEditText>(R.id.etPassportAddress).text

                // A null editor text does nothing at all, while empty text shows a toast asking
                // for the address.
                if(address != null) {
                    if(address.isNotEmpty()) {
                        presenter.savePassport(currentPhotoPath, address.toString())
                    } else {
                        Toast.makeText(requireContext(), getString(R.string.verification_passport_toast_input_address), Toast.LENGTH_LONG).show()
                    }
                }

            } else {
                Toast.makeText(requireContext(), getString(R.string.verification_passport_select_photo_same_passport), Toast.LENGTH_LONG).show()
            }

        }
    }

    /* Passport photo */
    private fun showSelectPhotoSourceDialog() {

        // The view is inflated without a parent because the AlertDialog supplies its own container
        // through setView.
        val dialogView =
            LayoutInflater.from(requireContext()).inflate(R.layout.verification_select_passport_dialog, null)

        val alertDialog = AlertDialog.Builder(requireContext())
            .setView(dialogView)
            .show()

        dialogView.findViewById<TextView>(R.id.tvCamera).setOnClickListener {

            // Without the camera permission the request goes out with code 19, and
            // onRequestPermissionsResult launches the camera if it is granted. The dialog is
            // dismissed in both branches.
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {

                requestPermissions(arrayOf(Manifest.permission.CAMERA), 19)

            } else {
                dispatchTakePictureIntent()
            }
            alertDialog.dismiss()
        }

        dialogView.findViewById<TextView>(R.id.tvGallery).setOnClickListener {

            // Same pattern for storage, with code 20 leading to the gallery picker.
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

                requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 20)

            } else {
                dispatchGalleryPictureIntent()
            }
            alertDialog.dismiss()
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

        // The codes must match those used in showSelectPhotoSourceDialog. A denial, or an empty
        // result array from an interrupted request, leaves the screen unchanged.
        when (requestCode) {
            19 -> {

                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    dispatchTakePictureIntent()
                }
            }
            20 -> {

                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    dispatchGalleryPictureIntent()
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun dispatchGalleryPictureIntent() {

        val openGalleryIntent = Intent()
        openGalleryIntent.type = "image/*"
        openGalleryIntent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(Intent.createChooser(openGalleryIntent, "Select Picture"), 7)
    }

    @SuppressLint("NewApi")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The gallery result is handled whatever the resultCode. On cancel the data is usually
        // null, so fetchGalleryImageFilePath returns without change, whereas the camera result
        // counts only on RESULT_OK.
        if (requestCode == 7) fetchGalleryImageFilePath(data?.data)
        if (requestCode == 6 && resultCode == Activity.RESULT_OK) currentPhotoPath = cameraPhotoPath

        // Runs after every activity result, including cancels and unrelated request codes.
        updateView()
    }

    /**
     * The preview is refreshed only for a non-empty path, but the button text is always reset to
     * the send label, even if no photo was picked.
     */
    private fun updateView() {

        if (currentPhotoPath.isNotEmpty()) {

            requireView().findViewById<FrameLayout>(R.id.flPassportPhotoArea).visibility = View.VISIBLE
            requireView().findViewById<FrameLayout>(R.id.flPassportPhotoAreaPlaceholder).visibility = View.GONE

            requireView().findViewById<TextView>(R.id.tvDescription).visibility = View.GONE

            Glide.with(requireContext())
                .load(currentPhotoPath)
                .dontAnimate()
                .into(requireView().findViewById<ImageView>(R.id.ivPassportPhoto))
        }

        requireView().findViewById<DefaultTextView>(R.id.btnProceed).text = getString(R.string.verification_passport_send)

    }

    private fun fetchGalleryImageFilePath(data: Uri?) {

        if (data != null) {

            // The DATA column of MediaStore holds a file path, which is what Glide and
            // savePassport receive.
            val column = arrayOf(MediaStore.Images.Media.DATA)
            val selector = MediaStore.Images.Media._ID + "=?"

            // a picked document is looked up by its media id; a gallery app's media address is read as it is
            val cursor = if (DocumentsContract.isDocumentUri(requireContext(), data)) {
                // A media document id has the form "image:42", which gives "42" for the _ID
                // lookup. An id without a colon becomes an empty string.
                val id = DocumentsContract.getDocumentId(data).substringAfter(":", "")
                requireContext().contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, column,
                    selector, arrayOf(id), null
                )
            } else {
                // Other URIs, such as a gallery app's MediaStore URI, are queried directly for the
                // same column.
                requireContext().contentResolver.query(data, column, null, null, null)
            }

            if (cursor != null) {
                val columnIndex: Int = cursor.getColumnIndex(column[0])

                if (cursor.moveToFirst()) {
                    // If there is no row, or the column value is null, the previously chosen path
                    // is kept.
                    currentPhotoPath = cursor.getString(columnIndex) ?: currentPhotoPath
                }
            }

            cursor?.close()
        }
    }

    private fun dispatchTakePictureIntent() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->

            takePictureIntent.resolveActivity(requireActivity().packageManager)?.also {

                // An IOException while creating the file yields null, so the camera is silently
                // not launched.
                val photoFile: File? = try {
                    createImageFile()
                } catch (ex: IOException) {
                    null
                }
                photoFile?.also {
                    // The authority must match a FileProvider declared for this package. Passing a
                    // content URI through EXTRA_OUTPUT lets the camera app write straight into the
                    // temp file.
                    val photoURI: Uri =
                        FileProvider.getUriForFile(
                            ZalviTixApp.appContext,
                            ZalviTixApp.appContext.packageName + ".fileprovider",
                            it
                        )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)

                    // Request code 6 is the one onActivityResult checks with RESULT_OK.
                    startActivityForResult(takePictureIntent, 6)
                }
            }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {

        // The timestamp only forms the prefix. createTempFile adds its own random part, so two
        // captures in the same second still get distinct files, e.g.
        // JPEG_20240101_120000_123456.jpg.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // If this returns null, createTempFile falls back to the system temp directory.
        val storageDir: File? = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        return File.createTempFile(
            "JPEG_${timeStamp}_",
            ".jpg",
            storageDir
        ).apply {
            // The path is stored before the camera runs because the camera's result intent is not
            // read for the file location.
            cameraPhotoPath = absolutePath
        }

    }

    override fun requestData() {

    }

    /**
     * Marks the photo as accepted. From here on, the proceed button opens prepayment.
     */
    override fun passportSuccessfulVerified() {
        requireView().findViewById<DefaultTextView>(R.id.btnProceed).text = getString(R.string.verification_passport_continue)
        requireView().findViewById<FrameLayout>(R.id.flPassportPhotoArea).setBackgroundResource(R.drawable.passport_area_verified_successful_border)
        requireView().findViewById<TextView>(R.id.tvVerificationStatus).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvVerificationStatus).text = getString(R.string.verification_passport_text_verification_is_successfully)
        requireView().findViewById<TextView>(R.id.tvVerificationStatus).setTextColor(Color.parseColor("#4CD964"))

        isNeedToTryAgain = false
        passportVerified = true
    }

    /**
     * Leaves passportVerified untouched and arms the retry path of the proceed button.
     */
    override fun passportNotVerified() {
        requireView().findViewById<FrameLayout>(R.id.flPassportPhotoArea).setBackgroundResource(R.drawable.passport_area_not_verified_border)
        requireView().findViewById<TextView>(R.id.tvVerificationStatus).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvVerificationStatus).text = getString(R.string.verification_passport_text_verification_not_success)
        requireView().findViewById<TextView>(R.id.tvVerificationStatus).setTextColor(Color.parseColor("#FF3B30"))

        requireView().findViewById<DefaultTextView>(R.id.btnProceed).text = getString(R.string.verification_passport_text_upload_again)

        isNeedToTryAgain = true
    }

    /**
     * The arrow spins around its own centre, one turn every 1000 ms, repeating until
     * hideVerificationProgress clears the animation.
     */
    override fun showVerificationProgress() {
        requireView().findViewById<DefaultTextView>(R.id.btnProceed).text = getString(R.string.verification_passport_text_check)

        requireView().findViewById<ImageView>(R.id.ivVerificationArrow).visibility = View.VISIBLE

        val rotateAnimation = RotateAnimation(
            0F,
            360F,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5F,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5F
        )
        rotateAnimation.duration = 1000
        rotateAnimation.repeatCount = Animation.INFINITE
        requireView().findViewById<ImageView>(R.id.ivVerificationArrow).startAnimation(rotateAnimation)
    }

    override fun hideVerificationProgress() {
        requireView().findViewById<ImageView>(R.id.ivVerificationArrow).clearAnimation()
        // INVISIBLE rather than GONE keeps the arrow's space in the layout, so the content does
        // not shift.
        requireView().findViewById<ImageView>(R.id.ivVerificationArrow).visibility = View.INVISIBLE
    }

    /**
     * Returns null when the fragment has no arguments or was created with null data.
     */
    override fun getPrePaymentInfo(): PrePaymentData? {
        return arguments?.getParcelable(PREPAYMENT_DATA_ARG)
    }

    /**
     * Returns the screen to its empty state. It clears the photo path and address and restores the
     * default border, but leaves cameraPhotoPath and passportVerified as they were.
     */
    private fun uploadPassportDataAgain() {
        requireView().findViewById<FrameLayout>(R.id.flPassportPhotoArea).setBackgroundResource(R.drawable.passport_area_verified_successful_border)
        requireView().findViewById<FrameLayout>(R.id.flPassportPhotoArea).visibility = View.GONE
        requireView().findViewById<FrameLayout>(R.id.flPassportPhotoAreaPlaceholder).visibility = View.VISIBLE

        requireView().findViewById<TextView>(R.id.tvDescription).visibility = View.VISIBLE

        requireView().findViewById<AppCompatEditText>(R.id.etPassportAddress).text?.clear()

        currentPhotoPath = ""

        requireView().findViewById<TextView>(R.id.tvVerificationStatus).visibility = View.GONE

        isNeedToTryAgain = false

        // This uses verification_send, a different string resource from the
        // verification_passport_send label set in updateView.
        requireView().findViewById<DefaultTextView>(R.id.btnProceed).text = getString(R.string.verification_send)
    }

    companion object {
        const val PREPAYMENT_DATA_ARG = "PREPAYMENT_DATA_ARG"

        /**
         * The data is stored in the arguments under PREPAYMENT_DATA_ARG and read back by
         * getPrePaymentInfo; null is accepted.
         */
        fun newInstance(prePaymentData: PrePaymentData?): VerificationPassportFragment {
            val vpf = VerificationPassportFragment()

            val args = Bundle()
            args.putParcelable(PREPAYMENT_DATA_ARG, prePaymentData)
            vpf.arguments = args

            return vpf
        }
    }

}
