/*
 * Watches signal strength on a dedicated background thread and records a status code. The first
 * call to start creates the single instance and spawns a thread that builds a
 * SignalStrengthListener and registers it with the TelephonyManager. If registration throws, the
 * status becomes "e107". stopListening unregisters the same listener. Other code reads the status
 * and the instance through the static getters.
 */
package com.startapp.common;

import android.content.Context;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * Monitor telephony events
 *
 */
public final class TelephonyMonitor {
    /**
     * Set once inside the synchronized start and null until then.
     */
    private static volatile TelephonyMonitor instance = null;

    /**
     * Listener registered for signal strength updates.
     */
    private volatile PhoneStateListener listener = null;
    /**
     * Represents the status code of TelephonyMonitor.
     */
    volatile String status = "e106";

    /**
     * Later calls find instance non-null and do nothing, so only one listener thread is ever
     * started.
     */
    public static synchronized void start(final Context context) {
        if (instance == null) {
            instance = new TelephonyMonitor();
            Thread thread = new Thread(new Runnable() {
                @Override
                public final void run() {
                    // Gives this thread a message queue so the listener created here can receive
                    // callbacks. Looper.loop then blocks and keeps the thread delivering them.
                    Looper.prepare();
                    try {
                        TelephonyMonitor instance = TelephonyMonitor.getInstance();
                        instance.listener = new SignalStrengthListener(instance);
                        instance.listen(context, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
                    } catch (Throwable th) {
                        // Any failure while creating or registering the listener is recorded here,
                        // and the thread still enters its loop.
                        TelephonyMonitor.getInstance().status = "e107";
                    }
                    Looper.loop();
                }
            });
            thread.start();
        }
    }

    /**
     * Stop listening to various phone details.
     *
     * @param context Context
     */
    public final void stopListening(Context context) {
        // LISTEN_NONE unregisters the listener.
        listen(context, PhoneStateListener.LISTEN_NONE);
    }

    private void listen(Context context, int event) {
        ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).listen(this.listener, event);
    }


    /**
     * Gets the single instance of TelephonyMonitor.
     *
     * @return instance of TelephonyMonitor
     */
    public static TelephonyMonitor getInstance() {
        // Returns null until start has run.
        return instance;
    }

    public final String getStatus() {
        return status;
    }
}
