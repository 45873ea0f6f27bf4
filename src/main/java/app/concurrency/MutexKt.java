/*
 * Creates mutexes backed by MutexImpl and holds two shared marker tokens. createMutexDefault
 * resolves the default locked flag from the mask and then defers to createMutex.
 */
package app.concurrency;

import internal.MarkerToken;

public abstract class MutexKt {
    private static final MarkerToken noOwnerToken = new MarkerToken("NO_OWNER");
    private static final MarkerToken alreadyLockedByOwnerToken = new MarkerToken("ALREADY_LOCKED_BY_OWNER");

    // Uses an unlocked mutex when bit 0 of the mask is set.
    public static Mutex createMutexDefault(boolean locked, int mask, Object handler) {
        if ((mask & 1) != 0) {
            locked = false;
        }
        // The handler argument is never read. For example, mask 1 with locked set to true still
        // produces an unlocked mutex.
        return createMutex(locked);
    }

    public static final MarkerToken getNoOwnerToken() {
        return noOwnerToken;
    }

    public static final Mutex createMutex(boolean locked) {
        return new MutexImpl(locked);
    }
}
