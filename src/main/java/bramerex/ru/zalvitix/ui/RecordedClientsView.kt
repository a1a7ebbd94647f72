/*
 * Shows a lesson's booking state: a line for vacant places, a line for recorded clients, up to two
 * avatars and a progress bar whose fill is animated. Counts arrive as strings, either from the
 * RecordedClientsView styleable attributes at inflation or from callers, and are parsed into the
 * public records and vacant fields, which overall sums. setProgress reads those fields, so the
 * count setters must run before it for a computed percentage to reflect them. The show methods
 * only toggle visibility of bound child views, and showNoEntryState swaps the normal layout for
 * the no-entry layout.
 */
package bramerex.ru.zalvitix.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import com.bumptech.glide.Glide
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.databinding.RecordedClientsViewBinding
import bramerex.ru.zalvitix.util.FKQuantity

class RecordedClientsView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null)
    : ConstraintLayout(context, attributeSet) {
    var records: Int = 0
    var vacant: Int = 0
    /**
     * Inflating with attachToRoot true makes the layout's views children of this ConstraintLayout;
     * it must be initialised before the init block, because applyAttributes writes through
     * binding.
     */
    private val binding = RecordedClientsViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        applyAttributes(attributeSet)

    }

    val overall: Int
    get() {
        return vacant + records
    }

    private fun applyAttributes(attributeSet: AttributeSet?) {
        val attributes = context.theme.obtainStyledAttributes(attributeSet, R.styleable.RecordedClientsView, 0, 0)
        try {
            val title = attributes.getString(R.styleable.RecordedClientsView_title)
            setVacantCount(title)

            val description = attributes.getString(R.styleable.RecordedClientsView_subtitle)
            setRecordedClients(description)
            // The counts are set first so that overall is known here; when both are zero,
            // setProgress returns without animating this fixed 40.
            setProgress(40)
        } finally {
            attributes.recycle()
        }
    }

    fun setVacantCount(vacantCount: String?) {
        // Null becomes 0, while a non-numeric string makes toInt throw. Positive values go through
        // the plural resource, and negative and zero values each get a fixed message.
        vacant = vacantCount?.toInt() ?: 0
        val flag = vacant
        if (flag > 0) {
            binding.lessonVacantCount.text = FKQuantity().getQuantityString(R.array.FKlessonVacantCount, vacant, vacant)
        } else if (flag < 0) {
            binding.lessonVacantCount.text = "Места неограничены"
        } else {
            binding.lessonVacantCount.text = "Все места заняты"
        }
    }

    fun setRecordedText(recordedText: String) {
        binding.lessonRecordedCount.text = recordedText
    }

    fun setRecordedClients(recordedClients: String?) {
        records = recordedClients?.toInt() ?: 0
        // Any non-zero count, negative included, goes through the plural resource.
        if (records != 0) {
            binding.lessonRecordedCount.text = FKQuantity().getQuantityString(R.array.FKlessonRecordedClients, records, records)
        } else {
            binding.lessonRecordedCount.text = "Все места свободны"
        }
    }

    fun setAvatars(clientImages: List<String?>) {
        if (!clientImages.isNullOrEmpty()) {
            // At most two slots are filled: five URLs give lastIndex 1, two give 1 and one gives
            // 0.
            val lastIndex = if (clientImages.size > 2) 1 else clientImages.lastIndex
            for (i in 0..lastIndex) {
                // Each slot is the i-th child of imageContainer and must be an ImageView for the
                // cast to succeed.
                Glide.with(this)
                    .load(clientImages[i])
                    .circleCrop()
                    .placeholder(R.drawable.avatar_placeholder)
                    .error(R.drawable.avatar_placeholder)
                    .into(binding.imageContainer[i] as ImageView)
            }
            binding.imageContainer.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the container's space, unlike showAvatars(false), which uses GONE.
            binding.imageContainer.visibility = View.INVISIBLE
        }
    }

    fun setProgress(pb: Int = 0) {
        var finalProgress = pb


        // Only a zero argument derives the percentage from the counts: records 3 and vacant 1 give
        // 3 / 4 * 100 = 75.
        if (pb == 0) {
            finalProgress = (records.toFloat() / this.overall.toFloat() * 100).toInt()
        }

        if (this.overall == 0) {
            return
        }

        val animation = ObjectAnimator.ofInt(binding.progressBar3, "progress", finalProgress)// animate the bar towards the target value
        animation.duration = 400L
        animation.interpolator = DecelerateInterpolator()
        animation.start()
    }

    fun resetProgress() {
        binding.progressBar3.progress = 0
    }

    fun showAvatars(shouldShow: Boolean) {
        binding.imageContainer.visibility = if (shouldShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun showArrow(shouldShow: Boolean) {
        binding.arrow.visibility = if (shouldShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun showProgressbar(shouldShow: Boolean) {
        binding.progressBar3.visibility = if (shouldShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun showNoEntryState(isOn: Boolean) {
        // The normal view stays INVISIBLE, keeping its space, while the no-entry view is removed
        // with GONE when off.
        binding.normalView.visibility = if (isOn) View.INVISIBLE else View.VISIBLE
        binding.noEntryView.visibility = if (isOn) View.VISIBLE else View.GONE
    }
}
