package com.hp.eos.android;

public final class R {

	public static final class anim {
		public static final int eos_fragment_in_alpha = 0x7f040000;
		public static final int eos_fragment_out_alpha = 0x7f040001;
		/** 进入模式为透明. */
		public static final int eos_in_alpha = 0x7f040002;
		/** 进入模式为从左边到中间. */
		public static final int eos_in_from_left = 0x7f040003;
		/** 进入模式为从右边到中间. */
		public static final int eos_in_from_right = 0x7f040004;
		/** 无动画. */
		public static final int eos_no_annimation = 0x7f040005;
		/** 退出模式为透明. */
		public static final int eos_out_alpha = 0x7f040006;
		/** 退出模式从中间到左边. */
		public static final int eos_out_from_left = 0x7f040007;
		/** 退出模式从中间到右边. */
		public static final int eos_out_from_right = 0x7f040008;
	}

	public static final class color {
		/** 透明色. */
		public static final int transparent = 0x7f060002;
	}

	/**
	 * 系统内部使用的Drawable.
	 */
	public static final class drawable {
		/** 删除按钮状态缩放选择. */
		public static final int button_del = 0x7f020007;
		public static final int dialog_bg = 0x7f02000a;
		/** 图标. */
		public static final int icon = 0x7f020017;
		/** 标题栏按钮状态缩放. */
		public static final int list_order_btn = 0x7f02001f;
		/** 登陆界面，log. */
		public static final int logo = 0x7f020022;
		/** 加载APP时 请稍等. */
		public static final int splash = 0x7f020028;
		public static final int tabbar_bg = 0x7f020029;
		public static final int toolbar_bg = 0x7f02002a;
		public static final int toolbar_button = 0x7f02002b;
		public static final int vc_backward_icon = 0x7f02002c;
		public static final int vc_forward_icon = 0x7f02002d;
		/** 视频正常暂停图标. */
		public static final int vc_pause_normal = 0x7f02002e;
		/** 视频正常播放图标. */
		public static final int vc_play_normal = 0x7f02002f;
		/** 视频控制条进度图标. */
		public static final int vc_seek_progress = 0x7f020030;
		/** 视频控制条进度游标. */
		public static final int vc_seek_thumb = 0x7f020031;
		/** 视频控制条游表正常显示状态. */
		public static final int vc_seek_thumb_normal = 0x7f020032;
		/** 视频控制条游标点击状态. */
		public static final int vc_seek_thumb_pressed = 0x7f020033;
	}

	public static final class id {
		public static final int layout_bottom = 0x7f07003a;
		/** 侧滑拖拽组ID. */
		public static final int listwidget_drag_content_id = 0x7f070039;
		/** 侧滑拖拽组Handle. */
		public static final int listwidget_drag_handler_id = 0x7f070009;
		/** Notification 使用. */
		public static final int notification_download_view_progressbar = 0x7f070030;
		/** Spinner 进度条. */
		public static final int progress = 0x7f07003e;
		public static final int progressbar = 0x7f07002e;
		public static final int textview = 0x7f07002f;
		/** Video Backward按钮. */
		public static final int video_backward = 0x7f07003b;
		/** Video Forward按钮. */
		public static final int video_forward = 0x7f07003d;
		/** Video Play/Pause 按钮. */
		public static final int video_play = 0x7f07003c;
	}

	public static final class layout {
		public static final int default_busy_dialog = 0x7f030008;
		public static final int default_progress_dialog = 0x7f030009;
		/** Notification 使用. */
		public static final int eos_notification_download_view = 0x7f03000a;
		/** 侧滑拖拽组Handle(Header). */
		public static final int list_item_handle_header_left = 0x7f030011;
		/** 侧滑拖拽组Handle(Normal). */
		public static final int list_item_handle_left = 0x7f030012;
		public static final int videocontroll = 0x7f030013;
	}

	public static final class string {
		/** AppStore应用布局容量错误. */
		public static final int amm_appsize_error = 0x7f080000;
		/** AppStore应用界面模式错误. */
		public static final int amm_page_model_error = 0x7f080001;
		/** AppStore提示应用已下载. */
		public static final int app_downloaded = 0x7f080002;
		/** AppStore提示应用正在下载. */
		public static final int app_downloading = 0x7f080003;
		/** APP名称. */
		public static final int app_name = 0x7f080004;
		/** 弹出界面选项标题. */
		public static final int boot_dialog_choise_title = 0x7f080006;
		/** 弹出界面选择取消标签. */
		public static final int boot_dialog_clean_lable_cancel = 0x7f080007;
		/** 弹出界面选择确定标签. */
		public static final int boot_dialog_clean_lable_sure = 0x7f080008;
		/** Boot界面弹出框标题. */
		public static final int boot_dialog_clean_title = 0x7f080009;
		/** Boot页面错误清理缓存失败提示. */
		public static final int boot_error_cache_clean_fail = 0x7f08000a;
		/** Boot界面连接失败. */
		public static final int boot_error_connect_fail = 0x7f08000b;
		/** Boot界面错误框标题. */
		public static final int boot_error_error_reminder_title = 0x7f08000c;
		/** APP启动lua文件安装失败. */
		public static final int boot_error_install_lua_fail = 0x7f08000d;
		/** Boot页面SD卡可用空间不足提示. */
		public static final int boot_error_insufficient_storage_space = 0x7f08000e;
		/** Boot更新的无效的APP. */
		public static final int boot_error_invalid_updateapp = 0x7f08000f;
		/** Boot界面无网络. */
		public static final int boot_error_network_notfound = 0x7f080010;
		/** Boot页面属性不存在. */
		public static final int boot_error_property_notfound = 0x7f080011;
		/** Boot页面APP是无效的. */
		public static final int boot_error_refusal_invalid_app = 0x7f080012;
		/** Boot页面APP为禁用状态. */
		public static final int boot_error_refusal_phone_disabled = 0x7f080013;
		/** Boot页面SESSION过期. */
		public static final int boot_error_refusal_phone_session_timeout = 0x7f080014;
		/** Boot页面连接超时报错信息. */
		public static final int boot_error_refusal_unknow = 0x7f080015;
		/** Boot页面, APP信息未知. */
		public static final int boot_error_refusal_unknow_app = 0x7f080016;
		/** Boot页面连接用户未知. */
		public static final int boot_error_refusal_unknow_user = 0x7f080017;
		/** 屏幕左上显示内容:取消. */
		public static final int camera_cancel = 0x7f080018;
		/** 屏幕左上显示内容:标题. */
		public static final int camera_focus = 0x7f080019;
		/** 屏幕左上显示内容:保存. */
		public static final int camera_save = 0x7f08001a;
		/** GPS,WLAN选择初始确定按钮标签. */
		public static final int csni_alert_choise_1 = 0x7f08001b;
		/** GPS,WLAN选择启动后确定按钮标签. */
		public static final int csni_alert_choise_2 = 0x7f08001c;
		/** GPS,WLAN选择取消按钮标签. */
		public static final int csni_alert_choise_cancel = 0x7f08001d;
		/** GPS,WLAN选择框标题. */
		public static final int csni_alert_choise_title = 0x7f08001e;
		/** 提示框上界面名称标签. */
		public static final int ds_lable_loading = 0x7f08001f;
		/** BackKey按下后Toast提示内容. */
		public static final int exit_toast = 0x7f080021;
		/** 连接失败，自动重试次数过多提醒. */
		public static final int hsi_error_retrycount = 0x7f080022;
		/** Toast提示打开GPS. */
		public static final int lsi_toast_gps_failed = 0x7f080027;
		/** 标题点击弹出框标签. */
		public static final int runtime_error_alert_lable_sure = 0x7f080028;
		/** 标题点击弹出框标题. */
		public static final int runtime_error_alert_title = 0x7f080029;
		public static final int tvu_lable_base = 0x7f08002d;
	}

	public static final class style {
		public static final int default_dialog = 0x7f090000;
		/** 消息弹出窗 图标形式. */
		public static final int dialog = 0x7f090001;
		public static final int fulltransparent = 0x7f090003;
	}
}
