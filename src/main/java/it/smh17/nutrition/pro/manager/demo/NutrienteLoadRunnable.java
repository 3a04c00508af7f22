/*
 * Posted by NutrienteLoadTask onto the UI thread, it prints a marker line and asks the task's
 * AlimentiNutriente to loadFoods.
 */
package it.smh17.nutrition.pro.manager.demo;

class NutrienteLoadRunnable implements Runnable {

    final NutrienteLoadTask task;

    NutrienteLoadRunnable(final NutrienteLoadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        System.out.println("PUNTO 0");
        task.alimentiNutriente.loadFoods();
    }

}
