package com.branerix.ln.requisition.host

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.branerix.stubs.keystore.AndroidKeyStoreProvider
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry

/**
 * The host's part of starting the app under Robolectric: the device pieces the app expects
 * (the Android key store stand-in), the launcher activity from the manifest, and what its screen
 * shows as text and as a picture.
 */
object HostScreen {

    /**
     * Installs the device parts that Robolectric does not have, and forgets what androidx keeps in
     * statics for the first Application it saw (the view model factory, the file provider's roots):
     * Robolectric gives each test a new Application in the same class loader, where a device would
     * start a new process.
     */
    fun installDevice() {
        AndroidKeyStoreProvider.install()
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply {
            isAccessible = true
            set(null, null)
        }
        // FileProvider keeps the roots (files, cache) of the first Application it served.
        FileProvider::class.java.getDeclaredField("sCache").apply {
            isAccessible = true
            (get(null) as MutableMap<*, *>).clear()
        }
    }

    /** The launcher intent of the app, resolved from the manifest as a device's launcher does. */
    fun launcherIntent(app: Application): Intent {
        val query = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(query, 0).single().activityInfo
        return Intent(query).setClassName(launcher.packageName, launcher.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    /** Creates, starts and resumes the launcher activity. */
    fun launch(app: Application): ActivityController<Activity> {
        val intent = launcherIntent(app)
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(activityClass, intent).setup()
    }

    /**
     * Runs the main looper until [done] holds. Results of background work (Room, coroutines) are
     * delivered on the main looper, so it is run again while they arrive.
     */
    fun idleUntil(timeoutMillis: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "The screen did not settle within $timeoutMillis ms" }
            Thread.sleep(10)
        }
    }

    /** One line for each visible text, button, box and image of the screen, top to bottom. */
    fun describe(root: View): List<String> {
        val lines = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            when (view) {
                is CompoundButton -> lines += "${if (view is CheckBox) "[checkbox]" else "[switch]"} \"${view.text}\" " +
                    "${if (view.isChecked) "checked" else "unchecked"}, ${enabled(view)}"
                is Button -> lines += "[button] \"${view.text}\" ${enabled(view)}"
                is TextView -> if (view.text.isNotEmpty()) lines += "[text] \"${view.text}\""
                is ImageButton -> lines += "[image button] \"${view.contentDescription ?: ""}\" ${enabled(view)}"
                is ImageView -> if (view.drawable != null) lines += "[image] \"${view.contentDescription ?: ""}\""
            }
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) walk(view.getChildAt(i))
            }
        }
        walk(root)
        return lines
    }

    private fun enabled(view: View) = if (view.isEnabled) "enabled" else "disabled"

    /** True when this test runs with Robolectric's native graphics, which can draw a screen. */
    val drawsNatively: Boolean
        get() = ConfigurationRegistry.get(GraphicsMode.Mode::class.java) == GraphicsMode.Mode.NATIVE

    /** Draws the view into a PNG file; needs native graphics. */
    fun writePng(root: View, file: File) {
        val width = root.width
        val height = root.height
        check(width > 0 && height > 0) { "The screen has no size yet" }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB)
        image.setRGB(0, 0, width, height, pixels, 0, width)
        file.parentFile?.mkdirs()
        check(ImageIO.write(image, "png", file)) { "No PNG writer" }
    }
}
