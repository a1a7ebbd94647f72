package bramerex.ru.zalvitix.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import bramerex.ru.zalvitix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The club-selection activity's frame: a view binding finds each view of its layout by id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FullContentFrameBindingTest {

    @Test
    fun viewBindingFindsTheFramesViews() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val binding = FullContentFrameBinding.inflate(LayoutInflater.from(context))

        assertSame(binding.root, binding.fullFrame)
        assertEquals(R.id.content_frame, binding.contentFrame.id)
        assertEquals(R.id.toolbarLayout, binding.toolbarLayout.id)
        assertEquals(R.id.dropDownView, binding.dropDownView.id)
    }
}
