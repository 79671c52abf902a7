/*
 * Marker interface with no members, so implementers provide nothing.
 */
package com.calvinix.quick_start.base.interfaces

interface IView
