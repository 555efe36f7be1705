/*
 * Checks that RndApplication registered the Robolectric application with App, and that App.imei()
 * gives the device id set on the TelephonyManager shadow.
 */
package net.cybelia.qdldiaosishengghuo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.melvebex.protocol.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RndApplicationTest {

    @Test
    public void imeiIsReadFromTheRegisteredApplication() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric's TelephonyManager shadow refuses the device id without READ_PHONE_STATE, so
        // the permission is granted first.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000001");
        assertEquals(app, App.getApp());
        assertEquals("860000000000001", App.imei());
    }
}
