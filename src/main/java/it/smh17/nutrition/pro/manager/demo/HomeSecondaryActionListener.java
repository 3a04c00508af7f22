package it.smh17.nutrition.pro.manager.demo;

import android.view.View;

/**
 * Forwards the click to Home.shareApp and holds no state.
 */
class HomeSecondaryActionListener implements View.OnClickListener {
    final Home home;

    HomeSecondaryActionListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View v)
    {
        home.shareApp();
    }
}
