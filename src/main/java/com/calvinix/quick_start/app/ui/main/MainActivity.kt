/*
 * Hosts the main drawer screen. Once runtime permissions are granted, it registers broadcast
 * receivers, wires the drawer and bottom navigation, and opens the tasks or map fragment. It
 * implements the main IView, so a Koin-provided MainPresenter drives its messages, loading state,
 * service start and stop, and dialogs. GPS and network receivers each show at most one alert at a
 * time, tracked by boolean flags, and close it when the condition recovers. Way-change broadcasts
 * are forwarded to the presenter. The companion keeps the last activity and container statically
 * for the permission snackbar and the settings round trip, whose result (request 911) runs the
 * permission check again.
 */
package com.calvinix.quick_start.app.ui.main

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager.CONNECTIVITY_ACTION
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.calvinix.app.ui.main.fragments.tasks.TasksFragment
import com.calvinix.quick_start.R
import com.calvinix.quick_start.app.App
import com.calvinix.quick_start.app.services.control.ControlService
import com.calvinix.quick_start.app.ui.day_statistic.DayStatisticActivity
import com.calvinix.quick_start.app.ui.main.dialogs.permissions.PermissionsDialog
import com.calvinix.quick_start.app.ui.main.fragments.map.MapFragment
import com.calvinix.quick_start.app.ui.main.interfaces.IView
import com.calvinix.quick_start.app.ui.scanner.ScannerActivity
import com.calvinix.quick_start.app.ui.settings.SettingsActivity
import com.calvinix.quick_start.base.dialogs.BaseDialog
import com.calvinix.quick_start.base.dialogs.MyAlertDialog
import com.calvinix.quick_start.repo.models.preferences_models.DriverInfo

import org.koin.android.ext.android.get
import org.slf4j.Logger
import org.slf4j.LoggerFactory

val TAG = "MainActivity"

class MainActivity : AppCompatActivity(), IView, NavigationView.OnNavigationItemSelectedListener, IWayChange{

    /**
     * Request code for the fine location request made in checkContactsPermission.
     * onRequestPermissionsResult reacts only to this code.
     */
    private val REQUEST_CONTACTS_STATE: Int = 1

    /**
     * Static state shared across instances. getPermissions stores the activity and container that
     * showPermissionSnackBar and openApplicationSettings read later. Those two must not run before
     * getPermissions has been called once, or the lateinit fields throw.
     */
    companion object {
        lateinit var activity: Activity
        lateinit var container: View

        /**
         * Runs a Dexter check for every permission in the shared PERMISSIONS list. When the report
         * arrives, exactly one callback runs: doIfHavePermission if all are granted,
         * doIfNotHavePermission if any one is denied.
         */
        fun getPermissions(
            activity: Activity,
            container: View,
            doIfHavePermission: () -> Unit,
            doIfNotHavePermission: () -> Unit
        ){
            this.activity = activity
            this.container = container

            var LOG: Logger = LoggerFactory.getLogger("MainActivity.Companion")
            Dexter.withActivity(activity)
                .withPermissions(
                    com.calvinix.quick_start.utils.utils.PERMISSIONS
                )
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                        LOG.debug("")
                        // A single denied permission is enough to take the not-granted branch.
                        if (report.areAllPermissionsGranted()) {
                            LOG.debug("have permissions")
                            doIfHavePermission()
                        }else doIfNotHavePermission()
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permissions: List<PermissionRequest>,
                        token: PermissionToken
                    ) {
                        LOG.debug("")
                        // Continuing without a custom explanation lets the system prompt appear.
                        // onPermissionsChecked then receives the report.
                        token.continuePermissionRequest()
                        return
                    }
                }).check()
            return
        }

        /**
         * Uses the container and activity stored by getPermissions. The action button leads to
         * this app's system settings page.
         */
        fun showPermissionSnackBar(){
            val snack = Snackbar.make(
                container,
                activity.getString(R.string.permissions_text),
                Snackbar.LENGTH_LONG
            ).setAction(activity.getString(R.string.settings)) {
                openApplicationSettings()
            }
            snack.show()
        }

        fun openApplicationSettings() {
            val logger = LoggerFactory.getLogger("MainActivity.Companion")
            logger.debug("")
            val appSettingsIntent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:${activity.packageName}")
            )
            // onActivityResult matches request code 911 and checks the permissions again when the
            // user returns from settings.
            activity.startActivityForResult(appSettingsIntent, 911)
        }
    }

    /**
     * Holds the permission info dialog created by showPermissionsDialog. hideDialog does nothing
     * while this is null.
     */
    private var dialog: BaseDialog? = null
    lateinit var gpsAlertDialog : AlertDialog
    lateinit var loadDialong: BaseDialog
    /**
     * Shared by the update prompt and the program info dialog. The button handlers hide whichever
     * instance was created last; it is assigned before any click can happen.
     */
    lateinit var infoAlertDialog: MyAlertDialog
    var LOG: Logger = LoggerFactory.getLogger(MainActivity::class.java)

    /**
     * Obtained from Koin at construction. It is attached in onCreate and detached in onDestroy.
     */
    val mPresenter : MainPresenter = get()
    /**
     * Gates startMainService, and restartMainService also goes through that check.
     */
    var inNeedStartService = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.acti_drawer)
        mPresenter.onAttach(this)

        // Runs a separate fine location check through ActivityCompat, independent of the Dexter
        // check below. Its result arrives in onRequestPermissionsResult.
        checkContactsPermission()

        // Runtime permissions exist only from API 23, so older versions set up the components at
        // once. From 23 on, initComponents runs only from the all-granted callback. A denial
        // leaves the receivers unregistered and the navigation unwired until a later check passes.
        if (Build.VERSION.SDK_INT >= 23) {
            getPermissions(
                this,
                findViewById(R.id.drawer_layout),
                {
                    hideDialog()
                    initComponents(savedInstanceState)
                },
                {
                    hideDialog()
                    showPermissionsDialog()
                }
            )
        } else initComponents(savedInstanceState)

    }

    override fun onResume() {
        super.onResume()
        // The presenter is started on every resume, not only after the first creation.
        mPresenter.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Every receiver is unregistered here, even one that initComponents never registered.
        // unregistrationReceiver absorbs the resulting exception.
        for(receiver in receivers) unregistrationReceiver(receiver)
        for(receiver in networkReceivers) unregistrationReceiver(receiver)
        mPresenter.onDetach()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.drawer, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Every drawer item closes the drawer and is reported as handled, including ids the when does
     * not list.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        LOG.debug("")
        when (item.itemId) {
            R.id.close_day -> mPresenter.onCloseDayBtnPressed()
            R.id.draw_app_info-> mPresenter.onInfoBtnPressed()
            R.id.draw_settings -> SettingsActivity.startActivity(this)
            R.id.show_statistic -> DayStatisticActivity.startActivity(this)
        }

        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }

    /**
     * Must run only after the permissions are granted. It checks for updates and registers the
     * receivers. It then loads the user and wires both navigation menus and the confirm/cancel
     * bar. Last, it restores or opens the first fragment.
     */
    private fun initComponents(savedInstanceState: Bundle?){
        LOG.debug("")
        checkUpdates()
        mPresenter.checkAppFolder(this.applicationContext.filesDir.absolutePath)
        // receivers and filters are parallel lists: the receiver at index i is registered with the
        // filter at the same index, so both lists must keep the same order and length.
        for(r in receivers.withIndex()) {
            registerReceiver(r.value, filters[r.index])
        }
        for(r in networkReceivers.withIndex()) {
            registerReceiver(r.value, networkFilters[r.index])
        }
        mPresenter.getCurrentUser()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        findViewById<BottomNavigationView>(R.id.navigation)
            .setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)

        findViewById<NavigationView>(R.id.nav_view).setNavigationItemSelectedListener(this)

        val cancelBtn = findViewById<Button>(R.id.cancel_btn)
        cancelBtn.setOnClickListener{
            mPresenter.onCancelClick()
        }

        val confirmBtn = findViewById<Button>(R.id.confirm_btn)
        confirmBtn.setOnClickListener {
            mPresenter.onConfirmClick()
        }

        val toggle = ActionBarDrawerToggle(
            this, findViewById<DrawerLayout>(R.id.drawer_layout), findViewById<Toolbar>(R.id.toolbar), R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        val onToggle = findViewById<DrawerLayout>(R.id.drawer_layout)
        onToggle.addDrawerListener(toggle)
        // syncState makes the toolbar's drawer icon match whether the drawer is currently open.
        toggle.syncState()

        // The saved tag is a canonical class name, the same form openFragment uses. If the bundle
        // holds no tag, the tasks fragment tag is kept.
        var tag = TasksFragment::class.java.canonicalName
        if (savedInstanceState != null){
            tag = savedInstanceState.getString("last_fragment_tag") ?: tag
        }
        // Any exception while opening the fragment is caught and dropped, so no fragment is opened
        // by this call.
        try{
            openFragment(R.id.fragment_container, tag!!)
        }catch (e: Exception){
        }
    }

    /**
     * Starts an asynchronous store query and returns false at once. The answer is handled only in
     * the success listener.
     */
    private fun checkUpdates(): Boolean{
        LOG.info("")
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // Check for update!!!
        appUpdateInfoTask.addOnSuccessListener { appInfo ->
            // 205 is the version code of this build
            LOG.info("App version in store:" + appInfo.availableVersionCode() + "\n" +
            "Current app version:205")
            // The prompt needs an immediate-type update and a store version code at least 10 above
            // 205. A store code of 215 gives 205 and shows the window; 214 gives 204 and does not.
            if (appInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                if(appInfo.availableVersionCode() -10 >= 205) showUpdateWindow()
            }
        }
        return false
    }

    /**
     * Both buttons hide the dialog, and only the positive one then opens the store listing.
     */
    private fun showUpdateWindow(){
        val builder = MyAlertDialog.Builder(this, supportFragmentManager!!)
        builder.setTitle(getString(R.string.need_update_text))
            .setMessage(getString(R.string.need_update_description_text))
            .setIcon(R.drawable.ic_info)
            .setPositiveButton(getString(R.string.update_text)) {
                infoAlertDialog.hide()
                openInStore()
            }
            .setNegativeButton(getString(R.string.cancel_update_text)){
                infoAlertDialog.hide()
            }
        infoAlertDialog = builder.create()
        infoAlertDialog.show()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Saves the canonical class name of a visible fragment. If several are visible, the last
        // one in the manager's list wins. initComponents reads this key back when the activity is
        // recreated.
        supportFragmentManager.fragments.forEach {
            if (it.isVisible) outState.putString("last_fragment_tag", it.javaClass.canonicalName)
        }
    }

    override fun onBackPressed() {
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        }
    }

    override fun setDriverInfo(driverInfo: DriverInfo) {
        LOG.debug("")
        val view = findViewById<NavigationView>(R.id.nav_view).getHeaderView(0)
        val userNameCaption = view.findViewById<TextView>(R.id.user_name_value)
        val transportCaption = view.findViewById<TextView>(R.id.transport_name_value)
        // Both captions are shown when either the name or the transport is non-empty. They are
        // hidden only when both are empty.
        if (driverInfo.userName.isNotEmpty() ||
            driverInfo.transport.isNotEmpty()
        ){
            userNameCaption.visibility = View.VISIBLE
            transportCaption.visibility = View.VISIBLE
        }else{
            userNameCaption.visibility = View.GONE
            transportCaption.visibility = View.GONE
        }

        val userName = view.findViewById<TextView>(R.id.user_name_value)
        userName.setText(driverInfo.userName)

        // A failure while resolving the user type is only logged, so the transport caption below
        // is still filled.
        try {
            val userTypeTV = view.findViewById<TextView>(R.id.user_type_value)
            // Any user type other than driver or loader, an empty one included, falls back to the
            // forwarder label.
            val text = when (driverInfo.userType) {
                "driver" -> applicationContext!!.resources.getString(R.string.driver_user_type)
                "loader" -> applicationContext!!.resources.getString(R.string.loader_user_type)
                else -> applicationContext!!.resources.getString(R.string.forwarder_user_type)
            }
            userTypeTV.setText(text)
        } catch (e: Exception) {
            LOG.error("", e)
        }

        val transport = view.findViewById<TextView>(R.id.transport_name_value)
        transport.setText(driverInfo.transport)
    }

    /**
     * Maps message codes to texts: 0 is the internet check, 1 is day opened, 2 is day not opened
     * and 4 is a transfer error. Any other code, such as 3, leaves the text empty and still shows
     * a snackbar.
     */
    override fun showMessage(messageType: Int) {
        LOG.debug("")
        var text = ""
        when(messageType){
            0 -> text = getString(R.string.check_internet_connection_text)
            4 -> text = getString(R.string.receive_transmit_error_text_msg)
            2 ->text = getString(R.string.day_wasnt_open_text)
            1 -> text = getString(R.string.day_was_open_text)
        }
        showSnackBar(text)
    }

    /**
     * Anchors the snackbar to the view with id container. The non-null assertion throws if the
     * layout has no such view.
     */
    private fun showSnackBar(text: String){
        val container = findViewById<View>(R.id.container)
        Snackbar.make(container!!, text, Snackbar.LENGTH_LONG).show()
    }

    /**
     * From API 26 a service started in the background has to use startForegroundService, which
     * requires the service to promote itself to the foreground soon after. Older versions use
     * startService.
     */
    override fun startMainService(){
        LOG.debug("")
        if(inNeedStartService) {
            val intent = Intent(this, ControlService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent)
            } else {
                startService(intent)
            }
        }
    }

    /**
     * Lists up to 50 running services and logs each one's process and class name.
     */
    private fun getServices(): MutableList<ActivityManager.RunningServiceInfo> {
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val services = manager.getRunningServices(50)
        for (service in services) {
            Log.i("12", "Process " + service.process.toString() +" with component " +service.service.className)
        }
        return services
    }

    override fun stopMainService(){
        LOG.debug("")
        stopService(Intent(this, ControlService::class.java))
    }

    /**
     * A failure while stopping is only logged. The finally block still tries the start, which
     * remains subject to inNeedStartService.
     */
    override fun restartMainService(){
        LOG.debug("")
        try {
            stopMainService()
        }catch (e: Exception){
            LOG.debug("", e)
        }finally {
            startMainService()
        }
    }

    /**
     * Unregistering a receiver that was never registered throws IllegalArgumentException. Catching
     * it lets onDestroy finish even when initComponents was skipped.
     */
    private fun unregistrationReceiver(receiver: BroadcastReceiver){
        LOG.debug("")
        try {
            unregisterReceiver(receiver)
        }catch (e: Exception){
            LOG.debug("", e)
        }
    }

    /**
     * Reuses a fragment found by its tag, or else creates one. The tasks tag yields TasksFragment,
     * and every other tag yields MapFragment.
     */
    private fun openFragment(host: Int, tag: String) {
        LOG.debug("|Open " + tag)

        val fragmentManager = supportFragmentManager
        var fragment = fragmentManager.findFragmentByTag(tag)
        if (fragment == null) fragment = if (tag == TasksFragment::class.java.canonicalName) TasksFragment() else MapFragment()
        val transaction = fragmentManager.beginTransaction()
        // The tasks fragment replaces whatever the container holds. Any other fragment is added on
        // top, unless it is already visible; then the empty transaction is committed and nothing
        // changes.
        if (tag == TasksFragment::class.java.canonicalName) transaction.replace(host, fragment, tag)
        else {
            if (fragment.isVisible) {
                transaction.commit()
                return
            }
            transaction.add(host, fragment, tag)
        }
        transaction.commit()

        return
    }

    /**
     * needShow true swaps the bottom navigation for the confirm/cancel bar. false restores the
     * navigation and hides the bar.
     */
    override fun changeNavigationMenu(needShow: Boolean) {
        LOG.debug("")
        if (needShow) {
            val navigationView = findViewById<BottomNavigationView>(R.id.navigation)
            navigationView.visibility = View.GONE
            val changeBottomMenu = findViewById<ConstraintLayout>(R.id.bottom_menu)
            changeBottomMenu.visibility = View.VISIBLE
        } else  {
            val navigationView = findViewById<BottomNavigationView>(R.id.navigation)
            navigationView.visibility = View.VISIBLE
            val changeBottomMenu = findViewById<ConstraintLayout>(R.id.bottom_menu)
            changeBottomMenu.visibility = View.GONE
        }
    }

    /**
     * Broadcasts the user's answer. The boolean extra uses the action string as its key, so a
     * receiver must read it with that same key.
     */
    override fun sendRequestForChanging(confirmChange: Boolean) {
        LOG.debug("")
        Intent("com.calvinix.last_mile.app.ui.main.CONFIRM_NEW_WAY").also { intent ->
            intent.putExtra("com.calvinix.last_mile.app.ui.main.CONFIRM_NEW_WAY", confirmChange)
            sendBroadcast(intent)
        }
    }

    fun showInternetInfoAlert(){
        return
    }

    /**
     * Counts setViewState calls, so a delayed hide can tell whether a newer state arrived in the
     * meantime.
     */
    private var viewStateId = 0

    override fun setViewState(stateType: Int) {
        LOG.debug("ViewType " + stateType)
        // State 1 shows the loading view at once. Any other value hides it after 2 seconds, waited
        // out on a background thread and applied on the UI thread. Example: 1 (id 1), then 0 (id
        // 2, hide scheduled), then 1 within 2 s (id 3). The pending hide sees 2, not 3, and leaves
        // the view visible.
        val stateId = ++viewStateId
        val loadingView = findViewById<View>(R.id.appBar).findViewById<View>(R.id.content_view)
            .findViewById<View>(R.id.loading_view)
        if (stateType == 1){
            loadingView.visibility = View.VISIBLE
        }else {
            Thread{
                Thread.sleep(2000)
                runOnUiThread { if (stateId == viewStateId) loadingView.visibility = View.GONE }
            }.start()
        }
        return
    }

    override fun openStatisticView() {

    }

    override fun showOpenDayBtn(dayIsOpen: Boolean) {

    }

    /**
     * Shows version text built from PROGRAM_VERSION and CODE_VERSION. The negative button opens
     * the store listing.
     */
    override fun showProgramInfoView() {
        LOG.debug("")
        val infoText = "Ver. ${com.calvinix.quick_start.utils.utils.PROGRAM_VERSION} ( ${com.calvinix.quick_start.utils.utils.CODE_VERSION} )"

        val builder = MyAlertDialog.Builder(this, supportFragmentManager!!)
        builder.setTitle(getString(R.string.app_info_text))
            .setMessage(infoText).setIcon(R.drawable.ic_info).setCancelable(true)
            .setPositiveButton(getString(R.string.ok)) {
                infoAlertDialog.hide()
            }
            .setNegativeButton(getString(R.string.set_rating_text)){
                infoAlertDialog.hide()
                openInStore()
            }
        infoAlertDialog = builder.create()
        infoAlertDialog.show()

    }

    /**
     * Maps a status code to a message. 401, 500, 200 and 0 each have their own text; any other
     * code, for example 404, shows the no-internet text.
     */
    override fun showLoadingReasonListInfo(status: Int) {
        LOG.debug("")
        val messageText = when(status){
            401 -> R.string.error_auth
            500 -> R.string.error_access
            200 -> R.string.ok
            0 -> R.string.error_connect
            else -> R.string.error_no_inet
        }
        showSnackBar(getString(messageText))
    }

    /**
     * These flags keep at most one network alert and one GPS alert open. They are cleared when the
     * condition recovers or when the user follows the settings button.
     */
    var isShownNetworkInfoAlert = false
    var isShownGPSInfoAlert = false

    /**
     * Assigns the shared alertDialog, so a later recovery seen by NetworkChangeReceiver or
     * checkNetwork closes this instance.
     */
    private fun showNetworkInfoAlert(){
        if (isShownNetworkInfoAlert) return
        LOG.debug("")
        val dialog = AlertDialog.Builder(this)
        dialog.setTitle( getString(R.string.attention_text))
        dialog.setMessage( getString(R.string.network_settings_text))
        dialog.setCancelable(true)
        alertDialog = dialog.create()
        alertDialog.show()
        isShownNetworkInfoAlert = true
    }

    /**
     * Not cancelable, so the user cannot dismiss it without acting. Each later permission result
     * calls hideDialog before deciding again.
     */
    fun showPermissionsDialog(){
        LOG.debug("")
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(this),
            R.layout.dial_permission_info,
            null,
            false
        )
        dialog = PermissionsDialog(binding)
        dialog!!.setCancelable(false)
        dialog!!.show(supportFragmentManager, "PermissionsDialog")
        return
    }

    fun hideDialog(){
        LOG.debug("")
        dialog?.hide()
        return
    }

    inner class GPSStatusReceiver: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            LOG.debug("MainActivity")
            // The filter also carries a custom action, but only the providers-changed action leads
            // to checkGps. The action is matched as a regular expression against the whole string.
            if (intent?.action?.matches(Regex(LocationManager.PROVIDERS_CHANGED_ACTION))!!) {
                checkGps()
            }
        }
    }

    /**
     * Shows the GPS alert when the GPS provider is off. When it is on, an existing alert is hidden
     * and the flag cleared, so a later outage can show the alert again.
     */
    override fun checkGps() {
        val lm = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isGpsEnabled : Boolean = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if(!isGpsEnabled) showGPSInfoAlert()
        else{
            if(this::gpsAlertDialog.isInitialized) {
                gpsAlertDialog.hide()
                isShownGPSInfoAlert = false
            }
        }
        LOG.debug("isGpsEnabled:$isGpsEnabled")
    }

    override fun hasConnection(): Boolean {
        return App.getInstance().hasConnection()
    }

    override fun openScannerView() {
        val intent = Intent(this, ScannerActivity::class.java)
        startActivity(intent)
    }

    inner class NetworkChangeReceiver : BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            LOG.debug("MainActivity")
            // Each matching broadcast checks the connection again. Losing it shows the single
            // network alert; regaining it cancels the current alertDialog and allows a new alert
            // later.
            if(!App.getInstance().hasConnection()) showNetworkInfoAlert()
            else{
                if(this@MainActivity::alertDialog.isInitialized) {
                    alertDialog.cancel()
                    isShownNetworkInfoAlert = false
                }
            }
        }
    }

    /**
     * Paired by index with filters in initComponents, and unregistered in onDestroy.
     */
    var receivers = arrayListOf(
        GPSStatusReceiver(), WayChangeReceiver()
    )

    inner class WayChangeReceiver: BroadcastReceiver() {
        // Forwards the broadcast to onWayChange, which asks the presenter to reload the task list.
        override fun onReceive(context: Context?, intent: Intent?) = onWayChange()
    }

    /**
     * Index 0 is the GPS receiver's filter, with two actions. Index 1 is the way-change receiver's
     * filter.
     */
    var filters = arrayListOf(buildIntentFilter(arrayListOf(
        "com.calvinix.last_mile.app.ui.main.GPS_IS_DEACTIVATE_FILTER",
        LocationManager.PROVIDERS_CHANGED_ACTION
    )), IntentFilter("com.calvinix.last_mile.app.ui.main.SHOW_BOTTOM_PANEL_FILTER"))

    var loggerSF4J: Logger = LoggerFactory.getLogger(MainActivity::class.java)

    /**
     * Not cancelable, so it stays until the user opens the location settings. That click also
     * clears the flag, so checkGps can show the alert again later.
     */
    fun showGPSInfoAlert(){
        if(isShownGPSInfoAlert) return
        LOG.debug("")
        val builder = AlertDialog.Builder(this)
        builder.setTitle( getString(R.string.attention_text))
        builder.setMessage( getString(R.string.need_on_gps_text))
        builder.setPositiveButton(getString(R.string.gps_settings_text), DialogInterface.OnClickListener { //Button Go to settings
                dialogInterface, i -> val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivity(intent)
            isShownGPSInfoAlert = false
            gpsAlertDialog.hide()
        })
        builder.setCancelable(false)
        gpsAlertDialog = builder.create()
        gpsAlertDialog.show()
        isShownGPSInfoAlert = true
    }

    var networkReceivers = arrayListOf(
        NetworkChangeReceiver()
    )

    /**
     * Paired with networkReceivers by index. The single filter covers connectivity changes, Wi-Fi
     * state changes and a custom check action.
     */
    var networkFilters = arrayListOf(buildIntentFilter(arrayListOf(
        CONNECTIVITY_ACTION, WifiManager.WIFI_STATE_CHANGED_ACTION, "com.calvinix.last_mile.CHECK_CONNECTION_ACTION"
    )))

    /**
     * This field is shared by the network alert and the not-closed-tasks dialog. Whichever was
     * created last is the one that a reconnect or checkNetwork closes.
     */
    lateinit var alertDialog: AlertDialog

    /**
     * Returning true selects the tapped item. Ids other than map and tasks return false and leave
     * the selection unchanged.
     */
    private val mOnNavigationItemSelectedListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        when (item.itemId) {
            R.id.navigation_map -> {
                openFragment(
                    R.id.fragment_container,
                    MapFragment::class.java.canonicalName!!
                )
                return@OnNavigationItemSelectedListener true
            }
            R.id.navigation_tasks -> {
                openFragment(
                    R.id.fragment_container,
                    TasksFragment::class.java.canonicalName!!
                )
                return@OnNavigationItemSelectedListener true
            }
        }
        false
    }

    /**
     * Checks the network location provider, not a data connection. When it is enabled, an existing
     * alertDialog is hidden and the network flag cleared.
     */
    override fun checkNetwork() {
        val lm = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isNetworkEnabled : Boolean = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        if(!isNetworkEnabled) showNetworkInfoAlert()
        else {
            if(this::alertDialog.isInitialized) {
                alertDialog.hide()
                isShownNetworkInfoAlert = false
            }
        }
        LOG.debug("isNetworkEnabled:$isNetworkEnabled")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LOG.debug("")
        when (requestCode) {
            // On return from openApplicationSettings the full permission check runs again. If all
            // are granted, initComponents runs with no saved state, so the tasks fragment is
            // opened.
            911 -> {
                LOG.debug("")
                getPermissions(
                    this,
                    findViewById(R.id.drawer_layout),
                    {
                        hideDialog()
                        initComponents(null)
                    },
                    {
                        hideDialog()
                        showPermissionsDialog()
                    }
                )
            }
        }
    }

    /**
     * Has only a button that leads to the data roaming settings. It replaces the shared
     * alertDialog, and that click clears the network flag.
     */
    override fun showHasNotClosedTasksView() {
        LOG.debug("")

        val dialog = AlertDialog.Builder(this)
        dialog.setPositiveButton("Настройки Передачи данных", DialogInterface.OnClickListener { //Button Go to settings
                dialogInterface, i -> val intent = Intent(Settings.ACTION_DATA_ROAMING_SETTINGS)
            startActivity(intent)
            isShownNetworkInfoAlert = false
            alertDialog.hide()
        })
        dialog.setCancelable(true)
        alertDialog = dialog.create()
        alertDialog.show()
    }

    /**
     * Not cancelable, so the dialog closes only through yes or no, which send true or false to the
     * presenter.
     */
    override fun showClosingDayConfirmationAlert() {
        LOG.debug("")
        val closeDayDialog = AlertDialog.Builder(this)
            .setTitle(getString(R.string.attention_text))
            .setMessage(getString(R.string.send_close_day_signal_text))
            .setPositiveButton(
                getString(R.string.yes_text),
                DialogInterface.OnClickListener{dialogInterface, i ->  mPresenter.sendCloseDayAnswer(true)
                    dialogInterface.dismiss()
                }
            ).setNegativeButton(
                getString(R.string.no_text),
                DialogInterface.OnClickListener{dialogInterface, i ->  mPresenter.sendCloseDayAnswer(false)
                    dialogInterface.dismiss()
                }
            ).setCancelable(false).create()
        closeDayDialog.show()
    }

    private fun openInStore(){
        LOG.debug("")
        val uri = Uri.parse("market://details?id=" + applicationContext.packageName)
        val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, uri)
        // NO_HISTORY keeps the store screen out of the back stack, and NEW_DOCUMENT with
        // MULTIPLE_TASK opens it in its own task.
        myAppLinkToMarket.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        // Tries the store app first. If no activity can handle the market URI, it falls back to
        // the store's web page.
        try {
            startActivity(myAppLinkToMarket)
        } catch (e: ActivityNotFoundException) {
            LOG.debug("", e)
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    override fun onWayChange() {
        mPresenter.onTaskListChanged()
    }

    /**
     * The first action goes to the constructor, and the rest are added in order. An empty list
     * throws NoSuchElementException from first(). For three actions, the constructor takes index 0
     * and the loop adds indices 1 and 2.
     */
    fun buildIntentFilter(list: List<String>): IntentFilter{
        return IntentFilter(list.first()).let {
            var i = it
            val indices = 1 until  list.size
            for (index in indices) {
                i.addAction(list[index])
            }
            i
        }
    }

    /**
     * Checks ACCESS_FINE_LOCATION only. If the system says a rationale should be shown, the
     * request is made after the user taps Ok in a dialog; otherwise it is made at once.
     */
    private fun checkContactsPermission() {
        LOG.info("CHECK permissions!!!")
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            LOG.info(TAG, "Permission for contacts is not granted")
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                showRationaleDialog(
                    "Title",
                    "Message",
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    REQUEST_CONTACTS_STATE
                )
            } else {
                LOG.info(TAG, "Checking permission")
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    REQUEST_CONTACTS_STATE
                )
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only REQUEST_CONTACTS_STATE results are handled. An empty result array, as after a
        // cancelled request, counts as denied.
        if (requestCode == REQUEST_CONTACTS_STATE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission granted", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Tapping Ok sends the request with the given code. Closing the dialog any other way sends no
     * request.
     */
    private fun showRationaleDialog(
        title: String, message: String,
        permission: String, requestCode: Int
    ) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setTitle(title)
            .setMessage(message)
            .setPositiveButton("Ok",
                DialogInterface.OnClickListener { dialog, p1 ->
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf<String>(permission),
                        requestCode
                    )
                })
        val alertDialog:AlertDialog = builder.create()
        alertDialog.show()
    }

}
