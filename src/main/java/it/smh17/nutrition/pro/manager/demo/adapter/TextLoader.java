package it.smh17.nutrition.pro.manager.demo.adapter;

import android.content.Context;
import android.widget.TextView;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TextLoader {
    
    private Map textMap = Collections.synchronizedMap(new WeakHashMap());
    // Un solo gruppo di thread per tutte le liste dell'app
    static final ExecutorService executor = Executors.newFixedThreadPool(5);
   
    FileCache fileCache;
    
    public TextLoader(Context context){
        fileCache=new FileCache(context);
    }
    
    public void display(String url, TextView textView){
        textMap.put(textView, url);
        String text = memoryCache.get(url);
        if(text!=null)
            textView.setText(text);
        else
        {
            queueTitle(url, textView);
            textView.setText("Loading...");
        }
    }
        
    private void queueTitle(String url, TextView textView){
        //Store title and textView
        LoadRequest p=new LoadRequest(this, url, textView);
        executor.submit(new LoadTask(this, p));
    }
    
    MemoryCache memoryCache=new MemoryCache();
    
    String normalize(String url){
    	if (url == null)
    		return null;
        return url;
    }
    
    boolean isStale(LoadRequest request){
        String tag = (String) textMap.get(request.view);
        if (tag==null || !tag.equals(request.key))
            return true;
        return false;
    }
    
}
