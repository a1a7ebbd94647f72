/*
 * Profile data screen that shows the user's name, last name, gender, email, birth date and avatar,
 * and sends edits to the presenter. The assembler builds the presenter in initPresenter,
 * requestData asks it for data, and updateView fills the fields from a UserData. Gender is kept in
 * genderValue, set from the loaded data or from the radio buttons. imageChanged records whether a
 * new avatar arrived through onActivityResult. On submit, createUserData collects the field text
 * and these two values, and any avatar bitmap is JPEG-encoded off the main thread before the
 * presenter receives it.
 */
package bramerex.ru.zalvitix.modules.profile.inputdata.view

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedDrawable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import kotlinx.android.synthetic.main.user_input_data_fragment.*
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.modules.profile.inputdata.UserInputDataAssembler
import bramerex.ru.zalvitix.modules.profile.inputdata.presenter.UserData
import bramerex.ru.zalvitix.modules.profile.inputdata.presenter.UserInputDataPresenter
import bramerex.ru.zalvitix.modules.promotions.view.CornerImageView
import bramerex.ru.zalvitix.ui.DatePickerDialogFragment
import bramerex.ru.zalvitix.util.ImageExtractor

class UserInputDataFragment : BaseFragment<UserInputDataPresenter>(), UserInputDataView {
    companion object {

        /**
         * Stores the phone under PHONE_ARG in the arguments bundle, where getPhone reads it back;
         * a non-empty phone switches the submit button to the continue label.
         */
        fun newInstance(phone : String): UserInputDataFragment {
            val bundle = Bundle()
            bundle.putString(UserInputDataFragment.PHONE_ARG, phone)

            val fragment = UserInputDataFragment()
            fragment.setArguments(bundle)
            return fragment
        }

        const val PHONE_ARG = "PHONE_ARG"
    }

    override fun updateView(user: UserData) {
        name.setText(user.name, TextView.BufferType.EDITABLE)
        lastName.setText(user.lastName, TextView.BufferType.EDITABLE)
        // Takes the gender text as loaded; the radio listener replaces it with a string resource
        // when the user picks a button.
        genderValue = user.gender
        Log.d("gender","user.gender is =  "+user.gender)
        // Only an exact match with this literal checks the male button; any other value, including
        // an empty one, checks female.
        val isMaleChecked = user.gender == "\u041c\u0443\u0436\u0441\u043a\u043e\u0439"
        if(isMaleChecked) {
            genderMale.isChecked = true
            genderFemale.isChecked = false
        }
        else{
            genderMale.isChecked = false
            genderFemale.isChecked = true
        }
        email.setText(user.email, TextView.BufferType.EDITABLE)
        birthDate.setText(user.birthDate, TextView.BufferType.EDITABLE)

        // An empty URL leaves the current avatar as it is. Otherwise the image is requested at 500
        // by 500 pixels with the placeholder shown meanwhile, and nothing loads if the fragment
        // has no context.
        if (user.imageUrl .isNotEmpty())  {
            context?.let {
                Glide.with(it)
                        .load(user.imageUrl)
                        .placeholder(R.drawable.placeholder)
                        .override(500)
                        .dontAnimate().into(avatarImageView)
            }
        }
    }

    override fun initPresenter() {
        val assembler = UserInputDataAssembler()
        assembler.assemble(this)
    }

    override fun requestData() {
        presenter.requestUserData()
    }

    override fun getLayoutResource(): Int = R.layout.user_input_data_fragment


    /**
     * Gender sent on submit; it stays empty if no radio button is checked and none was loaded.
     */
    private var genderValue : String = ""


    override fun initViewsKotlin(rootView: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(rootView, savedInstanceState)
        setToolbarTitle(getString(R.string.profile_inputdata_title))
        showToolbarBackButton(true)
        avatarImageView.setOnClickListener { changeImageTapped() }
        changeImageTextView.setOnClickListener { changeImageTapped() }
        birthDateLayout.setOnClickListener { openCalendarView() }
        submitButton.setOnClickListener { submitTapped() }

        // Both states map to the same primary color, so the radio buttons keep one tint whether
        // enabled or disabled.
        val colorStateList = ColorStateList(
                arrayOf(intArrayOf(-android.R.attr.state_enabled), // disabled
                        intArrayOf(android.R.attr.state_enabled) // enabled
                ),
                intArrayOf(
                        Settings.COLOR_PRIMARY, // disabled
                        Settings.COLOR_PRIMARY // enabled
                )
        )
        genderMale.buttonTintList = colorStateList // set the color tint list
        genderFemale.buttonTintList = colorStateList // set the color tint list

        // Seeds genderValue from the layout's initial checked state, before the change listener is
        // attached.
        if(genderMale.isChecked){
            genderValue = getString(R.string.male)
        }
        else if (genderFemale.isChecked){
            genderValue = getString(R.string.female)
        }

        if (getPhone().isNotEmpty()) {
            submitButton.text = getString(R.string.btn_continue_content_description)
        }
        genderRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            genderRadioButtonChecked(checkedId)
        }

    }


    /**
     * Maps the checked id to the localized male or female string; any other id leaves genderValue
     * unchanged.
     */
    private fun genderRadioButtonChecked(index : Int){
        Log.d("gender", "radiobutton is checked "+index)
        if(index == R.id.genderMale){
            Log.d("gender","radiobutton male is checked with index = "+index)
            genderValue = getString(R.string.male)
        }
        else if ( index == R.id.genderFemale){
            Log.d("gender","radiobutton female is checked with index = "+index)
            genderValue = getString(R.string.female)
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is not retained across configuration changes, so genderValue and
        // imageChanged return to their initial values then.
        retainInstance = false
    }

    /**
     * Set when a cropped image is shown, and cleared only after a submit that carries image bytes.
     */
    private var imageChanged = false

    private val imageExtractor = ImageExtractor(this)
    private fun changeImageTapped() {
        imageExtractor.beginCrop()
    }


    private fun openCalendarView() {

        fragmentManager?.let {
            val dp = DatePickerDialogFragment()
            // Targeting this fragment with the request code lets the picked date come back through
            // onActivityResult; without a fragment manager nothing opens.
            dp.setTargetFragment(this, DatePickerDialogFragment.DATE_PICKER_REQUEST_CODE)
            dp.show(it, "dialog")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("BaseFragment", "onActivityResult")
        // Every result goes to the image extractor first; a non-null URI is shown in the avatar
        // and marks the image as changed.
        val uri = imageExtractor.onActivityResult(requestCode, resultCode, data)
        uri?.let {
            val imageView = this@UserInputDataFragment.view?.findViewById<CornerImageView>(R.id.avatarImageView)
            imageView?.setImageURI(it)
            imageChanged = true
        }
        // get selected date
        if (resultCode == RESULT_OK && requestCode == DatePickerDialogFragment.DATE_PICKER_REQUEST_CODE){
                    // Dates are used only for an OK result from the picker request code; an absent
                    // or empty date keeps the current text.
                    val dateStr = data?.extras?.getString(DatePickerDialogFragment.DATE_ARG)
                    dateStr?.let {
                        if(it.isNotEmpty()){
                            birthDate.setText(it)
                        }
                    }
                }
    }

    /**
     * Missing arguments or a non-String value yield an empty string.
     */
    override fun getPhone(): String = (arguments?.get(PHONE_ARG) as? String) ?: ""


    private fun submitTapped() {
        showProgressBar()
        // A bitmap exists only when the avatar is a CornerImageView holding a RoundedDrawable with
        // a source bitmap; otherwise the data is submitted at once with no image bytes.
        val bitmap = ((avatarImageView as? CornerImageView)?.drawable as? RoundedDrawable)?.sourceBitmap
        bitmap?.let {
            Observable
                    .just(it)
                    .subscribeOn(Schedulers.newThread())
                    .map {
                        val byteArrayOutputStream = ByteArrayOutputStream()
                        // Quality 100 is the highest JPEG setting, so large avatars give large
                        // byte arrays.
                        it.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
                        byteArrayOutputStream.toByteArray()
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Fields are read on the main thread when encoding finishes, so edits made
                        // while encoding are included.
                        val userData = createUserData()
                        userData.image = it
                        presenter.submitTapped(userData)
                        imageChanged = false
                    }
        } ?: presenter.submitTapped(createUserData())
    }
    /**
     * Reads the current widget text and the two flags; image bytes are added only by the caller.
     */
    private fun createUserData() : UserData {
        val userData = UserData()
        userData.name = name.text.toString()
        userData.lastName = lastName.text.toString()
        userData.email = email.text.toString()
        userData.birthDate = birthDate.text.toString()
        userData.gender = genderValue
        userData.imageChanged = imageChanged
        return userData
    }


}
