/*
 * Declares the settings screen's view contract as the shared base view interface, adding nothing
 * of its own.
 */
package com.calvinix.quick_start.app.ui.settings.interafaces

interface IView : com.calvinix.quick_start.base.interfaces.IView
