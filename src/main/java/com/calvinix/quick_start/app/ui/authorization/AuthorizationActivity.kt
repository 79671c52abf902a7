/*
 * Runs the authorization screen, which waits on a permission check before anything else happens.
 * On Android M and above, MainActivity.getPermissions either starts initialization or opens the
 * permissions dialog through Router screen "2". Below M, initialization starts at once.
 * Initialization asks the presenter to check the app files folder, then stops ControlService and
 * places the auth fragment. The presenter is attached in onCreate and detached in onDestroy, and
 * it drives the screen through IView. Returning with request code 911 runs the same permission
 * check again.
 */
package com.calvinix.quick_start.app.ui.authorization

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.snackbar.Snackbar
import com.calvinix.quick_start.R
import com.calvinix.quick_start.app.services.control.ControlService
import com.calvinix.quick_start.app.ui.Router
import com.calvinix.quick_start.app.ui.authorization.fragments.authorization.AuthFragment
import com.calvinix.quick_start.app.ui.main.MainActivity
import org.koin.android.ext.android.get
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class AuthorizationActivity : AppCompatActivity() , IView {

    /**
     * Both are resolved from Koin when the activity is constructed, before onCreate runs.
     */
    val mPresenter: AuthorizationPresenter = get()
    val mRouter: Router = get()

    /**
     * This is assigned only when no fragment tagged AUTH exists yet, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var authFragment: AuthFragment
    var LOG: Logger = LoggerFactory.getLogger(AuthorizationActivity::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        LOG.debug("")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.acti_authorization)
        // The presenter is attached before any path can reach initComponents, which calls into the
        // presenter.
        mPresenter.onAttach(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissionsRequestLayout = findViewById<ConstraintLayout>(R.id.auth_container)
            // The first callback initializes the screen and the second shows the permissions
            // dialog; MainActivity.getPermissions decides which one runs.
            MainActivity.getPermissions(this,permissionsRequestLayout,
                {
                    //все прошло!
                    hideDialog()
                    initComponents(savedInstanceState)
                },
                {
                    //показываем диалог с просьбой включить
                    hideDialog()
                    showPermissionsDialog()
                }
            )

        } else initComponents(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.onDetach()
    }

    private fun initComponents(savedInstanceState: Bundle?) {
        val appFilePath = applicationContext.filesDir.absolutePath
        // The folder check always runs before the auth fragment is shown.
        mPresenter.checkAppFolder(appFilePath)

        showAuthFragment()
    }

    fun showPermissionsDialog() {
        // Any() only fills openScreen's data model parameter, because screen "2" never reads it.
        mRouter.openScreen(this, "2", Any())
    }

    fun hideDialog() {
        LOG.debug("")
    }



    override fun showAppSettings() {
        LOG.debug("")
        // These MainActivity statics are set first because openApplicationSettings takes no
        // arguments.
        MainActivity.activity = this
        val permissionsRequestLayout = findViewById<ConstraintLayout>(R.id.auth_container)
        MainActivity.container = permissionsRequestLayout
        MainActivity.openApplicationSettings()
    }

    fun showAuthFragment() {
        LOG.debug("")
        // The service stop has its own try, so a failure there is logged and the fragment is still
        // shown.
        try {
            stopMainService()

        } catch (e: Exception) {
            LOG.error("", e)
        }
        try {
            // The tag check keeps a repeated call, such as one after the 911 result, from
            // replacing an existing auth fragment with a new one.
            if (supportFragmentManager.findFragmentByTag("AUTH") == null) {
                authFragment = AuthFragment()
                // commitAllowingStateLoss lets the commit succeed after state has been saved, for
                // example from onActivityResult, but the change can be lost on restore.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, authFragment, "AUTH")
                    .commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            LOG.error("", e)
        }

    }



    fun stopMainService() {
        LOG.debug("")
        val i = Intent(this, ControlService::class.java)
        stopService(i)
    }


    override fun setViewState(stateType: Int) {
        LOG.debug("ViewType " + stateType)
        // The chain goes through appBar and then container, so if either is missing, the next
        // findViewById call throws.
        val loadingView = findViewById<View>(R.id.appBar).findViewById<View>(R.id.container).findViewById<View>(R.id.loading_view)

        // State 1 shows the loading view at once. Any other value hides it after a 2000 ms
        // background sleep, and the change is posted back to the UI thread.
        if (stateType == 1) {
            loadingView.visibility = View.VISIBLE
        } else {
            val thread = Thread {
                Thread.sleep(2000)
                runOnUiThread { loadingView.visibility = View.GONE }
            }
            thread.start()
        }
    }

    override fun showMessage(messageType: Int) {
        LOG.debug("")
        // Only types 0 and 4 map to a string; any other type keeps this initial value and still
        // shows a Snackbar.
        var message = ""

        when(messageType){
            0 -> {
                message = getString(R.string.check_internet_connection_text)
            }
            4 -> {
                message = getString(R.string.receive_transmit_error_text_msg)
            }
        }
        showSnackBar(message)
    }

    private fun showSnackBar(text: String) {
        val snackLayout = findViewById<ConstraintLayout>(R.id.auth_container)
        Snackbar.make(snackLayout, text, Snackbar.LENGTH_LONG).show();
    }



    // запрос на доп разрешения
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LOG.debug("")

        // Only request code 911 starts a recheck; any other result goes to super and is otherwise
        // ignored.
        if (requestCode == 911) {
            LOG.debug("")
            val permissionsRequestLayout = findViewById<ConstraintLayout>(R.id.auth_container)
            MainActivity.getPermissions(this,permissionsRequestLayout,
                {
                    //ок все ок! закрываем диалоги и стартуем
                    hideDialog()
                    // null is passed because there is no saved state here, and initComponents does
                    // not read it.
                    initComponents(null)
                },
                {
                    //показываем диалог с просьбой включить
                    hideDialog()
                    showPermissionsDialog()
                }
            )
        }
    }


}
