/*
 * Maps a screen name to a dialog and shows it through the activity's support fragment manager.
 * openNextScreen and openBackScreen read the target name from a Screen and hand it to openScreen,
 * which switches on the string: "1" goes to openPriceDialog, "2" builds and shows the permissions
 * dialog, and any other name does nothing. The class keeps no state besides its logger.
 */
package com.calvinix.quick_start.app.ui

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.calvinix.quick_start.R
import com.calvinix.quick_start.app.ui.main.dialogs.permissions.PermissionsDialog
import org.slf4j.LoggerFactory

class Router {
    private val LOG = LoggerFactory.getLogger(Router::class.java)

    fun openNextScreen(activity: AppCompatActivity, screen: Screen, dataModel: Any) {
        openScreen(activity, screen.next, dataModel)
    }

    fun openBackScreen(activity: AppCompatActivity, screen: Screen, dataModel: Any) {
        openScreen(activity, screen.back, dataModel)
    }

    fun openScreen(activity: AppCompatActivity, screenName: String, dataModel: Any) {
        val fragmentManager = activity.supportFragmentManager
        when (screenName) {
            "1" -> openPriceDialog(activity, fragmentManager, dataModel)
            "2" -> openPermissionDialog(activity, fragmentManager)
            else -> {
            }
        }
    }

    fun openPermissionDialog(activity: AppCompatActivity, fragmentManager: FragmentManager) {
        LOG.debug("")
        // The layout is inflated with a null parent and attachToRoot false, so the binding stays
        // unattached until PermissionsDialog uses it.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(activity), R.layout.dial_permission_info, null, false)
        val dialPermissionsInfo = PermissionsDialog(binding)
        // The user cannot dismiss this dialog with back or an outside touch.
        dialPermissionsInfo.isCancelable = false
        dialPermissionsInfo.show(fragmentManager, "PermissionsDialog")
    }


    fun openPriceDialog(activity: AppCompatActivity, fragmentManager: FragmentManager, dataModel: Any) {

    }
}
