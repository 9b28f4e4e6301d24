/*
 * Walks through one start of the app and records it: server, setting and network first, then the
 * launcher activity, the activity it starts and the burger menu. After each step, show prints the
 * visible texts and the view tree and saves PNGs of the window and of any showing dialogs. The
 * helpers walk the view tree recursively and skip hidden subtrees.
 */
package de.cyvevia.android.mdrsportimosten

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * Starts the app as Android would (README, "Start the app"): the Application from the manifest,
 * the launcher activity, then the activity it starts, against the stand-in server. Prints what
 * each screen shows and writes screenshots to target/app-start/. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppLauncher {

    /**
     * The path is relative to the working directory; the folder is created when the class is
     * instantiated.
     */
    private val screenshots = File("target/app-start").apply { mkdirs() }

    @Test
    fun start() {
        val server = AppHost.startServer()
        println("Stand-in server: ${server.baseUrl()}")
        AppHost.setMockEndpoint(server.baseUrl())
        // goOnline creates the Application, so the setting must already be stored.
        AppHost.goOnline()
        try {
            val splash = AppHost.startActivity(AppHost.launcherIntent())
            show("1-splash", splash)

            var started: android.content.Intent? = null
            // A timeout is not an error here; the next line reports it.
            AppHost.runUntil(30_000) { AppHost.nextStartedActivity()?.also { started = it } != null }
            val intent = started ?: return println("The splash started no activity.")
            println("Started: ${intent.component?.className}")

            val main = AppHost.startActivity(intent)
            // Always runs the full 3 s, giving the main screen time to load and lay out.
            AppHost.runUntil(3_000) { false }
            show("2-main", main)

            // Hidden subtrees are skipped, so a burger in a hidden tab is not found.
            val burger = main.window.decorView.findShown(R.id.burgerMenu)
            if (burger == null) {
                println("No burger button is shown.")
            } else {
                burger.performClick()
                // The drawer slides only while frames are drawn.
                showFrames(main.window.decorView, 1_000)
                show("3-menu", main)
            }
        } finally {
            // Stops the server even when a step throws.
            server.stop()
        }
    }

    /**
     * Lets the screen draw for [millis] of app time: animations such as the menu drawer's slide
     * move on when a frame is drawn.
     */
    private fun showFrames(root: View, millis: Long) {
        // Needs a laid-out root, because createBitmap rejects a zero width or height.
        val frame = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        // Draws one frame per 16 ms; 1 000 ms gives 62 frames, which is 992 ms of app time.
        repeat((millis / 16).toInt()) {
            root.draw(frame)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
    }

    /** Prints the visible texts and the view tree of the activity and its dialogs; saves screenshots. */
    private fun show(name: String, activity: Activity) {
        println("\n===== $name: ${activity.javaClass.simpleName} =====")
        val root = activity.window.decorView
        println("-- visible texts:")
        root.visibleTexts().forEach { println("  $it") }
        println("-- view tree:")
        printTree(root, 1)
        save(root, "$name.png")
        // Dialogs shown earlier but since dismissed are left out; numbering starts at 1.
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEachIndexed { index, dialog ->
            val dialogRoot = dialog.window!!.decorView
            println("-- dialog ${index + 1}, visible texts:")
            dialogRoot.visibleTexts().forEach { println("  $it") }
            save(dialogRoot, "$name-dialog-${index + 1}.png")
        }
    }

    /**
     * A hidden view hides its whole subtree, and blank texts are dropped.
     */
    private fun View.visibleTexts(): List<String> = when {
        !isShown -> emptyList()
        this is TextView -> listOfNotNull(text?.toString()?.takeIf { it.isNotBlank() })
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).visibleTexts() }
        else -> emptyList()
    }

    /**
     * Indents two spaces per level, with the root at depth 1; an id whose name lookup throws is
     * printed without a name.
     */
    private fun printTree(view: View, depth: Int) {
        // Only resource ids (with a package byte) have a name.
        val id = if (view.id != View.NO_ID && view.id ushr 24 != 0) runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        val text = (view as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { " \"$it\"" } ?: ""
        val state = if (view.isShown) "" else " (hidden)"
        println("  ".repeat(depth) + view.javaClass.simpleName + id + text + state)
        if (view is ViewGroup) {
            (0 until view.childCount).forEach { printTree(view.getChildAt(it), depth + 1) }
        }
    }

    /**
     * Searches depth-first in child order; the first shown match wins.
     */
    private fun View.findShown(id: Int): View? = when {
        !isShown -> null
        this.id == id -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findShown(id) }
        else -> null
    }

    private fun save(view: View, fileName: String) {
        // Views that are not laid out are skipped.
        if (view.width == 0 || view.height == 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The white backing makes transparent areas appear white in the PNG.
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        val file = File(screenshots, fileName)
        // PNG is lossless, so the quality value has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("-- screenshot: ${file.path}")
    }
}
