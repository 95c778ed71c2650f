/*
 * Holds the string keys shared by the scheduler and the receiver: the broadcast action, the intent
 * extra names, the channel id, and the icon resource name and type. The constructor is private
 * because the class only holds constants.
 */
package jp.co.pelririo.compass.localnotification;

public class LocalNotificationDef
{
	// 単体インスタンス化防止
	private LocalNotificationDef()
	{
	};

	// LocalNotificationReceiver Intent Action
	public static final String INTENT_ACTION	= "jp.co.pelririo.compass.intent.action.localnotification";

	/**
	 * Register writes these extra names and LocalNotificationReceiver reads them, so a change to
	 * any of them must be made on both sides.
	 */
	public static final String EXT_REQCODE		= "reqcode";
	public static final String EXT_TITLE		= "title";
	public static final String EXT_MESSAGE		= "message";
	/**
	 * The receiver looks this resource name up in the "drawable" type through getIdentifier at run
	 * time.
	 */
	public static final String PUSH_ICON		= "push_icon";
	public static final String CHANNEL_NAME		= "Default";
	public static final String ICON_PATH		= "drawable";
	public static final String ICON_PATH_L		= "drawable-xxhdpi";
}
