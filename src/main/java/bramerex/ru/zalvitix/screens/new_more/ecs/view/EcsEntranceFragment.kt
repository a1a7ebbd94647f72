/*
 * Shows a pull-up screen that asks the presenter to open an entrance or an exit for the currently
 * selected club, then rewrites the same title, description, image and button to show the outcome.
 * The arguments set in newInstance choose the mode and the visit count, initViews wires the first
 * button action, and the presenter later calls one of the four status methods. Each status method
 * replaces the button's click listener, so the one button serves as submit, retry or close.
 * binding is lateinit, so createView must run before initViews or any status callback touches it.
 */
package bramerex.ru.zalvitix.screens.new_more.ecs.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zalvitix.kmm.FkKmm

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.EcsEntranceFragmentBinding
import bramerex.ru.zalvitix.screens.new_more.ecs.EcsEntranceAssembler
import bramerex.ru.zalvitix.screens.new_more.ecs.presenter.EcsEntrancePresenter

class EcsEntranceFragment : BaseFragment<EcsEntrancePresenter>(), EcsEntranceView {

    override fun initPresenter() {
        val assembler = EcsEntranceAssembler()
        assembler.assemble(this)
    }

    companion object {
        private const val EXIT = "EXIT_ARG"
        private const val VISITS_COUNT = "visits_count"

        /**
         * The visit count and the exit mode travel only in the arguments bundle, which the visits
         * and exitFlag getters read back. Passing -1 as visits hides the description after a
         * successful entrance.
         */
        fun newInstance(visits: Int, exit: Boolean): EcsEntranceFragment {
            val args = Bundle().apply {
                putInt(VISITS_COUNT, visits)
                putBoolean(EXIT, exit)
            }

            val fragment = EcsEntranceFragment()
            fragment.arguments = args

            return fragment
        }
    }

    private lateinit var binding : EcsEntranceFragmentBinding

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val binding = EcsEntranceFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun getLayoutResource(): Int {
        return R.layout.ecs_entrance_fragment
    }

    override fun initViews(view: View) {
        // In exit mode the title, description and button texts come from resources, while entrance
        // mode keeps the layout's own texts. Both click lambdas read FkKmm.selectedClubId at click
        // time, not at wiring time.
        if (exitFlag) {
            binding.ecsTitle.text = getString(R.string.ecs_exit_title)
            binding.ecsDesc.text = getString(R.string.ecs_exit_decs)
            binding.ecsSubmitEntrance.text = getString(R.string.ecs_open_exit)
            binding.ecsSubmitEntrance.setOnClickListener { getPresenter().ecsExitClicked(FkKmm.selectedClubId) }
        } else {
            binding.ecsSubmitEntrance.setOnClickListener { getPresenter().ecsEnterClicked(FkKmm.selectedClubId) }
        }
    }

    override fun entranceStatusSucceed() {
        binding.ecsTitle.text = "Вход открыт!"
        // -1 means no count is shown. Otherwise the text shows the count after this visit, so
        // visits 5 displays 4.
        if (visits == -1) {
            binding.ecsDesc.visibility = View.INVISIBLE
        } else {
            binding.ecsDesc.text = "У вас осталось ${visits - 1} посещений"
        }
        binding.entranceStatusImage.setImageResource(R.drawable.ecs_entrance_success)
        binding.ecsSubmitEntrance.text = "Вернуться на главную"
        binding.ecsSubmitEntrance.setOnClickListener {
            listener?.onSuccess()
            dismissPullUp()
        }
    }

    override fun entranceStatusFailure() {
        binding.ecsTitle.text = "Ошибка!"
        binding.ecsDesc.text = "Не удалось открыть вход"
        binding.entranceStatusImage.setImageResource(R.drawable.ecs_entrance_failure)
        binding.ecsSubmitEntrance.text = "Попробовать ещё раз"
        // retry repeats whichever call initViews wired, chosen again from exitFlag.
        binding.ecsSubmitEntrance.setOnClickListener { retry() }
    }

    override fun exitStatusSucceed() {
        binding.ecsTitle.text = "Выход открыт!"
        binding.ecsDesc.visibility = View.INVISIBLE
        binding.entranceStatusImage.setImageResource(R.drawable.ecs_entrance_success)
        binding.ecsSubmitEntrance.text = "Вернуться на главную"
        binding.ecsSubmitEntrance.setOnClickListener {
            listener?.onSuccess()
            dismissPullUp()
        }
    }

    override fun exitStatusFailure() {
        binding.ecsTitle.text = "Ошибка!"
        binding.ecsDesc.text = "Не удалось открыть выход"
        binding.entranceStatusImage.setImageResource(R.drawable.ecs_entrance_failure)
        binding.ecsSubmitEntrance.text = "Попробовать ещё раз"
        binding.ecsSubmitEntrance.setOnClickListener { retry() }
    }

    private fun retry() {
        if (exitFlag) {
            getPresenter().ecsExitClicked(FkKmm.selectedClubId)
        } else {
            getPresenter().ecsEnterClicked(FkKmm.selectedClubId)
        }
    }

    /**
     * Without arguments this returns 0, not -1, so the description stays visible on success.
     */
    private val visits: Int
        get() {
            arguments?.let {
                return it.getInt(VISITS_COUNT)
            }

            return 0
        }

    /**
     * Without arguments the screen falls back to entrance mode.
     */
    private val exitFlag: Boolean
        get() {
            arguments?.let {
                return it.getBoolean(EXIT)
            }

            return false
        }

    /**
     * Stays null until setOnEntranceSuccessListener runs, and then the success button only closes
     * the pull-up.
     */
    private var listener: OnEntranceSuccessListener? = null

    fun setOnEntranceSuccessListener(listener: OnEntranceSuccessListener) {
        this.listener = listener
    }
}
