/*
 * Lets the user pick a rental duration on a seek bar and sends it to the presenter when the
 * continue button is pressed. The fields hold the current choice and start with defaults. Only the
 * end of a drag updates them and the two labels, and the button sends them as they stand at that
 * moment.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_duration.view

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_duration.DurationAssembler
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_duration.presenter.DurationPresenter
import bramerex.ru.zalvitix.ui.DefaultButton
import bramerex.ru.zalvitix.util.getProgress
import bramerex.ru.zalvitix.util.getTimeDesc

class DurationFragment : BaseFragment<DurationPresenter>(), DurationView {

    /**
     * The three defaults are sent unchanged if the seek bar is never touched.
     */
    private var progress: Int = 15
    private var time: String = "15 мин"
    private var timeForm: String = "МИН"

    override fun getLayoutResource(): Int = R.layout.fragment_duration

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        // Sends the values saved at the last released drag, not the seek bar's live position.
        requireView().findViewById<DefaultButton>(R.id.continueBtn).setOnClickListener {
            presenter.durationTimeClicked(time, progress, timeForm)
        }
        requireView().findViewById<SeekBar>(R.id.duration_picker).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // Values and labels do not change while the thumb moves.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            // Releasing the thumb is the only point where the choice and its labels update.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (seekBar != null) {
                    // The raw seek bar position is mapped by getProgress; the shown number is the
                    // mapped value.
                    progress = this@DurationFragment.getProgress(seekBar.progress)
                    requireView().findViewById<TextView>(R.id.time_duration_viewer).text =
                        progress.toString()
                    requireView().findViewById<TextView>(R.id.time_duration_desc).text =
                        (this@DurationFragment.getTimeDesc(seekBar.progress))
                    timeForm = this@DurationFragment.getTimeDesc(seekBar.progress)
                    // If getProgress returns 30 and getTimeDesc returns D, time becomes "30 D".
                    time =
                        ("$progress " + this@DurationFragment.getTimeDesc(seekBar.progress)).toString()
                }
            }
        })
    }

    override fun initPresenter() {
        DurationAssembler().assemble(this)
    }
}
