/*
 * Shows a profile form (name, last name, second name, email, gender, birth date, phone, avatar),
 * fills it from the presenter's UserData and sends an edited UserData back on submit. Arguments
 * built by newInstance say which fields may be edited and which must pass checks before submit.
 * updateView fills the views, then either unlocks only the listed editable fields or, when that
 * list is empty, unlocks only the fields that are still blank. Gender comes back through a
 * listener, and birth date and avatar through onActivityResult. On submit, failing required fields
 * are highlighted; otherwise any avatar bitmap is JPEG-encoded off the main thread before
 * presenter.submitTapped receives the data.
 */
package bramerex.ru.zalvitix.modules.profile.inputdata.view

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.TextView.BufferType.EDITABLE

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.makeramen.roundedimageview.RoundedDrawable

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayOutputStream

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.club.ClubSettings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.UserInputDataFragment2Binding
import bramerex.ru.zalvitix.modules.profile.inputdata.UserInputDataAssembler
import bramerex.ru.zalvitix.modules.profile.inputdata.gender_choice.view.OnGenderChooseListener
import bramerex.ru.zalvitix.modules.profile.inputdata.presenter.UserData
import bramerex.ru.zalvitix.modules.profile.inputdata.presenter.UserInputDataPresenter
import bramerex.ru.zalvitix.modules.promotions.view.CornerImageView
import bramerex.ru.zalvitix.ui.DatePickerDialogFragment
import bramerex.ru.zalvitix.util.ImageExtractor

/**
 * Implements UserInputDataView so the presenter can push data through updateView and read the
 * phone, target and ads-agreement status from the fragment's arguments.
 */
class UserInputDataFragment2 : BaseFragment<UserInputDataPresenter>(), UserInputDataView {

    /**
     * Assigned in createView; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: UserInputDataFragment2Binding


    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = UserInputDataFragment2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is not retained across activity recreation, so imageChanged, genderValue
        // and the form state are not carried over on the same instance.
        retainInstance = false
    }

    /**
     * Empty strings skip the setText call, so the layout's own text or hint stays visible; only
     * fullName is hidden outright when empty.
     */
    override fun updateView(user: UserData) {

        if (user.fullName.isEmpty()) {
            binding.fullName.visibility = View.GONE
        } else binding.fullName.setText(user.fullName)


        if (user.name.isNotEmpty()) {
            binding.nameEditText.setText(user.name)
        }

        if (user.lastName.isNotEmpty()) {
            binding.lastNameEditText.setText(user.lastName)
        }

        // Stored even when empty, so a later empty update clears a previously chosen gender value.
        genderValue = user.gender
        Log.d("gender", "user.gender is =  " + user.gender)
        if (user.gender.isNotEmpty()) {
            binding.genderLabel.setText(user.gender, EDITABLE)
            binding.genderLabel.setTextColor(resources.getColor(R.color.content_default))
        }

        if (user.email.isNotEmpty()) {
            binding.emailEditText.setText(user.email)
        }

        if (user.secondName.isNotEmpty()) {
            binding.secondNameEditText.setText(user.secondName)
        }

        if (user.birthDate.isNotEmpty()) {
            // EDITABLE buffer type is used here and for gender so these TextViews hold editable
            // text, like the values set later by the picker callbacks.
            binding.birthDate.setText(user.birthDate, EDITABLE)
            val birthDate: TextView = binding.birthDate
            birthDate.setTextColor(resources.getColor(R.color.content_default))
        }

        if (user.imageUrl.isNotEmpty()) {
            // Skipped when the fragment has no context, so no Glide request is started for a
            // detached fragment.
            context?.let {
                Glide.with(this@UserInputDataFragment2)
                        .load(user.imageUrl)
                        .placeholder(R.drawable.placeholder)
                        .override(500)
                        .dontAnimate()
                        .circleCrop()
                        .listener(object : RequestListener<Drawable> {
                            // Returning false lets Glide run its default failure handling, leaving
                            // the placeholder in place.
                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                                return false
                            }

                            // Returning false lets Glide still put the drawable into the target;
                            // the separate avatar plug view is hidden only after a successful
                            // load.
                            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                view?.findViewById<View>(R.id.ivAvatarPlug)?.visibility = View.GONE
                                return false
                            }

                        })
                        .into(view!!.findViewById<CornerImageView>(R.id.avatarImageView))
            }
        }


        // Runs after all setText calls so the emptiness checks in unlockEmptyFields see the loaded
        // data. Example: editable fields ["name","email"] lock everything, then re-enable just
        // those two; an empty or missing list unlocks whichever fields are still blank.
        if (getEditableFields().toList().isNotEmpty()) {
            setupFields(getEditableFields().toList())
        } else unlockEmptyFields()
    }

    /**
     * The presenter is built by the assembler, which receives this fragment as its view.
     */
    override fun initPresenter() = UserInputDataAssembler().assemble(this)

    override fun requestData() = presenter.requestUserData()

    override fun getLayoutResource() = R.layout.user_input_data_fragment2

    /**
     * Set true when a cropped image arrives in onActivityResult, copied into UserData by
     * createUserData, and reset to false only after an image submit.
     */
    private var imageChanged = false

    /**
     * Written by updateView and by the gender chooser callback.
     */
    private var genderValue = ""

    private fun getEditableFields(): Array<String> {
        // Returns an empty array when there are no arguments or no such key, which sends
        // updateView into unlockEmptyFields mode.
        return arguments?.getStringArray(EDITABLE_FIELDS) ?: emptyArray()
    }

    private fun getRequiredFields(): Array<String> {
        // An empty result means checkRequiredFields passes without checking anything.
        return arguments?.getStringArray(REQUIRED_FIELDS) ?: emptyArray()
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.profile_inputdata_title))
        showToolbarBackButton(true)
        // The toolbar back button asks for confirmation instead of leaving directly.
        setBackButtonAction { submitWindowOpen() }
        binding.avatarImageView.setOnClickListener { changeImageTapped() }
        binding.birthDateLayout.setOnClickListener { openCalendarView() }
        binding.genderLayout.setOnClickListener {
            // The chosen gender text is shown at once in the default colour; the presenter only
            // opens the chooser.
            presenter.openGenderChoice(object : OnGenderChooseListener {
                override fun onGenderChosen(gender: String) {
                    genderValue = gender
                    binding.genderLabel.setText(gender, EDITABLE)
                    binding.genderLabel.setTextColor(resources.getColor(R.color.content_default))
                }
            })
        }

        // The check-mark button is created in code and added to the toolbar. Unlike back, it
        // submits directly without the confirmation dialog.
        val submitButton = ImageView(context)
        with(submitButton) {
            setImageResource(R.drawable.check_drawable)
            setOnClickListener { submitTapped() }
        }
        addViewToToolbar(submitButton)

        binding.proceedVerification.visibility = View.GONE
        binding.linkVkProfile.visibility = View.GONE

    }


    private fun submitWindowOpen() {

        val cancelText = getString(R.string.exit_without_saving_question_text)
        val saveTitle = getString(R.string.save_title)
        val cancelTitle = getString(R.string.cancel_text)
        // Title is empty. Button code -1 saves through the same path as the check mark, -2 leaves
        // without saving, and any other code does nothing.
        showDialog("", cancelText, saveTitle, cancelTitle) { _, button ->
            when (button) {
                -1 -> submitTapped()
                -2 -> back()
            }
        }
    }


    private fun unlockEmptyFields() {


        // In this mode the phone is locked regardless of its content.
        binding.phoneEditText.enableEditText(false)
        binding.phoneEditText.changeEditTextState(false)

        // Gender stays enabled and styled as editable only while its label has no text.
        binding.genderLabel.isEnabled = binding.genderLabel.text.isEmpty()
        setFieldEditState(
                binding.genderLabel.text.isEmpty(),
                binding.genderIndicator,
                binding.genderLabel
        )

        // Birth date also counts as empty when it still shows the date_of_birth string, for
        // example after a fresh layout.
        val enabledDateFlag = binding.birthDate.text.isEmpty() ||
                binding.birthDate.text == this.getString(R.string.date_of_birth)
        binding.birthDateLayout.isEnabled = enabledDateFlag
        if (enabledDateFlag) {
            setFieldEditState(
                    true,
                    binding.birthDateIndicator,
                    binding.birthDate
            )
            // Overrides the default colour set just above so the date_of_birth text keeps the
            // secondary look while unfilled.
            binding.birthDate.setTextColor(resources.getColor(R.color.content_secondary))
        } else setFieldEditState(
                false,
                binding.birthDateIndicator,
                binding.birthDate
        )

        binding.lastNameEditText.enableEditText(binding.lastNameEditText.text.isEmpty())
        binding.lastNameEditText.changeEditTextState(binding.lastNameEditText.text.isEmpty())

        // The avatar cannot be changed in this mode.
        binding.avatarImageView.isEnabled = false

        binding.emailEditText.enableEditText(binding.emailEditText.text.isEmpty())
        binding.emailEditText.changeEditTextState(binding.emailEditText.text.isEmpty())

        binding.nameEditText.enableEditText(binding.nameEditText.text.isEmpty())
        binding.nameEditText.changeEditTextState(binding.nameEditText.text.isEmpty())

        binding.secondNameEditText.enableEditText(binding.secondNameEditText.text.isEmpty())
        binding.secondNameEditText.changeEditTextState(binding.secondNameEditText.text.isEmpty())
    }

    /**
     * Disables every field but does not restyle them; setupFields restyles only the ones it
     * re-enables.
     */
    private fun lockFields() {
        binding.phoneEditText.enableEditText(false)
        binding.genderLabel.isEnabled = false
        binding.birthDateLayout.isEnabled = false
        binding.lastNameEditText.enableEditText(false)
        binding.avatarImageView.isEnabled = false
        binding.emailEditText.enableEditText(false)
        binding.nameEditText.enableEditText(false)
        binding.secondNameEditText.enableEditText(false)
    }

    /**
     * Keys without a case, including "phone", are ignored, so such fields stay locked. A duplicate
     * key just enables the same field twice.
     */
    private fun setupFields(fields: List<String>) {

        lockFields()
        for (field in fields) {
            when (field) {
                "gender" -> {
                    binding.genderLabel.isEnabled = true
                    setFieldEditState(true, binding.genderIndicator, binding.genderLabel)
                }

                "name" -> {
                    binding.nameEditText.enableEditText(true)
                    binding.nameEditText.changeEditTextState(true)
                }

                "email" -> {
                    binding.emailEditText.enableEditText(true)
                    binding.emailEditText.changeEditTextState(true)
                }

                "image" -> {
                    binding.avatarImageView.isEnabled = true
                }

                "second_name" -> {
                    binding.secondNameEditText.enableEditText(true)
                    binding.secondNameEditText.changeEditTextState(true)
                }

                "birth_date" -> {
                    binding.birthDateLayout.isEnabled = true
                    setFieldEditState(true, binding.birthDateIndicator, binding.birthDate)
                }

                "last_name" -> {
                    binding.lastNameEditText.enableEditText(true)
                    binding.lastNameEditText.changeEditTextState(true)
                }
            }
        }
    }

    /**
     * Created at construction with this fragment; changeImageTapped starts its crop flow and
     * onActivityResult receives the result.
     */
    private val imageExtractor = ImageExtractor(this)

    private fun changeImageTapped() {
        imageExtractor.beginCrop()
    }

    /**
     * Editable fields use content_default for text and indicator and content_secondary for the
     * hint; locked ones use border for all three. The indicator's first child carries the colour.
     */
    private fun setFieldEditState(editable: Boolean, field: LinearLayout, text: TextView) {
        if (editable) {
            text.setTextColor(resources.getColor(R.color.content_default))
            text.setHintTextColor(resources.getColor(R.color.content_secondary))
            field.getChildAt(0).setBackgroundColor(resources.getColor(R.color.content_default))
        } else {
            text.setTextColor(resources.getColor(R.color.border))
            text.setHintTextColor(resources.getColor(R.color.border))
            field.getChildAt(0).setBackgroundColor(resources.getColor(R.color.border))
        }
    }

    private fun openCalendarView() {
        // Skipped when no fragment manager is attached. The target fragment and request code route
        // the picked date back into onActivityResult.
        fragmentManager?.let {
            DatePickerDialogFragment().apply {
                setTargetFragment(this@UserInputDataFragment2, DatePickerDialogFragment.DATE_PICKER_REQUEST_CODE)
            }.show(it, "dialog")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("BaseFragment", "onActivityResult")
        // Every result is offered to the extractor first; a non-null URI replaces the avatar and
        // marks imageChanged for createUserData.
        imageExtractor.onActivityResult(requestCode, resultCode, data)?.let {
            binding.avatarImageView.setImageURI(it)
            imageChanged = true
        }

        // Checked on its own, so both branches can run for one result; only an OK result with the
        // picker's request code updates the date.
        if (resultCode == RESULT_OK && requestCode == DatePickerDialogFragment.DATE_PICKER_REQUEST_CODE) {
            val date = data?.extras?.getString(DatePickerDialogFragment.DATE_ARG)
            // A null or empty date leaves the current text and colour unchanged.
            if (!date.isNullOrEmpty()) {
                binding.birthDate.setText(date)
                binding.birthDate.setTextColor(resources.getColor(R.color.content_default))
            }
        }
    }

    /**
     * A value of any other type, or a missing key, yields an empty string.
     */
    override fun getPhone(): String = arguments?.get(PHONE_ARG)?.let { it as? String } ?: ""

    private fun submitTapped() {

        // Checked before the image is encoded, so failing fields never trigger compression.
        val fieldsOk = checkRequiredFields(getRequiredFields().toList())

        val d = view!!.findViewById<CornerImageView>(R.id.avatarImageView).drawable
        // Only a RoundedDrawable yields a bitmap; any other drawable leaves rImage null and the
        // submit carries no image bytes.
        val rDrawable = d as? RoundedDrawable

        val rImage = rDrawable?.sourceBitmap

        if (fieldsOk) {
            if (rImage == null) {
                presenter.submitTapped(createUserData())
            } else Observable.just(rImage)
                    .subscribeOn(Schedulers.newThread())
                    .map { r ->
                        val stream = ByteArrayOutputStream()
                        // Quality 100 JPEG encoding runs on a new thread; the byte array is handed
                        // back to the main thread before UserData is built and views are read.
                        r.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                        stream.toByteArray()
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { image ->
                        val userData = createUserData()
                        userData.image = image
                        presenter.submitTapped(userData)
                        // imageChanged is reset here only; the no-image path leaves it as it was.
                        imageChanged = false
                    }
        } else {
            //Show error
            highlightFields()
        }
    }

    private fun highLightIndicator(indicator: LinearLayout) {
        // Paints the indicator's first child red and reveals its second child, which must be a
        // TextView, or the cast throws.
        indicator.getChildAt(0).setBackgroundColor(resources.getColor(R.color.red500))
        (indicator.getChildAt(1) as TextView).visibility = View.VISIBLE
    }

    private fun highlightFields() {
        // Recomputes the same checks as checkRequiredFields and keeps only the failures, in the
        // order of the required list.
        val fieldsMap = getFieldsCheckMap(getRequiredFields().toList())

        val errorsMap = LinkedHashMap<String, Boolean>()
        fieldsMap.forEach { field ->
            if (!field.value) {
                errorsMap[field.key] = field.value
            }
        }

        errorsMap.forEach { field ->
            when (field.key) {
                "gender" -> highLightIndicator(binding.genderIndicator)
                "name" -> binding.nameEditText.showIndicator()
                "email" -> binding.emailEditText.showIndicator()
                "phone" -> binding.phoneEditText.showIndicator()
                "second_name" -> binding.secondNameEditText.showIndicator()
                "birth_date" -> highLightIndicator(binding.birthDateIndicator)
                "last_name" -> binding.lastNameEditText.showIndicator()
            }
        }
    }

    private fun getFieldsCheckMap(fields: List<String>): Map<String, Boolean> {
        // A linked map keeps the required-field order for highlighting. Unknown keys get no entry,
        // and a duplicate key overwrites its earlier result.
        val fieldsCheckMap = linkedMapOf<String, Boolean>()
        for (field in fields) {
            when (field) {
                "gender" -> {
                    // Passes only when the label text equals one of two fixed literal strings
                    // exactly.
                    val result = binding.genderLabel.text.toString() == "\u041c\u0443\u0436\u0441\u043a\u043e\u0439" ||
                            binding.genderLabel.text.toString() == "\u0416\u0435\u043d\u0441\u043a\u0438\u0439"

                    fieldsCheckMap[field] = result
                }

                "name" -> {
                    val result = binding.nameEditText.text.isNotEmpty()

                    fieldsCheckMap[field] = result
                }

                "email" -> {
                    val result = binding.emailEditText.text.isNotEmpty()
                            && binding.emailEditText.text.contains("@")
                            && binding.emailEditText.text.substringAfterLast("@").contains(".")

                    fieldsCheckMap[field] = result
                }

                "image" -> {
                    // Passes only when the avatar holds a RoundedDrawable with a non-null source
                    // bitmap, the same test submitTapped uses to decide whether to send image
                    // bytes.
                    val d = view!!.findViewById<CornerImageView>(R.id.avatarImageView).drawable
                    val rDrawable = d as? RoundedDrawable

                    val rImage = rDrawable?.sourceBitmap

                    fieldsCheckMap[field] = rImage != null
                }

                "second_name" -> {
                    val result = binding.secondNameEditText.text.isNotEmpty()

                    fieldsCheckMap[field] = result
                }

                "birth_date" -> {
                    // The date_of_birth text counts as unfilled, just as in unlockEmptyFields.
                    val result = binding.birthDate.text.isNotEmpty() &&
                            binding.birthDate.text != this.getString(R.string.date_of_birth)

                    fieldsCheckMap[field] = result
                }

                "last_name" -> {
                    val result = binding.lastNameEditText.text.isNotEmpty()

                    fieldsCheckMap[field] = result
                }
            }
        }

        return fieldsCheckMap
    }

    private fun checkRequiredFields(fields: List<String>): Boolean {

        val fieldsCheckMap = getFieldsCheckMap(fields)

        // Returns false only when some listed field failed; an empty required list gives an empty
        // map and passes.
        if (getRequiredFields().isNotEmpty() && fieldsCheckMap.values.any { !it }) {
            return false
        }

        return true
    }


    private fun createUserData(): UserData {
        val ud = UserData()
        ud.name = binding.nameEditText.text
        ud.lastName = binding.lastNameEditText.text
        ud.email = binding.emailEditText.text
        // The date_of_birth text is sent as an empty string instead of a date.
        ud.birthDate = if (binding.birthDate.text.toString() == this.getString(R.string.date_of_birth)) {
            ""
        } else binding.birthDate.text.toString()
        // The not_set text is sent as an empty gender.
        ud.gender = if (binding.genderLabel.text.toString() == getString(R.string.not_set)) {
            ""
        } else {
            binding.genderLabel.text.toString()
        }
        ud.imageChanged = imageChanged
        ud.secondName = binding.secondNameEditText.text

        return ud
    }

    /**
     * Defaults to "AUTH" when there are no arguments or no target.
     */
    override fun getTarget() = arguments?.getString(TARGET) ?: "AUTH"

    /**
     * Bundle.getBoolean returns false for a missing key, so the ClubSettings default applies only
     * when arguments are null.
     */
    override fun getAdsAgreementStatus() = arguments?.getBoolean(ADS_STATUS) ?: ClubSettings.get().adsAgreement.defaultStatus

    companion object {
        private const val EDITABLE_FIELDS = "EDITABLE_FIELDS"
        private const val REQUIRED_FIELDS = "REQUIRED_FIELDS"
        const val PHONE_ARG = "PHONE_ARG"
        private const val ADS_STATUS = "ADS_STATUS"
        private const val TARGET = "TARGET"

        /**
         * The field lists are stored as string arrays because Bundle takes arrays; the getters
         * read them back the same way.
         */
        fun newInstance(phone: String, status: Boolean, editableFields: List<String>, requiredFields: List<String>, target: String): UserInputDataFragment2 {
            val bundle = Bundle().apply {
                putString(PHONE_ARG, phone)
                putBoolean(ADS_STATUS, status)
                putStringArray(EDITABLE_FIELDS, editableFields.toTypedArray())
                putStringArray(REQUIRED_FIELDS, requiredFields.toTypedArray())
                putString(TARGET, target)
            }
            return UserInputDataFragment2().apply {
                arguments = bundle
            }
        }
    }
}
