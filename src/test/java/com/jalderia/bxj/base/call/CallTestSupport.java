/*
 * Gives the call tests their MQTT side. broker() is synchronized and keeps one mosquitto process
 * for the JVM, starting it again only if it died, and sets the app's broker url property on each
 * call. bindPahoService() has to run before BSGMqttService starts, so that the client's bind to
 * MqttService reaches a real binder. startMqttService() returns only after the static client is
 * connected and three subscription acknowledgements have been logged. awaitStarted() and open()
 * let a test catch an activity the app starts and run it as the system would.
 */
package com.jalderia.bxj.base.call;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;

import org.robolectric.RuntimeEnvironment;

import com.jalderia.bxj.base.service.BSGMqttService;
import com.jalderia.common.init.AppInitializer;

import org.eclipse.paho.android.service.MqttService;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import doorstation.DoorStation;
import testutil.AppTest;
import timber.log.Timber;

/**
 * The MQTT side of the call tests: Debian's mosquitto on a free 127.0.0.1 port (the app reaches it
 * through the bxj.mqtt.url setting), paho's MqttService bound the way Android would bind it,
 * BSGMqttService started as MainCommonActivity starts it, and door-station stand-ins.
 */
final class CallTestSupport {
    static final String MOSQUITTO = "/usr/sbin/mosquitto";
    /**
     * Shared by every test in the JVM; both are only changed inside the synchronized broker().
     */
    private static Process broker;
    private static int brokerPort;

    private CallTestSupport() {}

    /** Starts mosquitto once for the JVM and points the app's broker setting at it. */
    static synchronized String broker() throws Exception {
        if (broker == null || !broker.isAlive()) {
            // Port 0 lets the OS pick a free port; the socket is closed again so mosquitto can
            // bind it.
            try (ServerSocket s = new ServerSocket(0)) {
                brokerPort = s.getLocalPort();
            }
            File conf = File.createTempFile("mosquitto", ".conf");
            conf.deleteOnExit();
            // Listens on loopback only, takes clients without credentials and keeps no persistence
            // file between runs.
            Files.write(conf.toPath(), ("listener " + brokerPort + " 127.0.0.1\nallow_anonymous true\npersistence false\n")
                    .getBytes(StandardCharsets.UTF_8));
            broker = new ProcessBuilder(MOSQUITTO, "-c", conf.getAbsolutePath()).redirectErrorStream(true)
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            // The process outlives any single test, so it is only destroyed when the JVM exits.
            Runtime.getRuntime().addShutdownHook(new Thread(() -> broker.destroy()));
            // Polls a TCP connect every 50 ms for up to 5000 ms; the first success means mosquitto
            // is listening.
            long end = System.currentTimeMillis() + 5000;
            while (true) {
                try (Socket ignored = new Socket("127.0.0.1", brokerPort)) {
                    break;
                } catch (IOException e) {
                    if (System.currentTimeMillis() > end) throw new IllegalStateException("mosquitto did not start");
                    Thread.sleep(50);
                }
            }
        }
        String uri = "tcp://127.0.0.1:" + brokerPort;
        // Set on every call, including a reused broker, because CallTest's teardown clears this
        // property after each test.
        System.setProperty(AppInitializer.MQTT_URL_PROPERTY, uri);
        return uri;
    }

    /** Paho's MqttService, bound for MqttAndroidClient as Android would bind the manifest's service. */
    static void bindPahoService() {
        Application app = RuntimeEnvironment.getApplication();
        // The service is created directly rather than started by the system. Its binder is
        // registered for MqttService's component, so a bindService to it succeeds.
        MqttService service = Robolectric.buildService(MqttService.class).create().get();
        IBinder binder = service.onBind(new Intent());
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class), binder);
        // ring tones are short media the player can "play"
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    /** Starts BSGMqttService (the app's old-protocol MQTT service) and waits until it is subscribed. */
    static ServiceController<BSGMqttService> startMqttService(Intent startIntent) {
        // the service logs each subscription the broker acknowledges
        Set<String> subscribed = ConcurrentHashMap.newKeySet();
        Timber.Tree acks = new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                // Only messages with this prefix count. The set drops repeats, so three distinct
                // messages are needed.
                if (message.startsWith("=subscribeToTopic=")) subscribed.add(message);
            }
        };
        Timber.plant(acks);
        try {
            // Flags 0 and start id 1, as for a first plain start.
            ServiceController<BSGMqttService> c = Robolectric.buildService(BSGMqttService.class, startIntent).create().startCommand(0, 1);
            AppTest.waitFor("MQTT connected", () -> BSGMqttService.mqttClient != null && BSGMqttService.mqttClient.isConnected(), 10000);
            AppTest.waitFor("the three subscriptions acknowledged", () -> subscribed.size() == 3, 10000);
            return c;
        } finally {
            // The tree is removed even when a wait times out, so later tests do not keep logging
            // into this set.
            Timber.uproot(acks);
        }
    }

    /**
     * Connects a door station to the same broker under the given device code.
     */
    static DoorStation doorStation(String brokerUri, String deviceCode) throws Exception {
        return new DoorStation(brokerUri, deviceCode);
    }

    /** The next activity started anywhere in the app, of the given class, waiting for it. */
    static Intent awaitStarted(Class<? extends Activity> cls, long timeoutMs) {
        Application app = RuntimeEnvironment.getApplication();
        final Intent[] found = new Intent[1];
        AppTest.waitFor(cls.getSimpleName() + " started", () -> {
            Intent i;
            // Consumes started activities until one of the class is found; those of other classes
            // are discarded.
            while ((i = shadowOf(app).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        }, timeoutMs);
        return found[0];
    }

    /** Opens the activity the app asked for, as the system would. */
    static <T extends Activity> ActivityController<T> open(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start and resume, as a launch by the system
        // would.
        return Robolectric.buildActivity(cls, intent).setup();
    }
}
