/*
 * Opens a mail composer through a system app chooser, started from the runtime's root activity.
 * The recipient goes into a mailto URI, and the subject and body go in as intent extras.
 */
package com.hp.h3cuser.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.hp.eos.android.context.RuntimeContext;
import com.hp.eos.android.service.IService;

/**
 * 
 * 发送邮件服务接口实现类
 * 
 * */
public class SendMailServiceImpl implements IService,SendMailService {
	private Context context;
    public SendMailServiceImpl(Context context)
   {
	  this.context = context;
   }
	@Override
	public boolean singleton() {
		return false;
	}
	@Override
	public void send(String toaddress, String topic, String message) {

		// ACTION_SENDTO with a mailto URI limits the chooser to apps that handle that scheme;
		// toaddress is appended without encoding.
		Intent i = new Intent(android.content.Intent.ACTION_SENDTO,Uri.parse("mailto:"+ toaddress));
		i.putExtra(android.content.Intent.EXTRA_SUBJECT, topic);
		i.putExtra(android.content.Intent.EXTRA_TEXT, message);
			
		Activity activity = RuntimeContext.getRootActivity();
		activity.startActivity(Intent.createChooser(i, "请选择邮件类应用"));
	}
}
