/*
 * Dialog button listener that cancels the dialog it belongs to, which also runs any cancel
 * listener set on that dialog.
 */
package it.smh17.nutrition.pro.manager.demo.UtilityActions;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
