/*
 * Holds the activity used for Google Fit and runtime-permission calls, and wraps sign-in account
 * lookup, permission checks and permission requests for step-count data. Initialize must run
 * before the other calls, because every account, permission and package check passes
 * _currentActivity and would get null otherwise. FitnessLoaderStep reads the activity and the
 * account through this class before it queries step history. Destroy clears the activity, after
 * which those calls get null again.
 */
package jp.co.pelririo.main.fitness;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataType;
import com.unity3d.player.UnityPlayer;

//----------------------------------------------------------------------------
// Googleフィットネスアクセス.
//----------------------------------------------------------------------------
public class FitnessAccess
{
	/**
	 * This is static shared state used by every method here and by FitnessLoaderStep. It stays
	 * null until Initialize runs and becomes null again after Destroy.
	 */
	static private Activity _currentActivity = null;
	static private String TAG = "FitnessAccess";

	//----------------------------------------------------------------------------
	// 初期化.
	//----------------------------------------------------------------------------
	static public void Initialize()
	{
		// The no-argument overload binds to Unity's current activity. The other overload accepts
		// any activity.
		Initialize( UnityPlayer.currentActivity );
	}
	static public void Initialize( Activity activity )
	{
		_currentActivity = activity;
	}

	//----------------------------------------------------------------------------
	// 破棄.
	//----------------------------------------------------------------------------
	static public void Destroy()
	{
		FitnessDebug.Log( "Destroy" );
		_currentActivity = null;
	}

	//----------------------------------------------------------------------------
	// ログ出力.
	//----------------------------------------------------------------------------
	static private void Log( String message )
	{
		// Method names and type names are looked up separately in Java, so Log.i resolves to
		// android.util.Log here, not to this private Log method.
		Log.i( TAG, message );
	}

	//----------------------------------------------------------------------------
	// カレントアクティビティを取得.
	//----------------------------------------------------------------------------
	static public Activity GetCurrentActivity()
	{
		return _currentActivity;
	}

	//----------------------------------------------------------------------------
	// Android SDKバージョン取得
	//----------------------------------------------------------------------------
	static public int GetSdkInt()
	{
		return Build.VERSION.SDK_INT;
	}

	//----------------------------------------------------------------------------
	// Fitnessオプションを作成
	//----------------------------------------------------------------------------
	static public FitnessOptions GetFitnessOptions()
	{
		// A new options object is built on each call. It asks only for step-count delta data, and
		// the account lookup, the permission check and the request all use the same scope.
		return FitnessOptions.builder()
            .addDataType( DataType.TYPE_STEP_COUNT_DELTA )
            .build();
	}

	//----------------------------------------------------------------------------
	// Fitnessアカウントを取得.
	//----------------------------------------------------------------------------
	static public GoogleSignInAccount GetFitnessAccount()
	{
        // The account is resolved for the given fitness options and the stored activity.
        return GoogleSignIn.getAccountForExtension( _currentActivity, GetFitnessOptions() );
	}

	//----------------------------------------------------------------------------
	// Fitnessの権限を確認.
	//----------------------------------------------------------------------------
	static public boolean CheckPermission()
	{
		Log( "CheckPermission: Start" );
        GoogleSignInAccount account = GetFitnessAccount();
		if( account != null )
		{
			// The check is true only when the account has already granted every scope in the
			// fitness options. A null account counts as not permitted.
			return GoogleSignIn.hasPermissions( account, GetFitnessOptions() );
		}
		return false;
	}

	//----------------------------------------------------------------------------
	// Fitnessの権限をリクエスト.
	//----------------------------------------------------------------------------
	static public void RequestPermission( int requestCode )
	{
		Log( "RequestPermission: Start" );
        FitnessOptions fitnessOptions = GetFitnessOptions();
		GoogleSignInAccount account = GoogleSignIn.getAccountForExtension( _currentActivity, fitnessOptions );
		// This starts the consent flow. The result returns to the activity's activity-result
		// callback with the given requestCode.
		GoogleSignIn.requestPermissions( _currentActivity, requestCode, account,  fitnessOptions );
	}

	//----------------------------------------------------------------------------
	// アクティビティ認識の権限をリクエスト.
	//----------------------------------------------------------------------------
	static public void RequestPermissionActivityRecoginition( int requestCode )
	{
		String[] permissions = { android.Manifest.permission.ACTIVITY_RECOGNITION };
		// Activity recognition is a runtime permission. The user's answer arrives in the
		// activity's permission-result callback under requestCode.
		ActivityCompat.requestPermissions( _currentActivity, permissions, requestCode );
	}

	//----------------------------------------------------------------------------
	// アクティビティ認識の権限を確認.
	//----------------------------------------------------------------------------
	static public boolean CheckPermissionActivityRecoginition()
	{
		// This only reads the current grant state and never prompts the user.
		return ContextCompat.checkSelfPermission( _currentActivity, android.Manifest.permission.ACTIVITY_RECOGNITION ) == PackageManager.PERMISSION_GRANTED;
	}

	//----------------------------------------------------------------------------
	// パッケージのインストールチェック.
    //  @return true. 実行可能 false. 未インストール
     //----------------------------------------------------------------------------
	static public boolean CheckInstalled( String packageName )
	{
		// The check is true only if the package has a launcher activity that this app can resolve.
		// A package with no launcher entry counts as not installed.
		return _currentActivity.getPackageManager().getLaunchIntentForPackage( packageName ) != null;
	}

		
}
