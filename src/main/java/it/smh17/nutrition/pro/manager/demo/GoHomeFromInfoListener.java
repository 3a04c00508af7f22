/*
 * Click handler that starts Home from Info with a plain intent; no flags are set and Info is not
 * finished.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.content.Intent;
import android.view.View;

class GoHomeFromInfoListener implements View.OnClickListener {
    final Info info;

    GoHomeFromInfoListener(Info info) {
        this.info = info;
    }

    @Override
    public void onClick(View v)
    {
        Intent home = new Intent(info, Home.class);
        info.startActivity(home);
    }
}
