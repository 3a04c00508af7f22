/*
 * Dialog button handler that ignores which dialog and button fired it and always starts an
 * ACTION_VIEW intent for the market details page of the app's package, through the stored context.
 */
package it.smh17.nutrition.pro.manager.demo.UtilityActions;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/*
 * Apre la pagina del Market della versione completa
 */
final class MarketListener implements DialogInterface.OnClickListener {

	final Context context;

	MarketListener(Context context) {
		this.context = context;
	}

	public void onClick(DialogInterface dialog, int which) {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=it.smh17.nutrition.pro.manager")));
	}
}
