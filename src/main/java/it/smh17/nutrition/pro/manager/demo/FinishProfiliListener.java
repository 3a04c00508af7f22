/*
 * Click handler that closes the Profili activity by calling finish on it, with no result set.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.View;

class FinishProfiliListener implements View.OnClickListener {
    final Profili profili;

    FinishProfiliListener(Profili profili) {
        this.profili = profili;
    }

    @Override
    public void onClick(View v)
    {
        profili.finish();
    }
}
