package com.calvinix.quick_start.app.ui.day_statistic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.calvinix.quick_start.R
import com.calvinix.quick_start.app.ui.day_statistic.fragments.MainStatisticFragment
import com.calvinix.quick_start.app.ui.day_statistic.interfaces.IView
import org.koin.android.ext.android.getKoin
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class DayStatisticActivity : AppCompatActivity(), IView {

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, DayStatisticActivity::class.java))
        }
    }

    //***************** LOGGER AND PRESENTER *****************//
    //region

    var LOG: Logger = LoggerFactory.getLogger(DayStatisticActivity::class.java)

    // Resolved from Koin when the activity is constructed
    val mPresenter: DayStatisticPresenter = getKoin().instanceRegistry.resolve(
        InstanceRequest("", DayStatisticPresenter::class, null, emptyParameterDefinition())
    )

    //endregion

    //***************** PUBLIC VARIABLE *****************//
    //region

    lateinit var mainStatisticFragment: MainStatisticFragment

    //endregion

    //***************** CONTROLLERS *****************//
    //region

    override fun onCreate(savedInstanceState: Bundle?) {
        LOG.debug("")
        super.onCreate(savedInstanceState)

        setContentView(R.layout.acti_day_statistic)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs again after every onRestart, so onAttach can be called several times before
        // the single onDetach in onDestroy.
        mPresenter.onAttach(this)
    }

    override fun onRestart() {
        super.onRestart()
        // onRestart is followed by onStart, so this runs before the repeated onAttach.
        mPresenter.onRestart()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.onDetach()
    }

    //endregion

    //***************** VIEW INTERFACE IMPLEMENTATION *****************//
    //region

    override fun showMainFragment() {
        LOG.debug("")
        try {
            // Each call creates a new instance that replaces the one in the container under the
            // same tag; the field keeps only the latest one.
            mainStatisticFragment = MainStatisticFragment()
            // Unlike commit, this does not throw after state is saved, but the addition may be
            // lost on restore.
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.statistic_fragment_container,
                    mainStatisticFragment,
                    "mainStatisticFragment"
                )
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            // Failures are only logged, so the container may stay empty.
            LOG.error("", e)
        }
    }

    //endregion

}
