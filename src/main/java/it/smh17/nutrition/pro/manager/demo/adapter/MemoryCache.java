/*
 * Size-bounded, least-recently-used cache from key to text, used by one TextLoader from both the
 * UI thread and its worker threads. Sizes are counted in characters by sizeOf. Each put adds the
 * new text's size, then evicts the oldest entries until the total is back within the limit.
 */
package it.smh17.nutrition.pro.manager.demo.adapter;

import android.util.Log;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class MemoryCache {
    /**
     * Access order moves an entry to the end on each get or put, so iteration in evict starts at
     * the least recently used entry.
     */
    private Map cache=Collections.synchronizedMap(new LinkedHashMap(10, 1.5f, true));//Last argument true for LRU ordering
    /**
     * The constructor replaces this with a quarter of the maximum heap, which is then compared
     * against character counts; with a 64 MB heap the limit becomes 16,777,216.
     */
    private long sizeLimit=1000000;
    private long currentSize; // current allocated size

    public MemoryCache(){
        //use 25% of available heap size
        setLimit(Runtime.getRuntime().maxMemory()/4);
    }

    private void evict(){
        Log.i("MemoryCache", "cache size="+currentSize+" length="+cache.size());
        // With a limit of 10, entries "abcdef" then "ghijk" total 11, so the older "abcdef" is
        // dropped and the size becomes 5.
        if(currentSize>sizeLimit){
            Iterator iter=cache.entrySet().iterator();//least recently accessed item will be the first one iterated  
            while(iter.hasNext()){
                Map.Entry entry = (Map.Entry) iter.next();
                currentSize-=sizeOf((String)entry.getValue());
                iter.remove();
                if(currentSize<=sizeLimit)
                    break;
            }
            Log.i("MemoryCache", "Clean cache. New size "+cache.size());
        }
    }

    public String get(String id){
        try{
            // containsKey is not an access, so only the get that follows refreshes an entry's
            // place in the eviction order.
            if(!cache.containsKey(id))
                return null;
            
            String ret = (String)cache.get(id);
            return ret;
        }catch(NullPointerException ex){
            return null;
        }
    }

    public void setLimit(long new_limit){
        sizeLimit=new_limit;
        Log.i("MemoryCache", "MemoryCache will use up to "+sizeLimit/1024./1024.+"MB");
    }

    public void put(String id, String text){
    	try{
    		// For a repeated key, the old text's size is subtracted first, so replacing a value
    		// does not count it twice.
    		if(cache.containsKey(id))
    			currentSize-=sizeOf((String)cache.get(id));
    		cache.put(id, text);
    		currentSize+=sizeOf(text);
    		evict();
    	}catch(Throwable th){
    		th.printStackTrace();
    	}
    }
    
    long sizeOf(String text){
        // Null text, which is what a null key caches, counts as zero.
        if(text==null)
            return 0;
        return text.length();
    }
}
