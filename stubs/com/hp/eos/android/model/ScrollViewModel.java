/*
 * Stand-in for the runtime's scroll view model: the page's touch and scroll handlers, and whether
 * a fling decelerates.
 */
package com.hp.eos.android.model;

import com.hp.eos.android.model.data.ModelData;

public class ScrollViewModel extends ViewModel {
	private static final long serialVersionUID = 1L;

	public Object ontouchdown, ontouchmove, ontouchup, onchange;
	private boolean decelerationEnabled = true;

	@Override
	public void mergeFromModelData(ModelData modelData) {
		super.mergeFromModelData(modelData);
		ontouchdown = modelData.getObject("ontouchdown");
		ontouchmove = modelData.getObject("ontouchmove");
		ontouchup = modelData.getObject("ontouchup");
		onchange = modelData.getObject("onchange");
		decelerationEnabled = !Boolean.FALSE.equals(modelData.getObject("decelerationEnabled"));
	}

	public boolean getDecelerationEnabled() {
		return decelerationEnabled;
	}
}
