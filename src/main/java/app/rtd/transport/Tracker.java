/*
 * Declares a class whose track method takes an int and has an empty body.
 */
package app.rtd.transport;

public final class Tracker {

    Tracker() {
    }

    public void track(int value) {

    }
    
}
