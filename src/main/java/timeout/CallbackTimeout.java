/*
 * A scheduled task that runs the given callback each time execute is called and returns -1; label
 * and enabled are stored but not read here.
 */
package timeout;

import kotlin.jvm.functions.Function0;

public final class CallbackTimeout extends ScheduledTask {
  final boolean enabled;
  final Function0 callback;
  final String label;

  public CallbackTimeout(final Function0 callback, final String label, final boolean enabled, final String name, final boolean authoritative) {
    super(name, authoritative);
    this.callback = callback;
    this.label = label;
    this.enabled = enabled;
  }

  @Override
  public long execute() {
    callback.invoke();
    return -1;
  }
}
