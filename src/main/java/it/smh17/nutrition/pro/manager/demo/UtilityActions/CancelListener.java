package it.smh17.nutrition.pro.manager.demo.UtilityActions;

import android.content.DialogInterface;

final class CancelListener implements DialogInterface.OnClickListener {
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
