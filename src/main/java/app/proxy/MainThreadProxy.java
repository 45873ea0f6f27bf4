/*
 * Wraps an object in a dynamic proxy of one interface so that calls to that interface's methods
 * run later on the Handler of the thread that created the proxy, while other calls run at once on
 * the caller's thread. The proxy must be created on a thread with a Looper, since the Handler is
 * built with the invocation handler.
 */
package app.proxy;

import android.os.Handler;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.logging.Logger;

import app.util.ExceptionFormatter;

public abstract class MainThreadProxy {

	/**
	 * Wraps the instance so that calls to methods of the given interface are posted to the
	 * handler of the creating thread; any other call is invoked directly.
	 */
	public static Object createProxy(Class as, Object instance) {
		if (as == null) throw new NullPointerException("Class parameter cannot be null");
		if (instance == null) throw new NullPointerException("Instance cannot be null");
		return as.cast(Proxy.newProxyInstance(as.getClassLoader(), new Class[]{as}, new CallbackHandler(as, instance)));
	}

	static final class CallbackHandler implements InvocationHandler {

		private static final Logger LOGGER = Logger.getLogger(CallbackHandler.class.getName());
		private final Handler handler = new Handler();
		private final Class type;
		private final Object instance;

		private CallbackHandler(Class type, Object instance) {
			this.type = type;
			this.instance = instance;
		}

		@Override
		public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
			// Interface methods are queued, so the caller gets null and any exception is only
			// logged; toString, equals and hashCode are not among an interface's getMethods, so
			// they reach the instance directly.
			if (Arrays.asList(this.type.getMethods()).contains(method)) {
				this.handler.post(new Runnable() {
					@Override
					public final void run() {
						try {
							method.invoke(instance, args);
						} catch (Exception e) {
							LOGGER.severe("Error invoking callback method");
							LOGGER.severe(ExceptionFormatter.format(e));
						}
					}
				});
				return null;
			} else {
				return method.invoke(this.instance, args);
			}
		}
	}

}
