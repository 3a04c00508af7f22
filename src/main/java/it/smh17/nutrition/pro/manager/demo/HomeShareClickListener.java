/*
 * Lets a button trigger sharing from Home by passing every click, whatever view was clicked, to
 * the Home given to the constructor.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.View;

/**
 * Forwards the click to Home.shareApp and holds no state.
 */
class HomeShareClickListener implements View.OnClickListener {
    final Home home;

    HomeShareClickListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View v)
    {
        home.shareApp();
    }
}
