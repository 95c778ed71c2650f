package jp.co.pelririo.main.fitness;

//----------------------------------------------------------------------------
// Google Fitness関連ログ.
//----------------------------------------------------------------------------
public class FitnessDebug
{
	// ログ出力(何も出力しない).
	static public void Log( String message )
	{
	}
}
