/*
 * Maps a single padded code string to constant T and back; forValue needs the exact literal,
 * trailing spaces included, and throws IOException otherwise, or NullPointerException for null.
 */
package com.c2c.digital.c2ctravel.data;

import java.io.IOException;

public enum Activities {
   T;

   public static Activities forValue(String v) throws IOException {
      if (v.equals("T           ")) {
         return T;
      } else {
         throw new IOException("Cannot deserialize Activities");
      }
   }

   public String toValue() {
      switch (this) {
         case T:
         return "T           ";
         default:
         return null;
      }
   }
}
