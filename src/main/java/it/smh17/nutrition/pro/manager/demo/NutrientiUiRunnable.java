/*
 * Runs on the UI thread for NutrientiLoadTask and loads the list according to
 * Nutrienti.filterMode. A mode of 2 uses modeTwoFilter, 1 uses modeOneFilter, and any other value
 * loads the default list.
 */
package it.smh17.nutrition.pro.manager.demo;

class NutrientiUiRunnable implements Runnable {
    final NutrientiLoadTask task;

    NutrientiUiRunnable(NutrientiLoadTask task) {
        this.task = task;
    }

    public void run()
    {
        if(Nutrienti.filterMode == 2){
            task.nutrienti.loadNutrients(Nutrienti.modeTwoFilter);
        }
        else if(Nutrienti.filterMode == 1){
            task.nutrienti.loadNutrients(Nutrienti.modeOneFilter);
        }
        else{
            task.nutrienti.loadDefaultNutrients();
        }
    }
}
