/*
 * Holds four untyped handler values, for touch, double touch, long press and swipe, taken from
 * model data. mergeFromModelData first lets ViewModel merge its own fields, then replaces all four
 * from the keys of the same names. The getters and setters pass the values through without
 * converting their type.
 */
package com.hp.h3cuser.model;

import com.hp.eos.android.model.ViewModel;
import com.hp.eos.android.model.data.ModelData;

/**
 * 手势Luaservice传递数据Model类
 *
 */
public class GestureModel extends ViewModel {
	private static final long serialVersionUID = 1L;

	/** 手势事件*/
	private Object onTouch ;
	/** 手指双击事件*/
	private Object onDoubleTouch ;
	/** 手指长按事件*/
	private Object onLongPress ;
	/** 手指滑动事件*/
	private Object onSwipe ;
	
	@Override
	public void mergeFromModelData(ModelData modelData) {
		super.mergeFromModelData(modelData);
		onTouch = modelData.getObject("onTouch");
		onDoubleTouch = modelData.getObject("onDoubleTouch");
		onLongPress = modelData.getObject("onLongPress");
		onSwipe = modelData.getObject("onSwipe");
	}
	
	public Object getOnTouch() {
		return onTouch;
	}
	
	public void setOnTouch(Object onTouch) {
		this.onTouch = onTouch;
	}
	
	public Object getOnDoubleTouch() {
		return onDoubleTouch;
	}
	
	public void setOnDoubleTouch(Object onDoubleTouch) {
		this.onDoubleTouch = onDoubleTouch;
	}
	
	public Object getOnLongPress() {
		return onLongPress;
	}
	
	public void setOnLongPress(Object onLongPress) {
		this.onLongPress = onLongPress;
	}
	
	public Object getOnSwipe() {
		return onSwipe;
	}
	
	public void setOnSwipe(Object onSwipe) {
		this.onSwipe = onSwipe;
	}
}
