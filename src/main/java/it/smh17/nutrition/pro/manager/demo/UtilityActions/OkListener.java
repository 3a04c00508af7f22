/*
 * Dialog button listener whose click does nothing; the AlertDialog dismisses itself after any
 * button press.
 */
package it.smh17.nutrition.pro.manager.demo.UtilityActions;

import android.content.DialogInterface;

public class OkListener implements DialogInterface.OnClickListener {

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// EMPTY
	}
}
