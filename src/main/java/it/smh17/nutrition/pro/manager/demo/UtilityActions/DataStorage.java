package it.smh17.nutrition.pro.manager.demo.UtilityActions;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

public class DataStorage {
	
	static String storageDir = Environment.getExternalStorageDirectory().getAbsolutePath();
	static boolean readable = false;
	static boolean writable = false;
	
	static String dataFileName = ".datiNutritionProManager";
	static String foodsFileName = "foodsNutritionProManager";
	static String tmpFileName = ".tmpNutritionProManager";
	static String noMediaFileName = ".nomedia";
	
	public static void saveData(ArrayList data) {
		if( isStorageAvailable() == false)
			return;
		try {
			FileOutputStream fos = new FileOutputStream(storageDir + File.separator + dataFileName);
			ObjectOutputStream oos = new ObjectOutputStream(fos);
			oos.writeObject(data);
			oos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}	
	}

	public static void clearData() {
		try {
			FileOutputStream fos = new FileOutputStream(storageDir + File.separator + dataFileName);
			fos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}	
	}
    
    public static void saveFoods(ArrayList foods) {
        if(isStorageAvailable() == false)
            return;
        try {
            FileOutputStream fos = new FileOutputStream(storageDir + File.separator + foodsFileName);
            ObjectOutputStream oos = new ObjectOutputStream(fos);
            oos.writeObject(foods);
            oos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }   
    }
	
	static boolean isStorageAvailable() {
		boolean response = false;
		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			// We can read and write the media
			writable = true;
			readable = true;
			response = true;
		} else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
			// We can only read the media
			writable = false;
			readable = true;
			response = false;
		} else {
			// Something else is wrong. It may be one of many other states, but all we need
			// to know is we can neither read nor write
			writable = false;
			readable = false;
			response = false;
		}
		return response;
	}

	public static ArrayList loadData() {
		if( isStorageAvailable() == false)
			return null;
		
		ArrayList wData = new ArrayList();
		
		try {
			FileInputStream fis = new FileInputStream(storageDir + File.separator + dataFileName);
			ObjectInputStream ois = new ObjectInputStream(fis);
			wData = (ArrayList) ois.readObject();
			ois.close();
		} catch (Exception e) {
			e.printStackTrace();
		}	
		return wData;
	}
    
    public static ArrayList loadFoods() {
        if( isStorageAvailable() == false)
            return null;
        
        ArrayList foods = new ArrayList();
        
        try {
            FileInputStream fis = new FileInputStream(storageDir + File.separator + foodsFileName);
            ObjectInputStream ois = new ObjectInputStream(fis);
            foods = (ArrayList) ois.readObject();
            ois.close();
        } catch (Exception e) {
            e.printStackTrace();
        }   
        return foods;
    }
    
    public static boolean foodsExist() {
        File f = new File(storageDir + File.separator + foodsFileName);
        return f.exists();
    }
}
