/*
 * Picks a cache directory and creates it if absent: "LazyList" at the external storage root when
 * that is mounted, otherwise the app's internal cache directory.
 */
package it.smh17.nutrition.pro.manager.demo.adapter;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class FileCache {
    
    private File cacheDir;
    
    public FileCache(Context context){
        //Find the dir for the cache
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            cacheDir=new File(android.os.Environment.getExternalStorageDirectory(),"LazyList");
        else
            cacheDir=context.getCacheDir();
        if(!cacheDir.exists())
            cacheDir.mkdirs();
    }

}
