package com.calvinix.app.ui.main.fragments.tasks

/**
 * The four refresh states, numbered 0 to 3 in order; each value must stay distinct.
 */
val STATE_NORMAL = 0
val STATE_RELEASE_TO_REFRESH = 1
val STATE_REFRESHING = 2
val STATE_DONE = 3
