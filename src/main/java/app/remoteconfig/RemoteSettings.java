/*
 * Kotlin-style interface for remotely fetched settings: a suspending fetch, plus getters for an
 * enabled flag, a timeout and Settings.
 */
package app.remoteconfig;

import app.settings.Settings;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RemoteSettings {
    Object fetch(Continuation<? super Unit> $completion);

    Boolean getEnabled();

    Double getTimeout();

    Settings getSettings();

    abstract class RemoteSettingsDefaults {
        /**
         * The default fetch does nothing and completes at once with Unit.
         */
        public static Object fetch(RemoteSettings remoteSettings, Continuation<? super Unit> $completion) {
            return Unit.INSTANCE;
        }
    }
}
