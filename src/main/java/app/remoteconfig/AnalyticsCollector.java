/*
 * Kotlin suspend-style call that tracks a metadata map, reporting through success and error
 * callbacks.
 */
package app.remoteconfig;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface AnalyticsCollector {
    Object track(Map metadata, Function2 onSuccess, Function2 onError, Continuation $completion);
}
