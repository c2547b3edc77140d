/*
 * Exposes the gesture lock to Lua callers. showGestureView opens GestureActivity in the mode
 * chosen by type and turns its activity result into a call to the success or failure function. The
 * other methods each build a fresh LockPatternUtils on the runtime context and use the default
 * preferences that GestureActivity also uses, so isSetGesture and resetGesture see the pattern
 * that screen saved. Credentials and service status are stored as pairs of plain preference
 * strings and returned as two-element lists.
 */
package com.hp.h3cuser.service;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.hp.eos.android.activity.PageContainerActivity;
import com.hp.eos.android.context.RuntimeContext;
import com.hp.eos.android.service.IService;
import com.hp.eos.luajava.LuaFunction;
import com.hp.h3cuser.gesture.GestureActivity;
import com.hp.h3cuser.gesture.LockPatternUtils;

import java.util.ArrayList;
import java.util.List;

/***
 *设置手势服务实现类
 *
 * */
public class GestureServiceImpl implements GestureService,IService {
	/**请求码*/
	private static final int GESTURE_REQUEST_CODE= 10010;
	@Override
	public boolean singleton() {
		return false;
	}

	@Override
	public void showGestureView(String type, final LuaFunction successFunc,
			final LuaFunction failFunc, String username) {
		
		Intent intent = new Intent();
		Bundle bundle = new Bundle();

			// Maps create, modify and check to the activity's page tags. Any other type returns
			// before launching, and neither callback runs.
			if(type.equals(TYPE_CREATE)) {
				bundle.putString(GestureActivity.PAGE_TAG, GestureActivity.SET_GESTURE);
				}
			else if(type.equals(TYPE_MODIFY)) {
				bundle.putString(GestureActivity.PAGE_TAG, GestureActivity.MODIFY_GESTURE);
				}
			else if(type.equals(TYPE_CHECK)) {
				bundle.putString(GestureActivity.PAGE_TAG,GestureActivity.CHECK_GESTURE);
				}
			else
			  return ;
			
		bundle.putString(GestureActivity.GET_USERNAME, username);
		intent.putExtras(bundle);
		// Launches from the root activity, whose startActivityForResult overload takes a callback
		// in place of onActivityResult.
		intent.setClass(RuntimeContext.getRootActivity(), GestureActivity.class);
		//等待页面结果并处理
		RuntimeContext.getRootActivity().startActivityForResult(intent, GESTURE_REQUEST_CODE, 
				new PageContainerActivity.PageActivityIntentCallback() {
			@Override
			public void onResult(int requestCode, int resultCode, Intent intent) {
		      if(requestCode == GESTURE_REQUEST_CODE)
		      {
		    	  // Only RESULT_OK counts as success. The back button's RESULT_CANCELED and any
		    	  // other code run failFunc, and a null function is skipped.
		    	  if(resultCode==Activity.RESULT_OK)
					  {
		    		      
		    		      if (successFunc != null) {
				                 successFunc.executeWithoutReturnValue();
					       }
					  } 
				  else
					  {
						  if (failFunc != null) {
							  failFunc.executeWithoutReturnValue();
			             }
					  }
		      }
			}
		});
	}
 /*手势复位清零*/
	@Override
	public void resetGesture() {
		LockPatternUtils mLockPatternUtils = new LockPatternUtils(RuntimeContext.getContext());
    	// Writes an empty value under KEY_LOCK_PWD; after that isSetGesture returns false and a
    	// check screen reports that no gesture is set.
    	mLockPatternUtils.clearLock();
	}

	/*检查是否设置手势*/
	@Override
	public boolean isSetGesture() {
		LockPatternUtils mLockPatternUtils = new LockPatternUtils(RuntimeContext.getContext());
		String Pattern = mLockPatternUtils.getLockPatternString(LockPatternUtils.KEY_LOCK_PWD);
		// Uses the same empty-value test as LockPatternUtils.checkPattern, so the two agree on
		// whether a pattern exists.
		if(Pattern == null || Pattern.equals("")) {
			return false;
		} else {
			return true;
		}
	}

	/*保存用户名和密码*/
	@Override
	public void saveUserInfo(String username, String password) {
		LockPatternUtils mLockPatternUtils = new LockPatternUtils(RuntimeContext.getContext());
		mLockPatternUtils.saveUserInfo(username, LockPatternUtils.SAVE_USERNAME);
		mLockPatternUtils.saveUserInfo(password, LockPatternUtils.SAVE_PASSWORD);
	}

	/*获取用户名密码*/
	@Override
	public List<String> getUserInfo() {
		List<String> userInfo = new ArrayList<String>();
		LockPatternUtils mLockPatternUtils = new LockPatternUtils(RuntimeContext.getContext());
		// The order is fixed, with the username at index 0 and the password at index 1; a key that
		// was never saved yields an empty string rather than null.
		userInfo.add(mLockPatternUtils.getUserInfo(LockPatternUtils.SAVE_USERNAME));
		userInfo.add(mLockPatternUtils.getUserInfo(LockPatternUtils.SAVE_PASSWORD));
		return userInfo;
	}

	/*存储保存服务状态和对象的方法*/
	@Override
	public void saveGestureStatus(String request, String callback) {
		LockPatternUtils mLockPatternUtils = new LockPatternUtils(RuntimeContext.getContext());
		// Reuses saveUserInfo because it stores any string under any key.
		mLockPatternUtils.saveUserInfo(request, LockPatternUtils.SAVE_STATUS);
		mLockPatternUtils.saveUserInfo(callback, LockPatternUtils.SAVE_OBJECT);
	}

	/*取出保存服务状态和对象的方法*/
	@Override
	public List<String> getGestureStatus() {
		List<String> userInfo = new ArrayList<String>();
		LockPatternUtils mLockPatternUtils = new LockPatternUtils(RuntimeContext.getContext());
		// Index 0 holds the status and index 1 the object, each empty when never saved.
		userInfo.add(mLockPatternUtils.getUserInfo(LockPatternUtils.SAVE_STATUS));
		userInfo.add(mLockPatternUtils.getUserInfo(LockPatternUtils.SAVE_OBJECT));
		return userInfo;
	} 
	
}
