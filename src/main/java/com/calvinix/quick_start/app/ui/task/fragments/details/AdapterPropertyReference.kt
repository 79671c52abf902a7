/*
 * A mutable property reference bound to one DetailsFragment. It reads and writes that fragment's
 * adapter property through the stored receiver, so the property can be handled as a reference
 * object.
 */
package com.calvinix.quick_start.app.ui.task.fragments.details

import com.calvinix.quick_start.base.adaptes.positions_adapter.PositionsNormalSecondAdapter
import com.calvinix.quick_start.repo.models.db_models.PositionModel

import kotlin.jvm.internal.MutablePropertyReference0

internal class AdapterPropertyReference(fragment: DetailsFragment) : MutablePropertyReference0(fragment){
        override fun get() = (receiver as DetailsFragment).adapter
        /**
         * The cast checks only the raw class, so a value that is not a
         * PositionsNormalSecondAdapter fails here with ClassCastException.
         */
        override fun set(value:Any?) { (receiver as DetailsFragment).adapter = value as PositionsNormalSecondAdapter<PositionModel, DetailsPresenter> }
        override val name get() = "adapter"
        override fun getOwner() = DetailsFragment::class
        /**
         * The JVM descriptor of the adapter getter.
         */
        override fun getSignature() =
            "getAdapter()Lcom/calvinix/quick_start/base/adaptes/positions_adapter/PositionsNormalSecondAdapter;"
    }
