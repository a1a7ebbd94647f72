package bramerex.ru.zalvitix.app

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The program's start (not a test, not in the test run): the stand-in backend in-process, then the app under
 * Robolectric from its Application and launcher Activity; prints the first screen's texts and writes a screenshot.
 * Run: see the README ("Starting the program").
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartProgram {

    @Test
    fun start() {
        val activity = AppRun.launch()
        // This gives the first screen time to load its data before it is read and drawn.
        AppRun.settle(3000)
        val root = activity.window.decorView
        println("First screen (${activity.javaClass.simpleName}):")
        AppRun.visibleTexts(root).forEach { println("  $it") }
        // The size comes from the @Config qualifiers: 360×640 dp at xhdpi (2×) gives 720×1280 px.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start-screen.png").absoluteFile
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $png")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // The backend is started before the Robolectric run so the app finds it when it
            // starts. This also takes the port lock.
            val backend = AppRun.backend()
            println("Stand-in backend: ${backend.httpUrl()}")
            val result = JUnitCore.runClasses(StartProgram::class.java)
            result.failures.forEach { println(it.trace) }
            backend.stop()
            // The exit status is 0 when the run passed and 1 otherwise.
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
