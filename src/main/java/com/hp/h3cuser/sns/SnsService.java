/*
 * Each subclass keeps the callback given to share in snsCallback, so that an answer arriving later
 * can be routed to success or fail.
 */
package com.hp.h3cuser.sns;

/**
 * 社交平台分享服务基类，分享结果通过snsCallback返回
 */
public abstract class SnsService {

	/** 分享结果回调 */
	public interface SnsCallback {
		void success(Object result);

		void fail(Object result);
	}

	public SnsCallback snsCallback;

	/**
	 * 分享网页
	 * @param imagePath 本地图片路径，可为null
	 */
	public abstract void share(String title, String description, String url, String imagePath,
			SnsCallback callback);
}
