/*
 * Defines a lock that is held by an owner object, where lock takes a continuation so that it can
 * suspend. The nested helper fills in unlock's default owner and then delegates to unlock.
 */
package app.concurrency;

import kotlin.coroutines.Continuation;

public interface Mutex {

    public static abstract class MutexDefaults {
        // Uses a null owner when bit 0 of the mask is set.
        public static void unlock(Mutex mutex, Object owner, int mask, Object handler) {
            // Only a null handler reaches the delegating unlock. Any other handler is rejected
            // with UnsupportedOperationException.
            if (handler == null) {
                if ((mask & 1) != 0) {
                    owner = null;
                }
                mutex.unlock(owner);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: unlock");
        }
    }

    boolean isLocked();

    Object lock(Object owner, Continuation continuation);

    void unlock(Object owner);
}
