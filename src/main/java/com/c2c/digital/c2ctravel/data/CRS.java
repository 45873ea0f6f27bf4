/*
 * Maps four three-letter code strings to constants and back; forValue compares exactly and
 * case-sensitively, throws IOException for anything else and NullPointerException for null, and
 * toValue returns the same string, so the two round-trip.
 */
package com.c2c.digital.c2ctravel.data;

import java.io.IOException;

public enum CRS {
   FST,
   LES,
   SOC,
   SRY;

   public static CRS forValue(String v) throws IOException {
      if (v.equals("FST")) {
         return FST;
      } else if (v.equals("LES")) {
         return LES;
      } else if (v.equals("SOC")) {
         return SOC;
      } else if (v.equals("SRY")) {
         return SRY;
      } else {
         throw new IOException("Cannot deserialize CRS");
      }
   }

   public String toValue() {
      switch (this) {
         case FST:
         return "FST";
         case LES:
         return "LES";
         case SOC:
         return "SOC";
         case SRY:
         return "SRY";
         default:
         return null;
      }
   }
}
