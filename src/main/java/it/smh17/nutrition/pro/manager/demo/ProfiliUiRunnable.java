/*
 * Runs on the UI thread for ProfiliLoadTask and calls loadProfiles on its Profili.
 */
package it.smh17.nutrition.pro.manager.demo;

class ProfiliUiRunnable implements Runnable {
    final ProfiliLoadTask task;

    ProfiliUiRunnable(ProfiliLoadTask task) {
        this.task = task;
    }

    public void run()
    {
        task.profili.loadProfiles();
    }
}
