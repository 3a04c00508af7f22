/*
 * Click handler tied to one Home instance; every click, from any view it is set on, calls that
 * instance's openTools.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.View;

/**
 * A click handler that only forwards to Home.openTools.
 */
class OpenStrumentiListener implements View.OnClickListener {
    final Home home;

    OpenStrumentiListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View v)
    {
        home.openTools();
    }
}
