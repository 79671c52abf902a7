/*
 * Steps through the app's real start-up chain and records where it ends. pointAppAtStands is what
 * first starts both local servers, since their ports are read there. The loop in start() then
 * builds each activity in turn from the intent the previous one left. texts() walks the final view
 * tree depth-first for what a user reads.
 */
package com.calvinix.quick_start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.calvinix.quick_start.utils.utils.PERMISSIONS
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The app's start (README: mvn -B test -Dtest=StartApp): the stand-in servers on loopback ports, the system settings
 * pointing at them, then the manifest's launcher activity, followed through the activities it starts until the
 * screen settles; prints that screen's texts and saves it as target/screen.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        Stands.pointAppAtStands()
        println("back-end stand-in: http://127.0.0.1:${Stands.backend.port()}/app, tracking stand-in: 127.0.0.1:${Stands.wialon.port()}")
        shadowOf(app).grantPermissions(*PERMISSIONS.toTypedArray())
        println("permissions granted: ${PERMISSIONS.joinToString()}")
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        while (intent != null) {
            println("start ${intent.component!!.className}")
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            // Runs two seconds of the main looper's clock, so work an activity posts with a short
            // delay, such as starting the next screen, happens before the check below.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            // Takes and consumes the intent this activity started; null ends the loop, leaving
            // activity on the last screen built.
            intent = shadowOf(activity).nextStartedActivity
        }
        val root = activity!!.window.decorView
        println("shown: ${activity.javaClass.name}")
        println("texts: ${texts(root)}")
        // The latest dialog may already be dismissed, so it is printed only while it is showing.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { println("dialog: ${texts(it.window!!.decorView)}") }
        val metrics = activity.resources.displayMetrics
        // Measures and lays out the decor view at exactly the display size, so the drawing fills
        // the bitmap created below.
        root.measure(MeasureSpec.makeMeasureSpec(metrics.widthPixels, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(metrics.heightPixels, MeasureSpec.EXACTLY))
        root.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Resolved against the working directory the tests run in.
        val png = File("target/screen.png").absoluteFile
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen saved: $png")
    }

    /** The texts a user sees: shown text views, and the hints of empty fields. */
    private fun texts(view: View): List<String> = when {
        // isShown is false when the view or any ancestor is hidden, so whole hidden branches are
        // skipped.
        !view.isShown -> emptyList()
        // Checked before ViewGroup, which it also is: its hint is reported and only its first
        // child is walked.
        view is TextInputLayout -> listOfNotNull(view.hint?.toString()) + texts(view.getChildAt(0))
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        // EditText is itself a TextView, so it must be matched first; an empty field adds nothing.
        view is EditText -> listOfNotNull(view.text.toString().ifEmpty { null })
        view is TextView -> listOfNotNull(view.text.toString().ifBlank { null })
        else -> emptyList()
    }
}
