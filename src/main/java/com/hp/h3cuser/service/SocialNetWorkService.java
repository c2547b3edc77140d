package com.hp.h3cuser.service;

import com.hp.eos.luajava.LuaFunction;

import java.util.Map;

/**
 * 社交服务接口
 * */
public interface SocialNetWorkService {
	/**
	 * 社交网络分享
	 * @param shareParams 分享参数map
	 * @param funcOnSucceed 社交网络分享事件成功时的监听
	 * @param funcOnFailed 社交网络分享事件失败时的监听
	 * @param funcOnCancel 社交网络分享事件用户取消时的监听
	 * @param funcOnError  社交网络分享事件出现异常时的监听
	 */
	public void share(Map<String,Object> shareParams,LuaFunction funcOnSucceed, LuaFunction funcOnFailed,LuaFunction funcOnCancel,LuaFunction funcOnError);
}
