/*
 * Posted by AlimentiLoadTask onto the UI thread, it prints a marker line and asks the task's
 * Alimenti to loadNutrients.
 */
package it.smh17.nutrition.pro.manager.demo;

class AlimentiLoadRunnable implements Runnable {

    final AlimentiLoadTask task;

    AlimentiLoadRunnable(final AlimentiLoadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        System.out.println("PUNTO 0");
        task.alimenti.loadNutrients();
    }

}
