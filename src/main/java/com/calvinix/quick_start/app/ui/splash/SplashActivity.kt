/*
 * Shows a splash screen and, one second after it starts, asks the repository for the current user.
 * The answer comes back through onReceiveUser, which checks every entry in PERMISSIONS. If any
 * entry is denied, a non-cancelable rationale dialog explains why location is collected. Its
 * button runs a Dexter request through the companion's getPermissions. When no location permission
 * is denied, the activity opens the main screen or the authorization screen, in a fresh task, and
 * finishes. If a location permission is still denied, the same dialog is shown again, so the user
 * can only move on by granting location.
 */
package com.calvinix.quick_start.app.ui.splash

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.calvinix.quick_start.R
import com.calvinix.quick_start.app.ui.authorization.AuthorizationActivity
import com.calvinix.quick_start.app.ui.main.MainActivity
import com.calvinix.quick_start.repo.AppRepo
import com.calvinix.quick_start.repo.interfaces.RepoListener
import com.calvinix.quick_start.repo.models.preferences_models.UserModel
import com.calvinix.quick_start.utils.utils.PERMISSIONS

import org.slf4j.LoggerFactory

private const val TAG = "SplashActivity"

class SplashActivity : AppCompatActivity(), RepoListener {

    private val LOG = LoggerFactory.getLogger(SplashActivity::class.java)

    /**
     * Request code that showRationaleDialog receives and onRequestPermissionsResult matches.
     */
    private val REQUEST_CONTACTS_STATE = 1

    val mRepo = AppRepo
    val delayeTime = 1000L
    /**
     * A Handler built with no arguments is bound to the looper of the thread that creates the
     * activity, so the posted runnable runs on that thread.
     */
    private val splashHandler = Handler()
    /**
     * The activity passes itself as the RepoListener, so the repository's reply arrives in
     * onReceiveUser.
     */
    private val requestUserRunnable = Runnable { mRepo.getCurrentUser(this) }

    companion object {

        lateinit var activity: Activity
        lateinit var container: View

        /**
         * Requests all of PERMISSIONS but judges the outcome only by denied permissions whose name
         * contains "LOCATION". For example, a denied camera permission with location granted still
         * leads to doIfHavePermission.
         */
        fun  getPermissions(   activity: Activity,
                               container:  View,
                               doIfHavePermission: () -> Unit,
                               doIfNotHavePermission: () -> Unit
        ) {


            this.activity = activity
            this.container = container

            val LOG = LoggerFactory.getLogger("MainActivity.Companion")
            Dexter.withActivity(activity).withPermissions(PERMISSIONS)
            .withListener(object : MultiplePermissionsListener {

                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    LOG.debug("")
                    val denied = report.deniedPermissionResponses
                        .filter {
                            it.permissionName.contains("LOCATION")
                        }

                    if (denied.isEmpty()) {
                        doIfHavePermission()
                        return
                    }
                    LOG.debug("have permissions")
                    doIfNotHavePermission()
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>,
                    token: PermissionToken
                ) {
                    LOG.debug("")
                    // Lets the system permission prompt appear without first showing a separate
                    // custom rationale.
                    token.continuePermissionRequest()
                }

            }).check()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        LOG.debug("")
        // Reads the device's secure Android ID so it appears in the log.
        val androidId = Settings.Secure.getString(
            contentResolver,
            Settings.Secure.ANDROID_ID
        )
        LOG.info("android_id:$androidId" )
        super.onCreate(savedInstanceState)
        setContentView(R.layout.acti_splash)
    }

    /**
     * Builds newline-separated "KEY value" lines from Build fields. The last line, RELEASE, has no
     * trailing newline.
     */
    @SuppressLint("NewApi")
    private fun getHardwareAndSoftwareInfo(): String {
        val data = StringBuilder()

        data.append("SERIAL " + Build.SERIAL + "\n")
        data.append("MODEL " + Build.MODEL + "\n")
        data.append("ID " + Build.ID + "\n")
        data.append("MANUFACTURER " + Build.MANUFACTURER + "\n")
        data.append("BRAND " + Build.BRAND + "\n")
        data.append("TYPE " + Build.TYPE + "\n")
        data.append("USER " + Build.USER + "\n")
        data.append("BASE " + "1" + "\n")
        data.append("INCREMENTAL " + Build.VERSION.INCREMENTAL + "\n")
        data.append("SDK " + Build.VERSION.SDK + "\n")
        data.append("BOARD " + Build.BOARD + "\n")
        data.append("HOST " + Build.HOST + "\n")
        data.append("FINGERPRINT " + Build.FINGERPRINT + "\n")
        data.append("RELEASE " + Build.VERSION.RELEASE)

        return  data.toString()
    }

    override fun onStart() {
        super.onStart()

        // Waits 1000 ms before asking the repository for the user, so the splash layout stays on
        // screen for at least that long.
        splashHandler.postDelayed(requestUserRunnable, delayeTime)
    }

    /**
     * Called by the repository with the current user. From here the permission check decides where
     * to navigate.
     */
    override fun onReceiveUser(user: UserModel) {
        checkContactsPermission(user)
    }

    override fun onStop() {
        // Cancels a still-pending user request when the activity stops before the delay ends. The
        // next onStart posts the request again.
        splashHandler.removeCallbacks(requestUserRunnable)
        super.onStop()
    }

    override fun onDestroy() {
        LOG.debug("")
        super.onDestroy()
    }

    // разрешнеия
    private fun checkContactsPermission(user: UserModel) {
        // The check here uses every entry of PERMISSIONS, not only location. A single denied entry
        // is enough to show the rationale dialog.
        LOG.info("CHECK permissions!!!")
        val permissionState =
            PERMISSIONS.filter {
                ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_DENIED
            }
        if (permissionState.size > 0) {
            val rationaleTitle = getString(R.string.rationale_title)
            val rationaleDesc = getString(R.string.rationale_desc)
            showRationaleDialog(
                user,
                rationaleTitle, rationaleDesc,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                REQUEST_CONTACTS_STATE
            )
        } else {
            continueAfterCheckPermission(user)
        }
    }



    /**
     * Only the first grant result is read. An empty result array counts as denied. Either way, the
     * user only sees a toast and no navigation follows.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {

        when (requestCode) {
            REQUEST_CONTACTS_STATE ->
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this, "Permission granted", Toast.LENGTH_SHORT).show()
                }
        }
    }

    /**
     * The dialog cannot be cancelled, so its positive button is the only way forward. The
     * permission and requestCode arguments are just passed back in when the dialog reopens after a
     * denial.
     */
    internal fun showRationaleDialog(user: UserModel, title: String, message: String, permission: String, requestCode: Int) {

        val alertDialogBuilder = AlertDialog.Builder(this)

        alertDialogBuilder.setRecycleOnMeasureEnabled(true)
            .setTitle(title)
            .setCancelable(false)
            .setMessage(
                Html.fromHtml(
                    "<ul> <p>Это приложение собирает данные о местоположении для отслеживания " +
                            "движения служебных автомобилей, курьеров или экспедиторов во время " +
                            "производственного заказа, даже если приложение закрыто или не используется. Это позволит:" +
                            " <li>информировать диспетчера о местоположении автомобиля\n" +
                            "<li>отследить движение служебного автомобиля во время производственного заказа\n" +
                            "<li>рассчитать километраж автомобиля во время производственного заказа\n" +
                            "<li>рассчитать время прибытия на точку выполнения заказа" +
                            "</ul>" +
                            "<p>" +
                            "Больше информации :  <a href='http://company.example/policy.html'>Политика конфиденциальности.</a>"
                ))
            .setPositiveButton(
                "Разрешить и продолжить"
            ) { _, _ ->


                getPermissions(
                    this@SplashActivity,
                    this.findViewById<ConstraintLayout>(R.id.acti_splash),
                    {
                        // No location permission is denied, so navigation goes ahead.
                        continueAfterCheckPermission(user)
                    },
                    {
                        // A location permission is still denied, so the dialog reopens with the
                        // same arguments, and this repeats until the user grants it.
                        showRationaleDialog(user, title, message, permission, requestCode)
                    }
                )
            }

        val alertDialog = alertDialogBuilder.create()
        // The dialog must be shown before its message TextView can be looked up below.
        alertDialog.show()


        val textView = alertDialog.findViewById<TextView>(android.R.id.message)
        // Makes the link in the HTML message tappable.
        textView!!.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Chooses the main screen only for an authorized user. Otherwise it chooses the authorization
     * screen.
     */
    internal fun continueAfterCheckPermission(user: UserModel) {
        var intent = Intent(this@SplashActivity, MainActivity::class.java)
        if (!user.isAuthorized) {
            intent = Intent(this, AuthorizationActivity::class.java)
        }
        // CLEAR_TASK together with NEW_TASK clears the current task, so Back from the next screen
        // does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)


        startActivity(intent)
        finish()

    }

}
