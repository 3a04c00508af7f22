/*
 * Click handler that closes the Info activity by calling finish on it, setting no result.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.View;

class FinishInfoListener implements View.OnClickListener {
    final Info info;

    FinishInfoListener(Info info) {
        this.info = info;
    }

    @Override
    public void onClick(View v)
    {
        info.finish();
    }
}
