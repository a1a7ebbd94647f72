/*
 * Shows a bottom sheet with a client's name and status, passed in as a parcelable argument, and
 * defines a list adapter for spacers, date headers and lessons with colour markers. newInstance
 * stores the client under CLIENT_DATA. onCreateView inflates pullupBinding, which must happen
 * before onViewCreated reads the argument back through getClientData and fills the name and status
 * views.
 */
package bramerex.ru.zalvitix.screens.client_community_screen.trainings_bottom_sheet

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalvitix.kmm.data.client_lessons.entity.ClientLesson
import com.zalvitix.kmm.design_system.items.HeaderItem2
import com.zalvitix.kmm.design_system.items.SpaceItem
import com.github.nitrico.lastadapter.BR
import com.github.nitrico.lastadapter.Holder
import java.util.Calendar
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.databinding.ComponentKmmHeader2Binding
import bramerex.ru.zalvitix.databinding.ComponentKmmLessonItemBindingImpl
import bramerex.ru.zalvitix.databinding.ComponentScreenClientBottomSheetBinding
import bramerex.ru.zalvitix.screens.client_community_screen.dto.ClientDtoParcel
import bramerex.ru.zalvitix.ui.BaseBottomSheetDialogFragment
import bramerex.ru.zalvitix.util.MonthNameAndDateFormatter
import bramerex.ru.zalvitix.util.UIUtils

class ClientTrainingsBottomSheet : BaseBottomSheetDialogFragment() {
    lateinit var pullupBinding: ComponentScreenClientBottomSheetBinding
    private val list = mutableListOf<Any>()
    private val adapter = LastAdapter(list, BR.item).map<SpaceItem>(R.layout.component_kmm_space_item)
        .map<HeaderItem2, ComponentKmmHeader2Binding>(R.layout.component_kmm_header2) {
            onBind {
                headerHolderCallback(it)
            }
        }
        .map<ClientLesson, ComponentKmmLessonItemBindingImpl>(R.layout.component_kmm_lesson_item) {
            onBind {
                // The item at the bound position is cast directly, so the list must hold a
                // ClientLesson at every position mapped to this layout.
                val lesson = list[it.adapterPosition] as ClientLesson
                // An empty colour leaves the background as it is, and a string that
                // Color.parseColor rejects falls back to the primary colour.
                if (lesson.color.isNotEmpty()) {
                    try {
                        UIUtils.setColorDrawable(Color.parseColor(lesson.color), it.binding.colorLessonImageView.background)
                    } catch (_: Exception) {
                        UIUtils.setColorDrawable(Settings.COLOR_PRIMARY, it.binding.colorLessonImageView.background)
                    }
                }
            }
        }

    /** The day's header holds a yyyy-MM-dd date: shown as the day and the month's name. */
    private fun headerHolderCallback(holder: Holder<ComponentKmmHeader2Binding>) {
        // Text with three numeric dash-separated parts such as "y-m-d" gives [y, m, d]. Text that
        // is already formatted yields fewer numbers and returns early, so the header is not
        // reformatted.
        val parts = holder.binding.header2.text.split("-").mapNotNull { it.toIntOrNull() }
        if (parts.size != 3) return
        val headerDate = Calendar.getInstance()
        // Calendar months are zero-based, so a month part of 3 is set as 2; the time-of-day fields
        // keep their current values.
        headerDate.set(parts[0], parts[1] - 1, parts[2])
        holder.binding.header2.text = MonthNameAndDateFormatter.format(headerDate.time)
    }

    private fun getClientData(): ClientDtoParcel {
        // Missing arguments or a missing key give null, and a placeholder with false flags is
        // returned instead.
        val clientDto: ClientDtoParcel? = arguments?.getParcelable(CLIENT_DATA)
        return if (clientDto is ClientDtoParcel) {
            clientDto
        } else {
            ClientDtoParcel("", "", "", "", "", "", false, false, false, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        pullupBinding = ComponentScreenClientBottomSheetBinding.inflate(
            inflater, container, false
        )
        return pullupBinding.root
    }

    override fun getLayoutResource(): Int {
        return R.layout.component_screen_client_bottom_sheet
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val clientDto = getClientData()
        pullupBinding.apply {
            clientScreenName.text = "${clientDto.name} ${clientDto.lastName}"
            clientScreenStatus.text = clientDto.status
        }

    }

    companion object {
        /**
         * This key ties newInstance to getClientData.
         */
        private const val CLIENT_DATA = "CLIENT_DATA"

        fun newInstance(clientData: ClientDtoParcel): ClientTrainingsBottomSheet {
            val screen = ClientTrainingsBottomSheet()
            val bundle = Bundle()
            bundle.putParcelable(CLIENT_DATA, clientData)
            screen.arguments = bundle
            return screen
        }
    }
}
