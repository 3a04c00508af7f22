/*
 * Pairs a requested key with the TextView that asked for it, so later steps can check that the
 * view still wants that key.
 */
package it.smh17.nutrition.pro.manager.demo.adapter;

import android.widget.TextView;

class LoadRequest {
    final TextLoader loader;
    public String key;
    public TextView view;
    
    public LoadRequest(TextLoader loader, String key, TextView v){
        this.loader = loader;
        this.key = key;
        view=v;
    }
}
