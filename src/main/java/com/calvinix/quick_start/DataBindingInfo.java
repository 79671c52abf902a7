/*
 * Empty class with no members; its annotation silences unused warnings.
 */
package com.calvinix.quick_start;

@SuppressWarnings("unused")
public class DataBindingInfo {
}
