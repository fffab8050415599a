package com.startapp.common;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

/**
 * Writes each signal level that the phone reports into the TelephonyMonitor's status.
 */
final class SignalStrengthListener extends PhoneStateListener {
    private final TelephonyMonitor monitor;

    SignalStrengthListener(TelephonyMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onSignalStrengthsChanged(SignalStrength signalStrength) {
        monitor.status = String.valueOf(signalStrength.getLevel());
    }
}
