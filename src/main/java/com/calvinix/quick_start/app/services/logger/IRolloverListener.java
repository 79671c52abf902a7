/*
 * Package-private callbacks that mark the start and the stop of a rollover.
 */
package com.calvinix.quick_start.app.services.logger;

interface IRolloverListener {
    void onStartRollover();

    void onStopRollover();
}
