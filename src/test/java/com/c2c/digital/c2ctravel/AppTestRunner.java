package com.c2c.digital.c2ctravel;

import keystorestub.FakeAndroidKeyStore;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric's runner with the device key store stand-in installed before the first Application
 * starts, so the app's encrypted key-value store works on this host.
 */
public class AppTestRunner extends RobolectricTestRunner {

    static {
        FakeAndroidKeyStore.install();
    }

    /** Creates the runner for the given test class. */
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }
}
