/*
 * Builds a read-only view of parameter data from a list of parsed TLV entries. Every field starts
 * at a default and is overwritten for each recognised tag, in list order. The raw bytes are kept
 * alongside for display and for getFullParamEF, which hands out copies. Whether the ITSO directory
 * is addressed by FID or by path depends on which of the two selection tags appeared last, and
 * getItsoDF uses that choice to pick the matching array.
 */
package app.card.ef;

import app.parse.TlvEntry;
import app.util.BitUtil;

import java.io.Serializable;
import java.util.List;

public class ParameterEF implements Serializable {
   private short intAuthP2;
   private short antiTearMech;
   private byte selectMethod;
   private short dirSize;
   private short extAuthP2;
   private short authP1;
   private short verifyP2;
   private byte[] itsoDFPath;
   private short verifyP1;
   private byte[] itsoDFFID;
   private short storageEFShortFID;
   private byte[] fullParamEF;
   private short authAlg;

   public ParameterEF(byte[] paramEF, List tlvData) {
      this.authAlg = 0;
      this.authP1 = 0;
      this.extAuthP2 = 0;
      this.intAuthP2 = 0;
      this.verifyP1 = 0;
      this.verifyP2 = 0;
      // The values 1 and 96 stand when the list holds no -61 or -60 entry.
      this.storageEFShortFID = 1;
      this.dirSize = 96;
      this.antiTearMech = 0;
      this.selectMethod = 0;
      this.itsoDFFID = null;
      this.itsoDFPath = null;
      int i = 0;
      // Entries are applied in order, so a repeated tag overwrites the earlier value. An element
      // that is not a TlvEntry throws ClassCastException.
      while (i < tlvData.size()) {
         TlvEntry tlv = (TlvEntry)tlvData.get(i);
         // Tags are signed bytes, so case -63 matches 0xC1 and case -57 matches 0xC7.
         switch (tlv.getTag()) {
            case -63:
               tlv.setOffset(4);
               // Each byte is sign-extended when widened, so a data byte of 0x90 is stored as
               // -112, not 144.
               this.authAlg = (short)tlv.getData()[0];
               this.authP1 = (short)tlv.getData()[1];
               this.extAuthP2 = (short)tlv.getData()[2];
               this.intAuthP2 = (short)tlv.getData()[3];
               break;
            case -62:
               tlv.setOffset(2);
               this.verifyP1 = (short)tlv.getData()[0];
               this.verifyP2 = (short)tlv.getData()[1];
               break;
            case -61:
               this.storageEFShortFID = (short)tlv.getType();
               break;
            case -60:
               this.dirSize = (short)tlv.getType();
               break;
            case -59:
               this.antiTearMech = (short)tlv.getType();
               break;
            case -58:
               // Stores the tag itself, -58 or -57, which isSelectedByFid and isSelectedByPath
               // compare against. The other array is left as it was, so both can end up non-null.
               this.selectMethod = tlv.getTag();
               this.itsoDFFID = tlv.getData();
               break;
            case -57:
               this.selectMethod = tlv.getTag();
               this.itsoDFPath = tlv.getData();
               break;
         }
         i++;
      }
      // Kept by reference; only the getter copies it.
      this.fullParamEF = paramEF;
   }

   public byte[] getFullParamEF() {
      return this.fullParamEF.clone();
   }

   public byte[] getItsoDF() {
      // Any selectMethod other than -58 takes the path branch, including the default 0 when
      // neither selection tag was seen.
      if (!isSelectedByFid()) return getItsoDFPath();
      return getItsoDFFID();
   }

   public byte[] getItsoDFFID() {
      // Callers need a parsed -58 entry first; with none the field is null and clone throws
      // NullPointerException.
      return this.itsoDFFID.clone();
   }

   public byte[] getItsoDFPath() {
      return this.itsoDFPath.clone();
   }

   public short getStorageEFShortFID() {
      return this.storageEFShortFID;
   }

   public boolean isSelectedByFid() {
      boolean byFID = -58 == this.selectMethod;
      return byFID;
   }

   public boolean isSelectedByPath() {
      boolean byPath = -57 == this.selectMethod;
      return byPath;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ParameterEF [");
      builder.append("authAlg=").append(this.authAlg);
      builder.append(", ");
      builder.append("authP1=").append(this.authP1);
      builder.append(", ");
      builder.append("extAuthP2=").append(this.extAuthP2);
      builder.append(", ");
      builder.append("intAuthP2=").append(this.intAuthP2);
      builder.append(", ");
      builder.append("verifyP1=").append(this.verifyP1);
      builder.append(", ");
      builder.append("verifyP2=").append(this.verifyP2);
      builder.append(", ");
      builder.append("storageEFShortFID=").append(this.storageEFShortFID);
      builder.append(", ");
      builder.append("dirSize=").append(this.dirSize);
      builder.append(", ");
      builder.append("antiTearMech=").append(this.antiTearMech);
      builder.append(", ");
      builder.append("selectMethod=");
      if (isSelectedByFid())
      {
         builder.append("by FID, ");
      }
      else if (isSelectedByPath())
      {
         builder.append("by Path, ");
      }
      else
      {
         builder.append("Unknown, ");
      }
      // The arrays are optional, so each part is added only when it is set.
      if (this.itsoDFFID != null)
      {
         builder.append("itsoDFFID=0x").append(BitUtil.toHexString(this.itsoDFFID)).append(", ");
      }
      if (this.itsoDFPath != null)
      {
         builder.append("itsoDFPath=0x").append(BitUtil.toHexString(this.itsoDFPath)).append(", ");
      }
      if (this.fullParamEF != null)
      {
         builder.append("fullParamEF=0x").append(BitUtil.toHexString(this.fullParamEF));
      }
      builder.append("]");
      return builder.toString();
   }
}
