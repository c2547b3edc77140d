/*
 * Stand-in for the runtime's base widget model.
 */
package com.hp.eos.android.model;

import java.io.Serializable;

import com.hp.eos.android.model.data.ModelData;

public class ViewModel implements Serializable {
	private static final long serialVersionUID = 1L;

	public void mergeFromModelData(ModelData modelData) {
	}
}
