/*
 * Lets the client pick a selfie from the camera or the gallery, previews it and hands it to the
 * presenter as a Bitmap. Tapping the image or its caption opens a source dialog, and each choice
 * starts an activity for result. onActivityResult decodes the answer into the selfie field, which
 * the send button reads. The purchase data comes from the arguments set by newInstance and is
 * exposed to the presenter through getPrePaymentInfo.
 */
package bramerex.ru.zalvitix.modules.verification_passport.view

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.VerificationPhotoFragmentBinding
import bramerex.ru.zalvitix.databinding.VerificationSelectDialogBinding
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.zalvitix.modules.verification_passport.VerificationPassportAssembler
import bramerex.ru.zalvitix.modules.verification_passport.presenter.VerificationPhotoPresenter

/** The first verification step before a purchase that needs it: the client's selfie. */
class VerificationPhotoFragment : BaseFragment<VerificationPhotoPresenter>(), VerificationPhotoView {

    companion object {
        private const val PREPAYMENT_DATA_ARG = "PREPAYMENT_DATA_ARG"
        /**
         * These request codes tell the camera result from the gallery result in onActivityResult,
         * so the two must differ.
         */
        private const val REQUEST_CAMERA = 31
        private const val REQUEST_GALLERY = 32

        fun newInstance(prePaymentData: PrePaymentData): VerificationPhotoFragment {
            val fragment = VerificationPhotoFragment()
            fragment.arguments = Bundle().apply { putParcelable(PREPAYMENT_DATA_ARG, prePaymentData) }
            return fragment
        }
    }

    private lateinit var binding: VerificationPhotoFragmentBinding
    /**
     * Set only by a successful pick and null until then, which the send button checks.
     */
    private var selfie: Bitmap? = null

    /**
     * Read from the arguments on each call. It is null if the fragment was created without
     * newInstance.
     */
    override fun getPrePaymentInfo(): PrePaymentData? = arguments?.getParcelable(PREPAYMENT_DATA_ARG)

    override fun getLayoutResource() = R.layout.verification_photo_fragment

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = VerificationPhotoFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initPresenter() {
        VerificationPassportAssembler().assemble(this)
    }

    override fun initViews(view: View) {
        super.initViews(view)
        setToolbarTitle(getString(R.string.verification_title))
        binding.tvAddPhoto.text = getString(R.string.verification_photo_add)
        binding.btnProceed.text = getString(R.string.verification_send)
        binding.ivAddPhoto.setOnClickListener { showSelectPhotoSourceDialog() }
        binding.tvAddPhoto.setOnClickListener { showSelectPhotoSourceDialog() }
        binding.btnProceed.setOnClickListener {
            val photo = selfie
            // With no photo yet, the send is refused with a toast and the presenter is not called.
            if (photo == null) {
                showToast(getString(R.string.verification_photo_add))
                return@setOnClickListener
            }
            getPresenter().saveSelfie(photo)
        }
    }

    private fun showSelectPhotoSourceDialog() {
        val dialogBinding = VerificationSelectDialogBinding.inflate(layoutInflater)
        dialogBinding.tvTitle.text = getString(R.string.verification_photo_add)
        dialogBinding.tvText.text = getString(R.string.verification_photo_text)
        dialogBinding.tvCamera.text = getString(R.string.verification_camera)
        dialogBinding.tvGallery.text = getString(R.string.verification_gallery)
        // show() returns the dialog, so the choice handlers can dismiss it before leaving the
        // screen.
        val dialog = AlertDialog.Builder(requireContext()).setView(dialogBinding.root).show()
        dialogBinding.tvCamera.setOnClickListener {
            dialog.dismiss()
            // ACTION_IMAGE_CAPTURE without an output URI returns only a small Bitmap in the "data"
            // extra, which onActivityResult reads.
            startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA)
        }
        dialogBinding.tvGallery.setOnClickListener {
            dialog.dismiss()
            // GET_CONTENT with an image type returns a content URI, decoded later through the
            // content resolver.
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_GALLERY)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or an empty result leaves the current selfie and preview as they were.
        if (resultCode != Activity.RESULT_OK || data == null) return
        val photo: Bitmap? = when (requestCode) {
            REQUEST_CAMERA -> data.extras?.get("data") as? Bitmap
            // use closes the stream. A null stream, or data that BitmapFactory cannot decode,
            // yields null.
            REQUEST_GALLERY -> data.data?.let { uri ->
                requireContext().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            }
            else -> null
        }
        // Any null, including one from an unknown request code, keeps the previous selfie and
        // preview.
        photo ?: return
        selfie = photo
        binding.ivAddPhoto.setImageBitmap(photo)
    }
}
