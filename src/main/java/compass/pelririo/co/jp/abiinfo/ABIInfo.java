/*
 * Reports device ABIs: the current one through native code from the abiinfo library, loaded when
 * the class initializes, and the supported ones from Build.
 */
package compass.pelririo.co.jp.abiinfo;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.TextUtils;

/**
 * ABI情報モジュール
 */
public class ABIInfo {
    static {
        System.loadLibrary("abiinfo");
    }

    // 現在有効なABI
    public static native String getCurrentABI();

    // サポートABI一覧
    public static String getSupportABIs() {
        return getSupportABIsLOLLIPOP();
    }

    //android5.0以降であればこれを使えば良い
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static String getSupportABIsLOLLIPOP() {
        // Joins the entries in preference order with commas, e.g. arm64-v8a,armeabi-v7a.
        return TextUtils.join(",", Build.SUPPORTED_ABIS);
    }
}
