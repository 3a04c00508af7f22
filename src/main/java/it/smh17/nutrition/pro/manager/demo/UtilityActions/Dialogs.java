/*
 * Shows modal alert dialogs for the app's notices and errors. Most methods follow one template: a
 * builder with a title and message from string resources, the platform info icon, and a single
 * "ok" button whose OkListener does nothing, because the dialog dismisses itself when any button
 * is pressed. Each call builds and shows a new dialog, so two calls put two dialogs on screen.
 * showPremiumRequired and showDemoInfo differ from the template: they cannot be closed with back
 * or by touching outside, and they pair a CancelDialogListener button with a MarketListener built
 * from the same context.
 */
package it.smh17.nutrition.pro.manager.demo.UtilityActions;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface.OnClickListener;

import it.smh17.nutrition.pro.manager.demo.R;

public class Dialogs {
	
	/**
	 * The context supplies the builder's theme and window, and the dialog is shown at once rather
	 * than handed back to the caller.
	 */
	public static void showAddedToCounter(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		// Title and message are resource ids resolved through the context, so they follow the
		// device language; the "ok" button label is a literal and does not.
		builder.setTitle(R.string.avviso);
		// The icon comes from the platform's own drawables, not from the app's R.
		builder.setIcon(android.R.drawable.ic_dialog_info);
		
		// A new no-op listener is made on every call; clicking the button simply lets the
		// AlertDialog close itself.
		OnClickListener okListener = new OkListener();
		
		builder.setMessage(R.string.aggiunto_a_contatore_calorie).setPositiveButton("ok", okListener);

		// create() only builds the dialog; without the show() that follows, nothing appears.
		AlertDialog alert = builder.create();
		alert.show();
	}
	
	public static void showNotice(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.avviso);
		builder.setIcon(android.R.drawable.ic_dialog_info);
		
		OnClickListener okListener = new OkListener();
		
		builder.setMessage(R.string.avviso_testo).setPositiveButton("ok", okListener);

		AlertDialog alert = builder.create();
		alert.show();
	}
	
	public static void showWeightWarning(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.avviso);
		builder.setIcon(android.R.drawable.ic_dialog_info);
		
		OnClickListener okListener = new OkListener();
		
		builder.setMessage(R.string.avviso_peso).setPositiveButton("ok", okListener);

		AlertDialog alert = builder.create();
		alert.show();
	}
	
	/**
	 * Unlike the general notices, this method and showVitaminAWarning use their own title
	 * resources instead of the shared avviso title.
	 */
	public static void showOmega3Warning(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.avviso_omega3);
		builder.setIcon(android.R.drawable.ic_dialog_info);
		
		OnClickListener okListener = new OkListener();
		
		builder.setMessage(R.string.avviso_omega3_testo).setPositiveButton("ok", okListener);

		AlertDialog alert = builder.create();
		alert.show();
	}
	
	public static void showVitaminAWarning(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.nota_avviso);
		builder.setIcon(android.R.drawable.ic_dialog_info);
		
		OnClickListener okListener = new OkListener();
		
		builder.setMessage(R.string.avviso_vitamina_a_testo).setPositiveButton("ok", okListener);

		AlertDialog alert = builder.create();
		alert.show();
	}
	
	public static void showInvalidDataError(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.dati_errati);
		builder.setIcon(android.R.drawable.ic_dialog_info);
		
		OnClickListener okListener = new OkListener();
		
		builder.setMessage(R.string.dati_errati_testo).setPositiveButton("ok", okListener);

		AlertDialog alert = builder.create();
		alert.show();
	}
	
	public static void showIncompleteDataError(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.dati_incompleti);
		builder.setIcon(android.R.drawable.ic_dialog_info);
		
		OnClickListener okListener = new OkListener();
		
		builder.setMessage(R.string.dati_incompleti_testo).setPositiveButton("ok", okListener);

		AlertDialog alert = builder.create();
		alert.show();
	}
	
	/**
	 * show() does not wait for the button, so any follow-up to this or the other deletion notices
	 * runs in the caller straight after the call, while the dialog is still open.
	 */
	public static void showCannotDeleteUser(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.impossibile_eliminare_utente);
		builder.setIcon(android.R.drawable.ic_dialog_info);
		
		OnClickListener okListener = new OkListener();
		
		builder.setMessage(R.string.impossibile_eliminare_utente_testo).setPositiveButton("ok", okListener);

		AlertDialog alert = builder.create();
		alert.show();
	}
	
	public static void showDeleteFoodError(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.errore_elimina_mio_alimento);
		builder.setIcon(android.R.drawable.ic_dialog_info);
		
		OnClickListener okListener = new OkListener();
		
		builder.setMessage(R.string.errore_elimina_mio_alimento_testo).setPositiveButton("ok", okListener);

		AlertDialog alert = builder.create();
		alert.show();
	}
	
	public static void showItemDeleted(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.elemento_eliminato);
		builder.setIcon(android.R.drawable.ic_dialog_info);
		
		OnClickListener okListener = new OkListener();
		
		builder.setMessage(R.string.elemento_eliminato_testo).setPositiveButton("ok", okListener);

		AlertDialog alert = builder.create();
		alert.show();
	}
	
	public static void showNoItems(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.nessun_elemento);
		builder.setIcon(android.R.drawable.ic_dialog_info);
		
		OnClickListener okListener = new OkListener();
		
		builder.setMessage(R.string.nessun_elemento_testo).setPositiveButton("ok", okListener);

		AlertDialog alert = builder.create();
		alert.show();
	}
	
	public static void showNoMyFoods(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.nessun_mio_alimento);
		builder.setIcon(android.R.drawable.ic_dialog_info);
		
		OnClickListener okListener = new OkListener();
		
		builder.setMessage(R.string.nessun_mio_alimento_testo).setPositiveButton("ok", okListener);

		AlertDialog alert = builder.create();
		alert.show();
	}
	
	public static void showNoUsers(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.nessun_utente);
		builder.setIcon(android.R.drawable.ic_dialog_info);
		
		OnClickListener okListener = new OkListener();
		
		builder.setMessage(R.string.nessun_utente_testo).setPositiveButton("ok", okListener);

		AlertDialog alert = builder.create();
		alert.show();
	}
	
	public static void showListUnavailable(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.elenco_non_disponibile);
		builder.setIcon(android.R.drawable.ic_dialog_info);
		
		OnClickListener okListener = new OkListener();
		
		builder.setMessage(R.string.elenco_non_disponibile_testo).setPositiveButton("ok", okListener);

		AlertDialog alert = builder.create();
		alert.show();
	}
	
	/**
	 * The only template method that returns its dialog, already showing, so the caller can dismiss
	 * it or attach listeners; a dismiss listener added after show() still fires when "ok" is
	 * pressed.
	 */
	public static AlertDialog showAccountDeleted(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.account_eliminato);
		builder.setIcon(android.R.drawable.ic_dialog_info);
		
		OnClickListener okListener = new OkListener();
		
		builder.setMessage(R.string.account_eliminato_testo).setPositiveButton("ok", okListener);

		AlertDialog alert = builder.create();
		alert.show();
		return alert;
	}
	
	//Premium version required dialog
	public static void showPremiumRequired(Context context) {
		// The positive slot holds the cancel button and the negative slot holds Market, the
		// reverse of the arrangement in showDemoInfo.
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.funzione_premium);
		builder.setIcon(android.R.drawable.ic_dialog_info);
		
		// With setCancelable(false), the back key and outside touches do nothing, so one of the
		// two buttons must be pressed. The cancel button calls cancel(), which also runs any
		// cancel listener, unlike the plain dismissal behind OkListener.
		builder.setMessage(R.string.acquista_versione_premium)
			.setCancelable(false)
			.setPositiveButton(R.string.annulla, new CancelDialogListener())
			.setNegativeButton("Market", new MarketListener(context));
		AlertDialog alert = builder.create();
		alert.show();
	}
	
	/**
	 * Market is the positive button here and continua is the negative one that cancels the dialog;
	 * as in showPremiumRequired, a button press is the only way to close it.
	 */
	public static void showDemoInfo(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.demo);
		builder.setIcon(android.R.drawable.ic_dialog_info);
		
		builder.setMessage(R.string.demo_testo)
			.setCancelable(false)
			.setPositiveButton("Market", new MarketListener(context))
			.setNegativeButton(R.string.continua, new CancelDialogListener());
		AlertDialog alert = builder.create();
		alert.show();
	}
	
	
}
