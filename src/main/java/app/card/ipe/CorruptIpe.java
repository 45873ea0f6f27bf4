/*
 * Keeps the raw sectors of an IPE that failed to parse so that it can still be shown. It also
 * tries, on a best-effort basis, to recover the header and instance ID from them. Any
 * IndexOutOfBoundsException in that attempt is logged, and whatever was not yet assigned stays as
 * the base constructor left it.
 */
package app.card.ipe;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import app.card.ef.DirEntry;
import app.card.ef.Header;
import app.card.ef.IpeInstanceId;
import app.util.BitUtil;
import app.util.ExceptionFormatter;

public class CorruptIpe extends BaseIpe
{
   private final List sectors;

   public CorruptIpe(DirEntry dirEntry, List sectors)
   {
      super(dirEntry);
      this.sectors = sectors;
      try
      {
         headerData = new Header((byte[])sectors.get(0), 0);
         // The header length is multiplied by 4 to get a byte count, so a length of 9 asks for 36
         // bytes.
         byte[] data = BitUtil.assembleSectors(getHeader().getLength() << 2, 16, sectors);
         headerInfo = new IpeInstanceId(0, data);
         instanceId = new byte[8];
         // As in readInstanceId, bytes 8 to 15 form the ID, but here they are read from offset 0
         // with no alignment.
         System.arraycopy(data, 8, instanceId, 0, 8);
      }
      catch (IndexOutOfBoundsException ex)
      {
         Logger.getLogger(getClass().getName()).warning(new StringBuilder().append("Could not parse header and instance ID for corrupt IPE: ").append(getHeaderHex()).toString());

         Logger.getLogger(getClass().getName()).warning(ExceptionFormatter.format(ex));
      }
   }

   public String getHeaderHex()
   {
      return BitUtil.toHexString(BitUtil.getSector(0, this.sectors));
   }

   @Override
   public String toString()
   {
      StringBuilder builder = new StringBuilder();
      builder.append("Corrupt ")
         .append("Type ")
         .append(getDirEntry().getType())
         .append(" IPE [")
         .append("dirEntry=")
         .append(getDirEntry())
         .append(", sectors=[");
      // Each sector is written as a hex string followed by a comma.
      for (Iterator iter = this.sectors.iterator(); iter.hasNext();)
      {
         builder.append(BitUtil.toHexString((byte[])iter.next())).append(",");
      }
      // drop the trailing separator
      builder.setLength(builder.length() - 1);
      builder.append("]")
         .append("]");
      return builder.toString();
   }
}
