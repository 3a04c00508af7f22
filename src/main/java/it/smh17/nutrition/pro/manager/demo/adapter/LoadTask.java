/*
 * Worker-thread step of TextLoader: computes the text for a key, stores it in the loader's memory
 * cache and posts a TextSetter to the UI thread.
 */
package it.smh17.nutrition.pro.manager.demo.adapter;

import android.app.Activity;

class LoadTask implements Runnable {
    final TextLoader loader;
    LoadRequest request;
    
    LoadTask(TextLoader l, LoadRequest r){
        this.loader = l;
        this.request = r;
    }
    
    public void run(){
        // The check runs twice, before the work and again after caching, so a view rebound to
        // another key in the meantime is not updated; the cached text is kept either way.
        if(loader.isStale(request))
            return;
        String text = loader.normalize(request.key);
        loader.memoryCache.put(request.key, text);
        if(loader.isStale(request))
            return;
        
        // below is executed on the UI thread        
        TextSetter setter = new TextSetter(loader, text, request);
        // The result can only be posted through runOnUiThread, so the view's context must be an
        // Activity; any other context makes this cast fail on the worker thread.
        Activity a=(Activity)request.view.getContext();
        a.runOnUiThread(setter);
    }
}
