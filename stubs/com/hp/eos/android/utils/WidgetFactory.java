/*
 * Stand-in for the runtime's widget factory: a name maps to a model class and a widget class.
 */
package com.hp.eos.android.utils;

import java.lang.reflect.Constructor;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import com.hp.eos.android.model.ViewModel;
import com.hp.eos.android.model.data.ModelData;
import com.hp.eos.android.sandbox.PageSandbox;
import com.hp.eos.android.widget.ViewWidget;

public class WidgetFactory {
	private static final Map<String, Class<?>[]> WIDGETS = new LinkedHashMap<String, Class<?>[]>();

	public static void register(String name, Class<? extends ViewModel> modelClass,
			@SuppressWarnings("rawtypes") Class<? extends ViewWidget> widgetClass) {
		WIDGETS.put(name, new Class<?>[] { modelClass, widgetClass });
	}

	public static Set<String> names() {
		return WIDGETS.keySet();
	}

	public static ViewWidget<?> create(String name, ModelData data, PageSandbox pageSandbox) {
		Class<?>[] classes = WIDGETS.get(name);
		if (classes == null) {
			throw new IllegalArgumentException("no widget " + name);
		}
		try {
			ViewModel model = (ViewModel) classes[0].getConstructor().newInstance();
			model.mergeFromModelData(data);
			for (Constructor<?> constructor : classes[1].getConstructors()) {
				if (constructor.getParameterTypes().length == 2) {
					return (ViewWidget<?>) constructor.newInstance(model, pageSandbox);
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("cannot make widget " + name, e);
		}
		throw new IllegalStateException("widget " + name + " has no (model, sandbox) constructor");
	}
}
