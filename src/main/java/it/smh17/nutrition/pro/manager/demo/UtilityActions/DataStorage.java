/*
 * Stores two lists as Java-serialized files at the root of external storage. saveData, loadData
 * and clearData use one file, and saveFoods, loadFoods and foodsExist use the other. Every save
 * and load first calls isStorageAvailable, which refreshes the shared readable and writable flags
 * and lets I/O go ahead only when the media is mounted read-write. Saves report failure by
 * throwing a RuntimeException. Loads swallow failures and return an empty list, and return null
 * only when storage is unavailable. All reads go through ListInputStream, so only the list and
 * element classes the app writes can come back out of a file.
 */
package it.smh17.nutrition.pro.manager.demo.UtilityActions;

import android.os.Environment;

import it.smh17.nutrition.pro.manager.demo.entita.MioAlimento;
import it.smh17.nutrition.pro.manager.demo.entita.Utente;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;

public class DataStorage {
	
	/**
	 * Resolved once, when the class is first loaded; every file path below is this directory, the
	 * platform separator and one of the names that follow.
	 */
	static String storageDir = Environment.getExternalStorageDirectory().getAbsolutePath();
	/**
	 * Both flags are overwritten on each isStorageAvailable call, so they only describe the most
	 * recent check.
	 */
	static boolean readable = false;
	static boolean writable = false;
	
	static String dataFileName = ".datiNutritionProManager";
	static String foodsFileName = "foodsNutritionProManager";
	static String tmpFileName = ".tmpNutritionProManager";
	static String noMediaFileName = ".nomedia";
	
	public static void saveData(ArrayList data) {
		// With no writable media the save returns quietly, so callers see no exception and any
		// previous file stays as it was.
		if( isStorageAvailable() == false)
			return;
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(storageDir + File.separator + dataFileName);
			// The whole list is written as one object. Closing the object stream also closes fos,
			// and the finally block covers the case where the constructor or writeObject throws
			// first.
			ObjectOutputStream oos = new ObjectOutputStream(fos);
			oos.writeObject(data);
			oos.close();
		} catch (Exception e) {
			// Chi salva intercetta la RuntimeException: il salvataggio non e' riuscito
			throw new RuntimeException(e);
		} finally {
			close(fos);
		}
	}

	/**
	 * Opening the file without append mode truncates it to zero bytes, or creates it empty. No
	 * storage check is made here, and a later loadData fails while reading the stream header and
	 * returns an empty list.
	 */
	public static void clearData() {
		try {
			FileOutputStream fos = new FileOutputStream(storageDir + File.separator + dataFileName);
			fos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}	
	}
    
    /**
     * Same contract as saveData, applied to the foods file instead of the data file.
     */
    public static void saveFoods(ArrayList foods) {
        if(isStorageAvailable() == false)
            return;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(storageDir + File.separator + foodsFileName);
            ObjectOutputStream oos = new ObjectOutputStream(fos);
            oos.writeObject(foods);
            oos.close();
        } catch (Exception e) {
            // Chi salva intercetta la RuntimeException: il salvataggio non e' riuscito
            throw new RuntimeException(e);
        } finally {
            close(fos);
        }
    }
	
	/**
	 * Returns true only for MEDIA_MOUNTED. Read-only media sets readable but still returns false,
	 * so loads return null there and saves do nothing.
	 */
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
		
		// Returned unchanged when the file is missing, truncated, corrupt or holds a refused
		// class, so an empty list can mean either no data or unreadable data.
		ArrayList wData = new ArrayList();
		FileInputStream fis = null;
		
		try {
			fis = new FileInputStream(storageDir + File.separator + dataFileName);
			ObjectInputStream ois = new ListInputStream(fis);
			// The cast only checks that the top object is an ArrayList; the element types are
			// limited by ListInputStream, not by this cast.
			wData = (ArrayList) ois.readObject();
			ois.close();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			close(fis);
		}
		// Callers must tell null (storage unavailable) apart from an empty list (nothing could be
		// loaded).
		return wData;
	}
    
    /**
     * Same fallback as loadData: an empty list on any read failure, and null only when storage is
     * unavailable.
     */
    public static ArrayList loadFoods() {
        if( isStorageAvailable() == false)
            return null;
        
        ArrayList foods = new ArrayList();
        FileInputStream fis = null;
        
        try {
            fis = new FileInputStream(storageDir + File.separator + foodsFileName);
            ObjectInputStream ois = new ListInputStream(fis);
            foods = (ArrayList) ois.readObject();
            ois.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(fis);
        }
        return foods;
    }

    // Chiude il file anche quando lettura o scrittura non riescono
    static void close(Closeable stream) {
        // A failure while closing is only logged, so it never replaces the exception already
        // thrown from a save and never costs a load the list it has read.
        try {
            if (stream != null)
                stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Legge dai file solo cio' che l'app vi scrive: elenchi di Utente o di MioAlimento. Un'altra
     * classe fa trattare il file come illeggibile, senza crearne oggetti.
     */
    static class ListInputStream extends ObjectInputStream {

        ListInputStream(InputStream in) throws IOException {
            super(in);
        }

        @Override
        protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
            String name = desc.getName();
            // Names must match exactly, so subclasses, arrays and the classes of any object-valued
            // fields inside the elements (strings aside) are refused too. Adding such a field to
            // Utente or MioAlimento makes every load return an empty list.
            if (!name.equals(ArrayList.class.getName()) && !name.equals(Utente.class.getName())
                    && !name.equals(MioAlimento.class.getName()))
                throw new InvalidClassException(name, "classe non ammessa");
            return super.resolveClass(desc);
        }
    }
    
    public static boolean foodsExist() {
        // Only checks that the file exists, without looking at storage state or content, so a
        // foods file that loadFoods cannot read still counts as existing.
        File f = new File(storageDir + File.separator + foodsFileName);
        return f.exists();
    }
}
