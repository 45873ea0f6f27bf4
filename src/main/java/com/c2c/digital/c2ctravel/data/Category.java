/*
 * Maps the strings "OO" and "XX" to constants and back; forValue matches exactly, throws
 * IOException for other text, and toValue returns the same strings.
 */
package com.c2c.digital.c2ctravel.data;

import java.io.IOException;

public enum Category {
   OO,
   XX;

   public static Category forValue(String v) throws IOException {
      if (v.equals("OO")) {
         return OO;
      } else if (v.equals("XX")) {
         return XX;
      } else {
         throw new IOException("Cannot deserialize Category");
      }
   }

   public String toValue() {
      switch (this) {
         case OO:
         return "OO";
         case XX:
         return "XX";
         default:
         return null;
      }
   }
}
