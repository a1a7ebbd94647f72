/*
 * Shows one promotion passed in through the fragment arguments, with its title, description, a
 * half-screen-tall image or gradient placeholder, a show-more button and a back button.
 * newInstance stores the PromotionsData in the Bundle, and initViews reads it back through
 * getPromotionsData. Clicks go to the presenter, which StoryDescriptionAssembler sets up in
 * initPresenter.
 */
package bramerex.ru.zalvitix.modules.stories_description.view

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.StoriesDescriptionLayoutBinding
import bramerex.ru.zalvitix.modules.stories_description.StoryDescriptionAssembler
import bramerex.ru.zalvitix.modules.stories_description.presenter.StoryDescriptionPresenter
import bramerex.ru.zalvitix.modules.stories_description.presenter.item.PromotionsData

class StoryDescriptionFragment : BaseFragment<StoryDescriptionPresenter>(), StoryDescriptionView {

    private lateinit var binding: StoriesDescriptionLayoutBinding

    companion object {

        private const val PROMOTION_ARG = "PROMOTION_ARG"

        /**
         * Keeping the data in arguments lets the platform restore it when it recreates the
         * fragment.
         */
        fun newInstance(promotion: PromotionsData): StoryDescriptionFragment {
            val args = Bundle()
            args.putParcelable(PROMOTION_ARG, promotion)
            val fragment = StoryDescriptionFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.stories_description_layout
    }

    override fun requestData() {
        presenter.requestAdminId()
    }

    override fun initPresenter() {
        StoryDescriptionAssembler().assemble(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        // attachToRoot is false, so the root view is returned to the caller instead of being added
        // to container here.
        binding = StoriesDescriptionLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(view: View) {
        super.initViews(view)
        val promotionsData = getPromotionsData()
        // Without a promotion argument, the texts and image stay as laid out and the show-more
        // button gets no listener. Only the back button is wired.
        promotionsData?.let {
            binding.storyDescText.text = it.description
            binding.storyDescTitle.text = it.title
            if (it.imageUrl.isNotEmpty()) {
                Glide.with(requireContext())
                    .load(it.imageUrl).into(binding.storyDescImage)
                // The height comes from the whole display, not the view. On a 1920 px tall screen
                // the image becomes 960 px high.
                binding.storyDescImage.layoutParams.height = Resources.getSystem().displayMetrics.heightPixels / 2
            } else {
                val params = binding.storyDescImage.layoutParams
                params.height = Resources.getSystem().displayMetrics.heightPixels / 2
                // With an empty image URL, a gradient sized from the same layout params fills the
                // half-screen slot instead.
                binding.storyDescImage.background = createCardBackground(params.width, params.height)
                binding.storyDescImage.scaleType = ImageView.ScaleType.FIT_XY
            }
            // The lambda ignores its view argument. Here `it` is the promotion captured by let,
            // and its url and title are sent to the presenter.
            binding.storyDescShowMoreButton.setOnClickListener { _ ->
                presenter.showMoreClicked(it.url, it.title)
            }
        }
        binding.storyDescBackButton.setOnClickListener { back() }
    }

    private fun createCardBackground(width: Int, height: Int): Drawable {
        val drawable = GradientDrawable()
        drawable.setShape(GradientDrawable.RECTANGLE)
        drawable.setSize(width, height)
        // Draws a left-to-right gradient from the dark primary color to the primary color.
        drawable.colors = intArrayOf(Settings.COLOR_PRIMARY_DARK, Settings.COLOR_PRIMARY)
        drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        return drawable
    }

    private fun getPromotionsData(): PromotionsData? {
        val bundle = arguments
        // Returns null when the fragment has no arguments or the key is missing.
        return bundle?.getParcelable(PROMOTION_ARG)
    }
}
