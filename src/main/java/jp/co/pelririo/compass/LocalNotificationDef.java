/*
 * Shared string keys linking the scheduler and the receiver: the broadcast action, the extra
 * names, the icon lookup names and the channel id.
 */
package jp.co.pelririo.compass;

public class LocalNotificationDef {
	//! Intent
	public static final String INTENT_ACTION = "jp.co.pelririo.compass.intent.action.localnotification";
	public static final String EXT_TITLE = "title";
	public static final String EXT_MESSAGE = "message";
	public static final String EXT_REQCODE = "reqcode";

	public static final String PUSH_ICON = "push_icon";
	public static final String ICON_PATH = "drawable";
	public static final String ICON_PATH_L = "drawable-xxhdpi";
	public static final String CHANNEL_NAME ="Default";

	/**
	 * The private constructor keeps this a constants-only holder with no instances.
	 */
	private LocalNotificationDef()
	{
	}
}
