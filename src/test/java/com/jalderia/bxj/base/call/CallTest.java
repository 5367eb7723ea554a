package com.jalderia.bxj.base.call;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import app.util.UserPrefs;

import com.jalderia.bxj.app.mvp.ui.activity.MainCommonActivity;
import com.jalderia.bxj.base.service.BSGMqttService;

import org.junit.After;
import org.junit.Before;
import org.robolectric.android.controller.ServiceController;

/**
 * A signed-in app on its main screen, with the estate server, the MQTT broker and the app's MQTT
 * service (which the main screen starts) running.
 */
public abstract class CallTest extends testutil.AppTest {
    protected String brokerUri;
    private ServiceController<BSGMqttService> mqtt;

    @Before
    public void startCalls() throws Exception {
        login();
        brokerUri = CallTestSupport.broker();
        CallTestSupport.bindPahoService();
        // the signed-in user's main screen starts the MQTT service; the system then runs it
        start(MainCommonActivity.class);
        Intent service;
        do {
            service = shadowOf(app).getNextStartedService();
        } while (service != null && !BSGMqttService.class.getName().equals(service.getComponent().getClassName()));
        if (service == null) throw new AssertionError("MainCommonActivity did not start BSGMqttService");
        while (nextStarted() != null) { } // what the main screen itself opened
        mqtt = CallTestSupport.startMqttService(service);
    }

    @After
    public void stopCalls() {
        if (mqtt != null) mqtt.destroy();
        BSGMqttService.mqttClient = null;
        // Robolectric lets a call screen unregister the service's receiver, which a device refuses
        BSGMqttService.lockScreenReceiver = null;
        System.clearProperty(com.jalderia.common.init.AppInitializer.MQTT_URL_PROPERTY);
    }

    protected String ownerId() {
        return String.valueOf(UserPrefs.getInstance().getOwnerId(app));
    }

    protected void grantCallPermissions() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MODIFY_AUDIO_SETTINGS);
    }
}
