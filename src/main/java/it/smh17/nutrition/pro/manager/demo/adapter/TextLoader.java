/*
 * Shows text in list rows through a cache and background loading. display records which key each
 * TextView wants, then either sets the cached text at once or shows "Loading..." and queues a
 * LoadTask on a thread pool shared by every loader. That task caches the result of normalize and
 * posts a TextSetter back to the UI thread. A row view can be recycled before its task finishes,
 * so both steps call isStale, which drops results for a key the view no longer wants.
 */
package it.smh17.nutrition.pro.manager.demo.adapter;

import android.content.Context;
import android.widget.TextView;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TextLoader {
    
    /**
     * Weak keys let views dropped by the list vanish from the map without explicit removal.
     */
    private Map textMap = Collections.synchronizedMap(new WeakHashMap());
    // Un solo gruppo di thread per tutte le liste dell'app
    static final ExecutorService executor = Executors.newFixedThreadPool(5);
   
    FileCache fileCache;
    
    public TextLoader(Context context){
        fileCache=new FileCache(context);
    }
    
    public void display(String key, TextView textView){
        // The key is recorded before the cache lookup and the queueing, so a task for an older key
        // on this view finds itself stale.
        textMap.put(textView, key);
        String text = memoryCache.get(key);
        if(text!=null)
            textView.setText(text);
        else
        {
            queueTitle(key, textView);
            // The placeholder is set on the UI thread after submitting; the task's result is
            // posted back to that same thread, so it runs after this line and is not overwritten
            // by the placeholder.
            textView.setText("Loading...");
        }
    }
        
    private void queueTitle(String key, TextView textView){
        //Store title and textView
        LoadRequest request=new LoadRequest(this, key, textView);
        executor.submit(new LoadTask(this, request));
    }
    
    /**
     * Field initializers run before the constructor body, so this cache exists when display is
     * first called even though it is declared below.
     */
    MemoryCache memoryCache=new MemoryCache();
    
    /**
     * Returns the key itself, null included, so the displayed text is the key string.
     */
    String normalize(String key){
    	if (key == null)
    		return null;
        return key;
    }
    
    /**
     * A request is stale when its view has no key recorded or the view's newest key differs from
     * the request's.
     */
    boolean isStale(LoadRequest request){
        String tag = (String) textMap.get(request.view);
        if (tag==null || !tag.equals(request.key))
            return true;
        return false;
    }
    
}
