package com.c2c.digital.c2ctravel;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Method;

import keystorestub.FakeAndroidKeyStore;

import com.facebook.internal.FacebookInitProvider;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.TestLifecycle;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import stubserver.SharedServer;

/**
 * Robolectric's runner for the app's tests and the start. Before the first Application starts it
 * installs the device key-store stand-in (so the app's encrypted key-value store works on this
 * host) and starts stubs/server with the "c2c.server" setting pointed at it (the app reads the
 * setting when its network classes load, which can be during Application.onCreate). The server's
 * package is shared with the sandboxes, so tests reach the same server.
 */
public class AppTestRunner extends RobolectricTestRunner {

    static {
        // Retrofit (and OkHttp) choose their Android platform by this name; on it Retrofit hands
        // the app's callbacks to the main looper as on a device, where the repositories set their
        // LiveData values.
        System.setProperty("java.vm.name", "Dalvik");
        // A spinner tells its listener of a selection only when it changes, as on a device (by
        // default Robolectric calls the listener on every setSelection, and the ticket form, which
        // sets its spinners from each criteria update and writes the criteria back from the
        // listener, would then write without end).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        FakeAndroidKeyStore.install();
        SharedServer.get();
    }

    /** Creates the runner for the given test class. */
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected Class<? extends TestLifecycle> getTestLifecycleClass() {
        return Settle.class;
    }

    /**
     * Lets the values that Room and the repositories post to the main looper from other threads
     * land before a test ends. A post still queued then is dropped with the looper's reset, and
     * its LiveData (held by a static repository) never posts again in the class's next test.
     */
    public static class Settle extends DefaultTestLifecycle {
        /**
         * Creates the ad network SDK's init provider, as Android does for the manifest's providers
         * when the app's process starts (Robolectric creates none). The provider initialises that
         * SDK, which its app-events logger needs.
         */
        @Override
        public void beforeTest(Method method) {
            super.beforeTest(method);
            Robolectric.setupContentProvider(FacebookInitProvider.class);
        }

        @Override
        public void afterTest(Method method) {
            for (int i = 0; i < 10; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                try {
                    Thread.sleep(30);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            super.afterTest(method);
        }
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubserver")
                .build();
    }
}
