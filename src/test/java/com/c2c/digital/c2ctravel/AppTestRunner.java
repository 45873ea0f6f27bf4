package com.c2c.digital.c2ctravel;

import keystorestub.FakeAndroidKeyStore;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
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
        // Retrofit picks its Android platform by this name, which hands responses to callbacks on
        // the main looper as on a device (the app's enqueue callbacks set LiveData values).
        System.setProperty("java.vm.name", "Dalvik");
        FakeAndroidKeyStore.install();
        SharedServer.get();
    }

    /** Creates the runner for the given test class. */
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubserver")
                .build();
    }
}
