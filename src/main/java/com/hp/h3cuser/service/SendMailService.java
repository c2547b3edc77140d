package com.hp.h3cuser.service;

/**
 * 发送邮件服务接口
 * */
public interface SendMailService {
	/**
	 * 发送邮件到指定用户
	 * @param toaddress 接收者邮件地址
	 * @param topic 邮件主题
	 * @param message 邮件内容
	 * * */
	public void send(String toaddress, String topic, String message);
}
