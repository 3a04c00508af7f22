/*
 * Final UI-thread step of a load: rechecks that the view still wants the request's key, since it
 * may have been rebound while this was queued, then sets the text, or a fixed fallback when the
 * text is null.
 */
package it.smh17.nutrition.pro.manager.demo.adapter;

//Used to display title in the UI thread
class TextSetter implements Runnable {
    final TextLoader loader;
    String text;
    LoadRequest request;
    
    public TextSetter(TextLoader loader, String text, LoadRequest request){
        this.loader = loader;
        this.text = text;
        this.request = request;
    }
    
    public void run(){
        if(loader.isStale(request))
            return;
        if(text != null)
            request.view.setText(text);
        else
            request.view.setText("Nessun titolo");
    }
}
