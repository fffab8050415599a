/*
 * Checks that TelephonyMonitor's status follows the reported signal level while it listens, and
 * keeps the last level after stopListening. It polls the shadow TelephonyManager for up to 200 ×
 * 10 ms until a listener has been registered. Each setSignalStrength call then reaches that
 * listener, which writes the level as a string.
 */
package com.startapp.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.CellSignalStrengthGsmBuilder;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.SignalStrengthBuilder;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class TelephonyMonitorTest {

    @Test
    public void statusFollowsSignalStrengthUntilStopped() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        ShadowTelephonyManager telephony = shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
        TelephonyMonitor.start(context);
        for (int i = 0; i < 200 && telephony.getListener() == null; i++) {
            Thread.sleep(10);
        }
        SignalStrength strong = SignalStrengthBuilder.newBuilder().setCellSignalStrengths(Collections.singletonList(
                CellSignalStrengthGsmBuilder.newBuilder().setRssi(-60).build())).build();
        telephony.setSignalStrength(strong);
        assertEquals(String.valueOf(strong.getLevel()), TelephonyMonitor.getInstance().getStatus());
        TelephonyMonitor.getInstance().stopListening(context);
        // A default SignalStrength is pushed after stopping. The status still holds the strong
        // level, which shows that the listener no longer receives updates.
        telephony.setSignalStrength(new SignalStrength());
        assertEquals(String.valueOf(strong.getLevel()), TelephonyMonitor.getInstance().getStatus());
    }
}
