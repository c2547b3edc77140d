package com.hp.h3cuser.service;

import com.hp.eos.luajava.LuaFunction;

import java.util.List;

/**
 * 设置手势服务接口
 * */
public interface GestureService {
	/**
	 * 页面跳转逻辑
	 * type = create：创建手势
	 * type = modify：修改手势
	 * type = check：校验手势
	 * */
	public final String TYPE_CREATE = "create";
	public final String TYPE_MODIFY = "modify";
	public final String TYPE_CHECK = "check";

	/**
	 * 启动手势页面的公用方法
	 * @param type 用户事件：创建、修改或者校验手势
	 * @param successFunc 对应事件：创建或者校验手势成功的函数
	 * @param failFunc 对应事件：创建或者校验手势失败的函数
	 * @param username 待显示的用户名
	 * */
	public void showGestureView(String type, LuaFunction successFunc,LuaFunction failFunc, String username);
	/**
	 * 重置手势
	 * */
	public void resetGesture();
	/**
	 * 检查用户是否设置手势
	 * @return true/false
	 * */
	public boolean isSetGesture();
    /**
     * 保存用户名和密码
     * @param username
     * @param password
     * */
    public void saveUserInfo(String username,String password);
    /**
     * 获取用户名密码
     * @return
     * */
    public List<String> getUserInfo();
    /**
     * 此方法目的为了保存到偏好设置.服务的状态和对象
     * @param request 保存的服务状态
     * @param callback 保存的服务对象
     * */
    public void saveGestureStatus(String request,String callback);
    /**
     * 取得服务状态
     * */
    public List<String> getGestureStatus();
}
