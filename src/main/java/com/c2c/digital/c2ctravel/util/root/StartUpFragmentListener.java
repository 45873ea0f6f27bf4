package com.c2c.digital.c2ctravel.util.root;

/**
 * Implemented by the screen that must react when the user closes the rooted-device warning.
 */
public interface StartUpFragmentListener {
    /* Method is notified after receiving negative response from rooted device alert*/
    void onRootedDeviceNegativeResponse();
}
