package app.di;

public abstract class VersionInfo {

	/**
	 * Returns the runtime version or {@code null} if its class isn't available
	 */
	public static String getVersion() {
		// The runtime class may be absent at run time, which surfaces as NoClassDefFoundError.
		try {
			return runtime.RuntimeVersion.CURRENT.toString();
		} catch (NoClassDefFoundError ignored) {
			return null;
		}
	}

}
