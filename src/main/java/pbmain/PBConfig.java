/*
 * Holds the plugin's drop settings and loads them at construction from a three-line text file
 * under savePath. When the file can't be read, the constructor writes one with the defaults. A
 * readable file whose first line contains the current version is read: hardmode comes from line
 * two and the drop chance from line three. A file with any other version is deleted and rewritten
 * with defaults. randInt supplies the rolls that PItemDamage compares against drop_chance.
 */
package pbmain;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Random;

import org.bukkit.Bukkit;

public class PBConfig {
	/**
	 * Written as the file's first line, for example "1.21", and checkVersion matches it as a
	 * substring of that line.
	 */
	private final Double VERSION    = 1.21;						// version des Codes um alte configs erkennen zu koennen
	
	public Boolean hardmode	;			//hardcore drop mode
	public Integer drop_chance;		// 1 - 100

	
	public Random rand;
	
// CONSTRUKTOR
	
	PBConfig(){
		// These defaults are what makeConfig writes; readConfig replaces them only with values
		// that parse.
		hardmode     = false;
		drop_chance   = 70;	
		rand		 = new Random();
		// makeConfig returns false only when the file is already readable, so this branch handles
		// an existing file.
		if(!this.makeConfig()){
			if(this.checkVersion())
			this.readConfig();
			else{
				Bukkit.getConsoleSender().sendMessage("Older Config File :::::: New one will Make");
				File filepos = new File(savePathConfig);
				// The delete is needed because makeConfig writes nothing while the file can still
				// be read.
				filepos.delete();
				this.makeConfig();
			}
		}
	}
	
	
//CONFIGFILE + VARIABEL
	public static String savePath = "plugins/Enchantment_Saver/" ;	 // Pfad wo die PlayerBook hin speichert
	/**
	 * savePath is static, so this path is already set when the constructor body calls makeConfig.
	 */
	private String savePathConfig = savePath + "EnBookConfig.yml";  // Datei fuer Config auswaehlen
	
	private boolean makeConfig(){
		File filepos = new File(savePathConfig);
		// canRead is also false when the file does not exist, which is the first-start case.
		if(filepos.canRead() == false){
			try {					
				// The parent directory has to exist already, and PBMain creates it before building
				// this object.
				FileWriter configfile = new FileWriter(filepos);
               Bukkit.getConsoleSender().sendMessage("Config File:");
            //write VERSION
				configfile.write(String.valueOf(VERSION) + "\n");
			//write hardmode
				configfile.write("Hardmode = " +hardmode.toString() + "\n");
				Bukkit.getConsoleSender().sendMessage("Hardmode = " +hardmode.toString());
				
			//write drop_chance				
                configfile.write("Drop_Chance = " +drop_chance.toString() + "\n");
                Bukkit.getConsoleSender().sendMessage("Drop_Chance =" +drop_chance.toString());		
       		 	
				configfile.close();

				Bukkit.getConsoleSender().sendMessage("New Enchantment_Saver Config created:" + savePathConfig);
			} catch (IOException e) {	e.printStackTrace();		}
		}
		else{
			return false;
		}
		return true;
	}
	
	private void  readConfig(){
		Bukkit.getConsoleSender().sendMessage("Config File Read: ");
		File filepos = new File(savePathConfig);
		// The read order must match the write order in makeConfig: version, then hardmode, then
		// drop chance.
		try (BufferedReader configfile = new BufferedReader(new FileReader(filepos))) {								
			
		//read VERSION
			configfile.readLine();
		//read Hardmode
			this.readHardmode(configfile);
		//read Drop_Chance
			this.readDrop_Chance(configfile);
		} catch (IOException e) {	e.printStackTrace();		
			}
			catch (NullPointerException | ArrayIndexOutOfBoundsException | NumberFormatException e)
			{
				// A file that is too short makes readLine return null, which causes the
				// NullPointerException caught here. Fields keep their defaults or whatever was
				// read before the failure.
				Bukkit.getConsoleSender().sendMessage("FAIL by reading Configfile: \n1. Try to delete the configfile and /reload server \n2. If that doesnt help send me(jdoe) a Message");
			}
		Bukkit.getConsoleSender().sendMessage("");
	}
//HARDMODE
	private Boolean readHardmode(BufferedReader configfile) throws IOException{
		String read = null;
        				
			read = configfile.readLine();
			// Matches by substring, so "Hardmode = true" sets true. A line with neither word
			// leaves hardmode unchanged, returns false and skips the message below.
			if(read.contains("true"))
				hardmode = true;
			else if(read.contains("false"))
				hardmode = false;
			else return false;
			Bukkit.getConsoleSender().sendMessage("Hardmode = " +hardmode.toString());
			return true;
	}	

// DROP_CHANCE
	private Boolean readDrop_Chance(BufferedReader configfile) throws IOException{
		// Example: "Drop_Chance = 45" splits on "=" to " 45", spaces removed, giving 45. A line
		// without "=" or with no number throws, and readConfig catches it.
		String read[] = new String[3];
        Integer chance = drop_chance;
        			read[0] = configfile.readLine();
        			read    = read[0].split("=");
        			read[1] = read[1].replace(" ", "");        			
           		 	chance = Integer.valueOf(read[1]);

           		 	// An out-of-range value such as 0 or 150 keeps the previous chance, which is
           		 	// the default 70.
           		 	if(chance >= 1 && chance <= 100)
           		 		drop_chance = chance;
           		 	else
           		 		Bukkit.getConsoleSender().sendMessage("FAIL TO EDIT Drop Chance: " +chance.toString() + " is not between 1 and 100");
           		 	Bukkit.getConsoleSender().sendMessage("Drop Chance: " +drop_chance.toString());
		return true;
	}

//CHECK VERSION
	private Boolean checkVersion(){
		File filepos = new File(savePathConfig);
		String read;
		Boolean ret = false;
		try (BufferedReader configfile = new BufferedReader(new FileReader(filepos))) {
			read = configfile.readLine();			
			// An empty file gives null here and counts as an old version, so the file is
			// rewritten.
			ret = read != null && read.contains(VERSION.toString());
		} catch (IOException e) {e.printStackTrace();}	
		return ret;
	}
	
//RAND NUMBER
	
	public int randInt() {
	    // nextInt(100) yields 0 to 99, and adding 1 gives 1 to 100, which matches drop_chance's
	    // range.
	    return (rand.nextInt(100)+1);
	}
	
	
	
	
	
	
	
	
}
