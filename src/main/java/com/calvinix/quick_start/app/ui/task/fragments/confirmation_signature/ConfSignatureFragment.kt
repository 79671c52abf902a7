/*
 * Shows a signature drawing canvas inside a data-bound layout and implements the view side of a
 * presenter pair. The presenter is resolved from Koin when the fragment is constructed, bound into
 * the layout, attached during view creation and detached in onDestroy. onAttach must record the
 * display size before onCreateView runs, because the canvas is sized from it.
 */
package com.calvinix.quick_start.app.ui.task.fragments.confirmation_signature

import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.calvinix.quick_start.R
import com.calvinix.quick_start.app.ui.task.fragments.confirmation_signature.interfaces.IView
import com.calvinix.quick_start.databinding.FragConfSignatureBinding
import com.calvinix.quick_start.repo.models.db_models.TaskModel

import me.panavtec.drawableview.DrawableView
import me.panavtec.drawableview.DrawableViewConfig

import org.koin.android.ext.android.getKoin
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition
import org.slf4j.LoggerFactory

class ConfSignatureFragment() : Fragment(), IView  {
    /**
     * Casts the argument to TaskModel, so passing any other type throws ClassCastException.
     */
    constructor (data: Any) : this() {
        this.data = data as TaskModel
    }

    private val LOG = LoggerFactory.getLogger(ConfSignatureFragment::class.java)
    lateinit var  entryErrors: Array<String>
    lateinit var data : TaskModel

    /**
     * Resolved at construction with an empty name and no parameters, before the fragment is
     * attached.
     */
    val mPresenter : ConfSignaturePresenter = getKoin().instanceRegistry.resolve(
            InstanceRequest("", ConfSignaturePresenter::class, null, emptyParameterDefinition()))
    lateinit var displaySize: Point

    lateinit var binding : FragConfSignatureBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_conf_signature, container, false)
        binding.presenter=mPresenter
        initComponents(savedInstanceState)
        return binding.root
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wm = activity.windowManager

        // Filled here because onAttach precedes onCreateView, and initComponents reads it; an
        // unset lateinit would throw.
        displaySize = Point()
        wm.defaultDisplay.getSize(displaySize)
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.onDetach()
    }

    private fun initComponents(savedInstanceState: Bundle?) {
        mPresenter.onAttach(this)
        val config = DrawableViewConfig()
        config.strokeColor = resources.getColor(android.R.color.black)
        config.isShowCanvasBounds = true
        config.strokeWidth = 20.0f
        config.minZoom = 1.0f
        config.maxZoom = 3.0f

        // The canvas covers the full display in pixels, e.g. a 1080x1920 display gives a
        // 1080-wide, 1920-high canvas.
        config.canvasHeight = displaySize.y
        config.canvasWidth = displaySize.x

        binding.signatureView.setConfig(config)
    }

    override fun saveSignature() {
        // view!! throws if called before onCreateView or after the view is destroyed.
        val drawableView: DrawableView = view!!.findViewById(R.id.signatureView)
        drawableView.obtainBitmap()
    }

    override fun sendOnDoneClicked() {
        // Action and extra key are both "SIGNATURE_FILTER", so only receivers registered for that
        // action see "FRAG_DETAILS".
        val intent = Intent("SIGNATURE_FILTER")
        intent.putExtra("SIGNATURE_FILTER", "FRAG_DETAILS")
        context!!.sendBroadcast(intent)
    }

    override fun clearSignatureView() {
        binding.signatureView.clear()
    }

}
