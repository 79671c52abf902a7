/*
 * Shows one task's screen, whose id is read from the launch intent's "TASK_ID_EXTRAS" extra. It
 * hosts a details fragment or a signature fragment in a single container. Broadcasts switch
 * between the two fragments, and changes to the location provider trigger a GPS check. That check
 * shows a blocking alert while GPS is off and dismisses it once GPS is back on. Creation and
 * destruction mirror each other: a TASK_CHANGE_PROCESS_FILTER broadcast goes out with true on
 * create and false on destroy. The presenter is attached and detached, and both receivers are
 * registered and unregistered.
 */
package com.calvinix.quick_start.app.ui.task

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import android.provider.Settings
import android.util.Log

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.calvinix.quick_start.R
import com.calvinix.quick_start.app.ui.task.fragments.confirmation_signature.ConfSignatureFragment
import com.calvinix.quick_start.app.ui.task.fragments.details.DetailsFragment
import com.calvinix.quick_start.app.ui.task.interfaces.IView
import com.calvinix.quick_start.utils.utils.registerNotExportedReceiver
import com.calvinix.quick_start.utils.utils.REQUEST_CODE_PHOTO

import java.io.File

import org.koin.android.ext.android.get
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class TaskInfoActivity : AppCompatActivity(), IView {

    private val LOG:Logger =
        LoggerFactory.getLogger(TaskInfoActivity::class.java)
    /**
     * The presenter is resolved through Koin's get() when the activity is constructed, before
     * onCreate runs.
     */
    val mPresenter:TaskInfoPresenter = get()

    /**
     * Decides whether setFragmentView adds a fragment to an empty container or replaces the
     * existing one.
     */
    var currentFragment:Fragment? = null

    lateinit var detailsFragment:DetailsFragment

    lateinit var receiver: BroadcastReceiver
    lateinit var gpsReceiver: BroadcastReceiver

    /**
     * Stops a second GPS alert from being built while one is already open.
     */
    var isShownGPSInfoAlert: Boolean = false

    /**
     * Only assigned once the first GPS alert is built, so every use is guarded with isInitialized.
     */
    lateinit var alertDialog: AlertDialog
    lateinit var taskID: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same action carries true here and false in onDestroy, so receivers can tell when
        // this task screen opens and closes.
        val taskFilter = Intent("com.calvinix.last_mile.app.ui.main.TASK_CHANGE_PROCESS_FILTER")
        taskFilter.putExtra("com.calvinix.last_mile.app.ui.main.TASK_CHANGE_PROCESS_FILTER", true)
        sendBroadcast(taskFilter)
        setContentView(R.layout.acti_task_info)
        initComponents(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        mPresenter.onStart()
    }

    private fun initComponents(savedInstanceState: Bundle?) {
        mPresenter.onAttach(this)
        // The !! throws NullPointerException if the launch intent lacks the task id extra.
        taskID = intent.getStringExtra("TASK_ID_EXTRAS")!!
        detailsFragment = DetailsFragment(taskID)
        // A restored fragment is replaced rather than covered by a second one.
        currentFragment = supportFragmentManager.findFragmentById(R.id.container_frag)
        showDetailsView()
        receiver = SignatureCommandReceiver()
        registrationReceiver(receiver, arrayListOf("SIGNATURE_FILTER"))

        gpsReceiver = GPSStatusReceiver()
        // GPSStatusReceiver acts only on the provider-changed action. A broadcast with the
        // GPS_IS_DEACTIVATE action fails its match and does nothing.
        registrationReceiver(gpsReceiver, arrayListOf("com.calvinix.last_mile.app.ui.main.GPS_IS_DEACTIVATE_FILTER", "android.location.PROVIDERS_CHANGED"))
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.onDetach()
        // The alert may never have been built if GPS stayed on the whole time.
        if (::alertDialog.isInitialized) alertDialog.dismiss()
        unregistrationReceiver(receiver)
        unregistrationReceiver(gpsReceiver)
        val taskFilter = Intent("com.calvinix.last_mile.app.ui.main.TASK_CHANGE_PROCESS_FILTER")
        taskFilter.putExtra("com.calvinix.last_mile.app.ui.main.TASK_CHANGE_PROCESS_FILTER", false)
        sendBroadcast(taskFilter)
    }

    //Регистрация рецивера
    private fun registrationReceiver(receiver: BroadcastReceiver?, filters: ArrayList<String>) {
        // A null receiver is silently skipped.
        if (receiver == null) return
        val intentFilter = IntentFilter()
        for (filterStr in filters) intentFilter.addAction(filterStr)
        registerNotExportedReceiver(receiver, intentFilter)
    }


    //Удаление рецивера
    private fun unregistrationReceiver(receiver: BroadcastReceiver) {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. The exception is caught and logged so the rest of onDestroy still runs.
        try {
            unregisterReceiver(receiver)
        } catch (e: Exception) {
            LOG.error("", e)
        }
    }

    private fun showDetailsView() {
        LOG.debug("")
        setFragmentView(detailsFragment, "FRAG_DETAILS")
    }

    fun showSignatureView() {
        LOG.debug("")
        setFragmentView(ConfSignatureFragment(), "FRAG_SIGNATURE")
    }

    /**
     * The commit is asynchronous. currentFragment is updated straight away, so the next call
     * already picks replace.
     */
    private fun setFragmentView(fragment:Fragment, tag:String) {
        LOG.debug("")
        if(currentFragment == null) {
            supportFragmentManager
                .beginTransaction()
                .add(
                    R.id.container_frag,
                    fragment,
                    tag
                ).commit()
        } else {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.container_frag,
                    fragment,
                    tag
                ).commit()
        }
        currentFragment = fragment
    }

    protected fun openPicture(path: String) {
        LOG.debug("")
        val uri: Uri = Uri.fromFile(File(path))
        // Empty VM policy lets a file:// URI be passed to another app
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, "image/*")
        startActivity(intent)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
            data: Intent?
    ) {
        LOG.debug("")


        // Only the photo request is handled, and it only logs: the data URI and, when a bitmap is
        // under the "data" extra, its size.
        if (requestCode == REQUEST_CODE_PHOTO) {
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    LOG.debug("Intent is null")
                } else {
                    // The data URI may be null when only a thumbnail is returned in the extras.
                    LOG.debug("Photo uri: " + data.data)
                    if (data.extras != null) {
                        val bitmap = data.extras!!.get("data")
                        if(bitmap is Bitmap) {
                            Log.d("12", "bitmap ${bitmap.width} x ${bitmap.height}")
                        }
                    }
                }
            } else if (resultCode == RESULT_CANCELED) {
                LOG.debug("Canceled")
            }
        }
    }

    override fun onBackPressed() {
        supportFragmentManager.findFragmentById(R.id.container_frag)
        super.onBackPressed()
    }

    protected fun scanningFolder(mainFolderPath: String) {
        LOG.debug("")
        // Broadcasts a media-scanner request for the given path.
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = Uri.fromFile(File(mainFolderPath))
        sendBroadcast(intent)
    }

    /**
     * Reads the GPS provider state directly. When GPS is off, an alert is shown. When GPS is on
     * and an alert was ever created, that alert is dismissed and the flag is reset.
     */
    override fun checkGps() {
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isGps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)

        if (!isGps){
            showGPSInfoAlert()
        }
        else if (::alertDialog.isInitialized) {
            alertDialog.dismiss()
            isShownGPSInfoAlert = false
        }
        LOG.debug("isGpsEnabled:$isGps")
    }

    fun showGPSInfoAlert() {
        // The isShownGPSInfoAlert guard makes repeated provider-change broadcasts while GPS is off
        // show only one alert.
        if (isShownGPSInfoAlert) return
        LOG.debug("")

        // Each call builds a new dialog and overwrites the field, so dismissal always targets the
        // latest alert.
        alertDialog = AlertDialog.Builder(this)
            .setTitle(getString(R.string.attention_text))
            .setMessage(getString(R.string.need_on_gps_text))
            .setPositiveButton(getString(R.string.gps_settings_text)) { dialog, which ->
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                // Clearing the flag lets a later checkGps build a fresh alert if GPS is still off
                // when the user comes back.
                isShownGPSInfoAlert = false
                alertDialog.hide()
            }
            .setCancelable(false)
            .create()

        alertDialog.show()
        isShownGPSInfoAlert = true
    }

    inner class SignatureCommandReceiver: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return
            LOG.debug("")
            // A missing extra becomes "", which matches neither branch, so the shown fragment
            // stays as it is.
            val code = intent.getStringExtra("SIGNATURE_FILTER")?:""
            when (code) {
                "FRAG_SIGNATURE" -> showSignatureView()
                "FRAG_DETAILS" -> showDetailsView()
            }
        }
    }

    inner class GPSStatusReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            LOG.debug("MainActivity")
            val statusProvider = "android.location.PROVIDERS_CHANGED"
            val action = intent?.action
            // The literal action string is used as a regex that must match the whole action, so
            // "android.location.PROVIDERS_CHANGED" gives true. A null intent or action leaves the
            // result null, and the next line throws NullPointerException.
            val   stateProvider = action?.let { it1 -> statusProvider.toRegex().matches(it1) }
            if (stateProvider == null) {
                throw NullPointerException()
            }
            if (stateProvider) {
                checkGps()
                return
            }
        }
    }
}
