package org.fenlenix.jordandmc.survival;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;

//Reads and writes the plugin's data files

public class FileIO
{
    public static Survival plugin;
    /**
     * Every path below is relative to the server's working directory, so the files move if the
     * server is started from another folder.
     */
    public static String baseDir = "plugins/Survival/";
    static File dead = new File( baseDir + "dead.txt" );
    static File seen = new File( baseDir + "seen.txt" );
    
    //Constructor
    public FileIO(Survival instance)
    {
        // The plugin reference is static, so the last FileIO constructed replaces it for every
        // instance.
        plugin = instance;
    }
    
    //Method to save the given list of strings into the given file
    public void saveFile( File file, String[] lines )
    {
        //If the file exists, delete it and create it again empty
        if ( file.exists() )
        {
            //If it can't delete the file, alert
            if (!file.delete())
            {
                // When the delete fails, execution still continues and the stream below replaces
                // the old contents.
                System.out.println( Survival.messagePrefix + "Could not delete " + file.getName() );
            }
            //Try to create a new file
            try
            {
                // The new file is created here only when one existed before; a missing file is
                // created by the FileOutputStream below instead.
                file.createNewFile();
            }
            catch( IOException e )
            {
                // A failure is only printed; the open below still tries and reports its own error
                // if it also fails.
                e.printStackTrace();
            }
        }
        //Set up the file writing system
        FileOutputStream outStream = null;
        PrintStream printStream = null;
        
        //Allow the print stream to write to the file
        try
        {
            // The stream opens to replace the file, so a file that could not be deleted above is
            // still rewritten in full.
            outStream = new FileOutputStream(file,false); 
            // Autoflush pushes each println through at once, so lines written before a failure are
            // already on disk.
            printStream = new PrintStream( outStream , true );
        }
        //Handle exceptions
        catch ( IOException ex )
        {
            // FileNotFoundException is the exception the constructor can actually throw here; on
            // it nothing is written and the method returns early.
            System.out.println( Survival.messagePrefix + "Could not write file " + file.getName() );
            return;
        }
        
        //For each line to be writen
        for ( String line : lines )
        {
            //If it is not null then write it to the file
            if ( line != null )
              printStream.println( line );
        }
        
        //Stop printing and close file
        try{outStream.close();} catch ( IOException e ) {}
        // Closing the print stream after the raw stream is harmless, since closing a closed
        // FileOutputStream does nothing.
        printStream.close();
    }

    //Method to return an ArrayList of Strings containing the lines in dead.txt
    public ArrayList<String> getDeaths()
    {
        //Create list needed to return all lines of dead.txt
        ArrayList<String> listLines = new ArrayList<String>();

        //Make sure the dir to the dead.txt exists
        new File( baseDir ).mkdir();
        
        // Blank lines are kept as empty strings, and duplicate names are kept as separate entries.
        try 
        {
            //Check for dead.txt
            if ( !dead.exists() )
            {
                //Make dead.txt if it does not exist
                try
                {
                    // A missing dead.txt counts as nobody dead, so the caller always gets a list
                    // even on first run.
                    dead.createNewFile();
                } catch ( IOException ex )
                {
                    // If creation fails, the next call finds the file still missing and tries
                    // again.
                    ex.printStackTrace();
                }
                //Alert
                System.out.println( Survival.messagePrefix + dead.getName() + " not found, creating it." );
                //Return empty list
                return listLines;
            }

            //Create new BuffferReader to read dead.txt
            BufferedReader readBuffer = new BufferedReader(new FileReader(dead));
            //Read the first line of dead.txt
            String line = readBuffer.readLine();

            //Loop through every line of the text file
            while (line != null)
            {
                //Add the line to the list
                listLines.add( line );
                //Get the next line
                line = readBuffer.readLine();
            }

            //Stop and close reader
            readBuffer.close();
        } catch ( IOException ex )
        {
            // On a read error the lines read so far are still returned, and the reader is left
            // open.
            System.out.println(Survival.messagePrefix + "Error while reading " + dead.getName() );
            ex.printStackTrace();
        }

        //Return list
        return listLines;
    }

    //Method to return a map of the names in seen.txt and whether each is marked with a '#'
    public HashMap<String,Boolean> getUsers()
    {
        //Create map needed to return all lines of seen.txt
        HashMap<String,Boolean> listLines = new HashMap<String,Boolean>();
        
        //Make sure the dir to the seen.txt exists
        new File( baseDir ).mkdir();
        
        // Each line becomes one key, so a repeated name keeps only the flag from its last line.
        try 
        {
            //Check for seen.txt
            if ( !seen.exists() )
            {
                //Make seen.txt if it does not exist
                try
                {
                    // A missing seen.txt yields an empty map, meaning no player has been seen.
                    seen.createNewFile();
                } catch ( IOException ex )
                {
                    ex.printStackTrace();
                }
                //Alert
                System.out.println( Survival.messagePrefix + seen.getName() + " not found, creating it." );
                //Return empty list
                return listLines;
            }

            //Create new BuffferReader to read seen.txt
            BufferedReader readBuffer = new BufferedReader(new FileReader( seen ));
            //Read the first line of seen.txt
            String line = readBuffer.readLine();

            //Loop through every line of the text file
            while (line != null)
            {
                
                // Only the first character is stripped, so "#Bob" is stored as "Bob" with true and
                // "##Bob" as "#Bob" with true.
                if ( line.startsWith("#") ) //If the name is preceeded by a '#' then they're dead
                  listLines.put( line.substring(1),true); //Add the line to the list without a '#'
                else //Otherwise it is false
                  listLines.put(line,false);
                //Get the next line
                line = readBuffer.readLine();
            }

            //Stop and close reader
            readBuffer.close();
        } catch ( IOException ex )
        {
            // Names parsed before the error stay in the returned map.
            System.out.println(Survival.messagePrefix + "Error while reading " + seen.getName() );
            ex.printStackTrace();
        }

        //Return list
        return listLines;
    }
}
