package it.smh17.nutrition.pro.manager.demo;

import android.view.MenuItem;
import android.widget.PopupMenu;

class BmiMenuItemListener implements PopupMenu.OnMenuItemClickListener
{
	final BmiMenuListener bmiMenuListener;
	
	BmiMenuItemListener(BmiMenuListener app)
	{
		this.bmiMenuListener = app;
	}
	
	@Override
	public boolean onMenuItemClick(MenuItem item)
	{
		// The condividiRisultato item runs shareResult. Every id returns true, so unmatched items are
		// consumed without any action.
		switch(item.getItemId())
		{
			case R.id.profili:bmiMenuListener.bmi.openProfili();
			break;
			case R.id.strumenti:bmiMenuListener.bmi.openStrumenti();
			break;
			case R.id.guida:bmiMenuListener.bmi.openGuida();
			break;
			case R.id.condividiRisultato:bmiMenuListener.bmi.shareResult();
			break;
			case R.id.info:bmiMenuListener.bmi.openInfo();
			break;
		}
		return true;	
	}
}
