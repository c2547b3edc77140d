/*
 * Stand-in for the runtime's service registry: getService makes the registered class with the
 * registered arguments, once for a singleton.
 */
package com.hp.eos.android.service;

import java.lang.reflect.Constructor;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class ESRegistry {
	private static final ESRegistry INSTANCE = new ESRegistry();
	private final Map<String, Class<? extends IService>> classes = new LinkedHashMap<String, Class<? extends IService>>();
	private final Map<String, Object[]> arguments = new LinkedHashMap<String, Object[]>();
	private final Map<String, IService> singletons = new LinkedHashMap<String, IService>();

	public static ESRegistry getInstance() {
		return INSTANCE;
	}

	public void registerService(String name, Class<? extends IService> serviceClass, Object... args) {
		classes.put(name, serviceClass);
		arguments.put(name, args);
		singletons.remove(name);
	}

	public Set<String> serviceNames() {
		return classes.keySet();
	}

	public IService getService(String name) {
		IService service = singletons.get(name);
		if (service != null || !classes.containsKey(name)) {
			return service;
		}
		Object[] args = arguments.get(name);
		try {
			for (Constructor<?> constructor : classes.get(name).getConstructors()) {
				if (constructor.getParameterTypes().length == args.length) {
					service = (IService) constructor.newInstance(args);
					break;
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("cannot make service " + name, e);
		}
		if (service != null && service.singleton()) {
			singletons.put(name, service);
		}
		return service;
	}
}
