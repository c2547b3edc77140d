/*
 * Stand-in for the runtime's widget data from a page: a map of the page's values.
 */
package com.hp.eos.android.model.data;

import java.util.Map;

public class ModelData {
	private final Map<String, Object> values;

	public ModelData(Map<String, Object> values) {
		this.values = values;
	}

	public Object getObject(String key) {
		return values.get(key);
	}
}
