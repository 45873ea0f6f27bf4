/*
 * Checks whether the string "frida" appears in the current process's memory map. It runs cat on
 * /proc/<pid>/maps, reads the whole output and does a case-sensitive substring search. Any
 * IOException or InterruptedException along the way is swallowed, and the method then reports
 * false.
 */
package com.c2c.digital.c2ctravel.util.security;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class FridaUtils {
    public static boolean isFridaDetectedInMemory() {
        String fridaString = "frida";
        boolean isFridaServerDetected = false;
        int pid = android.os.Process.myPid();

        try {
            BufferedReader reader;

            Process process = Runtime.getRuntime().exec("cat /proc/" + pid + "/maps");

            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));

            int read;
            char[] buffer = new char[4096];
            StringBuffer output = new StringBuffer();
            while ((read = reader.read(buffer)) > 0) {
                output.append(buffer, 0, read);
            }
            reader.close();
            // Waiting only after the output has been read to end of stream keeps cat from blocking
            // on a full pipe.
            process.waitFor();

            if (output.toString().contains(fridaString)) {
                timber.log.Timber.d("fridaserver : Frida Server process found!");
                isFridaServerDetected = true;
            }

        } catch (IOException | InterruptedException ignored) {

        }
        return isFridaServerDetected;
    }
}
