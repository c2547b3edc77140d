package com.hp.h3cuser.service;

import com.hp.eos.luajava.LuaFunction;

/**
 * 二维码扫描（调用摄像头）内置方法
 */
public interface BarcodeService {
	
	//定义预览二维码方法
	void preview(LuaFunction onSucceedFunction,LuaFunction onFailedFunction);
	
	//定义预览二维码方法 
	void preview(LuaFunction onSucceedFunction, LuaFunction onFailedFunction,LuaFunction entryBarcodeFunction);
}
