/*
 * Declares an empty Fragment whose only member is a logger named after its class.
 */
package com.calvinix.quick_start.app.ui.task.fragments.camera

import androidx.fragment.app.Fragment

import org.slf4j.LoggerFactory

class CameraFragment() : Fragment() {

    private val LOG = LoggerFactory.getLogger(CameraFragment::class.java)

}
