/*
 * Click handler that closes the Home activity by calling finish on it, setting no result.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.View;

class FinishHomeListener implements View.OnClickListener {
    final Home home;

    FinishHomeListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View v)
    {
        home.finish();
    }
}
