/*
 * Launches BarcodeActivity from the root activity and hands it the caller's Lua callbacks through
 * static fields of that activity rather than through the intent.
 */
package com.hp.h3cuser.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.hp.eos.android.context.RuntimeContext;
import com.hp.eos.android.service.IService;
import com.hp.eos.luajava.LuaFunction;
import com.hp.h3cuser.barcode.BarcodeActivity;

/**
 * 二维码扫描（调用摄像头）
 */
public class BarcodeServiceImpl implements IService,BarcodeService{
	private  Context context;
	public BarcodeServiceImpl(Context context)
	{
		this.context = context;
	}
	@Override
	public boolean singleton() {
		return true;
	}

	@Override
	public void preview(LuaFunction funcOnSucceed, LuaFunction funcOnFailed) {
		Intent intent = new Intent(context,BarcodeActivity.class);
		// These static fields are shared by every launch, so a later call replaces the callbacks
		// set by an earlier one.
		BarcodeActivity.ON_SUCC = funcOnSucceed;
		BarcodeActivity.ON_FAIL = funcOnFailed;
		Activity activity = RuntimeContext.getRootActivity();
		activity.startActivity(intent);
	}
	@Override
	public void preview(LuaFunction funcOnSucceed, LuaFunction funcOnFailed,
			LuaFunction entryBarcodeFunction) {
		// Unlike the two-argument overload, this one also sets ENTRY_BARCODE; the other overload
		// leaves whatever value was stored here.
		Intent intent = new Intent(context,BarcodeActivity.class);
		BarcodeActivity.ON_SUCC = funcOnSucceed;
		BarcodeActivity.ON_FAIL = funcOnFailed;
		BarcodeActivity.ENTRY_BARCODE = entryBarcodeFunction;
		Activity activity = RuntimeContext.getRootActivity();
		activity.startActivity(intent);
		
	}

}
