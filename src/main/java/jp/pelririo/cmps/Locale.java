package jp.pelririo.cmps;

import android.app.Activity;

/**
 * 端末の言語、国情報を表すクラスです。
 *
 */
public class Locale {
	/**
	 * 言語
	 */
	public String language;

	/**
	 * 国
	 */
	public String country;
	
	/**
	 * 言語、国の設定を端末のデフォルトロケールから取得し、Locale を生成して返します。
	 * 
	 * @param activity 現在動作しているアクティビティ（使用されません）
	 * @return Locale
	 */
	public static Locale getLocale(Activity activity) {
		Locale l = new Locale();
		// Country is an empty string, never null, when the default locale has no region.
		l.country = java.util.Locale.getDefault().getCountry();
		l.language = java.util.Locale.getDefault().getLanguage();
		return l;
	}
}
